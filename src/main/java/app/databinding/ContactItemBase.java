/*
 * Holds final references to one contact row: serial, name, mobile and email with their containers,
 * and top and bottom dividers. The static inflate method builds a row from a fixed layout
 * resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so inflate relies on DataBindingUtil to pick the concrete subclass for the layout.
 */
public abstract class ContactItemBase extends ViewDataBinding {
    @NonNull public final android.view.View topDivider;
    @NonNull public final android.widget.TextView serial;
    @NonNull public final android.widget.TextView name;
    @NonNull public final android.widget.LinearLayout mobileContainer;
    @NonNull public final android.widget.TextView mobile;
    @NonNull public final android.widget.LinearLayout emailContainer;
    @NonNull public final android.widget.TextView email;
    /**
     * Separate top and bottom dividers let a list show or hide each per row.
     */
    @NonNull public final android.view.View bottomDivider;

    protected ContactItemBase(Object bindingComponent, View root, int localFieldCount,
            android.view.View topDivider,
            android.widget.TextView serial,
            android.widget.TextView name,
            android.widget.LinearLayout mobileContainer,
            android.widget.TextView mobile,
            android.widget.LinearLayout emailContainer,
            android.widget.TextView email,
            android.view.View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.serial = serial;
        this.name = name;
        this.mobileContainer = mobileContainer;
        this.mobile = mobile;
        this.emailContainer = emailContainer;
        this.email = email;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Inflates the contact_support_details_item layout; the generic return type is inferred from
     * ContactItemBase, so the result is cast to it at this call. attachToRoot decides whether the
     * row is added to root immediately.
     */
    public static ContactItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.dravivo.leadrapp.R.layout.contact_support_details_item, root, attachToRoot);
    }
}
