/*
 * Holds typed references for a list layout: a title, a RecyclerView with a progress bar, and a
 * bottom bar with primary and secondary buttons between two dividers. A nested button bar binding
 * is also held. The constructor stores each reference unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListWithButtonsBinding extends ViewDataBinding {
    public final TextView title;
    /**
     * A nested binding rather than a view; its own views are reached through its fields.
     */
    public final ButtonBarBinding buttonBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View topDivider;
    public final LinearLayout bottomBar;
    public final View bottomDivider;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Parameters are assigned by position, so the two buttons and two dividers must be passed in
     * this order to land in the right fields.
     */
    protected ListWithButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ButtonBarBinding buttonBar
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , View topDivider
        , LinearLayout bottomBar
        , View bottomDivider
        , ProgressBar progressBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.buttonBar = buttonBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topDivider = topDivider;
        this.bottomBar = bottomBar;
        this.bottomDivider = bottomDivider;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
