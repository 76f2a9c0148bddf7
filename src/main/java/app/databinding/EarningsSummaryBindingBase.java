/*
 * Holds final references to a button, an image view, six amount text views and a period label, set
 * once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EarningsSummaryBindingBase extends ViewDataBinding {
    @NonNull public final android.widget.Button primaryButton;
    @NonNull public final android.widget.ImageView secondaryButton;
    @NonNull public final android.widget.TextView secondAmount;
    @NonNull public final android.widget.TextView periodLabel;
    @NonNull public final android.widget.TextView sixthAmount;
    @NonNull public final android.widget.TextView fifthAmount;
    @NonNull public final android.widget.TextView thirdAmount;
    @NonNull public final android.widget.TextView fourthAmount;
    @NonNull public final android.widget.TextView firstAmount;

    /**
     * Parameters are positional and interleave TextViews with plain View arguments, so a subclass
     * must pass every argument in exactly this order. The amount TextViews are not in
     * first-to-sixth order: secondAmount comes first and firstAmount last, so a call written by
     * name order would bind the wrong amounts.
     */
    protected EarningsSummaryBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button primaryButton,
            android.widget.ImageView secondaryButton,
            View v2,
            android.widget.TextView secondAmount,
            android.widget.TextView periodLabel,
            View v5,
            android.widget.TextView sixthAmount,
            View v7,
            android.widget.TextView fifthAmount,
            View v9,
            android.widget.TextView thirdAmount,
            View v11,
            android.widget.TextView fourthAmount,
            View v13,
            android.widget.TextView firstAmount,
            View v15,
            View v16) {
        // Fields are assigned only after the base constructor returns, so that constructor cannot
        // reach any of them.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondAmount = secondAmount;
        this.periodLabel = periodLabel;
        this.sixthAmount = sixthAmount;
        this.fifthAmount = fifthAmount;
        this.thirdAmount = thirdAmount;
        this.fourthAmount = fourthAmount;
        this.firstAmount = firstAmount;
    }
}
