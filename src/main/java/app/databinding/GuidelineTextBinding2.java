/*
 * Abstract binding base that declares no fields. Construction only initialises ViewDataBinding
 * with the component, root and field count it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBinding2 extends ViewDataBinding {

    protected GuidelineTextBinding2(Object bindingComponent, View root, int localFieldCount,
            View v0,
            View v1,
            View v2,
            View v3) {
        super(bindingComponent, root, localFieldCount);
    }
}
