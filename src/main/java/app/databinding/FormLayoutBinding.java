/*
 * Abstract binding base for a large screen layout holding images, text labels, containers,
 * separators, a checkbox list and a radio group with two toggleable radio buttons. It also holds a
 * submit button and an included toolbar binding. The constructor takes every view in one long
 * positional list and copies each named view into a public final field. Fields are assigned once
 * and never reassigned, so any view a screen needs must already exist when the binding is built.
 * The declared field order differs from the parameter order, which matters whenever the
 * constructor signature is edited.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    @NonNull public final android.widget.FrameLayout frameLayoutFooter;
    /**
     * The twelve ImageView fields differ only by name, and the constructor takes them
     * consecutively from imageViewAction to imageViewHeader. A caller must keep that exact order,
     * because a misplaced image argument still type-checks.
     */
    @NonNull public final android.widget.ImageView imageViewAction;
    @NonNull public final android.widget.ImageView imageViewCheck;
    @NonNull public final android.widget.ImageView imageViewClose;
    @NonNull public final android.widget.ImageView imageViewAvatar;
    @NonNull public final android.widget.ImageView imageViewStart;
    @NonNull public final android.widget.ImageView imageViewEnd;
    @NonNull public final android.widget.ImageView imageViewStatus;
    @NonNull public final android.widget.ImageView imageViewArrow;
    @NonNull public final android.widget.ImageView imageViewIcon;
    @NonNull public final android.widget.ImageView imageViewBadge;
    @NonNull public final android.widget.ImageView imageViewLogo;
    @NonNull public final android.widget.ImageView imageViewHeader;
    @NonNull public final android.widget.TextView textViewAmount;
    /**
     * The only button field in this binding, held as a MaterialButton so its Material-specific
     * methods are reachable directly.
     */
    @NonNull public final com.google.android.material.button.MaterialButton buttonSubmit;
    /**
     * Kept as its concrete project view type, so its own methods are available without a cast.
     */
    @NonNull public final in.dravivo.ui.core.AlternateCheckBoxList checkBoxList;
    /**
     * viewDivider, viewSpacer, viewBottom and viewSeparator are plain Views, so only View members
     * such as visibility and layout params can be used on them.
     */
    @NonNull public final android.view.View viewDivider;
    @NonNull public final android.widget.LinearLayout linearLayoutThird;
    @NonNull public final android.widget.FrameLayout frameLayoutContainer;
    @NonNull public final android.widget.FrameLayout frameLayoutPanel;
    /**
     * textViewFirstLabel and the second to fourth labels are not adjacent in the constructor. The
     * first comes early in the argument list, while the other three come later, shortly after the
     * toolbar argument.
     */
    @NonNull public final android.widget.TextView textViewFirstLabel;
    @NonNull public final android.widget.RelativeLayout relativeLayoutContainer;
    @NonNull public final android.view.View viewSpacer;
    @NonNull public final android.widget.LinearLayout linearLayoutSummary;
    @NonNull public final android.view.View viewBottom;
    @NonNull public final android.view.View viewSeparator;
    @NonNull public final android.widget.LinearLayout linearLayoutSecond;
    /**
     * These four TextView fields arrive as consecutive constructor arguments in this same order,
     * and only their position separates them.
     */
    @NonNull public final android.widget.TextView textViewValue;
    @NonNull public final android.widget.TextView textViewCount;
    @NonNull public final android.widget.TextView textViewLabel;
    @NonNull public final android.widget.TextView textViewCode;
    /**
     * The group and its two ToggleableRadioButton fields are declared apart. Nothing in this class
     * adds either button to the group.
     */
    @NonNull public final android.widget.RadioGroup radioGroupOptions;
    @NonNull public final in.dravivo.ui.core.ToggleableRadioButton radioButtonToggle;
    @NonNull public final android.widget.TextView textViewCaption;
    @NonNull public final android.widget.TextView textViewTitle;
    @NonNull public final android.widget.LinearLayout linearLayoutReason;
    /**
     * This is an included layout's binding rather than a View, so its child views are reached
     * through its own fields. It is passed in the constructor like any other argument.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;
    @NonNull public final android.widget.TextView textViewSecondLabel;
    @NonNull public final android.widget.TextView textViewThirdLabel;
    @NonNull public final android.widget.TextView textViewFourthLabel;
    @NonNull public final android.widget.LinearLayout linearLayoutFooter;
    @NonNull public final in.dravivo.ui.core.ToggleableRadioButton radioButtonOption;
    @NonNull public final android.widget.RelativeLayout relativeLayoutFooter;

    /**
     * Arguments are positional and do not follow the field order above. radioButtonOption comes
     * right after radioGroupOptions, while radioButtonToggle comes near the end, just before
     * relativeLayoutFooter. Both are ToggleableRadioButton, so swapping them in a call compiles
     * but exchanges the two fields.
     */
    protected FormLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            android.widget.FrameLayout frameLayoutFooter,
            android.widget.ImageView imageViewAction,
            android.widget.ImageView imageViewCheck,
            android.widget.ImageView imageViewClose,
            android.widget.ImageView imageViewAvatar,
            android.widget.ImageView imageViewStart,
            android.widget.ImageView imageViewEnd,
            android.widget.ImageView imageViewStatus,
            android.widget.ImageView imageViewArrow,
            android.widget.ImageView imageViewIcon,
            android.widget.ImageView imageViewBadge,
            android.widget.ImageView imageViewLogo,
            android.widget.ImageView imageViewHeader,
            android.widget.TextView textViewAmount,
            com.google.android.material.button.MaterialButton buttonSubmit,
            in.dravivo.ui.core.AlternateCheckBoxList checkBoxList,
            android.view.View viewDivider,
            android.widget.LinearLayout linearLayoutThird,
            View v19,
            android.widget.FrameLayout frameLayoutContainer,
            View v21,
            android.widget.FrameLayout frameLayoutPanel,
            android.widget.TextView textViewFirstLabel,
            View v24,
            android.widget.RelativeLayout relativeLayoutContainer,
            android.view.View viewSpacer,
            android.widget.LinearLayout linearLayoutSummary,
            android.view.View viewBottom,
            android.view.View viewSeparator,
            android.widget.LinearLayout linearLayoutSecond,
            android.widget.TextView textViewValue,
            android.widget.TextView textViewCount,
            android.widget.TextView textViewLabel,
            android.widget.TextView textViewCode,
            android.widget.RadioGroup radioGroupOptions,
            in.dravivo.ui.core.ToggleableRadioButton radioButtonOption,
            android.widget.TextView textViewCaption,
            View v38,
            View v39,
            View v40,
            android.widget.TextView textViewTitle,
            View v42,
            android.widget.LinearLayout linearLayoutReason,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar,
            View v45,
            android.widget.TextView textViewSecondLabel,
            android.widget.TextView textViewThirdLabel,
            android.widget.TextView textViewFourthLabel,
            android.widget.LinearLayout linearLayoutFooter,
            View v50,
            View v51,
            in.dravivo.ui.core.ToggleableRadioButton radioButtonToggle,
            android.widget.RelativeLayout relativeLayoutFooter,
            View v54) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutFooter = frameLayoutFooter;
        this.imageViewAction = imageViewAction;
        this.imageViewCheck = imageViewCheck;
        this.imageViewClose = imageViewClose;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.imageViewStatus = imageViewStatus;
        this.imageViewArrow = imageViewArrow;
        this.imageViewIcon = imageViewIcon;
        this.imageViewBadge = imageViewBadge;
        this.imageViewLogo = imageViewLogo;
        this.imageViewHeader = imageViewHeader;
        this.textViewAmount = textViewAmount;
        this.buttonSubmit = buttonSubmit;
        this.checkBoxList = checkBoxList;
        this.viewDivider = viewDivider;
        this.linearLayoutThird = linearLayoutThird;
        this.frameLayoutContainer = frameLayoutContainer;
        this.frameLayoutPanel = frameLayoutPanel;
        this.textViewFirstLabel = textViewFirstLabel;
        this.relativeLayoutContainer = relativeLayoutContainer;
        this.viewSpacer = viewSpacer;
        this.linearLayoutSummary = linearLayoutSummary;
        this.viewBottom = viewBottom;
        this.viewSeparator = viewSeparator;
        this.linearLayoutSecond = linearLayoutSecond;
        this.textViewValue = textViewValue;
        this.textViewCount = textViewCount;
        this.textViewLabel = textViewLabel;
        this.textViewCode = textViewCode;
        this.radioGroupOptions = radioGroupOptions;
        // Assigned from the late radioButtonToggle argument, even though the field is declared
        // next to the group fields. Keep this pairing by name when editing.
        this.radioButtonToggle = radioButtonToggle;
        this.textViewCaption = textViewCaption;
        this.textViewTitle = textViewTitle;
        this.linearLayoutReason = linearLayoutReason;
        this.toolbar = toolbar;
        this.textViewSecondLabel = textViewSecondLabel;
        this.textViewThirdLabel = textViewThirdLabel;
        this.textViewFourthLabel = textViewFourthLabel;
        this.linearLayoutFooter = linearLayoutFooter;
        // Takes the argument listed directly after radioGroupOptions, not the one near the end of
        // the list.
        this.radioButtonOption = radioButtonOption;
        this.relativeLayoutFooter = relativeLayoutFooter;
    }
}
