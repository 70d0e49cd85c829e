/*
 * Exposes layout resource identifiers from the commonbiz R class under the api package. Each blank
 * final alias is assigned once, in the static block, from the R.layout entry with the same name.
 */
package com.alipay.mobile.base.commonbiz.api;

import com.alipay.mobile.base.commonbiz.R;

public final class R$layout {
    public static final int activity_chooselocation;
    public static final int activity_city_select;
    public static final int activity_h5map;
    public static final int item_city;
    public static final int item_footer;
    public static final int item_hot_city;
    public static final int item_hotcities;
    public static final int item_poi;
    public static final int item_section;
    public static final int view_info_window;

    static {
        // These identifiers are what an Android layout inflater takes. Because they are assigned
        // here, callers read them when this class initializes rather than inlining fixed numbers.
        activity_city_select = R.layout.activity_city_select;
        item_section = R.layout.item_section;
        item_city = R.layout.item_city;
        item_footer = R.layout.item_footer;
        item_hot_city = R.layout.item_hot_city;
        item_hotcities = R.layout.item_hotcities;
        activity_chooselocation = R.layout.activity_chooselocation;
        item_poi = R.layout.item_poi;
        activity_h5map = R.layout.activity_h5map;
        view_info_window = R.layout.view_info_window;
    }
}
