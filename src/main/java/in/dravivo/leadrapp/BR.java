/*
 * Data-binding variable ids: 0 refreshes all bindings, 1 refers to the layout variable vm.
 */
package in.dravivo.leadrapp;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
