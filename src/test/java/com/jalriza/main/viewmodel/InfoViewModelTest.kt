package com.jalriza.main.viewmodel

import com.jalriza.business.data.ListenVip
import com.jalriza.business.data.UserImpression
import com.jalriza.business.data.UserInfoResult
import com.jalriza.business.data.VIPResult
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.login.TestServer
import com.jalriza.login.TestServer.await
import com.jalriza.login.repository.LoginRepository
import com.jalriza.main.data.ViewMeCount
import com.jalriza.main.data.ViewMeItem
import com.jalriza.main.repository.InfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfoViewModelTest {
    private val vm = InfoViewModel(InfoRepository())

    @Before
    fun start() = TestServer.start()

    private fun profile() = await<UserInfoResult> { done -> vm.loadUserInfo(onResult = done) }.userinfo

    /** The Me tab's header and the profile editor (jobs 3, 4): what user/set stores, GetUser answers. */
    @Test
    fun profileEdit() {
        TestServer.login()
        assertEquals("小听", profile().nickname)
        await<Unit> { done ->
            vm.setUserInfo(mapOf("sex" to "2", "shengri" to "2000-1-2", "dec" to "你好", "is_see_fans" to "1", "UserBackgroundImage" to "bg.png"), { done(Unit) }) { }
        }
        val user = profile()
        assertEquals(2, user.sex)
        assertEquals("2000-1-2", user.birthday)
        assertEquals("你好", user.sign)
        assertTrue(user.isHideFans)
        assertFalse(user.isHideConcern)
        assertEquals("bg.png", user.bgImage)
    }

    /** Friends' impressions on the editor: listed, and one deleted by its owner. */
    @Test
    fun impressions() {
        val me = TestServer.login().userID.toString()
        val list = await<ApiPageResult<UserImpression>> { done -> vm.loadUserImpressions(mapOf("page" to "1", "user_id" to me), done) }
        assertEquals(listOf("温柔", "爱笑"), list.data.map { it.text })
        await<Unit> { done -> vm.deleteImpression(mapOf("id" to list.data[0].id.toString())) { done(Unit) } }
        assertEquals(1, await<ApiPageResult<UserImpression>> { done -> vm.loadUserImpressions(mapOf("user_id" to me), done) }.data.size)
    }

    /** Who viewed me (job 10): the count, the page (which marks them seen), and no membership yet. */
    @Test
    fun whoViewedMe() {
        TestServer.login()
        val count = await<ViewMeCount> { done -> vm.loadViewMeCount(done) { } }
        assertEquals(2L, count.readCount)
        assertEquals(1, count.newCount)
        val page = await<ApiPageResult<ViewMeItem>> { done -> vm.loadViewMeList(mapOf("type" to "0"), done) }
        assertEquals(listOf("小树", "阿听"), page.data.map { it.nickname })
        assertEquals(0, await<ViewMeCount> { done -> vm.loadViewMeCount(done) { } }.newCount)
        assertTrue(await<VIPResult?> { done -> vm.loadUserVips(done) }!!.data.isEmpty())
    }

    /** VIP (job 11): the plans, a plan into the cart, the auto-renew switch; a switch without a status is refused. */
    @Test
    fun vip() {
        TestServer.login()
        val vip = await<ListenVip> { done -> vm.loadOpenVips(done) { } }
        assertEquals("看看会员", vip.name)
        assertEquals("暂未开通", vip.formatDate())
        assertTrue(await<Int> { done -> vm.activateVip(mapOf("id" to vip.prices[1].id.toString()), done) } > 0)
        assertEquals("已开启自动续费", await<Any?> { done -> vm.updateVipStatus(mapOf("status" to "1"), done) { } })
        assertEquals(1, await<ListenVip> { done -> vm.loadOpenVips(done) { } }.status)
        await<Unit> { done -> vm.updateVipStatus(mapOf("status" to ""), { }) { done(Unit) } }
    }

    /** Deleting the account (job 9): the session ends, a later login reports the pending deletion, which is revoked. */
    @Test
    fun deleteAccountAndRevoke() {
        TestServer.login("13900000005")
        await<String> { done -> vm.setUserOff(done) { } }
        val again = TestServer.login("13900000005")
        assertTrue(again.logOffTime > 0)
        runBlocking { LoginRepository().cancelUserOff() }
        assertEquals(0L, TestServer.login("13900000005").logOffTime)
    }
}
