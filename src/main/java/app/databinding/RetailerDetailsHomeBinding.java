/*
 * Holds references to a page's views, including an included app-bar binding, for a concrete
 * subclass to supply. The constructor receives twenty-nine views in a fixed order and keeps
 * seventeen of them as public final fields; the others are not stored. Dirty tracking, variables
 * and rebinding are left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetailerDetailsHomeBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this holds a binding object rather than a View.
     */
    @NonNull public final app.databinding.AppBarBinding appBar;
    @NonNull public final androidx.cardview.widget.CardView upgradeButton;
    @NonNull public final android.widget.TextView kycButton;
    @NonNull public final android.widget.ImageView kycCompleteView;
    @NonNull public final android.widget.ImageView shopImage;
    /**
     * agentImage uses the CircleImageView library type, so the layout must declare that class for
     * the subclass cast to succeed.
     */
    @NonNull public final de.hdodenhof.circleimageview.CircleImageView agentImage;
    @NonNull public final android.widget.ImageView tierImage;
    @NonNull public final android.widget.TextView ekycStatusView;
    @NonNull public final android.widget.LinearLayout ekycSectionView;
    @NonNull public final android.widget.LinearLayout productServiceLayout;
    @NonNull public final android.widget.LinearLayout profileLinearLayout;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final android.widget.TextView balanceText;
    @NonNull public final android.widget.LinearLayout timelineLinearLayout;
    @NonNull public final android.widget.TextView shopNameText;
    @NonNull public final android.widget.TextView nameAndMobileText;
    @NonNull public final android.widget.TextView tierText;

    /**
     * Argument positions must match the subclass call exactly, since parameters named v followed
     * by a number are dropped and nothing checks the order; a view passed one place off ends up in
     * the wrong field or fails its cast in the subclass.
     */
    protected RetailerDetailsHomeBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding.AppBarBinding appBar,
            View v1,
            androidx.cardview.widget.CardView upgradeButton,
            View v3,
            android.widget.TextView kycButton,
            android.widget.ImageView kycCompleteView,
            View v6,
            View v7,
            android.widget.ImageView shopImage,
            View v9,
            de.hdodenhof.circleimageview.CircleImageView agentImage,
            android.widget.ImageView tierImage,
            View v12,
            View v13,
            android.widget.TextView ekycStatusView,
            android.widget.LinearLayout ekycSectionView,
            android.widget.LinearLayout productServiceLayout,
            android.widget.LinearLayout profileLinearLayout,
            android.widget.ProgressBar progressBar,
            View v19,
            android.widget.TextView balanceText,
            android.widget.LinearLayout timelineLinearLayout,
            View v22,
            View v23,
            android.widget.TextView shopNameText,
            android.widget.TextView nameAndMobileText,
            android.widget.TextView tierText,
            View v27,
            View v28) {
        // localFieldCount is passed through unchanged; the superclass uses it to size its tracking
        // of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.upgradeButton = upgradeButton;
        this.kycButton = kycButton;
        this.kycCompleteView = kycCompleteView;
        this.shopImage = shopImage;
        this.agentImage = agentImage;
        this.tierImage = tierImage;
        this.ekycStatusView = ekycStatusView;
        this.ekycSectionView = ekycSectionView;
        this.productServiceLayout = productServiceLayout;
        this.profileLinearLayout = profileLinearLayout;
        this.progressBar = progressBar;
        this.balanceText = balanceText;
        this.timelineLinearLayout = timelineLinearLayout;
        this.shopNameText = shopNameText;
        this.nameAndMobileText = nameAndMobileText;
        this.tierText = tierText;
    }
}
