/*
 * Abstract binding base for a profile screen: a circular profile image, name and contact text, a
 * progress bar, and a set of RelativeLayout rows such as settings, FAQ, support and logout. Each
 * view enters through the constructor already inflated and is kept in a public final field, so the
 * screen can reach it without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * The row fields are all RelativeLayouts, so the type system cannot tell them apart; only
     * their names and constructor positions do.
     */
    @NonNull public final android.widget.RelativeLayout certDownloadLayout;
    @NonNull public final android.widget.RelativeLayout contactSupportLayout;
    @NonNull public final android.widget.RelativeLayout earningReportsLayout;
    @NonNull public final android.widget.RelativeLayout faqLayout;
    @NonNull public final android.widget.RelativeLayout gallaNixInfoLayout;
    @NonNull public final android.widget.RelativeLayout logoutLayout;
    /**
     * nameText and mobileEmailText are adjacent TextView arguments, so swapping them in a call
     * would still compile.
     */
    @NonNull public final android.widget.TextView nameText;
    @NonNull public final android.widget.TextView mobileEmailText;
    /**
     * Held as a CircleImageView, a circular ImageView subclass, rather than as a plain ImageView.
     */
    @NonNull public final de.hdodenhof.circleimageview.CircleImageView profileImage;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final android.widget.RelativeLayout qrCodeLayout;
    @NonNull public final android.widget.RelativeLayout settingsLayout;
    @NonNull public final android.widget.RelativeLayout supportLayout;

    /**
     * Views arrive positionally, with many plain View slots between the typed ones. Nine
     * RelativeLayout rows share one type, so a misplaced argument still compiles and binds the
     * wrong row.
     */
    protected FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout certDownloadLayout,
            View v1,
            android.widget.RelativeLayout contactSupportLayout,
            android.widget.RelativeLayout earningReportsLayout,
            android.widget.RelativeLayout faqLayout,
            View v5,
            View v6,
            View v7,
            View v8,
            View v9,
            View v10,
            View v11,
            View v12,
            android.widget.RelativeLayout gallaNixInfoLayout,
            android.widget.RelativeLayout logoutLayout,
            android.widget.TextView nameText,
            android.widget.TextView mobileEmailText,
            de.hdodenhof.circleimageview.CircleImageView profileImage,
            View v18,
            android.widget.ProgressBar progressBar,
            android.widget.RelativeLayout qrCodeLayout,
            android.widget.RelativeLayout settingsLayout,
            View v22,
            android.widget.RelativeLayout supportLayout,
            View v24,
            View v25,
            View v26,
            View v27,
            View v28,
            View v29,
            View v30,
            View v31,
            View v32,
            View v33) {
        super(bindingComponent, root, localFieldCount);
        this.certDownloadLayout = certDownloadLayout;
        this.contactSupportLayout = contactSupportLayout;
        this.earningReportsLayout = earningReportsLayout;
        this.faqLayout = faqLayout;
        this.gallaNixInfoLayout = gallaNixInfoLayout;
        this.logoutLayout = logoutLayout;
        this.nameText = nameText;
        this.mobileEmailText = mobileEmailText;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.qrCodeLayout = qrCodeLayout;
        this.settingsLayout = settingsLayout;
        this.supportLayout = supportLayout;
    }
}
