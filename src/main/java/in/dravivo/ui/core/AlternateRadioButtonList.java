/*
 * A radio button list backed by a MasterDataSpinnerAdapter, filled either from master data named
 * in XML or from setDataSource. The adapter's labels become the radio buttons, and adapter
 * positions are used to look up the element, value and code of a selection. While the buttons are
 * rebuilt, the group's change listener is detached. When a user-registered OnCheckChangeListener
 * is present, each change is forwarded to it with the value and code.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import in.dravivo.ui.R;
import in.dravivo.util.utils.MinimalElement;

import java.util.List;

/*
 *  Use this class as a replacement to MaterialRadioButtonList
 *  Makes the task of setting entries simpler
 *
 *  To use master data which has already been added to the database
 *      using app:np_md_type and app:np_md_sub_type directly from xml
 *
 *  To retrieve masterdata elements, use @method getItem or @method getSelectedItem
 */

public class AlternateRadioButtonList extends MaterialRadioButtonList
    implements RadioGroup.OnCheckedChangeListener {

    /**
     * Set through setOnCheckChangeListener; while it is null, check changes are neither forwarded
     * nor re-validated.
     */
    private OnCheckChangeListener onCheckChangeListener;

    SpinnerAdapter spinnerAdapter;

    public AlternateRadioButtonList(Context context) {
        super(context);
    }

    public AlternateRadioButtonList(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AlternateRadioButtonList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void fetchSourceFromMasterDataDAO(String typePar, String subTypePar) {
        spinnerAdapter.fetchMasterDataFor(typePar, subTypePar);
        setEnteriesOnRadioGroup(spinnerAdapter.getList());
    }

    private int getSelectedItemPosition() {
        int selectedRadioButtonId = super.getRadioButtonGroup().getCheckedRadioButtonId();
        // The checked radio button's id is used as the adapter position; RadioGroup gives -1 when
        // nothing is checked.
        return selectedRadioButtonId;

    }

    private void setEnteriesOnRadioGroup(List<String> entryList) {
        // The listener is removed while entries are rebuilt, so that setting them does not reach
        // onCheckedChanged, and is then put back as this object.
        super.getRadioButtonGroup().setOnCheckedChangeListener(null);
        super.setDefaultEntries(entryList);
        super.getRadioButtonGroup().setOnCheckedChangeListener(this);
    }

    public void changeMDSubType(String newMDSubType) {
        if (spinnerAdapter instanceof MasterDataSpinnerAdapter) {
            ((MasterDataSpinnerAdapter) spinnerAdapter).changeSubType(newMDSubType);
            // Unlike the check box list, the buttons are rebuilt from the adapter after the
            // subtype changes.
            setEnteriesOnRadioGroup(spinnerAdapter.getList());
        }
    }

    public void changeMDType(String newMDType) {
        if (spinnerAdapter instanceof MasterDataSpinnerAdapter) {
            ((MasterDataSpinnerAdapter) spinnerAdapter).changeType(newMDType);
            setEnteriesOnRadioGroup(spinnerAdapter.getList());
        }
    }

    public MinimalElement getItem(int position) {
        return spinnerAdapter.getItem(position);
    }

    public MinimalElement getSelectedItem() {
        return getItem(getSelectedItemIndex());
    }

    public String getSelectedItemCode() {
        MinimalElement minimalElement = getItem(getSelectedItemPosition());
        // A null element yields a null code instead of an exception.
        if (minimalElement != null) {
            return minimalElement.getCode();
        }
        return null;
    }

    public int getSelectedItemIndex() {
        return getSelectedItemPosition();
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The adapter must exist before super.init, which runs initAttributes and may fetch master
        // data into it.
        spinnerAdapter = new MasterDataSpinnerAdapter(context);
        super.init(context, attrs);
    }

    @Override
    protected void initAttributes() {
        super.initAttributes();
        // Reads the same np_md_type and np_md_sub_type attributes declared for
        // AlternateCheckBoxList.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.AlternateCheckBoxList);
        String type = typedArray.getString(R.styleable.AlternateCheckBoxList_np_md_type);
        String subType = typedArray.getString(R.styleable.AlternateCheckBoxList_np_md_sub_type);
        if (type != null && subType != null) {
            fetchSourceFromMasterDataDAO(type, subType);
        }
        typedArray.recycle();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (onCheckChangeListener != null) {

            // When an error is already showing, validation is run again so the error can clear
            // once a choice is made.
            if (getError() != null)
                validate();

            // The checked id is passed to the adapter as a position to get the label and code.
            String value = spinnerAdapter.getValue(checkedId);
            String code = spinnerAdapter.getCode(checkedId);
            onCheckChangeListener.onCheckedChange(checkedId, value, code);
        }
    }

    public void setDataSource(List<MinimalElement> dataSource) {
        spinnerAdapter.setDataSource(dataSource);
        setEnteriesOnRadioGroup(spinnerAdapter.getList());
    }

    public void setItemByCode(String code) {
        // A code the adapter does not hold gives -1 and leaves the selection unchanged.
        int index = spinnerAdapter.containsItemByCode(code);
        if (index != -1) {
            super.setChecked(index);
        }
    }

    public void setItemByIndex(int index) {
        // Indices the adapter reports as absent are ignored.
        if (spinnerAdapter.containsIndex(index)) {
            super.setChecked(index);
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener {
        void onCheckedChange(int index, String value, String code);
    }
}
