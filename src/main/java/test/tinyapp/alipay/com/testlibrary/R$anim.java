/*
 * Re-exports two menu animation resource ids from the nebulaappproxy R class.
 */
package test.tinyapp.alipay.com.testlibrary;

public final class R$anim {
    public static final int tiny_menu_in = com.alipay.mobile.nebulaappproxy.R.anim.tiny_menu_in;
    public static final int tiny_menu_out = com.alipay.mobile.nebulaappproxy.R.anim.tiny_menu_out;
}
