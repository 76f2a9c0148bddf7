/*
 * Holds one TextView for a concrete subclass; the constructor takes three views, stores only
 * textViewPrimary, and passes localFieldCount straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowLayoutBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView textViewPrimary;

    protected RowLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            android.widget.TextView textViewPrimary,
            View v2) {
        super(bindingComponent, root, localFieldCount);
        this.textViewPrimary = textViewPrimary;
    }
}
