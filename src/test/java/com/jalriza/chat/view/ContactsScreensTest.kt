package com.jalriza.chat.view

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.SERVICE
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.R
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.fragment.FriendListFragment
import com.jalriza.chat.fragment.GroupListFragment
import com.jalriza.chat.fragment.MainMessageFragment
import com.jalriza.chat.impl.OtherToChatImpl
import com.jalriza.chat.manager.ChatPollingManager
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

/** The messages tab's other screens, opened as the program opens them, over what the server holds. */
@RunWith(RobolectricTestRunner::class)
class ContactsScreensTest {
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

    private fun shows(root: View, text: String) = ChatTestKit.shows(root, text)

    private inline fun <reified T : android.app.Activity> open(extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(T::class.java, Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(extras)).setup().get()

    /** The friends and groups sub-tabs of the messages tab list the account's friends and groups. */
    @Test
    fun friendsAndGroupsTabs() {
        val main = ChatTestKit.startMain()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().single()
        val friends = tab.childFragmentManager.fragments.filterIsInstance<FriendListFragment>().single()
        val groups = tab.childFragmentManager.fragments.filterIsInstance<GroupListFragment>().single()
        assertTrue(shows(friends.requireView(), "阿听"))
        assertTrue(shows(groups.requireView(), "听友群"))
    }

    /** Add friend: a search shows the user; their apply button opens their home. */
    @Test
    fun addFriendSearch() {
        ChatTestKit.call(XIAOSHU, "user_hy/user_hy_del", mapOf("id" to "$ME"))
        val add = open<AddFriendActivity>()
        val box = add.findViewById<EditText>(R.id.et_search)
        box.setText("小树")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(add.window.decorView, "小树"))
        val apply = add.findViewById<View>(R.id.btn_apply)
        assertEquals(View.VISIBLE, apply.visibility)
        apply.performClick()
        val home = shadowOf(add).nextStartedActivity
        assertEquals(FriendHomePageActivity::class.java.name, home.component!!.className)
        assertEquals(XIAOSHU, home.getLongExtra("Long", 0))
    }

    /** A user's home shows their profile. */
    @Test
    fun userHome() {
        val home = open<FriendHomePageActivity> { putExtra("Long", ATING); putExtra("Boolean", true) }
        assertTrue(shows(home.window.decorView, "阿听"))
    }

    /** The new friends notice: a request arrives with the sync; accepting it makes friends at the server. */
    @Test
    fun newFriendRequest() {
        ChatTestKit.call(XIAOSHU, "user_hy/user_hy_del", mapOf("id" to "$ME"))
        ChatTestKit.call(XIAOSHU, "user_hy/user_sq_add", mapOf("id" to "$ME", "sqtext" to "想加你为好友"))
        ChatTestKit.poll()
        val notices = open<TalksOtherMsgActivity> { putExtra("Long", 2L); putExtra("String", "新朋友") }
        assertTrue(shows(notices.window.decorView, "想加你为好友"))
        notices.findViewById<View>(R.id.btn_agree).performClick()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(XIAOSHU, "user_hy/user_hy4", mapOf("con" to "", "page" to "1"))!!.asJsonObject
                .getAsJsonArray("data").any { it.asJsonObject.get("uid").asLong == ME }
        })
    }

    /** The search finds a friend by name among the contacts the start sync keeps. */
    @Test
    fun globalSearch() {
        com.jalriza.chat.manager.WebSocketManager.reconnectToLoadUnRead(true)
        assertTrue(ChatTestKit.until { ChatDBManager.get().getFriendsInfo().any { it.friendUid == ATING } })
        val search = open<GlobalSearchActivity>()
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("阿听")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(search.findViewById(R.id.gs_contact), "阿听"))
    }

    /** A chat's settings: the pin switch goes to the server. */
    @Test
    fun chatSettingsPin() {
        ChatTestKit.call(ME, "news/news_top", mapOf("sessionID" to "$ATING", "isSingle" to "1", "top" to "0"))
        val settings = open<SingleChatDetailActivity> {
            putExtra("session_id", ATING); putExtra("userID", ATING); putExtra("String", "阿听"); putExtra("is_top", 0); putExtra("is_notice", 1)
        }
        settings.findViewById<View>(R.id.switch_topping).performClick()
        assertTrue(ChatTestKit.until { ChatTestKit.call(ME, "news/shiliao3", mapOf("pid" to "$ATING"))!!.asJsonObject.get("isTop").asInt == 1 })
    }

    /** The history of a chat searched by a word. */
    @Test
    fun history() {
        ChatTestKit.call(ATING, "news/news_all_add3", mapOf("news_id" to "$ME", "content" to "周六一起看日落"))
        ChatTestKit.poll()
        val history = open<SingleChatHistoryActivity> {
            putExtra("session_id", ATING); putExtra("Boolean", true); putExtra("session_name", "阿听"); putExtra("String", "日落")
        }
        assertTrue(shows(history.window.decorView, "周六一起看日落"))
    }

    /** The mall's customer service: the chat opens on the service's session and sends the mall's question. */
    @Test
    fun customerServiceFromTheMall() {
        val mall = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OtherToChatImpl().mallToChatPage(mall, "我想问一下订单")
        assertTrue(ChatTestKit.until { shadowOf(mall).peekNextStartedActivity() != null })
        val intent = shadowOf(mall).nextStartedActivity
        assertEquals(SERVICE, intent.getLongExtra("session_id", 0))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        ChatPollingManager.startPolling()
        assertTrue(ChatTestKit.until {
            ChatTestKit.call(ME, "news/news_all_list3_wd3", mapOf("id" to "$SERVICE", "page" to "1")) != null &&
                ChatDBManager.get().getLastMergerChat(SERVICE, true)?.content?.contains("我想问一下订单") == true
        })
        assertTrue(shows(chat.window.decorView, "我想问一下订单"))
    }
}
