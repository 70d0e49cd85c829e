package com.jalriza.chat.viewmodel

import app.api2.ApiClient
import com.jalriza.chat.ChatTestKit
import com.jalriza.chat.ChatTestKit.ATING
import com.jalriza.chat.ChatTestKit.GROUP
import com.jalriza.chat.ChatTestKit.ME
import com.jalriza.chat.ChatTestKit.XIAOSHU
import com.jalriza.chat.data.AddFriendResult
import com.jalriza.chat.data.FriendBean
import com.jalriza.chat.db.entity.FriendInfo
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.repository.ChatRepository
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

/** Friends, groups, a new group, adding a friend and a user's home (jobs 3, 4, 5, 8) through their view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsJobsTest {
    private val users = UserViewModel(UserRepository())
    private val chats = ChatViewModel(ChatRepository())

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

    private fun groups() = await<List<GroupInfo>> { done -> chats.getGroupList(done) { } }

    /** The friends list and the groups list hold what the server keeps for the account. */
    @Test
    fun friendsAndGroups() {
        assertTrue(friends().any { it.friendUid == ATING && it.nickname == "阿听" })
        assertEquals("听友群", groups().first { it.sessionID == GROUP }.name)
    }

    /** A new group of two friends: it is the creator's and the members' group; one friend is not enough. */
    @Test
    fun newGroup() {
        val made = await<GroupInfo> { done -> chats.createGroup(mapOf("name" to "周末", "avatar" to "", "uid" to "$ATING,$XIAOSHU"), done) { } }
        assertEquals(3, made.membersBean.size)
        assertTrue(groups().any { it.sessionID == made.sessionID })
        val theirs = ChatTestKit.asUser(XIAOSHU) { ApiClient.chatApi.getGroupList().data!!.data }
        assertTrue(theirs.any { it.name == "周末" })
        val refused = await<String> { done -> chats.createGroup(mapOf("name" to "", "avatar" to "", "uid" to "$ATING"), { }, done) }
        assertEquals("至少选择两位好友才能创建群聊", refused)
    }

    /** Search a user, ask; the other accepts from their requests; both are friends. Asking oneself is refused. */
    @Test
    fun addFriend() {
        unfriend(XIAOSHU)
        fun found() = (await<Any?> { done -> users.searchUser(1, "小树") { list, _ -> done(list) } } as List<*>).single() as FriendBean
        assertEquals(XIAOSHU, found().id)
        await<Unit> { done -> users.addFriend(mapOf("id" to "$XIAOSHU", "sqtext" to "你好，我是小听"), { done(Unit) }) { } }
        assertEquals(0, found().applyStatus) // 已申请
        val asked = ChatTestKit.asUser(XIAOSHU) { ApiClient.chatApi.getApplyNotices(mapOf("page" to "1")).data!!.data }
        assertEquals("你好，我是小听", asked.first { it.userID.toLong() == ME }.content)
        ChatTestKit.asUser(XIAOSHU) { ApiClient.friendApi.addFriend(mapOf("id" to "$ME")) }
        assertTrue(friends().any { it.friendUid == XIAOSHU })
        assertEquals(1, found().applyStatus) // 已添加
        val error = await<String?> { done -> users.addFriend(mapOf("id" to "$ME", "sqtext" to ""), { }, done) }
        assertEquals("不能添加自己为好友", error)
    }

    /** A user's home: the profile, a remark, blocking (their messages are refused) and an impression. */
    @Test
    fun userHome() {
        val home = await<Any?> { done -> users.loadFriendDetail(mapOf("pid" to "$ATING", "con" to ""), done) { } }
        val info = app.util4.JsonUtil.fromJson(app.util4.JsonUtil.toJson(home), FriendInfo::class.java)!!
        assertEquals("阿听", info.nickname)
        assertEquals(1, info.isFriend)
        await<Unit> { done -> users.editFriendNickName(mapOf("id" to "$ATING", "content" to "阿听同学"), { done(Unit) }) { } }
        assertEquals("阿听同学", friends().first { it.friendUid == ATING }.noteName)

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
