// Stand-in for the RTC SDK's room client (the tree calls it and its methods by their obfuscated
// names). The SDK's client carries camera, microphone and WebRTC media through a media server,
// which these machines lack. This one does the room work without media: it creates and joins rooms,
// publishes and subscribes streams, relays messages and leaves, through the signalling client
// (com.alipay.mobile.dorvavan.websocket.a_2) and this machine's server, and reports the room's
// events (others entering, publishing, leaving, their messages) as the SDK does. Video views are
// plain views; frames pushed are dropped. Requests run on one worker thread; events are reported
// on the main thread.
package com.alipay.mobile.dorvavan.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util2.ContextUtility;
import dorvavan.callback.DORVAVANEventListener;
import dorvavan.callback.MapEventCallback;
import dorvavan.callback.ViewUpdateListener;
import monitor.SensorHelper;
import report.SignalReceiver;
import rtc.model.CreateRoomParams;
import rtc.model.FeedInfo;
import rtc.model.JoinRoomParams;
import rtc.model.LocalVideoInfo;
import rtc.model.Msg4Receive;
import rtc.model.Msg4Send;
import rtc.model.ParticipantInfo;
import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.RtcOptions;
import rtc.model.StreamInfo;
import signal.BaseSignalClient;

public class a_2 {
    /** An error code of the SDK's: the signalling server could not be reached. */
    public static final int ERROR_NETWORK = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-client");
        t.setDaemon(true);
        return t;
    });
    private com.alipay.mobile.dorvavan.websocket.a_2 signal;
    private AppRTCAudioManager audioManager;
    private DORVAVANEventListener listener;
    private SignalReceiver recorder;
    private PublishConfig autoPublishConfig;
    private boolean autoPublish, autoSubscribe;
    private String uid, roomId;
    private volatile boolean inRoom;
    private FeedInfo localFeed;
    private DORVAVANView localView;
    private boolean audioMuted, videoMuted, frontCamera = true;
    private final Map<String, FeedInfo> subscribed = new LinkedHashMap<>();

    public a_2(BaseSignalClient signal, AppRTCAudioManager audioManager) {
        G2(signal);
        this.audioManager = audioManager;
    }

    /** Sets the signalling client. */
    public void G2(BaseSignalClient signal) {
        this.signal = (com.alipay.mobile.dorvavan.websocket.a_2) signal;
    }

    /** Sets the listener of room events. */
    public void m2(DORVAVANEventListener listener) {
        this.listener = listener;
    }

    /** Sets the listener of video view sizes (no frames, so no size changes). */
    public void l2(ViewUpdateListener listener) {
    }

    /** Sets the proximity sensor helper (the earpiece switch is the audio manager's). */
    public void k2(SensorHelper sensorHelper) {
    }

    /** Sets the event recorder. */
    public void q2(SignalReceiver recorder) {
        this.recorder = recorder;
    }

    /** Sets the listener of remote users' media events (no media, so none). */
    public void p2(MapEventCallback callback) {
    }

    /** Hands over the audio routing once the room's monitors run. */
    public void F2(AppRTCAudioManager audioManager, SensorHelper sensorHelper) {
        this.audioManager = audioManager;
    }

    /** Sets the stream published on entering a room. */
    public void j2(PublishConfig config) {
        autoPublishConfig = config;
    }

    /** Sets whether streams are published and others' streams subscribed on entering. */
    public void i2(boolean autoPublish, boolean autoSubscribe) {
        this.autoPublish = autoPublish;
        this.autoSubscribe = autoSubscribe;
    }

    /** Sets the engine's options (none of them touch the room work). */
    public void h2(RtcOptions options) {
    }

    /** Creates a room and enters it: the room's id and token are reported by onRoomInfo. */
    public void S0(CreateRoomParams params) {
        uid = params.uid;
        worker.execute(() -> {
            try {
                JSONObject room = (JSONObject) signal.request("create", form("uid", params.uid, "bizName", params.bizName,
                        "signature", params.signature, "appId", params.appId));
                RoomInfo info = new RoomInfo();
                info.roomId = room.getString("roomId");
                info.rtoken = room.getString("rtoken");
                entered(info.roomId);
                main.post(() -> listener.onRoomInfo(info));
                if (autoPublish) publishNow(autoPublishConfig);
            } catch (IOException e) {
                failed(e);
            }
        });
    }

    /** Joins a room by its id and token: onEnterRoom(0), then those already in it enter. */
    public void p1(JoinRoomParams params) {
        uid = params.uid;
        worker.execute(() -> {
            try {
                JSONArray others = (JSONArray) signal.request("join", form("uid", params.uid, "roomId", params.roomId,
                        "rtoken", params.rtoken, "signature", params.signature, "bizName", params.bizName));
                entered(params.roomId);
                main.post(() -> listener.onEnterRoom(0));
                List<ParticipantInfo> participants = new ArrayList<>();
                for (int i = 0; i < others.size(); i++) participants.add(participant(others.getJSONObject(i)));
                if (!participants.isEmpty()) main.post(() -> listener.onParticipantsEnter(participants));
                for (int i = 0; i < others.size(); i++) {
                    for (FeedInfo feed : participants.get(i).feeds) published(feed, others.getJSONObject(i).getBooleanValue("video"));
                }
                if (autoPublish) publishNow(autoPublishConfig);
            } catch (IOException e) {
                int code = e instanceof com.alipay.mobile.dorvavan.websocket.a_2.SignalError ? ((com.alipay.mobile.dorvavan.websocket.a_2.SignalError) e).code : ERROR_NETWORK;
                main.post(() -> listener.onEnterRoom(code));
            }
        });
    }

    /** Leaves the room: the others see this user leave; onLeaveRoom(0). */
    public void q1() {
        if (!inRoom) return;
        inRoom = false;
        String room = roomId;
        worker.execute(() -> {
            try {
                signal.request("leave", form("uid", uid, "roomId", room));
            } catch (IOException e) {
                record(369, "LEAVE:" + e.getMessage());
            }
            localFeed = null;
            subscribed.clear();
            main.post(() -> listener.onLeaveRoom(0));
        });
    }

    /** Publishes a stream now. */
    public void E1(PublishConfig config) {
        worker.execute(() -> publishNow(config));
    }

    /** Unpublishes this user's streams. */
    public void B2() {
        worker.execute(() -> {
            if (localFeed == null) return;
            try {
                signal.request("unpublish", form("uid", uid, "roomId", roomId));
                localFeed = null;
            } catch (IOException e) {
                failed(e);
            }
        });
    }

    /** Unsubscribes the others' streams. */
    public void E2() {
        worker.execute(subscribed::clear);
    }

    /** Sends a message to the users named (all others when none): reported by onMsgSend. */
    public void c2(Msg4Send msg) {
        worker.execute(() -> {
            int code = 0;
            try {
                signal.request("msg", form("uid", uid, "roomId", roomId, "users", String.join(",", msg.users), "msg", msg.msg));
            } catch (IOException e) {
                code = e instanceof com.alipay.mobile.dorvavan.websocket.a_2.SignalError ? ((com.alipay.mobile.dorvavan.websocket.a_2.SignalError) e).code : ERROR_NETWORK;
            }
            int result = code;
            main.post(() -> listener.onMsgSend(result, roomId, msg.msgId));
        });
    }

    /** Starts the camera preview: its view is reported by onCameraPreviewInfo. */
    public void r2() {
        main.post(() -> {
            if (localView != null) return;
            localView = new DORVAVANView(context());
            listener.onCameraPreviewInfo(localView);
            listener.onCameraPreviewFirstFrame();
        });
    }

    /** Switches between the front and the back camera. */
    public void y2() {
        frontCamera = !frontCamera;
    }

    /** Pauses or resumes the local video. */
    public void s1(LocalVideoInfo info, boolean muted) {
        videoMuted = muted;
    }

    /** Mutes or unmutes the microphone. */
    public void r1(boolean muted) {
        audioMuted = muted;
    }

    /** Routes the call audio to the speaker or the earpiece. */
    public void U0(boolean speaker) {
        if (audioManager != null) {
            audioManager.selectAudioDevice(speaker ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE);
        }
    }

    /** Takes a frame of a custom video source (no media here: dropped). */
    public void G1(byte[] frame, int width, int height, int rotation) {
    }

    /** Sets the video degradation preference of a source (no encoder here). */
    public void o2(PublishVideoSource source, int preference) {
    }

    /** Takes an activity result (the screen-share permission; no screen capture here). */
    public void w1(int requestCode, int resultCode, Intent data) {
    }

    /** Records an event code. */
    public void U1(int code, String event) {
        record(code, event);
    }

    /** Records an event with its details. */
    public void W1(int code, String event, Map<String, String> details) {
        record(code, event + details);
    }

    /** Releases the room state (the engine keeps the client for its next room). */
    public void O0() {
        inRoom = false;
        localView = null;
        worker.execute(subscribed::clear);
    }

    private void record(int code, String event) {
        if (recorder != null) recorder.record(code, event);
    }

    private void failed(IOException e) {
        int code = e instanceof com.alipay.mobile.dorvavan.websocket.a_2.SignalError ? ((com.alipay.mobile.dorvavan.websocket.a_2.SignalError) e).code : ERROR_NETWORK;
        main.post(() -> listener.onError(code, e.getMessage(), null));
    }

    private static Context context() {
        return ContextUtility.getContext();
    }

    private static Map<String, String> form(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static ParticipantInfo participant(JSONObject o) {
        ParticipantInfo p = new ParticipantInfo();
        p.uid = o.getString("uid");
        if (o.getString("feedId") != null) p.feeds.add(new FeedInfo(p.uid, o.getString("feedId"), "default"));
        return p;
    }

    private void publishNow(PublishConfig config) {
        PublishConfig c = config == null ? new PublishConfig() : config;
        boolean video = c.videoSource != PublishVideoSource.VIDEO_SOURCE_NULL && !videoMuted;
        try {
            JSONObject feed = (JSONObject) signal.request("publish", form("uid", uid, "roomId", roomId, "video", String.valueOf(video)));
            localFeed = new FeedInfo(uid, feed.getString("feedId"), "default");
            FeedInfo f = localFeed;
            main.post(() -> listener.onPublishEvent(c, PublishEventCode.PUBLISH_SUCCESS, "", f));
            if (c.videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) r2();
        } catch (IOException e) {
            main.post(() -> listener.onPublishEvent(c, PublishEventCode.PUBLISH_FAIL, e.getMessage(), null));
        }
    }

    /** Another user's stream: notified, and subscribed when subscribing is automatic. */
    private void published(FeedInfo feed, boolean video) {
        main.post(() -> {
            listener.onPublishNotify(feed);
            if (!autoSubscribe) return;
            subscribed.put(feed.uid, feed);
            DORVAVANView view = new DORVAVANView(context());
            listener.onSubscribeEvent(feed, SubscribeEventCode.SUBSCRIBE_SUCCESS, "", view);
            if (video) listener.onRemoteViewFirstFrame(feed, view);
        });
    }

    private void entered(String room) {
        roomId = room;
        inRoom = true;
        Thread poller = new Thread(this::poll, "rtc-room-events");
        poller.setDaemon(true);
        poller.start();
    }

    /** Fetches the room's events while in the room and reports them. */
    private void poll() {
        String room = roomId;
        while (inRoom && room.equals(roomId)) {
            try {
                JSONArray events = (JSONArray) signal.request("events", form("uid", uid, "roomId", room));
                for (int i = 0; i < events.size(); i++) event(events.getJSONObject(i));
                Thread.sleep(200);
            } catch (IOException e) {
                record(369, "EVENTS:" + e.getMessage());
                return;
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void event(JSONObject e) {
        String who = e.getString("uid");
        switch (e.getString("type")) {
            case "enter":
                List<ParticipantInfo> entered = Collections.singletonList(participant(e));
                main.post(() -> listener.onParticipantsEnter(entered));
                break;
            case "publish":
                published(new FeedInfo(who, e.getString("feedId"), "default"), e.getBooleanValue("video"));
                break;
            case "unpublish":
                FeedInfo gone = new FeedInfo(who, e.getString("feedId"), "default");
                main.post(() -> {
                    subscribed.remove(who);
                    listener.onUnpublishNotify(gone);
                });
                break;
            case "leave":
                StreamInfo stream = new StreamInfo();
                stream.name = who;
                stream.count = e.getIntValue("exitType");
                main.post(() -> {
                    subscribed.remove(who);
                    listener.onParticipantsLeave(Collections.singletonList(stream));
                });
                break;
            case "msg":
                Msg4Receive msg = new Msg4Receive();
                msg.user = who;
                msg.msg = e.getString("msg");
                msg.sendTime = e.getLongValue("time");
                msg.timestamp = System.currentTimeMillis();
                main.post(() -> listener.onMsgReceive(msg));
                break;
            default:
                record(369, "EVENT:" + e);
        }
    }
}
