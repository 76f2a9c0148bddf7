/*
 * Abstract binding for the get-photo layout that keeps the card RecyclerView and the included
 * toolbar binding as typed final fields. They are filled once by this constructor, which a
 * generated subclass calls after mapping the views.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGetPhotoBinding extends ViewDataBinding {
    @NonNull public final androidx.recyclerview.widget.RecyclerView cardRecyclerView;
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;

    protected ActivityGetPhotoBinding(Object bindingComponent, View root, int localFieldCount,
            View v0,
            androidx.recyclerview.widget.RecyclerView cardRecyclerView,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cardRecyclerView = cardRecyclerView;
        this.toolbar = toolbar;
    }
}
