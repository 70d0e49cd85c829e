/*
 * Re-exports six attribute IDs from com.mpaas.cdp.R under this package, so code here can refer to
 * the same attributes by their unchanged names.
 */
package com.mpaas.mobile.beehive.lottie;

public final class R$attr {
    /**
     * Each value is copied from the field of the same name in com.mpaas.cdp.R, so the IDs here and
     * there always agree.
     */
    public static final int mcdp_circleBackground = com.mpaas.cdp.R.attr.mcdp_circleBackground;
    public static final int mcdp_circlePadding = com.mpaas.cdp.R.attr.mcdp_circlePadding;
    public static final int mcdp_roundHeight = com.mpaas.cdp.R.attr.mcdp_roundHeight;
    public static final int mcdp_roundWidth = com.mpaas.cdp.R.attr.mcdp_roundWidth;
    public static final int mcdp_showRound = com.mpaas.cdp.R.attr.mcdp_showRound;
    public static final int space_code = com.mpaas.cdp.R.attr.space_code;
}
