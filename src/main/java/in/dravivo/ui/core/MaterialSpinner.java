/*
 * A read-only text field that works as a dropdown: tapping it hides the keyboard and opens a
 * PopupMenu built from a list of strings. Choosing an item writes that string into the field and
 * records its index. Construction reads the XML attributes first, then sets up the drawables, the
 * popup, the touch handling and the default entries. The item list, the menu item ids and
 * selectedItemPosition stay in step, because every data change clears the selection and rebuilds
 * the menu with each item's index as its id. A caller-supplied TextInputLayout shows error
 * messages and the hint with its optional suffix.
 */
package in.dravivo.ui.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dravivo.ui.R;
import in.dravivo.ui.utils.Log;
import in.dravivo.ui.utils.UXUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import logging.AppLogger;

/**
 * Material Spinner, inherits property of EditText derived from TextInputEditText
 */

public class MaterialSpinner extends TextInputEditText implements IDravivoViewControl {

    /**
     * Suffix added to the hint of non-mandatory fields; its leading space separates it from the
     * hint text, so "City" becomes "City (Optional)".
     */
    private static String OPTIONAL_FIELD = " (Optional)";
    private AttributeSet attributeSet;

    public interface OnItemChangeListener {
        void onItemChanged(int position, String value);
    }

    private Context context;

    private String[] defaultEntries = {};

    private String error;
    private boolean isMandatory;

    private TextInputLayout textInputLayout;
    private OnItemChangeListener onItemChangeListener;
    private Drawable drawableLeft;
    private Drawable drawableRight;

    private PopupMenu popupMenu;
    /**
     * -1 means nothing is selected; any other value is read as an index into spinnerData and a
     * menu item id.
     */
    private int selectedItemPosition = -1;

    /**
     * The current choices; an item's position here is also its menu item id and the value stored
     * in selectedItemPosition.
     */
    List<String> spinnerData = new ArrayList<>();

    public MaterialSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Builds the popup anchored to this field, so it must run before anything calls updateMenu,
     * which dereferences popupMenu.
     */
    private void createPopupMenu(){
        popupMenu = new PopupMenu(context, this);
        updateMenu();
        popupMenu.getMenuInflater().inflate(R.menu.menu_material_spinner, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The item id equals the list index set in updateMenu, so the id picks the text
                // from spinnerData; picking the already selected item changes nothing and does not
                // notify the listener.
                if(selectedItemPosition != item.getItemId()) {
                    showError(null);
                    selectedItemPosition = item.getItemId();
                    requestFocus();
                    setText(getSpinnerData().get(item.getItemId()));
                    if(onItemChangeListener != null)
                        onItemChangeListener.onItemChanged(item.getItemId(), item.getTitle().toString());
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
    }

    private static Drawable generateDefaultRightDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_arrow_down_filled);
    }

    /**
     * Attributes are read before the view is built because setDrawable and setSpinnerData use the
     * drawables and defaultEntries that initAttributes fills in.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.attributeSet = attrs;
        initAttributes();
        initView();
    }

    private void initView() {
        setFocusableInTouchMode(true);
        setCursorVisible(false);
        setLongClickable(false);
        setDrawable();
        createPopupMenu();
        setOnClickListner();
        // Goes through setSpinnerData, which clears the text, resets the selection to -1 and
        // rebuilds the menu from the default entries.
        setSpinnerData(defaultEntries);
    }

    private void setDrawable(){
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        setCompoundDrawablePadding((int)UXUtils.convertDpToPixel(12f));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnClickListner() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only when the finger lifts, so one tap opens the popup once; returning true
                // for every event keeps the EditText's own touch handling from running.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null)
                            inputMethodManager.hideSoftInputFromWindow(MaterialSpinner.super.getWindowToken(), 0);
                    } catch (Exception ex) {
                        AppLogger.log(6, null, ex.getMessage());
                    }

                    // With no items the keyboard is still hidden but no popup opens.
                    if (spinnerData.size() > 0) {
                        showDropDown();
                    }
                }
                return true;
            }
        });
    }

    private void showDropDown() {
        popupMenu.show();
    }

    /**
     * Rebuilds the menu from spinnerData, giving item i the id i and the title of entry i; for
     * ["A", "B"] the ids are 0 and 1.
     */
    private void updateMenu() {
        //Delete existing menu items
        popupMenu.getMenu().clear();

        //Create new menu
        for(int i = 0; i < getSpinnerData().size();i++) {
            popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, getSpinnerData().get(i));
        }
    }

    public void clearSpinner(){
        setText("");
        selectedItemPosition = -1;
    }

    public String[] getDefaultEntries() {
        return defaultEntries;
    }

    public OnItemChangeListener getOnItemChangeListener() {
        return onItemChangeListener;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * Gives "" when nothing is selected or when the stored position lies past the end of the
     * current data; for example, position 3 with two items yields "".
     */
    public String getSelectedValue() {
        int position = getSelectedItemPosition();
        if(position == -1 || position >= spinnerData.size()) return "";
        return spinnerData.get(position);
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    protected void initAttributes() {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialSpinner);
        error = attributes.getString(R.styleable.MaterialSpinner_np_error);
        isMandatory = attributes.getBoolean(R.styleable.MaterialSpinner_np_mandatory, false);
        drawableLeft = attributes.getDrawable(R.styleable.MaterialSpinner_np_drawable_left);
        drawableRight = attributes.getDrawable(R.styleable.MaterialSpinner_np_drawable_right);
        // Falls back to the built-in down-arrow when the layout gives no right drawable.
        if (drawableRight == null) {
            drawableRight = generateDefaultRightDrawable(context);
        }
        int entriesRes = attributes.getResourceId(R.styleable.MaterialSpinner_np_default_entries,
                0);
        // A resource id of 0 means no entries attribute was set, so defaultEntries stays an empty
        // array.
        if (entriesRes != 0) {
            defaultEntries = context.getResources().getStringArray(entriesRes);
        }
        attributes.recycle();
    }

    @Override
    public boolean isMandatory() {
        return isMandatory;
    }


    /**
     * Replacing the entries also replaces the shown data, which clears the current text and
     * selection.
     */
    public void setDefaultEntries(String[] entries) {
        defaultEntries = entries;
        setSpinnerData(defaultEntries);
    }

    public void setDrawables(Drawable drawableLeft, Drawable drawableRight) {
        this.drawableLeft = drawableLeft;
        this.drawableRight = drawableRight;
        setDrawable();
        invalidate();
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Re-applies the hint right away so the optional suffix matches the new flag.
     */
    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
        updateRequiredHint();
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }


    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public void setSpinnerData(String[] spinnerData) {
        setSpinnerData(Arrays.asList(spinnerData));
    }

    /**
     * Looks the value up in defaultEntries, and only an exact match has any effect: it sets the
     * position and text and fires the listener, even when that item is already selected.
     */
    public void setTextFromEntries(String value) {
        try {
            List<String> entries = Arrays.asList(defaultEntries);
            List<String> list = Arrays.asList(defaultEntries);
            int id = list.indexOf(value);
            if(id != -1) {
                setSelectedItemPosition(id);
                super.setText(value);
                if (onItemChangeListener != null)
                    onItemChangeListener.onItemChanged(id, value);
            }
        } catch (Exception ex) {
            Log.d("SOME_EXCEPTION", ex.getMessage());
        }
    }

    public void setTextInputLayout(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        updateRequiredHint();
    }

    /**
     * A null or empty message clears and disables the layout's error; any other message is shown
     * and focus moves to this field. Without a layout nothing happens.
     */
    public void showError(String error){
        if (getTextInputLayout() != null) {
            if (TextUtils.isEmpty(error)) {
                getTextInputLayout().setError(null);
                getTextInputLayout().setErrorEnabled(false);
            } else {
                getTextInputLayout().setError(error);
                requestFocus();
            }
        }
    }

    /**
     * Sets (Optional) hint if not mandatory else removes it.
     */
    protected void updateRequiredHint() {
        // The hint is read from this view and written to the layout. For example, a non-mandatory
        // field with hint "City" gets "City (Optional)", and a mandatory field whose hint is "City
        // (Optional)" gets "City". Nothing changes until a layout is set.
        if (!isMandatory() && (getTextInputLayout() != null)) {
            // If a view is not mandatory then must be Optional - reflect that in the view hint
            if ((getHint() != null) && !getHint().toString().endsWith(OPTIONAL_FIELD)) {
                getTextInputLayout().setHint(getHint().toString().concat(OPTIONAL_FIELD));
            }
        } else if (isMandatory() && (getTextInputLayout() != null) && (getHint() != null)) {
            if (getHint().toString().endsWith(OPTIONAL_FIELD)) {
                getTextInputLayout().setHint(
                        getHint().subSequence(0, getHint().toString().indexOf(OPTIONAL_FIELD)));
            }

        }
    }

    @Override
    public boolean validate() {
        // Fails only when the field is mandatory and no position is selected, showing the
        // required-field message. Typed text is never checked, and every other case clears the
        // layout's error.
        String error =  getError();
        if (isMandatory()) {
            if (getSelectedItemPosition() == -1) {
                showError(getResources().getString(R.string.required_field));
                return false;
            }
        }
        if (getTextInputLayout() != null) {
            getTextInputLayout().setError(null);
            getTextInputLayout().setErrorEnabled(false);
        }
        return true;
    }

    @Override
    public String getError() {
        return error;
    }

    private List<String> getSpinnerData() {
        return spinnerData;
    }

    /**
     * Clears the text and selection first, so a new list never keeps an index from the old one,
     * then rebuilds the menu from the given list.
     */
    public void setSpinnerData(List<String> spinnerData) {
        clearSpinner();
        this.spinnerData = spinnerData;
        updateMenu();
    }

    /**
     * Copies the list into an array for defaultEntries, but the spinner shows the list itself.
     */
    public void setDefaultEntries(List<String> entryList) {
        String[] entries = new String[entryList.size()];
        entryList.toArray(entries);
        defaultEntries = entries;
        setSpinnerData(entryList);
    }
}
