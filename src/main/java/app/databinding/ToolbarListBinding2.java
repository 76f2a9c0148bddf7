/*
 * Holds a list screen's included toolbar binding, RecyclerView, title text and progress bar as
 * public final references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
  public final LayoutToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final ProgressBar progressBar;

  /**
   * The toolbar argument is a nested binding for an included layout; tvTitleHeader is stored in
   * titleText and progressLoader in progressBar.
   */
  protected ToolbarListBinding2(Object bindingComponent, View root, int localFieldCount
      ,LayoutToolbarBinding toolbar
      ,RecyclerView recyclerView
      ,TextView tvTitleHeader
      ,ProgressBar progressLoader
    ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.titleText = tvTitleHeader;
    this.progressBar = progressLoader;
  }
}
