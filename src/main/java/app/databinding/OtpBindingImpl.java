/*
 * Binds a constraint-layout root that nests a second constraint layout, and that inner layout
 * holds an included otp reader layout. The public constructor collects 17 entries: root 0, inner
 * layout 1, included binding 2, id'd views 3 to 16. Fifteen go to the parent and the two layouts
 * are kept privately. The reader binding is the one observed field, and invalidation, pending
 * checks, the lifecycle owner and each pass are forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import in.dravivo.leadrapp.R;
import in.dravivo.ui.core.CustomRelativeLayout;
import in.dravivo.ui.core.MaterialEditText;

public class OtpBindingImpl extends OtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This include hangs off slot 1, the inner content layout, rather than the root. Its
        // binding lands in slot 2, and the third array holds the included layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[] {"layout_otp_reader"},
                new int[] {2},
                new int[] {2131558674});
        // Ids from two resource classes share slots 3 to 16 in listing order. All must stay below
        // the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_vertical_guideline, 3);
        sViewsWithIds.put(R.id.right_vertical_guideline, 4);
        sViewsWithIds.put(R.id.horizontal_guideline, 5);
        sViewsWithIds.put(R.id.navigation_icon, 6);
        sViewsWithIds.put(com.lanravio.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.auto_verifying_text_view, 8);
        sViewsWithIds.put(R.id.snack_bar_layout, 9);
        sViewsWithIds.put(com.lanravio.R.id.timer, 10);
        sViewsWithIds.put(R.id.resend_otp, 11);
        sViewsWithIds.put(com.lanravio.R.id.progress_loader, 12);
        sViewsWithIds.put(com.lanravio.R.id.action_button, 13);
        sViewsWithIds.put(R.id.masked_mobile_no_tv, 14);
        sViewsWithIds.put(R.id.otp_text_view, 15);
        sViewsWithIds.put(R.id.resend_otp_button, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    public OtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the reader binding. Casts follow the parent's parameter order, so
        // bindings[13] (action_button) leads and the reader binding from slot 2 is seventh.
        super(bindingComponent, root, 1
                , (Button) bindings[13]
                , (TextView) bindings[8]
                , (Guideline) bindings[5]
                , (Guideline) bindings[3]
                , (TextView) bindings[14]
                , (ImageView) bindings[6]
                , (OtpReaderBinding) bindings[2]
                , (MaterialEditText) bindings[15]
                , (ProgressBar) bindings[12]
                , (Button) bindings[11]
                , (MaterialButton) bindings[16]
                , (Guideline) bindings[4]
                , (CustomRelativeLayout) bindings[9]
                , (Button) bindings[10]
                , (Toolbar) bindings[7]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Both privately kept layouts drop the tags the tree walk used to find them.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes this binding the container of otpLayout, so rebinds requested by the reader reach
        // this binding.
        setContainedBinding(this.otpLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "any" bit (0x2) is set. The reader bit 0x1 stays clear because the
                // reader is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        otpLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the reader keeps this binding pending too.
        if (otpLayout.hasPendingBindings()) {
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
        otpLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the reader binding; any other id returns false.
                return onChangeOtpReader((OtpReaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpReader(OtpReaderBinding OtpReader, int fieldId) {
        // A whole-binding change (field 0) sets bit 0x1 and returns true to request a rebind.
        // Finer field ids are ignored.
        switch (fieldId) {
            // 0: the whole included binding changed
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the reader's pass, so a change flagged during it is not
        // wiped.
        executeBindingsOn(otpLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OtpReader
        flag 1 (0x2L): any
    flag mapping end*/
}
