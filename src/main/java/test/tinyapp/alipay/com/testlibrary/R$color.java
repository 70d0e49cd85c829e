/*
 * Re-exports seven color resource ids from the nebulaappproxy R class, each field copying the
 * value of its same-named counterpart, so code in this package can name those colors through its
 * own R classes.
 */
package test.tinyapp.alipay.com.testlibrary;

public final class R$color {
    public static final int default_menu_bg = com.alipay.mobile.nebulaappproxy.R.color.default_menu_bg;
    public static final int recent_use_app_area_bg = com.alipay.mobile.nebulaappproxy.R.color.recent_use_app_area_bg;
    public static final int tiny_menu_action_background_color = com.alipay.mobile.nebulaappproxy.R.color.tiny_menu_action_background_color;
    public static final int tiny_menu_action_text_color = com.alipay.mobile.nebulaappproxy.R.color.tiny_menu_action_text_color;
    public static final int tiny_menu_item_bg = com.alipay.mobile.nebulaappproxy.R.color.tiny_menu_item_bg;
    public static final int tiny_menu_item_text_color = com.alipay.mobile.nebulaappproxy.R.color.tiny_menu_item_text_color;
    /**
     * Each right-hand name must exist in the source class, or this class fails to compile.
     */
    public static final int transparent = com.alipay.mobile.nebulaappproxy.R.color.transparent;

}
