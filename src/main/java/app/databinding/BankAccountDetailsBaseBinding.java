/*
 * Abstract ViewDataBinding base that holds typed references to an included toolbar binding and six
 * text views, filled once by a subclass through the constructor. Code holding the binding reads
 * these public final fields directly instead of calling findViewById.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankAccountDetailsBaseBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout;
    @NonNull public final android.widget.TextView accountNameText;
    @NonNull public final android.widget.TextView accountNumberText;
    @NonNull public final android.widget.TextView statusText;
    @NonNull public final android.widget.TextView bankNameText;
    @NonNull public final android.widget.TextView ifscCodeText;
    @NonNull public final android.widget.TextView rejectReasonText;

    /**
     * Arguments are positional: a subclass passes views in layout order, and because most are
     * TextView, swapping two such as statusText and bankNameText still compiles but binds the
     * wrong widget. The fields are final, so they are set here once and never reassigned.
     */
    protected BankAccountDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout,
            View v1,
            View v2,
            android.widget.TextView accountNameText,
            View v4,
            android.widget.TextView accountNumberText,
            View v6,
            android.widget.TextView statusText,
            android.widget.TextView bankNameText,
            View v9,
            android.widget.TextView ifscCodeText,
            View v11,
            android.widget.TextView rejectReasonText,
            View v13) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.accountNameText = accountNameText;
        this.accountNumberText = accountNumberText;
        this.statusText = statusText;
        this.bankNameText = bankNameText;
        this.ifscCodeText = ifscCodeText;
        this.rejectReasonText = rejectReasonText;
    }
}
