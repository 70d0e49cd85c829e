package com.jalriza.business

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.gif.GifDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.google.android.material.tabs.TabLayout
import com.jalriza.business.dialog.RechargeDialog
import com.jalriza.business.view.RechargeRecordActivity
import org.robolectric.Robolectric
import com.hjq.bar.TitleBar
import com.jalriza.business.dialog.SueDialog
import com.jalriza.square.dialog.NoteOperateDialog
import com.jalriza.square.view.SquareNoteActivity
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalriza.business.dialog.ChangeBgDialog
import com.jalriza.business.dialog.ChangeBgWayDialog
import com.jalriza.business.dialog.PassWordDialog
import com.jalriza.business.dialog.TeenageSettingDialog
import com.jalriza.business.manager.TalksManager
import com.jalriza.business.widget.CustomSwipeRefreshLayout
import com.jalriza.business.widget.SessionFuncView
import com.jalriza.main.view.MainActivity
import com.jalriza.main.view.MeSettingActivity
import org.robolectric.shadows.ShadowToast
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.dialog.AddFriendStatusDialog
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.square.view.AuthorActivity
import org.robolectric.Shadows.shadowOf
import server.StubServer
import com.jalriza.business.dialog.GiftPackDialog
import com.jalriza.business.dialog.PayMoneyDialog2
import com.jalriza.business.dialog.PaySuccessDialog
import com.jalriza.business.dialog.ProtectDialog
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.common.manager.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.jalriza.business.manager.ConfigManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 1-6 from the program's start (AppStart.launch), signed in as the server's first user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // a tall screen: every row of the Me tab's list is laid out
class BusinessUiTest : SignedInTest() {
    /** The day's gift pack has been offered (the first start's test offers it again); teen mode is off. */
    @Before
    fun giftPackShownTeenModeOff() {
        ConfigManager.lastShowGiftPackTime = System.currentTimeMillis()
        AppManager.setTeenageStatus(0)
        user.addProperty("qsn_state", 0)
    }

    /** The first start: the privacy dialog's agreement link opens the page; consent brings the daily gift pack, bought by balance at checkout. */
    @Test
    fun firstStartPrivacyThenGiftPackPaidByBalance() {
        AppManager.setProtect(false)
        ConfigManager.lastShowGiftPackTime = 0
        val main = AppStart.launch()
        val protect = dialog(main, ProtectDialog::class.java)
        val text = protect.requireView().findViewById<TextView>(com.jalriza.business.R.id.tv_content).text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(protect.requireView())
        val page = dialog(main, ProtocolDialog::class.java)
        waitFor { texts(page.requireView()).contains("用户协议") } // page 41 of the server
        page.dismiss()
        click(protect.requireView(), "确定")
        assertTrue(AppManager.isProtect)
        val pack = dialog(main, GiftPackDialog::class.java)
        waitFor { pack.childFragmentManager.fragments.any { it is GiftPackDialog.GiftPackPageFragment && it.view != null } }
        pack.childFragmentManager.fragments.filterIsInstance<GiftPackDialog.GiftPackPageFragment>().first().requireView().findViewById<View>(com.jalriza.business.R.id.view_click).performClick()
        val pay = pay(main, "星钻支付")
        val result = dialog(main, PaySuccessDialog::class.java)
        assertEquals("支付成功", result.binding.tvContent.text.toString())
        assertEquals("6.00", user.get("money").asString)
        assertEquals(9, stock(1))
    }

    /** The Me tab's 星钻: a recharge paid through WeChat's stand-in stays unpaid; once the provider's notice settles it, the record shows it. */
    @Test
    fun meTabRechargeWeChatUnpaidThenRecord() {
        AppManager.setProtect(true)
        val main = AppStart.launch()
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(3)!!.select()
        clickRow(main.findViewById(com.jalriza.main.R.id.rv_func), "星钻")
        val recharge = dialog(main, RechargeDialog::class.java)
        recharge.binding.ivCheck.performClick()
        clickItem(recharge.requireView(), "30")
        pay(main, "微信支付")
        val result = dialog(main, PaySuccessDialog::class.java)
        assertEquals("支付失败", result.binding.tvContent.text.toString())
        val order = StubServer.list("pay_orders").last().asJsonObject
        assertEquals(1, order.get("state").asInt)
        assertEquals("12", user.get("money").asString)
        notifyPaid("money_order", order.get("order_id").asString)
        result.binding.btnAction.performClick()
        waitFor { recharge.dialog!!.isShowing }
        recharge.binding.tvRecord.performClick()
        val record = opened(main, RechargeRecordActivity::class.java)
        waitFor { texts(record.window.decorView).contains("+30.00") }
        assertTrue(texts(record.window.decorView).none { it == "暂无数据" }) // its rows only
    }

    /**
     * A user's page (the square's author page): 星星, 爱心, then 玫瑰 again chosen (each cell shows its GIF), 66 roses
     * given with 3 in stock buy the rest from the balance and raise the author's popularity; asking to add the user as
     * a friend sends a request, asking again shows it pending.
     */
    @Test
    fun authorPageGiftAndAddFriend() {
        user.addProperty("money", "100")
        StubServer.list("friend_requests").asList().clear()
        val author = author()
        val before = StubServer.find("users", "user_id", 10002).let { if (it.has("popularity") && !it.get("popularity").isJsonNull) it.get("popularity").asInt else 0 }
        author.findViewById<View>(com.jalriza.square.R.id.tv_gift).performClick()
        val gift = dialog(author, GiftDialog::class.java)
        waitFor { gift.binding.tvNum.text.toString() == "66" && gift.binding.tvAccountMoney.text.toString() == "100.00" }
        fun pic(name: String) = generateSequence(find(gift.requireView(), name)) { it.parent as? View }.first { it.parent is RecyclerView }
            .findViewById<ImageView>(com.jalriza.business.R.id.iv_photo).drawable
        for (name in listOf("星星", "爱心", "玫瑰")) clickItem(gift.requireView(), name)
        waitFor { gift.binding.tvPopularity.text.toString() == "人气值 +10" && listOf("玫瑰", "星星", "爱心").all { pic(it) is GifDrawable } }
        ShadowToast.reset()
        gift.binding.btnGiving.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "赠送成功" }
        assertEquals(0, stock(1))
        assertEquals("37.00", user.get("money").asString)
        assertEquals(before + 660, StubServer.find("users", "user_id", 10002).get("popularity").asInt)
        waitFor { gift.binding.tvAccountMoney.text.toString() == "37.00" }
        gift.dismiss()

        author.findViewById<View>(com.jalriza.square.R.id.tv_add_friend).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "申请成功，请等待好友通过~" }
        assertEquals(10002L, StubServer.list("friend_requests").last().asJsonObject.get("mid").asLong)
        author.findViewById<View>(com.jalriza.square.R.id.tv_add_friend).performClick()
        val status = dialog(author, AddFriendStatusDialog::class.java)
        assertEquals("已申请，请等待好友通过~", status.binding.tvContent.text.toString())
    }

    /** Balance short: giving 66 roses with 12 diamonds asks to recharge (the recharge dialog opens) and gives nothing. */
    @Test
    fun giftWithBalanceShortOpensRecharge() {
        val author = author()
        author.findViewById<View>(com.jalriza.square.R.id.tv_gift).performClick()
        val gift = dialog(author, GiftDialog::class.java)
        waitFor { gift.binding.tvNum.text.toString() == "66" && gift.binding.tvAccountMoney.text.toString() == "12.00" }
        ShadowToast.reset()
        gift.binding.btnGiving.performClick()
        dialog(author, RechargeDialog::class.java)
        assertEquals("星钻不足，请先充值", ShadowToast.getTextOfLatestToast())
        assertEquals(3, stock(1))
    }

    /** 66 roses given twice with 3 in stock: the page's count goes, and each time just the missing ones are bought (63, then 66). */
    @Test
    fun giftTwiceLowersTheCount() {
        user.addProperty("money", "200")
        val author = author()
        author.findViewById<View>(com.jalriza.square.R.id.tv_gift).performClick()
        val gift = dialog(author, GiftDialog::class.java)
        waitFor { gift.binding.tvNum.text.toString() == "66" && find(gift.requireView(), "剩余：3") != null }
        for (left in listOf("137.00", "71.00")) {
            ShadowToast.reset()
            Thread.sleep(1000) // past the button's throttle
            gift.binding.btnGiving.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "赠送成功" && gift.binding.tvAccountMoney.text.toString() == left }
        }
        assertEquals(null, find(gift.requireView(), "剩余：3"))
    }

    /** No recharge amounts at the server: the Me tab's 星钻 still opens the recharge dialog, with the amount to type. */
    @Test
    fun rechargeWithNoAmounts() {
        val business = StubServer.db.getAsJsonObject("business")
        val amounts = business.remove("recharge")
        try {
            business.add("recharge", com.google.gson.JsonArray())
            val main = me()
            clickRow(main.findViewById(com.jalriza.main.R.id.rv_func), "星钻")
            val recharge = dialog(main, RechargeDialog::class.java)
            waitFor { recharge.requireView().findViewById<View>(com.jalriza.business.R.id.et_price) != null }
        } finally {
            business.add("recharge", amounts)
        }
    }

    /** The payment result stays up on back: only its buttons close it and report to the recharge dialog. */
    @Test
    fun payResultStaysOnBack() {
        val main = me()
        clickRow(main.findViewById(com.jalriza.main.R.id.rv_func), "星钻")
        val recharge = dialog(main, RechargeDialog::class.java)
        recharge.binding.ivCheck.performClick()
        clickItem(recharge.requireView(), "30")
        pay(main, "微信支付")
        val result = dialog(main, PaySuccessDialog::class.java).requireDialog()
        result.onBackPressed()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(result.isShowing)
    }

    /**
     * Teen mode from the Me tab's settings: the first visit sets a password; the content switched to teen content
     * is refused with a wrong password and kept on the server with the right one.
     */
    @Test
    fun settingsTeenModeWithPassword() {
        val main = me()
        main.findViewById<View>(com.jalriza.main.R.id.btn_setting).performClick()
        val setting = opened(main, MeSettingActivity::class.java)
        setting.findViewById<SessionFuncView>(com.jalriza.main.R.id.sf_teenage_model).getChildAt(0).performClick() // its body
        val teen = dialog(setting, TeenageSettingDialog::class.java)
        password(setting, "1234")
        assertEquals("1234", TalksManager.teenageSettingPwd)
        waitFor { texts(teen.requireView()).containsAll(listOf("青少年模式", "设置可浏览的内容范围", "内容范围", "全部")) } // title, range, the loaded value
        teen.requireView().findViewById<SessionFuncView>(com.jalriza.business.R.id.sf_video).getChildAt(0).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.window!!.decorView.let { root ->
            fun wheel(v: View): WheelView? = v as? WheelView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
            wheel(root)!!.setDefaultPosition(1)
            click(root, "确定")
        }
        assertTrue(texts(teen.requireView()).contains("青少年内容")) // the chosen value
        val commit = teen.requireView().findViewById<View>(com.jalriza.business.R.id.btn_commit)
        ShadowToast.reset()
        commit.performClick()
        password(setting, "0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "密码错误!请重新输入" }
        assertEquals(0, user.get("qsn_state").asInt)
        commit.performClick()
        password(setting, "1234")
        waitFor { ShadowToast.getTextOfLatestToast() == "设置成功" }
        assertEquals(1, user.get("qsn_state").asInt)
        assertEquals(1, AppManager.teenageStatus)
    }

    /** The settings screen recreated (a rotation) while teen mode asks for its first password: the password dialog is restored as it was. */
    @Test
    fun passwordDialogRestoredOnRecreation() {
        val main = me()
        main.findViewById<View>(com.jalriza.main.R.id.btn_setting).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(MeSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        screen.get().findViewById<SessionFuncView>(com.jalriza.main.R.id.sf_teenage_model).getChildAt(0).performClick()
        dialog(screen.get(), PassWordDialog::class.java)
        val restored = dialog(screen.recreate().get(), PassWordDialog::class.java)
        assertEquals("设置密码", restored.requireView().findViewById<TextView>(com.jalriza.business.R.id.tv_title).text.toString())
    }

    /** A tap on the Me tab's header offers the ways to change the background; the built-in ones are the server's. */
    @Test
    fun meTabBackgroundChoices() {
        val main = me()
        val swipe = main.findViewById<CustomSwipeRefreshLayout>(com.jalriza.main.R.id.swipe_refresh)
        swipe.onSingleClick!!.invoke(10f, 10f)
        val way = dialog(main, ChangeBgWayDialog::class.java)
        way.requireView().findViewById<View>(com.jalriza.business.R.id.btn_choose).performClick()
        val bg = dialog(main, ChangeBgDialog::class.java)
        val list = bg.requireView().findViewById<RecyclerView>(com.jalriza.business.R.id.rv_bg)
        waitFor { list.adapter?.itemCount == 2 }
        waitFor { list.childCount == 2 && list.getChildAt(1).height > 0 } // both laid out, in sight
    }

    /**
     * The report menu of a note's page (the square's note detail, its "more"): submitting with no reason chosen is
     * refused (the first type comes chosen); with a type and a reason the server keeps the report.
     */
    @Test
    fun noteReportNeedsAReason() {
        AppManager.setProtect(true)
        val main = AppStart.launch()
        val note = Robolectric.buildActivity(SquareNoteActivity::class.java, Intent(main, SquareNoteActivity::class.java).putExtra("Long", 1L)).setup().get()
        waitFor { texts(note.window.decorView).contains("今天的晚霞很好看") } // the note loaded: its menu reports it
        note.findViewById<TitleBar>(com.jalriza.square.R.id.title_bar).rightView.performClick()
        val menu = dialog(note, NoteOperateDialog::class.java)
        val items = firstList(menu.requireView())
        waitFor { items.findViewHolderForAdapterPosition(0) != null }
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 投诉, the menu's first entry
        val sue = dialog(note, SueDialog::class.java)
        val reports = StubServer.list("reports").size()
        waitFor { find(sue.requireView(), "诈骗") != null } // the first type comes chosen, with its reasons
        ShadowToast.reset()
        click(sue.requireView(), "提交")
        assertEquals("请选择具体原因", ShadowToast.getTextOfLatestToast())
        assertEquals(reports, StubServer.list("reports").size())
        clickItem(sue.requireView(), "骚扰")
        clickItem(sue.requireView(), "广告刷屏")
        click(sue.requireView(), "提交")
        waitFor { StubServer.list("reports").size() == reports + 1 }
        val report = StubServer.list("reports").last().asJsonObject
        assertEquals("骚扰-广告刷屏", report.get("reason").asString)
        assertEquals("index/toushu_goods", report.get("target").asString) // a note's report (type 2)
    }

    private fun firstList(v: View): RecyclerView = v as? RecyclerView ?: (0 until (v as ViewGroup).childCount).firstNotNullOf { (v.getChildAt(it) as? ViewGroup)?.let { c -> runCatching { firstList(c) }.getOrNull() } }

    /** Types the password into the password dialog shown and confirms it. */
    private fun password(activity: FragmentActivity, pwd: String) {
        val dialog = dialog(activity, PassWordDialog::class.java)
        dialog.requireView().findViewById<EditText>(com.jalriza.business.R.id.et_pwd).setText(pwd)
        dialog.requireView().findViewById<View>(com.jalriza.business.R.id.btn_define).performClick()
        waitFor { dialogs(activity.supportFragmentManager).none { it is PassWordDialog } }
    }

    /** The Me tab, signed in, past the privacy consent. */
    private fun me(): MainActivity {
        AppManager.setProtect(true)
        val main = AppStart.launch()
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(3)!!.select()
        return main
    }

    /** The author page of user 10002, by its route. */
    private fun author(): AuthorActivity {
        AppManager.setProtect(true)
        val main = AppStart.launch()
        ARouter.getInstance().build("/square/AuthorActivity").withLong("Long", 10002).navigation(main)
        Thread.sleep(300)
        return opened(main, AuthorActivity::class.java).also { page -> waitFor { texts(page.window.decorView).contains("阿听") } }
    }

    /** Chooses the way to pay in the checkout and pays: the checkout dialog. */
    private fun pay(activity: FragmentActivity, way: String): PayMoneyDialog2 {
        val pay = dialog(activity, PayMoneyDialog2::class.java)
        waitFor { find(pay.requireView(), way) != null }
        clickItem(pay.requireView(), way)
        pay.binding.btnAction.performClick()
        return pay
    }

    /** What the payment provider's server tells ours once the user has paid (the app never sends it). */
    private fun notifyPaid(type: String, orderId: String) {
        val url = java.net.URL(System.getProperty("server.url") + "/api/order/pay_notify?user_id=10001&type=$type&order_id=$orderId")
        (url.openConnection() as java.net.HttpURLConnection).run { requestMethod = "POST"; inputStream.readBytes(); disconnect() }
    }

    // ---- the way through the screens ----

    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        (if (it is DialogFragment) listOf(it) else emptyList()) + if (it.isAdded) dialogs(it.childFragmentManager) else emptyList()
    }

    /** The dialog of that class shown over the activity (waits for its view). */
    fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T {
        waitFor { dialogs(activity.supportFragmentManager).any { type.isInstance(it) && it.view != null } }
        return type.cast(dialogs(activity.supportFragmentManager).first { type.isInstance(it) && it.view != null })
    }

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the list row (or the view) that shows text. */
    fun clickItem(root: View, text: String) {
        waitFor { find(root, text) != null }
        var v: View = find(root, text)!!
        while (v.parent is View && v.parent !is RecyclerView) v = v.parent as View
        (if (v.parent is RecyclerView) v else find(root, text)!!).performClick()
    }

    /** Scrolls the list to the row that shows text and clicks it. */
    fun clickRow(list: RecyclerView, text: String) {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            waitFor { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            if (find(row, text) != null) return row.performClick().let { }
        }
        throw AssertionError("no row $text")
    }

    fun <T : Activity> opened(activity: Activity, type: Class<T>): T {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun click(root: View, text: String) {
        waitFor { find(root, text) != null }
        find(root, text)!!.performClick()
    }
}
