/*
 * Abstract base binding that stores 17 views and one included toolbar binding of a details layout
 * in public final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.databinding.LayoutToolbarBinding;

public abstract class ShopDetailsBinding extends ViewDataBinding {
    public final LayoutToolbarBinding toolbarBinding;
    public final LinearLayout headerLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout firstFrame;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final TextView amountText;
    public final TextView dateText;
    public final FrameLayout secondFrame;
    public final TextView statusText;
    public final TextView noteText;
    public final Button actionButton;

    /**
     * All 18 parameters are positional, and the toolbar binding comes last although its field is
     * declared first. With nine TextViews, three ImageViews, and two each of FrameLayout and
     * LinearLayout, arguments swapped within a type compile but land in the wrong fields.
     */
    protected ShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, ImageView firstImage, ImageView secondImage, TextView titleText, TextView subtitleText, FrameLayout firstFrame, TextView valueText, TextView labelText, TextView detailText, LinearLayout footerLayout, ImageView iconImage, TextView amountText, TextView dateText, FrameLayout secondFrame, TextView statusText, TextView noteText, Button actionButton, LayoutToolbarBinding toolbarBinding) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstFrame = firstFrame;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.dateText = dateText;
        this.secondFrame = secondFrame;
        this.statusText = statusText;
        this.noteText = noteText;
        // actionButton is a plain Button, unlike the MaterialButton fields in other bindings here.
        this.actionButton = actionButton;
        // The toolbar binding is only stored: this constructor does not register it as a contained
        // binding or forward lifecycle calls to it.
        this.toolbarBinding = toolbarBinding;
    }

}
