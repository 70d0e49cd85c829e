package com.jalriza.chat.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.ApiClient
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.fragment.FriendListFragment
import com.jalriza.chat.fragment.GroupListFragment
import com.jalriza.chat.fragment.MainMessageFragment
import com.jalriza.chat.fragment.SessionListFragment
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages tab's screens from the program's start, against the server: the start, the screens' lists and dialogs, the server's state. */
abstract class ContactsUi {
    @Before
    fun start() {
        ChatPollingManager.stopPolling() // a pass left over from an earlier test would keep this test's app from polling
        ChatTestKit.signIn()
        ChatTestKit.online()
    }

    @After
    fun end() {
        ChatPollingManager.stopPolling()
        ChatTestKit.signOut()
    }

    protected fun shows(root: View, text: String) = ChatTestKit.shows(root, text)

    protected fun see(activity: Activity, text: String) =
        assertTrue("no \"$text\" on ${AppStart.screen(activity)}", shows(activity.window.decorView, text))

    protected fun tab(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().single()

    protected fun sessions(main: MainActivity) = tab(main).childFragmentManager.fragments.filterIsInstance<SessionListFragment>().single()

    /** The list row (item view) whose adapter item matches, if the list shows it. */
    private fun shownRow(list: RecyclerView, match: (Any?) -> Boolean): View? {
        fun item(v: View): Any? {
            val holder = list.getChildViewHolder(v)
            val adapter = holder.bindingAdapter as? com.chad.library.adapter4.BaseQuickAdapter<*, *> ?: return null
            return adapter.items.getOrNull(holder.bindingAdapterPosition)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { runCatching { match(item(it)) }.getOrDefault(false) }
    }

    /** The list row (item view) whose adapter item matches, once the list shows it. */
    protected fun row(list: RecyclerView, match: (Any?) -> Boolean): View {
        var found: View? = null
        assertTrue("no row in ${list.adapter?.itemCount} items, ${list.childCount} shown", ChatTestKit.until {
            found = shownRow(list, match)
            found != null
        })
        return found!!
    }

    protected fun list(v: View): RecyclerView = v as? RecyclerView
        ?: (0 until (v as android.view.ViewGroup).childCount).asSequence().mapNotNull { (v.getChildAt(it) as? android.view.ViewGroup)?.let { c -> runCatching { list(c) }.getOrNull() } }.first()

    protected fun sessionRow(main: MainActivity, id: Long) =
        row(sessions(main).requireView().findViewById(R.id.rv_list)) { (it as ChatSession).sessionID == id }

    /** The started activity, built as the system would. */
    protected inline fun <reified T : Activity> next(from: Activity): T {
        val intent = started(from)
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** The intent of the activity started from from (once it is). */
    protected fun started(from: Activity): Intent {
        assertTrue(ChatTestKit.until { shadowOf(from).peekNextStartedActivity() != null })
        return shadowOf(from).nextStartedActivity
    }

    protected fun dialog(fm: FragmentManager, tag: String): View {
        assertTrue("no $tag", ChatTestKit.until { (fm.findFragmentByTag(tag) as DialogFragment?)?.view != null })
        return (fm.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** The tab's "+" menu (a popup: 0 new group, 1 add friend). */
    protected fun plusMenu(main: MainActivity, item: Int) {
        tab(main).requireView().findViewById<View>(R.id.iv_menu).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val menu = popup.contentView.findViewById<RecyclerView>(R.id.rv_menu)
        assertTrue(ChatTestKit.until { menu.findViewHolderForAdapterPosition(item) != null })
        menu.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
    }

    protected fun search(activity: Activity, text: String) {
        val box = activity.findViewById<EditText>(R.id.et_search)
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    protected fun friendsAtServer(of: Long) = ChatTestKit.call(of, "user_hy/user_hy4", mapOf("con" to "", "page" to "1"))!!
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject.get("userID").asLong }

    protected fun unfriend(a: Long, b: Long) = ChatTestKit.call(a, "user_hy/user_hy_del", mapOf("id" to "$b"))

    /** Makes uid a friend of the app's account (an earlier test may have parted them). */
    protected fun befriend(uid: Long) {
        if (uid in friendsAtServer(ME)) return
        ChatTestKit.call(uid, "user_hy/user_sq_add", mapOf("id" to "$ME", "sqtext" to ""))
        ChatTestKit.call(ME, "user_hy/user_hy_add", mapOf("id" to "$uid"))
    }

    /** 小树 asks to be a friend; the app, started, lists the notice; its row opens the new friends tab. */
    protected fun openFriendRequest(text: String): TalksOtherMsgActivity {
        unfriend(XIAOSHU, ME)
        ChatTestKit.call(XIAOSHU, "user_hy/user_sq_add", mapOf("id" to "$ME", "sqtext" to text))
        val main = AppStart.launch()
        // a pass is skipped while the app's own is under way: polled again, as the app's timer would, until the row shows
        val list = sessions(main).requireView().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue("no new friends row", ChatTestKit.until {
            ChatTestKit.poll()
            ChatDBManager.get().loadApplyNoticeMsg().any { it.content == text } && shownRow(list) { (it as ChatSession).sessionID == 2L } != null
        })
        sessionRow(main, 2L).findViewById<View>(R.id.cl_body).performClick()
        val notices = next<TalksOtherMsgActivity>(main)
        see(notices, text)
        return notices
    }

    protected fun requestRow(notices: TalksOtherMsgActivity, text: String) = row(notices.findViewById(R.id.rv_apply_notice)) {
        (it as com.jalriza.chat.data.ApplyNoticeMsg).content == text && it.status == 0
    }

    /**
     * 小树 parted from the app's account; the app started: "+" → 添加好友, a search for 阿听, the box cleared (no one
     * listed, no failure), a search that finds only 小树, whose row opens their home.
     */
    protected fun strangerFoundBySearch(): FriendHomePageActivity {
        unfriend(XIAOSHU, ME)
        val main = AppStart.launch()
        plusMenu(main, 1)
        val add = next<AddFriendActivity>(main)
        search(add, "阿听")
        see(add, "阿听")
        add.findViewById<EditText>(R.id.et_search).setText("")
        assertTrue("the cleared box's list", ChatTestKit.until { add.findViewById<View>(R.id.cl_empty).isShown && !add.findViewById<View>(R.id.cl_failure).isShown })
        search(add, "小树")
        assertTrue(AppStart.screen(add), ChatTestKit.until { ChatTestKit.texts(add.window.decorView).let { t -> t.any { it.contains("小树") } && t.none { it.contains("阿听") } } })
        add.findViewById<View>(R.id.btn_apply).performClick()
        return next(add)
    }

    /** The home's add button, then define on the apply dialog and on its confirm (adding by a gift): the apply dialog. */
    protected fun addByGift(home: FriendHomePageActivity): androidx.fragment.app.Fragment {
        home.findViewById<View>(R.id.tv_add_friend).performClick()
        dialog(home.supportFragmentManager, "ApplyAddUserDialog").findViewById<View>(R.id.btn_define).performClick()
        val apply = home.supportFragmentManager.findFragmentByTag("ApplyAddUserDialog")!!
        dialog(apply.childFragmentManager, "AddFriendConfirmDialog").findViewById<View>(R.id.btn_define).performClick()
        return apply
    }

}

/**
 * The messages tab from the program's start: AppStart.launch() gives MainActivity, whose first tab is
 * MainMessageFragment; each job is reached through the tab's own sub-tabs, "+" menu, search, list rows and
 * routes, against the server, checking what the server holds and what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsScreensTest : ContactsUi() {
    // ---- one test per job, from the start ----

    /** Job 1: signed in, the first tab shows its body and "+" menu, three sub-tabs; its start sync fills the chat database. */
    @Test
    fun messagesTab() {
        val main = AppStart.launch()
        val view = tab(main).requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.cl_login).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_menu).visibility)
        assertEquals(3, view.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).tabCount)
        assertTrue(ChatTestKit.until {
            ChatDBManager.get().getFriendsInfo().any { it.friendUid == ATING } && ChatDBManager.get().getAllGroupInfo().any { it.sessionID == GROUP }
        })
    }

    /**
     * Job 2: chats the server holds are listed with their last line and the tab badge counts their unread messages (3
     * in two chats, still 3 after the polling told the server they arrived); a row opens the chat, which lowers the
     * badge by its count; delete removes it at the server.
     */
    @Test
    fun conversations() {
        // nothing unread at the server nor kept in the app's database (earlier tests of this JVM may have left some)
        for (s in ChatTestKit.call(ME, "qunliao_list/news_list7", mapOf())!!.asJsonObject.getAsJsonArray("data").map { it.asJsonObject })
            ChatTestKit.call(ME, "news/yidu3", mapOf("isSingle" to s["isSingle"].asString, "sessionID" to s["sessionID"].asString))
        for (s in ChatDBManager.get().getAllSession()) ChatDBManager.get().deleteSession(s.sessionID)
        val main = AppStart.launch()
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "看完去吃饭"))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "周末去看展吗"))
        ChatTestKit.call(XIAOSHU, "qunliao_list/news_all_add3", mapOf("qid" to "$GROUP", "content" to "群里有人吗"))
        see(main, "周末去看展吗")
        // the main tab bar's badge on the messages tab
        fun badge() = main.findViewById<com.google.android.material.tabs.TabLayout>(com.jalriza.main.R.id.tl_main).getTabAt(0)!!.customView!!
            .findViewById<android.widget.TextView>(com.jalriza.business.R.id.tv_count).text.toString().toIntOrNull() ?: 0
        assertTrue("badge ${badge()}", ChatTestKit.until { badge() == 3 })
        val passes = System.currentTimeMillis() + 2500 // two more passes of the polling
        ChatTestKit.until { System.currentTimeMillis() > passes }
        assertEquals(3, badge())

        sessionRow(main, ATING).findViewById<View>(R.id.cl_body).performClick()
        val chat = next<ChatActivity>(main)
        assertEquals(ATING, chat.intent.getLongExtra("session_id", 0))
        assertEquals(0, ChatDBManager.get().getSession(ATING)!!.count)
        assertTrue("badge ${badge()}", ChatTestKit.until { badge() == 1 })

        sessionRow(main, ATING).findViewById<View>(R.id.btn_delete).performClick()
        dialog(sessions(main).childFragmentManager, "RemindDialog").findViewById<View>(R.id.btn_define).performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.asUser(ME) { ApiClient.chatApi.getSessionList().data!!.data }.none { it.sessionID == ATING }
        })
        assertTrue(ChatTestKit.until { ChatTestKit.texts(sessions(main).requireView()).none { it.contains("周末去看展吗") } })
    }

    /** Job 3: the friends and groups sub-tabs list the account's friends and groups. */
    @Test
    fun friendsAndGroupsTabs() {
        befriend(XIAOSHU)
        val main = AppStart.launch()
        val tab = tab(main)
        val friends = tab.childFragmentManager.fragments.filterIsInstance<FriendListFragment>().single()
        val groups = tab.childFragmentManager.fragments.filterIsInstance<GroupListFragment>().single()
        tab.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(shows(friends.requireView(), "阿听") && shows(friends.requireView(), "小树")) // both rows laid out
        val rows = list(friends.requireView())
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).bottom in 1..rows.height }) // and in sight
        assertFalse(friends.requireView().findViewById<View>(com.jalriza.business.R.id.tv_no_content).isShown) // no "暂无数据" beside them
        assertTrue(shows(groups.requireView(), "听友群"))
        row(list(groups.requireView())) { (it as com.jalriza.chat.db.entity.GroupInfo).sessionID == GROUP }.performClick()
        val chat = started(main)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(GROUP, chat.getLongExtra("session_id", 0))
        assertFalse(chat.getBooleanExtra("is_single", true))
    }

    /** Job 4: "+" → 发起群聊: two friends chosen make a group at the server (theirs too), named by them ("…等3人"); the new group's chat opens. */
    @Test
    fun newGroup() {
        befriend(XIAOSHU)
        val main = AppStart.launch()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getFriendsInfo().count { it.friendUid == ATING || it.friendUid == XIAOSHU } == 2 })
        plusMenu(main, 0)
        val choose = dialog(tab(main).childFragmentManager, "UserChooseDialog")
        val users = choose.findViewById<RecyclerView>(R.id.rv_user)
        for (uid in listOf(ATING, XIAOSHU)) row(users) { (it as com.jalriza.chat.db.entity.UserChooseBean).userID == uid }.findViewById<View>(R.id.cl_body).performClick()
        choose.findViewById<View>(R.id.btn_control).performClick()
        val chat = ChatTestKit.until { shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(chat)
        val group = shadowOf(main).nextStartedActivity.getLongExtra("session_id", 0)
        val theirs = ChatTestKit.asUser(XIAOSHU) { ApiClient.chatApi.getGroupList().data!!.data }
        assertTrue(theirs.any { it.sessionID == group })
        val name = theirs.single { it.sessionID == group }.name
        assertTrue(name, name.endsWith("等3人")) // named by its members, not blank
    }

    /** Job 5: "+" → 添加好友: a search finds 小树; the row opens the home, whose add button sends the request (by gift); both are friends. */
    @Test
    fun addFriend() {
        val home = strangerFoundBySearch()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.cl_not_friend).visibility)
        addByGift(home)
        assertTrue(ChatTestKit.until { XIAOSHU in friendsAtServer(ME) })
        assertTrue(ChatTestKit.until { home.findViewById<View>(R.id.cl_not_friend).visibility == View.GONE })
    }

    /** Job 6: the tab's search box opens the search, which finds a friend by name in the local database. */
    @Test
    fun globalSearch() {
        val main = AppStart.launch()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getFriendsInfo().any { it.friendUid == ATING } })
        tab(main).requireView().findViewById<View>(R.id.iv_search).performClick()
        val search = next<GlobalSearchActivity>(main)
        // no search history yet: the screen says so
        assertTrue(search.findViewById<android.widget.TextView>(R.id.tv_no_search).run { isShown && text.toString() == "无搜索记录" })
        search(search, "阿听")
        assertTrue(AppStart.screen(search), shows(search.findViewById(R.id.gs_contact), "阿听"))
        // the results stand over the empty note
        assertTrue(search.findViewById<View>(R.id.cl_result).bottom >= search.findViewById<View>(R.id.tv_no_search).bottom)
        // the result opens the chat with 阿听
        list(search.findViewById(R.id.gs_contact)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = started(search)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(ATING, chat.getLongExtra("session_id", 0))
        // reopened with the search in its history: the heading stands whole above the history
        val again = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get()
        assertTrue(ChatTestKit.until { again.findViewById<View>(R.id.tv_recently).run { isShown && top >= 0 && height > 0 } })
    }

    /** Job 6: a search saves its word; closing the results brings the history back, with that word in it. */
    @Test
    fun globalSearchHistoryAfterClose() {
        AppStart.launch()
        com.jalriza.chat.manager.GlobalSearchManager.histories = emptyList()
        try {
            val search = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().get()
            search(search, "阿听")
            search.findViewById<View>(R.id.iv_close).performClick()
            assertTrue(search.findViewById<View>(R.id.cl_history).isShown)
            assertTrue(shows(search.findViewById(R.id.rv_history), "阿听"))
        } finally {
            com.jalriza.chat.manager.GlobalSearchManager.histories = emptyList() // globalSearch starts with no history
        }
    }

    /** Job 7: a friend request arrives; the notices row opens the new friends tab; accepting makes friends at the server. */
    @Test
    fun notices() {
        val notices = openFriendRequest("想加你为好友")
        requestRow(notices, "想加你为好友").findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(ChatTestKit.until { ME in friendsAtServer(XIAOSHU) })
        see(notices, "已同意")
    }

    /** Job 7: the system notices row opens its tab (read at the server) and a notice its detail; the interactions and creative rows list theirs. */
    @Test
    fun systemAndOtherNotices() {
        // unread at the server and already delivered, so that the start's sync alone brings them (the polling lists a
        // notice session only with notices not yet delivered); not in the app's database, and the start's sync not yet run
        // for this account, as for a new account (earlier tests of this JVM may have had them)
        for (kind in listOf("chat_interactive", "chat_creative", "chat_system"))
            server.StubServer.list(kind).map { it.asJsonObject }.filter { it["uid"].asLong == ME }.forEach { it.remove("seen"); it.addProperty("delivered", true) }
        val db = ChatDBManager.get()
        for (session in listOf(0L, 1L, 3L)) db.deleteSession(session)
        db.deleteAllSystemMsg()
        com.jalriza.common.manager.AppManager.setMsgRequestTags(emptyMap<Long, String>())
        val main = AppStart.launch()
        assertTrue(ChatTestKit.until { db.loadSystemMsg().isNotEmpty() && db.loadInteractiveMsg().isNotEmpty() && db.loadCreativeMsg().isNotEmpty() })
        sessionRow(main, 3L).findViewById<View>(R.id.cl_body).performClick()
        val system = next<TalksOtherMsgActivity>(main)
        val welcome = row(system.findViewById(R.id.rv_sys_notice)) { (it as com.jalriza.chat.data.SystemMsg).title == "欢迎来到听听" }
        see(system, "欢迎来到听听")
        assertTrue(ChatTestKit.until {
            (ChatTestKit.asUser(ME) { ApiClient.chatApi.getSessionList().data!!.data }.firstOrNull { it.sessionID == 3L }?.count ?: 0) == 0
        })
        welcome.performClick()
        see(next<SystemMsgDetailActivity>(system), "在这里认识新朋友")
        val notices = listOf(0L to "赞了你的笔记", 1L to "你的笔记被推荐到了广场").map { (id, text) ->
            sessionRow(main, id).findViewById<View>(R.id.cl_body).performClick()
            next<TalksOtherMsgActivity>(main).also { see(it, text) }
        }
        // the creative notice opens its page with its title and text; made long, the text scrolls to its last line
        server.StubServer.find("pages", "id", 1).run { addProperty("detail", get("detail").asString + "<p>又一段</p>".repeat(120) + "<p>末段</p>") }
        val creative = notices[1].supportFragmentManager.fragments.filterIsInstance<com.jalriza.chat.fragment.CreativeMsgFragment>().single()
        row(list(creative.requireView())) { true }.findViewById<View>(R.id.cl_info).performClick()
        val page = dialog(creative.childFragmentManager, "HtmlContentDialog")
        assertTrue(shows(page, "你的笔记被推荐到了广场") && shows(page, "你的笔记已被推荐到广场"))
        val text = page.findViewById<android.widget.TextView>(com.jalriza.business.R.id.tv_content)
        assertTrue(ChatTestKit.until { text.text.contains("末段") } && com.jalriza.main.MainUi.dragToEnd(text))
        // 点赞 turns the heart on and counts 1; a second tap takes both back
        val (count, heart) = page.findViewById<android.widget.TextView>(com.jalriza.business.R.id.tv_like) to page.findViewById<View>(com.jalriza.business.R.id.iv_like)
        for ((likes, on) in listOf("1" to true, "0" to false)) {
            page.findViewById<View>(com.jalriza.business.R.id.cl_like).performClick()
            assertTrue("点赞: ${count.text}", ChatTestKit.until { count.text.toString() == likes && heart.isSelected == on })
        }
    }

    /**
     * Jobs 3 and 7: a closed screen leaves none of its listeners on MsgHelp, which outlives it: the messages tab's lists
     * (of a second MainActivity, destroyed beside the first), each notices tab and a friend's home.
     */
    @Test
    fun closedScreensLeaveNoListeners() {
        AppStart.launch()
        fun held(name: String): Any? = MsgHelp::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
        val lists = listOf("friendAddListeners", "groupInfoListeners", "onSessionCountListeners")
        fun sizes() = lists.map { (held(it) as List<*>).size }
        val before = sizes()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        // its lists registered theirs
        assertTrue(ChatTestKit.until { sizes().zip(before).all { (now, was) -> now > was } })
        val secondSessions = sessions(second.get())
        assertTrue(held("sessionListener") === secondSessions)
        second.pause().stop().destroy()
        assertEquals(before, sizes())
        assertTrue(held("sessionListener") !== secondSessions)
        for (type in 0L..3L) {
            val intent = Intent(RuntimeEnvironment.getApplication(), TalksOtherMsgActivity::class.java).putExtra("Long", type)
            val was = held("otherMsgListener")
            val notices = Robolectric.buildActivity(TalksOtherMsgActivity::class.java, intent).setup()
            // its tab registered its own
            assertTrue(ChatTestKit.until { held("otherMsgListener").let { it != null && it !== was } })
            notices.pause().stop().destroy()
            assertEquals("type $type", null, held("otherMsgListener"))
        }
        val names = (held("onNoteNameChangeListeners") as List<*>).size
        Robolectric.buildActivity(FriendHomePageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), FriendHomePageActivity::class.java)
            .putExtra("Long", ATING)).setup().pause().stop().destroy()
        assertEquals(names, (held("onNoteNameChangeListeners") as List<*>).size)
    }

    /** A friend's home, opened from their row in the friends sub-tab. */
    private fun friendHome(main: MainActivity, uid: Long): FriendHomePageActivity {
        val friends = tab(main).childFragmentManager.fragments.filterIsInstance<FriendListFragment>().single()
        row(list(friends.requireView())) { (it as FriendInfo).friendUid == uid }.performClick()
        return next(main)
    }

    /** Job 8: a friend's row opens their home (profile); its menu sets a remark through EditSingleChatDialog, kept at the server; the details open. */
    @Test
    fun userHome() {
        server.StubServer.list("friends").map { it.asJsonObject }.single { it["uid"].asLong == ME && it["fid"].asLong == ATING }
            .addProperty("time", java.time.LocalDateTime.now().minusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val home = friendHome(AppStart.launch(), ATING)
        see(home, "阿听")
        see(home, "陪伴30天")
        // the profile starts on the screen, under the title row
        val id = IntArray(2).also { home.findViewById<View>(R.id.tv_id).getLocationInWindow(it) }
        assertTrue("the ID at y=${id[1]}", id[1] in 1 until home.window.decorView.height)
        // her note's picture in the home's photos
        assertTrue(ChatTestKit.until { home.findViewById<RecyclerView>(R.id.rv_trends).let { it.isShown && it.adapter?.itemCount == 1 } })
        home.findViewById<View>(R.id.iv_more_dark).performClick()
        val menu = dialog(home.supportFragmentManager, "AuthorOperateDialog")
        row(menu.findViewById(R.id.rv_menu)) { (it as com.jalriza.business.data.KeyValueEntity).key == "修改备注" }.performClick()
        val menuFragment = home.supportFragmentManager.findFragmentByTag("AuthorOperateDialog")!!
        val edit = dialog(menuFragment.childFragmentManager, "EditSingleChatDialog")
        edit.findViewById<EditText>(R.id.et_value).setText("阿听同学")
        edit.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(ME, "user_hy/user_hy4", mapOf("con" to "", "page" to "1"))!!.asJsonObject.getAsJsonArray("data")
                .any { it.asJsonObject.get("userID").asLong == ATING && it.asJsonObject.get("noteName").asString == "阿听同学" }
        })
        // the profile's details (FriendInfoDetailActivity)
        home.findViewById<View>(R.id.cl_base_info).performClick()
        see(next<FriendInfoDetailActivity>(home), "阿听")
    }

    /** A user's home as its route (/chat/FriendHomePageActivity) starts it, with the user's id. */
    private fun homeByRoute(uid: Long) = Robolectric.buildActivity(FriendHomePageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FriendHomePageActivity::class.java).putExtra("Long", uid)).setup().get()

    /** The home's menu (AuthorOperateDialog), opened once the last one has closed. */
    private fun menu(home: FriendHomePageActivity): View {
        assertTrue(ChatTestKit.until { home.supportFragmentManager.findFragmentByTag("AuthorOperateDialog") == null })
        Thread.sleep(1100) // the button's click throttle (System.currentTimeMillis)
        home.findViewById<View>(R.id.iv_more_dark).performClick()
        return dialog(home.supportFragmentManager, "AuthorOperateDialog")
    }

    private fun entry(menu: View, label: String) =
        row(menu.findViewById(R.id.rv_menu)) { (it as com.jalriza.business.data.KeyValueEntity).key == label }

    /** The menu's RemindDialog confirmed. */
    private fun confirm(home: FriendHomePageActivity) {
        val menu = home.supportFragmentManager.findFragmentByTag("AuthorOperateDialog")!!
        dialog(menu.childFragmentManager, "RemindDialog").findViewById<View>(R.id.btn_define).performClick()
    }

    /** Job 8: the home's menu follows, blocks (confirmed; 小树's messages refused), unblocks and deletes the friend (confirmed): each kept at the server; the toast, the menu's label and the home's add bar show it. */
    @Test
    fun userHomeMenu() {
        befriend(XIAOSHU)
        fun profile(key: String) = ChatTestKit.call(ME, "user_hy/user_find", mapOf("pid" to "$XIAOSHU"))!!.asJsonObject.get(key).asInt
        if (profile("isConcern") == 1) ChatTestKit.call(ME, "user/followUser", mapOf("user_id" to "$XIAOSHU")) // an earlier test's follow
        AppStart.launch()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getFriendByUid(XIAOSHU) != null })
        val home = homeByRoute(XIAOSHU)
        entry(menu(home), "关注").performClick()
        assertTrue(ChatTestKit.until { profile("isConcern") == 1 })
        assertTrue(ChatTestKit.until { org.robolectric.shadows.ShadowToast.showedToast("关注成功") })
        entry(menu(home), "拉黑").performClick()
        confirm(home)
        assertTrue(ChatTestKit.until { profile("isBlock") == 1 })
        assertTrue(ChatTestKit.until { home.friendInfo?.isBlock == 1 }) // the home's profile again, for the menu
        assertEquals(0, ChatTestKit.sendAs(XIAOSHU, ME, "在吗").messageID)
        entry(menu(home), "取消拉黑").performClick()
        assertTrue(ChatTestKit.until { profile("isBlock") == 0 })
        entry(menu(home), "删除好友").performClick()
        confirm(home)
        assertTrue(ChatTestKit.until { XIAOSHU !in friendsAtServer(ME) })
        assertTrue(ChatTestKit.until { home.findViewById<View>(R.id.cl_not_friend).visibility == View.VISIBLE })
    }

    /** Job 8: the home's impressions open UserImpressionActivity; an impression written there is kept at the server and listed. */
    @Test
    fun userImpressions() {
        val home = friendHome(AppStart.launch(), ATING)
        see(home, "阿听")
        home.findViewById<View>(R.id.cl_impression).performClick()
        val impressions = next<UserImpressionActivity>(home)
        impressions.findViewById<View>(R.id.btn_impression).performClick()
        val write = dialog(impressions.supportFragmentManager, "ContentDialog")
        write.findViewById<EditText>(R.id.et_remark).setText("很会挑歌")
        write.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(ME, "user/user_message_board_index", mapOf("user_id" to "$ATING", "page" to "1"))!!.toString().contains("很会挑歌")
        })
        see(impressions, "很会挑歌")
    }

    /** Job 8: one's own impressions page (the own home's impressions, as the app opens them): deleting one removes it at the server and from the list. */
    @Test
    fun deletingOwnImpression() {
        AppStart.launch()
        val home = homeByRoute(ME)
        home.findViewById<View>(R.id.cl_impression).performClick()
        val impressions = next<UserImpressionActivity>(home)
        see(impressions, "温柔")
        row(impressions.findViewById(R.id.rv_impression)) { (it as com.jalriza.business.data.UserImpression).text == "温柔" }
            .findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(ChatTestKit.until {
            !ChatTestKit.call(ME, "user/user_message_board_index", mapOf("user_id" to "$ME", "page" to "1"))!!.toString().contains("温柔")
        })
        assertTrue(ChatTestKit.until { ChatTestKit.texts(impressions.window.decorView).none { it.contains("温柔") } })
    }

    /** Job 8: when the server can't answer the impressions, their page stays open and says so. */
    @Test
    fun impressionsServerError() {
        val home = friendHome(AppStart.launch(), ATING)
        see(home, "阿听")
        val broken = com.google.gson.JsonPrimitive("broken")
        server.StubServer.list("impressions").add(broken) // the server's answer fails (code 500, no data)
        try {
            home.findViewById<View>(R.id.cl_impression).performClick()
            val impressions = next<UserImpressionActivity>(home)
            assertTrue(ChatTestKit.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "加载失败" })
            assertFalse(impressions.isFinishing)
        } finally {
            server.StubServer.list("impressions").remove(broken)
        }
    }

    /** Job 9: while the app runs, what 阿听 sends through the server reaches the list (the polling the tab starts). */
    @Test
    fun messageSync() {
        val main = AppStart.launch()
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "晚上一起听歌吗"))
        assertTrue(shows(sessions(main).requireView(), "晚上一起听歌吗"))
        assertTrue(ChatDBManager.get().getSession(ATING)!!.count >= 1)
    }

    /** Job 10: the providers other parts reach by their ARouter paths, once the app has started. */
    @Test
    fun providers() {
        AppStart.launch()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getFriendsInfo().any { it.friendUid == ATING } })
        val friendInfo = com.jalriza.business.manager.ARouteManager.getFriendInfoInstance()
        assertEquals(ATING, (friendInfo.getFriendByUid(ATING) as FriendInfo).friendUid)
        val control = com.jalriza.business.manager.ARouteManager.getDbControl()
        assertEquals(0, control.getNewNoteCount(-1))
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "头像换了吗"))
        assertTrue(ChatTestKit.until { ChatTestKit.poll(); ChatDBManager.get().getLastMergerChat(ATING, true)?.content == "头像换了吗" })
        control.updateMergerChatAvatar(ATING, "https://img/new.png")
        assertEquals("https://img/new.png", ChatDBManager.get().getLastMergerChat(ATING, true)!!.avatar)
        control.clearCache()
        assertTrue(ChatDBManager.get().getAllSession().isEmpty())
    }
}
