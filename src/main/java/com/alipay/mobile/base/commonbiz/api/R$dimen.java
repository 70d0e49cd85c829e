/*
 * Exposes the dimension resource identifiers of the commonbiz R class under the api package, with
 * one alias per R.dimen entry of the same name. The fields are blank finals filled once by the
 * static block when the class initializes. Nothing else reads or changes them afterwards.
 */
package com.alipay.mobile.base.commonbiz.api;

import com.alipay.mobile.base.commonbiz.R;

public final class R$dimen {
    /**
     * Fields are listed alphabetically, so the uppercase names sort first, while the static block
     * assigns them in another order. The mismatch is harmless because each assignment stands
     * alone.
     */
    public static final int BL_LARGE;
    public static final int BL_SMALL;
    public static final int default_left_margin;
    public static final int default_left_margin15px;
    public static final int default_left_margin20px;
    public static final int default_left_margin30px;
    public static final int default_right_margin;
    public static final int default_right_margin15px;
    public static final int default_row_margin;
    public static final int default_sub_row_margin;
    public static final int default_top_margin;
    public static final int expression_min_width;
    public static final int h5_loading_back_button_width;
    public static final int h5_loading_bottom_tip_height;
    public static final int h5_loading_bottom_tip_margin_bottom;
    public static final int h5_loading_bottom_tip_width;
    public static final int h5_loading_divider_height;
    public static final int h5_loading_divider_width;
    public static final int h5_loading_dot_margin;
    public static final int h5_loading_dot_margin_center;
    public static final int h5_loading_dot_margin_top;
    public static final int h5_loading_dot_margin_top_new;
    public static final int h5_loading_dot_size;
    public static final int h5_loading_icon_margin_top;
    public static final int h5_loading_icon_size;
    public static final int h5_loading_title_height;
    public static final int h5_loading_title_margin_left;
    public static final int h5_loading_title_margin_top;
    public static final int h5_loading_title_margin_top_new;
    public static final int h5_loading_title_width;
    public static final int h5_loading_titlebar_height;
    public static final int home_title_search_btn_height;
    public static final int icon_height;
    public static final int icon_width;
    public static final int lifepay_letters_item_fontsize;
    public static final int lifepay_letters_item_little_fontsize;
    /**
     * Each of these blank finals must be definitely assigned by the end of the static block, or
     * the class will not compile.
     */
    public static final int titlemenu_margin_right;

    static {
        // Assigning in the static block rather than at the declaration keeps these from being
        // compile-time constants. Code that uses them reads the current R.dimen value when this
        // class initializes instead of inlining a number.
        default_left_margin = R.dimen.default_left_margin;
        default_right_margin = R.dimen.default_right_margin;
        default_top_margin = R.dimen.default_top_margin;
        default_row_margin = R.dimen.default_row_margin;
        default_sub_row_margin = R.dimen.default_sub_row_margin;
        titlemenu_margin_right = R.dimen.titlemenu_margin_right;
        home_title_search_btn_height = R.dimen.home_title_search_btn_height;
        lifepay_letters_item_fontsize = R.dimen.lifepay_letters_item_fontsize;
        lifepay_letters_item_little_fontsize = R.dimen.lifepay_letters_item_little_fontsize;
        expression_min_width = R.dimen.expression_min_width;
        // Each line copies the R.dimen entry with the identical name. The matching names are the
        // only link between an alias and its resource, and compilation fails if the named R.dimen
        // entry is absent.
        default_left_margin20px = R.dimen.default_left_margin20px;
        default_left_margin30px = R.dimen.default_left_margin30px;
        default_left_margin15px = R.dimen.default_left_margin15px;
        default_right_margin15px = R.dimen.default_right_margin15px;
        BL_LARGE = R.dimen.BL_LARGE;
        BL_SMALL = R.dimen.BL_SMALL;
        icon_width = R.dimen.icon_width;
        icon_height = R.dimen.icon_height;
        // These are resource identifiers, not sizes; a caller passes one to the Android Resources
        // dimension lookups to get an actual pixel or float value.
        h5_loading_bottom_tip_height = R.dimen.h5_loading_bottom_tip_height;
        h5_loading_bottom_tip_width = R.dimen.h5_loading_bottom_tip_width;
        h5_loading_bottom_tip_margin_bottom = R.dimen.h5_loading_bottom_tip_margin_bottom;
        h5_loading_back_button_width = R.dimen.h5_loading_back_button_width;
        h5_loading_titlebar_height = R.dimen.h5_loading_titlebar_height;
        h5_loading_icon_size = R.dimen.h5_loading_icon_size;
        h5_loading_dot_size = R.dimen.h5_loading_dot_size;
        h5_loading_icon_margin_top = R.dimen.h5_loading_icon_margin_top;
        h5_loading_dot_margin = R.dimen.h5_loading_dot_margin;
        h5_loading_dot_margin_top = R.dimen.h5_loading_dot_margin_top;
        // The plain and _new dot margin aliases come from two separate R.dimen fields, so
        // switching a caller from one to the other changes which resource it reads.
        h5_loading_dot_margin_top_new = R.dimen.h5_loading_dot_margin_top_new;
        h5_loading_dot_margin_center = R.dimen.h5_loading_dot_margin_center;
        h5_loading_title_width = R.dimen.h5_loading_title_width;
        h5_loading_title_height = R.dimen.h5_loading_title_height;
        h5_loading_title_margin_top = R.dimen.h5_loading_title_margin_top;
        h5_loading_title_margin_top_new = R.dimen.h5_loading_title_margin_top_new;
        h5_loading_title_margin_left = R.dimen.h5_loading_title_margin_left;
        h5_loading_divider_width = R.dimen.h5_loading_divider_width;
        // This is the last assignment; every declared field above has exactly one matching line in
        // this block.
        h5_loading_divider_height = R.dimen.h5_loading_divider_height;
    }
}
