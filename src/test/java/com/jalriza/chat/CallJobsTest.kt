package com.jalriza.chat

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppContextHolder
import app.rtc.ServerClient
import app.util.digest
import app.util4.JsonUtil
import com.google.gson.JsonParser
import com.jalriza.chat.data.ChatRoom
import com.jalriza.chat.data.ChatRoomTypeResult
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.impl.MediaControlImpl
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.repository.ChatRoomRepository
import com.jalriza.chat.manager.CommunicateManager
import com.jalriza.chat.service.CallWindowService
import com.jalriza.chat.service.ChatRoomWindowService
import com.jalriza.chat.view.CallActivity
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.chat.viewmodel.ChatRoomViewModel
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.login.TestServer
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import server.StubServer

/** The calls part's jobs below the call screen, as user 10001 with user 10002 on the other side through the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallJobsTest {
    @Before
    fun signIn() {
        TestServer.start()
        AppManager.setUserToken(ServerClient.signIn(10001))
        AppManager.setUserId(10001)
    }

    @After
    fun signOut() = AppManager.setUserToken("")

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        if (!condition()) throw AssertionError("no $what")
    }

    private fun windows(context: Context): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * 10002 rings 10001 from its RTC room. Refusing the banner ends the call on the server (state 20) and closes
     * it; accepting the next ring signs this side, closes the banner and opens the call screen on the caller's room.
     */
    @Test
    fun incomingCallBanner() {
        val app = AppContextHolder.getApplication()
        val room = ServerClient.post("rtc/create", null, "uid" to "10002",
            "signature" to ServerClient.signature(ServerClient.signIn(10002)))["data"].asJsonObject
        val messages = StubServer.list("chat_messages")
        // the invitation as CallActivity sends it, kept as the chat part's store keeps it (ringing: state 0)
        fun ring(id: Int) {
            val call = MpaasConfig(signature = "", isVideoCall = false, isCall = true, roomId = room["roomId"].asString,
                rtoken = room["rtoken"].asString, sessionId = "10001", isAutoHangOn = false, uid = "10002", category = "1",
                state = "0", expireTime = 0)
            messages.add(JsonParser.parseString("""{"messageID": $id, "from": 10002, "to": 10001, "type": 13, "time": 0,
                "content": "[语音通话]", "delivered": [10002], "hidden": [], "readers": []}""").asJsonObject.apply {
                addProperty("voice_call", JsonUtil.toJson(call))
            })
            val chat = JsonUtil.fromJson("""{"type": 13, "messageID": $id, "sessionID": 10002, "userID": 10002,
                "userName": "阿听"}""", MergerChat::class.java)!!
            chat.voiceCall = JsonUtil.toJson(call)
            // as ChatPollingManager hands a ringing call message to the banner
            CommunicateManager.show(MainScope(), chat, chat.callInfo!!.apply { messageId = "$id"; userName = chat.userName })
            waitFor("banner") { CommunicateManager.isFloatingShow() }
        }
        fun banner(id: Int) = windows(app).last().findViewById<View>(id)
        fun state(id: Int) = JsonParser.parseString(StubServer.find("chat_messages", "messageID", id)["voice_call"].asString)
            .asJsonObject["state"].asString
        try {
            ring(9101)
            assertEquals("阿听邀请您进行语音通话", (banner(R.id.tv_desc) as android.widget.TextView).text.toString())
            banner(R.id.iv_hang_up).performClick()
            waitFor("refusal") { state(9101) == "20" }
            waitFor("closed banner") { !CommunicateManager.isFloatingShow() }

            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            BackTag.currentActivity = screen
            ring(9102)
            banner(R.id.iv_hang_on).performClick()
            waitFor("call screen") { shadowOf(screen).peekNextStartedActivity() != null }
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(CallActivity::class.java.name, started.component!!.className)
            val config = started.getParcelableExtra<MpaasConfig>("Serializable")!!
            assertEquals(room["roomId"].asString, config.roomId)
            assertEquals("10001", config.uid)
            assertNotEquals("", config.signature)
            assertFalse(config.isCall)
            assertFalse(CommunicateManager.isFloatingShow())
            assertEquals("0", state(9102))
        } finally {
            BackTag.currentActivity = null
            ChatCallManager.get().isCalling = false
            messages.asList().removeIf { it.asJsonObject["messageID"].asInt in listOf(9101, 9102) }
        }
    }

    /** A tap as CallFloatingView reads it: down and up on the same spot. */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))
    }

    /**
     * Swiping the call banner up starts CallWindowService, which shows the voice call's small window; the dismiss
     * broadcast takes it away, the show broadcast brings it back, and a tap opens the call screen on the call.
     */
    @Test
    fun floatingCallWindow() {
        val app = AppContextHolder.getApplication()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BackTag.currentActivity = screen
        ChatCallManager.get().mpaasConfig = MpaasConfig(isVideoCall = false, isCall = true, roomId = "room-f", isAutoHangOn = false, expireTime = 0)
        try {
            CommunicateManager.showFloatCallWindow("阿听", "", "语音通话", {}, {})
            val banner = windows(app).last().findViewById<View>(R.id.cl_parent)
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 60f, 0))
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 10f, 0))
            val start = shadowOf(screen).nextStartedService
            assertEquals(CallWindowService::class.java.name, start.component!!.className)
            assertFalse(CommunicateManager.isFloatingShow())

            val service = Robolectric.buildService(CallWindowService::class.java, start).create().startCommand(0, 1).get()
            fun small() = windows(service).firstOrNull { it.findViewById<View>(R.id.iv_phone) != null }
            val broadcasts = LocalBroadcastManager.getInstance(app)
            broadcasts.sendBroadcast(Intent("action_dismiss_floating"))
            waitFor("window gone") { small() == null }
            broadcasts.sendBroadcast(Intent("action_show_floating"))
            waitFor("window back") { small() != null }
            tap(small()!!)
            val call = shadowOf(app).nextStartedActivity
            assertEquals(CallActivity::class.java.name, call.component!!.className)
            assertEquals("room-f", call.getParcelableExtra<MpaasConfig>("Serializable")!!.roomId)
            assertEquals(null, small())
        } finally {
            BackTag.currentActivity = null
            ChatCallManager.get().mpaasConfig = null
        }
    }

    /**
     * The voice room: 10001 makes a singing room (type 2) on its RTC room; the list of type 2 holds it, the list of
     * type 3 doesn't; 10002 enters (listed among the members) and leaves (no longer listed); the owner closes it.
     */
    @Test
    fun voiceRooms() {
        val vm = ChatRoomViewModel()
        assertEquals("唱歌", TestServer.await<ChatRoomTypeResult> { vm.loadChatRoomTypes(onResult = it) }.names[1])
        val rtc = ServerClient.post("rtc/create", null, "uid" to "10001",
            "signature" to ServerClient.signature(AppManager.userToken))["data"].asJsonObject
        val room = rtc["roomId"].asString
        val owner = TestServer.await<List<ItemAvatar>> { vm.createChatRoom(mapOf("room" to room, "token" to rtc["rtoken"].asString,
            "name" to "周末K歌", "das" to "一起唱", "type" to "2", "pwd" to ""), it) }
        assertEquals(listOf(10001 to 99), owner.map { it.userID to it.level })
        fun listed(type: String) = TestServer.await<ApiPageResult<ChatRoom>> { vm.loadChatRooms(mapOf("page" to "1", "type" to type), it, {}) }
            .data.map { it.room }
        assertTrue(room in listed("2"))
        assertFalse(room in listed("3"))

        AppManager.setUserToken(ServerClient.signIn(10002))
        AppManager.setUserId(10002)
        fun members() = TestServer.await<List<ItemAvatar>> { vm.getChatRoomUsers(room, 1, it) }.map { it.userID }
        assertEquals(10002, TestServer.await<ItemAvatar> { vm.enterChatRoom(room, it, {}) }.userID)
        assertEquals(listOf(10001, 10002), members())
        TestServer.await<Unit> { done -> vm.exitChatRoom(room) { done(Unit) } }
        assertEquals(listOf(10001), members())

        signIn()
        TestServer.await<Unit> { done -> vm.closeChatRoom(room) { done(Unit) } }
        assertFalse(room in listed("2"))
    }

    /**
     * The voice room sent to the background starts its bubble (ChatRoomWindowService through MediaControlImpl);
     * a tap brings the room screen back on the room's config.
     */
    @Test
    fun roomBubble() {
        val app = AppContextHolder.getApplication()
        ChatRoomManager.get().mpaasConfig = MpaasConfig(isVideoCall = false, isCall = false, roomId = "room-b", isAutoHangOn = false, expireTime = 0)
        BackTag.isBackground = true
        try {
            MediaControlImpl().setPlaybackAllowed(ChatRoomActivity(), true)
            val start = shadowOf(app).nextStartedService
            assertEquals(ChatRoomWindowService::class.java.name, start.component!!.className)
            val service = Robolectric.buildService(ChatRoomWindowService::class.java, start).create().get()
            tap(windows(service).single())
            val room = shadowOf(app).nextStartedActivity
            assertEquals(ChatRoomActivity::class.java.name, room.component!!.className)
            assertEquals("room-b", room.getParcelableExtra<MpaasConfig>("Serializable")!!.roomId)
            assertTrue(windows(service).isEmpty())
        } finally {
            BackTag.isBackground = false
            ChatRoomManager.get().mpaasConfig = null
        }
    }

    /**
     * Room rules: a password room hides its token from the list and gives it only for the right password (md5);
     * a member the owner kicked out is refused entry; only the owner closes the room.
     */
    @Test
    fun roomRefusals() {
        val vm = ChatRoomViewModel()
        val repository = ChatRoomRepository()
        val rtc = ServerClient.post("rtc/create", null, "uid" to "10001",
            "signature" to ServerClient.signature(AppManager.userToken))["data"].asJsonObject
        val room = rtc["roomId"].asString
        TestServer.await<List<ItemAvatar>> { vm.createChatRoom(mapOf("room" to room, "token" to rtc["rtoken"].asString,
            "name" to "私密派对", "das" to "", "type" to "1", "pwd" to "1234".digest("MD5")), it) }
        val listed = TestServer.await<ApiPageResult<ChatRoom>> { vm.loadChatRooms(mapOf("page" to "1", "name" to "私密派对"), it, {}) }
        assertEquals("", listed.data.single().token)
        fun withPassword(pwd: String) = runCatching { runBlocking { repository.checkRoomPwd(mapOf("room" to room, "pwd" to pwd.digest("MD5"))) } }
        assertEquals("密码错误", withPassword("0000").exceptionOrNull()?.message)
        assertEquals(rtc["rtoken"].asString, withPassword("1234").getOrThrow()!!.token)

        AppManager.setUserToken(ServerClient.signIn(10002))
        AppManager.setUserId(10002)
        TestServer.await<ItemAvatar> { vm.enterChatRoom(room, it, {}) }
        assertTrue(runCatching { runBlocking { repository.closeChatRoom(mapOf("room" to room)) } }.isFailure)
        signIn()
        runBlocking { repository.kickOutUser(mapOf("room" to room, "uid" to "10002")) }
        AppManager.setUserToken(ServerClient.signIn(10002))
        assertEquals("你已被移出该派对", TestServer.await<String?> { vm.enterChatRoom(room, {}, it) })
        signIn()
        runBlocking { repository.closeChatRoom(mapOf("room" to room)) }
    }
}
