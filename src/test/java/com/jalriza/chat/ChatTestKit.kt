package com.jalriza.chat

import android.os.Looper
import app.api2.ApiClient
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.common.manager.AppManager
import com.jalriza.login.TestServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.jalriza.chat.manager.ChatPollingManager
import org.robolectric.Shadows.shadowOf

/**
 * The chat tests' accounts (the server's users 10001 小听, 10002 阿听, 10003 小树, 10004 客服阿禾) and a way to act as
 * another account through the server while the app stays signed in as the first.
 */
object ChatTestKit {
    const val ME = 10001L
    const val ATING = 10002L
    const val XIAOSHU = 10003L
    const val SERVICE = 10000L
    /** 客服阿禾, an account of the service role (kefu 1), 小听's friend */
    const val KEFU = 10004L
    const val GROUP = 900001L

    private val tokens = mutableMapOf<Long, String>()

    /** Starts the server and signs the app in as 小听, or as another account (and keeps the others' sessions for acting as them). */
    fun signIn(mobile: String = "13800000000"): Long {
        TestServer.start()
        for ((id, other) in listOf(ATING to "13800000002", XIAOSHU to "13800000003", ME to "13800000000")) {
            if (other != mobile) tokens[id] = TestServer.login(other).loginToken!!
        }
        val me = TestServer.login(mobile)
        tokens[me.userID] = me.loginToken!!
        // as LoginDialog keeps the sign-in time (a newer one at the server means a sign-in elsewhere) and the service role
        AppManager.saveConfig(AppManager.config!!.apply { lastLoginTime = me.lastLoginTime; isService = me.isService == 1 })
        ChatDBManager.get()
        return me.userID
    }

    /** Signs the app out again (the app's settings outlive a test in this JVM: a later test may expect no session). */
    fun signOut() {
        AppManager.setUserToken("")
        AppManager.setUserId(0L)
    }

    /** Runs block with the app's requests carrying another account's session, then signs back. */
    fun <T> asUser(id: Long, block: suspend () -> T): T {
        val mine = AppManager.userToken
        AppManager.setUserToken(tokens.getValue(id))
        try {
            return runBlocking { block() }
        } finally {
            AppManager.setUserToken(mine)
        }
    }

    /**
     * A request as another user's app makes it, on its own connection: the app's session stays as it
     * is (for tests where the screens send and poll meanwhile). Answers the reply's data.
     */
    fun call(who: Long, path: String, params: Map<String, String>): com.google.gson.JsonElement? {
        val conn = java.net.URL(server.StubServer.start() + "/" + path).openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("token", tokens.getValue(who))
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val body = params.entries.joinToString("&") { java.net.URLEncoder.encode(it.key, "UTF-8") + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }
        conn.outputStream.use { it.write(body.toByteArray()) }
        val text = (if (conn.responseCode < 400) conn.inputStream else conn.errorStream).bufferedReader().readText()
        return com.google.gson.JsonParser.parseString(text).asJsonObject.get("data")
    }

    /** 阿听 (or another) sends a text to a one-to-one chat through the server. */
    fun sendAs(from: Long, to: Long, text: String) = asUser(from) {
        ApiClient.chatApi.sendSingleChatMsg(mapOf("news_id" to to.toString(), "content" to text)).data!!
    }

    /**
     * One pass of the app's polling (ChatPollingManager), off the main thread as the app runs it; the
     * main looper runs meanwhile (the pass posts to it).
     */
    fun poll() {
        val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { ChatPollingManager.pollOnce() }
        check(until { job.isCompleted }) { "the polling pass did not end" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The device is online (Robolectric's connectivity has no capabilities until given; NetworkUtil asks for INTERNET). */
    fun online() {
        val cm = org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Every text a view shows (its TextViews, depth first). */
    fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.EditText -> emptyList()
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until a view shows a text (false after 10 s). */
    fun shows(root: android.view.View, text: String) = until { texts(root).any { it.contains(text) } }

    /** Idles the main looper until check holds (or 10 s pass). */
    fun until(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        // asked once a round: a check may act (a polling pass) and hold no more when asked again
        var met = check()
        while (!met && System.currentTimeMillis() < end) {
            // the looper's clock moves on too, so that layout passes and posted delays run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
            met = check()
        }
        return met
    }
}
