/*
 * Holds three TextViews of a card layout in public final fields, which the protected constructor
 * sets in parameter order for a subclass that has mapped the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ShopCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;

    protected ShopCardBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView textFirst
            , android.widget.TextView textSecond
            , android.widget.TextView textThird
    ) {
        // The arguments are stored without checks, so the subclass must supply non-null views to
        // keep the @NonNull contracts.
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
