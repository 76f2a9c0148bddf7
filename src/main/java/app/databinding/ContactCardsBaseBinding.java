/*
 * Holds final references for a contact screen with separate distributor and sales sections, each a
 * card with its own recycler list, plus email and phone buttons, contact texts and a progress bar.
 * A subclass passes everything positionally; unnamed view slots are dropped and only the named
 * references are kept.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactCardsBaseBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a view, so its widgets are reached through its own
     * fields.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull public final androidx.cardview.widget.CardView distributorSection;
    @NonNull public final android.widget.ImageView emailButton;
    @NonNull public final android.widget.ImageView phoneButton;
    @NonNull public final android.widget.ProgressBar progressBar;
    /**
     * distributorRecycler and salesRecycler are separate lists; filling each with an adapter is
     * left to callers.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView distributorRecycler;
    @NonNull public final androidx.recyclerview.widget.RecyclerView salesRecycler;
    @NonNull public final androidx.cardview.widget.CardView salesSection;
    @NonNull public final android.widget.TextView contactNumberText;
    @NonNull public final android.widget.TextView emailText;
    @NonNull public final android.widget.TextView dravivoNameText;

    /**
     * v4, v10 and v13 are taken but not stored; their positions still count, so every argument
     * after one of them shifts if a slot is added or removed.
     */
    protected ContactCardsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbarBinding,
            androidx.cardview.widget.CardView distributorSection,
            android.widget.ImageView emailButton,
            android.widget.ImageView phoneButton,
            View v4,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView distributorRecycler,
            androidx.recyclerview.widget.RecyclerView salesRecycler,
            androidx.cardview.widget.CardView salesSection,
            android.widget.TextView contactNumberText,
            View v10,
            android.widget.TextView emailText,
            android.widget.TextView dravivoNameText,
            View v13) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.distributorSection = distributorSection;
        this.emailButton = emailButton;
        this.phoneButton = phoneButton;
        this.progressBar = progressBar;
        this.distributorRecycler = distributorRecycler;
        this.salesRecycler = salesRecycler;
        this.salesSection = salesSection;
        this.contactNumberText = contactNumberText;
        this.emailText = emailText;
        this.dravivoNameText = dravivoNameText;
    }
}
