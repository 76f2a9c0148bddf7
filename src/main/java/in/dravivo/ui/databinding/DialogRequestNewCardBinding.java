/*
 * Abstract binding for the request-new-card dialog that keeps the reason spinner and the cancel
 * and submit buttons as typed final fields. Each field is assigned exactly once, from the matching
 * constructor argument, which a generated subclass takes from the mapped views.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRequestNewCardBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.core.AlternateSpinner reasonSpinner;
    @NonNull public final android.widget.Button cancelButton;
    @NonNull public final android.widget.Button submitButton;

    protected DialogRequestNewCardBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.AlternateSpinner reasonSpinner,
            android.widget.Button cancelButton,
            android.widget.Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.reasonSpinner = reasonSpinner;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }
}
