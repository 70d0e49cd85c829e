/*
 * Re-exports mcdp_selfdraw_line_width from com.mpaas.cdp.R$dimen under this package's name.
 */
package com.mpaas.cdp.ui;

public final class R$dimen {

  public static final int mcdp_selfdraw_line_width = com.mpaas.cdp.R$dimen.mcdp_selfdraw_line_width;

}
