package com.jalriza.chat.manager

import android.os.Looper
import app.AppContextHolder
import app.rtc.ServerClient
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rtc.model.Msg4Receive
import rtc.model.Msg4Send
import rtc.model.StreamInfo
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatRoomManagerTest {

    private val events = mutableListOf<String>()

    private fun await(event: String) {
        val end = System.currentTimeMillis() + 10_000
        while (event !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("$event not in $events", event in events)
    }

    /**
     * The voice room's RTC part: the owner's manager makes the room; a member (the other account,
     * through the server) joins, talks to the owner and hears the owner's message, then leaves.
     */
    @Test
    fun roomMessagesAndLeavingThroughTheServer() {
        StubServer.start()
        AppContextHolder.attach(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppManager.initConfig()
        AppManager.setUserId(10001)
        val signA = ServerClient.signature(ServerClient.signIn(10001))
        val signB = ServerClient.signature(ServerClient.signIn(10002))
        val manager = ChatRoomManager.get()
        manager.setOnChatRoomManagerListener(object : ChatRoomManager.OnChatRoomManagerListener {
            override fun onRoomInfo() { events += "room" }
            override fun onMsgReceive(msg4Receive: Msg4Receive) { synchronized(events) { events += "msg ${msg4Receive.user} ${msg4Receive.msg}" } }
            override fun onParticipantsLeave(uidList: List<StreamInfo>) { events += "out ${uidList[0].name}" }
        })
        manager.initEngine(MpaasConfig(bizName = "talks", signature = signA, isVideoCall = false, isCall = false,
            isAutoHangOn = false, expireTime = 0))
        manager.createRoom()
        await("room")
        val room = manager.roomID
        assertEquals(room, manager.mpaasConfig?.roomId)

        ServerClient.post("rtc/join", null, "uid" to "10002", "roomId" to room, "rtoken" to manager.mpaasConfig!!.rtoken!!, "signature" to signB)
        ServerClient.post("rtc/msg", null, "uid" to "10002", "roomId" to room, "users" to "10001", "msg" to "hello")
        await("msg 10002 hello")
        manager.sendMessage(Msg4Send().apply { msg = "welcome"; users = mutableListOf("10002") })
        var heard = ""
        val end = System.currentTimeMillis() + 10_000
        while (!heard.contains("welcome") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            heard += ServerClient.post("rtc/events", null, "uid" to "10002", "roomId" to room)["data"].toString()
        }
        assertTrue(heard, heard.contains("\"uid\":\"10001\"") && heard.contains("welcome"))
        ServerClient.post("rtc/leave", null, "uid" to "10002", "roomId" to room)
        await("out 10002")
        manager.leaveRoom()
        manager.destroyEngine()
    }
}
