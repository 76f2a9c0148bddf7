/*
 * Declares, as final public fields, the views of a layout with two matching groups, agreement and
 * business proof. Each group has four image views, add, edit and clear controls, an image
 * container, a text for further items and a placeholder. A task reason text and its layout
 * complete the set. A subclass looks the views up and passes them in once through the constructor,
 * and nothing here reads or changes them afterward.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Stays abstract because it implements none of the ViewDataBinding callbacks, such as
 * invalidateAll and executeBindings, so a subclass must supply them.
 */
public abstract class DistributorDocumentBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so a binding instance never
     * changes which view a field points to.
     */
    @NonNull public final android.widget.FrameLayout addAgreement;
    @NonNull public final android.widget.ImageView agreementImg1;
    @NonNull public final android.widget.ImageView agreementImg2;
    @NonNull public final android.widget.ImageView agreementImg3;
    @NonNull public final android.widget.ImageView agreementImg4;
    @NonNull public final com.google.android.material.button.MaterialButton clearAgreement;
    @NonNull public final com.google.android.material.button.MaterialButton editAgreement;
    @NonNull public final com.google.android.material.button.MaterialButton editBusinessProof;
    @NonNull public final com.google.android.material.button.MaterialButton clearBusinessProof;
    @NonNull public final android.widget.ImageView businessProof1;
    @NonNull public final android.widget.ImageView businessProof2;
    @NonNull public final android.widget.ImageView businessProof3;
    @NonNull public final android.widget.ImageView businessProof4;
    @NonNull public final android.widget.FrameLayout addBusinessProof;
    @NonNull public final android.widget.LinearLayout agreementImages;
    @NonNull public final android.widget.LinearLayout businessProofImages;
    @NonNull public final android.widget.TextView moreAgreementText;
    @NonNull public final android.widget.TextView moreBusinessProofText;
    @NonNull public final android.widget.FrameLayout agreementPlaceholder;
    @NonNull public final android.widget.FrameLayout businessProofPlaceholder;
    @NonNull public final android.widget.TextView taskReasonText;
    @NonNull public final android.widget.LinearLayout taskReasonLayout;

    protected DistributorDocumentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout addAgreement,
            android.widget.ImageView agreementImg1,
            android.widget.ImageView agreementImg2,
            android.widget.ImageView agreementImg3,
            android.widget.ImageView agreementImg4,
            com.google.android.material.button.MaterialButton clearAgreement,
            com.google.android.material.button.MaterialButton editAgreement,
            com.google.android.material.button.MaterialButton editBusinessProof,
            com.google.android.material.button.MaterialButton clearBusinessProof,
            android.widget.ImageView businessProof1,
            android.widget.ImageView businessProof2,
            android.widget.ImageView businessProof3,
            android.widget.ImageView businessProof4,
            android.widget.FrameLayout addBusinessProof,
            android.widget.LinearLayout agreementImages,
            android.widget.LinearLayout businessProofImages,
            android.widget.TextView moreAgreementText,
            android.widget.TextView moreBusinessProofText,
            android.widget.FrameLayout agreementPlaceholder,
            android.widget.FrameLayout businessProofPlaceholder,
            android.widget.TextView taskReasonText,
            View v21,
            android.widget.LinearLayout taskReasonLayout) {
        // The base constructor runs before any field below is set, and localFieldCount is
        // forwarded unchanged for the base class to size its field tracking.
        super(bindingComponent, root, localFieldCount);
        this.addAgreement = addAgreement;
        this.agreementImg1 = agreementImg1;
        this.agreementImg2 = agreementImg2;
        this.agreementImg3 = agreementImg3;
        this.agreementImg4 = agreementImg4;
        this.clearAgreement = clearAgreement;
        this.editAgreement = editAgreement;
        this.editBusinessProof = editBusinessProof;
        this.clearBusinessProof = clearBusinessProof;
        this.businessProof1 = businessProof1;
        this.businessProof2 = businessProof2;
        this.businessProof3 = businessProof3;
        this.businessProof4 = businessProof4;
        this.addBusinessProof = addBusinessProof;
        this.agreementImages = agreementImages;
        this.businessProofImages = businessProofImages;
        this.moreAgreementText = moreAgreementText;
        this.moreBusinessProofText = moreBusinessProofText;
        this.agreementPlaceholder = agreementPlaceholder;
        this.businessProofPlaceholder = businessProofPlaceholder;
        this.taskReasonText = taskReasonText;
        this.taskReasonLayout = taskReasonLayout;
    }
}
