/*
 * Keeps final references to a toolbar and a search icon so callers reach them directly; a subclass
 * finds both views and passes them to the protected constructor in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull public final android.widget.ImageView searchButton;

    protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.ImageView searchButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.searchButton = searchButton;
    }
}
