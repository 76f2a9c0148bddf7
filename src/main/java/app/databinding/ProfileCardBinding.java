/*
 * Holds four TextView references that a concrete subclass passes in after mapping its layout; the
 * class only stores them and leaves dirty tracking and rebinding to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView secondaryText;
    @NonNull public final android.widget.TextView subtitleText;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView primaryText;

    /**
     * Views are stored exactly as given, so a subclass must pass them in this parameter order;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView secondaryText,
            android.widget.TextView subtitleText,
            android.widget.TextView titleText,
            android.widget.TextView primaryText) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryText = secondaryText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.primaryText = primaryText;
    }
}
