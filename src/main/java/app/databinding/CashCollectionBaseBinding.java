/*
 * Holds final references to the views of a cash-collection screen: title, cancel and pay buttons,
 * root layout, a loading view, amount and detail text. A subclass passes the found views
 * positionally to the protected constructor, which stores only the named ones.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CashCollectionBaseBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView titleView;
    @NonNull public final android.widget.ImageView cancelButton;
    @NonNull public final com.google.android.material.button.MaterialButton payButton;
    @NonNull public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull public final android.view.View loadingView;
    @NonNull public final android.widget.TextView amountView;
    @NonNull public final android.widget.TextView detail;

    /**
     * Parameters named v2, v5, v6, v7, v9, v12, v13 and v14 are accepted but not stored, so a
     * caller must still pass a value in each position for the named views after them to land in
     * the right fields.
     */
    protected CashCollectionBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView titleView,
            android.widget.ImageView cancelButton,
            View v2,
            com.google.android.material.button.MaterialButton payButton,
            androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout,
            View v5,
            View v6,
            View v7,
            android.view.View loadingView,
            View v9,
            android.widget.TextView amountView,
            android.widget.TextView detail,
            View v12,
            View v13,
            View v14) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.payButton = payButton;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.amountView = amountView;
        this.detail = detail;
    }
}
