package com.jalriza.chat.view

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.R
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.main.view.LauncherActivity
import com.jalriza.main.view.MainActivity
import com.jalriza.main.view.MainService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chat screens from the program's start: the messages tab in MainActivity, a chat opened from it. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @Before
    fun start() {
        ChatTestKit.signIn()
        ChatTestKit.online()
    }

    @After
    fun end() {
        ChatPollingManager.stopPolling()
        ChatTestKit.signOut()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(root: View, text: String) = ChatTestKit.until { texts(root).any { it.contains(text) } }

    private fun main(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MainService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MainService::class.java), service.onBind(Intent()))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    /** The messages tab lists the chat 阿听 wrote in, with its last line. */
    @Test
    fun messagesTabListsChats() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "界面上见"))
        val main = main()
        assertTrue(shows(main.window.decorView, "界面上见"))
    }

    /** A chat opened as the list opens it: what is typed goes to 阿听; what 阿听 writes shows. */
    @Test
    fun chatSendsAndShows() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java).putExtras(android.os.Bundle().apply {
            putLong("session_id", ATING)
            putBoolean("is_single", true)
            putLong("Other", ATING)
            putString("String", "阿听")
            putString("session_avatar", "")
            putInt("is_notice", 1)
            putInt("is_friend", 1)
        })
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        chat.findViewById<EditText>(R.id.et_content).setText("从界面发出")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(ATING, "news/news_all_list3_wd3", mapOf("id" to "$ME", "page" to "1"))!!.asJsonObject
                .getAsJsonArray("data").any { it.asJsonObject.get("content").asString == "从界面发出" }
        })
        assertTrue(shows(chat.window.decorView, "从界面发出"))

        // the polling the messages tab starts (MainActivity stays beneath the chat)
        ChatPollingManager.startPolling()
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "收到啦"))
        assertTrue(shows(chat.window.decorView, "收到啦"))
    }
}
