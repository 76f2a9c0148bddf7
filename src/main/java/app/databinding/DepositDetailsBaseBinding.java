/*
 * Holds final references to the views of a deposit-details form: bank-detail and link sections,
 * two parallel sets of tick button, amount text and quantity input, a price-list area, transaction
 * totals and reference, a payment-mode radio group, a loading spinner and a failure message. A
 * subclass finds the views and passes them positionally to the protected constructor, which keeps
 * only the named ones. No logic ties the views together here, so visibility and values are managed
 * by callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DepositDetailsBaseBinding extends ViewDataBinding {
    /**
     * linkLayout and sendLinkBtn are separate references; showing the button when the link section
     * is visible is left to callers.
     */
    @NonNull public final android.widget.RelativeLayout linkLayout;
    @NonNull public final android.widget.RelativeLayout bankDetails;
    @NonNull public final android.widget.TextView addBankDetailsBtn;
    /**
     * tickButton pairs by name with idAmount and idQuantityEt, tickButtonMatm with matmAmount and
     * matmQuantityEt; the class itself does not link them.
     */
    @NonNull public final androidx.appcompat.widget.AppCompatImageButton tickButton;
    @NonNull public final androidx.appcompat.widget.AppCompatImageButton tickButtonMatm;
    @NonNull public final android.widget.TextView labelSelectOption;
    @NonNull public final android.widget.TextView idAmount;
    @NonNull public final android.widget.EditText idQuantityEt;
    @NonNull public final android.widget.ImageView priceListBtn;
    @NonNull public final android.widget.TextView goodiesText;
    @NonNull public final android.widget.RelativeLayout addBankDetails;
    @NonNull public final android.widget.LinearLayout txnDetails;
    /**
     * createFailMessageContainer wraps createFailMessageText, so hiding the container hides the
     * message with it.
     */
    @NonNull public final android.widget.LinearLayout createFailMessageContainer;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout priceListLayout;
    @NonNull public final android.widget.TextView txnTotal;
    @NonNull public final android.widget.TextView matmAmount;
    @NonNull public final android.widget.EditText matmQuantityEt;
    /**
     * A RadioGroup, so callers read the checked child id to learn the chosen payment mode.
     */
    @NonNull public final android.widget.RadioGroup paymentModeGroup;
    @NonNull public final android.widget.TextView senderDetailsTv;
    @NonNull public final android.widget.ProgressBar loadingPb;
    @NonNull public final android.widget.TextView createFailMessageText;
    @NonNull public final android.widget.TextView clearDetails;
    @NonNull public final android.widget.TextView sendLinkBtn;
    @NonNull public final android.widget.TextView totalAmount;
    @NonNull public final android.widget.TextView soOneTimeText;
    @NonNull public final android.widget.TextView txnRefNumber;

    /**
     * Seventeen unnamed View parameters (v0, v7, v9 and so on up to v42) are accepted but not
     * stored; every position still counts, so with v0 first, linkLayout is the second view
     * argument and txnRefNumber the forty-first.
     */
    protected DepositDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            android.widget.RelativeLayout linkLayout,
            android.widget.RelativeLayout bankDetails,
            android.widget.TextView addBankDetailsBtn,
            androidx.appcompat.widget.AppCompatImageButton tickButton,
            androidx.appcompat.widget.AppCompatImageButton tickButtonMatm,
            android.widget.TextView labelSelectOption,
            View v7,
            android.widget.TextView idAmount,
            View v9,
            android.widget.EditText idQuantityEt,
            View v11,
            View v12,
            android.widget.ImageView priceListBtn,
            android.widget.TextView goodiesText,
            android.widget.RelativeLayout addBankDetails,
            android.widget.LinearLayout txnDetails,
            android.widget.LinearLayout createFailMessageContainer,
            androidx.constraintlayout.widget.ConstraintLayout priceListLayout,
            View v19,
            android.widget.TextView txnTotal,
            android.widget.TextView matmAmount,
            View v22,
            android.widget.EditText matmQuantityEt,
            View v24,
            View v25,
            View v26,
            android.widget.RadioGroup paymentModeGroup,
            android.widget.TextView senderDetailsTv,
            android.widget.ProgressBar loadingPb,
            android.widget.TextView createFailMessageText,
            View v31,
            android.widget.TextView clearDetails,
            View v33,
            android.widget.TextView sendLinkBtn,
            View v35,
            View v36,
            android.widget.TextView totalAmount,
            android.widget.TextView soOneTimeText,
            View v39,
            android.widget.TextView txnRefNumber,
            View v41,
            View v42) {
        // Java requires the base constructor before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.linkLayout = linkLayout;
        this.bankDetails = bankDetails;
        this.addBankDetailsBtn = addBankDetailsBtn;
        this.tickButton = tickButton;
        this.tickButtonMatm = tickButtonMatm;
        this.labelSelectOption = labelSelectOption;
        this.idAmount = idAmount;
        this.idQuantityEt = idQuantityEt;
        this.priceListBtn = priceListBtn;
        this.goodiesText = goodiesText;
        this.addBankDetails = addBankDetails;
        this.txnDetails = txnDetails;
        this.createFailMessageContainer = createFailMessageContainer;
        this.priceListLayout = priceListLayout;
        this.txnTotal = txnTotal;
        this.matmAmount = matmAmount;
        this.matmQuantityEt = matmQuantityEt;
        this.paymentModeGroup = paymentModeGroup;
        this.senderDetailsTv = senderDetailsTv;
        this.loadingPb = loadingPb;
        this.createFailMessageText = createFailMessageText;
        this.clearDetails = clearDetails;
        this.sendLinkBtn = sendLinkBtn;
        this.totalAmount = totalAmount;
        this.soOneTimeText = soOneTimeText;
        this.txnRefNumber = txnRefNumber;
    }
}
