/*
 * Abstract binding base for a progress dialog layout. It exposes the RelativeLayout layoutLoading
 * as a public final field, supplied by a concrete subclass through the protected constructor.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * layoutLoading is whatever view the subclass passes; the subclass shown passes the root.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {
    @NonNull public final android.widget.RelativeLayout layoutLoading;

    protected ProgressDialogBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout layoutLoading) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLoading = layoutLoading;
    }
}
