/*
 * Holds final references to two relative layouts, one text view for each of them, and a divider
 * view. The protected constructor sets them once, after ViewDataBinding has taken the binding
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    @NonNull
    public final android.widget.RelativeLayout rightLayout;
    @NonNull
    public final android.widget.TextView leftTextView;
    @NonNull
    public final android.widget.TextView rightTextView;
    @NonNull
    public final View dividerView;

    protected DualLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout rightLayout
        , android.widget.TextView leftTextView
        , android.widget.TextView rightTextView
        , View dividerView
        ) {
        // super must run first. The view fields are assigned only after ViewDataBinding is set up,
        // and none can change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.dividerView = dividerView;
    }
}
