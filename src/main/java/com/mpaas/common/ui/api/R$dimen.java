/*
 * Re-exports three int fields, each taking the value of the same-named field of
 * com.mpaas.common.ui.R$dimen.
 */
package com.mpaas.common.ui.api;

public final class R$dimen {

  public static final int default_margin = com.mpaas.common.ui.R$dimen.default_margin;

  public static final int big_font_size = com.mpaas.common.ui.R$dimen.big_font_size;

  public static final int default_dialog_text_margin = com.mpaas.common.ui.R$dimen.default_dialog_text_margin;

}
