/*
 * Mirrors view ID values from the commonbiz id class under the same names, so both packages use
 * one identical integer per name.
 */
package com.alipay.mpaasadapter.ui;

public final class R$id {
    public static final int pois = com.alipay.mobile.base.commonbiz.R$id.pois;
    public static final int gridLayout = com.alipay.mobile.base.commonbiz.R$id.gridLayout;
    public static final int city = com.alipay.mobile.base.commonbiz.R$id.city;
    public static final int snippet = com.alipay.mobile.base.commonbiz.R$id.snippet;
    public static final int title = com.alipay.mobile.base.commonbiz.R$id.title;
    public static final int title_bar = com.alipay.mobile.base.commonbiz.R$id.title_bar;
    public static final int text = com.alipay.mobile.base.commonbiz.R$id.text;
    public static final int map_container = com.alipay.mobile.base.commonbiz.R$id.map_container;
    public static final int badge = com.alipay.mobile.base.commonbiz.R$id.badge;
    public static final int container = com.alipay.mobile.base.commonbiz.R$id.container;
    /**
     * Short names such as blade and list are copied as they are. Each must match a commonbiz field
     * exactly.
     */
    public static final int blade = com.alipay.mobile.base.commonbiz.R$id.blade;
    public static final int list = com.alipay.mobile.base.commonbiz.R$id.list;
}
