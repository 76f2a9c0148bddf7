/*
 * Holds final references to one layout's views: the included toolbar's binding, a QR-unavailable
 * layout, an image view, a ConstraintLayout container and two texts. The constructor stores each
 * one once, in the order a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
    /**
     * This field is typed as the included toolbar's binding, so the toolbar's views are reached
     * through it.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;
    @NonNull public final android.widget.LinearLayout qrUnavailableView;
    @NonNull public final android.widget.ImageView qrImage;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout qrContainer;
    @NonNull public final android.widget.TextView tvCorporateName;
    @NonNull public final android.widget.TextView mobileNumberText;

    /**
     * Arguments are positional. tvCorporateName and mobileNumberText share a type, so swapping
     * them compiles but binds the wrong text.
     */
    protected ActivityMyQrCodeBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar,
            android.widget.LinearLayout qrUnavailableView,
            android.widget.ImageView qrImage,
            androidx.constraintlayout.widget.ConstraintLayout qrContainer,
            android.widget.TextView tvCorporateName,
            View v5,
            android.widget.TextView mobileNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.qrUnavailableView = qrUnavailableView;
        this.qrImage = qrImage;
        this.qrContainer = qrContainer;
        this.tvCorporateName = tvCorporateName;
        this.mobileNumberText = mobileNumberText;
    }
}
