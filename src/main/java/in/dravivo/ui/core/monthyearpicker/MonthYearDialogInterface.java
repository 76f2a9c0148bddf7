/*
 * Button callback that receives the dialog, the chosen month index and the year.
 */
package in.dravivo.ui.core.monthyearpicker;

public interface MonthYearDialogInterface {

    void onClickListener(MonthYearPickerDialog monthYearPickerDialog, int month, int year);
}
