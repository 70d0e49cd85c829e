/*
 * Holds one int, app_name, set from a literal and left non-final, in a class whose private
 * constructor blocks outside instantiation.
 */
package com.mpaas.android.dorvavan;

public final class R$string {
  public static int app_name = 0x7f110058;
  private R$string() {}
}
