/*
 * Builds a titled single-choice list as radio buttons inside a RadioGroup, with an error line for
 * form validation. Construction inflates the layout, reads the styled attributes, then builds one
 * button per entry. Only during construction is the default_selected index checked;
 * setDefaultEntries from code resets it and leaves nothing checked. Each button's id equals its
 * position, which lets getCheckedRadioButton map the group's checked id back to a child. validate
 * only requires that something is selected when the list is mandatory.
 */
package in.dravivo.ui.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import in.dravivo.ui.R;
import in.dravivo.ui.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class MaterialRadioButtonList extends LinearLayout implements IDravivoViewControl {
    TextView headingTextView;
    RadioGroup radioGroup;
    TextView errorTextView;
    protected Context context;
    protected AttributeSet attributeSet;

    private String heading;
    private String error;
    private boolean isMandatory;
    private int orientation;
    private String[] defaultEntries;
    private boolean enabled;
    private int defaultSelected;


    public MaterialRadioButtonList(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialRadioButtonList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialRadioButtonList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MaterialRadioButtonList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * initView must run before setViews touches the views, and initAttributes must fill the fields
     * before setViews reads them.
     */
    protected void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.attributeSet = attrs;
        initView();
        initAttributes();
        setViews();
        setErrorVisibility(GONE);
    }

    protected void initAttributes() {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialRadioButtonList);

        // A failure while reading is logged instead of thrown. The finally block still recycles
        // the TypedArray.
        try {
            heading = typedArray.getString(R.styleable.MaterialRadioButtonList_np_heading);
            error = typedArray.getString(R.styleable.MaterialRadioButtonList_np_error);
            isMandatory = typedArray.getBoolean(R.styleable.MaterialRadioButtonList_np_mandatory, false);
            orientation = typedArray.getInt(R.styleable.MaterialRadioButtonList_np_orientation, VERTICAL);
            // -1 means no default selection. setChecked ignores negative indices.
            defaultSelected = typedArray.getInt(R.styleable.MaterialRadioButtonList_np_default_selected, -1);

            int defaultEntriesId = typedArray.getResourceId(R.styleable.MaterialRadioButtonList_np_default_entries, 0);
            // The np_selected attribute fills the enabled flag, which defaults to true.
            // showCheckBoxes applies it to every new button.
            enabled = typedArray.getBoolean(R.styleable.MaterialRadioButtonList_np_selected, true);

            if (defaultEntriesId != 0)
                defaultEntries = context.getResources().getStringArray(defaultEntriesId);
            else
                defaultEntries = new String[0];

        } catch (Exception ex) {
            Log.d("FETCH_BTN_ATTR", ex.getMessage());
        } finally {
            typedArray.recycle();
        }

    }


    private View initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // In this layout, user_input_layout is a RadioGroup, so the lookup below is assigned to
        // radioGroup.
        View view = layoutInflater.inflate(R.layout.material_check_box_list, this, true);
        headingTextView = view.findViewById(R.id.heading_text_view);
        radioGroup = view.findViewById(R.id.user_input_layout);
        errorTextView = view.findViewById(R.id.error_text_view);

        return view;
    }


    private void setViews() {
        setHeading(heading);
        setError(error);
        setMandatory(isMandatory);
        setOrientation(orientation);
        initDefaultEntries(defaultEntries);
    }

    private void initDefaultEntries(String[] defaultEntries) {
        this.defaultEntries = defaultEntries;
        showCheckBoxes(defaultEntries);

        // Skipped for an empty list. setChecked still bounds-checks the index against the entries
        // and the children.
        if (this.defaultEntries.length > 0)
            setChecked(defaultSelected);
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        radioGroup.setOrientation(orientation);
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
        setHeadingTextView(heading);
    }

    /**
     * Unlike the check box list, an empty heading leaves the view visible with blank text.
     */
    public void setHeadingTextView(String text) {
        headingTextView.setText(text);
    }

    public void setErrorTextView(String text) {
        errorTextView.setText(text);
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        setErrorTextView(error);
    }

    public void setErrorVisibility(int visibility) {
        errorTextView.setVisibility(visibility);
    }

    @Override
    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public String[] getDefaultEntries() {
        return defaultEntries;
    }

    public void setDefaultEntries(String[] defaultEntries) {
        this.defaultEntries = defaultEntries;
        // Cleared so the construction-time default is not reapplied. After a rebuild from code, no
        // button is checked.
        this.defaultSelected = -1;
        showCheckBoxes(defaultEntries);
    }


    public void setDefaultEntries(List<String> defaultEntries) {
        if (defaultEntries != null) {
            setDefaultEntries(defaultEntries.toArray(new String[defaultEntries.size()]));
        }
    }

    @SuppressLint("RestrictedApi")
    private void showCheckBoxes(String[] entries) {
        radioGroup.removeAllViews();
        // Resets the group's checked id after its children are removed.
        radioGroup.clearCheck();
        int length = entries.length;
        int gap = (int) context.getResources().getDimension(R.dimen.dp_4);

        try {
            for (int i = 0; i < length; i++) {
                AppCompatRadioButton radioButton = (AppCompatRadioButton) LayoutInflater.from(context)
                        .inflate(R.layout.template_radio_btn, null);
                radioButton.setText(entries[i]);
                // RadioGroup tracks the checked button by id. Using the position as the id makes
                // getCheckedRadioButton's lookup by id work as a lookup by index.
                radioButton.setId(i);
                radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The button is added before its params are cast, because the group replaces the
                // plain params with margin-capable ones on addView. The margins follow the same
                // pattern as the check box list: a gap only between neighbours.
                radioGroup.addView(radioButton);

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) radioButton.getLayoutParams();
                int left = 0, right = 0;

                if (i != 0) left = gap;
                if (i != (length - 1)) right = gap;

                if (this.getOrientation() == RadioGroup.HORIZONTAL)
                    marginLayoutParams.setMargins(left, 0, right, 0);

                else
                    marginLayoutParams.setMargins(0, left, 0, right);
            }

            // Reapplies the stored enabled flag so the newly built buttons match it.
            setEnabled(enabled);
        } catch (Exception e) {
            Log.d("ADD_RADIO_BTN", e.getMessage());
        }
    }

    public AppCompatRadioButton getRadioButtonAt(int position) {
        // Casts the child at that position. This assumes every child of the group is a radio
        // button.
        return (AppCompatRadioButton) radioGroup.getChildAt(position);
    }


    public ArrayList<String> getSelectedValues() {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (getRadioButtonAt(i).isChecked())
                values.add(getRadioButtonAt(i).getText().toString());
        }

        return values;
    }

    public RadioButton getCheckedRadioButton() {
        return getRadioButtonAt(radioGroup.getCheckedRadioButtonId());
    }

    /**
     * Gives a reference to RadioGroup to manually changing properties
     *
     * @return RadioGroup instance.
     */
    public RadioGroup getRadioButtonGroup() {
        return radioGroup;
    }

    /* Implements IDravivoViewControl.class
     * */
    @Override
    public boolean validate() {

        boolean validateResult = true;
        ArrayList<String> selectedValues = getSelectedValues();

        if (isMandatory() && selectedValues.size() < 1) {
            showError(getResources().getString(R.string.required_field));
            validateResult = false;
        } else {
            setErrorVisibility(GONE);
        }

        return validateResult;
    }

    public void showError() {
        showError(null);
    }

    public void showError(String error) {
        if (!TextUtils.isEmpty(error))
            setErrorTextView(error);
        else
            setErrorTextView(this.error);

        setErrorVisibility(VISIBLE);
        errorTextView.requestFocus();
    }

    /**
     * The index must fall within both the entries array and the current child count. Out-of-range
     * values do nothing.
     */
    public void setChecked(int defaultSelected) {
        if (defaultEntries != null && defaultSelected >= 0 && defaultSelected < defaultEntries.length && defaultSelected < radioGroup.getChildCount()) {
            try {
                ((RadioButton) radioGroup.getChildAt(defaultSelected)).setChecked(true);
            } catch (ClassCastException exception) {
                Log.d("RADIO_BTN_SET_CHECK", exception.getMessage());
            } catch (Exception exception) {
                Log.d("RADIO_BTN_SET_CHECK", exception.getMessage());
            }

        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (radioGroup != null && radioGroup.getChildCount() > 0) {
            int count = radioGroup.getChildCount();

            for (int i = 0; i < count; i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                if (radioButton != null)
                    radioButton.setEnabled(enabled);
            }
        }
    }

    /**
     * Affects only the buttons present now. A later setDefaultEntries builds buttons without this
     * typeface.
     */
    public void setTypeFace(Typeface typeface) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setTypeface(typeface);
        }
    }
}
