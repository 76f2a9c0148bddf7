/*
 * Abstract binding base for a stepper toolbar layout. Its protected constructor receives seven
 * child views, but only the binding component, root and field count go to ViewDataBinding. It
 * declares no public view fields.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutStepperToolbarBinding extends ViewDataBinding {

    /**
     * The seven view parameters are not stored, so none of those views can be reached through this
     * type.
     */
    protected LayoutStepperToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            View collapseButton, View rvStepper, View toolbarFragPos, View toolbarTitle,
            View txnAppBarLayout, View txnToolbar, View upButton) {
        super(bindingComponent, root, localFieldCount);
    }
}
