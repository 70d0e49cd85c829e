package com.jalriza.business

import com.jalriza.business.dialog.AddFriendStatusDialog
import com.jalriza.business.ext.requestCheckAddStatus
import com.jalriza.business.repository.AccountRepository
import com.jalriza.business.viewmodel.AccountViewModel
import com.jalriza.business.viewmodel.SueViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** Gifts and the gift pack (job 3), the add-friend status (job 4), the shared dialogs' calls (job 5) and backgrounds (job 6). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftAndDialogJobsTest : SignedInTest() {
    private val viewModel by lazy { AccountViewModel(AccountRepository()) }

    private fun popularity(id: Long) = StubServer.find("users", "user_id", id).let { if (it.has("popularity")) it.get("popularity").asInt else 0 }

    /** Roses given to an author from the stock raise the author's popularity; giving more than held asks to buy (num -1), and buying takes the balance. */
    @Test
    fun giftsGoFromTheStockToTheReceiver() {
        val gifts = await { done -> viewModel.loadGifts(done) }
        assertEquals(3, gifts.data.first { it.id == 1 }.remainNum)
        val before = popularity(10002)
        await<Any?> { done -> viewModel.requestReward(0, mapOf("mid" to "10002", "xid" to "1", "num" to "2"), done) }
        assertEquals(1, stock(1))
        assertEquals(before + 20, popularity(10002))

        val short = await<Any?> { done -> viewModel.requestReward(0, mapOf("mid" to "10002", "xid" to "1", "num" to "5"), done) }
        assertEquals(-1.0, (short as Map<*, *>)["num"])
        await<String> { done -> viewModel.buyGift(mapOf("id" to "1", "num" to "4"), done) }
        assertEquals("8.00", user.get("money").asString)
        assertEquals(5, stock(1))
        assertEquals("新人礼包", await<List<com.jalriza.business.data.GiftPack>> { done -> viewModel.loadGiftPack(done) { throw AssertionError(it) } }[0].name)
    }

    /** A request is sent once; asking again shows it pending; a second user the same day is refused to a non-member (with the way to membership). */
    @Test
    fun addFriendStatus() {
        StubServer.list("friend_requests").asList().clear()
        val activity = activity()
        ShadowToast.reset()
        requestCheckAddStatus(activity, 10002)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("申请成功，请等待好友通过~", ShadowToast.getTextOfLatestToast())

        requestCheckAddStatus(activity, 10002)
        waitFor { activity.supportFragmentManager.findFragmentByTag("AddFriendStatusDialog")?.view != null }
        val pending = activity.supportFragmentManager.findFragmentByTag("AddFriendStatusDialog") as AddFriendStatusDialog
        assertEquals("已申请，请等待好友通过~", pending.binding.tvContent.text.toString())
        pending.dismissNow()

        requestCheckAddStatus(activity, 10003)
        waitFor { activity.supportFragmentManager.findFragmentByTag("AddFriendStatusDialog")?.view != null }
        val refused = activity.supportFragmentManager.findFragmentByTag("AddFriendStatusDialog") as AddFriendStatusDialog
        assertEquals(true, refused.binding.tvContent.text.startsWith("普通会员一天只能申请一次"))
    }

    /** Report types and a report; teen mode set and read back; real-name checks the ID number; the page background chosen. */
    @Test
    fun sharedDialogsAndBackgrounds() {
        val sue = SueViewModel()
        val types = await { done -> sue.loadSueList(true, done) { throw AssertionError(it) } }
        val reason = types.data[0].name + "-" + types.data[0].list[0].name
        assertEquals("投诉成功，我们会尽快处理", await<Any?> { done ->
            sue.launchSue("index/toushu_tijiao_user", mapOf("pid" to "10002", "name" to reason, "text" to "", "img" to ""), done) { throw AssertionError(it) }
        })
        assertEquals(reason, StubServer.list("reports").last().asJsonObject.get("reason").asString)

        await<Unit> { done -> viewModel.setTeenageStatus(mapOf("state" to "1")) { done(Unit) } }
        assertEquals(1, await<Int> { done -> viewModel.loadTeenageStatus(done) })
        viewModel.setTeenageStatus(mapOf("state" to "0")) {}

        ShadowToast.reset()
        viewModel.setAuthentication(mapOf("name" to "张三", "shenfenzhen" to "12345")) { throw AssertionError("accepted") }
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())
        await<Any?> { done -> viewModel.setAuthentication(mapOf("name" to "张三", "shenfenzhen" to "11010519491231002X"), done) }
        assertEquals(1, user.get("smrz").asInt)

        val backgrounds = await { done -> viewModel.loadBgList(done) }
        await<Unit> { done -> viewModel.setMyPageBg(mapOf("UserBackgroundImage" to backgrounds.data[1])) { done(Unit) } }
        assertEquals(backgrounds.data[1], await { done -> viewModel.loadBgList(done) }.selectedBg)
    }
}
