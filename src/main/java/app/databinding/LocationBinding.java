/*
 * Holds typed references to a location screen: an optional included toolbar binding, an address
 * EditText inside a TextInputLayout-labelled area, a container RelativeLayout, a RecyclerView and
 * an address TextView. A subclass passes the mapped views to the protected constructor, which
 * stores each one unchanged in a public final field. No bindings or observables are handled at
 * this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LocationBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    @NonNull
    public final android.widget.RelativeLayout locationContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.EditText addressEdit;
    @NonNull
    public final android.widget.TextView addressText;

    protected LocationBinding(Object bindingComponent, View root, int localFieldCount
            , in.dravivo.ui.databinding.LayoutToolbarBinding toolbar
            , com.google.android.material.textfield.TextInputLayout addressLayout
            , android.widget.RelativeLayout locationContainer
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.EditText addressEdit
            , android.widget.TextView addressText
    ) {
        // Arguments are stored as given, with no null checks, so the subclass is responsible for
        // meeting the @NonNull contracts.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.addressLayout = addressLayout;
        this.locationContainer = locationContainer;
        this.recyclerView = recyclerView;
        this.addressEdit = addressEdit;
        this.addressText = addressText;
    }
}
