/*
 * Holds typed references to a root layout with a RecyclerView, an empty-state text and a progress
 * bar, stored unchanged by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
    /**
     * Unlike the other root fields here, this one is public and set from the constructor.
     */
    public final ConstraintLayout rootLayout;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView emptyText
        , RecyclerView recyclerView
        , ProgressBar progressBar
    ) {
        // The base class is set up with the observed field count before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

}
