/*
 * Holds one int, radius, set from a literal and left non-final, in a class whose private
 * constructor blocks outside instantiation.
 */
package com.mpaas.android.dorvavan;

public final class R$attr {
  public static int radius = 0x7f030482;
  private R$attr() {}
}
