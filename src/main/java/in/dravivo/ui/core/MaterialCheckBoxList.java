/*
 * Builds a titled list of check boxes from XML attributes or from code, with an error line below
 * it for form validation. Construction runs init, which inflates the layout, reads the styled
 * attributes into fields, and then pushes those fields through the setters. That pass sets the
 * heading and orientation and creates one check box per entry. Each check box gets its position as
 * its id, plus a listener that revalidates while an error text is configured and forwards changes
 * to the registered OnCheckedChangeListener. validate enforces the mandatory flag and the minimum
 * count, and showError falls back to the configured error text.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import in.dravivo.ui.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialCheckBoxList extends LinearLayout implements IDravivoViewControl {
    LinearLayout userInputLayout;
    TextView headingTextView;
    TextView errorTextView;
    protected Context context;
    protected AttributeSet attributeSet;

    private String heading;
    private String error;
    private boolean isMandatory;
    private String[] defaultEntries;
    private OnCheckedChangeListener onCheckedChangeListener;
    private int minCheckCount;
    private int orientation;


    public MaterialCheckBoxList(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialCheckBoxList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialCheckBoxList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MaterialCheckBoxList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The order matters. initView must run first because setViews writes to the views it finds.
     * initAttributes must fill the fields before setViews reads them.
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
        // attributeSet is null when the one-argument constructor is used. The reads below then
        // return their defaults: null heading and error, not mandatory, minimum count 0, VERTICAL.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialCheckBoxList);

        heading = typedArray.getString(R.styleable.MaterialCheckBoxList_np_heading);
        error = typedArray.getString(R.styleable.MaterialCheckBoxList_np_error);
        isMandatory = typedArray.getBoolean(R.styleable.MaterialCheckBoxList_np_mandatory, false);
        minCheckCount = typedArray.getInteger(R.styleable.MaterialCheckBoxList_np_min_check_count, 0);
        orientation = typedArray.getInt(R.styleable.MaterialCheckBoxList_np_orientation,VERTICAL);

        int defaultEntriesId = typedArray.getResourceId(R.styleable.MaterialCheckBoxList_np_default_entries,0);

        // A resource id of 0 means the entries attribute is absent. The empty array lets
        // showCheckBoxes loop zero times instead of reading a null array.
        if(defaultEntriesId != 0)
            defaultEntries = context.getResources().getStringArray(defaultEntriesId);
        else
            defaultEntries = new String[0];

        // The TypedArray goes back to the framework here, so every attribute must be read before
        // this line.
        typedArray.recycle();
    }


    private View initView() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated views become children of this view, and the three
        // lookups below search this view's tree.
        View view = layoutInflater.inflate(R.layout.alternate_check_box_layout, this, true);
        headingTextView = view.findViewById(R.id.heading_text_view);
        userInputLayout = view.findViewById(R.id.user_input_layout);
        errorTextView = view.findViewById(R.id.error_text_view);

        return view;
    }


    private void setViews() {
        setHeading(heading);
        setError(error);
        setMandatory(isMandatory);
        setMinCheckCount(minCheckCount);
        // This calls the overridden setOrientation, so it lays out the inner layout rather than
        // this view. It runs before the entries are built so that addBoundaries picks the right
        // margin axis.
        setOrientation(orientation);
        setDefaultEntries(defaultEntries);
    }


    public int getMinCheckCount() {
        return minCheckCount;
    }

    /**
     * Only validate reads this value, and only when the list is mandatory.
     */
    public void setMinCheckCount(int minCheckCount) {
        this.minCheckCount = minCheckCount;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    /**
     * Overridden so the value goes to userInputLayout and is kept in the field. getOrientation
     * returns that field, which addBoundaries uses.
     */
    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        userInputLayout.setOrientation(orientation);
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
        setHeadingTextView(heading);
    }

    public void setHeadingTextView(String text) {
        // A null or empty heading hides the heading view instead of showing blank space.
        if (text != null&&!text.equals("")) {
            headingTextView.setVisibility(VISIBLE);
            headingTextView.setText(text);
        } else {
            headingTextView.setVisibility(GONE);
        }
    }

    public void setErrorTextView(String text) {
        errorTextView.setText(text);
    }

    public String getError() {
        return error;
    }

    /**
     * Only sets the text. Visibility is controlled by showError, validate and setErrorVisibility.
     */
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

    /**
     * Rebuilds every check box, so prior check states are lost and ids restart at 0.
     */
    public void setDefaultEntries(String[] defaultEntries) {
        this.defaultEntries = defaultEntries;
        showCheckBoxes(defaultEntries);
    }


    /**
     * A null list is ignored and leaves the current boxes in place.
     */
    public void setDefaultEntries(List<String> defaultEntries) {
        if(defaultEntries != null) {
            setDefaultEntries(defaultEntries.toArray(new String[defaultEntries.size()]));
        }
    }

    private void showCheckBoxes(String[] entries) {
        userInputLayout.removeAllViews();
        int length = entries.length;

        for (int i = 0; i < length; i++) {
            // Inflated without a parent, so the template's root layout params are dropped and new
            // WRAP_CONTENT params are set below.
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) LayoutInflater.from(context)
                    .inflate(R.layout.template_checkbox_btn, null);
            appCompatCheckBox.setText(entries[i]);
            // The id equals the position, so the id passed to the listener matches the index in
            // entries and in getSelectedIndices.
            appCompatCheckBox.setId(i);
            appCompatCheckBox.setTextColor(getResources().getColorStateList(R.color.radio_btn));
            appCompatCheckBox.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // This must come before addBoundaries. On addView, LinearLayout swaps the plain params
            // for its own margin-capable params, which addBoundaries then casts.
            insertChildView(appCompatCheckBox);
            addBoundaries(appCompatCheckBox, i, length);
            addEventListener(appCompatCheckBox);
        }
    }


    public void insertChildView(final View childView){
        userInputLayout.addView(childView);
    }

    /**
     * Puts a gap on the sides between neighbours only. For three boxes with gap g, the start and
     * end margins are (0,g), (g,g) and (g,0). Adjacent boxes are therefore 2g apart, and the outer
     * edges get nothing. A single box gets no margins.
     */
    public void addBoundaries(View checkbox, int index, int length) {
        int gap = (int) context.getResources().getDimension(R.dimen.dp_4);
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) checkbox.getLayoutParams();

        int left = 0;
        int right = 0;

        if (index != 0) left = gap;
        if (index != (length - 1)) right = gap;

        if (this.getOrientation() == LinearLayout.HORIZONTAL) {
            marginLayoutParams.setMargins(left, 0, right, 0);
        } else {
            marginLayoutParams.setMargins(0, left, 0, right);
        }
    }


    public void addEventListener(View view) {
        if (view instanceof AppCompatCheckBox) {
            ((AppCompatCheckBox) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Revalidation runs only when an error text exists. The error line then clears
                    // or updates live as the user checks boxes.
                    if (getError() != null) {
                        validate();
                    }

                    if (getOnCheckedChangeListener() != null) {
                        // view.getId() is the position assigned in showCheckBoxes.
                        getOnCheckedChangeListener().onItemChanged(view.getId(), b, compoundButton.getText().toString());
                    }
                }
            });
        }
    }


    /**
     * Returns null when position is at or past the child count.
     */
    public View getLayoutChildAt(int position) {
        if (userInputLayout.getChildCount() > position)
            return userInputLayout.getChildAt(position);
        else
            return null;
    }


    /**
     * Get the appCompatCheckBox at particular position.
     *
     * @param position index of appCompatCheckBox.
     */
    public AppCompatCheckBox getCheckBoxAt(int position) {

        // A child may be a check box itself or a LinearLayout wrapping one, for example one added
        // through getRadioButtonGroup. For a wrapper, the first check box inside it is returned.
        // Any other child yields null.
        if (userInputLayout.getChildAt(position) instanceof AppCompatCheckBox)
            return (AppCompatCheckBox) userInputLayout.getChildAt(position);

        else if (userInputLayout.getChildAt(position) instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) userInputLayout.getChildAt(position);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                if (linearLayout.getChildAt(i) instanceof AppCompatCheckBox)
                    return (AppCompatCheckBox) linearLayout.getChildAt(i);
            }
        }

        return null;
    }

    public ArrayList<String> getSelectedValues() {
        ArrayList<String> values = new ArrayList<>();
        // Walks every child of userInputLayout, including ones inserted manually, so the text
        // comes from each box itself.
        for (int i = 0; i < userInputLayout.getChildCount(); i++) {
            if (getCheckBoxAt(i).isChecked())
                values.add(getCheckBoxAt(i).getText().toString());
        }

        return values;
    }

    /**
     * The indices are child positions. They match the entries order when all children came from
     * showCheckBoxes.
     */
    public ArrayList<Integer> getSelectedIndices() {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < userInputLayout.getChildCount(); i++) {
            if (getCheckBoxAt(i).isChecked())
                indices.add(i);
        }

        return indices;
    }

    /**
     * Gives a reference to child of checkbox group while manually adding/inserting child to the linear layout.
     *
     * @return LinearLayout instance.
     */
    public LinearLayout getRadioButtonGroup() {
        // Exposes the inner layout. Children added here are visited by the selection loops and by
        // getCheckBoxAt.
        return userInputLayout;
    }

    /* CheckBox OnChangeListener
     * */
    public interface OnCheckedChangeListener {
        /**
         * id is the position of the box, isChecked is its new state, and value is its displayed
         * text.
         */
        void onItemChanged(int id, boolean isChecked, String value);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }


    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }


    /* Implements IDravivoViewControl.class
    * */
    @Override
    public boolean validate() {
        // A non-mandatory list always passes and hides the error. For a mandatory list with
        // minCheckCount 3 and two boxes checked, the first branch is skipped and the second fails.
        // With a minimum of 0 or 1, any checked box passes.
        boolean validateResult = true;
        ArrayList<String> selectedValues = getSelectedValues();

        if (isMandatory() && getSelectedValues().size() == 0) {
            showError(getResources().getString(R.string.required_field));
            validateResult = false;
        } else if (isMandatory() && selectedValues.size() < minCheckCount) {
            showError("Min " + minCheckCount + "items should be checked");
            validateResult = false;
        } else {
            setErrorVisibility(GONE);
        }

        return validateResult;
    }

    public void showError() {
        showError(null);
    }

    /**
     * A null or empty argument shows the configured error text instead. Focus moves to the error
     * line so it is brought into view.
     */
    public void showError(String error) {
        if (!TextUtils.isEmpty(error))
            setErrorTextView(error);
        else
            setErrorTextView(this.error);

        setErrorVisibility(VISIBLE);
        errorTextView.requestFocus();
    }
}
