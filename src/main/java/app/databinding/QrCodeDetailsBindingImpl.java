/*
 * Binds the QR code details screen: it maps an eight-slot view tree into the base binding, shows a
 * mobile number read from preferences and forwards work to the included toolbar binding. The
 * constructor triggers invalidateAll, which sets the full-rebind bit 0x2; executeBindings then
 * reads the stored number through the root's context and writes it to mobileNumberText before
 * running the toolbar's bindings. A toolbar change sets only bit 0x1, which reruns the toolbar but
 * not the preference read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import com.lanravio.R;

import in.dravivo.ui.databinding.LayoutToolbarBinding;
import util.PreferenceUtil;

public class QrCodeDetailsBindingImpl extends ActivityMyQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the layout_toolbar include at 2 and IDs at 3 to 7, which
        // leaves slot 1 for the mobile number view, which has no ID entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.llQRcodeDetails, 3);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tv_error, 4);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.info, 5);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.tvCustomerName, 6);
        sViewsWithIds.put(in.dravivo.leadrapp.R.id.ivQRCode, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public QrCodeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrCodeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.toolbar);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The mobile number view is the one view written to in executeBindings; its mapping tag is
        // cleared like the root's.
        this.mobileNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that makes executeBindings reread the mobile number.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means changes flagged during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.Context androidxDatabindingViewDataBindingSafeUnboxRootViewGetContext = null;
        java.lang.String textMobileNumber = null;

        // Example: right after construction dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and the
        // number is read and shown; if only the toolbar changed, dirtyFlags is 0x1, 0x1 & 0x2 is 0
        // and the text keeps its old value.
        if ((dirtyFlags & 0x2L) != 0) {
                // read root.getContext()
                androidxDatabindingViewDataBindingSafeUnboxRootViewGetContext = getRoot().getContext();

                // read MOBILE_NUMBER
                textMobileNumber = PreferenceUtil.getString(androidxDatabindingViewDataBindingSafeUnboxRootViewGetContext, "MOBILE_NUMBER");
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setText(this.mobileNumberText, textMobileNumber);
        }
        // Runs after the text is set, so the toolbar's pending bindings are applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
