/*
 * Integer ids for data binding's bindable properties, where 0 (_all) stands for all properties of
 * a binding.
 */
package in.dravivo.ui;

public class BR {
  public static final int _all = 0;
  
  public static final int vm = 1;
}
