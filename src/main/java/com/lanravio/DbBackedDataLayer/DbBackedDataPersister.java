package com.lanravio.DbBackedDataLayer;

import android.widget.Checkable;
import android.widget.Switch;

import com.lanravio.Util;
import com.lanravio.annotation.DataField;
import com.lanravio.core.IDataPersister;
import com.lanravio.enumeration.DataFieldType;
import com.lanravio.model.DataFieldStorageModel;
import com.lanravio.pojo.FieldInfo;
import com.google.gson.Gson;

import in.dravivo.ui.core.AlternateCheckBoxList;
import in.dravivo.ui.core.AlternateRadioButtonList;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialCheckBoxList;
import in.dravivo.ui.core.MaterialEditText;
import in.dravivo.ui.core.MaterialRadioButtonList;
import in.dravivo.ui.core.MaterialSpinner;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DbBackedDataPersister implements IDataPersister {
  private static Gson gson = new Gson();

  /**
   * This function will persist the state of an Object to DB with a tertiary key
   *
   * @param obj         Object whose state is to be persisted
   * @param primaryId   this is the id to uniquely identify an entity
   * @param secondaryId this is the id to store multiple states of an entity eg. id#0 and id#1
   * @throws IllegalArgumentException for Invalid inputs
   * @throws IllegalAccessException   runtime error
   */
  @Override
  public void persistState(@Nonnull Object obj, @Nonnull String primaryId,
                           @Nonnull String secondaryId) throws Exception {
    // These checks mirror Util.checkNulls and the restorer, and must stay in step so that both
    // sides build the same key.
    if (Util.isBlank(primaryId) || Util.isBlank(secondaryId)) {
      throw new IllegalArgumentException("Identifier cannot be blank");
    }
    Class<?> objClass = obj.getClass();
    com.lanravio.annotation.Module moduleAnnotation = objClass.getAnnotation(
        com.lanravio.annotation.Module.class);
    if (moduleAnnotation == null) {
      throw new IllegalArgumentException("This object is not annotated as Module");
    }
    String moduleName = moduleAnnotation.name();
    if (Util.isBlank(moduleName)) {
      throw new IllegalArgumentException("This object's module name is empty");
    }
    // getDeclaredFields covers only fields declared on this class, not inherited ones.
    Field[] fields = objClass.getDeclaredFields();
    List<FieldInfo> finalFields = new ArrayList<>();
    if (fields != null && fields.length > 0) {
      for (Field field : fields) {
        // Needed to read private fields by reflection.
        field.setAccessible(true);
        Object fieldObject = field.get(obj);
        // A null field produces no row. Its earlier row is still deleted below, so a field cleared
        // to null stays absent after the next persist.
        if (fieldObject != null) {
          FieldInfo fieldInfo = getFieldInfo(field, fieldObject);
          if (fieldInfo != null) {
            fieldInfo.setPrimaryId(primaryId);
            fieldInfo.setSecondaryId(secondaryId);
            fieldInfo.setTernaryId(moduleName);
            finalFields.add(fieldInfo);
          }
        }
      }
    }
    // This throws before any transaction opens, so existing rows are left as they were when
    // nothing qualifies.
    if (finalFields.size() == 0) {
      throw new IllegalArgumentException("This object doesn't have any fields that are marked to persist");
    }
    Realm realm = Realm.getDefaultInstance();
    try {
    realm.beginTransaction();
    // Old rows for the same three ids are removed in the same transaction that writes the new
    // ones, so each persist replaces earlier state instead of adding to it.
    deleteExistingModels(realm, primaryId, secondaryId, moduleName);
    DataFieldStorageModel model;
    for (FieldInfo fieldInfo : finalFields) {
      model = realm.createObject(DataFieldStorageModel.class);
      model.setfName(fieldInfo.getFieldName());
      // Stores the numeric code from DataFieldType.getType(). The restorer matches rows on this
      // code.
      model.setfType(fieldInfo.getFieldType());
      model.setfValue(fieldInfo.getFieldValue());
      model.setPriId(fieldInfo.getPrimaryId());
      model.setSecId(fieldInfo.getSecondaryId());
      model.setTerId(fieldInfo.getTernaryId());
    }
    realm.commitTransaction();
    } finally {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      realm.close();
    }
  }

  private void deleteExistingModels(Realm realm, String primaryId, String secondaryId, String tertiaryId) {
    RealmResults<DataFieldStorageModel> results = realm.where(DataFieldStorageModel.class)
        .equalTo("priId", primaryId)
        .equalTo("secId", secondaryId)
        .equalTo("terId", tertiaryId)
        .findAll();
    for (DataFieldStorageModel model : results) {
      model.deleteFromRealm();
    }
  }

  private static FieldInfo getFieldInfo(Field field, Object uiObject) throws IllegalAccessException {
    DataField dataField = field.getAnnotation(DataField.class);
    if (dataField == null) {
      return null;
    }
    String fieldName = dataField.name();
    DataFieldType dataFieldType = dataField.type();
    String className = dataField.className();
    if (Util.isBlank(fieldName) || dataFieldType == null) {
      throw new IllegalArgumentException("DataField is not properly annotated");
    }
    String fieldValue2;
    // UI_TEXT requires a MaterialEditText. Any other view type throws ClassCastException.
    if (dataFieldType == DataFieldType.UI_TEXT) {
      MaterialEditText uiText = (MaterialEditText) uiObject;
      fieldValue2 = uiText.getText().toString();
    } else if (dataFieldType == DataFieldType.UI_DROP_DOWN) {
      if (uiObject instanceof MaterialSpinner) {
        MaterialSpinner materialSpinner = ((MaterialSpinner) uiObject);
        String materialSpinnerFieldValue = materialSpinner.getSelectedValue();
        if (!Util.isBlank(materialSpinnerFieldValue)) {
          fieldValue2 = materialSpinnerFieldValue;
        } else {
          // A blank selection is stored as null, not as an empty string.
          fieldValue2 = null;
        }
      } else if (uiObject instanceof AlternateSpinner) {
        AlternateSpinner alternateSpinner = ((AlternateSpinner) uiObject);
        String alternateSpinnerFieldValue = alternateSpinner.getSelectedItemCode();
        if (!Util.isBlank(alternateSpinnerFieldValue)) {
          fieldValue2 = alternateSpinnerFieldValue;
        } else {
          fieldValue2 = null;
        }
      } else {
        fieldValue2 = null;
      }
    } else if (dataFieldType == DataFieldType.UI_CHECK_BOX_LIST) {
      if (uiObject instanceof AlternateCheckBoxList) {
        AlternateCheckBoxList checkBoxList = ((AlternateCheckBoxList) uiObject);
        List<String> listItems = checkBoxList.getSelectedItemCodes();
        if (listItems != null) {
          // ["A","B"] is stored as "A,B", and an empty selection as "".
          fieldValue2 = Util.reduceListString(listItems);
        } else {
          fieldValue2 = null;
        }
      } else if (uiObject instanceof MaterialCheckBoxList) {
        MaterialCheckBoxList checkBoxList = ((MaterialCheckBoxList) uiObject);
        ArrayList<Integer> listItems = checkBoxList.getSelectedIndices();
        if (listItems != null) {
          // Selected indices [0, 2] are stored as "0,2".
          fieldValue2 = Util.reduceListInt(listItems);
        } else {
          fieldValue2 = null;
        }
      } else {
        fieldValue2 = null;
      }
    } else if (dataFieldType == DataFieldType.UI_RADIO_BTN_LIST) {
      if (uiObject instanceof AlternateRadioButtonList) {
        AlternateRadioButtonList radioButtonList = ((AlternateRadioButtonList) uiObject);
        String listItem = radioButtonList.getSelectedItemCode();
        if (listItem != null) {
          fieldValue2 = listItem;
        } else {
          fieldValue2 = null;
        }
      } else if (uiObject instanceof MaterialRadioButtonList) {
        MaterialRadioButtonList radioButtonList = ((MaterialRadioButtonList) uiObject);
        Integer listItem = radioButtonList.getRadioButtonGroup().getCheckedRadioButtonId();
        if (listItem != null) {
          fieldValue2 = String.valueOf(listItem);
        } else {
          fieldValue2 = null;
        }
      } else {
        fieldValue2 = null;
      }
    } else if (dataFieldType == DataFieldType.UI_CHECKABLE) {
      Checkable checkable = (Checkable) uiObject;
      fieldValue2 = String.valueOf(checkable.isChecked());
    } else if (dataFieldType == DataFieldType.DATA_JSON || dataFieldType == DataFieldType.DATA_LIST_JSON) {
      // className is not used for serialising, but it is required here so that the restorer can
      // rebuild the object from the JSON.
      if (Util.isBlank(className)) {
        throw new IllegalArgumentException("classType is not provided for DATA_JSON field");
      }
      // Gson serialises the field's current value as JSON.
      fieldValue2 = gson.toJson(uiObject);
    } else if (dataFieldType == DataFieldType.UI_ITEM_IN_LIST) {
      MaterialRadioButtonList materialRadioButtonList = ((MaterialRadioButtonList) uiObject);
      // Stores the view id of the checked button. The restorer parses it back with
      // Integer.valueOf.
      fieldValue2 = String.valueOf(materialRadioButtonList.getCheckedRadioButton().getId());
    } else if(dataFieldType == DataFieldType.UI_SWITCH){
      Switch switchView = (Switch)uiObject;
      fieldValue2 = String.valueOf(switchView.isChecked());
    } else {
      // Any type not handled above aborts the persist.
      throw new IllegalArgumentException("Unidentified DataFieldType");
    }
    FieldInfo fieldInfo = new FieldInfo();
    fieldInfo.setFieldName(fieldName);
    fieldInfo.setFieldType(dataFieldType.getType());
    fieldInfo.setFieldValue(fieldValue2);
    return fieldInfo;
  }
}
