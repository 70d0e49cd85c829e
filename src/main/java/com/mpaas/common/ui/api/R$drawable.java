/*
 * Re-exports three int fields under this package, each taking the value of the same-named field of
 * com.mpaas.common.ui.R$drawable.
 */
package com.mpaas.common.ui.api;

public final class R$drawable {

  public static final int notice_dialog_btn_selector = com.mpaas.common.ui.R$drawable.notice_dialog_btn_selector;

  public static final int white_corner_bg = com.mpaas.common.ui.R$drawable.white_corner_bg;

  public static final int dialog_btn_press_radius_shape = com.mpaas.common.ui.R$drawable.dialog_btn_press_radius_shape;

}
