/*
 * Abstract holder exposing two LinearLayouts, named for stock and matm price lists, and a close
 * TextView as public final fields set in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MatmStatusBinding extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout stockPriceList;
    @NonNull public final android.widget.LinearLayout matmPriceList;
    @NonNull public final android.widget.TextView closeButton;

    /**
     * Takes six positional views: the three kept in fields come first, followed by three
     * View-typed slots that a subclass must still supply.
     */
    protected MatmStatusBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout stockPriceList,
            android.widget.LinearLayout matmPriceList,
            android.widget.TextView closeButton,
            View v3,
            View v4,
            View v5) {
        super(bindingComponent, root, localFieldCount);
        this.stockPriceList = stockPriceList;
        this.matmPriceList = matmPriceList;
        this.closeButton = closeButton;
    }
}
