/*
 * Holds the seventeen views of a lead form layout as public final references for a subclass to
 * supply, among them a toolbar, an input field with its layout, a progress bar, a submit button
 * and a constraint Group. The constructor stores each argument in exactly one field, so a subclass
 * must pass its views in the exact parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LeadFormBinding extends ViewDataBinding {
  public final EditText inputField;

  public final TextInputLayout inputLayout;

  public final LinearLayout leftView;

  public final TextView errorText;

  public final TextView lineThree;

  public final TextView lineTwo;

  public final ProgressBar progressBar;

  public final LinearLayout rightView;

  public final MaterialButton submitButton;

  public final TextView hintText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageView iconView;

  public final View divider;

  public final Toolbar toolbar;

  public final TextView footerText;

  public final Group group;

  /**
   * Several fields are named differently from their parameters: topTitle goes to titleText,
   * topLine to subtitleText, title to hintText, lineOne to errorText, progressLoader to
   * progressBar and contentGroup to group.
   */
  protected LeadFormBinding(Object bindingComponent, View root, int localFieldCount
      ,TextView topTitle
      ,TextView topLine
      ,ImageView iconView
      ,MaterialButton submitButton
      ,TextView title
      ,LinearLayout leftView
      ,LinearLayout rightView
      ,View divider
      ,ProgressBar progressLoader
      ,TextInputLayout inputLayout
      ,EditText inputEditText
      ,TextView lineOne
      ,Toolbar toolbar
      ,TextView lineTwo
      ,TextView lineThree
      ,TextView footerText
      ,Group contentGroup
    ) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.titleText = topTitle;
    this.subtitleText = topLine;
    this.iconView = iconView;
    this.submitButton = submitButton;
    this.hintText = title;
    this.leftView = leftView;
    this.rightView = rightView;
    this.divider = divider;
    this.progressBar = progressLoader;
    this.inputLayout = inputLayout;
    this.inputField = inputEditText;
    this.errorText = lineOne;
    this.toolbar = toolbar;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.footerText = footerText;
    this.group = contentGroup;
  }
}
