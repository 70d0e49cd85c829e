/*
 * Re-exports six int fields under this package, each taking the value of the same-named field of
 * com.mpaas.common.ui.R$id.
 */
package com.mpaas.common.ui.api;

/**
 * No constructor is declared, so Java supplies a public default one.
 */
public final class R$id {

  public static final int button_ll = com.mpaas.common.ui.R$id.button_ll;

  public static final int title = com.mpaas.common.ui.R$id.title;

  public static final int container = com.mpaas.common.ui.R$id.container;

  public static final int btn_negative = com.mpaas.common.ui.R$id.btn_negative;

  public static final int btn_positive = com.mpaas.common.ui.R$id.btn_positive;

  public static final int dialog_bg = com.mpaas.common.ui.R$id.dialog_bg;

}
