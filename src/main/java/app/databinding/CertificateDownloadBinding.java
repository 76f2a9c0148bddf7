/*
 * Declares final handles for the views of a certificate download screen: three relative layouts,
 * four text views, an image and a toolbar. Subclasses take the views from their mapped tree and
 * pass them to the protected constructor, which forwards the binding setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CertificateDownloadBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout faqLayout;
    @NonNull
    public final TextView faqText;
    @NonNull
    public final ImageView certImage;
    @NonNull
    public final RelativeLayout certDownloadLayout;
    @NonNull
    public final TextView certText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView gallaNixInfo;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RelativeLayout clearLayout;

    /**
     * Arguments are stored in the order given; the first three go unchanged to ViewDataBinding,
     * and the nine views must be non-null to honour the field annotations.
     */
    protected CertificateDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout faqLayout, TextView faqText, ImageView certImage,
                                         RelativeLayout certDownloadLayout, TextView certText, Toolbar toolbar,
                                         TextView gallaNixInfo, TextView headerText,
                                         RelativeLayout clearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqLayout = faqLayout;
        this.faqText = faqText;
        this.certImage = certImage;
        this.certDownloadLayout = certDownloadLayout;
        this.certText = certText;
        this.toolbar = toolbar;
        this.gallaNixInfo = gallaNixInfo;
        this.headerText = headerText;
        this.clearLayout = clearLayout;
    }
}
