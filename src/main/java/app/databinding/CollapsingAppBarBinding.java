/*
 * Keeps final references to an app bar and its three text views so callers can set title, subtitle
 * and value text directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView subtitleText;
    @NonNull public final android.widget.TextView valueText;

    /**
     * Arguments map one-to-one to fields; the three TextViews share a type, so their order must
     * match.
     */
    protected CollapsingAppBarBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
