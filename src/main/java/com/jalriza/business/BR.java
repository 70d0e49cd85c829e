package com.jalriza.business;

public class BR {
  /**
   * Id 0 stands for every bindable property at once; this module's layouts bind no variables.
   */
  public static final int _all = 0;
}
