/*
 * Re-exports three string resource ids from the module's R.string so code in this package can
 * refer to them.
 */
package com.alipay.mobile.aompfilemanager.jspai;

public final class R$string {
    public static final int h5_upload_file = com.alipay.mobile.aompfilemanager.R.string.h5_upload_file;
    public static final int invalidparam = com.alipay.mobile.aompfilemanager.R.string.invalidparam;
    public static final int networkbusi = com.alipay.mobile.aompfilemanager.R.string.networkbusi;
}
