/*
 * Re-exports app_name from com.mpaas.cdp.R$string under this package's name.
 */
package com.mpaas.cdp.ui;

public final class R$string {

  public static final int app_name = com.mpaas.cdp.R$string.app_name;

}
