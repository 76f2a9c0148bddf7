/*
 * Binds a layout of five views, a RelativeLayout root holding three TextViews and a LinearLayout,
 * with no variables and no includes. The public constructor lets mapBindings collect the views
 * into slots by the numbers in sViewsWithIds. The private constructor passes four of those slots
 * to the superclass and keeps the root itself in rootLayout. A single dirty flag records whether a
 * rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.leadrapp.R;

public class ProceedCancelBinding extends DetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these IDs, and slot 0 is the root, which gives the array size of
        // 5 used by mapBindings.
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(com.lanravio.R.id.proceed, 2);
        sViewsWithIds.put(com.lanravio.R.id.cancel, 3);
        sViewsWithIds.put(R.id.ll, 4);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ProceedCancelBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProceedCancelBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (3, 4, 2, 1), not index order. Each
        // cast must match that view's type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that marked the root for mapBindings before setRootTag stores the
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variableId while storing nothing, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0; no view is updated here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
