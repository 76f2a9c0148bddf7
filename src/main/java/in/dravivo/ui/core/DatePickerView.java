/*
 * A text field that shows a chosen date or time and opens a picker dialog when tapped. The
 * picker_type attribute fixes its kind: full date, date of birth, month/year expiry, or clock
 * time. Construction reads the attributes and moves the starting year back by the offset and the
 * minimum age. It then builds the dialog for the type and wires a tap to hide the keyboard and
 * show that dialog. Two calendars are kept: mDate holds the committed value returned by getDate
 * and getMs, while selectedDate is where the dialog reopens. Day pickers commit through onDateSet,
 * which also notifies the OnDateChangeListener; the time picker sets mDate and the text directly.
 */
package in.dravivo.ui.core;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import in.dravivo.ui.R;
import in.dravivo.ui.core.monthyearpicker.MonthYearDialogInterface;
import in.dravivo.ui.core.monthyearpicker.MonthYearPickerDialog;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import media.ImageUtils;
import utils.AmountFormatter2;

public class DatePickerView extends MaterialEditText implements DatePickerDialog.OnDateSetListener {

    /**
     * Committed value returned by getDate and getMs; onDateSet, the time picker, setDate and the
     * bound setters change it, and resetDate replaces it with the current time.
     */
    private Calendar mDate = Calendar.getInstance();
    private DateFormat dateFormat;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    /**
     * Integer codes for the picker_type attribute; init stores the value read in datePickerType,
     * with 0 (generic) used when the attribute is absent.
     */
    private class PickerType {
        static final int TYPE_GENERIC = 0;
        static final int TYPE_DOB = 1;
        static final int TYPE_VALID_THROUGH = 2;
        static final int TYPE_TIME = 3;
    }

    private MonthYearPickerDialog monthYearPickerDialog;

    private int datePickerType;
    /**
     * Years subtracted from the starting date; -1, the attribute default, means no age rule.
     */
    private int minRequiredAge;
    private OnDateChangeListener onDateChangeListener;
    /**
     * Where the next dialog opens; saveSelectedDate updates it after each confirmed day or
     * month/year choice, so reopening starts at the last pick.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Kept so dialogs can be built after construction, as getMinimumDate and setMaximumDate do.
     */
    private Context context;
    private static final String TAG = "DatePickerView";

    public DatePickerView(Context context) {
        super(context);
        init(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void dismissDatePicker() {
        switch (datePickerType) {
            case PickerType.TYPE_TIME:
                if (timePickerDialog != null && timePickerDialog.isShowing()) timePickerDialog.dismiss();
            case PickerType.TYPE_VALID_THROUGH:
                if (monthYearPickerDialog != null && monthYearPickerDialog.isShowing()) monthYearPickerDialog.dismiss();
                break;
            // The generic and date-of-birth types both use datePickerDialog, so they share this
            // branch.
            default:
                if (datePickerDialog != null && datePickerDialog.isShowing()) datePickerDialog.dismiss();
        }
    }

    /**
     * Locale.US keeps month abbreviations in English whatever the device language, so text written
     * by updateDisplay parses back in validate with the same pattern.
     */
    private DateFormat getDateFormatter() {
        if (datePickerType == PickerType.TYPE_VALID_THROUGH) {
            return new SimpleDateFormat("MM/yy", Locale.US);
        } else {
            return new SimpleDateFormat("dd MMM yyyy", Locale.US);
        }
    }

    /**
     * Needs an Activity context; for any other context the cast throws, the failure is logged, and
     * the returned metrics stay zero, so the half-screen minimum sizes in initDialog become zero.
     */
    private DisplayMetrics getScreenDimensions() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        try {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        } catch (Exception e) {
            Log.d("GET_SCREEN_DIMEN", "Unable to get screen dimensions");
        }
        return displayMetrics;
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.DatePickerView);

        datePickerType = attributes.getInt(R.styleable.DatePickerView_picker_type, PickerType.TYPE_GENERIC);
        int drawableId = attributes.getResourceId(R.styleable.DatePickerView_np_drawable, android.R.color.transparent);

        // The transparent color id marks that no drawable was given, so only an explicit
        // np_drawable changes the background.
        if (android.R.color.transparent != drawableId) {
            this.setBackgroundRes(drawableId);
        }

        this.minRequiredAge = attributes.getInt(R.styleable.DatePickerView_dp_min_required_age, -1);

        if (this.minRequiredAge < 0) {
            boolean isFuture = attributes.getBoolean(R.styleable.DatePickerView_is_future_date, false);
        }

        // The offset moves both calendars back the same number of years; an offset of 5 opens the
        // picker five years before now, and initializeValues later subtracts the minimum age on
        // top of this.
        int yearOffset = attributes.getInt(R.styleable.DatePickerView_dp_year_offset, 0);
        mDate.set(Calendar.YEAR, mDate.get(Calendar.YEAR) - yearOffset);
        selectedDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - yearOffset);
        // Recycled only after every attribute has been read; no read may follow this line.
        attributes.recycle();

        initializeValues(context);

    }

    /**
     * Builds only the dialog for datePickerType: date dialogs open at the given year, month and
     * day, the month/year dialog is positioned later by showPickerDialog, and the time dialog
     * always opens at 9:00 in 12-hour mode.
     */
    private void initDialog(final Context context, int year, int month, int day) {
        switch (datePickerType) {
            case PickerType.TYPE_VALID_THROUGH:
                monthYearPickerDialog = new MonthYearPickerDialog.Builder(context)
                        .setPositiveButton(context.getString(R.string.done), new MonthYearDialogInterface() {
                            @Override
                            public void onClickListener(MonthYearPickerDialog dialog, int month, int year) {

                                Log.d(TAG, "updateDate: Month: " + month + ", Year:"
                                        + year);
                                setValidThroughData(month, year);
                                // The month arrives zero-based, as setValidThroughData adds one
                                // for display. Day 0 of month+1 lets the lenient Calendar roll
                                // back to the last day of the chosen month: month 3 becomes day 0
                                // of May, the last day of April. mDate is not changed here.
                                saveSelectedDate(0, month + 1, year);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(context.getString(R.string.cancel), new MonthYearDialogInterface() {
                            @Override
                            public void onClickListener(MonthYearPickerDialog dialog, int month, int year) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                break;
            case PickerType.TYPE_GENERIC:
                datePickerDialog = new DatePickerDialog(context, this, year, month, day);
                // Done reads the picker and goes through onDateSet, which updates mDate, the text
                // and the listener, then stores the pick in selectedDate for the next opening.
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        saveSelectedDate(datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
                    }
                });
                // Half the screen in each direction, or zero when getScreenDimensions cannot read
                // the display.
                datePickerDialog.getDatePicker().setMinimumWidth(getScreenDimensions().widthPixels / 2);
                datePickerDialog.getDatePicker().setMinimumHeight(getScreenDimensions().heightPixels / 2);
                break;
            case PickerType.TYPE_DOB:
                datePickerDialog = new DatePickerDialog(context, this, year, month, day);
                // The upper bound is the start date itself, which initializeValues already moved
                // back by minRequiredAge; with an age of 18 the latest pickable day is today's day
                // and month eighteen years ago. setMaximumDate takes its existing-dialog branch,
                // since the dialog was just created.
                Calendar maxCal = Calendar.getInstance();
                maxCal.set(Calendar.YEAR, year);
                maxCal.set(Calendar.MONTH, month);
                maxCal.set(Calendar.DAY_OF_MONTH, day);
                this.setMaximumDate(new Date(maxCal.getTimeInMillis()));
                datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getString(R.string.done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        saveSelectedDate(datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
                    }
                });
                datePickerDialog.getDatePicker().setMinimumWidth(getScreenDimensions().widthPixels / 2);
                datePickerDialog.getDatePicker().setMinimumHeight(getScreenDimensions().heightPixels / 2);
                break;
            case PickerType.TYPE_TIME:
                timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // A fresh calendar keeps today's date and the current seconds; only hour
                        // and minute come from the dialog, and 14:05 is shown as "02 : 05 PM".
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        mDate = calendar;
                        setText(new SimpleDateFormat("hh : mm aa", Locale.ENGLISH).format(mDate.getTimeInMillis()));
                    }
                }, 9, 0, false);
                break;
        }
    }

    private void initializeValues(Context context) {
        this.dateFormat = getDateFormatter();
        this.context = context;

        int year = mDate.get(Calendar.YEAR);

        // Both calendars move back minRequiredAge years, on top of the yearOffset applied in init.
        if (minRequiredAge != -1) {
            year -= minRequiredAge;
            mDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.YEAR, year);
        }

        // Must follow the context assignment above, since the date dialogs size themselves through
        // getScreenDimensions.
        initDialog(context, year, mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        setUpViewFields();

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The finally block opens the picker even if hiding the keyboard throws.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    showPickerDialog();
                }
            }
        });
    }

    /**
     * Called after Done so showPickerDialog reopens at the last confirmed choice; the month/year
     * path passes day 0 here.
     */
    private void saveSelectedDate(int day, int month, int year) {
        if (selectedDate != null) {
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.YEAR, year);
        }
    }

    private void setUpViewFields() {
        // Not focusable in touch mode, so a tap runs the click listener instead of editing the
        // text; long-press is disabled and the calendar icon sits on the right.
        this.setFocusableInTouchMode(false);
        this.setLongClickable(false);
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.calendar, 0);
    }

    private void setValidThroughData(int month, int year) {

        //check if the month is single digit. If so add 0 before the month like 04/17.
        if (month + 1 <= 9) {
            // Month 10 and year 2031 give "11/31".
            setText(MessageFormat.format("0{0}/{1}", month + 1, year % 100));
        } else {
            setText(MessageFormat.format("{0}/{1}", month + 1, year % 100));
        }
    }

    private void showPickerDialog() {

        // Set date based on min age restriction. If restriction applies, then consider
        // minRequiredAge for selectedDate
        int year = selectedDate.get(Calendar.YEAR);
        int monthOfYear = selectedDate.get(Calendar.MONTH);
        int dayOfMonth = selectedDate.get(Calendar.DAY_OF_MONTH);

        // TYPE_TIME is still matched by its own case even though it follows default, because Java
        // picks an explicit case label first.
        switch (datePickerType) {
            case PickerType.TYPE_VALID_THROUGH:
                monthYearPickerDialog.updateDate(monthOfYear, year);
                if (monthYearPickerDialog != null && !monthYearPickerDialog.isShowing()) {
                    monthYearPickerDialog.setCancelable(false);
                    monthYearPickerDialog.setCanceledOnTouchOutside(false);
                    monthYearPickerDialog.show();
                }
                break;
            case PickerType.TYPE_GENERIC:
            case PickerType.TYPE_DOB:
            default:
                datePickerDialog.updateDate(year, monthOfYear, dayOfMonth);
                if (datePickerDialog != null && !datePickerDialog.isShowing()) {
                    // Back and outside taps are both disabled, so the dialog closes only through
                    // its buttons.
                    datePickerDialog.setCanceledOnTouchOutside(false);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.show();
                }
                break;
            case PickerType.TYPE_TIME:
                timePickerDialog.setCancelable(false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
                break;
        }
    }

    private void updateDisplay(Date date) {
        dateFormat = getDateFormatter();
        this.setText(dateFormat.format(date.getTime()));
    }

    //Getters
    public Date getDate() {
        // Calendar.getTime returns a new Date, so callers that change it leave mDate alone.
        return mDate.getTime();
    }

    public DatePickerDialog getDatePickerDialog() {
        // Null for the time and month/year types unless setMaximumDate has created one.
        return datePickerDialog;
    }

    /**
     * When no dialog exists, initDialog runs first, and time and month/year types get no date
     * bound. Otherwise the bound is applied only while the
     * dialog is closed, and an mDate earlier than the bound resets to now.
     */
    public void getMinimumDate(Date date) {

        if (datePickerDialog == null) {
            int year = mDate.get(Calendar.YEAR);
            int monthOfYear = mDate.get(Calendar.MONTH);
            int dayOfMonth = mDate.get(Calendar.DAY_OF_MONTH);
            initDialog(context, year, monthOfYear, dayOfMonth);
            if (datePickerDialog != null) datePickerDialog.getDatePicker().setMinDate(date.getTime());
        } else if (!datePickerDialog.isShowing()) {
            if (mDate.getTime().before(date)) mDate.setTime(new Date());
            datePickerDialog.getDatePicker().setMinDate(date.getTime());
        }
    }

    public Long getMs() {
        return mDate.getTimeInMillis();
    }

    /**
     * Returns -1 when the trimmed text is blank; otherwise returns ImageUtils.parseDateToMillis
     * applied to the untrimmed text.
     */
    public long getSelectedDateMilllis() {
        if (TextUtils.isEmpty(this.getEnteredValue().trim())) {
            return -1;
        } else {
            return ImageUtils.parseDateToMillis(this.getEnteredValue());
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // This three-field set leaves hour, minute and second untouched, so mDate keeps its
        // earlier time of day.
        mDate.set(year, monthOfYear, dayOfMonth);
        updateDisplay(mDate.getTime());
        dismissDatePicker();
        // The listener runs last, after mDate and the text already show the new date.
        if (onDateChangeListener != null) onDateChangeListener.onDateChanged(getDate());
    }

    public void resetDate() {
        // Only mDate is replaced; the text and selectedDate keep their values.
        this.mDate = Calendar.getInstance();
    }

    //Setters
    public void setDate(Date date) {
        // Null is ignored; the time type shows the value as "hh : mm aa", and the other types use
        // the date pattern for their type.
        if (date != null) {
            mDate.setTime(date);
            if (datePickerType == PickerType.TYPE_TIME) {
                setText(new SimpleDateFormat("hh : mm aa", Locale.ENGLISH).format(mDate.getTimeInMillis()));
            } else {
                updateDisplay(mDate.getTime());
            }
        }
    }

    public void setMaxDate(long dateInMs) {
        // Zero means no bound; datePickerDialog must already exist, which holds after construction
        // for the generic and date-of-birth types.
        if (dateInMs != 0) datePickerDialog.getDatePicker().setMaxDate(dateInMs);
    }

    public void setMaximumDate(Date date) {
        // With no dialog yet, a plain DatePickerDialog is created without the custom Done button
        // and mDate stays as it is. With a closed dialog, an mDate later than the bound is pulled
        // back to it. While the dialog is showing, the call does nothing.
        if (datePickerDialog == null) {
            int year = mDate.get(Calendar.YEAR);
            int monthOfYear = mDate.get(Calendar.MONTH);
            int dayOfMonth = mDate.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new DatePickerDialog(context, this, year, monthOfYear, dayOfMonth);
            datePickerDialog.getDatePicker().setMaxDate(date.getTime());
        } else if (!datePickerDialog.isShowing()) {
            if (mDate.getTime().after(date)) mDate.setTime(date);
            datePickerDialog.getDatePicker().setMaxDate(date.getTime());
        }
    }

    public void setMinDate(long dateInMs) {
        // Same rules as setMaxDate: zero is skipped and datePickerDialog must exist.
        if (dateInMs != 0) datePickerDialog.getDatePicker().setMinDate(dateInMs);
    }

    public void setMinMaxDates(Calendar minDate, Calendar maxDate) {
        // The minimum is applied before the maximum, and either is skipped when its calendar holds
        // zero millis.
        this.setMinDate(minDate.getTimeInMillis());
        this.setMaxDate(maxDate.getTimeInMillis());
    }

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    @Override
    public boolean validate() {
        try {
            // The parent's checks run first, and the parsing below applies only to mandatory
            // fields; a parse failure, such as empty or foreign text, returns false without
            // calling showError.
            if (super.validate()) {
                if (isMandatory()) {
                    if (datePickerType == PickerType.TYPE_TIME) {
                        Date date = new SimpleDateFormat("hh : mm aa", Locale.ENGLISH).parse(getText().toString());
                        // A parsed time whose millis equal zero is rejected with invalid_time.
                        if (date.getTime() == 0) {
                            showError(getResources().getString(R.string.invalid_time));
                            return false;
                        } else {
                            return true;
                        }
                    } else {
                        Date date = dateFormat.parse(getText().toString());
                        // A date at epoch zero counts as empty and is reported with
                        // required_field.
                        boolean invalid = date.getTime() == 0;
                        if (invalid) showError(getResources().getString(R.string.required_field));
                        return !invalid;
                    }
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } catch (ParseException e) {
            Log.d("DATE_PICK_VALIDATE", "Unable to parse date from text");
            return false;
        }
    }

    /**
     * Returns true only for a date from today back to four days earlier; every other outcome shows
     * an error and returns false.
     */
    public boolean validateDateEditText() {
        boolean validatingResult = false;

        if (TextUtils.isEmpty(this.getText()) && AmountFormatter2.getEpochMillis(this.getText().toString()) == 0) {
            this.showError("enter a valid date");
            validatingResult = false;
        }
        else{

            long mobileSelectedEpoch = AmountFormatter2.getEpochMillis(this.getText().toString());
            //get current time period in epoch
            Date currentdate = Calendar.getInstance().getTime();
            // Formatting today as "dd MMM yyyy" drops the time of day before conversion, so both
            // sides come from date-only text.
            long currentEpochTime = AmountFormatter2.getEpochMillis(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(currentdate));
            long differenceEpoch = (currentEpochTime-mobileSelectedEpoch);

            //Allowed difference: 4 days in milliseconds
            long allowedtime = 4 * 24 * 60 * 60 * 1000L;

            if(differenceEpoch > allowedtime){
                this.showError("enter date which is within last 4 days");
            }else if(mobileSelectedEpoch>currentEpochTime){
                this.showError("date cannot be future date");
            }else if(differenceEpoch<=allowedtime){
                validatingResult=true;
            }
        }
        return validatingResult;
    }

    /**
     * Called from onDateSet for day pickers; the time and month/year paths do not call it.
     */
    public interface OnDateChangeListener {
        void onDateChanged(Date newDate);
    }
}
