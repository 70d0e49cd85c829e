/*
 * Re-exports eight layout resource ids from the nebulaappproxy R class. Each field holds the value
 * of the same-named field there, so passing one of these ids to an inflater loads that library's
 * layout.
 */
package test.tinyapp.alipay.com.testlibrary;

public final class R$layout {

    public static final int h5_auth_dialog = com.alipay.mobile.nebulaappproxy.R.layout.h5_auth_dialog;
    public static final int mini_program_auth_activity = com.alipay.mobile.nebulaappproxy.R.layout.mini_program_auth_activity;
    /**
     * The right-hand name must match the source field exactly; the left-hand name is what code in
     * this package uses.
     */
    public static final int mp_nebula_appproxy_layout_mini_program_open_setting_activity = com.alipay.mobile.nebulaappproxy.R.layout.mp_nebula_appproxy_layout_mini_program_open_setting_activity;
    public static final int tiny_app_activity_loading_view = com.alipay.mobile.nebulaappproxy.R.layout.tiny_app_activity_loading_view;
    public static final int tiny_menu_actionsheet = com.alipay.mobile.nebulaappproxy.R.layout.tiny_menu_actionsheet;
    public static final int tiny_menu_item = com.alipay.mobile.nebulaappproxy.R.layout.tiny_menu_item;
    public static final int tiny_menu_layout_xml = com.alipay.mobile.nebulaappproxy.R.layout.tiny_menu_layout_xml;
    public static final int transparent_layout = com.alipay.mobile.nebulaappproxy.R.layout.transparent_layout;
    
}
