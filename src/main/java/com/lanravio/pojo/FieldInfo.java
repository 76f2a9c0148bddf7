/*
 * Mutable holder for one form field: its name, an int type, its value as a string, three ids, the
 * owning class name and the reflective Field. Every getter returns what its setter last stored.
 * Until a setter is called, the object fields read null and fieldType reads 0.
 */
package com.lanravio.pojo;

import java.lang.reflect.Field;

/**
 * One annotated form field on its way to or from a DataFieldStorageModel row.
 */
public class FieldInfo {
  private String fieldName;
  private int fieldType;
  private String fieldValue;
  private String primaryId;
  private String secondaryId;
  private String ternaryId;
  private String className;
  /**
   * A java.lang.reflect.Field handle for the member itself, through which the member can be read
   * or written on an instance.
   */
  private Field field;

  public String getFieldName() { return fieldName; }

  public void setFieldName(String fieldName) { this.fieldName = fieldName; }

  public int getFieldType() { return fieldType; }

  public void setFieldType(int fieldType) { this.fieldType = fieldType; }

  public String getFieldValue() { return fieldValue; }

  public void setFieldValue(String fieldValue) { this.fieldValue = fieldValue; }

  public String getPrimaryId() { return primaryId; }

  public void setPrimaryId(String primaryId) { this.primaryId = primaryId; }

  public String getSecondaryId() { return secondaryId; }

  public void setSecondaryId(String secondaryId) { this.secondaryId = secondaryId; }

  public String getTernaryId() { return ternaryId; }

  public void setTernaryId(String ternaryId) { this.ternaryId = ternaryId; }

  public String getClassName() { return className; }

  public void setClassName(String className) { this.className = className; }

  public Field getField() { return field; }

  public void setField(Field field) { this.field = field; }
}
