package app.rtc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.call.stats.RealTimeStatisticReport
import app.call.stats.StatisticInfoForDebug
import com.alipay.mobile.dorvavan.client.DORVAVANView
import com.alipay.mobile.dorvavan.constants.PublishEventCode
import com.alipay.mobile.dorvavan.constants.PublishVideoSource
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rtc.model.CreateRoomParams
import rtc.model.FeedInfo
import rtc.model.JoinRoomParams
import rtc.model.ParticipantInfo
import rtc.model.PublishConfig
import rtc.model.RoomInfo
import rtc.model.SourceConfig
import rtc.model.StreamInfo
import server.StubServer

/** What the engine reported, in order. */
class RecordingListener : RoomEventListener {
    val events = mutableListOf<String>()
    var room: RoomInfo? = null
    override fun onRoomInfo(roomInfo: RoomInfo) { room = roomInfo; events += "room" }
    override fun onEnterRoom(code: Int) { events += "enter $code" }
    override fun onLeaveRoom(code: Int) { events += "leave $code" }
    override fun onParticipantsEnter(list: List<ParticipantInfo>) { list.forEach { events += "in ${it.uid}" } }
    override fun onParticipantsLeave(list: List<StreamInfo>) { list.forEach { events += "out ${it.name}" } }
    override fun onPublishEvent(c: PublishConfig, code: PublishEventCode, m: String, f: FeedInfo?) { events += "published $code" }
    override fun onPublishNotify(feedInfo: FeedInfo) { events += "stream ${feedInfo.uid}" }
    override fun onSubscribeEvent(f: FeedInfo, code: SubscribeEventCode, m: String, v: DORVAVANView) { events += "subscribed ${f.uid}" }
    override fun onError(code: Int, message: String?, bundle: Bundle?) { events += "error $code" }
    override fun onBandwidthImportanceChangeNotify(a: Boolean, b: Double, f: FeedInfo) {}
    override fun onCameraPreviewFirstFrame() {}
    override fun onCameraPreviewInfo(v: DORVAVANView) {}
    override fun onCameraPreviewStop() {}
    override fun onCommonEvent(code: Int, message: String, bundle: Bundle) {}
    override fun onCurrentAudioPlayoutMode(mode: Int) {}
    override fun onCurrentNetworkType(type: Int) {}
    override fun onRealTimeStatisticInfo(r: RealTimeStatisticReport, f: FeedInfo) {}
    override fun onRecordInfo(recordInfo: String) {}
    override fun onRemoteViewFirstFrame(f: FeedInfo, v: DORVAVANView) {}
    override fun onRemoteViewStop(f: FeedInfo, v: DORVAVANView) {}
    override fun onStatisticDebugInfo(s: StatisticInfoForDebug, f: FeedInfo) {}
    override fun onSubscribeNotify(f: FeedInfo, m: String) {}
    override fun onUnpublishEvent(s: SourceConfig, code: PublishEventCode, m: String) {}
    override fun onUnpublishNotify(f: FeedInfo) {}
    override fun onUnsubscribeEvent(f: FeedInfo, code: SubscribeEventCode, m: String) {}
    override fun onUnsubscribeNotify(f: FeedInfo, m: String) {}

    /** Runs the main looper until the event is reported (the engine works on its own threads). */
    fun await(event: String, times: Int = 1) {
        val end = System.currentTimeMillis() + 10_000
        while (events.count { it == event } < times && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("$event not in $events", events.count { it == event } >= times)
    }
}

/** Talks to the server as a signed-in user would (the other party of a call acts this way). */
object ServerClient {
    fun post(path: String, token: String? = null, vararg params: Pair<String, String>): JsonObject {
        val c = URL("${System.getProperty("server.url")}/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        token?.let { c.setRequestProperty("token", it) }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out -> out.write(params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    }

    /** Signs in a second account (user 10002) beside the data file's user 10001; answers its token. */
    fun signIn(userId: Long): String {
        if (StubServer.find("users", "user_id", userId) == null) {
            StubServer.list("users").add(StubServer.db.getAsJsonObject("new_user").deepCopy().apply {
                addProperty("user_id", userId); addProperty("nickname", "用户$userId")
            })
        }
        StubServer.SESSIONS["t$userId"] = userId
        return "t$userId"
    }

    fun signature(token: String): String = post("index/aly_mpaas", token).getAsJsonObject("data")["sign"].asString
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RtcEngineTest {

    /** Joining is refused with another user's signature (403) and with a wrong room token. */
    @Test
    fun joinRefusedWithoutValidSignatureOrToken() {
        StubServer.start()
        val signA = ServerClient.signature(ServerClient.signIn(10001))
        val signB = ServerClient.signature(ServerClient.signIn(10002))
        val room = ServerClient.post("rtc/create", null, "uid" to "10002", "signature" to signB)["data"].asJsonObject
        val engine = RtcEngine.getInstance(RuntimeEnvironment.getApplication())
        val events = RecordingListener()
        engine.setRtcListenerAndHandler(events, Handler(Looper.getMainLooper()))
        engine.joinRoom(JoinRoomParams().apply { uid = "10001"; signature = signB; roomId = room["roomId"].asString; rtoken = room["rtoken"].asString })
        events.await("enter 403")
        engine.joinRoom(JoinRoomParams().apply { uid = "10001"; signature = signA; roomId = room["roomId"].asString; rtoken = "x" })
        events.await("enter 403", 2)
        engine.joinRoom(JoinRoomParams().apply { uid = "10001"; signature = signA; roomId = room["roomId"].asString; rtoken = room["rtoken"].asString })
        events.await("enter 0")
        events.await("in 10002")
    }
}
