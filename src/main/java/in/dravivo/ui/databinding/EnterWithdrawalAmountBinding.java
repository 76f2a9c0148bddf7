/*
 * Abstract binding for the withdrawal-amount screen. It keeps the included toolbar, the amount
 * edit text, six preset amount text views and the action button as final typed fields. A generated
 * subclass maps the layout, casts each slot and passes them to the constructor in this parameter
 * order, so the order here must match the casts there. Each field is assigned once from its
 * matching argument.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EnterWithdrawalAmountBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;
    @NonNull public final in.dravivo.ui.core.MaterialEditText fundTransferAmountEditText;
    /**
     * Six preset labels whose field names end in 10, 50, 100, 500, 1000 and 5000 after their
     * layout ids. This class only holds the views and sets no text on them.
     */
    @NonNull public final android.widget.TextView amountValue10;
    @NonNull public final android.widget.TextView amountValue50;
    @NonNull public final android.widget.TextView amountValue100;
    @NonNull public final android.widget.TextView amountValue500;
    @NonNull public final android.widget.TextView amountValue1000;
    @NonNull public final android.widget.TextView amountValue5000;
    @NonNull public final android.widget.Button actionButton;

    protected EnterWithdrawalAmountBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar,
            in.dravivo.ui.core.MaterialEditText fundTransferAmountEditText,
            android.widget.TextView amountValue10,
            android.widget.TextView amountValue50,
            android.widget.TextView amountValue100,
            android.widget.TextView amountValue500,
            android.widget.TextView amountValue1000,
            android.widget.TextView amountValue5000,
            android.widget.Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.fundTransferAmountEditText = fundTransferAmountEditText;
        this.amountValue10 = amountValue10;
        this.amountValue50 = amountValue50;
        this.amountValue100 = amountValue100;
        this.amountValue500 = amountValue500;
        this.amountValue1000 = amountValue1000;
        this.amountValue5000 = amountValue5000;
        this.actionButton = actionButton;
    }
}
