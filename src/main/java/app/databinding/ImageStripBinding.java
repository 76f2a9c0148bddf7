/*
 * Abstract base holding a strip of five image views and their LinearLayout container. Each is
 * passed in once through the constructor and kept in a public final field. A concrete subclass
 * supplies the views and the observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding extends ViewDataBinding {
    // views
    @Nullable
    public final ImageView firstImage;
    @Nullable
    public final ImageView secondImage;
    @Nullable
    public final ImageView thirdImage;
    @Nullable
    public final LinearLayout container;
    @Nullable
    public final ImageView fourthImage;
    @Nullable
    public final ImageView fifthImage;

    /**
     * Every view is annotated nullable, so a null may arrive for any slot, and callers must check
     * before use.
     */
    protected ImageStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , LinearLayout container
        , ImageView fourthImage
        , ImageView fifthImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
    }
}
