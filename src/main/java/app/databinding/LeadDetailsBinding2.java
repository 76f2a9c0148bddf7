/*
 * Abstract holder exposing twelve public final references: a LayoutToolbarBinding, six
 * RadioButtons, a TextInputLayout, a MaterialEditText, two TextViews and a Button. Each is
 * assigned once from the constructor argument of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LeadDetailsBinding2 extends ViewDataBinding {
    /**
     * This is a nested binding rather than a View, so the views inside it are reached through this
     * object.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding p;
    @NonNull public final android.widget.RadioButton i;
    @NonNull public final android.widget.RadioButton b;
    @NonNull public final android.widget.RadioButton j;
    @NonNull public final android.widget.RadioButton k;
    @NonNull public final android.widget.RadioButton g;
    @NonNull public final android.widget.RadioButton q;
    @NonNull public final com.google.android.material.textfield.TextInputLayout d;
    @NonNull public final in.dravivo.ui.core.MaterialEditText c;
    @NonNull public final android.widget.TextView l;
    @NonNull public final android.widget.TextView h;
    @NonNull public final android.widget.Button a;

    /**
     * The twelve references arrive in this positional order, with the LayoutToolbarBinding first.
     * The six RadioButtons are adjacent and share one type, so a subclass that passes them in a
     * different order compiles fine but fills the wrong fields.
     */
    protected LeadDetailsBinding2(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding p,
            android.widget.RadioButton i,
            android.widget.RadioButton b,
            android.widget.RadioButton j,
            android.widget.RadioButton k,
            android.widget.RadioButton g,
            android.widget.RadioButton q,
            com.google.android.material.textfield.TextInputLayout d,
            in.dravivo.ui.core.MaterialEditText c,
            android.widget.TextView l,
            android.widget.TextView h,
            android.widget.Button a) {
        super(bindingComponent, root, localFieldCount);
        this.p = p;
        this.i = i;
        this.b = b;
        this.j = j;
        this.k = k;
        this.g = g;
        this.q = q;
        this.d = d;
        this.c = c;
        this.l = l;
        this.h = h;
        this.a = a;
    }
}
