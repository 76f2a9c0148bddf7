/*
 * Declares the binding type for toolbar_layout_withbackground, exposing its app bar layout, title
 * text view and toolbar as final fields with the same names used by ToolbarLayoutBinding. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take one. Those overloads give R.layout.toolbar_layout_withbackground to
 * the ViewDataBinding base, either to inflate it or to bind an existing view. The view fields are
 * set only through the protected constructor, which ToolbarLayoutWithbackgroundBindingImpl calls
 * after mapping the views.
 */
package in.dravivo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import in.dravivo.ui.R;

public abstract class ToolbarLayoutWithbackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout txnAppBarLayout;

  @NonNull
  public final TextView txnAppBarTitle;

  @NonNull
  public final Toolbar txnToolbar;

  /**
   * ToolbarLayoutWithbackgroundBindingImpl passes 0 for _localFieldCount because this layout has
   * no observable fields.
   */
  protected ToolbarLayoutWithbackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout txnAppBarLayout, TextView txnAppBarTitle,
      Toolbar txnToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txnAppBarLayout = txnAppBarLayout;
    this.txnAppBarTitle = txnAppBarTitle;
    this.txnToolbar = txnToolbar;
  }

  @NonNull
  public static ToolbarLayoutWithbackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutWithbackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root, and it is attached only when attachToRoot is true.
    return ViewDataBinding.<ToolbarLayoutWithbackgroundBinding>inflateInternal(inflater, R.layout.toolbar_layout_withbackground, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutWithbackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutWithbackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its root element's layout params are
    // ignored.
    return ViewDataBinding.<ToolbarLayoutWithbackgroundBinding>inflateInternal(inflater, R.layout.toolbar_layout_withbackground, null, false, component);
  }

  public static ToolbarLayoutWithbackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutWithbackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base looks up the binding for this layout id, and the result is narrowed to this type.
    return (ToolbarLayoutWithbackgroundBinding)bind(component, view, R.layout.toolbar_layout_withbackground);
  }
}
