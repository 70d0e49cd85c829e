package com.jalriza.business

import androidx.lifecycle.lifecycleScope
import com.jalriza.business.data.CreateOrderRequest
import com.jalriza.business.data.OrderPayType
import com.jalriza.business.data.OrderType
import com.jalriza.business.dialog.PayMoneyDialog2
import com.jalriza.business.dialog.PaySuccessDialog
import com.jalriza.business.net.ConfigApi
import com.jalriza.business.util.PayUtil
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.business.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** Checkout (job 1) and recharge with its record (job 2), against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayJobsTest : SignedInTest() {

    private fun giftPack() = CreateOrderRequest(OrderType.GiftPackOrder, OrderPayType.GiftPackOrder.orderPayType, isGiftPack = true, giftPackId = "1")

    /** A gift pack bought at checkout with the balance: the pack's gifts join the stock, the balance falls by its price. */
    @Test
    fun checkoutPaysByBalance() {
        val activity = activity()
        var paid = -1
        PayUtil.createOrderAndGetAllPayWay(activity.lifecycleScope, activity, giftPack(), onSucc = { paid = it })
        waitFor { activity.supportFragmentManager.findFragmentByTag("PayMoneyDialog2")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("PayMoneyDialog2") as PayMoneyDialog2
        // the balance is the way offered first: it is chosen, and the pay button settles the order
        waitFor { dialog.binding.viewPayWay.getSelectWay() != null }
        assertEquals(0, dialog.binding.viewPayWay.getSelectWay()!!.id)
        dialog.binding.btnAction.performClick()
        waitFor { dialog.childFragmentManager.findFragmentByTag("PaySuccessDialog")?.view != null }
        val result = dialog.childFragmentManager.findFragmentByTag("PaySuccessDialog") as PaySuccessDialog
        assertEquals("支付成功", result.binding.tvContent.text.toString())
        result.binding.btnAction.performClick()
        waitFor { paid > 0 }
        assertEquals("6.00", user.get("money").asString)
        assertEquals(9, stock(1))
    }

    /** A balance too small is refused; Alipay leaves the order unpaid until the provider's notification; recharge can't be paid from the balance. */
    @Test
    fun paymentsThatDoNotSettleAtOnce() = runBlocking {
        user.addProperty("money", "2")
        val request = giftPack()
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

    /** The recharge amounts, a recharge paid through Alipay (the provider's notification settles it), and the record it leaves. */
    @Test
    fun rechargeAndItsRecord() = runBlocking {
        val viewModel = AccountViewModel(AccountRepository())
        val amounts = await { done -> viewModel.loadRechargeMoneyConfig(done) { throw AssertionError(it) } }
        assertEquals("6", amounts.data[0].price)
        assertEquals("充值", amounts.types[1])

        val request = CreateOrderRequest(OrderType.RechargeOrder, OrderPayType.RechargeOrder.orderPayType, isRecharge = true, rechargeMoney = "30")
        val order = ConfigApi.payApi.createOrderToPay(PayUtil.generateRequestParam(request)).data!!
        assertEquals("30.00", order.price)
        notifyPaid("money_order", order.orderId.toString())
        assertEquals("42.00", await { done -> viewModel.getAccountMoney(done) })

        viewModel.loadRechargeRecordsSource.reload(mapOf("type" to "充值"), isRefresh = true)
        waitFor { viewModel.loadRechargeRecordsSource.flow.replayCache.lastOrNull()?.data != null }
        val page = viewModel.loadRechargeRecordsSource.flow.replayCache.last().data!!
        assertEquals("+30.00", page.data.last().price)
        assertEquals("充值", page.data.last().type)
    }

    /** What Alipay's or WeChat's server tells ours once the user has paid (the app never sends it). */
    private fun notifyPaid(type: String, orderId: String) {
        val url = java.net.URL(System.getProperty("server.url") + "/api/order/pay_notify?user_id=10001&type=$type&order_id=$orderId")
        (url.openConnection() as java.net.HttpURLConnection).run { requestMethod = "POST"; inputStream.readBytes(); disconnect() }
    }
}
