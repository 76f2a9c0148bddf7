/*
 * Abstract binding that exposes eleven views of a transaction status layout as public final
 * fields. A subclass passes the views to the constructor by position. The constructor keeps the
 * typed parameters as fields and assigns each one once, so no field changes after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TxnStatusBindingBase extends ViewDataBinding {
    @NonNull public final android.widget.TextView creditPartyNameText;
    @NonNull public final com.google.android.material.button.MaterialButton doneButton;
    @NonNull public final android.widget.TextView dateText;
    @NonNull public final android.widget.LinearLayout expiryLayout;
    @NonNull public final android.widget.LinearLayout creditPartyLayout;
    @NonNull public final android.widget.TextView transactionIdText;
    @NonNull public final android.widget.TextView quantityText;
    @NonNull public final android.widget.TextView expiryDateText;
    @NonNull public final android.widget.TextView statusText;
    @NonNull public final android.widget.LinearLayout buyDetailsLayout;
    @NonNull public final android.widget.TextView walletBalanceText;

    /**
     * The parameter order is fixed, and the subclass's casts must follow it slot for slot. Seven
     * of the parameters are TextView, so a swapped pair still compiles and shows values in the
     * wrong view.
     */
    protected TxnStatusBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView creditPartyNameText,
            com.google.android.material.button.MaterialButton doneButton,
            View v2,
            android.widget.TextView dateText,
            View v4,
            View v5,
            View v6,
            android.widget.LinearLayout expiryLayout,
            View v8,
            View v9,
            View v10,
            android.widget.LinearLayout creditPartyLayout,
            android.widget.TextView transactionIdText,
            android.widget.TextView quantityText,
            View v14,
            android.widget.TextView expiryDateText,
            View v16,
            android.widget.TextView statusText,
            android.widget.LinearLayout buyDetailsLayout,
            android.widget.TextView walletBalanceText) {
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned only here; because the fields are final, no screen can point them
        // at another view later.
        this.creditPartyNameText = creditPartyNameText;
        this.doneButton = doneButton;
        this.dateText = dateText;
        this.expiryLayout = expiryLayout;
        this.creditPartyLayout = creditPartyLayout;
        this.transactionIdText = transactionIdText;
        this.quantityText = quantityText;
        this.expiryDateText = expiryDateText;
        this.statusText = statusText;
        this.buyDetailsLayout = buyDetailsLayout;
        this.walletBalanceText = walletBalanceText;
    }
}
