/*
 * Holds final references to the views of an earnings screen: a toolbar container, summary title,
 * period and total amount texts, a report link, a progress bar, a RecyclerView and an empty view.
 * A subclass passes them in once through the constructor in the listed order, and the fields never
 * change after that.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EarningsBase extends ViewDataBinding {
    @NonNull public final android.widget.LinearLayout toolbarContainer;
    @NonNull public final android.widget.TextView summaryTitle;
    @NonNull public final android.widget.TextView periodText;
    @NonNull public final android.widget.TextView totalAmount;
    @NonNull public final android.widget.TextView viewReportLink;
    @NonNull public final android.widget.ProgressBar progress;
    @NonNull public final androidx.recyclerview.widget.RecyclerView earningsList;
    @NonNull public final android.widget.TextView emptyView;

    protected EarningsBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout toolbarContainer,
            android.widget.TextView summaryTitle,
            android.widget.TextView periodText,
            android.widget.TextView totalAmount,
            android.widget.TextView viewReportLink,
            android.widget.ProgressBar progress,
            androidx.recyclerview.widget.RecyclerView earningsList,
            android.widget.TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.summaryTitle = summaryTitle;
        this.periodText = periodText;
        this.totalAmount = totalAmount;
        this.viewReportLink = viewReportLink;
        this.progress = progress;
        this.earningsList = earningsList;
        this.emptyView = emptyView;
    }
}
