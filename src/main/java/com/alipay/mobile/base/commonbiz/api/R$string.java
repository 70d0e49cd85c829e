/*
 * Exposes string resource identifiers from the commonbiz R class under the api package. Each blank
 * final field is set once in the static block from the R.string entry of the same name, when the
 * class is first initialized. Callers use the ids to look up localized text through Android
 * resources.
 */
package com.alipay.mobile.base.commonbiz.api;

import com.alipay.mobile.base.commonbiz.R;

public final class R$string {
    /**
     * Each field is an int resource identifier, not the text itself; turning it into a string
     * takes a Resources or Context string lookup.
     */
    public static final int amap;
    public static final int baidu_map;
    public static final int baidu_map_not_installed;
    public static final int city_select;
    public static final int current;
    public static final int current_city;
    public static final int get_location_auth_failed;
    public static final int get_location_failed;
    public static final int get_location_net_failed;
    public static final int hot;
    public static final int hot_city;
    public static final int locate_failed;
    public static final int locate_failed_auth;
    public static final int locate_failed_gps;
    public static final int locate_in_progress;
    public static final int locate_net_error;
    public static final int locate_timeout;
    public static final int location_failure;
    public static final int location_perm_required;
    public static final int notagreeuseloc;
    public static final int webar_permission_camera_allow;
    public static final int webar_permission_camera_content;
    public static final int webar_permission_camera_deny;
    public static final int webar_permission_camera_title;

    static {
        // Values are assigned here rather than at the declarations, so they are not compile-time
        // constants and are read from R.string when this class initializes.
        current = R.string.current;
        hot_city = R.string.hot_city;
        current_city = R.string.current_city;
        city_select = R.string.city_select;
        locate_failed_auth = R.string.locate_failed_auth;
        amap = R.string.amap;
        baidu_map = R.string.baidu_map;
        baidu_map_not_installed = R.string.baidu_map_not_installed;
        // The assignment order in this block does not follow the declaration order and needs no
        // particular order, since no line depends on another.
        webar_permission_camera_allow = R.string.webar_permission_camera_allow;
        webar_permission_camera_deny = R.string.webar_permission_camera_deny;
        webar_permission_camera_title = R.string.webar_permission_camera_title;
        webar_permission_camera_content = R.string.webar_permission_camera_content;
        locate_failed = R.string.locate_failed;
        locate_timeout = R.string.locate_timeout;
        locate_failed_gps = R.string.locate_failed_gps;
        get_location_auth_failed = R.string.get_location_auth_failed;
        get_location_net_failed = R.string.get_location_net_failed;
        get_location_failed = R.string.get_location_failed;
        locate_in_progress = R.string.locate_in_progress;
        notagreeuseloc = R.string.notagreeuseloc;
        locate_net_error = R.string.locate_net_error;
        location_failure = R.string.location_failure;
        hot = R.string.hot;
        // This is the final assignment; a blank final field declared above without a line in this
        // block makes the class fail to compile.
        location_perm_required = R.string.location_perm_required;
    }
}
