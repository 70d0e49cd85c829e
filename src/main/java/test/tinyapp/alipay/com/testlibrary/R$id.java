/*
 * Re-exports view id resources from the nebulaappproxy R class, so layouts and code of this
 * package can find views by this package's R names. Each field copies the same-named field of that
 * class, and nothing here assigns or checks a value. Any two fields are therefore equal or
 * distinct exactly as their sources are. The fields are listed alphabetically, and that order has
 * no effect on their values.
 */
package test.tinyapp.alipay.com.testlibrary;

/**
 * These fields are constant expressions only if the referenced fields are; if they are not, each
 * value is fixed when this class is initialized and cannot be used as a case label in a switch
 * statement.
 */
public final class R$id {

    public static final int about_icon = com.alipay.mobile.nebulaappproxy.R.id.about_icon;
    public static final int action_button = com.alipay.mobile.nebulaappproxy.R.id.action_button;
    public static final int alayout_setting_top_panel = com.alipay.mobile.nebulaappproxy.R.id.alayout_setting_top_panel;
    /**
     * appIcon is camel case while the rest use underscores; the right-hand name has to match the
     * source field exactly, so it stays as it is.
     */
    public static final int appIcon = com.alipay.mobile.nebulaappproxy.R.id.appIcon;
    public static final int auth_icon = com.alipay.mobile.nebulaappproxy.R.id.auth_icon;
    public static final int close = com.alipay.mobile.nebulaappproxy.R.id.close;
    public static final int close_menu = com.alipay.mobile.nebulaappproxy.R.id.close_menu;
    /**
     * description_1 is also a string name in R$string; ids and strings are separate resource
     * types, so the two fields refer to separate resources.
     */
    public static final int description_1 = com.alipay.mobile.nebulaappproxy.R.id.description_1;
    public static final int divider = com.alipay.mobile.nebulaappproxy.R.id.divider;
    public static final int favorite_and_recent_tiny_app_list = com.alipay.mobile.nebulaappproxy.R.id.favorite_and_recent_tiny_app_list;
    public static final int favorite_and_recent_tiny_app_title = com.alipay.mobile.nebulaappproxy.R.id.favorite_and_recent_tiny_app_title;
    /**
     * Fifteen fields from here to h5_audialog_footer_reject share the h5_audialog_ prefix and
     * cover banner, container, content and footer names; each is still read from its own source
     * field.
     */
    public static final int h5_audialog_banner_bg = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_banner_bg;
    public static final int h5_audialog_banner_close = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_banner_close;
    public static final int h5_audialog_banner_container = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_banner_container;
    public static final int h5_audialog_banner_title = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_banner_title;
    public static final int h5_audialog_banner_title_container = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_banner_title_container;
    public static final int h5_audialog_container = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_container;
    public static final int h5_audialog_content_auth_content = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_content_auth_content;
    public static final int h5_audialog_content_auth_isv_tip = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_content_auth_isv_tip;
    public static final int h5_audialog_content_auth_protocol = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_content_auth_protocol;
    public static final int h5_audialog_content_auth_realcontent = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_content_auth_realcontent;
    public static final int h5_audialog_content_auth_title = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_content_auth_title;
    public static final int h5_audialog_content_container = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_content_container;
    public static final int h5_audialog_footer_confirm = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_footer_confirm;
    public static final int h5_audialog_footer_container = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_footer_container;
    public static final int h5_audialog_footer_reject = com.alipay.mobile.nebulaappproxy.R.id.h5_audialog_footer_reject;
    /**
     * The four ids through h5_nav_loading_loading also start with h5_ but not with h5_audialog_,
     * so a search on h5_ alone finds both groups.
     */
    public static final int h5_ll_lv_nav_title = com.alipay.mobile.nebulaappproxy.R.id.h5_ll_lv_nav_title;
    public static final int h5_ll_lv_title_loading = com.alipay.mobile.nebulaappproxy.R.id.h5_ll_lv_title_loading;
    public static final int h5_lv_nav_back_loading = com.alipay.mobile.nebulaappproxy.R.id.h5_lv_nav_back_loading;
    public static final int h5_nav_loading_loading = com.alipay.mobile.nebulaappproxy.R.id.h5_nav_loading_loading;
    public static final int horizontal_divider1 = com.alipay.mobile.nebulaappproxy.R.id.horizontal_divider1;
    public static final int horizontal_divider2 = com.alipay.mobile.nebulaappproxy.R.id.horizontal_divider2;
    /**
     * ic_both also names a drawable in R$drawable; as a view id it is a separate resource with its
     * own value.
     */
    public static final int ic_both = com.alipay.mobile.nebulaappproxy.R.id.ic_both;
    public static final int layout_error_view_panel = com.alipay.mobile.nebulaappproxy.R.id.layout_error_view_panel;
    public static final int layout_main_view_panel = com.alipay.mobile.nebulaappproxy.R.id.layout_main_view_panel;
    /**
     * Ten fields from here to menu_title share the menu_ prefix, five of them menu_item_ ids for
     * badge, corner marking, font icon, image icon and text.
     */
    public static final int menu_action_content = com.alipay.mobile.nebulaappproxy.R.id.menu_action_content;
    public static final int menu_action_text = com.alipay.mobile.nebulaappproxy.R.id.menu_action_text;
    public static final int menu_area = com.alipay.mobile.nebulaappproxy.R.id.menu_area;
    public static final int menu_content = com.alipay.mobile.nebulaappproxy.R.id.menu_content;
    public static final int menu_item_badge = com.alipay.mobile.nebulaappproxy.R.id.menu_item_badge;
    public static final int menu_item_corner_marking = com.alipay.mobile.nebulaappproxy.R.id.menu_item_corner_marking;
    public static final int menu_item_font_icon = com.alipay.mobile.nebulaappproxy.R.id.menu_item_font_icon;
    public static final int menu_item_img_icon = com.alipay.mobile.nebulaappproxy.R.id.menu_item_img_icon;
    public static final int menu_item_text = com.alipay.mobile.nebulaappproxy.R.id.menu_item_text;
    public static final int menu_title = com.alipay.mobile.nebulaappproxy.R.id.menu_title;
    public static final int parent = com.alipay.mobile.nebulaappproxy.R.id.parent;
    public static final int recent_app_area = com.alipay.mobile.nebulaappproxy.R.id.recent_app_area;
    public static final int recent_use_tiny_app_title = com.alipay.mobile.nebulaappproxy.R.id.recent_use_tiny_app_title;
    public static final int right_btn_container = com.alipay.mobile.nebulaappproxy.R.id.right_btn_container;
    public static final int scrview_content_panel = com.alipay.mobile.nebulaappproxy.R.id.scrview_content_panel;
    /**
     * Each of the eight setting_ ids shares its name with a field in R$string, as setting_camera
     * does; ids and strings are separate types, so the values are unrelated.
     */
    public static final int setting_address = com.alipay.mobile.nebulaappproxy.R.id.setting_address;
    public static final int setting_ali_run = com.alipay.mobile.nebulaappproxy.R.id.setting_ali_run;
    public static final int setting_camera = com.alipay.mobile.nebulaappproxy.R.id.setting_camera;
    public static final int setting_invoicetitle = com.alipay.mobile.nebulaappproxy.R.id.setting_invoicetitle;
    public static final int setting_record = com.alipay.mobile.nebulaappproxy.R.id.setting_record;
    public static final int setting_taobao_auth = com.alipay.mobile.nebulaappproxy.R.id.setting_taobao_auth;
    public static final int setting_user_location = com.alipay.mobile.nebulaappproxy.R.id.setting_user_location;
    public static final int setting_write_photos_album = com.alipay.mobile.nebulaappproxy.R.id.setting_write_photos_album;
    public static final int text_allow_use_my = com.alipay.mobile.nebulaappproxy.R.id.text_allow_use_my;
    /**
     * text_error and layout_error_view_panel are separate ids, as are layout_main_view_panel and
     * scrview_content_panel; spellings such as scrview must be kept to match the source fields.
     */
    public static final int text_error = com.alipay.mobile.nebulaappproxy.R.id.text_error;
    public static final int tiny_app_desc = com.alipay.mobile.nebulaappproxy.R.id.tiny_app_desc;
    public static final int tiny_menu_arrow = com.alipay.mobile.nebulaappproxy.R.id.tiny_menu_arrow;
    public static final int tiny_menu_title_area = com.alipay.mobile.nebulaappproxy.R.id.tiny_menu_title_area;
    /**
     * title and title_bar are distinct from tiny_menu_title_area and from the other title ids
     * above; each is its own field with its own source.
     */
    public static final int title = com.alipay.mobile.nebulaappproxy.R.id.title;
    public static final int title_bar = com.alipay.mobile.nebulaappproxy.R.id.title_bar;
    /**
     * user_info_auth ends the list; any name added on the right-hand side must exist in the source
     * R class, or this class does not compile.
     */
    public static final int user_info_auth = com.alipay.mobile.nebulaappproxy.R.id.user_info_auth;
}
