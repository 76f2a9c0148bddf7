/*
 * Holds one TextView in a public final field, which the protected constructor sets for a subclass
 * that has mapped the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView textView
    ) {
        // The view is stored as given, with no null check behind the @NonNull annotation.
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
