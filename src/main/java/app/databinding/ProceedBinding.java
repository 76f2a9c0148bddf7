/*
 * Binds a row layout whose RelativeLayout root holds a linear container, a title, a description,
 * an image and a text view in slot 1. The constructor maps six slots, gives the five child views
 * to the base class and invalidates. There are no variables or observed fields, so executeBindings
 * just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanravio.R;

public class ProceedBinding extends InfoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 takes an id from the imported R, while slots 2 to 5 use the leadrapp R. Slot 1 is
        // cast to TextView.
        sViewsWithIds.put(R.id.proceed, 1);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ll, 2);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.title, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.imageView5, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.desc, 5);
    }

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public ProceedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the RelativeLayout root at 0 and the five ids at 1 through 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProceedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in base-class order, not slot order: desc (5), image (4), container (2),
        // slot 1, then title (3).
        super(bindingComponent, view, 0, (TextView) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

}
