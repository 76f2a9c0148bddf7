package com.lanravio.DbBackedDataLayer;

import android.widget.Checkable;
import android.widget.Switch;
import android.widget.TextView;

import com.lanravio.Util;
import com.lanravio.annotation.DataField;
import com.lanravio.core.IDataRestorer;
import com.lanravio.enumeration.DataFieldType;
import com.lanravio.model.DataFieldStorageModel;
import com.lanravio.pojo.FieldInfo;
import com.google.gson.Gson;

import in.dravivo.ui.core.AlternateCheckBoxList;
import in.dravivo.ui.core.AlternateRadioButtonList;
import in.dravivo.ui.core.AlternateSpinner;
import in.dravivo.ui.core.MaterialCheckBoxList;
import in.dravivo.ui.core.MaterialRadioButtonList;
import in.dravivo.ui.core.MaterialSpinner;

import io.realm.Realm;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbBackedDataRestorer implements IDataRestorer {
  private static Gson gson = new Gson();

  /**
   * This function will restore the state of an Object from DB with a tertiary key
   *
   * @param obj         Object whose state is to be persisted
   * @param primaryId   this is the id to uniquely identify an entity
   * @param secondaryId this is the id to store multiple states of an entity eg. id#0 and id#1
   * @throws IllegalArgumentException for Invalid inputs
   * @throws IllegalAccessException   runtime error
   */
  @Override
  public void restoreState(Object obj, String primaryId, String secondaryId) throws Exception {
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
    // Unlike the persister, this collects fields even when their current value is null. JSON
    // fields are then assigned fresh objects. For UI fields, setValueToField fails and the field
    // is left as it was.
    Field[] fields = objClass.getDeclaredFields();
    List<FieldInfo> finalFields = new ArrayList<>();
    if (fields != null && fields.length > 0) {
      for (Field field : fields) {
        field.setAccessible(true);
        FieldInfo fieldInfo = getFieldInfo(field);
        if (fieldInfo != null) {
          fieldInfo.setPrimaryId(primaryId);
          fieldInfo.setSecondaryId(secondaryId);
          fieldInfo.setTernaryId(moduleName);
          finalFields.add(fieldInfo);
        }
      }
    }
    // Reads only, so no transaction is opened.
    Realm realm = Realm.getDefaultInstance();
    try {
    DataFieldStorageModel dataFieldStorageModel;
    for (FieldInfo fieldInfo : finalFields) {
      // Type and name are matched as well as the three ids, so a field whose annotation type
      // changed since persisting finds no row and is left untouched.
      dataFieldStorageModel = realm.where(DataFieldStorageModel.class)
          .equalTo("priId", fieldInfo.getPrimaryId())
          .equalTo("secId", fieldInfo.getSecondaryId())
          .equalTo("terId", fieldInfo.getTernaryId())
          .equalTo("fType", fieldInfo.getFieldType())
          .equalTo("fName", fieldInfo.getFieldName())
          .findFirst();
      if (dataFieldStorageModel != null) {
        fieldInfo.setFieldValue(dataFieldStorageModel.getfValue());
        // The field's current value is the target for UI types. obj is the target for JSON types,
        // whose field is replaced.
        setValueToField(fieldInfo, fieldInfo.getField().get(obj), obj);
      }
    }
    } finally {
      realm.close();
    }
  }

  private static FieldInfo getFieldInfo(Field field) throws IllegalAccessException {
    DataField dataField = field.getAnnotation(DataField.class);
    if (dataField == null) {
      return null;
    }
    String fieldName = dataField.name();
    DataFieldType dataFieldType = dataField.type();
    if (Util.isBlank(fieldName) || dataFieldType == null) {
      throw new IllegalArgumentException("DataField is not properly annotated");
    }
    FieldInfo fieldInfo = new FieldInfo();
    fieldInfo.setFieldName(fieldName);
    fieldInfo.setFieldType(dataFieldType.getType());
    fieldInfo.setClassName(dataField.className());
    fieldInfo.setField(field);
    return fieldInfo;
  }

  public static Date parseDate(String dateStr, String formatStr, boolean lenient) {
    // A new formatter on each call, because SimpleDateFormat keeps mutable state and cannot be
    // shared across threads.
    DateFormat format = new SimpleDateFormat(formatStr);
    format.setLenient(lenient);
    Date returnDate = null;
    try {
      returnDate = format.parse(dateStr);
    } catch (ParseException pe) {
      // Unparseable dates yield null.
    }
    return returnDate;
  }

  private static void setValueToField(FieldInfo fieldInfo, Object uiObject, Object storedObject) {
    // Every exception here is swallowed, including bad casts, unknown classes and parse errors.
    // One bad field is skipped and the rest are still restored.
    try {
      int fieldType = fieldInfo.getFieldType();
      String fieldValue = fieldInfo.getFieldValue();
      String classType = fieldInfo.getClassName();
      Field field = fieldInfo.getField();
      if (fieldType == DataFieldType.UI_TEXT.getType()) {
        TextView uiText = (TextView) uiObject;
        uiText.setText(fieldValue);
      } else if (fieldType == DataFieldType.UI_DROP_DOWN.getType()) {
        if (uiObject instanceof MaterialSpinner) {
          MaterialSpinner materialSpinner = (MaterialSpinner) uiObject;
          materialSpinner.setTextFromEntries(fieldValue);
        } else if (uiObject instanceof AlternateSpinner) {
          AlternateSpinner alternateSpinner = (AlternateSpinner) uiObject;
          alternateSpinner.setItemByCode(fieldValue);
        }
      } else if (fieldType == DataFieldType.UI_CHECKABLE.getType()) {
        // A blank value leaves the checkable as it was. Any value other than "true"
        // (case-insensitive) unchecks it.
        if (!Util.isBlank(fieldValue)) {
          Checkable checkable = (Checkable) uiObject;
          checkable.setChecked(Boolean.parseBoolean(fieldValue));
        }
      } else if (fieldType == DataFieldType.DATA_JSON.getType()) {
        if (Util.isBlank(classType)) {
          throw new IllegalArgumentException("classType is not provided for DATA_JSON field");
        }
        // classType must be a fully qualified name that Class.forName can load.
        Class<?> clazz = Class.forName(classType);
        Object object = gson.fromJson(fieldValue, clazz);
        field.set(storedObject, object);
      } else if (fieldType == DataFieldType.DATA_LIST_JSON.getType()) {
        if (Util.isBlank(classType)) {
          throw new IllegalArgumentException("classType is not provided for DATA_JSON field");
        }
        // Builds the array class of the element type, e.g. "a.B" becomes "[La.B;", so Gson parses
        // a JSON array into typed elements. These are then copied into an ArrayList.
        Object tmpInstance = Array.newInstance(Class.forName(classType), 0);
        String arrayClassName = tmpInstance.getClass().getName();
        Object[] array = (Object[]) gson.fromJson(fieldValue, Class.forName(arrayClassName));
        List<Object> list = new ArrayList<>();
        for (Object object : array) {
          list.add(object);
        }
        field.set(storedObject, list);
      } else if (fieldType == DataFieldType.UI_ITEM_IN_LIST.getType()) {
        String targetItem = fieldInfo.getFieldValue();
        if (targetItem != null) {
          // A non-numeric value throws here, and the field is skipped.
          int id = Integer.valueOf(targetItem);
          MaterialRadioButtonList materialRadioButtonList = ((MaterialRadioButtonList) uiObject);
          materialRadioButtonList.setChecked(id);
        }
      } else if (fieldType == DataFieldType.UI_CHECK_BOX_LIST.getType()) {
        String expandedList = fieldInfo.getFieldValue();
        // The persister writes "" for an empty selection. That value is skipped, so whatever is
        // currently selected stays.
        if (expandedList != null && !"".equals(expandedList)) {
          List<String> codes = Util.expandListString(expandedList);
          if (uiObject instanceof AlternateCheckBoxList) {
            AlternateCheckBoxList alternateCheckBoxList = ((AlternateCheckBoxList) uiObject);
            alternateCheckBoxList.setItemsByCode(codes);
          } else if (uiObject instanceof MaterialCheckBoxList) {
            // todo: Yet to implement
          }
        }
      } else if (fieldType == DataFieldType.UI_RADIO_BTN_LIST.getType()) {
        String expandedList = fieldInfo.getFieldValue();
        if (expandedList != null && !"".equals(expandedList)) {
          if (uiObject instanceof AlternateRadioButtonList) {
            AlternateRadioButtonList alternateRadioButtonList = ((AlternateRadioButtonList) uiObject);
            alternateRadioButtonList.setItemByCode(expandedList);
          } else
            if (uiObject instanceof MaterialRadioButtonList) {
            // todo: Yet to implement
          }
        }
      } else if (fieldType == DataFieldType.UI_SWITCH.getType()) {
        String expandedList = fieldInfo.getFieldValue();
        Switch switchView = ((Switch) uiObject);
        // A null or any non-"true" value unchecks the switch.
        switchView.setChecked(Boolean.parseBoolean(expandedList));
      } else {
        // The catch just below absorbs this, so an unknown type code only skips this field.
        throw new IllegalArgumentException("Unidentified DataFieldType");
      }
    } catch (Exception ignored) {
    }
  }
}
