/*
 * Holds final handles for a date picker and its label text for a data-binding class; the
 * constructor passes its first three arguments to ViewDataBinding and stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TextView dateLabel;

    protected DatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                DatePicker datePicker, TextView dateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.dateLabel = dateLabel;
    }
}
