package com.lanravio;

public class BR {
  /**
   * Must stay 0, since DataBinderMapperImpl maps id 0 back to the name "_all".
   */
  public static final int _all = 0;

  public static final int vm = 1;
}
