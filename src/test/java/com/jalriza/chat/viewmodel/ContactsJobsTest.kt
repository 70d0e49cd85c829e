package com.jalriza.chat.viewmodel

import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.data.AddFriendResult
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.repository.UserRepository
import com.jalriza.login.TestServer.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules under the add friend and user's home jobs (5, 8), through their view models (the jobs themselves: view.ContactsScreensTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsJobsTest {
    private val users = UserViewModel(UserRepository())

    @Before
    fun start() {
        ChatTestKit.signIn()
    }

    @After
    fun end() = ChatTestKit.signOut()

    private fun friends() = await<List<FriendInfo>> { done -> users.getFriendsInfo(mapOf("con" to ""), done) }

    private fun unfriend(uid: Long) {
        if (friends().any { it.friendUid == uid }) await<Unit> { done -> users.deleteFriend(mapOf("id" to "$uid"), { done(Unit) }) { } }
    }

    /** Asking oneself to be a friend is refused. */
    @Test
    fun addingOneselfIsRefused() {
        val error = await<String?> { done -> users.addFriend(mapOf("id" to "$ME", "sqtext" to ""), { }, done) }
        assertEquals("不能添加自己为好友", error)
    }

    /** A user's home: blocking refuses their messages until unblocked; an impression is kept; adding by a gift is refused (status 0) when the balance falls short. */
    @Test
    fun userHomeRules() {
        assertEquals("已拉黑", await<String> { done -> users.blockFriendChat(mapOf("pid" to "$ATING", "type" to "1"), done) })
        assertEquals(0, ChatTestKit.sendAs(ATING, ME, "在吗").messageID)
        assertEquals("已取消拉黑", await<String> { done -> users.blockFriendChat(mapOf("pid" to "$ATING", "type" to "1"), done) })
        assertTrue(ChatTestKit.sendAs(ATING, ME, "在吗").messageID > 0)

        await<Int> { done -> users.addUserImpression(mapOf("uid" to "$ATING", "text" to "靠谱"), done) }
        val impressions = await<List<com.jalriza.business.data.UserImpression>> { done -> users.loadingImpressions(mapOf("page" to "1", "user_id" to "$ATING"), done) }
        assertTrue(impressions.any { it.text == "靠谱" })

        // adding by a gift (10 from the balance): friends at once; refused (status 0) when the balance (other tests spend it) falls short
        unfriend(XIAOSHU)
        val balance = runBlocking { com.jalriza.business.net.ConfigApi.accountApi.getAccountMoney().data!! }.toBigDecimal()
        val paid = balance >= java.math.BigDecimal.TEN
        assertEquals(if (paid) 1 else 0, await<AddFriendResult> { done -> users.payAndAddFriend(mapOf("pid" to "$XIAOSHU", "content" to "hi"), done) }.status)
        assertEquals(paid, friends().any { it.friendUid == XIAOSHU })
    }
}
