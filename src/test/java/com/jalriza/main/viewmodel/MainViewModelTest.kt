package com.jalriza.main.viewmodel

import com.jalriza.business.data.VersionConfig
import com.jalriza.business.manager.ConfigManager
import com.jalriza.login.TestServer
import com.jalriza.login.TestServer.await
import com.jalriza.main.data.AccountBan
import com.jalriza.main.data.AppealStatus
import com.jalriza.main.data.CertificateBean
import com.jalriza.main.repository.MainRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainViewModelTest {
    private val vm = MainViewModel(MainRepository())

    @Before
    fun start() = TestServer.start()

    /** The home start checks (job 2): the version config is kept; a banned account gets its reason, others no callback. */
    @Test
    fun startChecks() {
        val config = await<VersionConfig> { done -> vm.requestAppConfig(done) }
        assertEquals(1, config.version.first)
        assertEquals(1, ConfigManager.versionConfig!!.version.first)
        TestServer.login("13900000006")
        var banned: AccountBan? = null
        vm.requestBanStatus { banned = it }
        TestServer.settle(vm)
        assertEquals(null, banned)
        StubServer.find("users", "mobile", "13900000006").apply { addProperty("fenghao", 1); addProperty("fenghaoly", "违规发言") }
        assertEquals("违规发言", await<AccountBan> { done -> vm.requestBanStatus(done) }.banReason)
    }

    /** The ban appeal (job 9): none at first, then the submitted one is on record. */
    @Test
    fun banAppeal() {
        TestServer.login("13900000008")
        assertTrue(await<AppealStatus> { done -> vm.requestAppealStatus(done) }.mobie.isNullOrEmpty())
        await<Unit> { done -> vm.requestAppeal(mapOf("mobie" to "13900000008", "text" to "误封", "imgarr" to "")) { done(Unit) } }
        assertEquals("误封", await<AppealStatus> { done -> vm.requestAppealStatus(done) }.text)
    }

    /** About (job 8): feedback is accepted with a valid phone, and the certificates are listed. */
    @Test
    fun feedbackAndCertificates() {
        TestServer.login()
        val answer = await<Any> { done -> vm.requestAppFeedback(mapOf("text" to "很好用", "mobile" to "13800000000", "device" to "android"), done) }
        assertEquals("反馈成功，感谢您的建议", answer)
        assertEquals(listOf("营业执照", "网络文化经营许可证"), await<List<CertificateBean>> { done -> vm.getCertificateList(done) }.map { it.name })
    }
}
