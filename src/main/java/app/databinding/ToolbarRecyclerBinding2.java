/*
 * Holds an included toolbar binding, a separator view, a progress bar and a RecyclerView as public
 * final references for a subclass to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {
  public final LayoutToolbarBinding toolbar;

  public final View separator;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Arguments map by position: divider becomes separator and listviewBeatSummary becomes
   * recyclerView.
   */
  protected ToolbarRecyclerBinding2(Object bindingComponent, View root, int localFieldCount
      ,LayoutToolbarBinding toolbar
      ,View divider
      ,ProgressBar progressBar
      ,RecyclerView listviewBeatSummary
    ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.separator = divider;
    this.progressBar = progressBar;
    this.recyclerView = listviewBeatSummary;
  }
}
