/*
 * Holds eight view references (a header layout, six TextViews and a MaterialButton) that a
 * concrete subclass passes in after mapping its layout. The class stores them as public final
 * fields and leaves dirty tracking and rebinding to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableContentBinding extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout headerLayout;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView subtitleText;
    @NonNull public final android.widget.TextView labelOne;
    @NonNull public final android.widget.TextView labelTwo;
    @NonNull public final android.widget.TextView labelThree;
    @NonNull public final android.widget.TextView labelFour;
    @NonNull public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * Every parameter is stored in the field of the same name, so a subclass must supply the views
     * in exactly this order; localFieldCount is passed on unchanged.
     */
    protected ScrollableContentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout headerLayout,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView labelOne,
            android.widget.TextView labelTwo,
            android.widget.TextView labelThree,
            android.widget.TextView labelFour,
            com.google.android.material.button.MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.actionButton = actionButton;
    }
}
