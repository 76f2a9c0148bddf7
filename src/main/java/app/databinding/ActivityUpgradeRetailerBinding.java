/*
 * Holds final references to nineteen views of one layout: six ImageViews, five TextViews and eight
 * plain Views. The constructor stores each one once, under the name of its argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpgradeRetailerBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView h;
    @NonNull public final android.widget.TextView s;
    /**
     * Fields typed as plain View expose only View methods. Callers that need a subtype's API must
     * cast, and a wrong cast fails at run time.
     */
    @NonNull public final android.view.View o;
    @NonNull public final android.view.View e;
    @NonNull public final android.view.View g;
    @NonNull public final android.view.View n;
    @NonNull public final android.view.View p;
    @NonNull public final android.widget.ImageView i;
    @NonNull public final android.widget.ImageView j;
    @NonNull public final android.widget.ImageView k;
    @NonNull public final android.widget.ImageView l;
    @NonNull public final android.widget.ImageView m;
    @NonNull public final android.view.View f;
    @NonNull public final android.view.View q;
    @NonNull public final android.view.View r;
    @NonNull public final android.widget.TextView a;
    @NonNull public final android.widget.TextView b;
    @NonNull public final android.widget.TextView c;
    @NonNull public final android.widget.TextView d;

    /**
     * Arguments are positional and only their types are checked, so swapping two of one type, such
     * as two ImageViews, compiles but binds the wrong view.
     */
    protected ActivityUpgradeRetailerBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView h,
            android.widget.TextView s,
            android.view.View o,
            android.view.View e,
            android.view.View g,
            android.view.View n,
            android.view.View p,
            android.widget.ImageView i,
            android.widget.ImageView j,
            android.widget.ImageView k,
            android.widget.ImageView l,
            android.widget.ImageView m,
            android.view.View f,
            android.view.View q,
            android.view.View r,
            android.widget.TextView a,
            android.widget.TextView b,
            android.widget.TextView c,
            android.widget.TextView d) {
        // localFieldCount goes to the base class, which keeps observers for that many local
        // fields. The nineteen assignments that follow copy each argument to its same-named field.
        super(bindingComponent, root, localFieldCount);
        this.h = h;
        this.s = s;
        this.o = o;
        this.e = e;
        this.g = g;
        this.n = n;
        this.p = p;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.f = f;
        this.q = q;
        this.r = r;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
