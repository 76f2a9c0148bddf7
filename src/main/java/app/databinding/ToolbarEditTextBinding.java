/*
 * Holds final references to an included toolbar binding, a TextInputLayout, a containing relative
 * layout, a label, a RecyclerView and a plain EditText. The protected constructor sets them once,
 * after ViewDataBinding receives the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarEditTextBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, not a view itself.
     */
    @NonNull
    public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A plain EditText, held separately from inputLayout rather than being reached through it.
     */
    @NonNull
    public final android.widget.EditText editText;

    protected ToolbarEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , in.dravivo.ui.databinding.LayoutToolbarBinding toolbarLayout
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.RelativeLayout containerLayout
        , android.widget.TextView labelView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.EditText editText
        ) {
        // super must run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.inputLayout = inputLayout;
        this.containerLayout = containerLayout;
        this.labelView = labelView;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }
}
