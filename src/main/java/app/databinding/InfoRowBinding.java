/*
 * Holds typed references for a row with title, subtitle and amount texts, an icon and a container
 * layout, each stored unchanged by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView amountText;

    /**
     * Parameters are taken by position, so the three TextViews must be passed in this order or the
     * fields point at the wrong views.
     */
    protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView icon
        , LinearLayout container
        , TextView subtitleText
        , TextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

}
