/*
 * Abstract ViewDataBinding base holding typed references for a wallet screen: an amount input with
 * its TextInputLayout, three ConstraintLayout option rows and three check ImageViews, balance and
 * retailer detail texts, a refresh button with its progress bar, loading and content containers, a
 * progress overlay view and a proceed button. A subclass fills every final field once through the
 * constructor, and code holding the binding reads them directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWalletBalanceBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.core.MaterialEditText amountEditText;
    /**
     * productsInterested holds a LayoutToolbarBinding, not a view; toolbar widgets are reached
     * through that child binding's own fields.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding productsInterested;
    @NonNull public final com.google.android.material.button.MaterialButton proceedButton;
    /**
     * The three layouts and the three check ImageViews below share name stems, such as
     * pullbackCashoutLayout and pullbackCashoutCheck; pairing them is left to the code using the
     * binding.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loadMainWalletLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout pullbackCashoutLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout pullbackMainWalletLayout;
    @NonNull public final android.widget.ImageView loadMainWalletCheck;
    @NonNull public final android.widget.ImageView pullbackCashoutCheck;
    @NonNull public final android.widget.ImageView pullbackMainWalletCheck;
    @NonNull public final android.widget.ImageView refreshBalanceButton;
    @NonNull public final android.widget.LinearLayout loadingLayout;
    @NonNull public final androidx.core.widget.NestedScrollView contentLayout;
    /**
     * Typed as a plain View, so only generic View calls such as setVisibility apply without a
     * cast.
     */
    @NonNull public final android.view.View progressOverlay;
    @NonNull public final android.widget.ProgressBar refreshProgress;
    @NonNull public final com.google.android.material.textfield.TextInputLayout amountInputLayout;
    @NonNull public final android.widget.TextView cashoutBalanceText;
    @NonNull public final android.widget.TextView retailerNameText;
    @NonNull public final android.widget.TextView retailerPhoneText;
    @NonNull public final android.widget.TextView shopNameText;
    @NonNull public final android.widget.TextView mainWalletBalanceText;

    /**
     * Arguments are positional; with five TextViews and four ImageViews sharing types, swapping
     * retailerNameText and shopNameText, for example, would compile and bind the wrong widget. The
     * subclass must pass views in exactly this order.
     */
    protected BaseWalletBalanceBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.MaterialEditText amountEditText,
            in.dravivo.ui.databinding.LayoutToolbarBinding productsInterested,
            View v2,
            com.google.android.material.button.MaterialButton proceedButton,
            androidx.constraintlayout.widget.ConstraintLayout loadMainWalletLayout,
            androidx.constraintlayout.widget.ConstraintLayout pullbackCashoutLayout,
            androidx.constraintlayout.widget.ConstraintLayout pullbackMainWalletLayout,
            View v7,
            View v8,
            View v9,
            android.widget.ImageView loadMainWalletCheck,
            android.widget.ImageView pullbackCashoutCheck,
            android.widget.ImageView pullbackMainWalletCheck,
            android.widget.ImageView refreshBalanceButton,
            android.widget.LinearLayout loadingLayout,
            androidx.core.widget.NestedScrollView contentLayout,
            android.view.View progressOverlay,
            View v17,
            android.widget.ProgressBar refreshProgress,
            com.google.android.material.textfield.TextInputLayout amountInputLayout,
            android.widget.TextView cashoutBalanceText,
            View v21,
            View v22,
            View v23,
            android.widget.TextView retailerNameText,
            android.widget.TextView retailerPhoneText,
            android.widget.TextView shopNameText,
            android.widget.TextView mainWalletBalanceText,
            View v28) {
        // No null checks run here, so each @NonNull field is non-null only if the subclass
        // supplies a real view; the fields are final and never change after this constructor.
        super(bindingComponent, root, localFieldCount);
        this.amountEditText = amountEditText;
        this.productsInterested = productsInterested;
        this.proceedButton = proceedButton;
        this.loadMainWalletLayout = loadMainWalletLayout;
        this.pullbackCashoutLayout = pullbackCashoutLayout;
        this.pullbackMainWalletLayout = pullbackMainWalletLayout;
        this.loadMainWalletCheck = loadMainWalletCheck;
        this.pullbackCashoutCheck = pullbackCashoutCheck;
        this.pullbackMainWalletCheck = pullbackMainWalletCheck;
        this.refreshBalanceButton = refreshBalanceButton;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.progressOverlay = progressOverlay;
        this.refreshProgress = refreshProgress;
        this.amountInputLayout = amountInputLayout;
        this.cashoutBalanceText = cashoutBalanceText;
        this.retailerNameText = retailerNameText;
        this.retailerPhoneText = retailerPhoneText;
        this.shopNameText = shopNameText;
        this.mainWalletBalanceText = mainWalletBalanceText;
    }
}
