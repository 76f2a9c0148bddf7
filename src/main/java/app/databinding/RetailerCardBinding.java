/*
 * Abstract base binding holding three TextViews and a divider View, set once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RetailerCardBinding extends ViewDataBinding {
    public final TextView imageView;
    public final TextView ownerText;
    public final TextView nameText;
    public final View divider;

    /**
     * Parameters are positional and differ from field order: nameText comes second and ownerText
     * third, and all three text parameters are TextViews.
     */
    protected RetailerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imageView, TextView nameText, TextView ownerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.ownerText = ownerText;
        this.divider = divider;
    }

}
