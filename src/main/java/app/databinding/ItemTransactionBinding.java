/*
 * Abstract holder exposing a layout's title and timestamp TextViews, its notes ImageView and a
 * divider View as public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView timestampText;
    @NonNull public final android.widget.ImageView notesButton;
    @NonNull public final android.view.View divider;

    /**
     * Subclasses pass the four views in this order after the component, root and local field
     * count, and those three go straight to ViewDataBinding.
     */
    protected ItemTransactionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView timestampText,
            android.widget.ImageView notesButton,
            android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timestampText = timestampText;
        this.notesButton = notesButton;
        this.divider = divider;
    }
}
