package com.jalriza.chat.view

import android.view.View
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.manager.ChatPollingManager
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.R
import app.api2.ApiClient
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.db.entity.UserChooseBean
import com.jalriza.chat.db.manager.ChatDBManager
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.jalriza.common.manager.AppManager
import com.jalriza.login.TestServer
import com.jalriza.login.repository.LoginRepository
import com.jalriza.main.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * The rules and error paths the messages tab's jobs rest on, from the program's start, in a JVM of their own and
 * by name: the sign-in elsewhere first (ARouter, set up once a JVM, starts activities on the first test's
 * application), the signed-out start last (the tests sign in without the app's login, which would follow it).
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ContactsRulesTest : ContactsUi() {

    /** Signed out, the tab shows the login prompt and no "+" menu. */
    @Test
    fun signedOutTabAsksToLogIn() {
        ChatTestKit.signOut()
        val view = tab(AppStart.launch()).requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_login).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.iv_menu).visibility)
    }

    /** Adding by a gift with the balance short: the server refuses (no friends), the apply dialog says so and opens RechargeDialog. */
    @Test
    fun shortBalancePayToAddOpensRecharge() {
        server.StubServer.list("users").map { it.asJsonObject }.single { it["user_id"].asLong == ME }.addProperty("money", "0")
        val apply = addByGift(strangerFoundBySearch())
        dialog(apply.childFragmentManager, "RechargeDialog")
        assertTrue(ShadowToast.showedToast("星钻不足，请先充值！"))
        assertFalse(XIAOSHU in friendsAtServer(ME))
    }

    /** Refusing a friend request: no friends at the server; the request shows as refused. */
    @Test
    fun refusingAFriendRequest() {
        val notices = openFriendRequest("交个朋友吧")
        requestRow(notices, "交个朋友吧").findViewById<View>(R.id.btn_reject).performClick()
        see(notices, "已拒绝")
        assertFalse(ME in friendsAtServer(XIAOSHU))
    }

    /** A sign-in on another device: the running app's polling signs it out and restarts MainActivity on the login prompt. */
    @Test
    fun elsewhereSignInSignsOut() {
        val main = AppStart.launch()
        Thread.sleep(1100) // a newer sign-in time (seconds)
        runBlocking {
            val repository = LoginRepository()
            val code = TestServer.smsCode("13800000000") { runBlocking { repository.getSmsCode(mapOf("mobile" to "13800000000")) } }
            repository.loginWithCode(mapOf("mobile" to "13800000000", "code" to code))
        }
        assertTrue(ChatTestKit.until { AppManager.userToken.isEmpty() })
        Thread.sleep(300) // ARouter starts MainActivity on its pool
        assertTrue(ChatTestKit.until { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        // the new MainActivity starts its own polling: the first one's is stopped, or it would poll on into later tests
        ChatPollingManager.stopPolling()
        val again = Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, tab(again).requireView().findViewById<View>(R.id.cl_login).visibility)
    }

    /** A new group needs two friends: with one chosen the chooser says so and stays open; the server holds no new group. */
    @Test
    fun newGroupOfOneFriendIsRefused() {
        val main = AppStart.launch()
        fun groups() = ChatTestKit.asUser(ME) { ApiClient.chatApi.getGroupList().data!!.data }.size
        val before = groups()
        assertTrue(ChatTestKit.until { ChatDBManager.get().getFriendsInfo().any { it.friendUid == ATING } })
        plusMenu(main, 0)
        val choose = dialog(tab(main).childFragmentManager, "UserChooseDialog")
        row(choose.findViewById(R.id.rv_user)) { (it as UserChooseBean).userID == ATING }.performClick()
        choose.findViewById<View>(R.id.btn_control).performClick()
        assertTrue(ChatTestKit.until { ShadowToast.showedToast("至少选择两位好友才能创建群聊") })
        assertTrue(choose.findViewById<View>(R.id.btn_control).isEnabled)
        assertEquals(before, groups())
    }
}
