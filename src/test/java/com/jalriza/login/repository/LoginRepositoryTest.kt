package com.jalriza.login.repository

import com.jalriza.common.manager.AppManager
import com.jalriza.corelib.http.AppException
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRepositoryTest {

    private suspend fun errorCode(request: suspend () -> Any?) =
        (runCatching { request() }.exceptionOrNull() as AppException).errCode

    /**
     * SMS login through the app's network layer against the server: the code it printed, a wrong
     * code refused, no session before login, the session token stored and then accepted.
     */
    @Test
    fun smsLoginAgainstTheServer() = runBlocking {
        StubServer.start()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppManager.initConfig()
        val repository = LoginRepository()
        val mobile = "13900000009"
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            assertEquals(0, repository.getSmsCode(mapOf("mobile" to mobile, "event" to "mobilelogin")))
        } finally {
            System.setOut(out)
        }
        val code = Regex("SMS code for $mobile: (\\d{6})").find(log.toString())!!.groupValues[1]

        assertEquals(StubServer.BAD_INPUT, errorCode { repository.loginWithCode(mapOf("mobile" to mobile, "code" to "000000")) })
        assertEquals(StubServer.NOT_LOGGED_IN, errorCode { repository.cancelUserOff() })

        val result = repository.loginWithCode(mapOf("mobile" to mobile, "code" to code, "device" to "test"))!!
        assertEquals("用户0009", result.userName)
        AppManager.setUserToken(result.loginToken!!)
        assertEquals(result.loginToken, AppManager.userToken)
        assertEquals("", repository.cancelUserOff())
        // a code serves once
        assertEquals(StubServer.BAD_INPUT, errorCode { repository.loginWithCode(mapOf("mobile" to mobile, "code" to code)) })
    }
}
