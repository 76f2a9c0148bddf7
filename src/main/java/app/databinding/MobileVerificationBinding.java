/*
 * Abstract binding for a verification form: it keeps a title, an icon, two MaterialEditText inputs
 * with their TextInputLayouts, a progress bar, a submit button and an included toolbar binding as
 * final fields, all passed in once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class MobileVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialEditText mobileNumberInput;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final MaterialEditText otpInput;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Arguments are assigned strictly by position, and the two MaterialEditText and two
   * TextInputLayout parameters share types, so swapping them in a subclass call compiles but binds
   * the wrong views.
   */
  protected MobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, MaterialEditText mobileNumberInput,
      TextInputLayout mobileNumberLayout, MaterialEditText otpInput, TextInputLayout otpLayout,
      ProgressBar progressBar, MaterialButton submitButton, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.mobileNumberInput = mobileNumberInput;
    this.mobileNumberLayout = mobileNumberLayout;
    this.otpInput = otpInput;
    this.otpLayout = otpLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }
}
