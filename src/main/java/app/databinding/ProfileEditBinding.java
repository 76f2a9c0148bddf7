/*
 * Abstract base binding that keeps 32 views of one layout in public final fields, set once by the
 * constructor from subclass arguments. Four fields take a different name from the parameter that
 * fills them, so when matching arguments, follow the assignments rather than the names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final ImageView logoImage;
    public final LinearLayout onboardingStockHistory;
    public final LinearLayout transferStock;
    public final LinearLayout thirdLinearLayout;
    public final TextInputLayout inputLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final EditText quantityEt;
    public final RelativeLayout footerLayout;
    public final TextView footerText;
    public final TextView firstExtraText;
    public final TextView secondExtraText;
    public final TextView thirdExtraText;
    public final TextView fourthExtraText;
    public final TextView extraTextLast;
    public final MaterialButton buyNow;
    public final ProgressBar loadingBar;
    /**
     * divider is typed as a plain View, so any view type can be passed for it.
     */
    public final View divider;
    public final ProgressBar progressBar;
    public final TextView helperText;
    public final LinearLayout extraLayout;
    public final Toolbar appToolbar;
    public final ConstraintLayout constraintContainer;
    public final RelativeLayout topLayout;
    public final LinearLayout buttonRowLayout;
    public final ImageView arrowImage;
    /**
     * scrollContainer is the last field declared but the 25th constructor parameter.
     */
    public final ScrollView scrollContainer;

    /**
     * All 32 parameters are positional and in a different order from the fields. Types repeat
     * heavily (twelve TextViews, five LinearLayouts, three RelativeLayouts, two ImageViews and two
     * ProgressBars), so a swapped argument compiles and silently puts a view in the wrong field.
     */
    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ProgressBar progressBar, RelativeLayout topLayout, MaterialButton submitButton, ImageView logoImage, ConstraintLayout constraintContainer, AppCompatImageButton backButton, RelativeLayout headerLayout, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, ImageView arrowImage, LinearLayout thirdLinearLayout, View divider, ProgressBar loadingBar, TextInputLayout inputLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, LinearLayout buttonRowLayout, EditText inputEdit, TextView helperText, RelativeLayout footerLayout, TextView footerText, ScrollView scrollContainer, Toolbar appToolbar, TextView firstExtraText, TextView secondExtraText, TextView thirdExtraText, TextView fourthExtraText, LinearLayout extraLayout, TextView extraTextLast) {
        // _localFieldCount goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        // The submitButton parameter is stored as buyNow.
        this.buyNow = submitButton;
        this.logoImage = logoImage;
        this.constraintContainer = constraintContainer;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        // firstLinearLayout and secondLinearLayout are stored as onboardingStockHistory and
        // transferStock, while the third keeps its own name.
        this.onboardingStockHistory = firstLinearLayout;
        this.transferStock = secondLinearLayout;
        this.arrowImage = arrowImage;
        this.thirdLinearLayout = thirdLinearLayout;
        this.divider = divider;
        // loadingBar and progressBar are both ProgressBars, and each goes to the field of its own
        // parameter name.
        this.loadingBar = loadingBar;
        this.inputLayout = inputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.buttonRowLayout = buttonRowLayout;
        // The inputEdit parameter is stored as quantityEt.
        this.quantityEt = inputEdit;
        this.helperText = helperText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.scrollContainer = scrollContainer;
        this.appToolbar = appToolbar;
        this.firstExtraText = firstExtraText;
        this.secondExtraText = secondExtraText;
        this.thirdExtraText = thirdExtraText;
        this.fourthExtraText = fourthExtraText;
        this.extraLayout = extraLayout;
        // Every field is assigned exactly once, so none is left null by this constructor unless
        // its argument is null.
        this.extraTextLast = extraTextLast;
    }

}
