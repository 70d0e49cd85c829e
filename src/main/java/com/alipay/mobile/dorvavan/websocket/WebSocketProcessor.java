/*
 * Keeps one signaling connection to the server open, over either an AlipaySocketChannel or a
 * WebSocketChannel chosen from config at each connect, and exchanges JSON text messages over it.
 * Outgoing requests are encoded and sent on a private HandlerThread. Each is cached by requestId
 * and either written at once or queued until the socket opens. Incoming text is posted to the same
 * thread, dropped if its requestId was seen recently, routed by its opcmd field to a handler that
 * passes parsed data to signalReceiver, and then acknowledged with a SessionInfo reply if it is a
 * server notification. Responses are paired with requests through requestCache: most response
 * handlers read the cached request's opcmd and act only on the expected one, so the entry must
 * still exist while the handler runs. Errors trigger delayed reconnects up to a fixed count, and
 * onWebSocketDestroy stops all sending and quits the thread.
 */
package com.alipay.mobile.dorvavan.websocket;

import android.os.Handler;
import android.os.HandlerThread;

import app.protocol.CodecResult;
import app.protocol.ProtocolUtils;
import app.rtc.config.ConfigManager2;
import app.util2.HandlerWrapper;

import rtc.model.BaseResponseInfo;
import rtc.model.BaseStreamResponseInfo;
import rtc.model.ConfigHolder;
import rtc.model.CreateRoomRespInfo;
import rtc.model.EventInfo;
import rtc.model.EventReportReqInfo;
import rtc.model.FeedInfo;
import rtc.model.IceMessage;
import rtc.model.InviteReplyInfo;
import rtc.model.JoinRoomRequest;
import rtc.model.JoinRoomRespInfo;
import rtc.model.MessageRequest;
import rtc.model.Msg4Receive;
import rtc.model.NamePair;
import rtc.model.PairInfo;
import rtc.model.ParticipantInfo;
import rtc.model.PublishRespInfo;
import model.PushEventInfo;
import model.QualityInfo;
import rtc.model.ReplyOfInviteNotifyInfo;
import rtc.model.RtcState;
import rtc.model.ServerHolder;
import rtc.model.SessionInfo;
import rtc.model.SubscribeRespInfo;
import rtc.model.TagInfo;
import rtc.model.TokenInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import signal.BaseSignalClient;

import notice.BaseResponse2;
import notice.ConfigNotice;
import notice.DeviceNotice;
import notice.ExitNotice;
import notice.ForceLogoutNotice;
import notice.InviteNotice;
import notice.MediaNotice;
import notice.NetworkErrorNotice;
import notice.QualityNotice;
import notice.RoomTokenRequest;

import channel.AlipaySocketChannel;
import channel.AlipaySocketListener;
import report.SignalReceiver;
import stat.StatEvent;
import logging.LogSink;
import log.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 负责维护websocket连接，处理底层连接通道的回调
 *
 */
public class WebSocketProcessor extends BaseSignalClient implements WebSocketChannel.SocketListener {

    private static final String TAG = "WebSocketProcessor";

    /**
     * Number of delayed reconnect attempts after errors; retryCount counts down from this value,
     * so 3 allows the first try plus three retries.
     */
    private static final int WEBSOCKET_RETRY_MAX_COUNT      = 3;

    /**
     * Delay in milliseconds before each reconnect that onWebSocketError schedules.
     */
    private static final int WEBSOCKET_DEFAULT_DELAY_TIME   = 2000;

    /**
     * Upper bound on how many received requestIds isDuplicateRequest remembers.
     */
    private static final int MAX_RECEIVED_REQUEST           = 500;

    /**
     * Transport used when useAlipayChannel is false; it reports back through this object's
     * SocketListener methods. Null here and in alipayChannel means needStartConnection will start
     * a new connection on the next send.
     */
    public WebSocketChannel          webSocketChannel = null;

    /**
     * Transport used when useAlipayChannel is true; its callbacks arrive through socketListener.
     */
    public AlipaySocketChannel   alipayChannel     = null;

    /**
     * Its looper runs every posted Runnable one at a time and in posting order, so receive
     * handling, queue flushing and sends never overlap.
     */
    public HandlerThread           handlerThread       = null;

    /**
     * Set true on the handler thread after connecting and set false on the handler thread when
     * it closes.
     */
    public volatile boolean        connected           = false;

    /**
     * Session id of the joined room, replaced by join responses and session updates. Notification
     * handlers compare the incoming sessionId with it, and acknowledgements and the reconnect
     * TagInfo carry it.
     */
    public volatile String         sessionId           = null;

    public String                  serverAddr          = com.alipay.mobile.dorvavan.utilities.ServerUrls.onlineUrl;

    /**
     * Shared configuration that startConnection reads to choose the transport.
     */
    public ConfigManager2          config              = ConfigManager2.getInstance();

    /**
     * Monitor held by cacheRequest, getCachedRequest and removeCachedRequest around every access
     * to requestCache.
     */
    public Object                  lock                = new Object();

    /**
     * Wraps the Handler bound to handlerThread's looper; all post and postDelayed calls go through
     * it.
     */
    public HandlerWrapper handler             = null;

    /**
     * Sent requests keyed by the decimal string of their requestId, holding the full JSON text. An
     * entry is removed once an incoming message with the same requestId has been dispatched;
     * entries for requests that get no answer stay.
     */
    public LinkedHashMap           requestCache        = new LinkedHashMap();

    /**
     * 发送队列，连接建立后将队列中的消息全部发出
     */
    public final  ArrayList<String> sendQueue          = new ArrayList<String>();

    /**
     * Instance copies of the retry limit and delay, used by the reconnect logic below.
     */
    public final int               WEBSOCKET_RETRY_MAX = WEBSOCKET_RETRY_MAX_COUNT;

    public final int               WEBSOCKET_DEFAULT_DELAY   = WEBSOCKET_DEFAULT_DELAY_TIME;

    /**
     * Remaining reconnect attempts. A value equal to WEBSOCKET_RETRY_MAX means no retry has
     * happened since the last successful connect, and that condition gates both connect
     * statistics.
     */
    public int                     retryCount          = WEBSOCKET_RETRY_MAX;

    /**
     * record connection start time, for report
     */
    public long                    connectStartTime    = -1;

    /**
     * Receives the connect success and failure StatEvents, which are passed to report with the
     * code 2.
     */
    public SignalReceiver         statReporter        = null;

    /**
     * Received requestIds in arrival order, oldest at index 0. Capacity is one above the limit
     * because a new id is appended before the oldest is removed. Only handler-thread Runnables
     * touch it.
     */
    public ArrayList<Long> recentRequestIds    = new ArrayList<Long>(1 + MAX_RECEIVED_REQUEST);

    /**
     * Zero while usable. onWebSocketDestroy sets it to -1, after which sendMessageInternal and
     * resendPending discard everything.
     */
    public int                     connectionState     = 0;

    /**
     * Transport choice; overwritten from config by each startConnection and read by both send
     * paths.
     */
    public boolean                 useAlipayChannel    = true;

    /**
     * Routes AlipaySocketChannel callbacks into the same onRawMessage and onWebSocket* methods the
     * other channel calls, so both transports share one receive, connect, close and error path.
     */
    public AlipaySocketListener  socketListener = new AlipaySocketListener() {

        @Override
        public void onSocketMessage(String text) {
            Logger.verbose(TAG, "onSocketMessage, " + text);
            onRawMessage(text);
        }

        @Override
        public void onSocketBinaryMessage(ByteBuffer byteBuffer) {
            // Binary frames are logged and otherwise dropped; only text frames reach onRawMessage.
            Logger.verbose(TAG, "onSocketMessage");
        }

        @Override
        public void onSocketOpen() {
            Logger.verbose(TAG, "onSocketOpen");
            onWebSocketConnected();
        }

        @Override
        public void onSocketClose() {
            Logger.verbose(TAG, "onSocketClose");
            // This channel reports no close code, so -1 is passed on.
            onWebSocketClose(-1, "socket close");
        }

        @Override
        public void onSocketError(String message) {
            Logger.verbose(TAG, "onSocketError, " + message);
            // Feeds the retry logic in onWebSocketError.
            onWebSocketError(message);
        }
    };

    /**
     * LogSink that forwards each level to Logger. The Throwable variants append only the
     * throwable's message, not its stack trace.
     */
    public LogSink logSink = new LogSink() {
        @Override
        public void error(String tag, String msg) {
            Logger.error(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            Logger.warn(tag, msg);
        }

        @Override
        public void error(String tag, String msg, Throwable tr) {
            Logger.error(tag, msg + ", " + tr.getMessage());
        }

        @Override
        public void warn(String tag, String msg, Throwable tr) {
            Logger.warn(tag, msg + ", " + tr.getMessage());
        }

        @Override
        public void debug(String tag, String msg) {
            Logger.debug(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            Logger.info(tag, msg);
        }
    };

    /* 初始化 */
    public WebSocketProcessor(String serverAddr){
        // A null address keeps the default serverAddr. An empty string is accepted here and later
        // rejected by startConnection with error -1005.
        if(null != serverAddr){
            this.serverAddr = serverAddr;
        }
        // The thread is started before the Handler is built so that getLooper returns its looper.
        handlerThread = new HandlerThread("WebSocketProcessor_handler_thread");
        handlerThread.start();
        handler = new HandlerWrapper(new Handler(handlerThread.getLooper()), null);
        handler.setTag("WebSocketProcessor_handler_thread");
    }

    @Override
    public void setSignalReceiver(SignalReceiver statReporter){
        this.statReporter = statReporter;
    }

    @Override
    public void onRawMessage(final String message) {
        // Runs on the transport's thread and moves parsing onto the handler thread. handleRecvMsg
        // posts once more, so each message is processed two hops later, still in arrival order
        // because one looper serves both posts.
        handler.post(new Runnable(){
            public void run() {
                handleRecvMsg(message);
            }
        });
    }

    @Override
    public void onWebSocketConnected() {
        Logger.debug(TAG, "onWebSocketConnected");
        // Connect time is reported only when no retry has happened and startConnection recorded a
        // start time. For example, a start at 1000 ms and an open at 1350 ms report cost 350. If
        // the connect came after a retry, retryCount is below the maximum here (it is reset only
        // in the posted Runnable), so no success stat is sent.
        if(retryCount == WEBSOCKET_RETRY_MAX && connectStartTime != -1){
            long connectCost = System.currentTimeMillis()-connectStartTime;
            StatEvent stat = new StatEvent();
            stat.result = 0;
            stat.costTime = ""+connectCost;
            statReporter.report(2, stat);
            connectStartTime = -1;
        }
        /* 成功连接上了，发送未发送成功的消息 */
        handler.post(new Runnable(){
            public void run() {
                // The flag is set and retries are reset on the handler thread before the queue is
                // flushed. Sends posted after this Runnable see connected and write directly
                // instead of queuing.
                connected = true;
                retryCount = WEBSOCKET_RETRY_MAX;
                resendPending();
            }
        });
    }

    @Override
    public void onWebSocketClose(int code, String reason) {
        Logger.debug(TAG, "onWebSocketClose, " + code + ", " + reason);
        /* 连接关闭 */
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Marking the link as down and then dropping the channel references makes the next
                // sendMessageInternal queue its message and, finding no channel, start a new
                // connection.
                connected = false;
                closeConnection();
            }
        });
    }

    @Override
    public void onWebSocketError(String message) {
        Logger.debug(TAG, "onWebSocketError message="+ message);
        // Failure is reported once per run of retries, on the first error while retryCount is
        // still full.
        if(retryCount == WEBSOCKET_RETRY_MAX){
            StatEvent stat = new StatEvent();
            stat.result = -1;
            statReporter.report(2, stat);
        }
        // With the limit of 3, errors while disconnected schedule startConnection after 2000 ms
        // and count down 3→2→1→0. The next error reports -1004 to signalReceiver and drops the
        // channels. An error while connected is true goes straight to that branch.
        if (!connected && retryCount > 0 ) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startConnection();
                }
            }, WEBSOCKET_DEFAULT_DELAY);
            retryCount = retryCount - 1;
        } else {
            if (signalReceiver != null) {
                signalReceiver.onError(-1004, message);
            }
            closeConnection();
        }
    }

    /*
     * 缓存已发送的请求
     */
    public final void cacheRequest(long requestId, String message){
        // requestId is stored as a String key, so every lookup below must convert it the same way.
        synchronized (lock) {
            requestCache.put(String.valueOf(requestId), message);
        }
    }

    /**
     * 获取原始的请求消息
     */
    public final String getCachedRequest(long requestId) {
        synchronized (lock) {
            if (requestCache.containsKey(String.valueOf(requestId))) {
                return (String) requestCache.get(String.valueOf(requestId));
            } else {
                return null;
            }
        }
    }

    public final void removeCachedRequest(long requestId) {
        synchronized (lock) {
            if (requestCache.containsKey(String.valueOf(requestId))) {
                requestCache.remove(String.valueOf(requestId));
            }
        }
    }

    /**
     * 发送以前失败的消息
     */
    public final void resendPending() {
        // After destroy nothing is flushed and the queue is left as it is.
        if (connectionState < 0){
            Logger.warn(TAG, "resendMsg condition<0:已经关闭，无法发送信息");
            return;
        }
        // Messages go out in queue order, so a reconnect TagInfo queued first by
        // sendMessageInternal precedes the requests. The queue is cleared afterwards even if the
        // chosen channel is null, in which case its messages are not sent.
        synchronized (sendQueue) {
            for (String msg : sendQueue) {
                // The channel is chosen from the useAlipayChannel field captured at
                // startConnection.
                if (useAlipayChannel) {
                    if (alipayChannel != null) {
                        alipayChannel.send(msg);
                    }
                } else {
                    if (webSocketChannel != null) {
                        webSocketChannel.sendMessage(msg);
                    }
                }
            }
            sendQueue.clear();
        }
    }

    /**
     * 向服务器回复收到的通知
     */
    public final void sendCachedRequest(final long requestId) {
        // Acknowledges an incoming notification with a SessionInfo carrying its requestId and the
        // current sessionId. It is sent with cache false, so it adds no requestCache entry.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SessionInfo request = new SessionInfo();
                request.requestId = requestId;
                request.sessionId = sessionId;
                String message = ProtocolUtils.encodeSessionInfo(request);
                sendMessage(message, false);
            }
        });
    }

    // 消息发送
    public final void sendMessage(String message, boolean cache) {
        // Never forced, so while disconnected the message is queued.
        sendMessageInternal(message, cache, false);
    }

    public final void handleQuality(String message) {
        // Unlike most handlers, this one does not check a cached request's opcode; it runs for
        // every inbound 1258.
        QualityInfo notice = ProtocolUtils.parseQualityInfo(message);
        signalReceiver.onQuality(notice);
    }

    public final void handleConfigChange(String message) {
        // getOpcode returns the opcmd of the request this client sent with the same requestId, not
        // the inbound opcode. The notice is forwarded only if that request was 1070, and a result
        // of -1 (nothing cached) skips it.
        int opcode = getOpcode(message);
        if (1070 == opcode) {
            ConfigNotice notice = ProtocolUtils.parseSimpleResponse(message);
            signalReceiver.onConfigChange(notice);
        }
    }

    public final void handleRecordNotify(String message) {
        int opcode = getOpcode(message);
        if (1029 == opcode) {
            BaseResponseInfo notice = ProtocolUtils.parseResultFromString(message);
            // msgId comes from the cached request, or -1 if there is none. It can be read here
            // because handleRecvMsg removes the cache entry only after dispatch.
            long requestId = getMsgIdOfRequest(message);
            signalReceiver.onRecordNotify(notice, requestId);
        }
    }

    public final void handleJoinResponse(String message) {
        int opcode = getOpcode(message);
        // Inbound 1002 is routed here, and it counts only when it answers a cached 1001 request.
        if (1001 == opcode) {
            CreateRoomRespInfo info = ProtocolUtils.parseRoomResponse(message);
            // Stored before the receiver is notified, so notifications handled later on this
            // thread pass isCurrentSession.
            sessionId = info.sessionId;
            signalReceiver.onJoinResponse(info);
        }
    }

    public final void handleSessionUpdate(String message) {
        int opcode = getOpcode(message);
        // Inbound 1004 paired with a cached 1003 request; like the join response, it replaces
        // sessionId.
        if (1003 == opcode) {
            JoinRoomRespInfo info = ProtocolUtils.parseSessionInfo(message);
            sessionId = info.sessionId;
            signalReceiver.onSessionUpdate(info);
        }
    }

    public final void handleRoomClosed(String message) {
        int opcode = getOpcode(message);
        // Inbound 1006 paired with a cached 1005 request. The handlers below follow the same
        // pattern, each with the odd opcode one below the inbound one.
        if (1005 == opcode) {
            BaseResponseInfo info = ProtocolUtils.parseResultFromString(message);
            signalReceiver.onRoomClosed(info);
        }
    }

    public final void handleDeviceChange(String message) {
        int opcode = getOpcode(message);
        if (1007 == opcode) {
            PublishRespInfo info = ProtocolUtils.parsePublishResponse(message);
            signalReceiver.onDeviceChange(info);
        }
    }

    public final void handleKickOut(String message) {
        int opcode = getOpcode(message);
        if (1009 == opcode) {
            SubscribeRespInfo info = ProtocolUtils.parseSubscribeResponse(message);
            signalReceiver.onKickOut(info);
        }
    }

    public final void handleVolumeChange(String message) {
        int opcode = getOpcode(message);
        if (1011 == opcode) {
            BaseStreamResponseInfo info = ProtocolUtils.parseStreamResult(message);
            signalReceiver.onVolumeChange(info);
        }
    }

    public final void handleResolutionChange(String message) {
        int opcode = getOpcode(message);
        if (1013 == opcode) {
            BaseStreamResponseInfo info = ProtocolUtils.parseStreamResult(message);
            signalReceiver.onResolutionChange(info);
        }
    }

    public final void handleFrameRate(String message) {
        int opcode = getOpcode(message);
        if (1015 == opcode) {
            BaseStreamResponseInfo info = ProtocolUtils.parseStreamResult(message);
            signalReceiver.onFrameRate(info);
        }
    }

    public final void handleRoomInfo(String message) {
        int opcode = getOpcode(message);
        if (1017 == opcode) {
            BaseResponseInfo info = ProtocolUtils.parseResultFromString(message);
            signalReceiver.onRoomInfo(info);
        }
    }

    public final void handleMediaStatus(String message) {
        int opcode = getOpcode(message);
        if (1021 == opcode) {
            BaseStreamResponseInfo info = ProtocolUtils.parseStreamResult(message);
            signalReceiver.onMediaStatus(info);
        }
    }

    public final void handlePushEvent(String message) {
        // Like handleQuality, there is no opcode check; inbound 1238 alone selects this handler.
        PushEventInfo info = ProtocolUtils.parsePushEvent(message);
        signalReceiver.onPushEvent(info);
    }

    public final void handleMediaPause(String message) {
        int opcode = getOpcode(message);
        if (1023 == opcode) {
            BaseStreamResponseInfo info = ProtocolUtils.parseStreamResult(message);
            signalReceiver.onMediaPause(info);
        }
    }

    public final void handleInviteNotify(String message) {
        int opcode = getOpcode(message);
        if(opcode == 1025){
            BaseResponseInfo info = ProtocolUtils.parseResultFromString(message);
            String inviteId = null;
            // inviteId is read from the top-level JSON only when the result parsed; otherwise the
            // receiver gets null for both.
            if(null != info){
                JSONObject jsonObject = JSON.parseObject(message);
                inviteId = jsonObject.getString("inviteId");
            }
            signalReceiver.onInviteNotify(info, inviteId);
        }
    }

    public final void handleInviteCancel(String message) {
        int opcode = getOpcode(message);
        if(opcode == 1027){
            BaseResponseInfo info = ProtocolUtils.parseResultFromString(message);
            String inviteId = null;
            if(null != info){
                JSONObject jsonObject = JSON.parseObject(message);
                inviteId = jsonObject.getString("inviteId");
            }
            signalReceiver.onInviteCancel(info, inviteId);
        }
    }

    public final void handleNewPublisher(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        // The message is ignored when its sessionId is missing or differs from ours, which
        // includes everything before a join response has set sessionId.
        if (isCurrentSession(jsonObject)) {
            FeedInfo feed = null;
            try {
                // A missing feed object makes getJSONObject return null and the next read throw.
                // The receiver then gets a null feed rather than a partly filled one.
                jsonObject = jsonObject.getJSONObject("feed");
                feed = new FeedInfo();
                feed.uid = jsonObject.getString("uid");
                feed.feedId = jsonObject.getString("feedId");
                feed.tag = jsonObject.getString("tag");
                feed.userType = jsonObject.getIntValue("userType");
            } catch (Exception ex) {
                Logger.error(TAG, "handleNewPublisher, " + ex.getMessage());
                feed = null;
            }
            signalReceiver.onNewPublisher(feed);
        }
    }

    public final void handleSyncEvent(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            // The object that has already been parsed is passed on, so the text is not parsed a
            // second time.
            IceMessage shared = ProtocolUtils.parseSdpInfo(jsonObject);
            signalReceiver.onSyncEvent(shared);
        }
    }

    public final void handleCancelPublish(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            FeedInfo feed = null;
            try {
                jsonObject = jsonObject.getJSONObject("feed");
                feed = new FeedInfo();
                feed.uid = jsonObject.getString("uid");
                feed.feedId = jsonObject.getString("feedId");
                feed.userType = jsonObject.getIntValue("userType");
            } catch (Exception ex) {
                Logger.error(TAG, "handleCancelPublish, " + ex.getMessage());
                feed = null;
            }
            signalReceiver.onCancelPublish(feed);
        }
    }

    public final void handleNewSubscriber(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            FeedInfo feed = null;
            String subscriber = null;
            int userType = 0;
            try {
                // subscriber and userType are top-level fields; only uid and feedId come from the
                // nested feed. On any failure all three are reset, so the receiver never gets a
                // mix of parsed and unparsed values.
                subscriber = jsonObject.getString("subscriber");
                userType = jsonObject.getIntValue("userType");
                jsonObject = jsonObject.getJSONObject("feed");
                feed = new FeedInfo();
                feed.uid = jsonObject.getString("uid");
                feed.feedId = jsonObject.getString("feedId");
            } catch (Exception ex) {
                Logger.error(TAG, "handleNewSubscribe, " + ex.getMessage());
                feed = null;
                userType = 0;
                subscriber = null;
            }
            signalReceiver.onNewSubscriber(subscriber, userType, feed);
        }
    }

    public final void handleUnsubscribeFeed(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            // Unlike the other feed handlers, feed is created up front and never set to null. The
            // receiver can therefore get an empty or partly filled FeedInfo, together with
            // whatever was read before a failure.
            FeedInfo feed = new FeedInfo();
            String unsubscriber = null;
            int userType = 0;
            try {
                unsubscriber = jsonObject.getString("unsubscriber");
                userType = jsonObject.getIntValue("userType");
                jsonObject = jsonObject.getJSONObject("feed");
                feed.uid = jsonObject.getString("uid");
                feed.feedId = jsonObject.getString("feedId");
            } catch (Exception ex) {
                // partially parsed values are passed on
            }
            signalReceiver.onUnsubscribeFeed(unsubscriber, userType, feed);
        }
    }

    public final void handleInviteResponse(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            ReplyOfInviteNotifyInfo notifyInfo = new ReplyOfInviteNotifyInfo();
            notifyInfo.roomId = jsonObject.getString("roomId");
            notifyInfo.invitee = jsonObject.getString("invitee");
            // getIntValue yields 0 when reply is absent.
            notifyInfo.reply = jsonObject.getIntValue("reply");
            notifyInfo.inviteId = jsonObject.getString("inviteId");
            jsonObject = jsonObject.getJSONObject("inviteInfo");
            // inviteInfo is optional, and without it both flags keep their defaults. Only the
            // value 1 counts as enabled.
            if (null != jsonObject) {
                notifyInfo.audioEnable = jsonObject.getIntValue("audioEnable") == 1;
                notifyInfo.videoEnable = jsonObject.getIntValue("videoEnable") == 1;
            }
            signalReceiver.onInviteResponse(notifyInfo);
        }
    }

    public final void handleParticipantList(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            // A missing participants, publish or subscribe array throws here. The exception
            // reaches handleRecvMsg's catch, which also skips cache removal and the
            // acknowledgement.
            JSONArray array = jsonObject.getJSONArray("participants");
            List<ParticipantInfo> participants = new ArrayList<ParticipantInfo>();
            for (int i = 0; i < array.size(); i += 1) {
                JSONObject object = null;
                ParticipantInfo info = new ParticipantInfo();
                info.uid = array.getJSONObject(i).getString("uid");
                info.userType = array.getJSONObject(i).getIntValue("userType");
                JSONArray feeds = array.getJSONObject(i).getJSONArray("publish");
                for (int j = 0; j < feeds.size(); j += 1) {
                    object = feeds.getJSONObject(j);
                    // Published feeds take the participant's own uid; subscribed feeds below take
                    // feedUid from each entry instead.
                    info.publishFeeds.add(new FeedInfo(info.uid, object.getString("feedId"),
                        object.getString("tag")));
                }
                feeds = array.getJSONObject(i).getJSONArray("subscribe");
                for (int j = 0; j < feeds.size(); j += 1) {
                    object = feeds.getJSONObject(j);
                    info.subscribeFeeds.add(new FeedInfo(object.getString("feedUid"), object.getString("feedId"),
                        object.getString("tag")));
                }
                participants.add(info);
            }
            signalReceiver.onParticipantList(participants);
        }
    }

    public final void handleParticipantUpdate(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            String participant = jsonObject.getString("participant");
            int userType = jsonObject.getIntValue("userType");
            signalReceiver.onParticipantUpdate(participant, userType);
        }
    }

    public final void handleUserLeaves(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            String participant = null;
            int exitType = 0;
            int userType = 0;
            try {
                participant = jsonObject.getString("participant");
                exitType = jsonObject.getIntValue("exitType");
                userType = jsonObject.getIntValue("userType");
            } catch (Exception ex) {
                Logger.error(TAG, "handleUserLeaves, " + ex.getMessage());
                exitType = 0;
                participant = null;
                userType = 0;
            }
            signalReceiver.onUserLeaves(participant, exitType, userType);
        }
    }

    public final void handleSessionClosed(String message) {
        int opcode = getOpcode(message);
        // Inbound 1204 paired with a cached 1203 request; the following 12xx handlers pair the
        // same way.
        if (1203 == opcode) {
            BaseResponse2 info = ProtocolUtils.parseBaseResponse(message);
            signalReceiver.onSessionClosed(info);
        }
    }

    public final void handleRoomNotice(String message) {
        int opcode = getOpcode(message);
        if (1201 == opcode) {
            InviteNotice info = ProtocolUtils.parseInvitation(message);
            signalReceiver.onRoomNotice(info);
        }
    }

    public final void handleMediaState(String message) {
        int opcode = getOpcode(message);
        if (1205 == opcode) {
            ExitNotice info = ProtocolUtils.parseListResponse(message);
            signalReceiver.onMediaState(info);
        }
    }

    public final void handleForceLogout(String message) {
        int opcode = getOpcode(message);
        if (1207 == opcode) {
            ForceLogoutNotice info = ProtocolUtils.parseRoomCodeResponse(message);
            signalReceiver.onForceLogout(info);
        }
    }

    public final void handleServerError(String message) {
        int opcode = getOpcode(message);
        if (1209 == opcode) {
            DeviceNotice info = ProtocolUtils.parseDeviceNotice(message);
            signalReceiver.onServerError(info);
        }
    }

    public final void handleChatMessage(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            Msg4Receive msg = new Msg4Receive();
            msg.msg = jsonObject.getString("msg");
            msg.uid = jsonObject.getString("uid");
            // getLongValue yields 0 for a missing msgId or timestamp.
            msg.msgId = jsonObject.getLongValue("msgId");
            msg.timestamp = jsonObject.getLongValue("timestamp");
            signalReceiver.onChatMessage(msg);
        }
    }

    public final void handleRecordStopped(String message) {
        JSONObject jsonObject = JSON.parseObject(message);
        if (isCurrentSession(jsonObject)) {
            String recordId = jsonObject.getString("recordId");
            signalReceiver.onRecordStopped(recordId);
        }
    }

    public final int getOpcode(String message){
        JSONObject jsonObject = JSON.parseObject(message);
        // A message without requestId yields 0, so it matches only a request cached under 0.
        long requestId = jsonObject.getLongValue("requestId");

        String cachedMessage = getCachedRequest(requestId);
        int opcode = -1;
        if( null != cachedMessage ){
            try {
                JSONObject object = JSON.parseObject(cachedMessage);
                // A cached request without opcmd makes getInteger return null and the unboxing
                // throw. The catch leaves the result at -1, which every caller treats as no match.
                opcode = object.getInteger("opcmd");
            } catch (Exception ex){

            }
        }
        return opcode;
    }

    public final long getMsgIdOfRequest(String message){
        JSONObject recvObject = JSON.parseObject(message);
        long requestId = recvObject.getLongValue("requestId");

        String cachedMessage = getCachedRequest(requestId);
        long msgId = -1;
        if( null != cachedMessage ){
            try {
                JSONObject object = JSON.parseObject(cachedMessage);
                msgId = object.getLongValue("msgId");
            } catch (Exception ex){

            }
        }
        return msgId;
    }

    public final boolean isCurrentSession(JSONObject jsonObject) {
        boolean result = false;
        try {
            // A missing field or any failure yields false, and so does a null local sessionId.
            String ssession = jsonObject.getString("sessionId");
            if (ssession != null) {
                result = ssession.equals(sessionId);
            }
        } catch (Exception ex) {

        }
        return result;
    }

    public final boolean isDuplicateRequest(long requestId){
        boolean isDuplicate = false;
        // Linear scan of up to 500 ids. For example, with 500 stored, a new id makes the size 501,
        // so index 0 (the oldest) is removed; an id evicted this way would be accepted again.
        if (recentRequestIds.contains(requestId)) {
            Logger.info(TAG, "isDuplicate requestId="+requestId);
            isDuplicate = true;
        } else {
            Logger.info(TAG, "is not isDuplicate requestId="+requestId);
            recentRequestIds.add(requestId);
            // 只存储固定个数的requestId
            if (recentRequestIds.size() > MAX_RECEIVED_REQUEST){
                recentRequestIds.remove(0);
            }
            isDuplicate = false;
        }
        return isDuplicate;
    }

    public final boolean needStartConnection(){
        Logger.info(TAG, "needStartConnection mWebSocketChannel="+webSocketChannel+" alipayWebSocketChannel="+alipayChannel);
        // True only when both references are null, that is, before the first connect or after
        // closeConnection. A channel left behind by a failed ws/wss prefix check still counts as
        // present.
        return (webSocketChannel == null && alipayChannel == null);
    }

    /*
     * 发送请求并缓存，用于匹配服务器的响应
     */
    public final void sendRequest(String message) {
        sendMessage(message, true);
    }

    /**
     * Each call posts one more Runnable, so callers on any thread end up on the handler thread.
     */
    public void handleRecvMsg(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG, "handleRecvMsg message=" + message);
                try {
                    if (null == signalReceiver) {
                        Logger.debug(TAG, "handleRecvMsg signalReceiver is null");
                        return;
                    }

                    // A missing opcmd makes the unboxing throw. The exception lands in the catch
                    // below with no dispatch, cache removal or acknowledgement.
                    JSONObject jsonObject = JSON.parseObject(message);
                    int opcode = jsonObject.getInteger("opcmd");
                    long requestId = jsonObject.getLongValue("requestId");
                    // A duplicate returns before dispatch, so it is not handled again, not removed
                    // from the cache and not acknowledged.
                    if (isDuplicateRequest(requestId)) {
                        Logger.info(TAG, "isDuplicate msg=" + message);
                        return;
                    }
                    // server notifications are answered, responses and unknown opcodes are not
                    boolean resend = true;
                    // Inbound opcode selects the handler, and each response handler then checks
                    // the cached request's opcode itself. For example, 1002 is acted on only when
                    // our 1001 is cached.
                    if (1070 == opcode) {
                        resend = false;
                        handleConfigChange(message);
                    } else if (1258 == opcode) {
                        resend = false;
                        handleQuality(message);
                    } else if (1002 == opcode) {
                        resend = false;
                        handleJoinResponse(message);
                    } else if (1004 == opcode) {
                        resend = false;
                        handleSessionUpdate(message);
                    } else if (1006 == opcode) {
                        resend = false;
                        handleRoomClosed(message);
                    } else if (1008 == opcode) {
                        resend = false;
                        handleDeviceChange(message);
                    } else if (1010 == opcode) {
                        resend = false;
                        handleKickOut(message);
                    } else if (1012 == opcode) {
                        resend = false;
                        handleVolumeChange(message);
                    } else if (1014 == opcode) {
                        resend = false;
                        handleResolutionChange(message);
                    } else if (1016 == opcode) {
                        resend = false;
                        handleFrameRate(message);
                    } else if (1018 == opcode) {
                        resend = false;
                        handleRoomInfo(message);
                    } else if (1022 == opcode) {
                        resend = false;
                        handleMediaStatus(message);
                    } else if (1024 == opcode) {
                        resend = false;
                        handleMediaPause(message);
                    } else if (1026 == opcode) {
                        resend = false;
                        handleInviteNotify(message);
                    } else if (1028 == opcode) {
                        resend = false;
                        handleInviteCancel(message);
                    } else if (1238 == opcode) {
                        resend = false;
                        handlePushEvent(message);
                    } else if (1222 == opcode) {
                        // The 12xx notifications that leave resend true are acknowledged with
                        // sendCachedRequest after handling.
                        handleParticipantList(message);
                    } else if (1224 == opcode) {
                        handleParticipantUpdate(message);
                    } else if (1226 == opcode) {
                        handleNewPublisher(message);
                    } else if (1228 == opcode) {
                        handleSyncEvent(message);
                    } else if (1230 == opcode) {
                        handleCancelPublish(message);
                    } else if (1232 == opcode) {
                        handleNewSubscriber(message);
                    } else if (1234 == opcode) {
                        handleUserLeaves(message);
                    } else if (1236 == opcode) {
                        handleUnsubscribeFeed(message);
                    } else if (1240 == opcode) {
                        handleInviteResponse(message);
                    } else if (1202 == opcode) {
                        resend = false;
                        handleRoomNotice(message);
                    } else if (1204 == opcode) {
                        resend = false;
                        handleSessionClosed(message);
                    } else if (1206 == opcode) {
                        resend = false;
                        handleMediaState(message);
                    } else if (1208 == opcode) {
                        resend = false;
                        handleForceLogout(message);
                    } else if (1210 == opcode) {
                        resend = false;
                        handleServerError(message);
                    } else if (1242 == opcode) {
                        handleChatMessage(message);
                    } else if (1030 == opcode) {
                        resend = false;
                        handleRecordNotify(message);
                    } else if (1244 == opcode) {
                        handleRecordStopped(message);
                    } else {
                        resend = false;
                    }
                    // Removal must follow dispatch because the handlers read the cached request
                    // through getOpcode and getMsgIdOfRequest.
                    removeCachedRequest(requestId);
                    if (resend) {
                        // Posted as a new Runnable, so the acknowledgement goes out after this
                        // message's handling has finished.
                        sendCachedRequest(requestId);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.error(TAG, "msg = " + message);
                    Logger.error(TAG, "handleRecvMsg exp=" + ex.toString());
                }
            }
        });
    }

    @Override
    public void onWebSocketDestroy() {
        // Set first, so sends and queue flushes already posted see -1 and discard their messages.
        connectionState = -1;
        if (this.webSocketChannel != null) {
            webSocketChannel.disconnect();
        }
        if (this.alipayChannel != null) {
            alipayChannel.close();
        }
        // quit discards the looper's pending messages, so Runnables still waiting, including
        // delayed reconnects, do not run.
        handlerThread.quit();
    }

    /**
     * 连接websocket
     */
    public final void startConnection(){
        Logger.info(TAG, "startConnectionSocket");
        // Old references are dropped without being closed, so a reconnect always builds a new
        // channel object.
        webSocketChannel = null;
        alipayChannel = null;
        // Read again at each connect, so a config change takes effect at the next connect and also
        // switches the send paths.
        useAlipayChannel = config.getCommonConfig().useAlipayChannel;
        // Returning here leaves both channels null, so every later send calls startConnection
        // again and reports -1005 again.
        if( null == serverAddr || serverAddr.length() == 0 ){
            Logger.info(TAG, "mServerAddr invalid = " + serverAddr);
            if (signalReceiver != null) {
                signalReceiver.onError(-1005, "the server addr is null");
            }
            return;
        }

        // Start time for the connect statistic in onWebSocketConnected; it is reset at every
        // attempt, including retries.
        connectStartTime = System.currentTimeMillis();
        if( useAlipayChannel ){
            Logger.debug(TAG, "alipayWebSocketChannel create");
            URI serverUri = null;
            try {
                // A malformed address leaves serverUri null, and -1005 is reported below.
                serverUri = new URI(serverAddr);
            } catch (URISyntaxException exception) {
                Logger.error(TAG, "serverUri invalid, " + exception.getMessage());
            }
            if (serverUri != null) {
                Logger.info(TAG, "alipayWebSocketChannel new");
                alipayChannel = new AlipaySocketChannel(serverUri, new HashMap(1), socketListener);

                try {
                    // The scheme is matched on the raw string. Any other prefix logs an error but
                    // keeps the new channel object, so needStartConnection stays false and sends
                    // do not start another connection.
                    if (serverAddr.startsWith("ws://")) {
                        alipayChannel.connect();
                    } else if (serverAddr.startsWith("wss://")) {
                        alipayChannel.connectSsl();
                    } else {
                        Logger.error(TAG, "url error, not ws::// or wss://, url = " +
                            serverAddr);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "connect error, " + e.getMessage());
                }
            } else {
                if (signalReceiver != null) {
                    signalReceiver.onError(-1005, "server addr invalid, " + serverAddr);
                }
            }
        } else {
            Logger.info(TAG, "mWebSocketChannel new");
            // This channel is given the handler and this object, and it reports back through the
            // SocketListener methods.
            webSocketChannel = new WebSocketChannel(this.handler, this);
            webSocketChannel.connect(serverAddr);
        }
    }

    /**
     * 关闭连接
     */
    public final void closeConnection(){
        Logger.info(TAG, "closeConnectionSocket");
        // Only the references are cleared here; the channel objects are not closed.
        if( null != webSocketChannel ){
            webSocketChannel = null;
        }
        if (null != alipayChannel) {
            alipayChannel = null;
        }
    }

    /**
     * 发送消息，如果这个时候连接被关闭了，需要重新建立连接，连接建立后，重新进行发送
     */
    public final void sendMessageInternal(String message, boolean cache, boolean force) {
        // After destroy every send is discarded, and nothing is cached or queued.
        if (connectionState < 0) {
            Logger.warn(TAG, "sendMessage condition<0:已经关闭，无法发送信息");
            return;
        }
        if (message != null) {
            if (cache) {
                // requestId is parsed from the message itself, so callers must embed it; a message
                // without one is cached under 0.
                JSONObject jsonObject = JSON.parseObject(message);
                long requestId = jsonObject.getLongValue("requestId");
                cacheRequest(requestId, message);
            }
            /* 连接被关闭了，需要重新建立连接 */
            if (needStartConnection() == true) {
                // The connect is only started here. The connected check below still sees false, so
                // the message is queued and later flushed by resendPending once
                // onWebSocketConnected posts.
                startConnection();
            }
            if (!(connected)) {
                // When the queue is empty (the first message since the last flush) and
                // resumeSessionOnReconnect is set, a TagInfo with the current sessionId is queued
                // first, so it goes out ahead of the message after reconnecting.
                if (sendQueue.size() == 0) {
                    if (resumeSessionOnReconnect) {
                        TagInfo reqInfo = new TagInfo();
                        reqInfo.sessionId = sessionId;
                        String sendInfo = ProtocolUtils.encodeTagInfo(reqInfo);
                        sendQueue.add(sendInfo);
                    }
                }
                // Forced messages are cached but not queued while disconnected, so they are sent
                // only over a connection that is already open.
                if (!force) {
                    synchronized (sendQueue) {
                        sendQueue.add(message);
                    }
                }
            } else {
                sendOverConnection(message);
            }
        } else {
            Logger.debug(TAG, "sendMessage failed with msg == null");
        }
    }

    public final void sendOverConnection(String message){
        Logger.info(TAG, "sendMessageOverConnection " + useAlipayChannel + " msg=" + message);
        // If the selected transport's channel is null, the message is only logged and not sent.
        if (useAlipayChannel) {
            if (alipayChannel != null) {
                alipayChannel.send(message);
            } else {
                Logger.info(TAG, "alipayWebSocketChannel == null");
            }
        } else {
            if (webSocketChannel != null) {
                webSocketChannel.sendMessage(message);
            } else {
                Logger.info(TAG, "mWebSocketChannel == null");
            }
        }
    }

    @Override
    public void onSessionEvent(final EventInfo request) {
        // Encoding and sending run on the handler thread, so queue and cache updates stay ordered
        // with incoming message handling.
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeEventInfo(request);
                // Earlier queued messages, including a pending reconnect TagInfo, are discarded.
                // sendRequest may then queue a fresh TagInfo ahead of this request.
                synchronized (sendQueue) {
                    sendQueue.clear();
                }

                sendRequest(msg);
            }
        });
    }

    @Override
    public void onRoomEvent(final InviteReplyInfo request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeInviteReplyInfo(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onQualityEvent(final QualityNotice request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeQualityNotice(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onNetworkEvent(final NetworkErrorNotice request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeNetworkErrorNotice(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onMediaEvent(final MediaNotice request){
        handler.post(new Runnable(){
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeMediaNotice(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onServerEvent(final RoomTokenRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeRoomTokenRequest(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onAnnounceEvent(final ServerHolder request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeServerHolder(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onPublishEvent(final ConfigHolder request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeConfigHolder(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onSubscribeEvent(final TagInfo request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeTagInfo(request);
                // Sent forced: it is cached so a response can be matched, but it is not queued
                // while disconnected.
                sendMessageInternal(msg, true, true);
            }
        });
    }

    @Override
    public void onParticipantEvent(final JoinRoomRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeJoinRoomRequest(request);
                // As in onSessionEvent, earlier queued messages are discarded before this request
                // is sent.
                synchronized (sendQueue) {
                    sendQueue.clear();
                }

                sendRequest(msg);
            }
        });
    }

    @Override
    public void onGroupEvent(final TokenInfo request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeTokenInfo(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onTerminateEvent(final MessageRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeMessageRequest(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onLiveStatusEvent(final PairInfo request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodePairInfo(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onKickEvent(final NamePair request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeNamePair(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onMemberListEvent(final IceMessage request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeIceMessage(request);
                sendRequest(msg);
            }
        });
    }

    @Override
    public void onChatEvent(final EventReportReqInfo request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String msg = ProtocolUtils.encodeEventReportReqInfo(request);
                sendRequest(msg);
            }
        });
    }

    /**
     * 发送异步请求，返回请求ID
     */
    @Override
    public long sendAsyncRequest(RtcState request) {
        // Encoded on the caller's thread so the requestId can be returned at once. The send itself
        // happens later on the handler thread, and a response is matched to it through
        // requestCache.
        final CodecResult result = ProtocolUtils.encodeRtcState(request);
        handler.post(new Runnable() {
            @Override
            public void run() {
                sendRequest(result.message);
            }
        });
        return result.requestId;
    }
}
