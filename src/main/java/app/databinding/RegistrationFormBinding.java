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

/**
 * Base for the registration form. It holds twenty-four views as final fields, set once in the
 * constructor.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {

  public final Button buttonCancel;

  public final MaterialEditText cardNumber;

  public final MaterialEditText confirmCardNumber;

  public final TextInputLayout cvLayoutNumberCard;

  public final TextInputLayout cvLayoutNumberConfirmCard;

  public final LinearLayout fatherNameView;

  public final TextInputLayout fivTextInputLayoutDob;

  /**
   * dobPicker is a DatePickerView, while registrationDob below is a MaterialEditText with its own
   * layout, so they are separate views.
   */
  public final DatePickerView dobPicker;

  public final MaterialEditText fullName;

  public final TextInputLayout fullNameLayout;

  public final MaterialEditText fvFahterName;

  public final TextInputLayout fvTextInputLayoutFatherName;

  public final ImageView galleryImageView;

  public final LinearLayout ll;

  public final TextView tvTitle;

  public final TextView male;

  /**
   * panNumber is a TextView. The editable field is panNumber1.
   */
  public final TextView panNumber;

  public final MaterialEditText panNumber1;

  public final TextInputLayout panNumberLayout;

  public final MaterialEditText registrationDob;

  public final TextInputLayout registrationDobLayout;

  public final RadioGroup registrationMaleGroup;

  public final Button series;

  public final Toolbar toolbar;

  /**
   * Parameter order differs from the field order. Many arguments share the MaterialEditText,
   * TextInputLayout or TextView type, so a misordered subclass call compiles but binds the wrong
   * views.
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
    // Each argument is stored in the field of the same name. Nothing is validated, so a null
    // argument leaves that field null.
    super(bindingComponent, root, localFieldCount);
    this.buttonCancel = buttonCancel;
    this.cardNumber = cardNumber;
    this.cvLayoutNumberCard = cvLayoutNumberCard;
    this.tvTitle = tvTitle;
    this.confirmCardNumber = confirmCardNumber;
    this.cvLayoutNumberConfirmCard = cvLayoutNumberConfirmCard;
    this.galleryImageView = galleryImageView;
    this.dobPicker = dobPicker;
    this.fivTextInputLayoutDob = fivTextInputLayoutDob;
    this.fatherNameView = fatherNameView;
    this.registrationMaleGroup = registrationMaleGroup;
    this.male = male;
    this.series = series;
    this.ll = ll;
    this.fullName = fullName;
    this.fvFahterName = fvFahterName;
    this.panNumber1 = panNumber1;
    this.registrationDob = registrationDob;
    this.fullNameLayout = fullNameLayout;
    this.fvTextInputLayoutFatherName = fvTextInputLayoutFatherName;
    this.panNumberLayout = panNumberLayout;
    this.registrationDobLayout = registrationDobLayout;
    this.toolbar = toolbar;
    this.panNumber = panNumber;
  }
}
