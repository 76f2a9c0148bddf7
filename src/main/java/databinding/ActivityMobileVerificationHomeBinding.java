/*
 * Abstract data-binding class holding typed references to one layout's views: three text inputs,
 * each paired with its TextInputLayout, a LinearLayout row, a footer TextView and a
 * MaterialButton. A concrete subclass passes the views to the protected constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a final field. Screens read the views through these
 * fields without calling findViewById.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMobileVerificationHomeBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText secondInput;
    @NonNull public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText firstInput;
    @NonNull public final android.widget.LinearLayout secondRow;
    @NonNull public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText thirdInput;
    @NonNull public final android.widget.TextView footerText;
    @NonNull public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * The view parameters follow the field declaration order, which interleaves second, first and
     * third inputs; each argument goes to the field of the same name, so the order matters only
     * for matching positions.
     */
    protected ActivityMobileVerificationHomeBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.textfield.TextInputLayout secondInputLayout,
            in.dravivo.ui.core.MaterialEditText secondInput,
            com.google.android.material.textfield.TextInputLayout firstInputLayout,
            in.dravivo.ui.core.MaterialEditText firstInput,
            android.widget.LinearLayout secondRow,
            com.google.android.material.textfield.TextInputLayout thirdInputLayout,
            in.dravivo.ui.core.MaterialEditText thirdInput,
            android.widget.TextView footerText,
            com.google.android.material.button.MaterialButton actionButton) {
        // ViewDataBinding must be constructed before any field is assigned, as Java requires the
        // super call first.
        super(bindingComponent, root, localFieldCount);
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondRow = secondRow;
        this.thirdInputLayout = thirdInputLayout;
        this.thirdInput = thirdInput;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }
}
