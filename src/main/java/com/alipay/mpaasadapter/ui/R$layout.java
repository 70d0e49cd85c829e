/*
 * Re-exports layout values from the commonbiz layout class by name. Each static final int equals
 * its commonbiz namesake, and nothing here alters them.
 */
package com.alipay.mpaasadapter.ui;

public final class R$layout {
    public static final int item_city = com.alipay.mobile.base.commonbiz.R$layout.item_city;
    public static final int item_section = com.alipay.mobile.base.commonbiz.R$layout.item_section;
    public static final int item_footer = com.alipay.mobile.base.commonbiz.R$layout.item_footer;
    public static final int activity_chooselocation = com.alipay.mobile.base.commonbiz.R$layout.activity_chooselocation;
    public static final int item_poi = com.alipay.mobile.base.commonbiz.R$layout.item_poi;
    public static final int view_info_window = com.alipay.mobile.base.commonbiz.R$layout.view_info_window;
    public static final int item_hotcities = com.alipay.mobile.base.commonbiz.R$layout.item_hotcities;
    public static final int activity_h5map = com.alipay.mobile.base.commonbiz.R$layout.activity_h5map;
    public static final int activity_city_select = com.alipay.mobile.base.commonbiz.R$layout.activity_city_select;
    /**
     * A new layout alias must name an existing commonbiz layout field, or compilation fails.
     */
    public static final int item_hot_city = com.alipay.mobile.base.commonbiz.R$layout.item_hot_city;
}
