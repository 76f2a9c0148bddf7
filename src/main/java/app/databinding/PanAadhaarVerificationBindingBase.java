/*
 * Abstract base that holds final public references to the views of a layout with PAN and Aadhaar
 * sections, set once by a subclass constructor. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding. It then copies each of its twenty view arguments
 * into the field of the same name, so code using the binding reads views directly instead of
 * searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PanAadhaarVerificationBindingBase extends ViewDataBinding {
    @NonNull public final android.widget.TextView kycHeader;
    @NonNull public final android.widget.LinearLayout taskReasonLayout;
    @NonNull public final android.widget.TextView taskReasonText;
    @NonNull public final android.widget.TextView panTitle;
    @NonNull public final androidx.cardview.widget.CardView panCard;
    @NonNull public final android.widget.TextView addPanPrompt;
    @NonNull public final android.widget.LinearLayout panDetailsLayout;
    @NonNull public final android.widget.ImageView panImage;
    @NonNull public final android.widget.TextView panNumberText;
    @NonNull public final android.widget.TextView panDetailsText;
    @NonNull public final android.widget.TextView aadhaarTitle;
    @NonNull public final androidx.cardview.widget.CardView aadhaarCard;
    @NonNull public final android.widget.TextView addAadhaarPrompt;
    @NonNull public final android.widget.LinearLayout aadhaarDetailsLayout;
    /**
     * Front and back images are separate fields of the same type, so their order in the argument
     * list decides which image is which.
     */
    @NonNull public final android.widget.ImageView aadhaarFrontImage;
    @NonNull public final android.widget.ImageView aadhaarBackImage;
    @NonNull public final android.widget.TextView aadhaarNumberText;
    @NonNull public final android.widget.TextView aadhaarDetailsText;
    @NonNull public final android.widget.TextView maskingInstructions;
    @NonNull public final com.google.android.material.button.MaterialButton proceedButton;

    /**
     * Arguments are matched by position, and many share a type. A swapped pair of TextViews still
     * compiles but binds the wrong views, so callers must keep this exact order.
     */
    protected PanAadhaarVerificationBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView kycHeader,
            android.widget.LinearLayout taskReasonLayout,
            android.widget.TextView taskReasonText,
            android.widget.TextView panTitle,
            androidx.cardview.widget.CardView panCard,
            android.widget.TextView addPanPrompt,
            android.widget.LinearLayout panDetailsLayout,
            android.widget.ImageView panImage,
            android.widget.TextView panNumberText,
            android.widget.TextView panDetailsText,
            android.widget.TextView aadhaarTitle,
            androidx.cardview.widget.CardView aadhaarCard,
            android.widget.TextView addAadhaarPrompt,
            android.widget.LinearLayout aadhaarDetailsLayout,
            android.widget.ImageView aadhaarFrontImage,
            android.widget.ImageView aadhaarBackImage,
            android.widget.TextView aadhaarNumberText,
            android.widget.TextView aadhaarDetailsText,
            android.widget.TextView maskingInstructions,
            com.google.android.material.button.MaterialButton proceedButton) {
        // localFieldCount passes through unchanged. The subclass shown passes 0, so no observed
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.kycHeader = kycHeader;
        this.taskReasonLayout = taskReasonLayout;
        this.taskReasonText = taskReasonText;
        this.panTitle = panTitle;
        this.panCard = panCard;
        this.addPanPrompt = addPanPrompt;
        this.panDetailsLayout = panDetailsLayout;
        this.panImage = panImage;
        this.panNumberText = panNumberText;
        this.panDetailsText = panDetailsText;
        this.aadhaarTitle = aadhaarTitle;
        this.aadhaarCard = aadhaarCard;
        this.addAadhaarPrompt = addAadhaarPrompt;
        this.aadhaarDetailsLayout = aadhaarDetailsLayout;
        this.aadhaarFrontImage = aadhaarFrontImage;
        this.aadhaarBackImage = aadhaarBackImage;
        this.aadhaarNumberText = aadhaarNumberText;
        this.aadhaarDetailsText = aadhaarDetailsText;
        this.maskingInstructions = maskingInstructions;
        this.proceedButton = proceedButton;
    }
}
