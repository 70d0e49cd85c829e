/*
 * Gives each order kind its pay-type string.
 */
package com.jalriza.business.data

// 订单支付类型
enum class OrderPayType(val orderPayType: String) {
    /**
     * Only MallOrder uses bare add_order; the others put their OrderType string and a hyphen
     * first.
     */
    MallOrder("add_order"),
    GiftOrder("gift_order-add_order"),
    GiftPackOrder("gift_pack_order-add_order"),
    RechargeOrder("money_order-add_order"),
    VipOrder("huiyuan_order-add_order"),
    NickNameOrder("nickname_order-add_order")
}
