/*
 * Abstract binding base for a home fragment layout with a greeting text, a badge count, an expand
 * image, two RecyclerViews, a progress bar and several container layouts. A static inflate method
 * builds the concrete binding for the fragment_home layout through DataBindingUtil. A protected
 * mViewModel field typed as HomeFragment is left for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView imgExpand;
    @NonNull public final android.widget.TextView greeting;
    @NonNull public final androidx.recyclerview.widget.RecyclerView listMenu;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout pendingtasks;
    @NonNull public final android.widget.ProgressBar stockProgressBar;
    @NonNull public final android.widget.RelativeLayout layoutTxtviewNearby;
    @NonNull public final android.widget.RelativeLayout retailersNearby;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerNearbyRetailers;
    @NonNull public final android.widget.RelativeLayout shimmerLayoutAgents;
    @NonNull public final android.widget.TextView badgeCount;

    /**
     * Typed views are mixed among plain View slots in this positional list. listMenu and
     * recyclerNearbyRetailers are both RecyclerViews, so their order alone decides which list each
     * field points to.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            View v1,
            View v2,
            android.widget.ImageView imgExpand,
            View v4,
            View v5,
            View v6,
            android.widget.TextView greeting,
            androidx.recyclerview.widget.RecyclerView listMenu,
            androidx.constraintlayout.widget.ConstraintLayout pendingtasks,
            android.widget.ProgressBar stockProgressBar,
            android.widget.RelativeLayout layoutTxtviewNearby,
            View v12,
            android.widget.RelativeLayout retailersNearby,
            androidx.recyclerview.widget.RecyclerView recyclerNearbyRetailers,
            android.widget.RelativeLayout shimmerLayoutAgents,
            android.widget.TextView badgeCount,
            View v17,
            View v18,
            View v19,
            View v20,
            View v21,
            View v22,
            View v23,
            View v24) {
        super(bindingComponent, root, localFieldCount);
        this.imgExpand = imgExpand;
        this.greeting = greeting;
        this.listMenu = listMenu;
        this.pendingtasks = pendingtasks;
        this.stockProgressBar = stockProgressBar;
        this.layoutTxtviewNearby = layoutTxtviewNearby;
        this.retailersNearby = retailersNearby;
        this.recyclerNearbyRetailers = recyclerNearbyRetailers;
        this.shimmerLayoutAgents = shimmerLayoutAgents;
        this.badgeCount = badgeCount;
    }

    /**
     * Not final and not set by the constructor, so it stays null until a subclass assigns it.
     */
    protected app.fragments.HomeFragment mViewModel;

    /**
     * Inflates R.layout.fragment_home via DataBindingUtil and returns its binding as this type.
     * With attachToRoot true the inflated view is added to root; with false, root (which may be
     * null) only supplies layout params.
     */
    public static FragmentHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.dravivo.leadrapp.R.layout.fragment_home, root, attachToRoot);
    }
}
