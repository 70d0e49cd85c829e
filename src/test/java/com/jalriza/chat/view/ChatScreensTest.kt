package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.SERVICE
import com.jalriza.chat.R
import com.jalriza.chat.fragment.SessionListFragment
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.main.view.MainActivity
import com.jalriza.store.activity.GoodsDetailAct
import com.jalriza.store.activity.MallMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat screen's jobs (issue 7) from the program's start: MainActivity's messages tab, a chat opened from it, the mall. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @Before
    fun start() {
        ChatTestKit.signIn()
        ChatTestKit.online()
    }

    /**
     * No sign-out between the tests of this class (its own JVM): an earlier test's screens still poll, and a poll
     * without a session (401) signs the next test's app out. The next test signs in again.
     */
    @After
    fun end() = ChatPollingManager.stopPolling()

    private fun shows(root: View, text: String) = ChatTestKit.shows(root, text)
    private fun shows(a: Activity, text: String) = shows(a.window.decorView, text)

    /** The row of a list that shows text. */
    private fun row(root: View, text: String, reload: () -> Unit = {}): View {
        var found: View? = null
        fun walk(v: View) {
            if (found != null) return
            if (v.parent is RecyclerView && ChatTestKit.texts(v).any { it.contains(text) }) found = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ChatTestKit.until { walk(root); found != null } || ChatTestKit.until { reload(); walk(root); found != null } // up to 20 s under load
        return found ?: error("no row shows $text: " + ChatTestKit.texts(root))
    }

    /** Clicks the view that shows text. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(root)!!.performClick()
    }

    /** The activity that from started next, built and shown. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        assertTrue(ChatTestKit.until { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** What 阿听's app fetches of the chat with me (newest first). */
    private fun theirs() = ChatTestKit.call(ATING, "news/news_all_list3_wd3", mapOf("id" to "$ME", "page" to "1"))!!
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /** MainActivity → messages tab → the chat whose row shows text (阿听's by default). */
    private fun chatWithAting(text: String = "阿听"): ChatActivity {
        val main = AppStart.launch()
        fun tab() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SessionListFragment>().singleOrNull()?.takeIf { it.view != null }
        assertTrue(ChatTestKit.until { tab() != null })
        val list = tab()!!
        // the sync's session updates go to one listener: with several MainActivity instances alive in this JVM
        // (one per test) it may be an earlier test's list, so this list reloads from the database as it does on an update
        row(list.requireView(), text) { list.loadLocalList() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // a reloaded list lays out its rows anew
        row(list.requireView(), text).findViewById<View>(R.id.cl_body).performClick()
        return next(main)
    }

    /** Chat: the messages tab lists 阿听's chat; opened, what is typed goes to 阿听 and shows; what 阿听 writes shows. */
    @Test
    fun chat() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "界面上见"))
        val chat = chatWithAting()
        assertTrue(shows(chat, "界面上见"))
        chat.findViewById<EditText>(R.id.et_content).setText("从界面发出")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        assertTrue(ChatTestKit.until { theirs().any { it.get("content").asString == "从界面发出" } })
        assertTrue(shows(chat, "从界面发出"))

        ChatPollingManager.startPolling()
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "收到啦"))
        assertTrue(shows(chat, "收到啦"))
    }

    /** The chat's rules: a user who blocked me refuses what I send, and the chat says so; an empty text sends nothing. */
    @Test
    fun chatRefusals() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "在吗"))
        val chat = chatWithAting()
        val input = chat.findViewById<EditText>(R.id.et_content)
        val send = chat.findViewById<View>(R.id.btn_send_content)
        ChatTestKit.call(ATING, "news/lahei", mapOf("pid" to "$ME"))
        try {
            input.setText("还在吗")
            send.performClick()
            assertTrue(shows(chat, "消息已发出，但被对方拒收了"))
            assertTrue(theirs().none { it.get("content").asString == "还在吗" })
        } finally {
            ChatTestKit.call(ATING, "news/lahei", mapOf("pid" to "$ME"))
        }

        val before = theirs().size
        Thread.sleep(1100) // the send button takes one click a second
        send.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(500)
        assertEquals(before, theirs().size)
    }

    /** Chat settings from the chat's menu: the pin switch goes to the server. History from the settings: a search by a word, the media gallery. */
    @Test
    fun chatSettingsAndHistory() {
        ChatTestKit.call(ME, "news/news_top", mapOf("sessionID" to "$ATING", "isSingle" to "1", "top" to "0"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "xiangche" to "https://img.example/sunset.png"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "周六一起看日落"))
        val chat = chatWithAting()
        assertTrue(shows(chat, "周六一起看日落"))
        chat.findViewById<View>(R.id.iv_more).performClick()
        val settings = next<SingleChatDetailActivity>(chat)
        settings.findViewById<View>(R.id.switch_topping).apply { isPressed = true }.performClick()
        assertTrue(ChatTestKit.until { ChatTestKit.call(ME, "news/shiliao3", mapOf("pid" to "$ATING"))!!.asJsonObject.get("isTop").asInt == 1 })

        settings.findViewById<android.view.ViewGroup>(R.id.sf_history).getChildAt(0).performClick()
        val history = next<SingleChatHistoryActivity>(settings)
        val box = history.findViewById<EditText>(R.id.et_search)
        box.setText("日落")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(history.findViewById(R.id.rv_history), "周六一起看日落"))

        // the media gallery: the image 阿听 sent, under its day's header
        history.findViewById<View>(R.id.iv_close).performClick()
        history.findViewById<View>(R.id.tv_type_media).performClick()
        val media = next<MediaHistoryActivity>(history).findViewById<RecyclerView>(R.id.rv_media)
        assertTrue(ChatTestKit.until { media.childCount >= 2 && media.adapter!!.getItemViewType(1) != 0 })
    }

    /** Group chat settings from the group chat's menu: the members show; leaving (confirmed) takes me out at the server. */
    @Test
    fun groupSettingsAndLeaving() {
        val qid = ChatTestKit.call(ME, "qunliao/qunliao_add_uid4", mapOf("name" to "读书会", "avatar" to "", "uid" to "$ATING,${ChatTestKit.XIAOSHU}"))!!
            .asJsonObject.get("sessionID").asString
        ChatTestKit.call(ChatTestKit.XIAOSHU, "qunliao_list/news_all_add3", mapOf("qid" to qid, "content" to "读书会今晚开始"))
        val chat = chatWithAting("读书会今晚开始")
        chat.findViewById<View>(R.id.iv_more).performClick()
        val settings = next<GroupChatDetailActivity>(chat)
        assertTrue(shows(settings.findViewById(R.id.rv_user), "小树"))
        settings.findViewById<View>(R.id.btn_quit).performClick()
        assertTrue(ChatTestKit.until { settings.supportFragmentManager.fragments.any { it is com.jalriza.business.dialog.RemindDialog } })
        val remind = settings.supportFragmentManager.fragments.filterIsInstance<com.jalriza.business.dialog.RemindDialog>().single()
        tap(remind.dialog!!.window!!.decorView, "确定")
        assertTrue(ChatTestKit.until { settings.isFinishing })
        val members = ChatTestKit.call(ATING, "qunliao_list/qunliao_user", mapOf("qid" to qid))!!.asJsonObject.getAsJsonArray("list")
        assertTrue(members.none { it.asJsonObject.get("userID").asLong == ME })
    }

    /** The mall's online service opens the service's chat; what is asked reaches it and its answer shows. */
    @Test
    fun customerServiceFromTheMall() {
        AppStart.launch()
        val mall = Robolectric.buildActivity(MallMainActivity::class.java).setup().get()
        // the service is the last of the functions, which scroll sideways
        assertTrue(ChatTestKit.until { mall.findViewById<RecyclerView>(com.jalriza.store.R.id.rv_func)?.adapter?.itemCount == 7 })
        mall.findViewById<RecyclerView>(com.jalriza.store.R.id.rv_func).scrollToPosition(6)
        row(mall.window.decorView, "在线客服").performClick()
        val chat = next<ChatActivity>(mall)
        assertEquals(SERVICE, chat.intent.getLongExtra("session_id", 0))
        chat.findViewById<EditText>(R.id.et_content).setText("我的订单什么时候发货")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        ChatPollingManager.startPolling()
        assertTrue(shows(chat, "您好，这里是听听客服"))
    }

    /** Sharing goods from their page: the chosen chat gets the goods message at the server. */
    @Test
    fun sharingGoods() {
        AppStart.launch()
        val goods = Robolectric.buildActivity(GoodsDetailAct::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), GoodsDetailAct::class.java).putExtra("Int", 1)).setup().get()
        // the page shows a skeleton until the goods have loaded
        assertTrue(ChatTestKit.until { goods.findViewById<View>(com.jalriza.store.R.id.iv_share) != null })
        goods.findViewById<View>(com.jalriza.store.R.id.iv_share).performClick()
        assertTrue(ChatTestKit.until { goods.supportFragmentManager.findFragmentByTag("ShareSessionChooseDialog") != null })
        val dialog = goods.supportFragmentManager.findFragmentByTag("ShareSessionChooseDialog")!!
        row(dialog.requireView(), "阿听").findViewById<View>(R.id.cl_body).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_control).performClick()
        assertTrue(ChatTestKit.until { theirs().any { it.get("type").asInt == 9 && it.get("commodity").asString.contains("蓝牙耳机") } })
        assertEquals("已分享", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
