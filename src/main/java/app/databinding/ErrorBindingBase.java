/*
 * Abstract binding base for a status or error screen that exposes an icon, a title, a description
 * and three text-view buttons as public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorBindingBase extends ViewDataBinding {
    @NonNull public final android.widget.TextView continueButton;
    @NonNull public final android.widget.TextView errorDescription;
    @NonNull public final android.widget.TextView closeButton;
    @NonNull public final android.widget.ImageView statusIcon;
    @NonNull public final android.widget.TextView retryButton;
    @NonNull public final android.widget.TextView statusTitle;

    /**
     * Callers must pass views in this order. continueButton, closeButton and retryButton are all
     * TextViews, so a misordered call compiles yet wires each button field to a different view.
     */
    protected ErrorBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView continueButton,
            android.widget.TextView errorDescription,
            android.widget.TextView closeButton,
            android.widget.ImageView statusIcon,
            View v4,
            android.widget.TextView retryButton,
            android.widget.TextView statusTitle) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.errorDescription = errorDescription;
        this.closeButton = closeButton;
        this.statusIcon = statusIcon;
        this.retryButton = retryButton;
        this.statusTitle = statusTitle;
    }
}
