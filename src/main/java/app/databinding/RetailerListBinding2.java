/*
 * Exposes four views: a nested app bar binding, a recycler view, a progress bar and a text named
 * emptyView. A subclass constructor sets each once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RetailerListBinding2 extends ViewDataBinding {
  /**
   * This is a binding, not a view, so the bar's own views are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected RetailerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, TextView emptyView, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
