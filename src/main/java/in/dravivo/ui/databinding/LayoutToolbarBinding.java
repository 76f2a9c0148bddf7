/*
 * Abstract binding base for a toolbar layout. It exposes the AppCompat Toolbar and its title
 * TextView as public final fields. A concrete subclass finds both views and passes them, with the
 * root and field count, to the protected constructor.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull public final androidx.appcompat.widget.Toolbar txnToolbar;
    @NonNull public final android.widget.TextView txnAppBarTitle;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass shown passes 0.
     */
    protected LayoutToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.Toolbar txnToolbar,
            android.widget.TextView txnAppBarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.txnToolbar = txnToolbar;
        this.txnAppBarTitle = txnAppBarTitle;
    }
}
