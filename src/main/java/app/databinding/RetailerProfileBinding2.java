/*
 * Binds a profile screen that contains one included app-bar layout, and forwards lifecycle and
 * rebind work to that child binding. The constructor maps 31 slots, hands the included
 * AppBarBinding and 28 views to RetailerDetailsHomeBinding, links appBar with setContainedBinding,
 * and calls invalidateAll. mDirtyFlags bit 0x2 means a full rebind was requested, and bit 0x1
 * means the included binding reported a change. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on appBar, so parent and child are refreshed
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import in.dravivo.leadrapp.R;

public class RetailerProfileBinding2 extends RetailerDetailsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // 31 slots: slots 0 and 1 are the two linear layouts, slot 2 is the included binding, and
        // slots 3 to 30 are the views listed below.
        includes = new ViewDataBinding.IncludedLayouts(31);
        // The layout included inside slot 1 gets its binding in slot 2. The last array gives that
        // layout's resource id.
        includes.setIncludes(1, new String[] {"retailer_360_app_bar"}, new int[] {2}, new int[] {2131558752});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragmentContainer, 3);
        viewIds.put(com.lanravio.R.id.progress_loader, 4);
        viewIds.put(R.id.cardView3, 5);
        viewIds.put(R.id.img_profile_background, 6);
        viewIds.put(R.id.img_profile_picture, 7);
        viewIds.put(R.id.tv_profile_holder_name, 8);
        viewIds.put(R.id.tv_profile_holder_number, 9);
        viewIds.put(R.id.profile_linear_layout, 10);
        viewIds.put(R.id.img_profile_icon, 11);
        viewIds.put(R.id.tv_profile, 12);
        viewIds.put(R.id.timeline_linear_layout, 13);
        viewIds.put(R.id.img_timeline, 14);
        viewIds.put(R.id.tv_timeline, 15);
        viewIds.put(R.id.product_service_layout, 16);
        viewIds.put(R.id.img_product_service, 17);
        viewIds.put(R.id.tv_product_service, 18);
        viewIds.put(R.id.card_view_retailer_type, 19);
        viewIds.put(R.id.tv_retailer_type, 20);
        viewIds.put(R.id.img_shield_icon, 21);
        viewIds.put(R.id.card_view_wallet_balance, 22);
        viewIds.put(R.id.img_wallet_icon, 23);
        viewIds.put(R.id.tv_wallet_label, 24);
        viewIds.put(R.id.rupee_symbol, 25);
        viewIds.put(R.id.textView_wallet_balance, 26);
        viewIds.put(R.id.linear_layout, 27);
        viewIds.put(R.id.finger_print, 28);
        viewIds.put(R.id.kyc_text, 29);
        viewIds.put(R.id.finger_print_success, 30);
    }

    @NonNull
    private final android.widget.LinearLayout profileLayout;
    @NonNull
    private final android.widget.LinearLayout timelineLayout;
    /**
     * -1 sets all bits until invalidateAll narrows the flags to 0x2. onIncludedChanged may later
     * OR in 0x1 (for example 0x2 | 0x1 = 0x3), and executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;

    public RetailerProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewIds));
    }
    private RetailerProfileBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 reserves a single observed-field slot, localFieldId 0, which onFieldChange treats as
        // appBar.
        super(bindingComponent, root, 1
            , (AppBarBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            );
        // Links appBar to this binding as its container. The call must follow super, because super
        // is what assigns appBar.
        setContainedBinding(this.appBar);
        this.profileLayout = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 have no entry in viewIds. Their tags are cleared once the views are held
        // in fields.
        this.profileLayout.setTag(null);
        this.timelineLayout = (android.widget.LinearLayout) bindings[1];
        this.timelineLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so one call refreshes both bindings.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // 0.
        if (appBar.hasPendingBindings()) {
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
        // Passing the owner down lets the included binding observe LiveData under the same
        // lifecycle as this binding.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included appBar, is handled. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in bit 0x1 and reports the change as handled. Any other fieldId from appBar
     * leaves the flags alone and returns false.
     */
    private boolean onIncludedChanged(AppBarBinding Included, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, runs appBar's pending bindings in the same pass
        // so parent and child stay in step.
        ViewDataBinding.executeBindingsOn(appBar);
    }
}
