/*
 * Re-exports three int fields, each taking the value of the same-named field of
 * com.mpaas.common.ui.R$string.
 */
package com.mpaas.common.ui.api;

public final class R$string {

  public static final int confirm = com.mpaas.common.ui.R$string.confirm;

  public static final int pwd_input_dialog_titile = com.mpaas.common.ui.R$string.pwd_input_dialog_titile;

  public static final int cancel = com.mpaas.common.ui.R$string.cancel;

}
