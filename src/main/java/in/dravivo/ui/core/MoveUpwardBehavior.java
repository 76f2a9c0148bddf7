/*
 * Moves its child view up while a Snackbar is on screen and slides it back down when the Snackbar
 * leaves. The coordinator uses layoutDependsOn to find Snackbar layouts, calls
 * onDependentViewChanged whenever one moves and calls onDependentViewRemoved when it is removed.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import androidx.annotation.Keep;

@Keep
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View>{
    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // We're dependent on all SnackbarLayouts
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The Snackbar's translation minus its height, capped at zero so the child only moves up.
        // A 48-pixel Snackbar fully shown at translation 0 gives -48, while one still below the
        // screen at translation 48 gives 0.
        float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
        // Stops a running slide-back animation so that it cannot overwrite the translation set
        // directly below.
        ViewCompat.animate(child).cancel();
        ViewCompat.setTranslationY(child,translationY);
        // Returning true tells the coordinator the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency){
        ViewCompat.animate(child).translationY(0).start();
    }
}
