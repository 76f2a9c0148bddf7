/*
 * Holds final references to a toolbar form: a frame container, title and subtitle texts, an action
 * button, a linear container and the included toolbar binding. A subclass provides them through
 * the protected constructor, which forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ToolbarFormBinding
extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button actionButton;
    public final LinearLayout linearContainer;
    /**
     * This is a binding for an included layout, not a View; its views are reached through it.
     */
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Title and subtitle are both TextViews, so their order must be kept by the caller.
     */
    protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, TextView titleText, TextView subtitleText, Button actionButton, LinearLayout linearContainer, LayoutToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.linearContainer = linearContainer;
        this.toolbarLayout = toolbarLayout;
    }
}
