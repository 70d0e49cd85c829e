/*
 * Re-exports four int fields under this package, each taking the value of the same-named field of
 * com.mpaas.common.ui.R$color.
 */
package com.mpaas.common.ui.api;

public final class R$color {

  public static final int backgroudColor = com.mpaas.common.ui.R$color.backgroudColor;

  public static final int blueColor = com.mpaas.common.ui.R$color.blueColor;

  public static final int colorBlack = com.mpaas.common.ui.R$color.colorBlack;

  public static final int transparent = com.mpaas.common.ui.R$color.transparent;

}
