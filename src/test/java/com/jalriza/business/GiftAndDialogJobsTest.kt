package com.jalriza.business

import com.jalriza.business.dialog.AddFriendStatusDialog
import com.jalriza.business.ext.requestCheckAddStatus
import com.jalriza.business.repository.AccountRepository
import com.jalriza.business.viewmodel.AccountViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** Rules below the UI that BusinessUiTest does not run: the add-friend daily limit (job 4), real-name (job 5). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftAndDialogJobsTest : SignedInTest() {
    private val viewModel by lazy { AccountViewModel(AccountRepository()) }

    /** A second user the same day is refused to a non-member (with the way to membership). */
    @Test
    fun addFriendDailyLimit() {
        StubServer.list("friend_requests").asList().clear()
        val activity = activity()
        ShadowToast.reset()
        requestCheckAddStatus(activity, 10002)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        requestCheckAddStatus(activity, 10003)
        waitFor { activity.supportFragmentManager.findFragmentByTag("AddFriendStatusDialog")?.view != null }
        val refused = activity.supportFragmentManager.findFragmentByTag("AddFriendStatusDialog") as AddFriendStatusDialog
        assertEquals(true, refused.binding.tvContent.text.startsWith("普通会员一天只能申请一次"))
    }

    /** Real-name checks the ID number. */
    @Test
    fun realNameChecksTheIdNumber() {
        ShadowToast.reset()
        viewModel.setAuthentication(mapOf("name" to "张三", "shenfenzhen" to "12345")) { throw AssertionError("accepted") }
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())
        await<Any?> { done -> viewModel.setAuthentication(mapOf("name" to "张三", "shenfenzhen" to "11010519491231002X"), done) }
        assertEquals(1, user.get("smrz").asInt)
    }
}
