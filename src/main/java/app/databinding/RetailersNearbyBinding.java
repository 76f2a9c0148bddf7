/*
 * Binds a home screen whose coordinator-layout root sits in slot 0 of a 26-slot array to the view
 * fields of FragmentHomeBinding. It accepts one variable: id 1 is cast to HomeFragment and stored
 * through setViewModel, and any other id is refused. invalidateAll sets a dirty bit and schedules
 * executeBindings. executeBindings sets no view properties and only clears that bit, so
 * hasPendingBindings goes false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragments.HomeFragment;

import com.lanravio.R;

public class RetailersNearbyBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // View ids come from two R classes: progress_loader and imageView from the imported one,
        // the rest from the fully qualified one. Ids map to slots 1 to 25 in the order listed.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.progress_loader, 1);
        viewIds.put(in.dravivo.leadrapp.R.id.app_bar, 2);
        viewIds.put(in.dravivo.leadrapp.R.id.toolbar_layout, 3);
        viewIds.put(in.dravivo.leadrapp.R.id.constraintLayout2, 4);
        viewIds.put(in.dravivo.leadrapp.R.id.name, 5);
        viewIds.put(in.dravivo.leadrapp.R.id.textView3, 6);
        viewIds.put(in.dravivo.leadrapp.R.id.textView4, 7);
        viewIds.put(in.dravivo.leadrapp.R.id.textView5, 8);
        viewIds.put(in.dravivo.leadrapp.R.id.button2, 9);
        viewIds.put(in.dravivo.leadrapp.R.id.frame, 10);
        viewIds.put(in.dravivo.leadrapp.R.id.retailers_nearby, 11);
        viewIds.put(in.dravivo.leadrapp.R.id.retailers, 12);
        viewIds.put(in.dravivo.leadrapp.R.id.expand, 13);
        viewIds.put(in.dravivo.leadrapp.R.id.rv_Retailer, 14);
        viewIds.put(in.dravivo.leadrapp.R.id.tv_no_retailers_found, 15);
        viewIds.put(in.dravivo.leadrapp.R.id.retailers_rv, 16);
        viewIds.put(in.dravivo.leadrapp.R.id.view_more_retailers, 17);
        viewIds.put(in.dravivo.leadrapp.R.id.relativeLayout2, 18);
        viewIds.put(in.dravivo.leadrapp.R.id.low_wallet__rv, 19);
        viewIds.put(in.dravivo.leadrapp.R.id.textView7, 20);
        viewIds.put(R.id.imageView, 21);
        viewIds.put(in.dravivo.leadrapp.R.id.pendingtasks, 22);
        viewIds.put(in.dravivo.leadrapp.R.id.textView, 23);
        viewIds.put(in.dravivo.leadrapp.R.id.textView6, 24);
        viewIds.put(in.dravivo.leadrapp.R.id.optionsrv, 25);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1L;

    public RetailersNearbyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus the 25 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIds));
    }
    private RetailersNearbyBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed-field slots, so onFieldChange has nothing to report. Arguments follow
        // FragmentHomeBinding's parameter order, not slot order: slot 2 (app_bar) comes first as
        // the AppBarLayout, and slot 1 (the progress loader) is the eleventh argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is the only bit this class sets. -1 from the field
                // initializer is replaced here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. A non-null value that is not a HomeFragment
        // throws ClassCastException, while null passes the cast and is stored as null.
        if (1 == variableId) {
            setViewModel((HomeFragment) variable);
        }
        else {
            // Unknown ids return false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeFragment viewModel) {
        // mViewModel is declared in FragmentHomeBinding. This method only stores the reference
        // there.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset here; no view property is set.
            mDirtyFlags = 0;
        }
    }
}
