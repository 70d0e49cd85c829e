/*
 * Re-exports four view id constants under this package, each equal to the matching field of the
 * module's R.id.
 */
package com.alipay.mobile.aompfilemanager.jspai;

public final class R$id {
    public static final int list = com.alipay.mobile.aompfilemanager.R.id.list;
    public static final int page = com.alipay.mobile.aompfilemanager.R.id.page;
    public static final int page_index = com.alipay.mobile.aompfilemanager.R.id.page_index;
    public static final int title_bar = com.alipay.mobile.aompfilemanager.R.id.title_bar;
}
