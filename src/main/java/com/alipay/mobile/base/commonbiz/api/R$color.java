/*
 * Exposes the color resource identifiers of the commonbiz R class under the api package, one alias
 * field per R.color entry of the same name. Each field is a blank final that gets its value once,
 * in the static block, when the class is first initialized.
 */
package com.alipay.mobile.base.commonbiz.api;

import com.alipay.mobile.base.commonbiz.R;

public final class R$color {
    /**
     * Every field is a blank final static int. The compiler rejects the class unless the static
     * block assigns each one exactly once, so a new field also needs its assignment below.
     */
    public static final int TextColorBlack;
    public static final int citylist_item_click_color;
    public static final int citylist_item_default_color;
    public static final int colorEnableFalse;
    public static final int emotion_btn_gray;
    public static final int emotion_btn_white;
    public static final int h5_web_loading_bottom_tip_text;
    public static final int h5_web_loading_default_bg;
    public static final int h5_web_loading_dot_dark;
    public static final int h5_web_loading_dot_dark_new;
    public static final int h5_web_loading_dot_light;
    public static final int h5_web_loading_dot_light_new;
    public static final int h5_web_loading_text;
    public static final int launcher_title_bar_bg;
    public static final int list_line_color;
    public static final int permission_dialog_color;
    public static final int poi_snippet;
    public static final int poi_title;
    public static final int search_text_color_dark;
    public static final int text_light_gray;
    public static final int tf_default_click_color;
    public static final int tf_default_item_color;
    public static final int white;

    static {
        // The values are assigned here rather than in the declarations, so the fields are not
        // compile-time constants. Callers read them when the class initializes instead of having
        // them inlined, so they follow whatever R.color holds at run time.
        white = R.color.white;
        search_text_color_dark = R.color.search_text_color_dark;
        text_light_gray = R.color.text_light_gray;
        TextColorBlack = R.color.TextColorBlack;
        citylist_item_default_color = R.color.citylist_item_default_color;
        citylist_item_click_color = R.color.citylist_item_click_color;
        launcher_title_bar_bg = R.color.launcher_title_bar_bg;
        tf_default_item_color = R.color.tf_default_item_color;
        tf_default_click_color = R.color.tf_default_click_color;
        permission_dialog_color = R.color.permission_dialog_color;
        list_line_color = R.color.list_line_color;
        emotion_btn_white = R.color.emotion_btn_white;
        emotion_btn_gray = R.color.emotion_btn_gray;
        colorEnableFalse = R.color.colorEnableFalse;
        // The value stored is a resource identifier, not an ARGB color; callers pass it to the
        // Android Resources color lookup to get the color itself.
        h5_web_loading_dot_light_new = R.color.h5_web_loading_dot_light_new;
        h5_web_loading_dot_dark_new = R.color.h5_web_loading_dot_dark_new;
        h5_web_loading_dot_light = R.color.h5_web_loading_dot_light;
        h5_web_loading_dot_dark = R.color.h5_web_loading_dot_dark;
        h5_web_loading_default_bg = R.color.h5_web_loading_default_bg;
        h5_web_loading_text = R.color.h5_web_loading_text;
        h5_web_loading_bottom_tip_text = R.color.h5_web_loading_bottom_tip_text;
        poi_snippet = R.color.poi_snippet;
        // Assignment order differs from declaration order and has no effect, because no line reads
        // another alias field.
        poi_title = R.color.poi_title;
    }
}
