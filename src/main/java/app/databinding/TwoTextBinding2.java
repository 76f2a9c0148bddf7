/*
 * Abstract base binding holding two TextViews, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
    public final TextView paymentgateway;
    public final TextView valueText;

    protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first TextView argument, titleText, ends up in the field paymentgateway.
        this.paymentgateway = titleText;
        this.valueText = valueText;
    }

}
