/*
 * Abstract holder for a label TextView, a value TextView, a LinearLayout container and a footer
 * TextView, each exposed as a public final field fixed in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView labelText;
    @NonNull public final android.widget.TextView valueText;
    @NonNull public final android.widget.LinearLayout container;
    @NonNull public final android.widget.TextView footerText;

    /**
     * Argument order matters: a subclass must hand over the four views in exactly this sequence.
     * Three of them share the TextView type, so a reordering would still compile but assign views
     * to the wrong fields.
     */
    protected LabelValueBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView labelText,
            android.widget.TextView valueText,
            android.widget.LinearLayout container,
            android.widget.TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
        this.container = container;
        this.footerText = footerText;
    }
}
