/*
 * Re-exports one raw resource id, add_to_launcher_cb, from the nebulaappproxy R class.
 */
package test.tinyapp.alipay.com.testlibrary;

public final class R$raw {

    public static final int add_to_launcher_cb = com.alipay.mobile.nebulaappproxy.R.raw.add_to_launcher_cb;
    
}
