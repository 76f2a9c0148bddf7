/*
 * Exposes the views of enter_pan_details as public final fields and gives static factories that
 * inflate that layout or attach to an existing view. Inflate paths end in
 * ViewDataBinding.inflateInternal and bind paths end in ViewDataBinding.bind, both with
 * R.layout.enter_pan_details. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). EnterPanDetailsBindingImpl finds the views and hands them
 * to the constructor, and there is no toolbar binding here.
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
import in.dravivo.ui.core.DatePickerView;
import in.dravivo.ui.core.MaterialEditText;

public abstract class EnterPanDetailsBinding extends ViewDataBinding {
  public final MaterialButton btnDone;

  /**
   * The date input is a DatePickerView, not a MaterialEditText.
   */
  public final DatePickerView etDateOfBirth;

  public final MaterialEditText etFullName;

  public final MaterialEditText etPanNumber;

  public final TextInputLayout layoutEtDob;

  public final TextInputLayout layoutEtPan;

  public final TextInputLayout layoutFullName;

  /**
   * EnterPanDetailsBindingImpl passes 0 for _localFieldCount, because nothing is observed.
   */
  protected EnterPanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, DatePickerView etDateOfBirth, MaterialEditText etFullName,
      MaterialEditText etPanNumber, TextInputLayout layoutEtDob, TextInputLayout layoutEtPan,
      TextInputLayout layoutFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etDateOfBirth = etDateOfBirth;
    this.etFullName = etFullName;
    this.etPanNumber = etPanNumber;
    this.layoutEtDob = layoutEtDob;
    this.layoutEtPan = layoutEtPan;
    this.layoutFullName = layoutFullName;
  }

  /**
   * Uses the default component and attaches the root to root only when attachToRoot is true.
   */
  public static EnterPanDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterPanDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EnterPanDetailsBinding>inflateInternal(inflater, R.layout.enter_pan_details, root, attachToRoot, component);
  }

  public static EnterPanDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false leaves the returned root unattached.
   */
  @Deprecated
  public static EnterPanDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EnterPanDetailsBinding>inflateInternal(inflater, R.layout.enter_pan_details, null, false, component);
  }

  public static EnterPanDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the library's bind returns the general ViewDataBinding type.
   */
  @Deprecated
  public static EnterPanDetailsBinding bind(View view, Object component) {
    return (EnterPanDetailsBinding)bind(component, view, R.layout.enter_pan_details);
  }
}
