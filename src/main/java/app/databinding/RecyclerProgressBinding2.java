/*
 * Holds a list screen's included app bar binding, empty-state text, progress bar and RecyclerView
 * as public final references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding2 extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout rather than a view, so the app bar's own views
   * are reached through it.
   */
  public final AppBarBinding appBar;

  public final TextView emptyText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  protected RecyclerProgressBinding2(Object bindingComponent, View root, int localFieldCount
      ,AppBarBinding appBar
      ,TextView emptyText
      ,ProgressBar progressBar
      ,RecyclerView recyclerView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
