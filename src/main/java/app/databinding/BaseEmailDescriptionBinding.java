/*
 * Abstract ViewDataBinding base holding typed references to a form's widgets: three attachment
 * image views and their containers, description and email inputs with their TextInputLayouts and
 * labels, error texts, a submit button, a progress bar and a scroll view, plus an included toolbar
 * binding. A subclass supplies them once, in layout order, through the constructor, and code
 * holding the binding then reads the public final fields instead of looking views up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEmailDescriptionBinding extends ViewDataBinding {
    /**
     * Three fixed attachment slots; the type offers no list, so a fourth image would need another
     * field and constructor argument.
     */
    @NonNull public final android.widget.ImageView attachment1;
    @NonNull public final android.widget.ImageView attachment2;
    @NonNull public final android.widget.ImageView attachment3;
    /**
     * A child binding object rather than a view, so toolbar widgets are reached through its own
     * fields.
     */
    @NonNull public final in.dravivo.ui.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull public final android.widget.RelativeLayout attachmentAddedContainer;
    @NonNull public final android.widget.LinearLayout attachmentContainer;
    @NonNull public final android.widget.LinearLayout attachmentErrorContainer;
    /**
     * Typed as MaterialButton, unlike the plain Button in BaseDocumentBinding, so
     * MaterialButton-specific styling calls work on it without a cast.
     */
    @NonNull public final com.google.android.material.button.MaterialButton btnSubmit;
    /**
     * edDescription and etEmailId share the MaterialEditText type, so code must pick between them
     * by field name; the type alone cannot tell them apart.
     */
    @NonNull public final in.dravivo.ui.core.MaterialEditText edDescription;
    @NonNull public final in.dravivo.ui.core.MaterialEditText etEmailId;
    @NonNull public final android.widget.TextView errorMsg;
    @NonNull public final android.widget.LinearLayout genericContainer;
    @NonNull public final android.widget.TextView lytAttachmentLabel;
    @NonNull public final com.google.android.material.textfield.TextInputLayout tilDescription;
    @NonNull public final com.google.android.material.textfield.TextInputLayout tilEmailId;
    @NonNull public final android.widget.TextView moreAttachments;
    @NonNull public final android.widget.ProgressBar loading;
    @NonNull public final android.widget.ScrollView scrollView;
    @NonNull public final android.widget.TextView errorText;
    @NonNull public final android.widget.TextView lytDescriptionLabel;
    @NonNull public final android.widget.TextView lytEmailIdLabel;
    @NonNull public final android.widget.LinearLayout uiScanNewImageLayout;

    /**
     * Arguments are positional and several share a type, so swapping errorMsg and errorText, or
     * attachment1 and attachment2, would compile and silently bind the wrong widget. The parameter
     * list must match the subclass's call order exactly.
     */
    protected BaseEmailDescriptionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView attachment1,
            android.widget.ImageView attachment2,
            android.widget.ImageView attachment3,
            in.dravivo.ui.databinding.LayoutToolbarBinding layoutToolbar,
            android.widget.RelativeLayout attachmentAddedContainer,
            android.widget.LinearLayout attachmentContainer,
            android.widget.LinearLayout attachmentErrorContainer,
            com.google.android.material.button.MaterialButton btnSubmit,
            View v8,
            View v9,
            in.dravivo.ui.core.MaterialEditText edDescription,
            in.dravivo.ui.core.MaterialEditText etEmailId,
            android.widget.TextView errorMsg,
            android.widget.LinearLayout genericContainer,
            android.widget.TextView lytAttachmentLabel,
            View v15,
            com.google.android.material.textfield.TextInputLayout tilDescription,
            com.google.android.material.textfield.TextInputLayout tilEmailId,
            View v18,
            android.widget.TextView moreAttachments,
            android.widget.ProgressBar loading,
            android.widget.ScrollView scrollView,
            android.widget.TextView errorText,
            android.widget.TextView lytDescriptionLabel,
            android.widget.TextView lytEmailIdLabel,
            View v25,
            View v26,
            android.widget.LinearLayout uiScanNewImageLayout) {
        // No null checks run here, so the @NonNull annotations on these fields hold only if the
        // subclass passes a real view for every named parameter.
        super(bindingComponent, root, localFieldCount);
        this.attachment1 = attachment1;
        this.attachment2 = attachment2;
        this.attachment3 = attachment3;
        this.layoutToolbar = layoutToolbar;
        this.attachmentAddedContainer = attachmentAddedContainer;
        this.attachmentContainer = attachmentContainer;
        this.attachmentErrorContainer = attachmentErrorContainer;
        this.btnSubmit = btnSubmit;
        this.edDescription = edDescription;
        this.etEmailId = etEmailId;
        this.errorMsg = errorMsg;
        this.genericContainer = genericContainer;
        this.lytAttachmentLabel = lytAttachmentLabel;
        this.tilDescription = tilDescription;
        this.tilEmailId = tilEmailId;
        this.moreAttachments = moreAttachments;
        this.loading = loading;
        this.scrollView = scrollView;
        this.errorText = errorText;
        this.lytDescriptionLabel = lytDescriptionLabel;
        this.lytEmailIdLabel = lytEmailIdLabel;
        this.uiScanNewImageLayout = uiScanNewImageLayout;
    }
}
