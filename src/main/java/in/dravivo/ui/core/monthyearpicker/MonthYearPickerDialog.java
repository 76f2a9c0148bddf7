/*
 * Shows a month-and-year picker that cannot be cancelled and blocks months before the current one
 * in the current year. The Builder collects button labels and listeners, and create() builds the
 * dialog. The dialog's constructor inflates the layout and sets up two NumberPickers. Each
 * picker's change listener updates its matching label and checks the past-month rule against a
 * fresh Calendar. Button clicks read the pickers' current values and pass them to the listeners.
 */
package in.dravivo.ui.core.monthyearpicker;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.dravivo.ui.R;

import java.util.Calendar;

public class MonthYearPickerDialog extends AlertDialog {

    private static final String TAG = "MonthYearPickerDialog";
    /**
     * Short month labels indexed 0 to 11, matching Calendar.MONTH, so picker values index straight
     * into this array.
     */
    private final String[] months = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * The pickers belong to each dialog, and the Builder's button callbacks read them through the
     * dialog. The selected values are static, so all instances share them.
     */
    private NumberPicker monthPicker;
    private NumberPicker yearPicker;
    private static int selectedMonth;
    private static int selectedYear;
    private TextView pickedMonth;
    private TextView pickedYear;
    /**
     * Used by initView to get a LayoutInflater.
     */
    private Context context;

    private MonthYearPickerDialog(Context context, int defaultMonth, int defaultYear) {
        super(context, R.style.MonthPickerDialog);
        this.context = context;
        initView(defaultMonth, defaultYear);
    }

    private void initView(int defaultMonth, int defaultYear) {
        // The back button and outside touches cannot close the dialog, so the user leaves it
        // through its buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Inflated with no parent; setView at the end of initView attaches it to the dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.month_year_picker_dialog, null);

        // fetching all id from view
        monthPicker = view.findViewById(R.id.picker_month);
        yearPicker = view.findViewById(R.id.picker_year);

        pickedMonth = view.findViewById(R.id.picked_month);
        pickedYear = view.findViewById(R.id.picked_year);


        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so this is already a valid picker and array index.
        final int Month = calendar.get(Calendar.MONTH);
        final int currentYear = calendar.get(Calendar.YEAR);


        monthPicker.setMinValue(0);
        // One picker value per entry of months, so the range is 0..11.
        monthPicker.setMaxValue(months.length - 1);
        monthPicker.setWrapSelectorWheel(false);


        // Years run from the current year up to the fixed upper bound, so earlier years cannot be
        // picked at all.
        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(2069);
        yearPicker.setWrapSelectorWheel(false);


        /** Start MONTH Picker **/
        selectedMonth = defaultMonth == -1 ? Month : defaultMonth;
        // A defaultMonth of -1 means none was given, so the current month is used; any other value
        // must be 0..11 or the months lookup below throws.
        monthPicker.setValue(selectedMonth);
        pickedMonth.setText(months[selectedMonth]);

        // Months before the current month are shown blank
        monthPicker.setDisplayedValues(getCalendarMonthsFromMonthIndex(calendar.get(Calendar.MONTH)));

        // Example: in the current year with the current month index 4 (May), scrolling from 4 to 2
        // first sets the label to Mar. The check then finds 2 < 4 and restores 4 and May. In any
        // other year every month stays as picked.
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                pickedMonth.setText(months[newVal]);
                Calendar calendar = Calendar.getInstance();
                boolean isCurrentYear = yearPicker.getValue() == calendar.get(Calendar.YEAR) ? true : false;
                // a past month of the current year is not allowed, so revert
                if (isCurrentYear && newVal < calendar.get(Calendar.MONTH)) {
                    // A setValue call from code does not fire this listener again, so the label is
                    // restored by hand on the next line.
                    monthPicker.setValue(oldVal);
                    pickedMonth.setText(months[oldVal]);
                }
            }
        });
        /** End MONTH Picker **/
        /** Start YEAR Picker **/
        selectedYear = defaultYear == 0 ? currentYear : defaultYear;
        // A defaultYear of 0, the Builder field's default value, means the current year.
        yearPicker.setValue(selectedYear);
        pickedYear.setText(String.valueOf(selectedYear));

        // Switching years redraws the month labels. In the current year earlier months go blank
        // and a past month is moved up to the current month; any other year shows all twelve
        // names. Example: the current month is 4 and the picker is at 1; choosing the current year
        // moves the picker and label to 4 (May).
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                pickedYear.setText(String.valueOf(newVal));
                Calendar calendar = Calendar.getInstance();
                boolean isCurrentYear = newVal == calendar.get(Calendar.YEAR) ? true : false;

                if (isCurrentYear) {
                    monthPicker.setDisplayedValues(getCalendarMonthsFromMonthIndex(calendar.get(Calendar.MONTH)));
                    if (monthPicker.getValue() < calendar.get(Calendar.MONTH)) {
                        monthPicker.setValue(calendar.get(Calendar.MONTH));
                        pickedMonth.setText(months[calendar.get(Calendar.MONTH)]);
                    }
                } else
                    monthPicker.setDisplayedValues(getCalendarMonthsFromMonthIndex(0));
            }
        });
        /** End YEAR Picker **/


        setView(view);
    }

    /**
     * Returns an array as long as months, so it always covers the picker's 0..11 range, with
     * entries below monthIndex left as empty strings. Example: 3 blanks Jan, Feb and Mar and keeps
     * Apr to Dec, while 0 keeps all twelve names.
     */
    public String[] getCalendarMonthsFromMonthIndex(int monthIndex) {
        String[] calendarMonth = new String[months.length];
        for (int i = 0; i < months.length; i++)
            calendarMonth[i] = i < monthIndex ? "" : months[i];
        return calendarMonth;
    }

    /**
     * Sets both pickers and labels from code without running the change listeners, so the
     * past-month check is not applied here. month must be 0..11 or the months lookup throws.
     */
    public void updateDate(int month, int year) {
        Log.d(TAG, "updateDate: Month: " + month + ", Year:" + year);
        selectedMonth = month;
        selectedYear = year;

        monthPicker.setValue(month);
        yearPicker.setValue(year);

        pickedMonth.setText(months[month]);
        pickedYear.setText(String.valueOf(year));
    }

    /**
     * Stores labels and listeners and builds nothing until create(), so every setter call must
     * come before it.
     */
    public static class Builder {
        private Context context;
        private MonthYearPickerDialog pickerDialog;
        /**
         * -1 marks "no default month"; initView then falls back to the current month.
         */
        private int defaultMonth = -1;
        private int defaultYear;
        private MonthYearDialogInterface posListener;
        private MonthYearDialogInterface negListener;

        private String posMsg;
        private String negMsg;

        public Builder(Context context) {
            setContext(context);
        }

        private void setDialogDefaultMonth(int defaultMonth) {
            this.defaultMonth = defaultMonth;
        }

        private void setDialogDefaultYear(int defaultYear) {
            this.defaultYear = defaultYear;
        }

        private void setNegListener(MonthYearDialogInterface negListener) {
            this.negListener = negListener;
        }

        private void setNegMsg(String negMsg) {
            this.negMsg = negMsg;
        }

        private void setPosListener(MonthYearDialogInterface posListener) {
            this.posListener = posListener;
        }

        private void setPosMsg(String posMsg) {
            this.posMsg = posMsg;
        }

        public MonthYearPickerDialog create() {
            // Each call makes a new dialog and overwrites pickerDialog, which the click callbacks
            // below pass to the listeners.
            pickerDialog = new MonthYearPickerDialog(context, defaultMonth, defaultYear);
            pickerDialog.setButton(BUTTON_POSITIVE, posMsg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // With no listener set, the click only closes the dialog.
                    if (posListener != null) {
                        // The values come from the clicked dialog's pickers, not from the static
                        // selectedMonth and selectedYear.
                        posListener.onClickListener(pickerDialog, ((MonthYearPickerDialog) dialog).monthPicker.getValue(),
                                ((MonthYearPickerDialog) dialog).yearPicker.getValue());
                    }
                }
            });
            pickerDialog.setButton(BUTTON_NEGATIVE, negMsg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (negListener != null) {
                        // The negative button reports the same picker values as the positive one.
                        negListener.onClickListener(pickerDialog, ((MonthYearPickerDialog) dialog).monthPicker.getValue(),
                                ((MonthYearPickerDialog) dialog).yearPicker.getValue());
                    }
                }
            });
            return pickerDialog;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        /**
         * Both button setters return the Builder for chaining; calling one twice keeps only the
         * last label and listener.
         */
        public Builder setNegativeButton(String msg, MonthYearDialogInterface mydi) {
            setNegMsg(msg);
            setNegListener(mydi);
            return this;
        }

        public Builder setPositiveButton(String msg, MonthYearDialogInterface mydi) {
            setPosMsg(msg);
            setPosListener(mydi);
            return this;
        }
    }

}
