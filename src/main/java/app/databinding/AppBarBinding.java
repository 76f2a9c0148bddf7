/*
 * Holds final handles to an app bar layout, its title text and its toolbar for a data-binding
 * class; the constructor forwards its first three arguments to ViewDataBinding and stores each
 * view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppBarLayout appBar, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
