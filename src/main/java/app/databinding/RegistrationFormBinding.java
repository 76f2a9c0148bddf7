/*
 * Holds twenty-four views of a registration form, supplied by a subclass through the constructor,
 * which stores each one in a public final field. The views include text fields with their
 * TextInputLayouts for name, father's name, card number, confirmed card number, PAN and a number.
 * There is also a date picker, a gender RadioGroup, two buttons, a toolbar and labels.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.core.DatePickerView;
import in.dravivo.ui.core.MaterialEditText;

public abstract class RegistrationFormBinding extends ViewDataBinding {

  public final Button submitButton;

  public final MaterialEditText nameField;

  public final MaterialEditText fatherNameField;

  public final TextInputLayout nameLayout;

  public final TextInputLayout fatherNameLayout;

  public final LinearLayout fatherNameView;

  public final TextInputLayout dobLayout;

  public final DatePickerView depositDatePicker;

  public final MaterialEditText cardNumberField;

  public final TextInputLayout cardLayout;

  public final MaterialEditText confirmCardField;

  public final TextInputLayout confirmCardLayout;

  public final ImageView iconImage;

  public final LinearLayout refContainer;

  public final TextView dateLabel;

  public final TextView male;

  /**
   * A TextView, separate from panField, which holds the editable PAN input.
   */
  public final TextView panNumber;

  public final MaterialEditText panField;

  public final TextInputLayout panLayout;

  public final MaterialEditText numberField;

  public final TextInputLayout numberLayout;

  public final RadioGroup genderGroup;

  public final Button cancelButton;

  public final Toolbar toolbar;

  /**
   * Views are matched by position only, and many parameter names differ from their fields:
   * buttonCancel becomes submitButton, series becomes cancelButton, cardNumber becomes nameField,
   * fullName becomes cardNumberField and registrationDob becomes numberField.
   */
  protected RegistrationFormBinding(Object bindingComponent, View root, int localFieldCount
      ,Button buttonCancel
      ,MaterialEditText cardNumber
      ,TextInputLayout cvLayoutNumberCard
      ,TextView tvTitle
      ,MaterialEditText confirmCardNumber
      ,TextInputLayout cvLayoutNumberConfirmCard
      ,ImageView galleryImageView
      ,DatePickerView dobPicker
      ,TextInputLayout fivTextInputLayoutDob
      ,LinearLayout fatherNameView
      ,RadioGroup registrationMaleGroup
      ,TextView male
      ,Button series
      ,LinearLayout ll
      ,MaterialEditText fullName
      ,MaterialEditText fvFahterName
      ,MaterialEditText panNumber1
      ,MaterialEditText registrationDob
      ,TextInputLayout fullNameLayout
      ,TextInputLayout fvTextInputLayoutFatherName
      ,TextInputLayout panNumberLayout
      ,TextInputLayout registrationDobLayout
      ,Toolbar toolbar
      ,TextView panNumber
    ) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = buttonCancel;
    this.nameField = cardNumber;
    this.nameLayout = cvLayoutNumberCard;
    this.dateLabel = tvTitle;
    this.fatherNameField = confirmCardNumber;
    this.fatherNameLayout = cvLayoutNumberConfirmCard;
    this.iconImage = galleryImageView;
    // The dobPicker argument is stored as depositDatePicker, while its surrounding layout goes to
    // dobLayout.
    this.depositDatePicker = dobPicker;
    this.dobLayout = fivTextInputLayoutDob;
    this.fatherNameView = fatherNameView;
    this.genderGroup = registrationMaleGroup;
    this.male = male;
    this.cancelButton = series;
    this.refContainer = ll;
    // fullName and fvFahterName feed the card fields, while cardNumber and confirmCardNumber,
    // assigned above, feed the name fields.
    this.cardNumberField = fullName;
    this.confirmCardField = fvFahterName;
    this.panField = panNumber1;
    this.numberField = registrationDob;
    this.cardLayout = fullNameLayout;
    this.confirmCardLayout = fvTextInputLayoutFatherName;
    this.panLayout = panNumberLayout;
    this.numberLayout = registrationDobLayout;
    this.toolbar = toolbar;
    this.panNumber = panNumber;
  }
}
