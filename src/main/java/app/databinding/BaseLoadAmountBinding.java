/*
 * Abstract ViewDataBinding base holding typed references for a screen built around an amount
 * entry: an edit text named view with its TextInputLayout, a back button, a chip group, charge,
 * rupees, paise and source-amount texts, three ConstraintLayout sections, a bank recycler view,
 * two progress bars and two buttons. A subclass sets each final field once through the
 * constructor, after which callers read them directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadAmountBinding extends ViewDataBinding {
    /**
     * Named view but typed MaterialEditText, so text-input calls are available on it without
     * casting.
     */
    @NonNull public final in.dravivo.ui.core.MaterialEditText view;
    @NonNull public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull public final android.widget.ImageView backButton;
    /**
     * bankListLayout, limitsLayout and loadamountlayout are the three ConstraintLayout sections;
     * since they share a type, code must select them by field name.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bankListLayout;
    @NonNull public final androidx.recyclerview.widget.RecyclerView bankRecyclerView;
    @NonNull public final com.google.android.material.button.MaterialButton proceedButton;
    @NonNull public final android.widget.TextView chargeText;
    @NonNull public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout limitsLayout;
    @NonNull public final android.widget.TextView paiseText;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loadamountlayout;
    @NonNull public final android.widget.TextView rupeesText;
    @NonNull public final android.widget.ProgressBar progressBar;
    @NonNull public final android.widget.ProgressBar progressLoader;
    @NonNull public final android.widget.TextView sourceAmountText;
    @NonNull public final com.google.android.material.button.MaterialButton loadAmountButton;

    /**
     * Arguments are positional with repeated types, four TextViews and two MaterialButtons among
     * them, so swapping proceedButton and loadAmountButton would compile yet wire each field to
     * the other button. The subclass must pass views in exactly this order.
     */
    protected BaseLoadAmountBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.MaterialEditText view,
            com.google.android.material.textfield.TextInputLayout textInputLayout,
            android.widget.ImageView backButton,
            androidx.constraintlayout.widget.ConstraintLayout bankListLayout,
            androidx.recyclerview.widget.RecyclerView bankRecyclerView,
            com.google.android.material.button.MaterialButton proceedButton,
            android.widget.TextView chargeText,
            com.google.android.material.chip.ChipGroup chipGroup,
            androidx.constraintlayout.widget.ConstraintLayout limitsLayout,
            android.widget.TextView paiseText,
            View v10,
            androidx.constraintlayout.widget.ConstraintLayout loadamountlayout,
            View v12,
            android.widget.TextView rupeesText,
            View v14,
            View v15,
            android.widget.ProgressBar progressBar,
            android.widget.ProgressBar progressLoader,
            View v18,
            View v19,
            View v20,
            View v21,
            View v22,
            View v23,
            android.widget.TextView sourceAmountText,
            com.google.android.material.button.MaterialButton loadAmountButton) {
        // Fields are stored without null checks; the @NonNull promises hold only when the subclass
        // casts a real view into each named slot.
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.textInputLayout = textInputLayout;
        this.backButton = backButton;
        this.bankListLayout = bankListLayout;
        this.bankRecyclerView = bankRecyclerView;
        this.proceedButton = proceedButton;
        this.chargeText = chargeText;
        this.chipGroup = chipGroup;
        this.limitsLayout = limitsLayout;
        this.paiseText = paiseText;
        this.loadamountlayout = loadamountlayout;
        this.rupeesText = rupeesText;
        this.progressBar = progressBar;
        this.progressLoader = progressLoader;
        this.sourceAmountText = sourceAmountText;
        this.loadAmountButton = loadAmountButton;
    }
}
