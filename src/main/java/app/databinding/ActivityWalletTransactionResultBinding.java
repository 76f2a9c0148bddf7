/*
 * Holds final references to twenty views of one layout. These are texts for agent and distributor
 * names, date-time, reference number, transaction type, amount and its breakup, message and
 * status, plus pending variants of amount, date-time and reference number. There are also done and
 * home buttons, a root ConstraintLayout, two NestedScrollViews named llSuccess and llPending, a
 * company-name layout, and pbCashInProgress. The constructor stores each named view once, in the
 * order a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletTransactionResultBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView tvAgentNameValue;
    @NonNull public final android.widget.TextView tvPMDistributorNameValue;
    /**
     * tvPendingAmount, tvPendingDateTimeValue and tvPendingRefNumberValue are separate views from
     * tvAmount, tvDateTimeValue and tvRefNumberValue, so setting one of a pair leaves the other
     * unchanged.
     */
    @NonNull public final android.widget.TextView tvPendingAmount;
    @NonNull public final com.google.android.material.button.MaterialButton btnDone;
    @NonNull public final com.google.android.material.button.MaterialButton btnHome;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final android.widget.TextView tvDateTimeValue;
    @NonNull public final android.widget.TextView tvPendingDateTimeValue;
    @NonNull public final android.widget.LinearLayout llPMWalletCompanyName;
    /**
     * llSuccess and llPending are NestedScrollViews, so scrolling calls work on them without
     * casting.
     */
    @NonNull public final androidx.core.widget.NestedScrollView llSuccess;
    @NonNull public final androidx.core.widget.NestedScrollView llPending;
    /**
     * This view is typed as plain View, so callers that need a subtype's methods must cast, and a
     * wrong cast fails at run time.
     */
    @NonNull public final android.view.View pbCashInProgress;
    @NonNull public final android.widget.TextView tvRefNumberValue;
    @NonNull public final android.widget.TextView tvPendingRefNumberValue;
    @NonNull public final android.widget.TextView tvTransactionTypeValue;
    @NonNull public final android.widget.TextView tvAmount;
    @NonNull public final android.widget.TextView tvAmountBreakup;
    @NonNull public final android.widget.TextView tvPMDistributorNameHint;
    @NonNull public final android.widget.TextView tvMessageValue;
    @NonNull public final android.widget.TextView tvTnxStatusValue;

    /**
     * Thirty-four view arguments follow localFieldCount, and they are positional. Many are
     * TextViews, so a misordered subclass call compiles but fills the wrong fields.
     */
    protected ActivityWalletTransactionResultBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvAgentNameValue,
            android.widget.TextView tvPMDistributorNameValue,
            android.widget.TextView tvPendingAmount,
            com.google.android.material.button.MaterialButton btnDone,
            com.google.android.material.button.MaterialButton btnHome,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView tvDateTimeValue,
            android.widget.TextView tvPendingDateTimeValue,
            View v8,
            View v9,
            View v10,
            View v11,
            View v12,
            android.widget.LinearLayout llPMWalletCompanyName,
            androidx.core.widget.NestedScrollView llSuccess,
            androidx.core.widget.NestedScrollView llPending,
            android.view.View pbCashInProgress,
            View v17,
            View v18,
            View v19,
            View v20,
            android.widget.TextView tvRefNumberValue,
            android.widget.TextView tvPendingRefNumberValue,
            android.widget.TextView tvTransactionTypeValue,
            android.widget.TextView tvAmount,
            View v25,
            android.widget.TextView tvAmountBreakup,
            View v27,
            android.widget.TextView tvPMDistributorNameHint,
            android.widget.TextView tvMessageValue,
            android.widget.TextView tvTnxStatusValue,
            View v31,
            View v32,
            View v33) {
        // localFieldCount goes to the base class, which keeps observers for that many local
        // fields. The assignments below copy each named argument to its same-named field.
        super(bindingComponent, root, localFieldCount);
        this.tvAgentNameValue = tvAgentNameValue;
        this.tvPMDistributorNameValue = tvPMDistributorNameValue;
        this.tvPendingAmount = tvPendingAmount;
        this.btnDone = btnDone;
        this.btnHome = btnHome;
        this.rootLayout = rootLayout;
        this.tvDateTimeValue = tvDateTimeValue;
        this.tvPendingDateTimeValue = tvPendingDateTimeValue;
        this.llPMWalletCompanyName = llPMWalletCompanyName;
        this.llSuccess = llSuccess;
        this.llPending = llPending;
        this.pbCashInProgress = pbCashInProgress;
        this.tvRefNumberValue = tvRefNumberValue;
        this.tvPendingRefNumberValue = tvPendingRefNumberValue;
        this.tvTransactionTypeValue = tvTransactionTypeValue;
        this.tvAmount = tvAmount;
        this.tvAmountBreakup = tvAmountBreakup;
        this.tvPMDistributorNameHint = tvPMDistributorNameHint;
        this.tvMessageValue = tvMessageValue;
        this.tvTnxStatusValue = tvTnxStatusValue;
    }
}
