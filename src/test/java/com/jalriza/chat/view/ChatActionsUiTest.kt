package com.jalriza.chat.view

import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.R
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.main.view.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat screen's message actions from the program's start: a chat opened from the messages tab's
 * session row; quote and recall through a bubble's long-press menu, forward, @mention, read receipts, note sharing.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActionsUiTest : ContactsUi() {
    private val stamp = System.currentTimeMillis() % 100000

    /** ARouter keeps the first test's application and handler (as StoreUiTest resets them): routes run on this test's. */
    @Before
    fun routes() {
        for ((name, value) in listOf("mContext" to RuntimeEnvironment.getApplication(), "mHandler" to android.os.Handler(android.os.Looper.getMainLooper())))
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    /** The messages tab's row of session id (its messages synced), tapped: the chat it opens. */
    private fun openChat(main: MainActivity, id: Long): ChatActivity {
        assertTrue("no session $id", ChatTestKit.until { ChatDBManager.get().getSession(id) != null || run { ChatTestKit.poll(); false } })
        // the sync's session updates may go to an earlier test's list: this one reloads from the database (again each second)
        val list = sessions(main).requireView().findViewById<RecyclerView>(R.id.rv_list)
        fun shown(): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v ->
            val holder = list.getChildViewHolder(v)
            val items = (holder.bindingAdapter as? com.chad.library.adapter4.BaseQuickAdapter<*, *>)?.items
            (items?.getOrNull(holder.bindingAdapterPosition) as? com.jalriza.chat.db.entity.ChatSession)?.sessionID == id
        }
        var last = 0L
        assertTrue("no row of $id in ${list.adapter?.itemCount}", ChatTestKit.until {
            if (System.currentTimeMillis() - last > 1000) {
                sessions(main).loadLocalList()
                last = System.currentTimeMillis()
                // the row may be below the rows the screen holds
                val items = (list.adapter as? com.chad.library.adapter4.BaseQuickAdapter<*, *>)?.items
                items?.indexOfFirst { (it as? com.jalriza.chat.db.entity.ChatSession)?.sessionID == id }?.takeIf { it >= 0 }?.let { list.scrollToPosition(it) }
            }
            shown() != null
        })
        shown()!!.findViewById<View>(R.id.cl_body).performClick()
        return next(main)
    }

    /** What 阿听's app fetches of the chat with me (newest first). */
    private fun theirs() = ChatTestKit.call(ATING, "news/news_all_list3_wd3", mapOf("id" to "$ME", "page" to "1"))!!
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    private fun bubble(chat: ChatActivity, text: String): TextView? {
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_content) }
            .firstOrNull { it.isShown && it.text.toString() == text }
    }

    /** The shown view of this id in the row of the message with this id. */
    private fun inRow(chat: ChatActivity, messageID: Int, id: Int): View? {
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v ->
            val holder = list.getChildViewHolder(v)
            ((holder.bindingAdapter as? com.chad.library.adapter4.BaseQuickAdapter<*, *>)?.items
                ?.getOrNull(holder.bindingAdapterPosition) as? com.jalriza.chat.db.entity.MergerChat)?.messageID == messageID
        }?.findViewById<View>(id)?.takeIf { it.isShown }
    }

    /** Long-presses the bubble that shows text and taps item in the menu this press opened (not an earlier one). */
    private fun menu(chat: ChatActivity, text: String, item: String) = menu(item) { bubble(chat, text) }

    private fun menu(item: String, press: () -> View?) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val before = app.latestPopupWindow
        var cell: View? = null
        assertTrue("no menu with $item", ChatTestKit.until {
            val popup: PopupWindow? = app.latestPopupWindow
            if (popup == null || popup === before || !popup.isShowing) { press()?.performLongClick(); false }
            else {
                val cells = popup.contentView as android.view.ViewGroup
                cell = (0 until cells.childCount).map { cells.getChildAt(it) }.singleOrNull { item in ChatTestKit.texts(it) }
                cell != null
            }
        })
        cell!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Quote: the long-press menu's 回复 on 阿听's message; my reply carries the quote to the server and shows it. */
    @Test
    fun quote() {
        val asked = "在吗$stamp"
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to asked))
        val chat = openChat(AppStart.launch(), ATING)
        assertTrue(ChatTestKit.until { bubble(chat, asked) != null })
        menu(chat, asked, "回复")
        chat.findViewById<EditText>(R.id.et_content).setText("我在$stamp")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        assertTrue(ChatTestKit.until { theirs().any { it.get("content").asString == "我在$stamp" && it.toString().contains(asked) } })
        // the reply's bubble draws the quoted message inside its quote view
        seeRow(chat, "我在$stamp", asked)
    }

    /** Waits until a row of the chat's list shows all of these texts. */
    private fun seeRow(chat: ChatActivity, vararg texts: String) {
        if (!ChatTestKit.until { rowShowing(chat, *texts) }) {
            val list = chat.findViewById<RecyclerView>(R.id.rv_list)
            fun dump(v: View, d: String): String = (if (v is TextView) "$d${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()} ${v.visibility} shown=${v.isShown} '${v.text}'\n" else "") +
                ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { dump(g.getChildAt(it), "$d ") } } ?: "")
            throw AssertionError("no row with ${texts.toList()}: ${list.adapter?.itemCount} items ${list.childCount} rows h=${list.height}\n" + (0 until list.childCount).joinToString("----\n") { dump(list.getChildAt(it), "") })
        }
    }

    /** Whether a row of the chat's list shows all of these texts. */
    private fun rowShowing(chat: ChatActivity, vararg texts: String): Boolean =
        shownRows(chat).any { row -> texts.all { t -> row.any { it.contains(t) } } }

    /** The texts each row of the chat's list shows. */
    private fun shownRows(chat: ChatActivity): List<List<String>> {
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        fun shown(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        return (0 until list.childCount).map { shown(list.getChildAt(it)) }
    }

    /** 阿听 writes opening; the chat, opened from the start, sends text; once it is sent: the chat and its message id. */
    private fun sendMine(opening: String, text: String): Pair<ChatActivity, Int> {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to opening))
        val chat = openChat(AppStart.launch(), ATING)
        chat.findViewById<EditText>(R.id.et_content).setText(text)
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        assertTrue(ChatTestKit.until { theirs().any { it.get("content").asString == text } })
        val id = theirs().first { it.get("content").asString == text }.get("messageID").asInt
        assertTrue(ChatTestKit.until { ChatDBManager.get().getMergerChatByMsgId(ATING, id, true)?.sendState == 1 })
        return chat to id
    }

    /** Recall: my message, sent from the chat, recalled through its long-press menu (confirmed) is a recall at the server and on screen. */
    @Test
    fun recall() {
        val wrong = "发错了$stamp"
        val (chat, id) = sendMine("撤回前$stamp", wrong)
        menu(chat, wrong, "撤回")
        dialog(chat.supportFragmentManager, "RollBackDialog").findViewById<View>(R.id.btn_roll_back).performClick()
        assertTrue(ChatTestKit.until { theirs().first { it.get("messageID").asInt == id }.get("type").asInt == 8 })
        see(chat, "你撤回了一条消息")
    }

    /** Polls as the app's timer does (a pass is skipped while another is under way), at most once a second, until check holds. */
    private fun synced(check: () -> Boolean): Boolean {
        var last = 0L
        return ChatTestKit.until {
            if (System.currentTimeMillis() - last > 1000) { ChatTestKit.poll(); last = System.currentTimeMillis() }
            check()
        }
    }

    /** Forward: 阿听's message, forwarded through its long-press menu to 小树 (picked on the forward screen, confirmed), is in 小树's chat at the server. */
    @Test
    fun forward() {
        befriend(XIAOSHU)
        ChatTestKit.call(XIAOSHU, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "转发等你$stamp"))
        val passOn = "转给小树$stamp"
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to passOn))
        val main = AppStart.launch()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getSession(XIAOSHU)?.isFriend == 1 || run { ChatTestKit.poll(); false } })
        val chat = openChat(main, ATING)
        menu(chat, passOn, "转发")
        val forward = dialog(chat.supportFragmentManager, "ForwardDialog")
        row(forward.findViewById(R.id.rv_forward)) { (it as com.jalriza.chat.db.entity.ChatSession).sessionID == XIAOSHU }.performClick()
        val forwardFragment = chat.supportFragmentManager.findFragmentByTag("ForwardDialog")!!
        dialog(forwardFragment.childFragmentManager, "ForwardConfirmDialog").findViewById<View>(R.id.btn_send).performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(XIAOSHU, "news/news_all_list3_wd3", mapOf("id" to "$ME", "page" to "1"))!!.asJsonObject.getAsJsonArray("data")
                .any { it.asJsonObject.get("content").asString == passOn && it.asJsonObject.get("userID").asLong == ME }
        })
    }

    /**
     * @mention: in the group's chat, typing @ opens the member choice; 小树 picked, the sent message mentions 小树 at the
     * server (小树's sync marks the group); the choice rebuilt with its chat lists the group's members again.
     */
    @Test
    fun mention() {
        ChatTestKit.call(XIAOSHU, "qunliao_list/news_all_add3", mapOf("qid" to "$GROUP", "content" to "群里有人吗$stamp"))
        val chat = openChat(AppStart.launch(), GROUP)
        val input = chat.findViewById<EditText>(R.id.et_content)
        input.append("@")
        val remind = dialog(chat.supportFragmentManager, "ChatRemindDialog")
        val members = remind.findViewById<RecyclerView>(R.id.rv_user)
        assertTrue(ChatTestKit.until { ((members.adapter as? com.chad.library.adapter4.BaseQuickAdapter<*, *>)?.items?.size ?: 0) > 0 })
        // the sheet shows the first rows: the list is scrolled to 小树's
        members.scrollToPosition((members.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items.indexOfFirst { (it as com.jalriza.chat.data.GroupDetailUser).userID == XIAOSHU })
        row(members) { (it as com.jalriza.chat.data.GroupDetailUser).userID == XIAOSHU }.performClick()
        input.append("看看这个$stamp")
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        // 小树's sync hands out a message once: what it brought is kept
        var mentioned = false
        var arrived = false
        assertTrue(ChatTestKit.until {
            if (!arrived) {
                val sync = ChatTestKit.call(XIAOSHU, "qunliao_list/news_list_news_qun_wd", mapOf("num" to "0", "sessionID" to "0"))!!.asJsonObject
                val group = sync.getAsJsonArray("data").map { it.asJsonObject }.firstOrNull { it.get("sessionID").asLong == GROUP }
                arrived = group != null && group.toString().contains("@小树 看看这个$stamp")
                if (arrived) mentioned = sync.getAsJsonArray("at").any { it.asLong == GROUP }
            }
            arrived
        })
        assertTrue(mentioned)
        seeRow(chat, "@小树 看看这个$stamp")
        // the chat rebuilt with the choice open (a rotation) rebuilds it on the same group
        val screen = org.robolectric.Robolectric.buildActivity(ChatActivity::class.java, chat.intent).setup()
        screen.get().findViewById<EditText>(R.id.et_content).append("@")
        dialog(screen.get().supportFragmentManager, "ChatRemindDialog")
        val again = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<com.jalriza.chat.dialog.ChatRemindDialog>()
        assertTrue(ChatTestKit.until { again.all { (it.view?.findViewById<RecyclerView>(R.id.rv_user)?.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>?)?.items?.any { u -> (u as com.jalriza.chat.data.GroupDetailUser).userID == XIAOSHU } == true } })
    }

    /** Read receipts: my message shows 未读; once 阿听 reads the chat at the server, the sync turns the bubble's mark to 已读. */
    @Test
    fun readReceipt() {
        val text = "读了吗$stamp"
        val (chat, _) = sendMine("回执前$stamp", text)
        seeRow(chat, text, "未读")
        ChatTestKit.call(ATING, "news/yidu3", mapOf("isSingle" to "1", "sessionID" to "$ME"))
        if (!synced { rowShowing(chat, text, "已读") }) throw AssertionError("no 已读: ${shownRows(chat)}")
    }

    /** Note sharing: the square's video note, its share button on the player: 阿听 chosen, the note is in the chat at the server. */
    @Test
    fun noteSharing() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "分享前$stamp"))
        fun notes() = theirs().count { it.get("type").asInt == 11 }
        val before = notes()
        val main = AppStart.launch()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getSession(ATING) != null || run { ChatTestKit.poll(); false } })
        main.findViewById<com.google.android.material.tabs.TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(2)!!.select()
        val square = main.supportFragmentManager.fragments.filterIsInstance<com.jalriza.square.fragment.MainSquareFragment>().single().requireView()
        // a tap may fall in the feed's click throttle, or on a row the feed's first page has replaced since: the row is
        // found again and tapped until the player starts
        fun note() = com.jalriza.square.SquareUi.row(square, "周末去爬山")
        assertTrue(ChatTestKit.until { shadowOf(main).peekNextStartedActivity() != null || run { note().findViewById<View>(com.jalriza.square.R.id.tv_content).performClick(); false } })
        val player = next<com.jalriza.square.view.VideoPlayerActivity>(main)
        // the page bound to the video (its buttons show as the shared-element transition starts, which a screen set up here has not)
        assertTrue(ChatTestKit.until { player.findViewById<android.widget.TextView>(com.jalriza.square.R.id.tv_content_expand)?.text == "周末去爬山" })
        player.findViewById<View>(com.jalriza.square.R.id.tv_share).performClick()
        val share = dialog(player.supportFragmentManager, "ShareSessionChooseDialog")
        row(list(share)) { (it as com.jalriza.chat.db.entity.ChatSession).sessionID == ATING }.findViewById<View>(R.id.cl_body).performClick()
        share.findViewById<View>(R.id.btn_control).performClick()
        assertTrue(ChatTestKit.until { notes() > before })
    }

    /** Delete: my message, deleted through its long-press menu, is hidden from me at the server (阿听 keeps it) and leaves my screen. */
    @Test
    fun delete() {
        val text = "删掉我$stamp"
        val (chat, id) = sendMine("删除前$stamp", text)
        menu(chat, text, "删除")
        fun mine() = ChatTestKit.call(ME, "news/chaloubuque_news_all", mapOf("isSingle" to "1", "sessionID" to "$ATING", "messageID" to "$id"))!!
            .asJsonObject.getAsJsonArray("data")
        assertTrue(ChatTestKit.until { mine().size() == 0 })
        assertTrue(theirs().any { it.get("messageID").asInt == id })
        assertTrue(ChatTestKit.until { bubble(chat, text) == null })
    }

    /** Voice to text: 阿听's voice message, its bubble's menu 转文字: the server's text shows under the bubble. */
    @Test
    fun voiceToText() {
        val voice = ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "yyxx" to "https://media.example/v$stamp.mp3", "miao" to "7"))!!
        val id = voice.asJsonObject.get("messageID").asInt
        val said = ChatTestKit.call(ME, "qunliao_list/voice_text", mapOf("type" to "1", "messageID" to "$id"))!!.asJsonObject.get("text").asString
        val chat = openChat(AppStart.launch(), ATING)
        menu("转文字") { inRow(chat, id, R.id.tv_talk) }
        assertTrue(ChatTestKit.until { (inRow(chat, id, R.id.tv_voice_to_content) as? TextView)?.text?.toString() == said })
    }

    /** Online status: 阿听 is signed in at the server; the chat's title shows 在线. */
    @Test
    fun onlineStatus() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "在线吗$stamp"))
        assertTrue(ChatTestKit.call(ME, "user/zxtime_sessionID", mapOf("sessionID" to "$ATING"))!!.asJsonObject.get("user_status").asBoolean)
        val chat = openChat(AppStart.launch(), ATING)
        assertTrue(ChatTestKit.until { chat.findViewById<TextView>(R.id.tv_friend_online).let { it.isShown && it.text.toString() == "在线" } })
    }

    /**
     * Read users: my group message, read by 小树 at the server; its 人未读 mark opens the readers: 小树 under 已读,
     * also once the screen is rebuilt with the dialog open.
     */
    @Test
    fun readUsers() {
        ChatTestKit.call(XIAOSHU, "qunliao_list/news_all_add3", mapOf("qid" to "$GROUP", "content" to "谁在$stamp"))
        val chat = openChat(AppStart.launch(), GROUP)
        val text = "谁读了$stamp"
        chat.findViewById<EditText>(R.id.et_content).setText(text)
        chat.findViewById<View>(R.id.btn_send_content).performClick()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getLastMergerChat(GROUP, false)?.let { it.content == text && it.messageID > 0 && it.sendState == 1 } == true })
        val id = ChatDBManager.get().getLastMergerChat(GROUP, false)!!.messageID
        ChatTestKit.call(XIAOSHU, "news/yidu3", mapOf("isSingle" to "0", "sessionID" to "$GROUP"))
        val readers = ChatTestKit.call(ME, "qunliao_list/user_messageID_unReadCount", mapOf("sessionID" to "$GROUP", "messageID" to "$id"))!!.asJsonObject
        assertTrue(readers.getAsJsonArray("yd_user").any { it.asJsonObject.get("uid").asLong == XIAOSHU })
        assertTrue(ChatTestKit.until { inRow(chat, id, R.id.tv_un_read) != null })
        inRow(chat, id, R.id.tv_un_read)!!.performClick()
        val dialog = dialog(chat.supportFragmentManager, "ReadUsersDialog")
        val tabs = dialog.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_read)
        assertTrue(ChatTestKit.until { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        assertTrue(ChatTestKit.shows(dialog, "小树"))
        // the screen rebuilt with the dialog open (a rotation) rebuilds the dialog on the same message
        val screen = org.robolectric.Robolectric.buildActivity(ChatActivity::class.java, chat.intent).setup()
        assertTrue(ChatTestKit.until { inRow(screen.get(), id, R.id.tv_un_read) != null })
        inRow(screen.get(), id, R.id.tv_un_read)!!.performClick()
        dialog(screen.get().supportFragmentManager, "ReadUsersDialog")
        val again = dialog(screen.recreate().get().supportFragmentManager, "ReadUsersDialog")
        val tabsAgain = again.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_read)
        assertTrue(ChatTestKit.until { tabsAgain.tabCount == 2 })
        tabsAgain.getTabAt(1)!!.select()
        assertTrue(ChatTestKit.shows(again, "小树"))
    }

    /** Video: the more panel's 相册 lists the video MediaStore holds; chosen and sent, it is uploaded, 阿听 gets it at the server, the chat shows it as a video row. */
    @Test
    fun video() = sendVideo("mp4")

    /** A RealMedia clip (.rmvb) is a video too: it is sent and shown as a video row. */
    @Test
    fun rmvbVideo() = sendVideo("rmvb")

    private fun sendVideo(ext: String) {
        val clip = java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "clip$stamp.$ext").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                if (uri != android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI) null else android.database.MatrixCursor(p)
                    .apply { addRow(arrayOf(2, clip.name, clip.path, clip.length(), "video/mp4", 1L, 3000, 16, 16, "Camera")) }
            override fun getType(uri: android.net.Uri): String? = null
            override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
            override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: android.net.Uri, values: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "发个视频$stamp"))
        fun videos() = theirs().filter { it.get("type").asInt == 4 }.map { it.get("messageID").asInt }
        val before = videos()
        val chat = openChat(AppStart.launch(), ATING)
        chat.findViewById<View>(R.id.btn_more).performClick()
        row(list(chat.findViewById(R.id.more_panel))) { (it as com.jalriza.business.data.KeyValueEntity).key == "相册" }.performClick()
        val picker = dialog(chat.supportFragmentManager, "RechargeDialog") // the tag MediaPickDialog shows under
        row(picker.findViewById(com.jalriza.business.R.id.rv_media)) { true }.findViewById<View>(com.jalriza.business.R.id.view_image).performClick()
        picker.findViewById<View>(com.jalriza.business.R.id.btn_finish).performClick()
        assertTrue(ChatTestKit.until { (videos() - before.toSet()).isNotEmpty() })
        val id = (videos() - before.toSet()).single()
        assertTrue(ChatTestKit.until { (inRow(chat, id, R.id.tv_video_time) as? TextView)?.text?.toString() == "00:03" })
    }
}
