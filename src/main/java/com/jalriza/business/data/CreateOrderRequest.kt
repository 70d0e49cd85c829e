/*
 * Holds the parameters for creating one order as a java.io.Serializable data class, so a whole
 * instance can be written with Java serialization. Only type and payType have no default. Every
 * other field defaults to false or an empty string, except isShowResultDialog, which defaults to
 * true.
 */
package com.jalriza.business.data

import java.io.Serializable

/**
 * payType, orderId, orderPrice and isShowResultDialog are var, so they can be set after the
 * request is built. All other fields stay fixed.
 */
data class CreateOrderRequest(
    val type: OrderType,
    var payType: String,
    // 是否为下单
    val isOrder: Boolean = false,
    // 是否有回邮地址，false没有，true有
    val isHasAddress: Boolean = false,
    // 回邮地址ID
    val addressId:String = "",
    // 是否找人代付
    val isBehalfPay: String = "",
    // 下单时的ID列表
    val carIds: String = "",
    // 订单备注
    val message: String = "",
    // 是否使用积分抵扣
    val isUsePointDeduct: String = "",
    // 优惠券ID
    val couponId: String = "",
    // 发票抬头
    val invoice: String = "",
    /*** 是否为赠送别人 ***/
    val isGift: Boolean = false,
    // 赠送人ID
    val giftId: String = "",
    /*** 是否为礼包赠送别人 ***/
    val isGiftPack: Boolean = false,
    // 礼包ID
    val giftPackId: String = "",
    /*** 是否为充值金币 ***/
    val isRecharge: Boolean = false,
    // 充值金额
    val rechargeMoney: String = "",
    /*** 是否为升级VIP ***/
    val isVip: Boolean = false,
    // Vip充值ID
    val vipId: String = "",
    /*** 是否为购买铭牌 ***/
    val isNickName: Boolean = false,
    // 铭牌ID
    val nickname: String = "",
    /*** 是否为房间红包 ***/
    val isLive: Boolean = false,
    // 房间的ID
    val liveRoomId: String = "",

    // 新建成功订单信息
    var orderId: String = "",
    var orderPrice: String = "",
    var isShowResultDialog: Boolean = true
) : Serializable
