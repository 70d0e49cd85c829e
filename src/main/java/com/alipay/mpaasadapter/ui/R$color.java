/*
 * Re-exports color values from the commonbiz color class under identical names, so code in this
 * package can reach them without importing that class. Each field is a static final int set
 * straight from its commonbiz namesake, so the pair always carries the same value. No value is
 * computed, combined or changed here.
 */
package com.alipay.mpaasadapter.ui;

/**
 * Final and made up only of static fields, so it works purely as a holder of values and cannot be
 * extended.
 */
public final class R$color {
    /**
     * Each initializer names a field in the commonbiz class directly, so renaming or removing that
     * field there stops this class from compiling.
     */
    public static final int white = com.alipay.mobile.base.commonbiz.R$color.white;
    public static final int list_line_color = com.alipay.mobile.base.commonbiz.R$color.list_line_color;
    public static final int citylist_item_default_color = com.alipay.mobile.base.commonbiz.R$color.citylist_item_default_color;
    public static final int citylist_item_click_color = com.alipay.mobile.base.commonbiz.R$color.citylist_item_click_color;
    public static final int TextColorBlack = com.alipay.mobile.base.commonbiz.R$color.TextColorBlack;
    public static final int launcher_title_bar_bg = com.alipay.mobile.base.commonbiz.R$color.launcher_title_bar_bg;
    public static final int emotion_btn_white = com.alipay.mobile.base.commonbiz.R$color.emotion_btn_white;
    public static final int emotion_btn_gray = com.alipay.mobile.base.commonbiz.R$color.emotion_btn_gray;
    public static final int tf_default_item_color = com.alipay.mobile.base.commonbiz.R$color.tf_default_item_color;
    public static final int tf_default_click_color = com.alipay.mobile.base.commonbiz.R$color.tf_default_click_color;
    /**
     * The _new loading-dot fields and their unsuffixed forms further down are separate aliases,
     * each tied to its own source field. Moving callers from one to the other needs no change
     * here.
     */
    public static final int h5_web_loading_dot_dark_new = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_dot_dark_new;
    public static final int permission_dialog_color = com.alipay.mobile.base.commonbiz.R$color.permission_dialog_color;
    public static final int h5_web_loading_dot_dark = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_dot_dark;
    public static final int colorEnableFalse = com.alipay.mobile.base.commonbiz.R$color.colorEnableFalse;
    public static final int h5_web_loading_dot_light_new = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_dot_light_new;
    public static final int h5_web_loading_bottom_tip_text = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_bottom_tip_text;
    public static final int h5_web_loading_default_bg = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_default_bg;
    public static final int poi_title = com.alipay.mobile.base.commonbiz.R$color.poi_title;
    public static final int h5_web_loading_dot_light = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_dot_light;
    public static final int h5_web_loading_text = com.alipay.mobile.base.commonbiz.R$color.h5_web_loading_text;
    public static final int text_light_gray = com.alipay.mobile.base.commonbiz.R$color.text_light_gray;
    public static final int poi_snippet = com.alipay.mobile.base.commonbiz.R$color.poi_snippet;
    /**
     * Field order has no effect, so a new alias can go anywhere as long as its name and source
     * field match.
     */
    public static final int search_text_color_dark = com.alipay.mobile.base.commonbiz.R$color.search_text_color_dark;
}
