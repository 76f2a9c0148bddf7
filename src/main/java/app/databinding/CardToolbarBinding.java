/*
 * Holds typed references for a layout with a header holding an included toolbar binding, and a
 * card with icon and title. The layout also has a content area with a progress bar and two label
 * and value pairs, and a footer. The constructor stores each passed reference unchanged; nothing
 * here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class CardToolbarBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    /**
     * A nested binding rather than a view; the toolbar's own views are reached through its fields.
     */
    public final LayoutToolbarBinding toolbar;
    public final CardView card;
    public final ImageView icon;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final LinearLayout footer;

    /**
     * Parameters are assigned by position, so a subclass must pass views in exactly this order;
     * swapping two TextViews still compiles but points the fields at the wrong views.
     */
    protected CardToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headerLayout
        , LayoutToolbarBinding toolbar
        , CardView card
        , ImageView icon
        , TextView titleText
        , RelativeLayout contentLayout
        , ProgressBar progressBar
        , TextView labelOne
        , TextView labelTwo
        , TextView valueOne
        , TextView valueTwo
        , LinearLayout footer
    ) {
        // _localFieldCount tells the base class how many observed field slots to allocate for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.footer = footer;
    }

}
