/*
 * Exposes each view of the enter_full_address layout as a public final field and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.enter_full_address, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass
 * EnterFullAddressBindingImpl finds the views and hands them to the protected constructor, which
 * only stores them.
 */
package in.dravivo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.CustomRelativeLayout;
import in.dravivo.ui.core.DatePickerView;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.photo_control.DocumentPhotoControl;

public abstract class EnterFullAddressBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the constructor from the view the subclass found for that id,
   * and being final it is never reassigned.
   */
  public final MaterialButton btnDone;

  public final MaterialEditText etDocumentId;

  public final DatePickerView etExpiryDat;

  public final MaterialEditText etLine1;

  public final MaterialEditText etLine2;

  public final MaterialEditText etPincode;

  public final MaterialEditText etPlaceOfIssue;

  public final CustomRelativeLayout layoutBtnDone;

  public final TextInputLayout layoutEtDocumentId;

  public final TextInputLayout layoutEtExpiryDat;

  public final TextInputLayout layoutEtLine1;

  public final TextInputLayout layoutEtLine2;

  public final TextInputLayout layoutEtPincode;

  public final TextInputLayout layoutEtPlaceOfIssue;

  public final DocumentPhotoControl photo;

  public final ProgressBar progressBar;

  public final AlternateSpinner spinnerDistrict;

  public final AlternateSpinner spinnerDocumentType;

  public final AlternateSpinner spinnerState;

  public final AlternateSpinner spinnerSubDisctrict;

  public final AlternateSpinner spinnerVillage;

  /**
   * This is the binding object of the included toolbar layout, not a view; the toolbar's own views
   * are reached through it.
   */
  public final LayoutToolbarBinding toolbar;

  public final TextView txtDocumentHint;

  /**
   * The subclass supplies the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observed fields the subclass tracks; EnterFullAddressBindingImpl passes 1,
   * for the toolbar.
   */
  protected EnterFullAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialEditText etDocumentId, DatePickerView etExpiryDat,
      MaterialEditText etLine1, MaterialEditText etLine2, MaterialEditText etPincode,
      MaterialEditText etPlaceOfIssue, CustomRelativeLayout layoutBtnDone,
      TextInputLayout layoutEtDocumentId, TextInputLayout layoutEtExpiryDat,
      TextInputLayout layoutEtLine1, TextInputLayout layoutEtLine2,
      TextInputLayout layoutEtPincode, TextInputLayout layoutEtPlaceOfIssue,
      DocumentPhotoControl photo, ProgressBar progressBar, AlternateSpinner spinnerDistrict,
      AlternateSpinner spinnerDocumentType, AlternateSpinner spinnerState,
      AlternateSpinner spinnerSubDisctrict, AlternateSpinner spinnerVillage,
      LayoutToolbarBinding toolbar, TextView txtDocumentHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etDocumentId = etDocumentId;
    this.etExpiryDat = etExpiryDat;
    this.etLine1 = etLine1;
    this.etLine2 = etLine2;
    this.etPincode = etPincode;
    this.etPlaceOfIssue = etPlaceOfIssue;
    this.layoutBtnDone = layoutBtnDone;
    this.layoutEtDocumentId = layoutEtDocumentId;
    this.layoutEtExpiryDat = layoutEtExpiryDat;
    this.layoutEtLine1 = layoutEtLine1;
    this.layoutEtLine2 = layoutEtLine2;
    this.layoutEtPincode = layoutEtPincode;
    this.layoutEtPlaceOfIssue = layoutEtPlaceOfIssue;
    this.photo = photo;
    this.progressBar = progressBar;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerDocumentType = spinnerDocumentType;
    this.spinnerState = spinnerState;
    this.spinnerSubDisctrict = spinnerSubDisctrict;
    this.spinnerVillage = spinnerVillage;
    this.toolbar = toolbar;
    this.txtDocumentHint = txtDocumentHint;
  }

  /**
   * Uses the default binding component and attaches the inflated root to root only when
   * attachToRoot is true.
   */
  public static EnterFullAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates here, and the component is passed unchanged to
   * inflateInternal, which builds the binding for enter_full_address.
   */
  @Deprecated
  public static EnterFullAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EnterFullAddressBinding>inflateInternal(inflater, R.layout.enter_full_address, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root's layout params are not resolved against a container.
   */
  public static EnterFullAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view stays unattached until the caller
   * adds it somewhere.
   */
  @Deprecated
  public static EnterFullAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EnterFullAddressBinding>inflateInternal(inflater, R.layout.enter_full_address, null, false, component);
  }

  /**
   * Meant for a view already inflated from enter_full_address, and uses the default component.
   */
  public static EnterFullAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind returns the general ViewDataBinding type, so the result is cast to this
   * class.
   */
  @Deprecated
  public static EnterFullAddressBinding bind(View view, Object component) {
    return (EnterFullAddressBinding)bind(component, view, R.layout.enter_full_address);
  }
}
