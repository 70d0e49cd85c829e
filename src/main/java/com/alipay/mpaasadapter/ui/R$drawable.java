/*
 * Re-exports drawable values from the commonbiz drawable class under identical names. Each field
 * is a static final int equal to its commonbiz counterpart, so both packages resolve to the same
 * value.
 */
package com.alipay.mpaasadapter.ui;

/**
 * Final, holds only constants, and is never instantiated for state.
 */
public final class R$drawable {
    public static final int icon_goto = com.alipay.mobile.base.commonbiz.R$drawable.icon_goto;
    public static final int item_hot_city_bg = com.alipay.mobile.base.commonbiz.R$drawable.item_hot_city_bg;
    public static final int item_normal_bg = com.alipay.mobile.base.commonbiz.R$drawable.item_normal_bg;
    public static final int custom_info_bubble = com.alipay.mobile.base.commonbiz.R$drawable.custom_info_bubble;
    public static final int item_highlight_bg = com.alipay.mobile.base.commonbiz.R$drawable.item_highlight_bg;
    public static final int item_bg = com.alipay.mobile.base.commonbiz.R$drawable.item_bg;
    public static final int location = com.alipay.mobile.base.commonbiz.R$drawable.location;
    public static final int item_hot_city_bg_highlight = com.alipay.mobile.base.commonbiz.R$drawable.item_hot_city_bg_highlight;
    public static final int item_hot_city_bg_normal = com.alipay.mobile.base.commonbiz.R$drawable.item_hot_city_bg_normal;
    public static final int marker = com.alipay.mobile.base.commonbiz.R$drawable.marker;
    /**
     * Each initializer is checked at compile time, so a missing source name fails the build rather
     * than yielding a wrong value.
     */
    public static final int default_commonbiz_loading_icon = com.alipay.mobile.base.commonbiz.R$drawable.default_commonbiz_loading_icon;
}
