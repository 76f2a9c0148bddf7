/*
 * Holds final references to a top view, a constraint Guideline and three text views. The protected
 * constructor assigns them once, after ViewDataBinding receives the binding component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView footerView;

    protected GuidelineTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topView
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView titleView
        , android.widget.TextView valueView
        , android.widget.TextView footerView
        ) {
        // The superclass call comes first. Each field is then set exactly once, since all of them
        // are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }
}
