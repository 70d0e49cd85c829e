/*
 * Gives each of the six order kinds its type string; entry names match OrderPayType.
 */
package com.jalriza.business.data

// 订单类型：商城、礼物、礼包、充值、vip、昵称
enum class OrderType(val orderType: String) {
    MallOrder("shangpin_order"),
    GiftOrder("gift_order"),
    GiftPackOrder("gift_pack_order"),
    RechargeOrder("money_order"),
    VipOrder("huiyuan_order"),
    NickNameOrder("nickname_order")

}
