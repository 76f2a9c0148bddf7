/*
 * Abstract ViewDataBinding base whose constructor only forwards the binding component, root view
 * and local field count to ViewDataBinding. It declares no view fields, so holders of this type
 * get only ViewDataBinding members such as getRoot().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTransactionSummaryBinding extends ViewDataBinding {

    protected BaseTransactionSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            View v1,
            View v2,
            View v3,
            View v4,
            View v5,
            View v6,
            View v7,
            View v8,
            View v9,
            View v10,
            View v11,
            View v12,
            View v13,
            View v14,
            View v15) {
        super(bindingComponent, root, localFieldCount);
    }
}
