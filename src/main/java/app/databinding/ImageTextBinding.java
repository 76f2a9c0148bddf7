/*
 * Holds typed references to an icon with title and subtitle texts, stored unchanged by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
    ) {
        // The base class gets the component, root and observed field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
