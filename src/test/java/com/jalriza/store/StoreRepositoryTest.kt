package com.jalriza.store

import app.api.ApiManager
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.AppException
import com.jalriza.store.repository.MallNewRepository
import com.jalriza.store.repository.OrderRepository
import com.jalriza.store.repository.getGoodWishes
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/** The mall's jobs below the UI: its repositories against the server's catalogue, as user 10001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreRepositoryTest {
    private val mall = MallNewRepository()
    private val orders = OrderRepository()

    private suspend fun refused(request: suspend () -> Any?) =
        (runCatching { request() }.exceptionOrNull() as AppException).errCode

    @Before
    fun signIn() {
        StubServer.start()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppManager.initConfig()
        StubServer.SESSIONS["store-test"] = 10001L
        AppManager.setUserToken("store-test")
    }

    /** Goods detail: reviews, favourite on and off, a like, the footprint it leaves, favourites list. */
    @Test
    fun goodsDetailReviewsFavouritesFootprints() = runBlocking {
        val detail = mall.loadGoodDetail(mapOf("gid" to "3"))!!
        assertEquals(1, detail.commentCount)
        assertEquals(listOf("350ml", "500ml"), detail.spec[0].options.map { it.title })
        assertEquals(1, mall.collectGood(mapOf("id" to "3")))
        assertEquals(listOf(3), ApiManager.api.getGoodWishes(mapOf("page" to "1")).data.map { it.id })
        assertEquals(0, mall.collectGood(mapOf("id" to "3")))
        val comment = mall.loadGoodCommentsList(mapOf("sp_id" to "3", "page" to "1"))!!.list.data[0]
        assertEquals(1, mall.requestGoodCommentLike(mapOf("plid" to comment.id.toString())))
        assertEquals(1, mall.loadGoodCommentsList(mapOf("sp_id" to "3", "page" to "1"))!!.list.data[0].likeCount)
        // a footprint's id is its goods' id (the app opens and deletes by it; the seeded footprint's own id is 901)
        val day = mall.loadGoodFootprints(mapOf("page" to "1", "days" to "30"))!!.data[0]
        assertEquals(listOf(3, 3), listOf(day.footprints[0].id, day.footprints[0].detail.id))
        mall.deleteGoodFootprints(mapOf("type" to "1", "ids" to day.footprints[0].id.toString(), "all" to "0"))
        val left = mall.loadGoodFootprints(mapOf("page" to "1"))!!.data.flatMap { d -> d.footprints.map { it.id } }
        assertTrue(3 !in left && 5 in left)
    }

    /** Cart: add, more, less, not beyond the stock, not below one, clear; no cart without a session. */
    @Test
    fun cart() = runBlocking {
        mall.carClear()
        mall.addCar(mapOf("gg" to "11", "id" to "1", "num" to "1"))
        val row = mall.carList()!!.single()
        assertEquals("蓝牙耳机", row.goods_name)
        assertEquals(2.0, mall.carAdds(mapOf("id" to row.id.toString())))
        assertEquals(1.0, mall.carDels(mapOf("id" to row.id.toString())))
        assertEquals(StubServer.BAD_INPUT, refused { mall.carDels(mapOf("id" to row.id.toString())) })
        assertEquals(StubServer.BAD_INPUT, refused { mall.addCar(mapOf("gg" to "0", "id" to "4", "num" to "1")) })
        mall.carClear()
        assertTrue(mall.carList()!!.isEmpty())
        AppManager.setUserToken("")
        assertEquals(StubServer.NOT_LOGGED_IN, refused { mall.carList() })
    }

    /** Coupons and checkout: claim once, then the checkout of a cart row offers it when the total reaches it. */
    @Test
    fun couponsAndCheckout() = runBlocking {
        assertEquals("领取", mall.couponList()!!.data[0].lqstate)
        mall.getCoupon(mapOf("id" to "1"))
        assertEquals(StubServer.BAD_INPUT, refused { mall.getCoupon(mapOf("id" to "1")) })
        assertEquals("去使用", mall.myReceiveCoupon()!!.data.single { it.id == 1 }.lqstate)
        val carId = mall.getGoodsCarId(mapOf("gg" to "31", "id" to "3", "num" to "2"))!!
        val order = mall.getUsableCoupon(mapOf("record_ids" to carId))!!
        assertEquals(118.0, order.totalPrice, 0.0)
        assertEquals(listOf(1), order.coupon.map { it.yhq_id })
        assertEquals(StubServer.BAD_INPUT, refused { mall.getUsableCoupon(mapOf("record_ids" to "")) })
        assertEquals("广东省深圳市南山区科技园1号", mall.myAddress(emptyMap())!!.first { it.username == "小听" }.full_address)
    }

    /** Addresses: add as the default, edit, a wrong mobile refused, delete. */
    @Test
    fun addresses() = runBlocking {
        val fields = mapOf("username" to "阿明", "mobile" to "13900000001", "province" to "浙江省", "city" to "杭州市",
            "area" to "西湖区", "detail" to "文三路2号", "is_default" to "1")
        mall.addAddress(fields)
        val added = mall.getAddressList()!!.list.single { it.username == "阿明" }
        assertEquals(listOf(added.address_id), mall.myAddress(mapOf("is_default" to "1"))!!.map { it.address_id })
        mall.editAddress(fields + mapOf("address_id" to "${added.address_id}", "detail" to "文三路3号"))
        assertEquals("文三路3号", mall.getAddressList()!!.list.single { it.username == "阿明" }.detail)
        assertEquals(StubServer.BAD_INPUT, refused { mall.addAddress(fields + ("mobile" to "123")) })
        mall.deleteAddress(mapOf("address_id" to "${added.address_id}"))
        assertTrue(mall.getAddressList()!!.list.none { it.username == "阿明" })
    }

    /** Orders: the tabs, receipt of the shipped one, its trace, no cancel once paid, after-sales, a review. */
    @Test
    fun ordersAfterSalesAndReviews() = runBlocking {
        val waiting = mall.loadOrderList(mapOf("page" to "1", "state" to "3"))!!.data.single()
        assertEquals("待收货", waiting.status)
        // shared into a chat, a friend opens it (to pay it): its goods and price
        StubServer.SESSIONS["store-friend"] = 10002L
        AppManager.setUserToken("store-friend")
        assertEquals(listOf("纯棉T恤", "79.0"), com.jalriza.chat.repository.OrderRepository().loadOrderStatus(mapOf("id" to "${waiting.id}")).let { listOf(it.car.single().goodsName, "${it.price}") })
        AppManager.setUserToken("store-test")
        assertEquals("运输中", orders.loadLogistics(mapOf("id" to "${waiting.id}"))!!.logistics[0].acceptStation)
        assertEquals(StubServer.BAD_INPUT, refused { orders.cancelOrder(mapOf("id" to "${waiting.id}")) })
        orders.confirmReceipt(mapOf("id" to "${waiting.id}"))
        assertEquals(3, orders.loadOrderDetail(mapOf("id" to "${waiting.id}"))!!.state2)
        // after-sales: apply, the courier number, the after-sales tab, withdraw
        mall.afterService(mapOf("order_id" to "${waiting.id}"))
        mall.postAfterService(mapOf("order_id" to "${waiting.id}", "type" to "1", "rfund_name" to "尺码不合适",
            "complaint_desc" to "想换大一号", "complaint_money" to "79.0", "complaint_name" to "小听", "complaint_mobile" to "13800000000"))
        assertEquals(StubServer.BAD_INPUT, refused { mall.afterService(mapOf("order_id" to "${waiting.id}")) })
        orders.returnExpressOrder(mapOf("order_id" to "${waiting.id}", "complaint_id" to "1", "complaint_desc" to "SF123"))
        assertEquals(listOf("SF123", "纯棉T恤"), mall.loadAfterOrderList(mapOf("page" to "1"))!!.data.single().let { listOf(it.or!!.thkd_dh, it.car.single().goods_name) })
        orders.cancelAfterSales(mapOf("id" to "${waiting.id}"))
        // a review of the received goods, once, with text
        assertEquals(StubServer.BAD_INPUT, refused { orders.commentOrderGoods(mapOf("oid" to "${waiting.id}", "text" to " ", "pinfen" to "5")) })
        orders.commentOrderGoods(mapOf("oid" to "${waiting.id}", "text" to "很合身", "pinfen" to "4"))
        assertEquals("很合身", mall.loadGoodCommentsList(mapOf("sp_id" to "5", "page" to "1"))!!.list.data[0].text)
        assertEquals(StubServer.BAD_INPUT, refused { orders.commentOrderGoods(mapOf("oid" to "${waiting.id}", "text" to "再评", "pinfen" to "4")) })
        orders.deleteOrder(mapOf("id" to "${waiting.id}"))
        assertEquals(StubServer.BAD_INPUT, refused { orders.loadOrderDetail(mapOf("id" to "${waiting.id}")) })
    }
}
