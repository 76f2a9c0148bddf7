/*
 * Moves values between annotated view fields and StateEntity objects, in both directions. Store
 * calls getFieldInfo while persisting to read a view's current state, and setValueToField while
 * restoring to write a stored entity back into the view. Both read the field's DataField
 * annotation through checkNulls, then branch on its DataFieldType and, for list and drop-down
 * types, on the view's concrete class, so the two methods must agree on the value shape each type
 * and class uses.
 */
package com.lanravio.InMemoryDataLayer;

import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanravio.Util;
import com.lanravio.annotation.DataField;
import com.lanravio.enumeration.DataFieldType;
import com.lanravio.pojo.StateEntity;

import in.dravivo.ui.core.AlternateCheckBoxList;
import in.dravivo.ui.core.AlternateRadioButtonList;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.IDravivoViewControl;
import in.dravivo.ui.core.MaterialCheckBoxList;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.core.MaterialRadioButtonList;
import in.dravivo.ui.core.MaterialSpinner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class UIComponentLayer {

    /**
     * Returns null when the field has no DataField annotation, throws when the annotation has a
     * blank name or no type, and otherwise returns the type.
     */
    private static DataFieldType checkNulls(Field field) {

        DataField annotation = field.getAnnotation(DataField.class);
        if (annotation == null) return null;
        String name = annotation.name();
        DataFieldType type = annotation.type();
        if (Util.isBlank(name) || type == null) {
            throw new IllegalArgumentException("DataField is not properly annotated");
        }
        return type;
    }

    static StateEntity getFieldInfo(Field field, Object value) throws IllegalAccessException {
        DataFieldType type = checkNulls(field);
        // StateEntity.NULL is the "nothing to store" result; Store skips it, so returning it
        // leaves any earlier entry for this key in place.
        StateEntity rVal = StateEntity.NULL;
        if (type == null) return rVal;

        // A view that fails its own validation is not persisted.
        if (!validate(value)) return rVal;

        // The field must hold a MaterialEditText, otherwise the cast throws ClassCastException to
        // the caller.
        if (type == DataFieldType.UI_TEXT) {
            AppCompatEditText val = ((MaterialEditText) value);
            rVal = new StateEntity<>(val.getText().toString());
        } else if (type == DataFieldType.UI_DROP_DOWN) {
            // Blank selections, and views of neither spinner class, yield StateEntity.NULL.
            if (value instanceof MaterialSpinner) {
                String val = ((MaterialSpinner) value).getSelectedValue();
                if (!Util.isBlank(val)) {
                    rVal = new StateEntity<>(val);
                }
            } else if (value instanceof AlternateSpinner) {
                String val = ((AlternateSpinner) value).getSelectedItemCode();
                if (!Util.isBlank(val)) {
                    rVal = new StateEntity<>(val);
                }
            }
        } else if (type == DataFieldType.UI_CHECK_BOX_LIST) {

            // Alternate lists store a List of item codes while Material lists store selected
            // indices, so the stored value's type depends on the view class.
            if (value instanceof AlternateCheckBoxList) {
                List<String> val = ((AlternateCheckBoxList) value).getSelectedItemCodes();
                rVal = new StateEntity<>(val);

            } else if (value instanceof MaterialCheckBoxList) {

                ArrayList<Integer> selectedIndices =
                        ((MaterialCheckBoxList) value).getSelectedIndices();

                rVal = new StateEntity<>(selectedIndices);

            }

        } else if (type == DataFieldType.UI_RADIO_BTN_LIST) {
            if (value instanceof AlternateRadioButtonList) {

                String selectedCode = ((AlternateRadioButtonList) value).getSelectedItemCode();
                rVal = new StateEntity<>(selectedCode);
            } else if (value instanceof MaterialRadioButtonList) {
                // Stores the checked button's view id, which check() takes back when restoring.
                Integer val =
                        ((MaterialRadioButtonList) value).getRadioButtonGroup().getCheckedRadioButtonId();
                rVal = new StateEntity<>(val);
            }
        } else if (type == DataFieldType.UI_SWITCH) {
            Switch val = ((Switch) value);

            rVal = new StateEntity<>(val.isChecked());

        } else {
            // UI_CHECKABLE, DATA_JSON, DATA_LIST_JSON and UI_ITEM_IN_LIST all reach this throw.
            throw new IllegalArgumentException("Unidentified DataFieldType");
        }
        return rVal;
    }

    static void setValueToField(StateEntity entity, Field field, Object dest) {
        try {
            // With no annotation, type is null and the chain falls to the throw below; that
            // exception, like any cast failure, is absorbed by the catch, leaving the view
            // unchanged.
            DataFieldType type = checkNulls(field);
            // NULL is what getItem returns when nothing was stored for the key, so the view keeps
            // its current value.
            if (StateEntity.NULL.equals(entity)) return;
            Object value = entity.getValue();
            if (type == DataFieldType.UI_TEXT) {
                ((TextView) dest).setText(((String) value));
            } else if (type == DataFieldType.UI_DROP_DOWN) {

                if (dest instanceof MaterialSpinner) {
                    ((MaterialSpinner) dest).setTextFromEntries(((String) value));
                } else if (dest instanceof AlternateSpinner) {

                    AlternateSpinner spinner = ((AlternateSpinner) dest);
                    ((AlternateSpinner) dest).setItemByCode(((String) value));
                }

            } else if (type == DataFieldType.UI_ITEM_IN_LIST) {
                Integer value1 = ((Integer) value);
                ((MaterialRadioButtonList) dest).setChecked((value1));
            } else if (type == DataFieldType.UI_CHECK_BOX_LIST) {

                List<String> locVal = ((List<String>) value);
                // Only AlternateCheckBoxList is written; any other destination is left as it is.
                if (dest instanceof AlternateCheckBoxList) {
                    ((AlternateCheckBoxList) dest).setItemsByCode(locVal);
                }

            } else if (type == DataFieldType.UI_RADIO_BTN_LIST) {

                if (dest instanceof AlternateRadioButtonList) {
                    String selectedCode = ((String) value);
                    AlternateRadioButtonList radioButtonList = ((AlternateRadioButtonList) dest);
                    radioButtonList.setItemByCode(selectedCode);

                    // Runs only if setItemByCode matched an item; the checked button is then
                    // toggled and redrawn.
                    if (radioButtonList.getSelectedItem() != null) {
                        radioButtonList.getCheckedRadioButton().toggle();
                        radioButtonList.getCheckedRadioButton().invalidate();
                    }
                } else if (dest instanceof MaterialRadioButtonList) {
                    ((MaterialRadioButtonList) dest).getRadioButtonGroup().check((Integer) value);
                }
            } else if (type == DataFieldType.UI_SWITCH) {

                Boolean vals = ((Boolean) value);
                Switch switchControl = ((Switch) dest);

                switchControl.setChecked(vals);

            } else {
                throw new IllegalArgumentException("Unidentified DataFieldType");
            }
        } catch (Exception e) {
            // a field that cannot be restored is left unchanged
        }
    }

    /**
     * Returns the control's own validate() result, so an IDravivoViewControl with invalid content
     * is not persisted.
     */
    private static boolean validate(Object value) {

        // Views that are not IDravivoViewControl always pass.
        if (value instanceof IDravivoViewControl) {
            IDravivoViewControl control = (IDravivoViewControl) value;
            return control.validate();
        }

        return true;
    }
}
