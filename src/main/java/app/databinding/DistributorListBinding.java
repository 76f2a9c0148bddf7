/*
 * Abstract base binding that stores 18 views of a list layout in public final fields, among them
 * two cards, three RecyclerViews, a spinner, a progress bar and a toolbar. A subclass sets each of
 * them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DistributorListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;
    public final ImageView logoImage;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final RecyclerView firstRecycler;
    public final TextView labelFive;
    public final CardView secondCard;
    public final RecyclerView secondRecycler;
    public final ProgressBar progressBar;
    public final RelativeLayout headerLayout;
    public final Toolbar toolbar;
    public final CardView firstCard;
    public final RecyclerView thirdRecycler;
    public final Spinner spinner;

    /**
     * Parameters are matched by position, and their order differs from the field order above. Many
     * share a type (seven TextViews, three RecyclerViews and two CardViews), so passing two of
     * them the wrong way round compiles yet puts each view in the other's field.
     */
    protected DistributorListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView firstCard, CardView secondCard, ImageView logoImage, RelativeLayout headerLayout, TextView titleText, TextView subtitleText, LinearLayout contentLayout, ProgressBar progressBar, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, Spinner spinner, Toolbar toolbar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        // _localFieldCount goes unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is assigned exactly once here, in parameter order.
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
