/*
 * Abstract base binding holding three TextViews and a LinearLayout from a card layout, each stored
 * once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Three parameters share the TextView type, so passing them out of order still compiles but
     * wires the wrong view.
     */
    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout contentLayout, TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
