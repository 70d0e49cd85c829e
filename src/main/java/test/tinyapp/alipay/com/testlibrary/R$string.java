/*
 * Re-exports string resource ids from the nebulaappproxy R class under this package's R names, so
 * code here can look up that library's texts through its own R class. Each field is an int id, not
 * the text itself. The text comes from resolving the id against the app's resources at run time,
 * and that lookup also picks a locale-specific translation where one exists. Each field mirrors
 * the same-named source field, so both classes must keep the same names.
 */
package test.tinyapp.alipay.com.testlibrary;

/**
 * A name is unique only within strings: description_1, setting_address and others also appear in
 * R$id, and those fields refer to different resources.
 */
public final class R$string {

    /**
     * allow_use_my_info, cannot_use_any_your_info and no_use_any_your_info are three separate
     * texts; picking the wrong one changes what the user reads without any compile error.
     */
    public static final int allow_use_my_info = com.alipay.mobile.nebulaappproxy.R.string.allow_use_my_info;
    public static final int auth_close = com.alipay.mobile.nebulaappproxy.R.string.auth_close;
    public static final int auth_title = com.alipay.mobile.nebulaappproxy.R.string.auth_title;
    /**
     * bar_back_to_home, menu_item_back_to_home, more_recent_app_back_to_tiny_home and
     * tiny_back_to_home are four distinct ids despite their similar names.
     */
    public static final int bar_back_to_home = com.alipay.mobile.nebulaappproxy.R.string.bar_back_to_home;
    /**
     * cancel, confirm and ok sit apart from h5_default_cancel and h5_default_confirm further down;
     * each is sourced separately, so the code does not imply equal wording.
     */
    public static final int cancel = com.alipay.mobile.nebulaappproxy.R.string.cancel;
    public static final int cannot_use_any_your_info = com.alipay.mobile.nebulaappproxy.R.string.cannot_use_any_your_info;
    public static final int confirm = com.alipay.mobile.nebulaappproxy.R.string.confirm;
    public static final int description_1 = com.alipay.mobile.nebulaappproxy.R.string.description_1;
    public static final int download_uccore_cancel_tip = com.alipay.mobile.nebulaappproxy.R.string.download_uccore_cancel_tip;
    public static final int download_uccore_tip = com.alipay.mobile.nebulaappproxy.R.string.download_uccore_tip;
    public static final int go_to_alipay_auth = com.alipay.mobile.nebulaappproxy.R.string.go_to_alipay_auth;
    /**
     * Seventeen fields from here to h5_video share the h5_ prefix, including five h5_shortcut_ and
     * three h5_update_ ids; alphabetical order places h5_app_update_data apart from the h5_update_
     * group.
     */
    public static final int h5_app_update_data = com.alipay.mobile.nebulaappproxy.R.string.h5_app_update_data;
    public static final int h5_choose_album = com.alipay.mobile.nebulaappproxy.R.string.h5_choose_album;
    public static final int h5_default_cancel = com.alipay.mobile.nebulaappproxy.R.string.h5_default_cancel;
    public static final int h5_default_confirm = com.alipay.mobile.nebulaappproxy.R.string.h5_default_confirm;
    public static final int h5_error_app_msg = com.alipay.mobile.nebulaappproxy.R.string.h5_error_app_msg;
    public static final int h5_error_message = com.alipay.mobile.nebulaappproxy.R.string.h5_error_message;
    public static final int h5_no_right_invoke = com.alipay.mobile.nebulaappproxy.R.string.h5_no_right_invoke;
    public static final int h5_photo = com.alipay.mobile.nebulaappproxy.R.string.h5_photo;
    public static final int h5_shortcut_bad_param = com.alipay.mobile.nebulaappproxy.R.string.h5_shortcut_bad_param;
    public static final int h5_shortcut_is_create = com.alipay.mobile.nebulaappproxy.R.string.h5_shortcut_is_create;
    public static final int h5_shortcut_no_activity = com.alipay.mobile.nebulaappproxy.R.string.h5_shortcut_no_activity;
    public static final int h5_shortcut_not_support = com.alipay.mobile.nebulaappproxy.R.string.h5_shortcut_not_support;
    public static final int h5_shortcut_use_cancel = com.alipay.mobile.nebulaappproxy.R.string.h5_shortcut_use_cancel;
    public static final int h5_update_again = com.alipay.mobile.nebulaappproxy.R.string.h5_update_again;
    public static final int h5_update_fail = com.alipay.mobile.nebulaappproxy.R.string.h5_update_fail;
    public static final int h5_update_loading = com.alipay.mobile.nebulaappproxy.R.string.h5_update_loading;
    public static final int h5_video = com.alipay.mobile.nebulaappproxy.R.string.h5_video;
    public static final int loading_text = com.alipay.mobile.nebulaappproxy.R.string.loading_text;
    public static final int long_string_error = com.alipay.mobile.nebulaappproxy.R.string.long_string_error;
    /**
     * The thirteen menu_item_ strings run to menu_item_unfavorite_icon_font_unicode. Two of them
     * end in _icon_font_unicode and, like the title_bar_ ones below, are ordinary string ids whose
     * content this class never reads.
     */
    public static final int menu_item_about = com.alipay.mobile.nebulaappproxy.R.string.menu_item_about;
    public static final int menu_item_add_to_desktop = com.alipay.mobile.nebulaappproxy.R.string.menu_item_add_to_desktop;
    public static final int menu_item_back_to_home = com.alipay.mobile.nebulaappproxy.R.string.menu_item_back_to_home;
    public static final int menu_item_complaint = com.alipay.mobile.nebulaappproxy.R.string.menu_item_complaint;
    public static final int menu_item_debug = com.alipay.mobile.nebulaappproxy.R.string.menu_item_debug;
    public static final int menu_item_default = com.alipay.mobile.nebulaappproxy.R.string.menu_item_default;
    public static final int menu_item_favorite_icon_font_unicode = com.alipay.mobile.nebulaappproxy.R.string.menu_item_favorite_icon_font_unicode;
    public static final int menu_item_feedback = com.alipay.mobile.nebulaappproxy.R.string.menu_item_feedback;
    public static final int menu_item_message = com.alipay.mobile.nebulaappproxy.R.string.menu_item_message;
    public static final int menu_item_official_feedback = com.alipay.mobile.nebulaappproxy.R.string.menu_item_official_feedback;
    public static final int menu_item_performance = com.alipay.mobile.nebulaappproxy.R.string.menu_item_performance;
    public static final int menu_item_share = com.alipay.mobile.nebulaappproxy.R.string.menu_item_share;
    public static final int menu_item_unfavorite_icon_font_unicode = com.alipay.mobile.nebulaappproxy.R.string.menu_item_unfavorite_icon_font_unicode;
    /**
     * The menu_mini_ and menu_tiny_ strings come in parallel sets for bluetooth, location and
     * recording, but each of the seven is a separate id.
     */
    public static final int menu_mini_about_icon = com.alipay.mobile.nebulaappproxy.R.string.menu_mini_about_icon;
    public static final int menu_mini_bluetooth = com.alipay.mobile.nebulaappproxy.R.string.menu_mini_bluetooth;
    public static final int menu_mini_location = com.alipay.mobile.nebulaappproxy.R.string.menu_mini_location;
    public static final int menu_mini_record = com.alipay.mobile.nebulaappproxy.R.string.menu_mini_record;
    public static final int menu_my_favorite_tiny_app = com.alipay.mobile.nebulaappproxy.R.string.menu_my_favorite_tiny_app;
    public static final int menu_tiny_recording = com.alipay.mobile.nebulaappproxy.R.string.menu_tiny_recording;
    public static final int menu_tiny_use_bluetooth = com.alipay.mobile.nebulaappproxy.R.string.menu_tiny_use_bluetooth;
    public static final int menu_tiny_use_location = com.alipay.mobile.nebulaappproxy.R.string.menu_tiny_use_location;
    public static final int more_recent_app_back_to_tiny_home = com.alipay.mobile.nebulaappproxy.R.string.more_recent_app_back_to_tiny_home;
    /**
     * networkbusi is used as named; like rpc_exception below, it is a plain id whose text lives in
     * the resources.
     */
    public static final int networkbusi = com.alipay.mobile.nebulaappproxy.R.string.networkbusi;
    public static final int no_use_any_your_info = com.alipay.mobile.nebulaappproxy.R.string.no_use_any_your_info;
    /**
     * The three not_authed_ strings, message, retry and exit, are distinct ids; not_get_value
     * beside them is unrelated by prefix.
     */
    public static final int not_authed_exit = com.alipay.mobile.nebulaappproxy.R.string.not_authed_exit;
    public static final int not_authed_message = com.alipay.mobile.nebulaappproxy.R.string.not_authed_message;
    public static final int not_authed_retry = com.alipay.mobile.nebulaappproxy.R.string.not_authed_retry;
    public static final int not_get_value = com.alipay.mobile.nebulaappproxy.R.string.not_get_value;
    public static final int ok = com.alipay.mobile.nebulaappproxy.R.string.ok;
    public static final int open_setting_tip = com.alipay.mobile.nebulaappproxy.R.string.open_setting_tip;
    public static final int recent_use_tiny_app = com.alipay.mobile.nebulaappproxy.R.string.recent_use_tiny_app;
    public static final int rpc_exception = com.alipay.mobile.nebulaappproxy.R.string.rpc_exception;
    public static final int save_image_failed = com.alipay.mobile.nebulaappproxy.R.string.save_image_failed;
    /**
     * Most setting_ entries come as a plain name and an _e variant, such as setting_camera with
     * setting_camera_e right after it. setting_taobao_auth, setting_title and setting_user_info
     * have no _e field here, so seven pairs exist, not ten.
     */
    public static final int setting_address = com.alipay.mobile.nebulaappproxy.R.string.setting_address;
    public static final int setting_address_e = com.alipay.mobile.nebulaappproxy.R.string.setting_address_e;
    public static final int setting_ali_run = com.alipay.mobile.nebulaappproxy.R.string.setting_ali_run;
    public static final int setting_ali_run_e = com.alipay.mobile.nebulaappproxy.R.string.setting_ali_run_e;
    public static final int setting_camera = com.alipay.mobile.nebulaappproxy.R.string.setting_camera;
    public static final int setting_camera_e = com.alipay.mobile.nebulaappproxy.R.string.setting_camera_e;
    public static final int setting_invoicetitle = com.alipay.mobile.nebulaappproxy.R.string.setting_invoicetitle;
    public static final int setting_invoicetitle_e = com.alipay.mobile.nebulaappproxy.R.string.setting_invoicetitle_e;
    public static final int setting_record = com.alipay.mobile.nebulaappproxy.R.string.setting_record;
    public static final int setting_record_e = com.alipay.mobile.nebulaappproxy.R.string.setting_record_e;
    public static final int setting_taobao_auth = com.alipay.mobile.nebulaappproxy.R.string.setting_taobao_auth;
    public static final int setting_title = com.alipay.mobile.nebulaappproxy.R.string.setting_title;
    public static final int setting_user_info = com.alipay.mobile.nebulaappproxy.R.string.setting_user_info;
    public static final int setting_user_location = com.alipay.mobile.nebulaappproxy.R.string.setting_user_location;
    public static final int setting_user_location_e = com.alipay.mobile.nebulaappproxy.R.string.setting_user_location_e;
    public static final int setting_write_photos_album = com.alipay.mobile.nebulaappproxy.R.string.setting_write_photos_album;
    public static final int setting_write_photos_album_e = com.alipay.mobile.nebulaappproxy.R.string.setting_write_photos_album_e;
    /**
     * The tiny_ strings run to tiny_unfavorite; tiny_favorite with tiny_unfavorite, and
     * tiny_remote_debug_connected with its disconnected form, are opposed pairs that are still two
     * independent ids each.
     */
    public static final int tiny_back_to_home = com.alipay.mobile.nebulaappproxy.R.string.tiny_back_to_home;
    public static final int tiny_close = com.alipay.mobile.nebulaappproxy.R.string.tiny_close;
    public static final int tiny_favorite = com.alipay.mobile.nebulaappproxy.R.string.tiny_favorite;
    /**
     * tiny_menu_arrow_icon_font is a string resource like the others; the field holds its id, and
     * any icon glyph lies in the resource text, not in this class.
     */
    public static final int tiny_menu_arrow_icon_font = com.alipay.mobile.nebulaappproxy.R.string.tiny_menu_arrow_icon_font;
    public static final int tiny_more = com.alipay.mobile.nebulaappproxy.R.string.tiny_more;
    public static final int tiny_remote_debug_connected = com.alipay.mobile.nebulaappproxy.R.string.tiny_remote_debug_connected;
    public static final int tiny_remote_debug_disconnected = com.alipay.mobile.nebulaappproxy.R.string.tiny_remote_debug_disconnected;
    public static final int tiny_unfavorite = com.alipay.mobile.nebulaappproxy.R.string.tiny_unfavorite;
    /**
     * The four title_bar_ icon font ids cover close, favorite, more and unfavorite; they parallel
     * the two menu_item_ icon font ids above but are separate resources.
     */
    public static final int title_bar_close_icon_font_unicode = com.alipay.mobile.nebulaappproxy.R.string.title_bar_close_icon_font_unicode;
    public static final int title_bar_favorite_icon_font_unicode = com.alipay.mobile.nebulaappproxy.R.string.title_bar_favorite_icon_font_unicode;
    public static final int title_bar_more_icon_font_unicode = com.alipay.mobile.nebulaappproxy.R.string.title_bar_more_icon_font_unicode;
    public static final int title_bar_unfavorite_icon_font_unicode = com.alipay.mobile.nebulaappproxy.R.string.title_bar_unfavorite_icon_font_unicode;
    /**
     * unknown_app_name ends the list; like every field here, its right-hand name must exist in the
     * source R class or this class fails to compile, while the left-hand name is what callers here
     * use.
     */
    public static final int unknown_app_name = com.alipay.mobile.nebulaappproxy.R.string.unknown_app_name;



}
