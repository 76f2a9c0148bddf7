/*
 * Holds final references to a MaterialButton, an ImageView, a Button and two included layout
 * bindings. The protected constructor stores them once, after ViewDataBinding receives the binding
 * component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton materialButton;
    @NonNull
    public final ImageView imageView;
    /**
     * Binding of an included layout, typed EnterPanDetailsBinding rather than a view; its views
     * are reached through it.
     */
    @NonNull
    public final EnterPanDetailsBinding includedLayout;
    @NonNull
    public final Button button;
    /**
     * Included toolbar binding; its views are reached through this object, not as direct views.
     */
    @NonNull
    public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout;

    protected ToolbarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton materialButton
        , ImageView imageView
        , EnterPanDetailsBinding includedLayout
        , Button button
        , in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton = materialButton;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.button = button;
        this.toolbarLayout = toolbarLayout;
    }
}
