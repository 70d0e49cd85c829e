package com.jalriza.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.jalriza.common.manager.AppManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import android.view.MotionEvent
import com.jalriza.business.dialog.PayMoneyDialog2
import com.jalriza.store.activity.CarListActivity
import com.jalriza.store.dialog.ChooseCouponDialog
import com.jalriza.store.activity.StoreActivity
import com.jalriza.store.activity.StoreListActivity
import com.jalriza.store.activity.CommitAfterServiceAct
import com.jalriza.store.activity.SelectAfterSaleWayAct
import com.jalriza.store.activity.CommentGoodsActivity
import com.jalriza.store.activity.CommentMultipleGoodsAct
import com.jalriza.store.widget.RatingBarView
import com.jalriza.store.activity.NewOrderDetailActivity
import com.jalriza.store.activity.GoodFootprintActivity
import com.jalriza.store.activity.GoodWishActivity
import com.jalriza.store.activity.MyCouponDetailAct
import com.jalriza.store.activity.MyOrderListAct
import com.jalriza.store.activity.UserAddressListAct
import com.jalriza.store.activity.CategorySearchAct
import com.jalriza.store.widget.DoubleSlideSeekBar
import com.jalriza.store.activity.GoodSearchActivity
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.activity.MakeOrderActivity
import com.jalriza.store.activity.MallCategoryActivity
import com.jalriza.store.activity.MallMainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** The mall from the program's start (the Me tab's shopping entry), as user 10001, against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class StoreUiTest {
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(what: String, on: Activity? = null, show: () -> String = { on?.let { AppStart.screen(it) } ?: "" }, cond: () -> Boolean) {
        val end = java.time.Instant.now().plusSeconds(10) // real time: System.currentTimeMillis is the looper's clock, which idle moves on
        while (java.time.Instant.now() < end) { if (cond()) return; Thread.sleep(20); idle(50) }
        if (!cond()) fail("timed out: $what\n" + show())
    }

    /** The next screen started (by any activity), built and shown. */
    private fun <T : Activity> next(cls: Class<T>): T {
        var intent: Intent? = null
        until("start of ${cls.simpleName}", show = { "last toast: " + toast() }) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle(300) }
    }

    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    private fun Activity.has(text: String) = window.decorView.withText(text) != null

    private fun dump(v: View, d: Int = 0): String {
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
        val me = "  ".repeat(d) + v.javaClass.simpleName + " " + id + " " + v.width + "x" + v.height + " vis=" + v.visibility + (if (v is TextView) " '" + v.text + "'" else "") + "\n"
        return me + if (v is ViewGroup) (0 until v.childCount).joinToString("") { dump(v.getChildAt(it), d + 1) } else ""
    }

    /** The row of a list showing the text. */
    private fun RecyclerView.row(text: String): View {
        until("row '$text'", show = { dump(rootView) }) { (0 until childCount).any { getChildAt(it).withText(text) != null } }
        return (0 until childCount).map { getChildAt(it) }.first { it.withText(text) != null }
    }

    private var cartIds = (System.currentTimeMillis() / 1000 % 100000).toInt() * 10

    private fun cart() = StubServer.list("cart").map { it.asJsonObject }.filter { it["uid"].asLong == 10001L }

    @Before
    fun signIn() {
        StubServer.start()
        // ARouter keeps the first test's application and handler: routes start on this test's
        for ((name, value) in listOf("mContext" to RuntimeEnvironment.getApplication(), "mHandler" to android.os.Handler(Looper.getMainLooper())))
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        StubServer.SESSIONS["store-ui"] = 10001L
        AppManager.setUserToken("store-ui")
        AppManager.setUserId(10001L)
    }

    /**
     * The app's polling stops and the answers still on their way come in now: later, they would lay out this test's
     * windows while Robolectric sets up the next test, which has no app yet (seen as an error before a test began).
     */
    @After
    fun settle() {
        com.jalriza.chat.manager.ChatPollingManager.stopPolling()
        repeat(10) { Thread.sleep(50); idle(50) }
    }

    /** Me tab -> shopping -> the mall page. */
    private fun openMall(): MallMainActivity {
        StubServer.db.remove("recommended")  // the user's recommended goods start from the first
        val main = AppStart.launch()
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(3)!!.select()
        idle(500)
        main.findViewById<RecyclerView>(com.jalriza.main.R.id.rv_func).row("购物").performClick()
        Thread.sleep(300)
        return next(MallMainActivity::class.java)
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun mallHome_showsTheServersGoodsHotWordsAndCategories() {
        val mall = openMall()
        // the second load (the server hands 4 a call) brings the fifth goods; none repeats
        until("recommended goods", mall) { mall.has("保温杯") && mall.has("蓝牙耳机") && mall.has("纯棉T恤") }
        repeat(10) { Thread.sleep(50); idle(50) }
        val goods = firstList(mall.v(R.id.rv_goods))!!
        assertEquals(listOf(1, 1, 1, 1, 1), listOf("蓝牙耳机", "机械键盘", "保温杯", "香薰蜡烛", "纯棉T恤").map { n -> (0 until goods.childCount).count { goods.getChildAt(it).withText(n) != null } })
        // a tile shows the goods' name in its title and its price in its price
        val cup = goods.row("保温杯")
        assertEquals(listOf("保温杯", "￥59"), listOf(R.id.tv_title, R.id.tv_price).map { cup.findViewById<TextView>(it).text.toString() })
        assertTrue(mall.has("耳机"))                       // the hot word in the search bar
        until("category tiles") { firstList(mall.v(R.id.vp_spec))?.childCount == 3 }
        mall.v<RecyclerView>(R.id.rv_func).row("购物车").performClick()
        next(CarListActivity::class.java)
    }

    /** The shown row of a list that offers a retry after a failed load, or null. */
    private fun Activity.retryRow(): View? =
        window.decorView.findViewById<View?>(com.chad.library.adapter4.R.id.load_more_load_fail_view)?.takeIf { it.isShown }

    /** The recommended goods' second load fails (the server can't answer the goods it hands): the list offers a retry, which brings them. */
    @Test
    fun mallHome_aFailedNextPageIsRetried() {
        val goods = StubServer.list("goods")
        val tee = goods[4]
        goods.set(4, com.google.gson.JsonParser.parseString("""{"id":98,"yjvip_id":0}"""))
        try {
            val mall = openMall()
            until("first page", mall) { mall.has("保温杯") }
            until("the second load's failure", mall) { mall.retryRow() != null }
            goods.set(4, tee)
            StubServer.db.getAsJsonObject("recommended").addProperty("10001", 4)  // as if the failed call had not reached it
            mall.retryRow()!!.performClick()
            until("the second page", mall) { mall.has("纯棉T恤") }
        } finally {
            goods.set(4, tee)
        }
    }

    private fun firstList(v: View): RecyclerView? {
        if (v is RecyclerView && v.adapter !is androidx.viewpager2.adapter.FragmentStateAdapter) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstList(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun search_findsGoodsAndAddsOneToTheCart() {
        val mall = openMall()
        mall.v<View>(R.id.tv_search).performClick()
        val search = next(GoodSearchActivity::class.java)
        repeat(10) { Thread.sleep(50); idle(50) }  // the search for the bar's hot word answers first
        search.v<EditText>(R.id.et_search).setText("杯")
        search.v<View>(R.id.btn_search).performClick()
        val row = search.v<RecyclerView>(R.id.rv_goods).row("保温杯")
        assertNull(search.v<RecyclerView>(R.id.rv_goods).withText("蓝牙耳机"))
        row.findViewById<View>(R.id.iv_car).performClick()
        until("cart row of goods 3") { cart().any { it["goods_id"].asInt == 3 } }
        // the history is the user's: another user's search page doesn't show it
        until("history", search) { search.v<RecyclerView>(R.id.rv_history).withText("杯") != null }
        AppManager.setUserId(10002L)
        val other = Robolectric.buildActivity(GoodSearchActivity::class.java, Intent(search, GoodSearchActivity::class.java)).setup().get()
        idle(500)
        assertNull(other.v<RecyclerView>(R.id.rv_history).withText("杯"))
    }

    @Test
    fun category_listsItsGoods() {
        val mall = openMall()
        lateinit var tiles: RecyclerView
        until("category tiles") { firstList(mall.v(R.id.vp_spec))?.also { tiles = it }?.childCount == 3 }
        tiles.getChildAt(0).performClick()
        val category = next(MallCategoryActivity::class.java)
        until("digital goods", category) { category.has("蓝牙耳机") && category.has("机械键盘") }
        assertFalse(category.has("保温杯"))
    }

    /** The mall's recommended goods row with the name -> its detail, once it shows the goods. */
    private fun openGoods(mall: MallMainActivity, name: String): GoodsDetailAct {
        firstList(mall.v(R.id.rv_goods))!!.row(name).performClick()
        val detail = next(GoodsDetailAct::class.java)
        until("detail", detail, { dump(detail.window.decorView) }) { detail.findViewById<TextView?>(R.id.tv_good_name)?.text == name }
        return detail
    }

    /** The cup's detail, its favourite tapped until the server holds the favourite. */
    private fun favouriteTheCup(mall: MallMainActivity): GoodsDetailAct {
        val detail = openGoods(mall, "保温杯")
        detail.v<View>(R.id.iv_collection).performClick()
        // a tap that reached no request (seen once in a clean run) is tapped again, as a user would
        fun favourite() = StubServer.list("favourites").any { it.asJsonObject["sp_id"].asInt == 3 }
        if (runCatching { until("the tap's request") { favourite() } }.isFailure) detail.v<View>(R.id.iv_collection).performClick()
        until("favourite") { favourite() }
        return detail
    }

    /** The detail's spec dialog: the goods picture in its place (as Glide puts it), the spec chosen, the quantity, confirmed. */
    private fun buyDialog(detail: GoodsDetailAct, button: Int, spec: String?, quantity: Int) {
        detail.v<View>(button).performClick()
        idle(300)
        val dialog = (detail.supportFragmentManager.findFragmentByTag("GoodsBuyDialog") as DialogFragment).requireDialog()
        dialog.findViewById<android.widget.ImageView>(R.id.buy_bg).setImageBitmap(android.graphics.Bitmap.createBitmap(360, 4000, android.graphics.Bitmap.Config.ARGB_8888))
        idle(300)
        if (spec != null) dialog.findViewById<RecyclerView>(R.id.rv_spec).row(spec).withText(spec)!!.performClick()
        repeat(quantity - 1) { dialog.findViewById<View>(R.id.iv_plus).performClick() }
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
    }

    /** Goods the server doesn't hold: the detail shows its error page. */
    @Test
    fun goodsDetail_unknownGoodsShowsTheErrorPage() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(GoodsDetailAct::class.java, Intent(app, GoodsDetailAct::class.java).putExtra("Int", 9999)).setup().get()
        until("error page", detail, { dump(detail.window.decorView) }) { detail.binding.errorPage.isShown }
    }

    @Test
    fun goodsDetail_favouriteAndAddToCartWithASpec() {
        val mall = openMall()
        val detail = favouriteTheCup(mall)
        until("favourite shown") { detail.v<View>(R.id.iv_collection).isSelected }
        buyDialog(detail, R.id.btn_add_car, "500ml", 3)
        until("cart row of 3 cups of 500ml") { cart().any { it["goods_id"].asInt == 3 && it["gg"].asString == "32" && it["num"].asInt == 3 } }
        // goods with no spec go into the cart too
        openGoods(mall, "机械键盘").v<View>(R.id.btn_add_car).performClick()
        until("cart row of goods 2", show = { "last toast: " + toast() }) { cart().any { it["goods_id"].asInt == 2 } }
        // all reviews: a like counts at the server and on the row
        detail.v<View>(R.id.cl_good_comment).performClick()
        val reviews = next(com.jalriza.store.activity.GoodCommentsActivity::class.java)
        val review = reviews.v<RecyclerView>(R.id.rv_good_comments).row("很保温，容量合适")
        review.findViewById<View>(R.id.cl_like).performClick()
        until("liked", reviews) { StubServer.find("comments", "id", 1)["likes"].toString() == "[10001]" && review.findViewById<TextView>(R.id.tv_like).text == "1" }
    }

    /**
     * Buy now: without a session the login dialog comes; signed in, the spec dialog's buy goes to the checkout, where a
     * coupon (10 off) and the points (1200 at Task's ratio 0.01: 12 off) lower the price; the order is made at that
     * price, the points spent; WeChat pay answers unpaid and the order stays unpaid.
     */
    @Test
    fun goodsDetail_buyNowWithCouponAndPoints_unpaid() {
        StubServer.list("user_coupons").add(com.google.gson.JsonParser.parseString("""{"id":90,"uid":10001,"yhq_id":1,"state":0}"""))
        val user = StubServer.find("users", "user_id", 10001)
        // the cart holds just 5 of the goods: buying 2 now checks out 2
        StubServer.list("cart").removeAll { it.asJsonObject["uid"].asLong == 10001L }
        StubServer.list("cart").add(com.google.gson.JsonParser.parseString("""{"id":${++cartIds},"uid":10001,"goods_id":1,"gg":"11","num":5,"addtime":"2024-01-01 00:00:00"}"""))
        val detail = openGoods(openMall(), "蓝牙耳机")
        AppManager.setUserToken("")
        detail.v<View>(R.id.btn_buy).performClick()
        com.jalriza.main.MainUi.click(com.jalriza.main.MainUi.dialog(detail, com.jalriza.business.dialog.RemindDialog::class.java).requireView(), "登录")
        com.jalriza.main.MainUi.dialog(detail, com.jalriza.login.dialog.LoginDialog::class.java)
        AppManager.setUserToken("store-ui")
        Thread.sleep(1000)  // the buy button takes one tap a second
        buyDialog(detail, R.id.btn_buy, null, 2)
        val order = next(MakeOrderActivity::class.java)
        until("address and coupon", order) { order.has("广东省深圳市南山区科技园1号") && order.binding.goodsLayout.tvValueSix.text == "有可用优惠券" }
        order.binding.goodsLayout.tvTitle.performClick()
        idle(300)
        val coupons = order.supportFragmentManager.findFragmentByTag("ChooseCouponDialog") as ChooseCouponDialog
        coupons.requireDialog().findViewById<RecyclerView>(R.id.rv_coupon).row("满100减10").findViewById<View>(R.id.cl_parent).performClick()
        coupons.requireDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle(300)
        // opened again, the coupon shows chosen and stays chosen when confirmed as it is
        val chosen = order.binding.goodsLayout.tvValueSix.text.toString()
        order.binding.goodsLayout.tvTitle.performClick()
        idle(300)
        (order.supportFragmentManager.findFragmentByTag("ChooseCouponDialog") as ChooseCouponDialog).requireDialog().findViewById<View>(R.id.btn_confirm).performClick()
        idle(300)
        assertEquals(chosen, order.binding.goodsLayout.tvValueSix.text.toString())
        order.binding.goodsLayout.tvLabelOne.performClick()
        idle(300)
        val points = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("使用1200积分抵扣￥12", points.findViewById<TextView>(R.id.rb_use).text.toString())
        points.findViewById<View>(R.id.rb_use).performClick()
        points.findViewById<View>(R.id.btn_confirm).performClick()
        idle(300)
        assertTrue(order.binding.tvPrice.text.toString(), order.binding.tvPrice.text.contains("376"))
        val made = placeOrder(order)
        assertTrue(made["car"].toString().contains("蓝牙耳机"))
        assertEquals(2, made["car"].asJsonArray.single().asJsonObject["num"].asInt)
        assertEquals(376.0, made["price"].asDouble, 0.001)
        assertEquals(5, cart().single { it["goods_id"].asInt == 1 }["num"].asInt)
        assertEquals(0, user["jifen"].asInt)
        payAndStayUnpaid(order, "微信支付", made)
    }

    /** Once the checkout shows the user's address, its buy button: the user's order that the server made. */
    private fun placeOrder(order: MakeOrderActivity): com.google.gson.JsonObject {
        until("address", order) { order.has("广东省深圳市南山区科技园1号") }
        val before = StubServer.list("orders").size()
        order.v<View>(R.id.buyBtn).performClick()
        lateinit var made: com.google.gson.JsonObject
        until("order") { StubServer.list("orders").drop(before).map { it.asJsonObject }.firstOrNull { it["uid"].asLong == 10001L }?.also { made = it } != null }
        return made
    }

    /** The checkout's pay dialog, once shown. */
    private fun payDialog(order: MakeOrderActivity): PayMoneyDialog2 {
        lateinit var pay: PayMoneyDialog2
        until("pay dialog") { order.supportFragmentManager.fragments.filterIsInstance<PayMoneyDialog2>().firstOrNull()?.also { pay = it }?.view != null }
        return pay
    }

    /** The order paid the named way: the stand-in SDK answers unpaid, the screen says the payment failed, the order stays unpaid at the server. */
    private fun payAndStayUnpaid(order: MakeOrderActivity, way: String, made: com.google.gson.JsonObject) {
        val pay = payDialog(order)
        firstList(pay.requireView())!!.row(way).performClick()
        pay.binding.btnAction.performClick()
        until("unpaid") { pay.childFragmentManager.fragments.filterIsInstance<com.jalriza.business.dialog.PaySuccessDialog>().firstOrNull()?.view?.withText("支付失败") != null }
        assertEquals(0, StubServer.find("orders", "id", made["id"].asInt)["state2"].asInt)
    }

    /**
     * The user's cart holding just these rows (goods id to spec; new ids: the app keeps each row's selection), opened
     * from the mall, once it shows the row with the text.
     */
    private fun openCart(shown: String, vararg rows: Pair<Int, String>): CarListActivity {
        StubServer.list("cart").removeAll { it.asJsonObject["uid"].asLong == 10001L }
        // the cart's selection is kept by row id across tests, and two tests begun in the same second share ids: start unselected
        com.jalriza.store.manager.MallManager.saveCarChecks(mutableMapOf())
        for ((goods, gg) in rows) StubServer.list("cart").add(com.google.gson.JsonParser.parseString(
            """{"id":${++cartIds},"uid":10001,"goods_id":$goods,"gg":"$gg","num":1,"addtime":"2024-01-01 00:00:00"}"""))
        val mall = openMall()
        mall.v<RecyclerView>(R.id.rv_func).row("购物车").performClick()
        return next(CarListActivity::class.java).also { it.v<RecyclerView>(R.id.rv_car_list).row(shown) }
    }

    /** The cart opened with the rows (see openCart), all selected, its pay button tapped. */
    private fun selectAllAndPay(shown: String, vararg rows: Pair<Int, String>) = openCart(shown, *rows).apply {
        v<View>(R.id.cl_all).performClick()
        v<View>(R.id.btn_pay).performClick()
    }

    /** The cup alone in the cart, checked out: the checkout screen. */
    private fun checkoutFromCart() = selectAllAndPay("保温杯", 3 to "31").let { next(MakeOrderActivity::class.java) }

    @Test
    fun cart_selectAllAndCheckOut() {
        val car = selectAllAndPay("保温杯", 1 to "11", 3 to "31")
        val order = next(MakeOrderActivity::class.java)
        until("total") { car.v<TextView>(R.id.tv_total_price).text.contains("258") }
        assertEquals(cart().joinToString(",") { it["id"].asString }, order.intent.getStringExtra("String"))
    }

    /** The cart's quantity: + and - change the row on the server and on screen; clear (after asking) empties it. */
    @Test
    fun cart_quantityAndClear() {
        val car = openCart("保温杯", 3 to "31")
        val row = car.v<RecyclerView>(R.id.rv_car_list).row("保温杯")
        row.findViewById<View>(R.id.tv_add).performClick()
        until("2 cups", car) { cart().single()["num"].asInt == 2 && row.findViewById<TextView>(R.id.tv_count).text.contains("118") }
        Thread.sleep(1000)  // the buttons take one tap a second
        row.findViewById<View>(R.id.tv_minus).performClick()
        until("1 cup", car) { cart().single()["num"].asInt == 1 && row.findViewById<TextView>(R.id.tv_count).text.contains("59") }
        car.window.decorView.withText("清空")!!.performClick()
        com.jalriza.main.MainUi.click(com.jalriza.main.MainUi.dialog(car, com.jalriza.business.dialog.RemindDialog::class.java).requireView(), "确定")
        until("empty", car) { cart().isEmpty() && car.v<View>(R.id.cl_empty).isShown }
    }

    /** The cart shown empty, then filled elsewhere: back on it, the rows show with the select-all row, without the empty view. */
    @Test
    fun cart_emptyThenFilled() {
        StubServer.list("cart").removeAll { it.asJsonObject["uid"].asLong == 10001L }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(CarListActivity::class.java, Intent(app, CarListActivity::class.java)).setup()
        val car = screen.get()
        until("empty", car) { car.v<View>(R.id.cl_empty).isShown }
        StubServer.list("cart").add(com.google.gson.JsonParser.parseString(
            """{"id":${++cartIds},"uid":10001,"goods_id":3,"gg":"31","num":1,"addtime":"2024-01-01 00:00:00"}"""))
        screen.pause().resume()
        car.v<RecyclerView>(R.id.rv_car_list).row("保温杯")
        until("rows without the empty view", car) { !car.v<View>(R.id.cl_empty).isShown && car.v<View>(R.id.cl_all).isShown }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun checkout_createsAnUnpaidOrder() {
        val order = checkoutFromCart()
        // the invoice: confirmed empty, it asks for its first field; filled, it goes with the order
        until("checkout data") { order.binding.priceLayout.tvOrderInvoice.hasOnClickListeners() }
        order.binding.priceLayout.tvOrderInvoice.performClick()
        idle(300)
        val invoice = (order.supportFragmentManager.findFragmentByTag("GoodsInvoiceDialog") as DialogFragment).requireDialog()
        // a company's longer form: its buttons stay whole on the screen
        invoice.findViewById<View>(R.id.tv_invoice_unit).performClick()
        idle(300)
        assertTrue(invoice.findViewById<View>(R.id.btn_invoice).run { android.graphics.Rect().let { getGlobalVisibleRect(it) && it.height() == height } })
        invoice.findViewById<View>(R.id.tv_invoice_individual).performClick()
        invoice.findViewById<View>(R.id.btn_invoice).performClick()
        assertEquals("请输入个人姓名", toast())
        for ((id, text) in listOf(R.id.invoice_info_personal_name to "小听", R.id.invoice_info_personal_code to "11010519491231002X",
                R.id.invoice_payee_mobile to "13800000000", R.id.invoice_payee_email to "xt@example.com"))
            invoice.findViewById<com.jalriza.store.widget.InvoiceInputInfo>(id).inputValue = text
        invoice.findViewById<View>(R.id.btn_invoice).performClick()
        idle(300)
        assertEquals("电子普票", order.binding.priceLayout.tvOrderInvoice.text.toString())
        val made = placeOrder(order)
        assertEquals(0, made["state2"].asInt)
        assertTrue(made["invoice"].asString.contains("11010519491231002X"))
        assertTrue(cart().isEmpty())
        // the pay ways for the order's price; the order stands unpaid
        val pay = payDialog(order)
        idle(300)
        assertTrue(pay.requireDialog().findViewById<TextView>(R.id.tv_money).text.contains("59"))
    }

    /** Checkout paid with Alipay: the SDK answers unpaid, the screen says the payment failed, the order stays unpaid at the server. */
    @Test
    fun checkout_alipayStaysUnpaid() {
        val order = checkoutFromCart()
        payAndStayUnpaid(order, "支付宝支付", placeOrder(order))
    }

    /** Rules: VIP goods are not checked out with others; no order without an address; a server refusal shows. */
    @Test
    fun rules_vipNotMixed_addressNeeded_refusalShown() {
        val car = selectAllAndPay("会员专享礼盒", 1 to "11", 6 to "1")
        idle(300)
        assertEquals("会员商品不可与普通商品一同结算！", toast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // no address: the order is refused before the server
        val addresses = StubServer.list("addresses").filter { it.asJsonObject["uid"].asLong == 10001L }
        addresses.forEach { StubServer.list("addresses").remove(it) }
        val order = Robolectric.buildActivity(MakeOrderActivity::class.java,
            Intent(car, MakeOrderActivity::class.java).putExtra("String", cart().first { it["goods_id"].asInt == 1 }["id"].asString)).setup().get()
        idle(500)
        order.v<View>(R.id.buyBtn).performClick()
        idle(300)
        assertEquals("请选择地址", toast())
        assertTrue(StubServer.list("orders").none { it.asJsonObject["uid"].asLong == 10001L && it.asJsonObject["state2"].asInt == 0 })
        addresses.forEach { StubServer.list("addresses").add(it) }
        // out of stock: the server refuses and the screen says so
        val search = Robolectric.buildActivity(GoodSearchActivity::class.java, Intent(car, GoodSearchActivity::class.java).putExtra("String", "蜡烛")).setup().get()
        search.v<RecyclerView>(R.id.rv_goods).row("香薰蜡烛").findViewById<View>(R.id.iv_car).performClick()
        until("refusal") { toast() == "库存不足" }
    }

    /** Category search (a screen nothing opens: by its intent with the server's categories): only goods within the price range. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the thumbs decode their bitmaps as a device does
    fun categorySearch_byPriceRange() {
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(CategorySearchAct::class.java, Intent(app, CategorySearchAct::class.java)
            .putExtra("String", StubServer.GSON.toJson(StubServer.list("categories")))).setup().get()
        idle(300)
        act.v<RecyclerView>(R.id.rv_categories).row("家居").performClick()
        val bar = act.v<DoubleSlideSeekBar>(R.id.slider_price)
        fun px(name: String) = DoubleSlideSeekBar::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(bar).toFloat()
        val (y, start, end) = Triple(px("lineY"), px("lineStartX"), px("lineEndX"))
        // the high thumb dragged to the middle: 0 to 50
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to end, MotionEvent.ACTION_MOVE to (start + end) / 2, MotionEvent.ACTION_UP to (start + end) / 2))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        act.v<View>(R.id.btn_search).performClick()
        act.v<RecyclerView>(R.id.rv_goods).row("香薰蜡烛")
        assertFalse(act.has("保温杯"))
    }

    /** Category search's second page fails (the server fails on a goods of the category): the list offers a retry, which brings that page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")  // the first page fills the screen: the second loads on scrolling
    fun categorySearch_aFailedSecondPageIsRetried() {
        val goods = StubServer.list("goods")
        val added = (1..9).map { n -> goods[3].deepCopy().asJsonObject.apply { addProperty("id", 200 + n); addProperty("name", "收纳盒$n") } }
        val bad = com.google.gson.JsonParser.parseString("""{"id":97,"flid":2,"name":"坏","price":1,"yjvip_id":0}""")
        added.forEach { goods.add(it) }
        try {
            val app = RuntimeEnvironment.getApplication()
            val act = Robolectric.buildActivity(CategorySearchAct::class.java, Intent(app, CategorySearchAct::class.java)
                .putExtra("String", StubServer.GSON.toJson(StubServer.list("categories")))).setup().get()
            idle(300)
            act.v<RecyclerView>(R.id.rv_categories).row("家居").performClick()
            act.v<View>(R.id.btn_search).performClick()
            val list = act.v<RecyclerView>(R.id.rv_goods)
            list.row("保温杯")
            goods.add(bad)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            until("the second page's failure", act) { act.retryRow() != null }
            goods.remove(bad)
            act.retryRow()!!.performClick()
            until("the second page", act) { act.has("收纳盒9") }
        } finally {
            goods.remove(bad)
            added.forEach { goods.remove(it) }
        }
    }

    /** The cup's reviews' second page fails (the server fails on a review it holds): the list offers a retry, which brings that page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")  // the first page fills the screen: the second loads on scrolling
    fun goodComments_aFailedSecondPageIsRetried() {
        val comments = StubServer.list("comments")
        val added = (1..10).map { n -> comments[0].deepCopy().asJsonObject.apply { addProperty("id", 300 + n); addProperty("text", "评价$n") } }
        val bad = com.google.gson.JsonParser.parseString("""{"id":96}""")
        added.forEach { comments.add(it) }
        try {
            val app = RuntimeEnvironment.getApplication()
            val act = Robolectric.buildActivity(com.jalriza.store.activity.GoodCommentsActivity::class.java,
                Intent(app, com.jalriza.store.activity.GoodCommentsActivity::class.java).putExtra("Int", 3)).setup().get()
            val list = act.v<RecyclerView>(R.id.rv_good_comments)
            list.row("评价10")
            comments.add(bad)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            until("the second page's failure", act) { act.retryRow() != null }
            comments.remove(bad)
            act.retryRow()!!.performClick()
            until("the second page", act) { list.scrollToPosition(list.adapter!!.itemCount - 1); act.has("很保温，容量合适") }
        } finally {
            comments.remove(bad)
            added.forEach { comments.remove(it) }
        }
    }

    /** A mall shortcut by its name (the row scrolls sideways). */
    private fun <T : Activity> shortcut(name: String, cls: Class<T>): T {
        val mall = openMall()
        val row = mall.v<RecyclerView>(R.id.rv_func)
        if (row.withText(name) == null) row.scrollToPosition(6)
        idle(200)
        row.row(name).performClick()
        return next(cls)
    }

    @Test
    fun coupons_claimOne() {
        val coupons = shortcut("优惠券", MyCouponDetailAct::class.java)
        until("coupon", coupons) { coupons.has("满100减10") && coupons.has("领取") }
        coupons.window.decorView.withText("领取")!!.performClick()
        until("claimed", coupons) { coupons.has("已领取") }
        assertTrue(StubServer.list("user_coupons").any { it.asJsonObject["uid"].asLong == 10001L && it.asJsonObject["yhq_id"].asInt == 1 })
        // the way to the benefit page
        coupons.window.decorView.withText("领券中心")!!.performClick()
        next(com.jalriza.store.activity.ReceiveBenefitActivity::class.java)
    }

    /** My orders -> the order showing the goods (once the list shows it and the others named) -> its detail. */
    private fun openOrder(goods: String, vararg alsoListed: String) =
        tapOrder(shortcut("我的订单", MyOrderListAct::class.java), goods, *alsoListed).let { next(NewOrderDetailActivity::class.java) }

    /** The order list's row showing the goods tapped, once the list shows it and the others named. */
    private fun tapOrder(orders: MyOrderListAct, goods: String, vararg alsoListed: String): MyOrderListAct {
        until("orders", orders) { (alsoListed.toList() + goods).all { orders.has(it) } }
        orders.window.decorView.withText(goods)!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() && it.parent is RecyclerView && (it.parent as View).id == R.id.rv_order_list } }.performClick()
        return orders
    }

    @Test
    fun orders_listAndDetail() {
        val detail = openOrder("纯棉T恤", "保温杯")
        until("detail", detail) { detail.has("待收货") && detail.v<View>(R.id.btn_confirm_receipt).isShown }
        // its goods, prices, number, times and the latest delivery step; the trace lists the steps
        detail.v<RecyclerView>(R.id.rv_goods).row("纯棉T恤")
        until("delivery step", detail) { listOf("实付款", "￥79", "SP1714900000000", "2024-05-05 12:00:00", "运输中", "2024-05-06 08:00:00").all { detail.has(it) } }
        detail.v<View>(R.id.cl_delivery).performClick()
        next(com.jalriza.store.activity.DeliveryInfoDetailAct::class.java).v<RecyclerView>(R.id.rv_delivery).row("已揽收")
        detail.v<View>(R.id.btn_confirm_receipt).performClick()
        until("received", detail) { StubServer.find("orders", "id", 2)["state2"].asInt == 3 && detail.has("已完成") }
    }

    /** The orders' second page fails (the server fails on an order it holds): the list offers a retry, which brings that page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")  // the first page fills the screen: the second loads on scrolling
    fun orders_aFailedSecondPageIsRetried() {
        val orders = StubServer.list("orders")
        val added = (1..10).map { n -> StubServer.find("orders", "id", 1).deepCopy().apply { addProperty("id", 60 + n) } }
        val bad = com.google.gson.JsonParser.parseString("""{"id":96,"uid":10001}""")
        added.forEach { orders.add(it) }
        try {
            val act = Robolectric.buildActivity(MyOrderListAct::class.java).setup().get()
            until("first page", act) { act.has("保温杯") }
            val list = generateSequence(act.window.decorView.withText("保温杯")) { it.parent as? View }.first { it.id == R.id.rv_order_list } as RecyclerView
            orders.add(bad)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            until("the second page's failure", act) { act.retryRow() != null }
            orders.remove(bad)
            act.retryRow()!!.performClick()
            until("the second page", act) { list.scrollToPosition(list.adapter!!.itemCount - 1); list.withText("纯棉T恤") != null }
        } finally {
            orders.remove(bad)
            added.forEach { orders.remove(it) }
        }
    }

    /** The address list from the mall, once it shows the server's address. */
    private fun addressList() = shortcut("地址管理", UserAddressListAct::class.java).also { list -> until("address", list) { list.has("小听") } }

    @Test
    fun addresses_listTheServersAddress() {
        addressList()
    }

    /** A new address: the list's add button, the fields (no region: refused), the region picker (province, city, district), save: the server holds it and the list shows it. */
    @Test
    fun addresses_addWithTheRegionPicker() {
        val name = "阿华" + System.nanoTime() % 100000
        val list = addressList()
        list.window.decorView.withText("新增地址")!!.performClick()
        var intent: Intent? = null
        until("add screen") { intent = shadowOf(list).nextStartedActivityForResult?.intent; intent != null }
        val add = Robolectric.buildActivity(com.jalriza.store.activity.AddAddressAct::class.java, intent).setup().get()
        idle(300)
        add.v<View>(R.id.if_user).findViewById<EditText>(R.id.et_value).setText(name)
        add.v<View>(R.id.if_mobile).findViewById<EditText>(R.id.et_value).setText("13900000002")
        add.v<View>(R.id.if_address).findViewById<EditText>(R.id.et_area).setText("深南大道3号")
        add.v<View>(R.id.btn_save).performClick()       // no region yet: refused before the server
        idle(300)
        assertEquals("为选择所在地区", toast())
        add.binding.itemFuncSecond.binding.rootLayout.performClick()
        idle(300)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        fun wheels(v: View): List<android.widget.NumberPicker> = if (v is android.widget.NumberPicker) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else emptyList()
        // the user turns each wheel: 广东省, 深圳市, 福田区
        val turn = android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java).apply { isAccessible = true }
        for ((level, position) in listOf(0 to 2, 1 to 1, 2 to 1)) turn.invoke(wheels(picker.window!!.decorView)[level], position, true)
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle(300)
        assertEquals("广东省 深圳市 福田区", add.v<View>(R.id.if_location).findViewById<TextView>(R.id.tv_value).text.toString())
        add.v<View>(R.id.btn_save).performClick()
        until("saved") { shadowOf(add).resultCode == 102 }
        val saved = StubServer.list("addresses").map { it.asJsonObject }.single { it["username"].asString == name }
        assertEquals(10001L, saved["uid"].asLong)
        assertEquals(listOf("广东省", "深圳市", "福田区", "深南大道3号", "13900000002"), listOf("province", "city", "area", "detail", "mobile").map { saved[it].asString })
        shadowOf(list).receiveResult(intent, 102, shadowOf(add).resultIntent)
        until("new address in the list", list) { list.has(name) && list.has("广东省深圳市福田区深南大道3号") }
    }

    @Test
    fun footprintsAndFavourites() {
        val mall = openMall()
        favouriteTheCup(mall).finish()
        mall.v<RecyclerView>(R.id.rv_func).row("商品足迹").performClick()
        val footprints = next(GoodFootprintActivity::class.java)
        until("footprint", footprints, { dump(footprints.window.decorView) }) { footprints.has("今天") && footprints.has("￥59") }
        // search with the footprint flag: the footprints found, not kept in the history
        footprints.v<View>(R.id.iv_search).performClick()
        val search = next(GoodSearchActivity::class.java)
        assertTrue(search.intent.getBooleanExtra("Boolean", false))
        search.v<EditText>(R.id.et_search).setText("保温")
        search.v<View>(R.id.btn_search).performClick()
        search.v<RecyclerView>(R.id.rv_goods).row("保温杯")
        assertTrue(com.jalriza.store.manager.MallSearchManager.getSearchHistory().none { it.key == "保温" || it.value == "保温" })
        // a tapped footprint opens its goods (the footprints' own ids are unlike their goods')
        fun footprint(price: String) = generateSequence(footprints.window.decorView.withText(price)) { it.parent as? View }.first { it.hasOnClickListeners() }
        footprint("￥59").performClick()
        val opened = next(GoodsDetailAct::class.java)
        until("the cup's detail", opened) { opened.findViewById<TextView?>(R.id.tv_good_name)?.text == "保温杯" }
        opened.finish()
        // managed: the cup's footprint checked and deleted, the seeded one (纯棉T恤, ￥79) stays
        footprints.v<View>(R.id.iv_manager).performClick()
        idle(300)
        footprint("￥59").findViewById<View>(R.id.cb_media).performClick()
        footprints.v<View>(R.id.btn_delete).performClick()
        idle(300)
        (footprints.supportFragmentManager.findFragmentByTag("RemindDialog") as DialogFragment).requireDialog().findViewById<View>(R.id.btn_define).performClick()
        fun mine() = StubServer.list("footprints").map { it.asJsonObject }.filter { it["uid"].asLong == 10001L }.map { it["sp_id"].asInt }
        until("deleted", show = { "footprints: " + mine() }) { 3 !in mine() && 5 in mine() && !footprints.has("￥59") && footprints.has("￥79") }
        mall.v<RecyclerView>(R.id.rv_func).row("商品收藏").performClick()
        val wishes = next(GoodWishActivity::class.java)
        until("favourite", wishes, { dump(wishes.window.decorView) }) { wishes.has("保温杯") }
    }

    /** More days of footprints than a page holds: scrolling down brings the next page (the seeded 纯棉T恤 of 2024-05-05, the oldest). */
    @Test
    fun footprints_nextPage() {
        val days = (1..11).map { n -> com.google.gson.JsonParser.parseString("""{"id":${9900 + n},"uid":10001,"sp_id":3,"time":${1717200000L + n * 86400}}""") }
        days.forEach { StubServer.list("footprints").add(it) }
        try {
            val app = RuntimeEnvironment.getApplication()
            val footprints = Robolectric.buildActivity(GoodFootprintActivity::class.java, Intent(app, GoodFootprintActivity::class.java)).setup().get()
            val list = footprints.v<RecyclerView>(R.id.rv_footprint)
            until("first page", footprints) { footprints.adapter.items.size == 10 }
            until("the next page", footprints, { dump(footprints.window.decorView) }) { list.scrollToPosition(list.adapter!!.itemCount - 1); footprints.has("￥79") }
        } finally {
            days.forEach { StubServer.list("footprints").remove(it) }
        }
    }

    /** Rate the goods of a done order of two goods: each rating and text reach its own goods' reviews; no blank review. */
    @Test
    fun rateGoods_fromADoneOrder() {
        val done = StubServer.find("orders", "id", 1).deepCopy().apply { addProperty("id", 51) }
        done.getAsJsonArray("car").add(done.getAsJsonArray("car")[0].deepCopy().asJsonObject.apply { addProperty("id", 103); addProperty("goods_id", 2); addProperty("goods_name", "机械键盘") })
        StubServer.list("orders").add(done)
        val detail = openOrder("机械键盘")
        until("evaluate", detail) { detail.has("已完成") && detail.v<View>(R.id.btn_evaluate).isShown }
        detail.v<View>(R.id.btn_evaluate).performClick()
        val goods = next(CommentMultipleGoodsAct::class.java)
        for ((name, id) in listOf("保温杯" to 3, "机械键盘" to 2)) {
            goods.v<RecyclerView>(R.id.rv_goods).row(name).performClick()
            val rate = next(CommentGoodsActivity::class.java)
            rate.v<RatingBarView>(R.id.rating_bar).rating = 4f
            rate.v<View>(R.id.btn_commit).performClick()
            idle(300)
            assertEquals("不可提交空白评论", toast())
            rate.v<EditText>(R.id.et_comment).setText(name + "很好")
            Thread.sleep(1000)  // the commit button takes one tap a second
            rate.v<View>(R.id.btn_commit).performClick()
            until("review of $name", show = { "last toast: " + toast() }) { StubServer.list("comments").map { it.asJsonObject }.any { it["text"].asString == name + "很好" && it["xingji"].asInt == 4 && it["sp_id"].asInt == id } }
        }
    }

    /** After-sales: a paid order's refund (refund only: reason given, a description needed) reaches the server. */
    @Test
    fun afterSales_refundOnly() {
        val paid = StubServer.find("orders", "id", 1).deepCopy().apply { addProperty("id", 50); addProperty("state2", 1) }
        paid.getAsJsonArray("car")[0].asJsonObject.addProperty("goods_name", "香薰蜡烛")
        StubServer.list("orders").add(paid)
        val detail = openOrder("香薰蜡烛")
        until("refund", detail) { detail.has("待发货") && detail.v<View>(R.id.btn_apply_refund).isShown }
        detail.v<View>(R.id.btn_apply_refund).performClick()
        val way = next(SelectAfterSaleWayAct::class.java)
        way.v<View>(R.id.way1).performClick()
        val commit = next(CommitAfterServiceAct::class.java)
        commit.v<View>(R.id.btn_commit).performClick()
        idle(300)
        assertEquals("请输入问题描述", toast())
        assertTrue(commit.has("问题描述") && commit.v<View>(R.id.if_goods_issues).findViewById<EditText>(R.id.et_value).isShown)
        commit.v<View>(R.id.if_goods_issues).findViewById<EditText>(R.id.et_value).setText("不想要了")
        Thread.sleep(1000)  // the commit button takes one tap a second
        commit.v<View>(R.id.btn_commit).performClick()
        until("after-sales") { StubServer.list("after_sales").any { it.asJsonObject.toString().contains("不想要了") } }
        // the after-sales list: the row shows its goods, its detail opens the courier form with its fields
        tapOrder(next(MyOrderListAct::class.java), "香薰蜡烛")
        val after = next(NewOrderDetailActivity::class.java)
        until("courier button", after) { after.v<View>(R.id.btn_fill_express).isShown }
        after.v<View>(R.id.btn_fill_express).performClick()
        val express = next(com.jalriza.store.activity.ReturnExpressActivity::class.java)
        assertTrue(listOf("快递公司", "快递单号", "发件人", "联系电话").all { express.has(it) })
    }

    /** A VIP goods order opens its own detail (goods, prices, only its state's buttons); a VIP-center order (no address) leaves the list working. */
    @Test
    fun orders_vipGoodsOrder() {
        val vip = StubServer.find("orders", "id", 1).deepCopy().apply { addProperty("id", 52); addProperty("state2", 0) }
        vip.getAsJsonArray("car")[0].asJsonObject.apply { addProperty("goods_id", 6); addProperty("goods_name", "会员专享礼盒"); addProperty("yjvip_id", 1) }
        val center = StubServer.find("orders", "id", 2).deepCopy().apply { addProperty("id", 53); addProperty("state2", 0); remove("address_id") }
        center.getAsJsonArray("car")[0].asJsonObject.addProperty("goods_name", "听友会员")
        StubServer.list("orders").apply { add(vip); add(center) }
        tapOrder(shortcut("我的订单", MyOrderListAct::class.java), "会员专享礼盒", "听友会员")
        val detail = next(com.jalriza.store.activity.VipGoodOrderDetailAct::class.java)
        until("VIP order detail", detail) { detail.v<RecyclerView>(R.id.rv_goods).withText("会员专享礼盒") != null && detail.has("实付款") && detail.has("SP1714530000000") }
        assertEquals(listOf(true, true, false, false), listOf(R.id.btn_pay_order, R.id.btn_cancel_order, R.id.btn_delete_order, R.id.btn_contact).map { detail.v<View>(it).isShown })
    }

    /** The test screens (nothing opens them): StoreActivity by its route; StoreListActivity's rows route on (the cart). */
    @Test
    fun testScreens_byRouteAndIntent() {
        StubServer.start()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/store/StoreActivity").navigation()
        Thread.sleep(300)
        assertTrue(next(StoreActivity::class.java).has("商城"))
        val list = Robolectric.buildActivity(StoreListActivity::class.java).setup().get()
        list.v<RecyclerView>(R.id.rv_content).row("购物车").performClick()
        Thread.sleep(300)
        next(CarListActivity::class.java)
    }
}
