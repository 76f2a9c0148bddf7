/*
 * Abstract binding base for a layout holding an AvatarView, exposed as a public final field that a
 * concrete subclass supplies through the protected constructor along with the root and field
 * count.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageUploadControlBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.core.AvatarView avatarView;

    protected LayoutImageUploadControlBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.core.AvatarView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
    }
}
