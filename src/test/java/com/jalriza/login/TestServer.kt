package com.jalriza.login

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppContextHolder
import app.util.digest
import com.jalriza.common.manager.AppManager
import com.jalriza.login.repository.LoginRepository
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** The server in this JVM, the app's stores, and the waits the tests of parts 5 share. */
object TestServer {
    fun start() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.attach(app, app)
        MMKV.initialize(app)
        AppManager.initConfig()
    }

    /** Runs send (which asks for an SMS code) and answers the code the server printed. */
    fun smsCode(mobile: String, send: () -> Unit): String {
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        try {
            send()
        } finally {
            System.setOut(out)
        }
        return Regex("SMS code for $mobile: (\\d{6})").find(log.toString())!!.groupValues[1]
    }

    /** Starts a view model call and runs the main looper until it answers through done. */
    fun <T> await(call: (done: (T) -> Unit) -> Unit): T {
        var result: Any? = NONE
        call { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(result !== NONE) { "no answer" }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Runs the main looper until the view model's requests are all done (for calls that may not answer). */
    fun settle(vm: ViewModel) {
        val end = System.currentTimeMillis() + 10_000
        while (vm.viewModelScope.coroutineContext.job.children.any { it.isActive } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signs in by SMS code (a new number opens a new account) and keeps the session in AppManager. */
    fun login(mobile: String = "13800000000") = runBlocking {
        val repository = LoginRepository()
        val code = smsCode(mobile) { runBlocking { repository.getSmsCode(mapOf("mobile" to mobile)) } }
        val result = repository.loginWithCode(mapOf("mobile" to mobile, "code" to code))!!
        // as LoginDialog keeps the sign-in time (a newer one at the server means a sign-in elsewhere): kept before the
        // session is, so that a polling pass still running from an earlier test never sees the new session without it
        AppManager.saveConfig(AppManager.config!!.apply { lastLoginTime = result.lastLoginTime })
        AppManager.setUserToken(result.loginToken!!)
        AppManager.setUserId(result.userID)
        result
    }

    /** The password as LoginDialog sends it. */
    fun password(plain: String) = (plain + "YOUR_PASSWORD_SALT").digest("MD5").digest("MD5")

    private val NONE = Any()
}
