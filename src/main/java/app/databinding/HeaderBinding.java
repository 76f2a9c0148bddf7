/*
 * Abstract binding base that exposes a single TextView, titleText, taken from the second of three
 * views passed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView titleText;

    protected HeaderBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            android.widget.TextView titleText,
            View v2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
