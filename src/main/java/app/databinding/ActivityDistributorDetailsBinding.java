/*
 * Holds final references to the views of one layout. These are back, collapse, expand and next
 * controls; a collapsed header; four frame containers; a header area with title and
 * stepper-position texts; a content scroll view; four step rows, each with an indicator text; a
 * verification-terms text; a disclosure check box; an OTP verification container; a
 * fragment-position text; and an app bar. A concrete subclass passes views in constructor order,
 * and each named one is stored once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDistributorDetailsBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView backButton;
    @NonNull public final android.widget.ImageView collapseButton;
    @NonNull public final android.widget.ImageView expandButton;
    @NonNull public final android.widget.RelativeLayout collapsedHeader;
    @NonNull public final android.widget.Button nextButton;
    /**
     * The four FrameLayouts are typed as bare containers, and this binding places nothing in them,
     * so any content comes from outside this class.
     */
    @NonNull public final android.widget.FrameLayout fragBusiness;
    @NonNull public final android.widget.FrameLayout fragProfile;
    @NonNull public final android.widget.FrameLayout fragSecurity;
    @NonNull public final android.widget.FrameLayout fragTerm;
    @NonNull public final android.widget.RelativeLayout headerContent;
    @NonNull public final android.widget.TextView header;
    @NonNull public final android.widget.LinearLayout stepperHeader;
    @NonNull public final android.widget.TextView headerStepperPosition;
    /**
     * It is held as a NestedScrollView, so callers can scroll the content directly through this
     * reference.
     */
    @NonNull public final androidx.core.widget.NestedScrollView contentScroll;
    /**
     * The step rows run business, distributor, security deposit and terms, with each LinearLayout
     * declared just before its indicator TextView.
     */
    @NonNull public final android.widget.LinearLayout stepBusinessDetail;
    @NonNull public final android.widget.TextView stepBusinessDetailIndicator;
    @NonNull public final android.widget.LinearLayout stepDistributorDetail;
    @NonNull public final android.widget.TextView stepDistributorDetailIndicator;
    @NonNull public final android.widget.LinearLayout stepSecurityDeposit;
    @NonNull public final android.widget.TextView stepSecurityDepositIndicator;
    @NonNull public final android.widget.LinearLayout stepToc;
    @NonNull public final android.widget.TextView stepTocIndicator;
    @NonNull public final android.widget.TextView tvVerificationTerms;
    /**
     * This is a plain CheckBox, so its checked state is read from the view itself; no bound
     * variable mirrors it here.
     */
    @NonNull public final android.widget.CheckBox cbDisclosure;
    @NonNull public final android.widget.LinearLayout otpVerificationView;
    @NonNull public final android.widget.TextView toolbarFragPos;
    /**
     * This is the only view here typed from the Material library.
     */
    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;

    /**
     * Thirty-four view arguments follow localFieldCount, and they are positional. Many share a
     * type, so a misordered subclass call compiles but binds the wrong views.
     */
    protected ActivityDistributorDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButton,
            android.widget.ImageView collapseButton,
            android.widget.ImageView expandButton,
            android.widget.RelativeLayout collapsedHeader,
            android.widget.Button nextButton,
            android.widget.FrameLayout fragBusiness,
            android.widget.FrameLayout fragProfile,
            android.widget.FrameLayout fragSecurity,
            android.widget.FrameLayout fragTerm,
            android.widget.RelativeLayout headerContent,
            android.widget.TextView header,
            android.widget.LinearLayout stepperHeader,
            android.widget.TextView headerStepperPosition,
            androidx.core.widget.NestedScrollView contentScroll,
            android.widget.LinearLayout stepBusinessDetail,
            android.widget.TextView stepBusinessDetailIndicator,
            android.widget.LinearLayout stepDistributorDetail,
            android.widget.TextView stepDistributorDetailIndicator,
            android.widget.LinearLayout stepSecurityDeposit,
            android.widget.TextView stepSecurityDepositIndicator,
            android.widget.LinearLayout stepToc,
            android.widget.TextView stepTocIndicator,
            android.widget.TextView tvVerificationTerms,
            View v23,
            View v24,
            View v25,
            android.widget.CheckBox cbDisclosure,
            android.widget.LinearLayout otpVerificationView,
            View v28,
            android.widget.TextView toolbarFragPos,
            View v30,
            com.google.android.material.appbar.AppBarLayout appBar,
            View v32,
            View v33) {
        // localFieldCount goes to the base class, which keeps observers for that many local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.collapseButton = collapseButton;
        this.expandButton = expandButton;
        this.collapsedHeader = collapsedHeader;
        this.nextButton = nextButton;
        this.fragBusiness = fragBusiness;
        this.fragProfile = fragProfile;
        this.fragSecurity = fragSecurity;
        this.fragTerm = fragTerm;
        this.headerContent = headerContent;
        this.header = header;
        this.stepperHeader = stepperHeader;
        this.headerStepperPosition = headerStepperPosition;
        this.contentScroll = contentScroll;
        this.stepBusinessDetail = stepBusinessDetail;
        this.stepBusinessDetailIndicator = stepBusinessDetailIndicator;
        this.stepDistributorDetail = stepDistributorDetail;
        this.stepDistributorDetailIndicator = stepDistributorDetailIndicator;
        this.stepSecurityDeposit = stepSecurityDeposit;
        this.stepSecurityDepositIndicator = stepSecurityDepositIndicator;
        this.stepToc = stepToc;
        this.stepTocIndicator = stepTocIndicator;
        this.tvVerificationTerms = tvVerificationTerms;
        this.cbDisclosure = cbDisclosure;
        this.otpVerificationView = otpVerificationView;
        this.toolbarFragPos = toolbarFragPos;
        this.appBar = appBar;
    }
}
