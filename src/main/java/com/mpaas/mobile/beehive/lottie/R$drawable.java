/*
 * Mirrors four drawable IDs from com.mpaas.cdp.R in this package. Each field holds the same value
 * as the field with the same name there.
 */
package com.mpaas.mobile.beehive.lottie;

public final class R$drawable {
    public static final int mcdp_native_close_btn = com.mpaas.cdp.R.drawable.mcdp_native_close_btn;
    public static final int mcdp_native_line = com.mpaas.cdp.R.drawable.mcdp_native_line;
    public static final int mcp_splash_round_img = com.mpaas.cdp.R.drawable.mcp_splash_round_img;
    public static final int mdefault_notice_icon = com.mpaas.cdp.R.drawable.mdefault_notice_icon;
}
