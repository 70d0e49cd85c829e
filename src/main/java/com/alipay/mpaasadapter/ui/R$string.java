/*
 * Re-exports string values from the commonbiz string class under identical names, so code in this
 * package can refer to them locally. Each field is a static final int copied from its namesake, so
 * both always match. Only the value is mirrored, and nothing here reads or formats text.
 */
package com.alipay.mpaasadapter.ui;

/**
 * Final and made up only of static fields, so it is never extended.
 */
public final class R$string {
    public static final int locate_net_error = com.alipay.mobile.base.commonbiz.R$string.locate_net_error;
    public static final int location_perm_required = com.alipay.mobile.base.commonbiz.R$string.location_perm_required;
    public static final int hot = com.alipay.mobile.base.commonbiz.R$string.hot;
    public static final int notagreeuseloc = com.alipay.mobile.base.commonbiz.R$string.notagreeuseloc;
    public static final int city_select = com.alipay.mobile.base.commonbiz.R$string.city_select;
    public static final int hot_city = com.alipay.mobile.base.commonbiz.R$string.hot_city;
    /**
     * The four webar_permission_camera fields are independent aliases. The allow, title, content
     * and deny entries each follow their own source field.
     */
    public static final int webar_permission_camera_allow = com.alipay.mobile.base.commonbiz.R$string.webar_permission_camera_allow;
    public static final int webar_permission_camera_title = com.alipay.mobile.base.commonbiz.R$string.webar_permission_camera_title;
    public static final int current = com.alipay.mobile.base.commonbiz.R$string.current;
    public static final int amap = com.alipay.mobile.base.commonbiz.R$string.amap;
    public static final int get_location_failed = com.alipay.mobile.base.commonbiz.R$string.get_location_failed;
    public static final int location_failure = com.alipay.mobile.base.commonbiz.R$string.location_failure;
    public static final int get_location_auth_failed = com.alipay.mobile.base.commonbiz.R$string.get_location_auth_failed;
    public static final int baidu_map_not_installed = com.alipay.mobile.base.commonbiz.R$string.baidu_map_not_installed;
    /**
     * The locate_ fields and the get_location_ fields are distinct names, each mirroring only the
     * source field it names.
     */
    public static final int locate_timeout = com.alipay.mobile.base.commonbiz.R$string.locate_timeout;
    public static final int locate_failed_auth = com.alipay.mobile.base.commonbiz.R$string.locate_failed_auth;
    public static final int get_location_net_failed = com.alipay.mobile.base.commonbiz.R$string.get_location_net_failed;
    public static final int locate_failed_gps = com.alipay.mobile.base.commonbiz.R$string.locate_failed_gps;
    public static final int webar_permission_camera_content = com.alipay.mobile.base.commonbiz.R$string.webar_permission_camera_content;
    public static final int current_city = com.alipay.mobile.base.commonbiz.R$string.current_city;
    public static final int baidu_map = com.alipay.mobile.base.commonbiz.R$string.baidu_map;
    public static final int locate_in_progress = com.alipay.mobile.base.commonbiz.R$string.locate_in_progress;
    public static final int locate_failed = com.alipay.mobile.base.commonbiz.R$string.locate_failed;
    /**
     * Field order is arbitrary. A new string alias just needs its name to match a commonbiz string
     * field.
     */
    public static final int webar_permission_camera_deny = com.alipay.mobile.base.commonbiz.R$string.webar_permission_camera_deny;
}
