/*
 * Abstract ViewDataBinding base that exposes a nested FormBinding2, a submit button, front and
 * back image views, a content container, a change-images button and an included toolbar binding as
 * final fields set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDocumentBinding extends ViewDataBinding {
    @NonNull public final app.databinding.FormBinding2 aadharDetails;
    @NonNull public final android.widget.Button btnSubmit;
    @NonNull public final android.widget.ImageView ivFrontImage;
    @NonNull public final android.widget.ImageView ivBackImage;
    @NonNull public final android.widget.LinearLayout contentContainer;
    @NonNull public final android.widget.Button btnChangeImages;
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding toolbar;

    /**
     * Two arguments, aadharDetails and toolbar, are bindings rather than views, so a subclass must
     * pass the child binding objects from its mapped array, not their root views; swapping the two
     * ImageView arguments would compile but put front and back images in each other's place.
     */
    protected BaseDocumentBinding(Object bindingComponent, View root, int localFieldCount,
            app.databinding.FormBinding2 aadharDetails,
            android.widget.Button btnSubmit,
            android.widget.ImageView ivFrontImage,
            android.widget.ImageView ivBackImage,
            android.widget.LinearLayout contentContainer,
            android.widget.Button btnChangeImages,
            in.dravivo.ui.databinding.LayoutToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.aadharDetails = aadharDetails;
        this.btnSubmit = btnSubmit;
        this.ivFrontImage = ivFrontImage;
        this.ivBackImage = ivBackImage;
        this.contentContainer = contentContainer;
        this.btnChangeImages = btnChangeImages;
        this.toolbar = toolbar;
    }
}
