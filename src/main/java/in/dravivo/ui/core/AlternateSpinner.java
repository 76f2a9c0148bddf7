/*
 * A labelled drop-down that wraps a MaterialSpinner inside a TextInputLayout and takes its entries
 * from a MasterDataSpinnerAdapter. Entries are loaded from master data named by np_md_sub_type,
 * falling back to offline master data, or from setDataSource. Construction inflates the layout and
 * adds the spinner before XML attributes are read, because hint, mandatory and drawable settings
 * are applied to that spinner. Positions in the spinner match adapter positions, so selections are
 * reported to OnSpinnerItemChanged with the adapter's label and code.
 */
package in.dravivo.ui.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.util.utils.MinimalElement;

import java.util.List;

/*
 *  Use this class as a replacement to MaterialSpinner
 *  Makes the task of setting entries simpler
 *
 *  To use master data which has already been added to the database
 *      using app:np_md_sub_type directly from xml
 *
 *  To retrieve masterdata elements, use @method getItem or @method getSelectedItem
 */

public class AlternateSpinner extends LinearLayout implements IDravivoViewControl {
    /**
     * A static counter shared by all instances. Each new spinner takes the current value times two
     * as its view id, then the counter goes up by one. For example, the first spinner gets id 1998
     * and the next gets 2000.
     */
    private static int nextSpinnerId = 999;
    private AttributeSet attributeSet;
    private Context context;
    private String error;
    private String hintOnSpinner;
    private boolean isMandatory;
    private MaterialSpinner materialSpinner;
    private OnSpinnerItemChanged onSpinnerItemChanged;
    private SpinnerAdapter spinnerAdapter;
    private TextInputLayout textInputLayout;

    public AlternateSpinner(Context context) {
        super(context);
        // With null attributes, initAttributes reads only defaults: not mandatory, an empty hint,
        // no master data, and the down-arrow drawable.
        init(context, null);
    }

    public AlternateSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AlternateSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void addSpinner(TextInputLayout textInputLayout) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without a parent, then added to the TextInputLayout, which sets it up through
        // setTextInputLayout.
        MaterialSpinner materialSpinner = (MaterialSpinner) mInflater.inflate(
            R.layout.template_material_spinner, null);

        textInputLayout.addView(materialSpinner);
        materialSpinner.setId(nextSpinnerId++ * 2);
        materialSpinner.setTextInputLayout(textInputLayout);
        this.materialSpinner = materialSpinner;

        setMandatory(isMandatory); // mandatory first, then the hint
        // When this runs from initView, XML attributes have not been read yet, so the mandatory
        // flag is false and the hint is null; initAttributes applies the real values later.
        setHint(hintOnSpinner);

        // The callback is looked up when each event arrives, so a listener set after construction
        // still receives changes, along with the adapter's label and code for the position.
        this.materialSpinner.setOnItemChangeListener(new MaterialSpinner.OnItemChangeListener() {
            @Override
            public void onItemChanged(int position, String itemSelected) {
                if (getOnSpinnerItemChangedOf(AlternateSpinner.this) != null) {
                    SpinnerAdapter spinnerAdapter = getSpinnerAdapterOf(AlternateSpinner.this);
                    getOnSpinnerItemChangedOf(AlternateSpinner.this).onItemChanged(position,
                        spinnerAdapter.getValue(position), spinnerAdapter.getCode(position));
                }
            }
        });
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.attributeSet = attrs;

        // The adapter is created first because initAttributes may fill it with master data.
        this.spinnerAdapter = new MasterDataSpinnerAdapter(context);

        // initView must run before initAttributes, whose setHint and setMandatory calls need the
        // TextInputLayout and spinner it creates.
        initView();
        initAttributes();
    }

    private View initView() {

        setFocusableInTouchMode(false);
        setLongClickable(false);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout is added under this view, and the lookup below finds
        // the TextInputLayout among its children.
        View view = layoutInflater.inflate(R.layout.spinner_with_textinput_layout, this, true);

        textInputLayout = (TextInputLayout) view.findViewById(
            R.id.spinner_with_textinput_layout_text_input);
        addSpinner(textInputLayout);

        return view;
    }

    private void setDrawablesOnSpinner(Drawable left, Drawable right) {
        materialSpinner.setDrawables(left, right);
    }

    public void fetchSourceFromMasterDataDAO(String typePar) {
        spinnerAdapter.fetchMasterDataFor(typePar);
        // When no synced master data exists for the subtype, offline master data is loaded
        // instead; the spinner then always takes whichever list the adapter holds.
        if (spinnerAdapter.getList().isEmpty()) {
            Log.d("MasterData", "fetch offline MasterData");
            spinnerAdapter.fetchOfflineMasterDataFor(typePar);
        } else {
            Log.d("MasterData", "fetch Synced MasterData");
        }
        materialSpinner.setDefaultEntries(spinnerAdapter.getList());
    }

    public String getHint() {
        return hintOnSpinner;
    }

    public MinimalElement getItem(int position) {
        return spinnerAdapter.getItem(position);
    }

    public MaterialSpinner getMaterialSpinner() {
        return materialSpinner;
    }

    public OnSpinnerItemChanged getOnSpinnerItemChanged() {
        return onSpinnerItemChanged;
    }

    public MinimalElement getSelectedItem() {
        int selectedPosition = materialSpinner.getSelectedItemPosition();
        // -1 means no selection, which returns null.
        if (selectedPosition != -1) {
            return getItem(selectedPosition);
        }

        return null;
    }

    public String getSelectedItemCode() {
        MinimalElement minimalElement = getItem(materialSpinner.getSelectedItemPosition());
        if (minimalElement != null) {
            return minimalElement.getCode();
        }
        return null;
    }

    public int getSelectedItemIndex() {
        return materialSpinner.getSelectedItemPosition();
    }

    protected void initAttributes() {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.AlternateSpinner);

        String subType = typedArray.getString(R.styleable.AlternateSpinner_np_md_sub_type);
        isMandatory = typedArray.getBoolean(R.styleable.AlternateSpinner_np_mandatory, false);

        Drawable leftFacingDrawable = typedArray.getDrawable(
            R.styleable.AlternateSpinner_np_drawable_left);
        Drawable rightFacingDrawable = typedArray.getDrawable(
            R.styleable.AlternateSpinner_np_drawable_right);

        // With no right drawable given in XML, the down arrow is used.
        if (rightFacingDrawable == null) {
            rightFacingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_filled);
        }

        int hintResId = typedArray.getResourceId(R.styleable.AlternateSpinner_np_hint, 0);
        // A hint resource id of 0 means no hint was given, which leaves an empty hint.
        hintOnSpinner = hintResId != 0 ? context.getResources().getString(hintResId) : "";

        // Re-applies the hint and mandatory flag with the values just read, replacing the defaults
        // set during initView.
        setHint(hintOnSpinner);
        setMandatory(isMandatory);

        // Only the subtype attribute is read here, and it is passed to
        // fetchSourceFromMasterDataDAO as the type to load.
        if (subType != null) {
            fetchSourceFromMasterDataDAO(subType);
        }

        setDrawablesOnSpinner(leftFacingDrawable, rightFacingDrawable);

        typedArray.recycle();
    }

    @Override
    public boolean isMandatory() {
        // Reports the spinner's flag, which setMandatory may have changed since the XML value was
        // stored in the field.
        return materialSpinner.isMandatory();
    }

    public void setDataSource(List<? extends MinimalElement> dataSource) {
        // Old entries are cleared first, then the adapter takes the new data before its labels
        // reach the spinner, so positions stay in step.
        materialSpinner.clearSpinner();
        spinnerAdapter.setDataSource(dataSource); //setting down in spinner adapter first
        materialSpinner.setDefaultEntries(spinnerAdapter.getList());
    }

    public void setHint(String hintOnSpinner) {
        this.hintOnSpinner = hintOnSpinner;
        textInputLayout.setHint(hintOnSpinner);
        if (materialSpinner != null) {
            // After the hint changes, the spinner's current mandatory flag is applied to it again
            // unchanged.
            materialSpinner.setMandatory(materialSpinner.isMandatory());
        }
    }

    public void setItemByCode(String code) {
        // An unknown code gives -1 and leaves the text and callback untouched. A match shows that
        // entry's label and calls the callback directly with the index, label and given code.
        int index = spinnerAdapter.containsItemByCode(code);
        if (index != -1) {
            String spinnerItem = spinnerAdapter.getValue(index);
            materialSpinner.setTextFromEntries(spinnerItem);

            if (onSpinnerItemChanged != null) {
                onSpinnerItemChanged.onItemChanged(index, spinnerItem, code);
            }
        }
    }

    public void setItemByIndex(int index) {
        // Indices outside the adapter are ignored; for a valid one, the label and code both come
        // from the adapter.
        if (spinnerAdapter.containsIndex(index)) {
            String spinnerItem = spinnerAdapter.getValue(index);
            String code = spinnerAdapter.getCode(index);

            materialSpinner.setTextFromEntries(spinnerItem);

            if (onSpinnerItemChanged != null) {
                onSpinnerItemChanged.onItemChanged(index, spinnerItem, code);
            }
        }
    }

    public void setMandatory(boolean mandatory) {
        materialSpinner.setMandatory(mandatory);
    }

    public void setOnSpinnerItemChanged(OnSpinnerItemChanged onSpinnerItemChanged) {
        this.onSpinnerItemChanged = onSpinnerItemChanged;
    }

    public void showError(String error) {
        if (materialSpinner != null)
            materialSpinner.showError(error);
    }

    @Override
    public boolean validate() {
        if (materialSpinner != null) {
            return materialSpinner.validate();
        }
        // Without a spinner there is nothing to check, so it counts as valid.
        return true;
    }

    /**
     * Static accessors used by the anonymous item listener in addSpinner to read this instance's
     * fields.
     */
    static OnSpinnerItemChanged getOnSpinnerItemChangedOf(AlternateSpinner alternateSpinner) {
        return alternateSpinner.onSpinnerItemChanged;
    }

    static SpinnerAdapter getSpinnerAdapterOf(AlternateSpinner alternateSpinner) {
        return alternateSpinner.spinnerAdapter;
    }

    public interface OnSpinnerItemChanged {
        void onItemChanged(int index, String spinnerItem, String code);
    }
}
