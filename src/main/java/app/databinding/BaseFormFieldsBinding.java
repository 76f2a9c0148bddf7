/*
 * Abstract data-binding base for a single-input form screen. It covers a title, an edit field
 * inside a text-input layout, a submit button, an icon, two containers, status and footer text,
 * and a toolbar. It only keeps the views a concrete subclass supplies, each in a final field, and
 * leaves dirty tracking and rebinding to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;

public abstract class BaseFormFieldsBinding extends ViewDataBinding {

  public final TextView titleText;

  public final MaterialEditText inputField;

  public final TextInputLayout inputLayout;

  public final MaterialButton submitButton;

  public final ImageView iconImage;

  public final RelativeLayout formContainer;

  public final LinearLayout buttonContainer;

  public final TextView statusText;

  public final Toolbar toolbar;

  public final TextView footerText;

  /**
   * Views are assigned strictly by parameter position, so two views of the same type passed in
   * swapped order would land in each other's fields without any error. The first three arguments
   * pass straight to ViewDataBinding.
   */
  protected BaseFormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialEditText inputField, TextInputLayout inputLayout,
      MaterialButton submitButton, ImageView iconImage, RelativeLayout formContainer,
      LinearLayout buttonContainer, TextView statusText, Toolbar toolbar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.formContainer = formContainer;
    this.buttonContainer = buttonContainer;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }
}
