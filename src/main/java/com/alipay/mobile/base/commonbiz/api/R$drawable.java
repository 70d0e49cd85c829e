/*
 * Exposes drawable resource identifiers from the commonbiz R class under the api package. Each
 * blank final alias is set once from the R.drawable entry of the same name during static
 * initialization.
 */
package com.alipay.mobile.base.commonbiz.api;

import com.alipay.mobile.base.commonbiz.R;

public final class R$drawable {
    public static final int custom_info_bubble;
    public static final int default_commonbiz_loading_icon;
    public static final int icon_goto;
    public static final int item_bg;
    public static final int item_highlight_bg;
    public static final int item_hot_city_bg;
    public static final int item_hot_city_bg_highlight;
    public static final int item_hot_city_bg_normal;
    public static final int item_normal_bg;
    public static final int location;
    public static final int marker;

    static {
        // The values are identifiers for the Android Resources drawable lookup, not drawable
        // objects. They are assigned here, not inline, so callers read them at class
        // initialization instead of compile-time constants.
        custom_info_bubble = R.drawable.custom_info_bubble;
        default_commonbiz_loading_icon = R.drawable.default_commonbiz_loading_icon;
        item_normal_bg = R.drawable.item_normal_bg;
        item_highlight_bg = R.drawable.item_highlight_bg;
        item_bg = R.drawable.item_bg;
        item_hot_city_bg_normal = R.drawable.item_hot_city_bg_normal;
        item_hot_city_bg_highlight = R.drawable.item_hot_city_bg_highlight;
        item_hot_city_bg = R.drawable.item_hot_city_bg;
        icon_goto = R.drawable.icon_goto;
        marker = R.drawable.marker;
        location = R.drawable.location;
    }
}
