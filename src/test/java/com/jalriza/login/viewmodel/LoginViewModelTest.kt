package com.jalriza.login.viewmodel

import com.jalriza.login.TestServer
import com.jalriza.login.TestServer.await
import com.jalriza.login.TestServer.smsCode
import com.jalriza.login.data.LoginResult
import com.jalriza.login.repository.LoginRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {
    private val vm = LoginViewModel(LoginRepository())

    @Before
    fun start() = TestServer.start()

    private fun sendCode(mobile: String) = smsCode(mobile) {
        await<Int> { done -> vm.getSMSCode(mapOf("mobile" to mobile, "event" to "mobilelogin"), done) { } }
    }

    /** Password login, refused with a wrong password; a reset by SMS code, after which the new password signs in. */
    @Test
    fun passwordLoginAndReset() {
        val mobile = "13800000000"
        assertEquals(Unit, await<Unit> { done -> vm.loginWithPwd(mapOf("mobile" to mobile, "password" to TestServer.password("wrong")), { }, { done(Unit) }) })
        val code = sendCode(mobile)
        val newPassword = TestServer.password("654321")
        await<LoginResult> { done -> vm.resetPwd(mapOf("mobile" to mobile, "password" to "654321", "code" to code), done) }
        val result = await<LoginResult> { done -> vm.loginWithPwd(mapOf("mobile" to mobile, "password" to newPassword), done) { } }
        assertEquals(10001L, result.userID)
    }
}
