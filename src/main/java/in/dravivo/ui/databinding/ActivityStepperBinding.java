/*
 * Abstract view holder for the stepper layout. It exposes the fragment container, the root linear
 * layout and the included stepper toolbar binding as final fields set in the constructor. Every
 * inflate and bind overload resolves R.layout.activity_stepper through ViewDataBinding, using the
 * default DataBindingComponent when none is given.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import in.dravivo.ui.R;

public abstract class ActivityStepperBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * The layout's root view itself, not a child of it; the concrete class fills this field from
     * mapping slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rootContainer;
    /**
     * Typed as the stepper toolbar binding, not the plain toolbar binding the other screens
     * include.
     */
    @NonNull
    public final LayoutStepperToolbarBinding toolbar;


    protected ActivityStepperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.widget.LinearLayout rootContainer
        , LayoutStepperToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    /**
     * If root is non-null and attachToRoot is true, the tree is added to root, but the returned
     * object is still this layout's binding.
     */
    public static ActivityStepperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityStepperBinding>inflateInternal(inflater, R.layout.activity_stepper, root, attachToRoot, component);
    }

    public static ActivityStepperBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepperBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityStepperBinding>inflateInternal(inflater, R.layout.activity_stepper, null, false, component);
    }

    public static ActivityStepperBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStepperBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_stepper.
        return (ActivityStepperBinding) bind(component, view, R.layout.activity_stepper);
    }
}
