/*
 * Mirrors dimension values from the commonbiz dimen class under the same names, for use from this
 * package. Each static final int copies its namesake, so reading a field here gives exactly what
 * the commonbiz field holds. Nothing adjusts or scales the values in this class.
 */
package com.alipay.mpaasadapter.ui;

/**
 * Holds only static constants and is final, so it is never subclassed or given state.
 */
public final class R$dimen {
    /**
     * The 20px in this name is only part of the name. The field holds whatever the commonbiz field
     * holds, not the number 20.
     */
    public static final int default_left_margin20px = com.alipay.mobile.base.commonbiz.R$dimen.default_left_margin20px;
    public static final int h5_loading_title_margin_top = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_title_margin_top;
    public static final int h5_loading_dot_size = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_dot_size;
    public static final int titlemenu_margin_right = com.alipay.mobile.base.commonbiz.R$dimen.titlemenu_margin_right;
    /**
     * The upper-case BL_SMALL and BL_LARGE must match the source spelling exactly, because the
     * initializer refers to the commonbiz field by the same name.
     */
    public static final int BL_SMALL = com.alipay.mobile.base.commonbiz.R$dimen.BL_SMALL;
    public static final int h5_loading_title_height = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_title_height;
    public static final int h5_loading_divider_width = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_divider_width;
    public static final int h5_loading_dot_margin_center = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_dot_margin_center;
    /**
     * The h5_loading group covers sizes for a loading layout: title bar, back button, title, icon,
     * dots, divider and bottom tip. Each is a separate alias with no link between values.
     */
    public static final int h5_loading_titlebar_height = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_titlebar_height;
    public static final int h5_loading_divider_height = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_divider_height;
    public static final int lifepay_letters_item_little_fontsize = com.alipay.mobile.base.commonbiz.R$dimen.lifepay_letters_item_little_fontsize;
    public static final int default_row_margin = com.alipay.mobile.base.commonbiz.R$dimen.default_row_margin;
    public static final int h5_loading_back_button_width = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_back_button_width;
    public static final int h5_loading_bottom_tip_height = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_bottom_tip_height;
    /**
     * h5_loading_title_margin_top_new and h5_loading_title_margin_top are two distinct aliases.
     * Choosing one over the other happens at the call site, not here.
     */
    public static final int h5_loading_title_margin_top_new = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_title_margin_top_new;
    public static final int home_title_search_btn_height = com.alipay.mobile.base.commonbiz.R$dimen.home_title_search_btn_height;
    public static final int h5_loading_icon_size = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_icon_size;
    public static final int h5_loading_bottom_tip_margin_bottom = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_bottom_tip_margin_bottom;
    public static final int default_sub_row_margin = com.alipay.mobile.base.commonbiz.R$dimen.default_sub_row_margin;
    public static final int default_top_margin = com.alipay.mobile.base.commonbiz.R$dimen.default_top_margin;
    /**
     * The 15px and 30px margin variants behave like the 20px one above. The suffix is part of the
     * name, and the value is whatever the source field holds.
     */
    public static final int default_left_margin15px = com.alipay.mobile.base.commonbiz.R$dimen.default_left_margin15px;
    public static final int h5_loading_title_margin_left = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_title_margin_left;
    public static final int icon_width = com.alipay.mobile.base.commonbiz.R$dimen.icon_width;
    public static final int lifepay_letters_item_fontsize = com.alipay.mobile.base.commonbiz.R$dimen.lifepay_letters_item_fontsize;
    public static final int h5_loading_title_width = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_title_width;
    public static final int expression_min_width = com.alipay.mobile.base.commonbiz.R$dimen.expression_min_width;
    public static final int icon_height = com.alipay.mobile.base.commonbiz.R$dimen.icon_height;
    /**
     * BL_LARGE is copied independently of BL_SMALL, so nothing here keeps any ordering between the
     * two values.
     */
    public static final int BL_LARGE = com.alipay.mobile.base.commonbiz.R$dimen.BL_LARGE;
    public static final int default_right_margin = com.alipay.mobile.base.commonbiz.R$dimen.default_right_margin;
    public static final int h5_loading_dot_margin = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_dot_margin;
    public static final int default_right_margin15px = com.alipay.mobile.base.commonbiz.R$dimen.default_right_margin15px;
    public static final int h5_loading_dot_margin_top = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_dot_margin_top;
    public static final int default_left_margin = com.alipay.mobile.base.commonbiz.R$dimen.default_left_margin;
    public static final int h5_loading_bottom_tip_width = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_bottom_tip_width;
    /**
     * Like the title margin pair, the dot margin-top has a _new alias alongside its plain one, and
     * each follows its own source field.
     */
    public static final int h5_loading_dot_margin_top_new = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_dot_margin_top_new;
    public static final int default_left_margin30px = com.alipay.mobile.base.commonbiz.R$dimen.default_left_margin30px;
    /**
     * No further aliasing logic follows. Adding a dimension means adding a field whose initializer
     * names an existing commonbiz dimen field.
     */
    public static final int h5_loading_icon_margin_top = com.alipay.mobile.base.commonbiz.R$dimen.h5_loading_icon_margin_top;
}
