/*
 * Holds final references to back and search ImageViews, a count text, a progress bar, a
 * RecyclerView and an emptyView text from one layout, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRetailerSelectionBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView backButton;
    @NonNull public final android.widget.ImageView searchButton;
    @NonNull public final android.widget.TextView agentsCountView;
    @NonNull public final android.widget.ProgressBar progressBar;
    /**
     * retailersList is a RecyclerView, and nothing in this binding attaches an adapter to it.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView retailersList;
    @NonNull public final android.widget.TextView emptyView;

    /**
     * Arguments are positional. backButton and searchButton share a type, and so do
     * agentsCountView and emptyView, so swapping either pair compiles but binds the wrong view.
     */
    protected ActivityRetailerSelectionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backButton,
            android.widget.ImageView searchButton,
            android.widget.TextView agentsCountView,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView retailersList,
            android.widget.TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.agentsCountView = agentsCountView;
        this.progressBar = progressBar;
        this.retailersList = retailersList;
        this.emptyView = emptyView;
    }
}
