/*
 * Re-exports the mcdp_selfdraw_line_width dimension ID from com.mpaas.cdp.R in this package.
 */
package com.mpaas.mobile.beehive.lottie;

public final class R$dimen {
    public static final int mcdp_selfdraw_line_width = com.mpaas.cdp.R.dimen.mcdp_selfdraw_line_width;
}
