package com.jalriza.store.activity

/**
 * Each after-sale kind carries a fixed integer code, from 0 to 2.
 */
enum class AfterSale(val type: Int) {
    REFUND_ONLY(0),    // 仅退款
    RETURN_REFUND(1),  // 退货退款
    EXCHANGE(2)        // 换货
}
