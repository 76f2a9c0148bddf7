/*
 * A check box list whose entries come from a SpinnerAdapter, created as a
 * MasterDataSpinnerAdapter. Entries are loaded either from master data named by the np_md_type and
 * np_md_sub_type XML attributes or from a list passed to setDataSource. The adapter's list of
 * labels is handed to the parent as its entries, so check box positions match adapter positions.
 * That match lets selected indices map back to element codes, and lets codes map to the check
 * boxes to tick.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import in.dravivo.ui.R;
import in.dravivo.util.utils.MinimalElement;

import java.util.ArrayList;
import java.util.List;

/*
 *  Use this class as a replacement to MaterialCheckBoxList
 *  Makes the task of setting entries simpler
 *
 *  To use master data which has already been added to the database
 *      using app:np_md_type and app:np_md_sub_type directly from xml
 *
 *  To retrieve masterdata elements, use @method getItem
 */

public class AlternateCheckBoxList extends MaterialCheckBoxList {
    protected SpinnerAdapter spinnerAdapter;

    // The super constructors run init, which this class overrides.
    public AlternateCheckBoxList(Context context) {
        super(context);
    }

    public AlternateCheckBoxList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlternateCheckBoxList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads master data for the given type and subtype into the adapter, then rebuilds the check
     * boxes from the adapter's labels.
     */
    private void fetchSourceFromMasterDataDAO(String typePar, String subTypePar) {
        spinnerAdapter.fetchMasterDataFor(typePar, subTypePar);
        super.setDefaultEntries(spinnerAdapter.getList());
    }

    /**
     * Only the adapter's subtype changes here; this method does not rebuild the check boxes on
     * screen.
     */
    public void changeMDSubType(String newMDType) {
        if (spinnerAdapter instanceof MasterDataSpinnerAdapter) {
            ((MasterDataSpinnerAdapter) spinnerAdapter).changeSubType(newMDType);
        }
    }

    public void changeMDType(String newMDType) {
        if (spinnerAdapter instanceof MasterDataSpinnerAdapter) {
            ((MasterDataSpinnerAdapter) spinnerAdapter).changeType(newMDType);
        }
    }

    public MinimalElement getItem(int position) {
        return spinnerAdapter.getItem(position);
    }

    public List<String> getSelectedItemCodes() {
        List<Integer> indices = super.getSelectedIndices();

        List<String> selectedItemCodes = new ArrayList<>();
        for (Integer index : indices) {
            // Indices with no matching adapter element are skipped. For example, with 2 elements,
            // a selected index 2 adds no code.
            if (index < spinnerAdapter.getList().size())
                selectedItemCodes.add(spinnerAdapter.getItem(index).getCode());
        }

        return selectedItemCodes;
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // The adapter is created before super.init because the parent's initialisation calls
        // initAttributes, which may load master data through the adapter.
        spinnerAdapter = new MasterDataSpinnerAdapter(context);
        super.init(context, attrs);
    }

    @Override
    protected void initAttributes() {
        super.initAttributes();

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.AlternateCheckBoxList);
        String type = typedArray.getString(R.styleable.AlternateCheckBoxList_np_md_type);
        String subType = typedArray.getString(R.styleable.AlternateCheckBoxList_np_md_sub_type);
        // Master data is loaded only when both attributes are set; with either one missing, the
        // list stays empty until setDataSource is called.
        if (type != null && subType != null) {
            fetchSourceFromMasterDataDAO(type, subType);
        }
        typedArray.recycle();
    }

    public void setDataSource(List<MinimalElement> dataSource) {
        spinnerAdapter.setDataSource(dataSource);
        super.setDefaultEntries(spinnerAdapter.getList());
    }

    public void setItemsByCode(List<String> listOfCodes) {
        for (String code : listOfCodes) {
            // Codes the adapter does not hold return -1 and are skipped. Boxes that are already
            // checked are never unchecked here.
            int index = spinnerAdapter.containsItemByCode(code);
            if (index != -1) {
                super.getCheckBoxAt(index).setChecked(true);
            }
        }
    }
}
