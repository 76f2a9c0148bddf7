/*
 * Abstract data-binding class holding three TextView references for a dialog layout, set once by
 * the protected constructor after ViewDataBinding is built.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddBankAccountDialogBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView labelThree;
    @NonNull public final android.widget.TextView labelOne;
    @NonNull public final android.widget.TextView labelTwo;

    /**
     * Parameters arrive as labelThree, labelOne, labelTwo, and each is stored in the field of the
     * same name.
     */
    protected AddBankAccountDialogBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView labelThree,
            android.widget.TextView labelOne,
            android.widget.TextView labelTwo) {
        super(bindingComponent, root, localFieldCount);
        this.labelThree = labelThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
