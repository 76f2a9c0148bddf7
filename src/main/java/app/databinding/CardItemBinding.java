/*
 * Holds typed references to a card row's views: the card, an icon, title, subtitle and amount
 * texts, and a divider. The constructor stores them once, for subclasses and callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView card;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final View divider;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ImageView icon
        , TextView titleText
        , TextView subtitleText
        , TextView amountText
        , View divider
    ) {
        // The base class receives the binding component, root and observed field count before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.divider = divider;
    }

}
