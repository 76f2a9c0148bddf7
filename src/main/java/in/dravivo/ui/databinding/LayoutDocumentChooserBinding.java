/*
 * Abstract binding base for a layout with two text views, tvCamera and tvGallery, kept as public
 * final fields. A concrete subclass finds them in the inflated tree and passes them to the
 * protected constructor, which forwards the root and the field count to ViewDataBinding.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDocumentChooserBinding extends ViewDataBinding {
    @NonNull public final android.widget.TextView tvCamera;
    @NonNull public final android.widget.TextView tvGallery;

    protected LayoutDocumentChooserBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvCamera,
            android.widget.TextView tvGallery) {
        super(bindingComponent, root, localFieldCount);
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
    }
}
