/*
 * Holds final references to the views of a profile form. These are a task reason block, a profile
 * image with an upload control, mobile and email inputs each with a verify control, and language
 * and qualification spinners. A usage mode radio group and two experience sections, each with a
 * checkbox, a container and an add control, complete the set. A subclass finds these views and
 * hands them to the constructor, after which they are only read through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the ViewDataBinding callbacks such as executeBindings are left to a subclass.
 */
public abstract class DistributorProfileBinding extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout taskReasonLayout;
    @NonNull public final android.widget.TextView taskReason;
    @NonNull public final android.widget.ImageView profileImage;
    @NonNull public final android.widget.TextView uploadPhoto;
    /**
     * mobileNumberEditText and email are MaterialEditText, and both spinners are AlternateSpinner,
     * so a subclass must cast its looked-up views to exactly these types. Otherwise the cast fails
     * while the binding is being built.
     */
    @NonNull public final in.dravivo.ui.core.MaterialEditText mobileNumberEditText;
    @NonNull public final android.widget.TextView verifyButton;
    @NonNull public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText email;
    @NonNull public final android.widget.TextView verifyEmailButton;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner languageSpinner;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner qualificationSpinner;
    @NonNull public final android.widget.RadioGroup usageModeGroup;
    @NonNull public final android.widget.CheckBox hasDistributionExperience;
    @NonNull public final android.widget.LinearLayout experienceSpace;
    @NonNull public final android.widget.TextView addDistributionExperience;
    @NonNull public final android.widget.CheckBox hasOtherExperience;
    @NonNull public final android.widget.LinearLayout otherExperienceSpace;
    @NonNull public final android.widget.TextView addOtherExperience;

    protected DistributorProfileBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout taskReasonLayout,
            android.widget.TextView taskReason,
            android.widget.ImageView profileImage,
            android.widget.TextView uploadPhoto,
            in.dravivo.ui.core.MaterialEditText mobileNumberEditText,
            android.widget.TextView verifyButton,
            com.google.android.material.textfield.TextInputLayout emailLayout,
            in.dravivo.ui.core.MaterialEditText email,
            android.widget.TextView verifyEmailButton,
            in.dravivo.ui.core.AlternateSpinner languageSpinner,
            in.dravivo.ui.core.AlternateSpinner qualificationSpinner,
            android.widget.RadioGroup usageModeGroup,
            android.widget.CheckBox hasDistributionExperience,
            android.widget.LinearLayout experienceSpace,
            android.widget.TextView addDistributionExperience,
            android.widget.CheckBox hasOtherExperience,
            android.widget.LinearLayout otherExperienceSpace,
            android.widget.TextView addOtherExperience) {
        // Fields are assigned only after the base constructor returns, so that constructor cannot
        // see any of these views.
        super(bindingComponent, root, localFieldCount);
        this.taskReasonLayout = taskReasonLayout;
        this.taskReason = taskReason;
        this.profileImage = profileImage;
        this.uploadPhoto = uploadPhoto;
        this.mobileNumberEditText = mobileNumberEditText;
        this.verifyButton = verifyButton;
        this.emailLayout = emailLayout;
        this.email = email;
        this.verifyEmailButton = verifyEmailButton;
        this.languageSpinner = languageSpinner;
        this.qualificationSpinner = qualificationSpinner;
        this.usageModeGroup = usageModeGroup;
        this.hasDistributionExperience = hasDistributionExperience;
        this.experienceSpace = experienceSpace;
        this.addDistributionExperience = addDistributionExperience;
        this.hasOtherExperience = hasOtherExperience;
        this.otherExperienceSpace = otherExperienceSpace;
        this.addOtherExperience = addOtherExperience;
    }
}
