package com.jalriza.main

import android.Manifest
import android.app.NotificationManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.braleno.listen.AppStart
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.jalriza.business.dialog.GiftPackDialog
import com.jalriza.business.dialog.PayMoneyDialog2
import com.jalriza.business.dialog.ProtectDialog
import com.jalriza.business.dialog.ProtocolDialog
import com.jalriza.common.manager.AppManager
import com.jalriza.login.dialog.LoginDialog
import com.jalriza.main.MainUi.click
import com.jalriza.main.MainUi.dialog
import com.jalriza.main.MainUi.opened
import com.jalriza.main.MainUi.shows
import com.jalriza.main.MainUi.toast
import com.jalriza.main.MainUi.until
import com.jalriza.main.dialog.EditNicknameDialog
import com.jalriza.main.view.AccountBanActivity
import com.jalriza.main.view.InfoActivity
import com.jalriza.main.view.MainActivity
import com.jalriza.main.view.MainService
import com.jalriza.main.view.ViewMeActivity
import com.jalriza.main.view.VipSubscribeActivity
import com.jalriza.main.repository.MainRepository
import com.jalriza.main.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

/**
 * Login, the home start checks and the Me tab's screens (jobs 1-4, 10, 11), each from the app's start.
 * Name order: the first start runs first in this JVM (the gift pack shows once a day).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MainUiTest {
    private val me get() = StubServer.find("users", "mobile", "13800000000")

    /** The app's start (signed in as mobile, or signed out for null), on the Me tab. */
    private fun meTab(mobile: String? = "13800000000") = MainUi.start(mobile).also { MainUi.tab(it, 3) }

    /** Signed out, the Me tab's 登录/注册 → the login dialog, the terms agreed, 13800000000 entered and sent on. */
    private fun loginDialog(): Pair<MainActivity, android.view.View> {
        val main = meTab(mobile = null)
        click(main.window.decorView, "登录/注册")
        val login = dialog(main, LoginDialog::class.java).requireView()
        login.findViewById<CheckBox>(com.jalriza.login.R.id.cb).isChecked = true
        login.findViewById<EditText>(com.jalriza.login.R.id.et_number).setText("13800000000")
        click(login, "下一步")
        return main to login
    }

    /** The first start (job 2): the privacy consent, then the notification permission, then the gift pack. */
    @Test
    fun appStartAsksConsentThenNotificationsThenGiftPack() {
        server.StubServer.start()
        com.jalriza.login.TestServer.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = AppStart.launch()
        click(dialog(main, ProtectDialog::class.java).requireView(), "确定")
        assertTrue(AppManager.isProtect)
        assertTrue(until { shadowOf(main).lastRequestedPermission != null })
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        dialog(main, GiftPackDialog::class.java)
    }

    /** The start checks (job 2): a newer version at the server is offered. */
    @Test
    fun appStartOffersUpdate() {
        StubServer.start()
        StubServer.db.getAsJsonObject("version").apply { addProperty("androidVersionCode", 2); addProperty("androidVersionName", "1.0.1") }
        try {
            val main = MainUi.start()
            assertTrue(shows(dialog(main, com.jalriza.main.dialog.UpdateAppDialog::class.java).requireView(), "1.0.1"))
        } finally {
            StubServer.db.getAsJsonObject("version").apply { addProperty("androidVersionCode", 1); addProperty("androidVersionName", "1.0.0") }
        }
    }

    /** Login's rules (job 1): a wrong SMS code and a wrong password are refused with the server's words; a banned account goes to the ban screen. */
    @Test
    fun loginRefusals() {
        val (main, login) = loginDialog()
        MainUi.smsCode("13800000000")
        login.findViewById<EditText>(com.jalriza.login.R.id.et_code_number).setText("000000")
        click(login, "登录")
        assertTrue(toast("验证码错误"))
        click(login.findViewById<android.view.View>(com.jalriza.login.R.id.btn_back))
        click(login, "密码登录")
        login.findViewById<EditText>(com.jalriza.login.R.id.et_pwd).setText("wrong")
        click(login, "下一步")
        assertTrue(toast("手机号或密码错误"))
        me.apply { addProperty("fenghao", 1); addProperty("fenghaoly", "违规发言") }
        try {
            click(login, "验证码登录")
            click(login, "下一步")
            login.findViewById<EditText>(com.jalriza.login.R.id.et_code_number).setText(MainUi.smsCode("13800000000"))
            click(login, "登录")
            assertTrue(shows(opened(main, AccountBanActivity::class.java).window.decorView, "违规发言"))
        } finally {
            me.addProperty("fenghao", 0)
        }
    }

    /** Login from the Me tab (job 1): the SMS code the server sent signs in; the tab shows the account. */
    @Test
    fun loginFromMeTab() {
        val (main, login) = loginDialog()
        login.findViewById<EditText>(com.jalriza.login.R.id.et_code_number).setText(MainUi.smsCode("13800000000"))
        click(login, "登录")
        assertTrue(until { AppManager.userToken.isNotEmpty() })
        assertTrue(shows(main.window.decorView, "小听"))
    }

    /** The login dialog's 《用户协议》 (job 1): a long agreement scrolls within its page to its last line. */
    @Test
    fun loginAgreementScrollsToItsEnd() {
        val main = meTab(mobile = null)
        val page = StubServer.find("pages", "id", 41)
        page.addProperty("detail", page["detail"].asString + (1..120).joinToString("") { "<p>第${it}条</p>" })
        click(main.window.decorView, "登录/注册")
        click(dialog(main, LoginDialog::class.java).requireView().findViewById<android.view.View>(com.jalriza.login.R.id.tv_agreement))
        val text = dialog(main, ProtocolDialog::class.java).requireView().findViewById<TextView>(com.jalriza.business.R.id.tv_content)
        assertTrue(until { text.text.contains("第120条") })
        assertTrue(MainUi.dragToEnd(text))
    }

    /** MainService started (startService, or the system restarting it, as it is sticky) runs in the foreground with a notification. */
    @Test
    fun mainServiceStartedInForeground() {
        val service = Robolectric.buildService(MainService::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).lastForegroundNotification != null)
    }

    /** A closed home screen lets go of its binding to MainService (a bound service, and its polling, end with it). */
    @Test
    fun mainServiceUnboundWhenHomeCloses() {
        MainUi.start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val before = app.boundServiceConnections.toList()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val mine = app.boundServiceConnections - before.toSet()
        home.pause().stop().destroy()
        assertTrue(mine.isNotEmpty() && app.unboundServiceConnections.containsAll(mine))
    }

    /** The emoji preload with no network: it ends, its dialog closed and the error told, instead of loading again forever. */
    @Test
    fun emojiPreloadWithNoNetwork() {
        var error: String? = null
        var dismissed = false
        System.setProperty("server.url", "http://127.0.0.1:9") // nothing answers there
        try {
            MainViewModel(MainRepository()).cacheImage(onDismissDialog = { dismissed = true }, onError = { error = it })
            assertTrue(until(10_000) { dismissed && error != null })
        } finally {
            StubServer.start() // the app points at the server again
        }
    }

    /**
     * The Me tab (job 3): the header from the server (new accounts made by SMS login and the seeded 客服阿禾 each show
     * their own ID; 关注 and 粉丝 open those lists); a nickname change is a paid order, left unpaid, so the name stays.
     */
    @Test
    fun meTabAndUnpaidNicknameChange() {
        for (mobile in listOf("13900000041", "13900000042", "13800000004"))
            assertTrue(shows(meTab(mobile).window.decorView, "ID：" + StubServer.find("users", "mobile", mobile)["user_id"].asString))
        val main = meTab()
        assertTrue(shows(main.window.decorView, "ID：10001"))
        for ((count, list) in listOf(R.id.tv_follow_count to "我的关注", R.id.tv_fans_count to "我的粉丝")) {
            click(main, count)
            val page = opened(main, com.jalriza.square.view.FanFollowActivity::class.java)
            MainUi.settle() // its page is chosen 80 ms after the start
            val shown = page.supportFragmentManager.findFragmentByTag("f" + page.binding.vpFanFollow.currentItem)!!
            assertTrue(list, shows(shown.requireView(), list))
        }
        assertTrue(shows(main.window.decorView, "小听"))
        click(main, R.id.iv_edit_name)
        val edit = dialog(main, EditNicknameDialog::class.java).requireView()
        edit.findViewById<EditText>(R.id.et_value).setText("新昵称")
        click(edit, "确认修改")
        dialog(main, PayMoneyDialog2::class.java)
        val order = StubServer.list("pay_orders").last().asJsonObject
        assertEquals("nickname_order" to 1, order["type"].asString to order["state"].asInt)
        assertEquals("小听", me["nickname"].asString)
        click(main.window.decorView, "购物") // the function grid's first item: the mall, by its route
        var started: android.content.Intent? = null
        assertTrue(until { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        assertEquals("com.jalriza.store.activity.MallMainActivity", started!!.component!!.className)
    }

    /** The Me tab → who viewed me. */
    private fun whoViewedMe(): ViewMeActivity = meTab().let { main -> click(main, R.id.tv_view_me_count); opened(main, ViewMeActivity::class.java) }

    /** As a member (who viewed me is for members) while block runs: who viewed me → a visitor's home page. */
    private fun asMemberOnAVisitorsHome(block: (home: com.jalriza.chat.view.FriendHomePageActivity) -> Unit) {
        me.addProperty("yjvip", "[{\"type\":99,\"time\":${System.currentTimeMillis() / 1000 + 86_400}}]")
        try {
            val viewMe = whoViewedMe()
            click(viewMe.window.decorView, "去看看")
            block(opened(viewMe, com.jalriza.chat.view.FriendHomePageActivity::class.java))
        } finally {
            me.addProperty("yjvip", "[]")
        }
    }

    /**
     * The business card (job 12) from its real entry: a visitor's row in "who viewed me" (a member's) opens their
     * home page; its header opens the card menu, whose "查看名片" previews the card the server holds.
     */
    @Test
    fun businessCardFromVisitorsHome() {
        StubServer.start()
        me.addProperty("business_card_bg", "files/card.png")
        asMemberOnAVisitorsHome { home ->
            assertEquals(10002L, home.intent.getLongExtra("Long", 0))
            assertTrue(shows(home.window.decorView, "阿听"))
            click(home, com.jalriza.chat.R.id.cl_header)
            click(dialog(home, com.jalriza.main.dialog.ChangeBusinessCardDialog::class.java).requireView(), "查看名片")
            val preview = shadowOf(home).nextStartedActivity
            assertEquals(com.jalriza.business.view.HtmlImagePreviewActivity::class.java.name, preview.component!!.className)
            assertEquals("[\"files/card.png\"]", preview.getStringExtra("String"))
        }
    }

    /**
     * The home's badge (job 2): while the app runs, 阿听 sends a new account a message at the server; the app's own
     * polling (started with the messages tab) brings it, and the messages tab's badge shows the server's unread count, 1
     * (the badge's every change is kept as it shows).
     */
    @Test
    fun messageBadgeFromPolling() {
        com.jalriza.chat.ChatTestKit.signIn() // keeps 阿听's session
        val main = MainUi.start("13900000031")
        val tab = main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_main).getTabAt(0)!!.customView!!
        val badge = tab.findViewById<android.widget.TextView>(com.jalriza.business.R.id.tv_count)
        val shown = java.util.Collections.synchronizedList(mutableListOf<String>())
        badge.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) { if (badge.isShown) shown.add(s.toString()) }
        })
        val id = StubServer.find("users", "mobile", "13900000031")["user_id"].asString
        com.jalriza.chat.ChatTestKit.call(com.jalriza.chat.ChatTestKit.ATING, "news/news_all_add3", mapOf("news_id" to id, "content" to "在吗"))
        assertTrue("$shown", until(15_000) { "1" in shown })
    }

    /**
     * The business card's background (job 12): from a visitor's home, the card menu's "更换名片背景" → the gallery →
     * the picker's photo (MediaStore's one) → uploaded and saved at the server as the user's card.
     */
    @Test
    fun businessCardBackgroundChange() {
        StubServer.start()
        me.addProperty("business_card_bg", "")
        val photo = MainUi.gallery("card.jpg").single()
        asMemberOnAVisitorsHome { home ->
            click(home, com.jalriza.chat.R.id.cl_header)
            click(dialog(home, com.jalriza.main.dialog.ChangeBusinessCardDialog::class.java).requireView(), "更换名片背景")
            MainUi.pickPhotos(home, 1)
            assertTrue(until(10_000) { me["business_card_bg"].asString.contains("/files/") })
            assertTrue(java.net.URL(me["business_card_bg"].asString).readBytes().contentEquals(photo.readBytes()))
            assertTrue(toast("设置成功"))
        }
    }

    /** The Me tab's function grid (job 3): history, check-in, popularity and drafts open their screens by route; 星钻 opens the recharge list. */
    @Test
    fun meTabGridOpensEachScreen() {
        val main = meTab()
        assertTrue(shows(main.window.decorView, "购物"))
        val grid = generateSequence(MainUi.find(main.window.decorView, "购物")) { it.parent as? android.view.View }
            .filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        fun tap(item: String) { // scrolled into view, as a finger would
            val pos = (grid.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items
                .indexOfFirst { (it as com.jalriza.business.data.KeyValueEntity).key == item }
            grid.scrollToPosition(pos)
            check(until { grid.layoutManager!!.findViewByPosition(pos) != null }) { item }
            click(grid.layoutManager!!.findViewByPosition(pos)!!)
        }
        for ((item, screen) in listOf("浏览记录" to "NoteBrowseHistoryActivity", "签到" to "CheckoutAct",
                "人气值" to "PopularityRecordActivity", "草稿箱" to "NoteDraftsActivity")) {
            tap(item)
            var started: android.content.Intent? = null
            assertTrue(item, until { shadowOf(main).nextStartedActivity?.also { started = it } != null })
            assertEquals(item, screen, started!!.component!!.className.substringAfterLast('.'))
            val opened = org.robolectric.Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<android.app.Activity>, started).setup().get()
            assertTrue(item, MainUi.texts(opened.window.decorView).isNotEmpty() && !opened.isFinishing)
        }
        tap("星钻")
        assertTrue(shows(dialog(main, com.jalriza.business.dialog.RechargeDialog::class.java).requireView(), "充值"))
    }

    /**
     * The Me tab's background (job 3): a tap above the header's info offers the ways (ChangeBgWayDialog); "软件内置" lists
     * the server's backgrounds (ChangeBgDialog); the preview's choice is saved at the server and loaded into the header.
     */
    @Test
    fun meTabBackgroundChoice() {
        val main = meTab()
        val swipe = main.findViewById<com.jalriza.business.widget.CustomSwipeRefreshLayout>(R.id.swipe_refresh)
        // the layout takes a tap as a down and an up within 200 ms of real time, seen as it intercepts them (the up
        // reaches it only when a child took the down: the header's behaviour does or not by its scroll state)
        val way = until(20_000) {
            val at = System.currentTimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                swipe.onInterceptTouchEvent(android.view.MotionEvent.obtain(at, at, action, swipe.width - 5f, 5f, 0))
            runCatching { dialog(main, com.jalriza.business.dialog.ChangeBgWayDialog::class.java) }.isSuccess
        }
        assertTrue("no ChangeBgWayDialog", way)
        click(dialog(main, com.jalriza.business.dialog.ChangeBgWayDialog::class.java).requireView(), "软件内置")
        val list = dialog(main, com.jalriza.business.dialog.ChangeBgDialog::class.java).requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(com.jalriza.business.R.id.rv_bg)
        assertTrue(until { list.adapter!!.itemCount == 2 })
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.width, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, list.width, 800) // the dialog's window does not lay the grid out again under Robolectric
        assertTrue("${list.childCount}", until { list.layoutManager!!.findViewByPosition(1) != null })
        click(list.layoutManager!!.findViewByPosition(1)!!)
        val started = shadowOf(main).nextStartedActivity
        val preview = org.robolectric.Robolectric.buildActivity(com.jalriza.business.widget.openImage.PhotoPreviewWithoutIndicatorActivity::class.java, started).setup()
        val bg = main.findViewById<android.widget.ImageView>(R.id.iv_bg)
        val before = bg.drawable
        click(preview.get(), com.jalriza.business.R.id.tv_choose)
        assertTrue(until { preview.get().isFinishing })
        preview.pause().stop().destroy() // the preview's exit hands the choice back
        assertTrue(me["bg_image"].asString.endsWith("files/business/bg2.png"))
        assertTrue(until { bg.drawable !== before })
    }

    /** The Me tab's 编辑资料: the profile editor (the user given an avatar: saving waits for one). */
    private fun profileEditor(): InfoActivity {
        StubServer.start()
        me.addProperty("avatar", "files/avatar.png")
        val main = meTab()
        click(main.window.decorView, "编辑资料")
        return opened(main, InfoActivity::class.java)
    }

    /** Edit profile (job 4): sex by the picker, the fans switch and the sign are saved to the server. */
    @Test
    fun profileEdit() {
        val info = profileEditor()
        assertTrue(shows(info.window.decorView, "温柔"))
        click(info.window.decorView, "性别")
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        MainUi.first(picker, WheelView::class.java).setDefaultPosition(2)
        click(picker, "确定")
        assertTrue(shows(info.window.decorView, "女神"))
        info.findViewById<CompoundButton>(R.id.switch_fans).isChecked = true
        info.findViewById<EditText>(R.id.et_sign).setText("你好")
        click(info.window.decorView, "保存")
        assertTrue(toast("修改成功"))
        assertEquals(listOf("2", "1", "你好"), listOf("sex", "is_see_fans", "dec").map { me[it].asString })
    }

    /** Edit profile (job 4): birthday, education and income by their pickers are shown, then saved to the server. */
    @Test
    fun profilePickers() {
        val info = profileEditor()
        click(info.window.decorView, "生日")
        var picker = ShadowDialog.getLatestDialog().window!!.decorView
        MainUi.first(picker, com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout::class.java)
            .setDefaultValue(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2000, 5, 6))
        click(picker, "确定")
        for ((row, pos) in listOf("学历" to 3, "收入" to 2)) {
            click(info.window.decorView, row)
            picker = ShadowDialog.getLatestDialog().window!!.decorView
            MainUi.first(picker, WheelView::class.java).setDefaultPosition(pos)
            click(picker, "确定")
        }
        assertTrue(listOf("2000-5-6", "本科", "10~20W").all { shows(info.window.decorView, it) })
        click(info.window.decorView, "保存")
        assertTrue(toast("修改成功"))
        assertEquals(listOf("2000-5-6", "本科", "10~20W"), listOf("shengri", "xueli", "shouru").map { me[it].asString })
    }

    /** Edit profile (job 4): a user with no avatar saves the sign. */
    @Test
    fun profileSavedWithoutAvatar() {
        StubServer.start()
        me.addProperty("avatar", "")
        val main = meTab()
        click(main.window.decorView, "编辑资料")
        val info = opened(main, InfoActivity::class.java)
        assertTrue(until { info.mUserInfo.userID != 0L }) // the profile loaded
        info.findViewById<EditText>(R.id.et_sign).setText("没有头像")
        click(info.window.decorView, "保存")
        assertTrue(toast("修改成功"))
        assertEquals("没有头像", me["dec"].asString)
    }

    /** Who viewed me (job 10): the visitors the server holds, marked seen; buying the membership stays unpaid. */
    @Test
    fun viewMe() {
        val viewMe = whoViewedMe()
        assertTrue(shows(viewMe.window.decorView, "阿听") && shows(viewMe.window.decorView, "小树"))
        assertTrue(StubServer.list("view_me").all { it.asJsonObject["read"].asInt == 1 })
        click(viewMe, R.id.btn_activate)
        dialog(viewMe, PayMoneyDialog2::class.java)
        assertEquals(1, StubServer.list("pay_orders").last().asJsonObject["state"].asInt)
        assertEquals("[]", me["yjvip"].asString)
    }

    /** Who viewed me (job 10): a keyword the server sends that the title lacks is left unmarked; the list still shows. */
    @Test
    fun viewMeKeywordNotInTitle() {
        StubServer.start()
        val keywords = StubServer.find("view_me", "id", 1).getAsJsonArray("keywords")
        keywords.add("电影")
        try {
            assertTrue(shows(whoViewedMe().window.decorView, "阿听"))
        } finally {
            keywords.remove(keywords.size() - 1)
        }
    }

    /** VIP (job 11): a member's plans, the auto-renew switch saved at the server, a renewal left unpaid. */
    @Test
    fun vipRenewSwitchAndUnpaidRenewal() {
        StubServer.start()
        val until = System.currentTimeMillis() / 1000 + 86_400
        me.addProperty("yjvip", "[{\"type\":99,\"time\":$until}]")
        val main = meTab()
        click(main.window.decorView, "会员")
        val vip = opened(main, VipSubscribeActivity::class.java)
        assertTrue(shows(vip.window.decorView, "看看会员"))
        vip.findViewById<CompoundButton>(R.id.switch_view).isChecked = true
        assertTrue(toast("已开启自动续费"))
        assertEquals(1, me["vip_auto"].asInt)
        click(vip, R.id.btn_open)
        dialog(vip, PayMoneyDialog2::class.java)
        assertEquals(0, StubServer.list("orders").last().asJsonObject["state2"].asInt)
        assertTrue(me["yjvip"].asString.contains("$until"))
    }
}
