/*
 * Declares the view handles of a document photo screen: an included toolbar binding, a submit
 * button and a photo control view. The constructor forwards the binding setup to ViewDataBinding
 * and stores the three handles, which subclasses take from their mapped view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import in.dravivo.ui.databinding.LayoutToolbarBinding;
import in.dravivo.ui.photo_control.DocumentPhotoControl;

public abstract class DocumentPhotoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final DocumentPhotoControl photoControl;

    protected DocumentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LayoutToolbarBinding toolbar, MaterialButton submitButton,
                                   DocumentPhotoControl photoControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.photoControl = photoControl;
    }
}
