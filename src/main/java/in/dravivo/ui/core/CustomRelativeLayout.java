package in.dravivo.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A RelativeLayout that, inside a CoordinatorLayout, moves up out of the way of a Snackbar.
 */
public class CustomRelativeLayout extends RelativeLayout implements CoordinatorLayout.AttachedBehavior {
    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return new MoveUpwardBehavior();
    }
}
