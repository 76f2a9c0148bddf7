/*
 * Abstract binding base with no view fields of its own. Its constructor passes the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourLabelBinding extends ViewDataBinding {

    protected FourLabelBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            View v1,
            View v2,
            View v3) {
        super(bindingComponent, root, localFieldCount);
    }
}
