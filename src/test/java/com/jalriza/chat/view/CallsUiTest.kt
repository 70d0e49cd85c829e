package com.jalriza.chat.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braleno.listen.AppStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.ME
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.jalriza.chat.R
import com.jalriza.chat.fragment.ChatRoomFragment
import com.jalriza.business.dialog.GiftDialog
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.dialog.ChatRoomShareDialog
import com.jalriza.chat.dialog.ChatRoomUserDialog
import com.jalriza.square.fragment.MainSquareFragment
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.service.CallWindowService
import com.jalriza.chat.service.ChatRoomWindowService
import com.jalriza.common.data.BackTag
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.manager.CommunicateManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.manager.MpaasManager
import app.call.session.SessionUtil
import kotlinx.coroutines.MainScope
import com.jalriza.common.manager.AppManager
import com.jalriza.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import app.session.SessionHelper
import app.util.digest
import org.robolectric.shadows.ShadowWindowManagerImpl
import server.StubServer
import java.time.Duration

/** Calls and voice rooms from the program's start (MainActivity), 小听 (10001) in the app, 阿听 (10002) acting through the server. */
@RunWith(RobolectricTestRunner::class)
class CallsUiTest {
    @Before
    fun start() {
        ChatTestKit.signIn()
        ChatTestKit.online()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun end() {
        // the app's singletons outlive a test in this JVM: no call, no banner, no room for the next
        ChatRoomManager.get().run { if (isInRoom) { leaveRoom(); destroyEngine() } }
        ChatCallManager.get().leaveRoom()
        CommunicateManager.dismiss()
        ChatPollingManager.stopPolling()
        ChatTestKit.signOut()
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun withText(root: View, text: String) = all(root).first { it is TextView && it.text.toString() == text }
    private fun row(v: View): View = if (v.parent is androidx.recyclerview.widget.RecyclerView) v else row(v.parent as View)
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun windows(context: Context): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(Context.WINDOW_SERVICE)).views
    /** The next start of cls from the queue of started activities (a launcher's start, for a result, is kept apart). */
    private fun started(from: Activity, cls: Class<*>): Intent? {
        while (true) {
            val i = (shadowOf(from).nextStartedActivityForResult?.intent ?: shadowOf(from).nextStartedActivity) ?: return null
            if (i.component?.className == cls.name) return i
        }
    }
    /** The activity cls started from from, set up; act (a tap) is repeated until it starts (a list may still be loading). */
    private fun <T : Activity> next(from: Activity, cls: Class<T>, act: () -> Unit = {}): T {
        var intent: Intent? = null
        check(ChatTestKit.until { intent != null || run { runCatching(act); started(from, cls) }?.also { intent = it } != null }) { "no ${cls.simpleName} from $from" }
        return Robolectric.buildActivity(cls, intent).setup().also { controller = it }.get()
    }
    private var controller: org.robolectric.android.controller.ActivityController<*>? = null

    /** The last call message between the two, as the server holds it, and its call JSON. */
    private fun callMessage(): JsonObject = StubServer.list("chat_messages").map { it.asJsonObject }
        .last { it["type"].asInt in listOf(13, 14) }
    private fun call(m: JsonObject = callMessage()) =
        JsonParser.parseString(m[if (m["type"].asInt == 14) "video_call" else "voice_call"].asString).asJsonObject

    /** 阿听's chat, opened from the messages tab as a user opens it. */
    private fun openChat(main: MainActivity): ChatActivity {
        // the sync redraws the list meanwhile: a row taken before a redraw no longer answers
        return next(main, ChatActivity::class.java) {
            var p: View = withText(main.window.decorView, "阿听")
            while (p.findViewById<View>(R.id.cl_body) == null) p = p.parent as View
            p.findViewById<View>(R.id.cl_body).performClick()
        }.also { idle(300) }
    }

    /** The chat's call button (more panel → 通话 → 语音通话): the call screen it opens. */
    private fun callFrom(chat: ChatActivity): CallActivity {
        chat.findViewById<View>(R.id.btn_more).performClick()
        idle(300)
        (withText(chat.window.decorView, "通话").parent as View).performClick()
        idle(300)
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "语音通话").performClick()
        return next(chat, CallActivity::class.java)
    }

    /** 阿听 answers: joins the RTC room the invitation names, with its own signature. */
    private fun answerAsAting(invite: JsonObject) {
        val sign = ChatTestKit.call(ATING, "index/aly_mpaas", emptyMap())!!.asJsonObject["sign"].asString
        ChatTestKit.call(ATING, "rtc/join", mapOf("uid" to "$ATING", "roomId" to invite["roomId"].asString,
            "rtoken" to invite["rtoken"].asString, "signature" to sign))
    }

    /**
     * Job 1: from 阿听's chat the call button rings 阿听: the server holds the invitation (waiting, with the RTC
     * room); 阿听 joins, the screen counts the call's time; hanging up ends it on the server (99) and closes the screen.
     */
    @Test
    fun callFromChat() {
        val screen = callFrom(openChat(AppStart.launch()))
        assertEquals("阿听", text(screen, R.id.tv_name))
        check(ChatTestKit.until { runCatching { call()["state"].asString == "0" && callMessage()["to"].asLong == ATING }.getOrDefault(false) })
        val invite = call()
        assertEquals("$ME", invite["uid"].asString)
        answerAsAting(invite)
        assertTrue(ChatTestKit.until { text(screen, R.id.tv_time).matches(Regex("00:0[1-9]")) })
        screen.findViewById<View>(R.id.iv_hang_up).performClick()
        assertTrue(ChatTestKit.until { screen.isFinishing })
        assertEquals("99", call()["state"].asString)
    }

    /**
     * Job 2: 阿听 rings (its app's invitation through news_all_add3); the app's sync shows the banner; accepting
     * opens the call screen on 阿听's room, and 阿听 hears this side enter.
     */
    @Test
    fun incomingBannerFromSync() {
        val main = AppStart.launch()
        val room = ring()
        assertTrue(ChatTestKit.until { ChatTestKit.poll(); CommunicateManager.isFloatingShow() }) // polled again while the app's own pass runs
        val banner = windows(main).last()
        assertEquals("阿听邀请您进行语音通话", banner.findViewById<TextView>(R.id.tv_desc).text.toString())
        banner.findViewById<View>(R.id.iv_hang_on).performClick()
        val screen = next(main, CallActivity::class.java)
        assertEquals(room["roomId"].asString, ChatCallManager.get().mpaasConfig!!.roomId)
        var heard = ""  // 阿听's client fetches the room's events (each once)
        assertTrue(ChatTestKit.until { heard += ChatTestKit.call(ATING, "rtc/events", mapOf("uid" to "$ATING", "roomId" to room["roomId"].asString))
            .toString(); heard.contains("\"enter\"") })
        assertTrue(!CommunicateManager.isFloatingShow())
        screen.findViewById<View>(R.id.iv_hang_up).performClick()
        assertTrue(ChatTestKit.until { screen.isFinishing })
    }

    /** A tap as CallFloatingView reads it: down and up on the same spot. */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
    }

    /**
     * Job 3: the call screen's minimise button starts CallWindowService, whose small window shows the call; the
     * dismiss broadcast takes it away, the show broadcast brings it back; a tap opens the call screen on the same
     * call, which still rings at the server.
     */
    @Test
    fun floatingCallWindow() {
        val screen = callFrom(openChat(AppStart.launch()))
        check(ChatTestKit.until { runCatching { call()["state"].asString == "0" }.getOrDefault(false) })
        screen.findViewById<View>(R.id.iv_pip).performClick()
        val start = generateSequence { shadowOf(screen).nextStartedService }.first { it.component?.className == CallWindowService::class.java.name }
        val service = Robolectric.buildService(CallWindowService::class.java, start).create().startCommand(0, 1).get()
        fun small() = windows(service).firstOrNull { it.findViewById<View>(R.id.iv_phone) != null }
        assertTrue(ChatTestKit.until { small() != null })
        val broadcasts = LocalBroadcastManager.getInstance(screen)
        broadcasts.sendBroadcast(Intent("action_dismiss_floating"))
        assertTrue(ChatTestKit.until { small() == null })
        broadcasts.sendBroadcast(Intent("action_show_floating"))
        assertTrue(ChatTestKit.until { small() != null })
        tap(small()!!)
        val back = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CallActivity::class.java.name, back.component!!.className)
        assertEquals(call()["roomId"].asString, back.getParcelableExtra<MpaasConfig>("Serializable")!!.roomId)
        assertEquals("0", call()["state"].asString)
    }

    /** Refusing the banner ends 阿听's call at the server (20) and closes the banner. */
    @Test
    fun refusedCall() {
        AppStart.launch()
        ring()
        assertTrue(ChatTestKit.until { ChatTestKit.poll(); CommunicateManager.isFloatingShow() }) // polled again while the app's own pass runs
        windows(RuntimeEnvironment.getApplication()).last().findViewById<View>(R.id.iv_hang_up).performClick()
        assertTrue(ChatTestKit.until { call()["state"].asString == "20" && !CommunicateManager.isFloatingShow() })
    }

    /** A signature the server refuses (the session is gone there) is told to the user, as a failed request is. */
    @Test
    fun refusedSignatureIsTold() {
        MpaasManager.mpaasConfig = null
        AppManager.setUserToken("gone")
        ShadowToast.reset()
        SessionUtil.ensureValidSession(MainScope()) { throw AssertionError("no signature") }
        assertTrue(ChatTestKit.until { ShadowToast.getTextOfLatestToast() == "请先登录" })
    }

    /** The voice-room sub-tab: the square tab of MainActivity, then its third tab. */
    private fun roomsTab(main: MainActivity): View {
        main.findViewById<TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(2)!!.select()
        idle(500)
        lateinit var square: Fragment
        check(ChatTestKit.until { main.supportFragmentManager.fragments.firstOrNull { it is MainSquareFragment && it.isAdded }?.also { square = it } != null })
        square.requireView().findViewById<TabLayout>(com.jalriza.square.R.id.tab_layout).getTabAt(2)!!.select()
        lateinit var rooms: Fragment
        check(ChatTestKit.until { square.childFragmentManager.fragments.firstOrNull { it is ChatRoomFragment && it.isResumed }?.also { rooms = it } != null })
        return rooms.requireView()
    }

    /** 阿听 opens a voice room (its RTC room, then the room at the server): the room's id. */
    private fun roomOfAting(name: String, pwd: String = ""): String {
        val sign = ChatTestKit.call(ATING, "index/aly_mpaas", emptyMap())!!.asJsonObject["sign"].asString
        val rtc = ChatTestKit.call(ATING, "rtc/create", mapOf("uid" to "$ATING", "signature" to sign))!!.asJsonObject
        ChatTestKit.call(ATING, "MultiPersonChatRoom/user_add_room", mapOf("room" to rtc["roomId"].asString,
            "token" to rtc["rtoken"].asString, "name" to name, "das" to "", "type" to "1", "pwd" to pwd))
        return rtc["roomId"].asString
    }
    private fun member(room: String, user: Long) = StubServer.find("rooms", "room", room)?.getAsJsonArray("members")
        ?.map { it.asJsonObject }?.firstOrNull { it["userID"].asLong == user }

    /** The last window (a popup) that holds the view id. */
    private fun popup(from: Context, id: Int): View? = windows(from).lastOrNull { it.findViewById<View>(id) != null }
    private fun shown(root: View, text: String) = runCatching { withText(root, text) }.isSuccess

    /**
     * Job 4: the square's voice-room tab lists 阿听's room as the server holds it, and by type (分类: 唱歌 leaves it
     * out, 交友 lists it); tapping it enters the room: this side is a member at the server and in the RTC room (阿听
     * hears it enter), the room screen shows it with two seats. A gift of 10 chosen in the gift dialog goes to 阿听
     * (her popularity) and into the room's messages; the room shared with 阿听's chat reaches her as a room card.
     */
    @Test
    fun voiceRoomsTab() {
        val room = roomOfAting("阿听的派对")
        val main = AppStart.launch()
        val tab = roomsTab(main)
        check(ChatTestKit.until { shown(tab, "阿听的派对") })
        for ((type, listed) in listOf("唱歌" to false, "交友" to true)) {
            check(ChatTestKit.until { popup(main, R.id.rv_room_type)?.isShown == true || run { tab.findViewById<View>(R.id.tv_more).performClick(); false } })
            check(ChatTestKit.until { shown(popup(main, R.id.rv_room_type)!!, type) })
            row(withText(popup(main, R.id.rv_room_type)!!, type)).performClick()
            assertTrue(type, ChatTestKit.until { FragmentManager.findFragment<ChatRoomFragment>(tab).adapter.items.any { it.name == "阿听的派对" } == listed })
        }
        val screen = next(main, ChatRoomActivity::class.java) { row(withText(tab, "阿听的派对")).performClick() }
        assertTrue(ChatTestKit.until { screen.binding.hintText.text.toString() == "2人" })
        assertTrue(AppStart.screen(screen).contains("阿听的派对"))
        assertEquals(0, member(room, ME)!!["status"].asInt)
        val heard = ChatTestKit.call(ATING, "rtc/events", mapOf("uid" to "$ATING", "roomId" to room)).toString()
        assertTrue(heard, heard.contains("\"enter\"") && heard.contains("$ME"))

        StubServer.find("users", "user_id", ME).addProperty("money", "100")
        fun popularity() = StubServer.find("users", "user_id", ATING).let { if (it.has("popularity")) it["popularity"].asInt else 0 }
        val before = popularity()
        screen.binding.speakerAvatar.performClick()
        lateinit var gift: GiftDialog
        check(ChatTestKit.until { runCatching { (screen.supportFragmentManager.findFragmentByTag("GiftDialog") as GiftDialog).also { gift = it }.binding.tvNum.text.toString() == "66" }.getOrDefault(false) })
        gift.binding.clNumValue.performClick()
        check(ChatTestKit.until { popup(screen, com.jalriza.business.R.id.rv_num)?.let { shown(it, "10") } == true })
        withText(popup(screen, com.jalriza.business.R.id.rv_num)!!, "10").performClick()
        assertEquals("10", gift.binding.tvNum.text.toString())
        gift.binding.btnGiving.performClick()
        assertTrue(ChatTestKit.until { screen.msgAdapter.items.any { it.type == 5 && it.giftInfo?.num == 10 } })
        assertEquals(before + 100, popularity())
        assertEquals(5, StubServer.list("room_messages").last().asJsonObject["type"].asInt)
        gift.dismiss()

        check(ChatTestKit.until { ChatDBManager.get().getAllSession().any { it.sessionID == ATING } })
        screen.binding.titleText.performClick()
        lateinit var share: ChatRoomShareDialog
        check(ChatTestKit.until { runCatching { shown((screen.supportFragmentManager.findFragmentByTag("ChatRoomShareDialog") as ChatRoomShareDialog).also { share = it }.requireView(), "阿听") }.getOrDefault(false) })
        row(withText(share.requireView(), "阿听")).findViewById<View>(R.id.cl_body).performClick()
        share.requireView().findViewById<View>(R.id.btn_control).performClick()
        assertTrue(ChatTestKit.until { ChatTestKit.call(ATING, "news/news_all_list3_wd3", mapOf("id" to "$ME", "page" to "1")).toString().let { it.contains("\"type\":17") && it.contains(room) } })
    }

    private fun dialogText(text: String) = ChatTestKit.until { runCatching { withText(ShadowDialog.getLatestDialog().window!!.decorView, text) }.isSuccess }
        .also { check(it) { "no dialog with $text" } }.let { withText(ShadowDialog.getLatestDialog().window!!.decorView, text) }

    /**
     * Job 5: the tab's create button opens the room form; named and typed, it makes the room (at the server, owner
     * on the mic, one seat shown); a message typed in the room is kept at the server and shown; the owner's menu
     * closes the room (gone at the server, the screen closes).
     */
    @Test
    fun voiceRoomCreateTalkClose() {
        val main = AppStart.launch()
        AppManager.saveConfig(AppManager.config!!.apply { authentication = 1 })  // real-name verified
        val tab = roomsTab(main)
        val screen = next(main, ChatRoomActivity::class.java) { tab.findViewById<View>(R.id.tv_create_room).performClick() }
        val b = screen.binding
        b.searchText.setText("周末K歌")
        check(ChatTestKit.until { b.contentLayout.performClick(); ShadowDialog.getLatestDialog()?.isShowing == true })
        row(dialogText("唱歌")).performClick()
        idle(300)
        b.moreButton.performClick()
        fun room() = StubServer.list("rooms").map { it.asJsonObject }.firstOrNull { it["name"].asString == "周末K歌" }
        assertTrue(ChatTestKit.until { room() != null && b.hintText.text.toString() == "1人" })
        assertEquals(2, room()!!["type"].asInt)
        assertEquals(60, member(room()!!["room"].asString, ME)!!["status"].asInt)

        b.chatHeader.etMsg.setText("大家好")
        b.imageButton.performClick()
        assertTrue(ChatTestKit.until { StubServer.list("room_messages").any { it.asJsonObject["content"].asString == "大家好" }
            && AppStart.screen(screen).contains("大家好") })

        // 阿听 comes in (her app: the RTC room, the server, the room's enter event) and leaves; her seat and the count follow
        val id = room()!!["room"].asString
        val sign = ChatTestKit.call(ATING, "index/aly_mpaas", emptyMap())!!.asJsonObject["sign"].asString
        fun rtc(path: String, more: Map<String, String> = emptyMap()) = ChatTestKit.call(ATING, "rtc/$path", mapOf("uid" to "$ATING", "roomId" to id, "signature" to sign) + more)
        fun enter() {
            rtc("join", mapOf("rtoken" to room()!!["token"].asString))
            val me = ChatTestKit.call(ATING, "MultiPersonChatRoom/user_enter_room", mapOf("room" to id))
            rtc("msg", mapOf("msg" to """{"data":$me,"type":2}"""))
            assertTrue(ChatTestKit.until { b.hintText.text.toString() == "2人" })
        }
        enter()
        rtc("leave")
        assertTrue(ChatTestKit.until { b.hintText.text.toString() == "1人" })
        enter()
        // the owner's invitation to speak reaches 阿听 as a room event (LongLinkType 10)
        ChatTestKit.call(ME, "MultiPersonChatRoom/user_invitation_speak", mapOf("room" to id, "uid" to "$ATING"))
        assertTrue(rtc("events")!!.asJsonArray.any { it.asJsonObject["type"].asString == "msg" && it.asJsonObject["msg"].asString.contains("\"type\":10") })
        // 派对人员 → 阿听's more button → 踢出派对: kicked out at the server, her seat gone
        menu(screen).first { it.title == "派对人员" }.let { shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(it) }
        lateinit var users: ChatRoomUserDialog
        check(ChatTestKit.until { runCatching { shown(screen.supportFragmentManager.fragments.filterIsInstance<ChatRoomUserDialog>().single().also { users = it }.requireView(), "阿听") }.getOrDefault(false) })
        row(withText(users.requireView(), "阿听")).findViewById<View>(R.id.iv_more).performClick()
        popup(screen, R.id.tv_kick_out)!!.findViewById<View>(R.id.tv_kick_out).performClick()
        assertTrue(ChatTestKit.until { member(id, ATING)!!["status"].asInt == 50 && b.hintText.text.toString() == "1人" })
        users.dismiss()

        b.vipIcon.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        (0 until menu.size()).map { menu.getItem(it) }.first { it.title == "关闭派对" }.let {
            shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(it) }
        dialogText("关闭").performClick()
        assertTrue(ChatTestKit.until { room() == null && screen.isFinishing })
    }

    /**
     * Job 6: in a room, the pin button sends the app to the background; the room screen stopping there starts the
     * room bubble (ChatRoomWindowService); a tap brings the room screen back on the same room, still joined; the
     * service's end marks the room's session closed.
     */
    @Test
    fun roomBubble() {
        val room = roomOfAting("深夜电台")
        val main = AppStart.launch()
        val tab = roomsTab(main)
        val screen = next(main, ChatRoomActivity::class.java) { row(withText(tab, "深夜电台")).performClick() }
        assertTrue(ChatTestKit.until { screen.binding.hintText.text.toString() == "2人" })
        screen.binding.pinIcon.performClick()
        // the system stops the app's screens once its task is at the back (Robolectric stops only what a test stops)
        BackTag.isBackground = true
        try {
            controller!!.pause().stop()
            val app = RuntimeEnvironment.getApplication()
            val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ChatRoomWindowService::class.java.name }
            val before = windows(app)
            val bubble = Robolectric.buildService(ChatRoomWindowService::class.java, start).create()
            val service = bubble.get()
            tap((windows(service) - before.toSet()).single())
            val back = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ChatRoomActivity::class.java.name }
            assertEquals(room, back.getParcelableExtra<MpaasConfig>("Serializable")!!.roomId)
            assertEquals(before, windows(service))
            assertEquals(0, member(room, ME)!!["status"].asInt)
            // the bubble's service ended, no room session is left marked as shown
            bubble.destroy()
            assertEquals(null, SessionHelper.active)
        } finally {
            BackTag.isBackground = false
        }
    }

    /**
     * The owner leaves the room a tap on the list entered (her RTC room): the room screen closes with the room
     * closed, and its result takes the room off the list.
     */
    @Test
    fun roomClosedLeavesList() {
        val room = roomOfAting("散场派对")
        val main = AppStart.launch()
        val tab = roomsTab(main)
        val screen = next(main, ChatRoomActivity::class.java) { row(withText(tab, "散场派对")).performClick() }
        assertTrue(ChatTestKit.until { screen.binding.hintText.text.toString() == "2人" })
        val sign = ChatTestKit.call(ATING, "index/aly_mpaas", emptyMap())!!.asJsonObject["sign"].asString
        ChatTestKit.call(ATING, "rtc/leave", mapOf("uid" to "$ATING", "roomId" to room, "signature" to sign))
        assertTrue(ChatTestKit.until { screen.isFinishing })
        // a start for a result into a new task gets RESULT_CANCELED at once (Robolectric hands back what the screen set)
        assertEquals(0, screen.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertTrue(ChatTestKit.until { FragmentManager.findFragment<ChatRoomFragment>(tab).adapter.items.none { it.name == "散场派对" } })
    }

    /** The voice-room list, once its view is gone, leaves no room listener on MsgHelp, which outlives it. */
    @Test
    fun closedRoomsListLeavesNoListener() {
        val main = AppStart.launch()
        fun listeners() = (MsgHelp::class.java.getDeclaredField("onChatRoomMsgListeners").apply { isAccessible = true }.get(null) as List<*>).size
        val before = listeners()
        val rooms = ChatRoomFragment()
        main.supportFragmentManager.beginTransaction().add(rooms, "rooms").commitNow()
        assertEquals(before + 1, listeners())
        main.supportFragmentManager.beginTransaction().remove(rooms).commitNow()
        assertEquals(before, listeners())
    }

    /** The voice-room list's second page fails (its oldest room is one the app can't read): the list offers a retry, which brings that page. */
    @Test
    fun roomsNextPageRetried() {
        val now = System.currentTimeMillis() / 1000
        val added = (1..11).map { n -> JsonParser.parseString("""{"id":${800 + n},"room":"r$n","token":"t","pwd":"","type":${if (n == 11) "\"x\"" else "1"},""" +
            """"tname":"交友","name":"派对$n","das":"","image":"","BackgroundImage":"","BackgroundColor":"","addtime":${now + 100 - n},"uid":$ATING,"avatar":"","nickname":"阿听","status":0,"members":[],"blocked":[],"applies":[]}""").asJsonObject }
        added.forEach { StubServer.list("rooms").add(it) }
        try {
            val tab = roomsTab(AppStart.launch())
            val rooms = FragmentManager.findFragment<ChatRoomFragment>(tab)
            val list = rooms.binding.rvRoom.recycleView
            fun retry() = tab.findViewById<View>(com.chad.library.adapter4.R.id.load_more_load_fail_view)?.takeIf { it.isShown }
            assertTrue(ChatTestKit.until { list.scrollToPosition(list.adapter!!.itemCount - 1); retry() != null })
            added.last().addProperty("type", 1)
            retry()!!.performClick()
            assertTrue(ChatTestKit.until { rooms.adapter.items.any { it.name == "派对11" } })
        } finally {
            added.forEach { StubServer.list("rooms").remove(it) }
        }
    }

    /** The titles of the room screen's menu (the owner's or a member's). */
    private fun menu(screen: ChatRoomActivity): List<android.view.MenuItem> {
        screen.binding.vipIcon.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        return (0 until menu.size()).map { menu.getItem(it) }
    }

    /**
     * Room rules from the voice-room tab: a password room refuses a wrong password and lets the right one in; a
     * member's menu offers leaving, not closing, and the server refuses a member's close; one the owner kicked out
     * is refused entry.
     */
    @Test
    fun roomRules() {
        val room = roomOfAting("私密派对", "1234".digest("MD5"))
        val main = AppStart.launch()
        val tab = roomsTab(main)
        fun withPassword(pwd: String) {
            var open = false  // the list may be redrawn meanwhile: tap again until the dialog shows
            check(ChatTestKit.until { open || run { runCatching { row(withText(tab, "私密派对")).performClick() }; idle(100)
                ShadowDialog.getLatestDialog()?.let { it.isShowing && runCatching { withText(it.window!!.decorView, "验证密码") }.isSuccess } == true }
                .also { open = it } })
            (dialogText("验证密码").rootView.findViewById<android.widget.EditText>(com.jalriza.business.R.id.et_pwd)).setText(pwd)
            dialogText("验证密码").rootView.findViewById<View>(com.jalriza.business.R.id.btn_define).performClick()
        }
        withPassword("0000")  // the server answers 密码错误; the app stays on the list (its error handler is empty)
        repeat(40) { idle(20); Thread.sleep(20) }
        assertEquals(null, started(main, ChatRoomActivity::class.java))
        var asked = false
        val screen = next(main, ChatRoomActivity::class.java) { if (!asked) withPassword("1234").also { asked = true } }
        assertTrue(ChatTestKit.until { screen.binding.hintText.text.toString() == "2人" })

        for (shielded in listOf(true, false)) {  // 屏蔽 shields the room at the server; a second tap lifts it
            menu(screen).first { it.title == "屏蔽" }.let { shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(it) }
            assertTrue(ChatTestKit.until { StubServer.find("rooms", "room", room)!!.getAsJsonArray("blocked").contains(com.google.gson.JsonPrimitive("$ME")) == shielded && screen.isShield == shielded })
        }
        val items = menu(screen)
        assertEquals(listOf(false, true), listOf("关闭派对", "退出派对").map { t -> items.any { it.title == t } })
        ChatTestKit.call(ME, "MultiPersonChatRoom/user_delete_room", mapOf("room" to room))
        assertTrue(StubServer.find("rooms", "room", room) != null)
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(items.first { it.title == "退出派对" })
        dialogText("退出").performClick()
        assertTrue(ChatTestKit.until { member(room, ME)!!["status"].asInt == 1 && screen.isFinishing })

        ChatTestKit.call(ATING, "MultiPersonChatRoom/user_room_kick_out", mapOf("room" to room, "uid" to "$ME"))
        // the list keeps the token the password gave: the room opens at a tap
        val again = next(main, ChatRoomActivity::class.java) { row(withText(tab, "私密派对")).performClick() }
        assertTrue(ChatTestKit.until { ShadowToast.getTextOfLatestToast() == "你已被移出该派对" && again.isFinishing })
        assertEquals(50, member(room, ME)!!["status"].asInt)
    }

    /** 阿听's app calls 小听: an RTC room made with 阿听's signature and the invitation sent through the chat. */
    private fun ring(): JsonObject {
        val sign = ChatTestKit.call(ATING, "index/aly_mpaas", emptyMap())!!.asJsonObject["sign"].asString
        val room = ChatTestKit.call(ATING, "rtc/create", mapOf("uid" to "$ATING", "signature" to sign))!!.asJsonObject
        val invite = JsonObject().apply {
            addProperty("isVideoCall", false); addProperty("isCall", true); addProperty("isAutoHangOn", false)
            addProperty("roomId", room["roomId"].asString); addProperty("rtoken", room["rtoken"].asString)
            addProperty("sessionId", "$ME"); addProperty("uid", "$ATING"); addProperty("category", "1"); addProperty("expireTime", 0)
        }
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "voice_call" to invite.toString()))
        return room
    }
}
