/*
 * Re-exports the app_name string ID from com.mpaas.cdp.R in this package.
 */
package com.mpaas.mobile.beehive.lottie;

public final class R$string {
    public static final int app_name = com.mpaas.cdp.R.string.app_name;
}
