/*
 * Re-exports two layout resource ids from the module's R.layout under this package.
 */
package com.alipay.mobile.aompfilemanager.jspai;

public final class R$layout {
    public static final int activity_page_list = com.alipay.mobile.aompfilemanager.R.layout.activity_page_list;
    public static final int item_page_image = com.alipay.mobile.aompfilemanager.R.layout.item_page_image;
}
