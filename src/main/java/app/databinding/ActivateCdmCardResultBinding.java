/*
 * Holds final references to thirteen views of one layout: a header layout, an icon, and texts for
 * result, amount label and amount; a divider; a details layout with five texts for reference,
 * card, partner bank, date-time and message; and a link text. A concrete subclass maps the
 * layout's views and passes them to the constructor in declaration order, and the constructor
 * stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivateCdmCardResultBinding extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout headerLayout;
    @NonNull public final android.widget.ImageView ivTxIcon;
    @NonNull public final android.widget.TextView tvTxResult;
    @NonNull public final android.widget.TextView tvTxAmountLabel;
    @NonNull public final android.widget.TextView tvTxAmount;
    @NonNull public final android.view.View divider;
    @NonNull public final android.widget.LinearLayout detailsLayout;
    @NonNull public final android.widget.TextView tvTxRefNumber;
    @NonNull public final android.widget.TextView tvTxCardNumber;
    @NonNull public final android.widget.TextView tvTxPartnerBank;
    @NonNull public final android.widget.TextView tvTxDateTime;
    @NonNull public final android.widget.TextView tvTxMessage;
    @NonNull public final android.widget.TextView linkToCard;

    /**
     * Arguments are positional. The NonNull marks are not checked here, so a null passed in is
     * stored as null.
     */
    protected ActivateCdmCardResultBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout headerLayout,
            android.widget.ImageView ivTxIcon,
            android.widget.TextView tvTxResult,
            android.widget.TextView tvTxAmountLabel,
            android.widget.TextView tvTxAmount,
            android.view.View divider,
            android.widget.LinearLayout detailsLayout,
            android.widget.TextView tvTxRefNumber,
            android.widget.TextView tvTxCardNumber,
            android.widget.TextView tvTxPartnerBank,
            android.widget.TextView tvTxDateTime,
            android.widget.TextView tvTxMessage,
            android.widget.TextView linkToCard) {
        // localFieldCount is handed to the base class, which keeps observers for that many local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.ivTxIcon = ivTxIcon;
        this.tvTxResult = tvTxResult;
        this.tvTxAmountLabel = tvTxAmountLabel;
        this.tvTxAmount = tvTxAmount;
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.tvTxRefNumber = tvTxRefNumber;
        this.tvTxCardNumber = tvTxCardNumber;
        this.tvTxPartnerBank = tvTxPartnerBank;
        this.tvTxDateTime = tvTxDateTime;
        this.tvTxMessage = tvTxMessage;
        this.linkToCard = linkToCard;
    }
}
