/*
 * Holds an app bar layout, its title TextView and its Toolbar as public final fields, filled by a
 * concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarAppBarBinding extends ViewDataBinding {
    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull public final android.widget.TextView title;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolbarAppBarBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        // localFieldCount goes to ViewDataBinding; the views are stored unchanged in constructor
        // order.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.title = title;
        this.toolbar = toolbar;
    }
}
