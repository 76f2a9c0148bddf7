/*
 * Abstract binding for the card-reader settings layout that exposes its included toolbar as a
 * typed final field. A generated subclass maps the view tree and passes the toolbar binding to
 * this constructor.
 */
package in.dravivo.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcitivityCardReaderSettingBinding extends ViewDataBinding {
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;

    protected AcitivityCardReaderSettingBinding(Object bindingComponent, View root, int localFieldCount,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
