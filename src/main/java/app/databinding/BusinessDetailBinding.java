/*
 * Holds final, typed references to every widget of a business-details form so callers can reach
 * each view directly instead of searching the hierarchy. A subclass looks the views up once and
 * passes them to the protected constructor, which copies each argument into its field; after
 * construction the references never change. The views cover a task-reason row, a shop image,
 * business name, type, size, turnover and GSTIN inputs, an address block, and opening-hours
 * controls. No binding logic lives here: variable handling and rebinding belong to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only a subclass, which knows how to find the views in the inflated tree, can
 * build it; every field is marked non-null, so that subclass must supply a real view for each.
 */
public abstract class BusinessDetailBinding extends ViewDataBinding {
    /**
     * Most inputs come in pairs of a container or TextInputLayout plus the control inside it, so
     * callers can hide the whole row or set an error on the layout while reading the value from
     * the inner control.
     */
    @NonNull public final android.widget.LinearLayout taskReasonLayout;
    @NonNull public final android.widget.TextView taskReason;
    @NonNull public final android.widget.FrameLayout shopImageContainer;
    @NonNull public final android.widget.ImageView shopImage;
    @NonNull public final com.google.android.material.textfield.TextInputLayout businessNameLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText businessName;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner businessType;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner shopSize;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner turnover;
    @NonNull public final com.google.android.material.textfield.TextInputLayout gstinLayout;
    @NonNull public final in.dravivo.ui.core.MaterialEditText gstin;
    /**
     * noAddressLayout and addressLayout are separate containers; nothing here toggles between
     * them, so showing one and hiding the other is left to the caller.
     */
    @NonNull public final android.widget.LinearLayout noAddressLayout;
    @NonNull public final android.widget.TextView addAddress;
    @NonNull public final android.widget.LinearLayout addressLayout;
    @NonNull public final android.widget.TextView addressText;
    @NonNull public final android.widget.Button editAddress;
    @NonNull public final android.widget.Button removeAddress;
    /**
     * open24Hrs and shopTimings are independent references; any rule that hides the timing row
     * when the box is checked lives outside this class.
     */
    @NonNull public final android.widget.CheckBox open24Hrs;
    @NonNull public final android.widget.LinearLayout shopTimings;
    @NonNull public final com.google.android.material.textfield.TextInputLayout openTimeLayout;
    @NonNull public final in.dravivo.ui.core.DatePickerView openTime;
    @NonNull public final com.google.android.material.textfield.TextInputLayout closeTimeLayout;
    @NonNull public final in.dravivo.ui.core.DatePickerView closeTime;
    @NonNull public final in.dravivo.ui.core.AlternateSpinner closedOn;

    /**
     * Arguments are positional and each is assigned to the field of the same name; businessType,
     * shopSize, turnover and closedOn share one type, so swapping two of them still compiles but
     * wires the wrong spinner to a field.
     */
    protected BusinessDetailBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout taskReasonLayout,
            android.widget.TextView taskReason,
            android.widget.FrameLayout shopImageContainer,
            android.widget.ImageView shopImage,
            com.google.android.material.textfield.TextInputLayout businessNameLayout,
            in.dravivo.ui.core.MaterialEditText businessName,
            in.dravivo.ui.core.AlternateSpinner businessType,
            in.dravivo.ui.core.AlternateSpinner shopSize,
            in.dravivo.ui.core.AlternateSpinner turnover,
            com.google.android.material.textfield.TextInputLayout gstinLayout,
            in.dravivo.ui.core.MaterialEditText gstin,
            android.widget.LinearLayout noAddressLayout,
            android.widget.TextView addAddress,
            android.widget.LinearLayout addressLayout,
            android.widget.TextView addressText,
            android.widget.Button editAddress,
            android.widget.Button removeAddress,
            android.widget.CheckBox open24Hrs,
            android.widget.LinearLayout shopTimings,
            com.google.android.material.textfield.TextInputLayout openTimeLayout,
            in.dravivo.ui.core.DatePickerView openTime,
            com.google.android.material.textfield.TextInputLayout closeTimeLayout,
            in.dravivo.ui.core.DatePickerView closeTime,
            in.dravivo.ui.core.AlternateSpinner closedOn) {
        // The base constructor must run first, as Java requires; localFieldCount tells the base
        // class how many observable fields it will track for this binding.
        super(bindingComponent, root, localFieldCount);
        this.taskReasonLayout = taskReasonLayout;
        this.taskReason = taskReason;
        this.shopImageContainer = shopImageContainer;
        this.shopImage = shopImage;
        this.businessNameLayout = businessNameLayout;
        this.businessName = businessName;
        this.businessType = businessType;
        this.shopSize = shopSize;
        this.turnover = turnover;
        this.gstinLayout = gstinLayout;
        this.gstin = gstin;
        this.noAddressLayout = noAddressLayout;
        this.addAddress = addAddress;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.editAddress = editAddress;
        this.removeAddress = removeAddress;
        this.open24Hrs = open24Hrs;
        this.shopTimings = shopTimings;
        this.openTimeLayout = openTimeLayout;
        this.openTime = openTime;
        this.closeTimeLayout = closeTimeLayout;
        this.closeTime = closeTime;
        this.closedOn = closedOn;
    }
}
