/*
 * Exposes the views of the enter_full_name layout as public final fields, plus the binding of its
 * included toolbar, and gives static factories that inflate the layout or attach to an existing
 * view. Every inflate path ends in ViewDataBinding.inflateInternal with R.layout.enter_full_name,
 * and every bind path ends in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and EnterFullNameBindingImpl finds the views and passes
 * them to the constructor.
 */
package in.dravivo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialEditText;

public abstract class EnterFullNameBinding extends ViewDataBinding {
  public final MaterialButton btnDone;

  public final MaterialEditText etFirstName;

  public final MaterialEditText etLastName;

  public final MaterialEditText etMiddleName;

  /**
   * This field is typed as AlternateSpinner, not MaterialEditText like the other et fields.
   */
  public final AlternateSpinner etNamePrefix;

  public final TextInputLayout layoutEtFirstName;

  public final TextInputLayout layoutEtLastName;

  public final TextInputLayout layoutEtMiddleName;

  /**
   * This is the binding of the included toolbar layout, not a view.
   */
  public final LayoutToolbarBinding toolbar;

  /**
   * The views arrive in this order from the subclass, which passes 1 as _localFieldCount, for the
   * toolbar.
   */
  protected EnterFullNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialEditText etFirstName, MaterialEditText etLastName,
      MaterialEditText etMiddleName, AlternateSpinner etNamePrefix,
      TextInputLayout layoutEtFirstName, TextInputLayout layoutEtLastName,
      TextInputLayout layoutEtMiddleName, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etNamePrefix = etNamePrefix;
    this.layoutEtFirstName = layoutEtFirstName;
    this.layoutEtLastName = layoutEtLastName;
    this.layoutEtMiddleName = layoutEtMiddleName;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component and attaches the root to root only if attachToRoot is true.
   */
  public static EnterFullNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterFullNameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EnterFullNameBinding>inflateInternal(inflater, R.layout.enter_full_name, root, attachToRoot, component);
  }

  public static EnterFullNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to any container.
   */
  @Deprecated
  public static EnterFullNameBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EnterFullNameBinding>inflateInternal(inflater, R.layout.enter_full_name, null, false, component);
  }

  public static EnterFullNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the library's bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static EnterFullNameBinding bind(View view, Object component) {
    return (EnterFullNameBinding)bind(component, view, R.layout.enter_full_name);
  }
}
