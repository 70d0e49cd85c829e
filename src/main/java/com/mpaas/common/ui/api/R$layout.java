/*
 * Re-exports ap_alert_dialog from com.mpaas.common.ui.R$layout under this package's name.
 */
package com.mpaas.common.ui.api;

public final class R$layout {

  public static final int ap_alert_dialog = com.mpaas.common.ui.R$layout.ap_alert_dialog;

}
