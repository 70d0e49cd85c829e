/*
 * Re-exports four int fields under this package, each taking the value of the same-named field of
 * com.mpaas.cdp.R$drawable.
 */
package com.mpaas.cdp.ui;

public final class R$drawable {

  public static final int mdefault_notice_icon = com.mpaas.cdp.R$drawable.mdefault_notice_icon;

  public static final int mcdp_native_line = com.mpaas.cdp.R$drawable.mcdp_native_line;

  public static final int mcdp_native_close_btn = com.mpaas.cdp.R$drawable.mcdp_native_close_btn;

  public static final int mcp_splash_round_img = com.mpaas.cdp.R$drawable.mcp_splash_round_img;

}
