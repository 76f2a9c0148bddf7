/*
 * Holds the views of a transaction list row as public final fields: a status ImageView and
 * TextViews for amount, status, date, processed-on time and remarks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TxnItemBinding extends ViewDataBinding {
    @NonNull public final android.widget.ImageView ivStatus;
    @NonNull public final android.widget.TextView tvAmount;
    @NonNull public final android.widget.TextView tvStatus;
    @NonNull public final android.widget.TextView tvDate;
    @NonNull public final android.widget.TextView tvProcessedOn;
    @NonNull public final android.widget.TextView tvRemarks;

    protected TxnItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivStatus,
            android.widget.TextView tvAmount,
            android.widget.TextView tvStatus,
            android.widget.TextView tvDate,
            android.widget.TextView tvProcessedOn,
            android.widget.TextView tvRemarks) {
        // localFieldCount goes to ViewDataBinding; the five TextView arguments share one type, so
        // a subclass must pass them in this order or the fields would swap silently.
        super(bindingComponent, root, localFieldCount);
        this.ivStatus = ivStatus;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
        this.tvProcessedOn = tvProcessedOn;
        this.tvRemarks = tvRemarks;
    }
}
