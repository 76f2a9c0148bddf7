/*
 * Abstract base binding that keeps four views of an app bar layout in public final fields: a
 * button, a title text, the AppBarLayout and a Toolbar. A subclass constructor sets each of them
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;

    /**
     * Views are taken by position, and the field count goes straight to ViewDataBinding.
     */
    protected AppBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView titleText, AppBarLayout appBarLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

}
