/*
 * Holds final references to five views of a list row: a shop name, a retailer name, a distributor
 * container, a distributor name and an amount. A subclass sets them once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EarningsItemBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView shopName;
    @NonNull public final android.widget.TextView retailerName;
    @NonNull public final android.widget.LinearLayout distributorContainer;
    @NonNull public final android.widget.TextView distributorName;
    @NonNull public final android.widget.TextView amount;

    /**
     * Four of the five parameters are TextViews, so their order must match the subclass call
     * exactly. A swap compiles but binds the wrong text.
     */
    protected EarningsItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView shopName,
            android.widget.TextView retailerName,
            android.widget.LinearLayout distributorContainer,
            android.widget.TextView distributorName,
            android.widget.TextView amount) {
        super(bindingComponent, root, localFieldCount);
        this.shopName = shopName;
        this.retailerName = retailerName;
        this.distributorContainer = distributorContainer;
        this.distributorName = distributorName;
        this.amount = amount;
    }
}
