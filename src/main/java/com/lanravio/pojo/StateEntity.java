package com.lanravio.pojo;

/**
 * One stored field value of a form. NULL stands for "nothing stored".
 */
public class StateEntity<T> {
  public static final StateEntity NULL = new StateEntity<>(null);

  private final T value;

  public StateEntity(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }
}
