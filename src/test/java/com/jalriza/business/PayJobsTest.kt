package com.jalriza.business

import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.util.PayUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** Checkout rules below the UI (the UI tests in BusinessUiTest run the jobs): Alipay's answer leaves the order unpaid (its SDK does not run under Robolectric). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayJobsTest : SignedInTest() {

    /** A balance too small is refused; Alipay leaves the order unpaid until the provider's notification; recharge can't be paid from the balance. */
    @Test
    fun paymentsThatDoNotSettleAtOnce() = runBlocking {
        user.addProperty("money", "2")
        val request = CreateOrderRequest(OrderType.GiftPackOrder, OrderPayType.GiftPackOrder.orderPayType, isGiftPack = true, giftPackId = "1")
        val ways = ConfigApi.payApi.createOrderToPay(PayUtil.generateRequestParam(request)).data!!
        request.orderId = ways.orderId.toString()
        request.payType = "0"
        val refused = ConfigApi.payApi.payOrderThirdMsg(PayUtil.generateRequestParam(request))
        assertEquals(StubServer.BAD_INPUT, refused.code)
        assertEquals("星钻不足，请先充值", refused.msg)

        request.payType = "1"
        val alipay = ConfigApi.payApi.payOrderThirdMsg(PayUtil.generateRequestParam(request)).data!!
        assertEquals(true, alipay.sign2.contains("total_amount=6.00"))
        assertEquals(1, ConfigApi.payApi.getCreatedOrder(mapOf("type" to "gift_pack_order", "order_id" to request.orderId)).data!!.state)
        assertEquals(3, stock(1))
        notifyPaid("gift_pack_order", request.orderId)
        assertEquals(0, ConfigApi.payApi.getCreatedOrder(mapOf("type" to "gift_pack_order", "order_id" to request.orderId)).data!!.state)
        assertEquals(9, stock(1))
        assertEquals("2", user.get("money").asString)

        val recharge = CreateOrderRequest(OrderType.RechargeOrder, OrderPayType.RechargeOrder.orderPayType, isRecharge = true, rechargeMoney = "30")
        assertEquals(listOf(1, 2), ConfigApi.payApi.createOrderToPay(PayUtil.generateRequestParam(recharge)).data!!.payTypes.map { it.id })
    }

    /** What Alipay's or WeChat's server tells ours once the user has paid (the app never sends it). */
    private fun notifyPaid(type: String, orderId: String) {
        val url = java.net.URL(System.getProperty("server.url") + "/api/order/pay_notify?user_id=10001&type=$type&order_id=$orderId")
        (url.openConnection() as java.net.HttpURLConnection).run { requestMethod = "POST"; inputStream.readBytes(); disconnect() }
    }
}
