/*
 * Order list tabs, each carrying its label, the state passed to the list fragment, and its
 * after-sale flag.
 */
package com.jalriza.store.activity

enum class OrderTab(val value: String, val state: Int, val isAfter: Boolean) {
    ALL("全部", 0, false),
    WAIT_PAY("待支付", 1, false),
    WAIT_DELIVERY("待发货", 2, false),
    WAIT_RECEIVING("待收货", 3, false),
    FINISH("已完成", 4, false),
    AFTER_ALL("售后", 0, true),
    AFTER_APPLYING("申请中", 0, true),
    AFTER_REFUNDING("退款中", 0, true),
    AFTER_REFUNDED("已退款", 0, true),
}
