/*
 * Re-exports one int field from com.mpaas.common.ui.R$style under the same name.
 */
package com.mpaas.common.ui.api;

public final class R$style {

  public static final int dialog_with_no_title_style_trans_bg = com.mpaas.common.ui.R$style.dialog_with_no_title_style_trans_bg;

}
