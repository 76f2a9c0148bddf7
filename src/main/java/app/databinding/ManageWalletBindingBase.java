/*
 * Abstract holder exposing thirteen views as public final fields: a wallet-to-wallet
 * MaterialButton, back and QR ImageViews, a CoordinatorLayout, a second ImageView, a LinearLayout,
 * two ProgressBars, load-wallet and balance TextViews, a RecyclerView, a how-to-load TextView and
 * a RelativeLayout. The constructor takes twenty positional arguments after the standard three. It
 * copies thirteen of them into the fields with the same names and passes the component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ManageWalletBindingBase extends ViewDataBinding {
    @NonNull public final com.google.android.material.button.MaterialButton btnWalletToWallet;
    @NonNull public final android.widget.ImageView btnBack;
    @NonNull public final androidx.coordinatorlayout.widget.CoordinatorLayout masterDataItems;
    @NonNull public final android.widget.ImageView imageViewGallaNix;
    @NonNull public final android.widget.ImageView btnQrCode;
    @NonNull public final android.widget.LinearLayout manageWalletLayout;
    /**
     * progressBar and balanceProgress are two distinct ProgressBars that arrive from separate
     * constructor slots, so showing one does not affect the other.
     */
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final android.widget.ProgressBar balanceProgress;
    @NonNull public final android.widget.TextView btnLoadWallet;
    @NonNull public final android.widget.TextView tvWalletBalance;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvGallaNixRequests;
    @NonNull public final android.widget.TextView tvHowToLoad;
    @NonNull public final android.widget.RelativeLayout gallaNixRequestsLayout;

    /**
     * Slots 5, 10 and 13 to 17 are View-typed positions. A subclass must still pass all twenty in
     * order so that each typed view reaches its field, and a shift by one would either fail to
     * compile or land a view in the wrong field.
     */
    protected ManageWalletBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnWalletToWallet,
            android.widget.ImageView btnBack,
            androidx.coordinatorlayout.widget.CoordinatorLayout masterDataItems,
            android.widget.ImageView imageViewGallaNix,
            android.widget.ImageView btnQrCode,
            View v5,
            android.widget.LinearLayout manageWalletLayout,
            android.widget.ProgressBar progressBar,
            android.widget.ProgressBar balanceProgress,
            android.widget.TextView btnLoadWallet,
            View v10,
            android.widget.TextView tvWalletBalance,
            androidx.recyclerview.widget.RecyclerView rvGallaNixRequests,
            View v13,
            View v14,
            View v15,
            View v16,
            View v17,
            android.widget.TextView tvHowToLoad,
            android.widget.RelativeLayout gallaNixRequestsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnWalletToWallet = btnWalletToWallet;
        this.btnBack = btnBack;
        this.masterDataItems = masterDataItems;
        this.imageViewGallaNix = imageViewGallaNix;
        this.btnQrCode = btnQrCode;
        this.manageWalletLayout = manageWalletLayout;
        this.progressBar = progressBar;
        this.balanceProgress = balanceProgress;
        this.btnLoadWallet = btnLoadWallet;
        this.tvWalletBalance = tvWalletBalance;
        this.rvGallaNixRequests = rvGallaNixRequests;
        this.tvHowToLoad = tvHowToLoad;
        this.gallaNixRequestsLayout = gallaNixRequestsLayout;
    }
}
