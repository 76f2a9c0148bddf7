/*
 * Holds final references to a title text and a subtitle text. A subclass supplies them through the
 * protected constructor, which forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding
extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Both parameters are TextViews, so the caller must keep title before subtitle.
     */
    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
