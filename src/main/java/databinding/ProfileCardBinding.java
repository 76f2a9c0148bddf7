/*
 * Abstract data-binding class for a card layout. It holds the container LinearLayout, an avatar
 * ImageView and four TextViews, all assigned once in the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout container;
    @NonNull public final android.widget.ImageView avatarImage;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView valueText;
    @NonNull public final android.widget.TextView subtitleText;
    @NonNull public final android.widget.TextView statusText;

    /**
     * Called by the concrete binding with views already found in the inflated layout; root is the
     * card's root view handed to ViewDataBinding.
     */
    protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container,
            android.widget.ImageView avatarImage,
            android.widget.TextView titleText,
            android.widget.TextView valueText,
            android.widget.TextView subtitleText,
            android.widget.TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
