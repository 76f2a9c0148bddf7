/*
 * Abstract base that holds a toolbar include binding, a title text view, a list and a progress bar
 * as public final fields. The constructor fills them once for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ListScreenBinding
  extends ViewDataBinding
{
  public final LayoutToolbarBinding toolbarBinding;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final ProgressBar progressBar;

  protected ListScreenBinding(Object paramObject, View paramView, int paramInt, LayoutToolbarBinding paramLayoutToolbarBinding, TextView paramTextView, RecyclerView paramRecyclerView, ProgressBar paramProgressBar) {
    // paramInt is the number of observed local fields and is passed to ViewDataBinding unchanged.
    // The parameter order (toolbar, text, list, progress) is the order subclasses must supply.
    super(paramObject, paramView, paramInt);
    this.toolbarBinding = paramLayoutToolbarBinding;
    this.titleView = paramTextView;
    this.recyclerView = paramRecyclerView;
    this.progressBar = paramProgressBar;
  }
}
