/*
 * Re-exports drawable resource ids from the nebulaappproxy R class under this package's name. Each
 * of the nineteen fields takes its value from the field of the same name there, so the two sets of
 * ids are equal. A resource renamed or dropped in that class stops this file from compiling.
 */
package test.tinyapp.alipay.com.testlibrary;

/**
 * A top-level name containing a dollar sign equals the binary name that a nested drawable class of
 * an R class in this package would have, so bytecode naming that nested class loads this one.
 */
public final class R$drawable {
    public static final int auth_action_btn_bg = com.alipay.mobile.nebulaappproxy.R.drawable.auth_action_btn_bg;
    public static final int close_white = com.alipay.mobile.nebulaappproxy.R.drawable.close_white;
    public static final int failed = com.alipay.mobile.nebulaappproxy.R.drawable.failed;
    public static final int h5_au_dialog_bg_blue = com.alipay.mobile.nebulaappproxy.R.drawable.h5_au_dialog_bg_blue;
    public static final int h5_au_dialog_bg_white = com.alipay.mobile.nebulaappproxy.R.drawable.h5_au_dialog_bg_white;
    public static final int h5_au_dialog_close = com.alipay.mobile.nebulaappproxy.R.drawable.h5_au_dialog_close;
    public static final int h5_auth_logo = com.alipay.mobile.nebulaappproxy.R.drawable.h5_auth_logo;
    public static final int h5_title_bar_progress_bg = com.alipay.mobile.nebulaappproxy.R.drawable.h5_title_bar_progress_bg;
    public static final int ic_alipay = com.alipay.mobile.nebulaappproxy.R.drawable.ic_alipay;
    /**
     * ic_both also exists in R$id; resource names need only be unique within one type, so the two
     * fields refer to separate resources.
     */
    public static final int ic_both = com.alipay.mobile.nebulaappproxy.R.drawable.ic_both;
    public static final int mp_nebula_appproxy_h5_title_bar_progress = com.alipay.mobile.nebulaappproxy.R.drawable.mp_nebula_appproxy_h5_title_bar_progress;
    public static final int recent_use_tiny_app_icon_bg = com.alipay.mobile.nebulaappproxy.R.drawable.recent_use_tiny_app_icon_bg;
    public static final int tiny_close_btn_bg = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_close_btn_bg;
    public static final int tiny_close_btn_bg_white = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_close_btn_bg_white;
    public static final int tiny_menu_item_bg = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_menu_item_bg;
    public static final int tiny_recent_app_more_bg = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_recent_app_more_bg;
    public static final int tiny_title_btn_bg = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_title_btn_bg;
    public static final int tiny_title_btn_bg_r_left = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_title_btn_bg_r_left;
    public static final int tiny_title_btn_bg_r_right = com.alipay.mobile.nebulaappproxy.R.drawable.tiny_title_btn_bg_r_right;
}
