/*
 * Abstract holder for a layout's amount, retailer name and shop name TextViews, exposed as public
 * final fields that a concrete subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEarningsDistBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView amount;
    @NonNull public final android.widget.TextView retailerName;
    @NonNull public final android.widget.TextView shopName;

    /**
     * A subclass must pass ten views in this exact slot order; the three TextViews sit at
     * positions 3, 7 and 8 of those ten.
     */
    protected ItemEarningsDistBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            View v1,
            View v2,
            android.widget.TextView amount,
            View v4,
            View v5,
            View v6,
            android.widget.TextView retailerName,
            android.widget.TextView shopName,
            View v9) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.retailerName = retailerName;
        this.shopName = shopName;
    }
}
