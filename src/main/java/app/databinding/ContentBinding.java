/*
 * Exposes a root relative layout, a list view, an edit text with its wrapping input layout, and a
 * nested toolbar binding as public final fields. A subclass constructor sets them once from views
 * it has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ContentBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view, so the toolbar's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText editText;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarBinding, TextInputLayout inputLayout, RecyclerView recyclerView,
      RelativeLayout rootLayout, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.inputLayout = inputLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.editText = editText;
  }
}
