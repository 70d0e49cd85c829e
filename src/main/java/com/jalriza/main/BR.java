/*
 * Integer ids for data-binding variables; 0 (_all) refers to every property.
 */
package com.jalriza.main;

public class BR {
  public static final int _all = 0;

  public static final int isShowNoDataPage = 1;

  public static final int onClick = 2;
}
