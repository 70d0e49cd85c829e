/*
 * Re-exports three dimension resource ids from the nebulaappproxy R class; each value is read from
 * the same-named field there.
 */
package test.tinyapp.alipay.com.testlibrary;

public final class R$dimen {
    public static final int bottom_tip_offset = com.alipay.mobile.nebulaappproxy.R.dimen.bottom_tip_offset;
    public static final int h5_audialog_content_auth_content_maxheight = com.alipay.mobile.nebulaappproxy.R.dimen.h5_audialog_content_auth_content_maxheight;
    public static final int h5_auth_scrollview_content_height = com.alipay.mobile.nebulaappproxy.R.dimen.h5_auth_scrollview_content_height;
}
