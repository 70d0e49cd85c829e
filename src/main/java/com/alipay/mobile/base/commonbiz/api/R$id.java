/*
 * Exposes view id identifiers from the commonbiz R class under the api package. Each alias is set
 * once in the static block from the matching R.id entry.
 */
package com.alipay.mobile.base.commonbiz.api;

import com.alipay.mobile.base.commonbiz.R;

public final class R$id {
    public static final int badge;
    public static final int blade;
    public static final int city;
    public static final int container;
    public static final int gridLayout;
    public static final int list;
    public static final int map_container;
    public static final int pois;
    public static final int snippet;
    public static final int text;
    public static final int title;
    public static final int title_bar;

    static {
        // Assigned at class initialization, these ids are read at run time by callers, for example
        // when looking up views by id.
        gridLayout = R.id.gridLayout;
        blade = R.id.blade;
        badge = R.id.badge;
        text = R.id.text;
        title = R.id.title;
        title_bar = R.id.title_bar;
        list = R.id.list;
        city = R.id.city;
        snippet = R.id.snippet;
        container = R.id.container;
        pois = R.id.pois;
        map_container = R.id.map_container;
    }
}
