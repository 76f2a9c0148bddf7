/*
 * Declares final handles for the views of a card item, the card, an image and four text views, and
 * offers static inflate methods that create the binding from a layout inflater. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with a fixed resource number; the short one
 * supplies the default binding component itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView, ImageView image, TextView titleText,
                              TextView subtitleText, TextView valueText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component, so
        // callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: when true and root is given, the inflated view
        // is added to root.
        return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, 2131558429, root, attachToRoot, component);
    }
}
