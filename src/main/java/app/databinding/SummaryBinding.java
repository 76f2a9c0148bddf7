/*
 * Holds final references to a title text view, a linear layout, and label, value and footer text
 * views. The protected constructor assigns them once, after ViewDataBinding receives the binding
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.LinearLayout summaryLayout;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView footerView;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.LinearLayout summaryLayout
        , android.widget.TextView labelView
        , android.widget.TextView valueView
        , android.widget.TextView footerView
        ) {
        // super runs first. The fields are then set once and cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.summaryLayout = summaryLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
}
