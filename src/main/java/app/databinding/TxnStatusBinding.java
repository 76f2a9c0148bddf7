/*
 * Abstract binding for transaction-status layouts; the subclass passes in the views by position.
 * Several public fields are second names for one view object: done and doneButton are
 * navigateButton; txnTransNumber and accountNumberText are accountNumberView; txnAmount and
 * ifscCodeText are ifscCode; txnOrderIdTitle and bankNameText are bankName; messageText is
 * message. Every field is final and set only in the constructor, so the names can never drift
 * apart.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One binding for four layouts with the same ids, so one view stands under each screen's names: the remitter screens
 * show account number, IFSC and bank in tv_acc_no, tv_card_number and tv_partner_bank; the payment-gateway result
 * shows the order id, the amount and its title there. No screen uses the other's names.
 */
public abstract class TxnStatusBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.button.MaterialButton navigateButton;
    @NonNull public final android.widget.TextView txnDateTime;
    @NonNull public final androidx.cardview.widget.CardView cvTxnStatus;
    @NonNull public final android.widget.ImageView orderStatus;
    @NonNull public final android.widget.ImageView refreshButton;
    @NonNull public final androidx.core.widget.NestedScrollView failedView;
    @NonNull public final android.widget.LinearLayout txnOrderId;
    @NonNull public final android.widget.RelativeLayout progressBar;
    /**
     * Two aliases below point at this view. Text written through txnTransNumber is read back here
     * and through accountNumberText, because all three names refer to one TextView.
     */
    @NonNull public final android.widget.TextView accountNumberView;
    @NonNull public final android.widget.TextView ifscCode;
    @NonNull public final android.widget.TextView bankName;
    @NonNull public final android.widget.TextView message;
    @NonNull public final android.widget.TextView txnStatusText;
    @NonNull public final com.google.android.material.button.MaterialButton done;
    @NonNull public final com.google.android.material.button.MaterialButton doneButton;
    /**
     * This is the same object as accountNumberView, not a separate view, so it cannot have its own
     * visibility or click listener.
     */
    @NonNull public final android.widget.TextView txnTransNumber;
    @NonNull public final android.widget.TextView accountNumberText;
    @NonNull public final android.widget.TextView txnAmount;
    @NonNull public final android.widget.TextView ifscCodeText;
    @NonNull public final android.widget.TextView txnOrderIdTitle;
    @NonNull public final android.widget.TextView bankNameText;
    @NonNull public final android.widget.TextView messageText;

    /**
     * Arguments are positional and many share the TextView type, so swapping two of them in a
     * subclass still compiles but puts the text in the wrong view.
     */
    protected TxnStatusBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton navigateButton,
            android.widget.TextView txnDateTime,
            androidx.cardview.widget.CardView cvTxnStatus,
            View v3,
            android.widget.ImageView orderStatus,
            android.widget.ImageView refreshButton,
            androidx.core.widget.NestedScrollView failedView,
            android.widget.LinearLayout txnOrderId,
            android.widget.RelativeLayout progressBar,
            android.widget.TextView accountNumberView,
            android.widget.TextView ifscCode,
            android.widget.TextView bankName,
            android.widget.TextView message,
            android.widget.TextView txnStatusText) {
        super(bindingComponent, root, localFieldCount);
        this.navigateButton = navigateButton;
        this.txnDateTime = txnDateTime;
        this.cvTxnStatus = cvTxnStatus;
        this.orderStatus = orderStatus;
        this.refreshButton = refreshButton;
        this.failedView = failedView;
        this.txnOrderId = txnOrderId;
        this.progressBar = progressBar;
        this.accountNumberView = accountNumberView;
        this.ifscCode = ifscCode;
        this.bankName = bankName;
        this.message = message;
        this.txnStatusText = txnStatusText;
        // From here on no new view is stored; each line reuses an argument assigned above. For
        // example, txnAmount = ifscCode, so setting the text of txnAmount also changes what
        // ifscCodeText shows.
        this.done = navigateButton;
        this.doneButton = navigateButton;
        this.txnTransNumber = accountNumberView;
        this.accountNumberText = accountNumberView;
        this.txnAmount = ifscCode;
        this.ifscCodeText = ifscCode;
        this.txnOrderIdTitle = bankName;
        this.bankNameText = bankName;
        this.messageText = message;
    }
}
