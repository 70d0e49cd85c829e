package com.jalriza.business

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalriza.common.manager.AppManager
import com.jalriza.login.TestServer
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Signed in as the server's first user (balance 12, three roses); the main looper runs while a test waits. */
abstract class SignedInTest {
    val user: JsonObject get() = StubServer.find("users", "user_id", 10001)

    @Before
    fun signIn() {
        TestServer.start()
        StubServer.SESSIONS["business-test"] = 10001L
        AppManager.setUserToken("business-test")
        AppManager.setUserId(10001L)
        user.addProperty("money", "12")
        StubServer.list("gift_stock").asList().removeIf { it.asJsonObject.get("uid").asLong == 10001L }
        StubServer.list("gift_stock").add(JsonParser.parseString("{uid: 10001, xid: 1, num: 3}"))
    }

    @After
    fun signOut() {
        StubServer.SESSIONS.remove("business-test")
    }

    fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** How many of the gift the signed-in user holds. */
    fun stock(gift: Int) = StubServer.list("gift_stock").map { it.asJsonObject }
        .first { it.get("uid").asLong == 10001L && it.get("xid").asInt == gift }.get("num").asInt

    /** Waits 10 s of real time (java.time's: System.currentTimeMillis is the looper's clock, which idle moves on). */
    fun waitFor(condition: () -> Boolean) {
        val end = java.time.Instant.now().plusSeconds(10)
        while (!condition() && java.time.Instant.now() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        if (!condition()) throw AssertionError("no answer")
    }

    /** Runs a call and returns the first value it hands back. */
    fun <T> await(call: ((T) -> Unit) -> Unit): T {
        val answers = ArrayList<T>()
        call { answers.add(it) }
        waitFor { answers.isNotEmpty() }
        return answers[0]
    }
}
