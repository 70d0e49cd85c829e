package com.jalriza.chat.view

import android.view.View
import com.braleno.listen.AppStart
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * The rules and error paths the messages tab's jobs rest on, from the program's start (in a JVM of their own:
 * the signed-out start comes last, as the app's login would follow it).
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

    /** Refusing a friend request: no friends at the server; the request shows as refused. */
    @Test
    fun refusingAFriendRequest() {
        val notices = openFriendRequest("交个朋友吧")
        requestRow(notices, "交个朋友吧").findViewById<View>(R.id.btn_reject).performClick()
        see(notices, "已拒绝")
        assertFalse(ME in friendsAtServer(XIAOSHU))
    }
}
