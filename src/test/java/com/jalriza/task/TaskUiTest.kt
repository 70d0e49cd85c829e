package com.jalriza.task

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.jalriza.common.manager.AppManager
import com.jalriza.main.view.MainActivity
import com.jalriza.task.activity.CashWithdrawalAct
import com.jalriza.task.activity.CheckoutAct
import com.jalriza.task.activity.IntegralRecordsAct
import com.jalriza.task.activity.IntegralRuleAct
import com.jalriza.task.activity.PopularityExchangeActivity
import com.jalriza.task.activity.PopularityExchangeRecordActivity
import com.jalriza.task.activity.PopularityRecordActivity
import com.jalriza.task.activity.WithdrawalRecordAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

/** Tasks and points (job 11) from the app's start (signed in as the server's first user): the Me tab's 签到 and 人气值 entries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TaskUiTest {
    private val user: JsonObject get() = StubServer.find("users", "user_id", 10001)
    private lateinit var main: MainActivity

    @Before
    fun start() {
        StubServer.start()
        StubServer.SESSIONS["task-ui"] = 10001L
        AppManager.setUserToken("task-ui")
        AppManager.setUserId(10001L)
        user.addProperty("jifen", 1200)
        user.addProperty("popularity", 80)
        user.remove("qiandao")
        user.remove("renwu")
        main = AppStart.launch()
        // ARouter keeps the context of its first init (this JVM's first test): its routes start activities on this test's app.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }
            .set(null, RuntimeEnvironment.getApplication())
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(3)!!.select()
        settle()
    }

    private fun settle(ms: Long = 300) = repeat((ms / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) if (System.currentTimeMillis() < end) settle(40) else throw AssertionError("timed out")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the item of the Me tab's function list that shows text. */
    private fun meFunction(text: String) {
        val grid = main.findViewById<RecyclerView>(com.jalriza.main.R.id.rv_func)
        for (i in 0 until grid.adapter!!.itemCount) if (find(grid, text) == null) { grid.scrollToPosition(i); settle(40) }
        var v = find(grid, text)!!
        while (v.parent !== grid) v = v.parent as View
        v.performClick()
        Thread.sleep(300) // ARouter's interceptors run on its own threads
    }

    /** The activity that activity (or ARouter, on the application, when null) started last, set up. */
    private fun <T : Activity> opened(activity: Activity?, type: Class<T>): T {
        var intent: android.content.Intent? = null
        val from = if (activity == null) shadowOf(RuntimeEnvironment.getApplication()) else shadowOf(activity)
        until { from.nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    private fun shows(a: Activity, vararg wanted: String) = until { texts(a.window.decorView).let { t -> wanted.all { w -> t.any { it.contains(w) } } } }

    /** A finger's tap at the middle of v, dispatched through a's window as the screen would. */
    private fun touch(a: Activity, v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        settle()
    }

    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    private fun RecyclerView.tap(pos: Int) {
        until { childCount > pos }
        getChildAt(pos).performClick()
    }

    private fun checkout() = meFunction("签到").let { opened(null, CheckoutAct::class.java) }

    /** Me → 签到 (CheckoutAct): day 1 signed, its prize added; the sign-in task's prize claimed. */
    @Test
    fun signInCalendarWithTasksAndPrizes() {
        val checkout = checkout()
        shows(checkout, "1200", "已签到0天")
        checkout.binding.rvDaily.tap(0)
        shows(checkout, "1205", "已签到1天", "已签到")
        assertEquals(1, user.getAsJsonObject("qiandao")["days"].asInt)

        until { checkout.binding.rvTask.childCount > 0 }
        val claim = checkout.binding.rvTask.getChildAt(0).findViewById<TextView>(com.jalriza.store.R.id.tv_task_state)
        until { claim.text == "领取" }
        claim.performClick()
        shows(checkout, "1215", "已领取")
        assertEquals(1215, user["jifen"].asInt)
    }

    /** CheckoutAct → 去兑换 (CashWithdrawalAct): 500 points to 5 diamonds; the exchange record, the points history, the rules; each screen under its title. */
    @Test
    fun pointsToDiamonds() {
        val money = user["money"].asDouble
        val checkout = checkout()
        checkout.binding.tvExchange.performClick()
        val cash = opened(checkout, CashWithdrawalAct::class.java)
        shows(cash, "积分兑换")
        cash.binding.rvRecords.tap(1)
        cash.binding.btnWithdraw.performClick()
        until { cash.binding.tvArrival.text == "700" }
        assertEquals(Pair(700, money + 5), user["jifen"].asInt to user["money"].asDouble)

        cash.binding.tvRecord.performClick()
        shows(opened(cash, WithdrawalRecordAct::class.java), "兑换5星钻")
        cash.binding.tvConfirm.performClick()
        opened(cash, IntegralRuleAct::class.java).let { shows(it, "积分规则"); until { "积分" in it.binding.tvContent.text } }
        checkout.binding.ivIntegralRecord.performClick()
        shows(opened(checkout, IntegralRecordsAct::class.java), "积分记录", "兑换星钻", "-500")
    }

    /** The signed-in user's popularity records at the server: count of them, gifts of 星星 and 玫瑰 by turns. */
    private fun popularityRecords(count: Int) {
        val log = StubServer.list("renqi_log").apply { asList().removeIf { it.asJsonObject["uid"].asLong == 10001L } }
        repeat(count) { log.add(com.google.gson.JsonParser.parseString("{id: ${100 + it}, uid: 10001, mid: 10002, nickname: '阿乐', avatar: '', " +
            "name: '${if (it % 2 == 0) "星星" else "玫瑰"}', image: '', num: 1, popularity: '10', xid: 1, addtime: '2024-05-01 20:15:00', ydtime: 0}")) }
    }

    /**
     * Me → 人气值 (PopularityRecordActivity): its 25 records, page by page as the list is scrolled, to the last;
     * 兑换 (PopularityExchangeActivity): its rules picture; 10 popularity to 1 diamond; its record; back, the balance left
     * on 人气值, where 兑换 starts again from it.
     */
    @Test
    fun popularityRecordsAndExchange() {
        popularityRecords(25)
        val records = openPopularity()
        shows(records, "80", "星星", "玫瑰")
        val list = records.binding.rvPopularity
        until { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 25 } // no load-more row left
        settle(1000)
        assertEquals(25, list.adapter!!.itemCount)
        records.binding.tvExchange.performClick()
        val exchange = opened(records, PopularityExchangeActivity::class.java)
        exchange.binding.tvNote.performClick() // 兑换规则: the rules picture over the whole screen, closed by a tap
        until { exchange.binding.clMiddle.isShown && exchange.binding.ivArrow.drawable is android.graphics.drawable.BitmapDrawable }
        touch(exchange, exchange.binding.btnSubmit) // a finger on 立即兑换 lands on the cover, which closes; the button gets nothing
        assertFalse(exchange.binding.clMiddle.isShown)
        assertNotEquals("请选择兑换额度", ShadowToast.getTextOfLatestToast())
        exchange.binding.rvList.tap(0)
        exchange.binding.btnSubmit.performClick()
        until { exchange.binding.tvPoints.text.toString() == "70" }
        assertEquals(70, user["popularity"].asInt)
        exchange.binding.tvTime.performClick()
        shows(opened(exchange, PopularityExchangeRecordActivity::class.java), "兑换1星钻", "-10")
        exchange.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(records).receiveResult(exchange.intent, shadowOf(exchange).resultCode, shadowOf(exchange).resultIntent)
        until { records.binding.tvPopularity.text.toString() == "70" }
        records.binding.tvExchange.performClick()
        assertEquals(70, opened(records, PopularityExchangeActivity::class.java).intent.getIntExtra("Int", 0))
    }

    private fun openPopularity() = meFunction("人气值").let { opened(null, PopularityRecordActivity::class.java) }

    /** Refusals: today already signed; no amount chosen; too few points; too little popularity (no records: the empty view). */
    @Test
    fun refusals() {
        user.addProperty("jifen", 50)
        user.addProperty("popularity", 5)
        val checkout = checkout()
        checkout.binding.rvDaily.tap(0)
        shows(checkout, "已签到1天")
        checkout.binding.rvDaily.tap(1)
        toast("今天已签到")
        assertEquals(55, user["jifen"].asInt)

        checkout.binding.tvExchange.performClick()
        val cash = opened(checkout, CashWithdrawalAct::class.java)
        cash.binding.btnWithdraw.performClick()
        toast("请选择兑换额度")
        cash.binding.rvRecords.tap(0)
        cash.binding.btnWithdraw.performClick()
        toast("积分不足")
        assertEquals(55, user["jifen"].asInt)

        popularityRecords(0)
        val exchange = openPopularity().let { // no records: the empty view instead of the list
            until { it.binding.rvPopularity.visibility == View.GONE && it.binding.clRvParent.run { getChildAt(childCount - 1).isShown } }
            it.binding.tvExchange.performClick(); opened(it, PopularityExchangeActivity::class.java)
        }
        exchange.binding.rvList.tap(0)
        exchange.binding.btnSubmit.performClick()
        toast("人气值不足")
        assertEquals(5, user["popularity"].asInt)
    }
}
