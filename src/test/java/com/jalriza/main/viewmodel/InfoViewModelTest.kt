package com.jalriza.main.viewmodel

import com.jalriza.business.data.UserImpression
import com.jalriza.corelib.http.ApiPageResult
import com.jalriza.login.TestServer
import com.jalriza.login.TestServer.await
import com.jalriza.login.repository.LoginRepository
import com.jalriza.main.repository.InfoRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    /** Friends' impressions on the editor: listed, and one deleted by its owner. */
    @Test
    fun impressions() {
        val me = TestServer.login().userID.toString()
        val list = await<ApiPageResult<UserImpression>> { done -> vm.loadUserImpressions(mapOf("page" to "1", "user_id" to me), done) }
        assertEquals(listOf("温柔", "爱笑"), list.data.map { it.text })
        await<Unit> { done -> vm.deleteImpression(mapOf("id" to list.data[0].id.toString())) { done(Unit) } }
        assertEquals(1, await<ApiPageResult<UserImpression>> { done -> vm.loadUserImpressions(mapOf("user_id" to me), done) }.data.size)
    }

    /** Revoking a deletion (jobs 9, 1): after deleting, a login reports the pending deletion, which is revoked. */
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
