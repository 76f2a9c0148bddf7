/*
 * Holds final handles for a summary row, an image and four text views for reference number,
 * amount, status and date, stored by the constructor after it forwards the binding setup to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvReferenceNo;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvDate;

    protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView image, TextView labelText, TextView valueText,
                                 TextView statusText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        // Parameters are stored by position: labelText, valueText, statusText and dateText fill
        // tvReferenceNo, tvAmount, tvStatus and tvDate.
        this.tvReferenceNo = labelText;
        this.tvAmount = valueText;
        this.tvStatus = statusText;
        this.tvDate = dateText;
    }
}
