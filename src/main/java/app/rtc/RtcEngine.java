/*
 * Wraps one DORVAVANManager in a process-wide singleton. It forwards room, publish, media and
 * messaging calls to the manager and carries the manager's callbacks over to listeners the app
 * registers. getInstanceWithOptions creates the single instance under a lock, or resets an
 * existing one through destroy. It then runs initEngine, which binds a fresh a_2 signal sender,
 * and applies the options. Each manager callback takes a snapshot of the shared handler and checks
 * the matching listener. It then posts a Runnable to that handler, so the app receives events on
 * the handler's thread. Because destroy clears the listeners and the handler, the app must call
 * setRtcListenerAndHandler again after every getInstanceWithOptions, or events are dropped.
 */
package app.rtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import dorvavan.callback.MapEventCallback;
import dorvavan.manager.DORVAVANManager;
import dorvavan.manager.DorvavanEventListener;
import dorvavan.manager.DorvavanViewListener;
import dorvavan.manager.AudioListenerHolder;

import app.call.stats.RealTimeStatisticReport;
import app.call.stats.StatisticInfoForDebug;
import app.util2.AppCommonUtility;
import app.util2.ContextUtility;
import app.util2.HandlerWrapper;

import rtc.model.CreateRoomParams;
import rtc.model.FeedInfo;
import rtc.model.InviteInfo;
import rtc.model.JoinRoomParams;
import rtc.model.LocalVideoInfo;
import rtc.model.Msg4Receive;
import rtc.model.Msg4Send;
import rtc.model.ParticipantInfo;
import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.RtcOptions;
import rtc.model.SourceConfig;
import rtc.model.StreamInfo;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode;
import com.alipay.mobile.dorvavan.websocket.a_2;

import signal.BaseSignalClient;
import logging.LogWriter;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RtcEngine {

    /**
     * Log tag shared by every message in this class, including the callbacks in the anonymous
     * listeners.
     */
    private static final String TAG = "AlipayRtcEngine";
    /**
     * The single instance returned by getInstanceWithOptions. It is volatile so a write made under
     * lock is visible to destroy, which reads it through the static field rather than through
     * this.
     */
    public static volatile RtcEngine instance = null;
    /**
     * Monitor that serialises creation and reset of instance, so two concurrent
     * getInstanceWithOptions calls cannot both build an engine.
     */
    public static final Object lock = new Object();

    /**
     * Signal sender built by initEngine. connectWebSocket hands the engine a different sender
     * without updating this field, so after createRoom or joinRoom with a split uid it may not be
     * the sender in use.
     */
    public BaseSignalClient signalClient;
    /**
     * Target of the room, publish, subscribe and statistics events. While it is null,
     * engineCallback returns before posting anything for those events.
     */
    public RoomEventListener rtcListener = null;
    public MsgListener msgListener = null; // 消息的回调
    public InviteListener inviteListener = null; // 邀请的回调
    /**
     * Receives only the three custom publish preview events. These are gated on this field, not on
     * rtcListener.
     */
    public PublishPreviewListener customPublishListener = null;
    /**
     * Wrapped app Handler that every event is posted to. It is null until setRtcListenerAndHandler
     * runs and again after destroy, and every engineCallback method returns early while it is
     * null.
     */
    public HandlerWrapper handler = null;
    /**
     * Created once in the constructor and kept across resets. destroy releases it, and the next
     * getInstanceWithOptions reuses the same object with a new signal sender.
     */
    public DORVAVANManager engine;
    public AudioListenerHolder eventDispatcher = new AudioListenerHolder();

    /**
     * Field initialisers run before the constructor body, so engineCallback, videoSizeListener and
     * remoteUserEventListener are already built when they are handed to the manager here.
     */
    public RtcEngine() {
        this.engine = new DORVAVANManager(this.engineCallback);
        this.engine.setListener(videoSizeListener);
        this.engine.setRemoteUserEventListener(remoteUserEventListener);
        Logger.info(TAG, "AlipayRtcEngine, viersion = 10.2.20::2021-05-07 16:30:21");
    }

    /**
     * 获取音视频引擎
     */
    public static RtcEngine getInstance(Context context) {
        Logger.info(TAG, "getInstance, context = " + context + ", viersion = 10.2.20::2021-05-07 16:30:21");
        RtcEngine engine = RtcEngine.getInstanceWithOptions(context, null);
        return engine;
    }

    /**
     * 获取音视频引擎，这里面携带了这次通话的配置信息
     */
    public static RtcEngine getInstanceWithOptions(Context context, RtcOptions options) {
        Logger.info(TAG, "getInstance, context = " + context + ", viersion = 10.2.20::2021-05-07 16:30:21, options = " + options);
        RtcEngine engine = null;
        synchronized (lock) {
            if (instance == null) {
                ContextUtility.setContext(context);
                instance = new RtcEngine();
            } else {
                // destroy must come before setContext, because destroy ends by clearing the
                // context. In the reverse order the new context would be wiped.
                instance.destroy();
                ContextUtility.setContext(context);
            }
            instance.initEngine();
            instance.engine.setRtcOptions(options);
            engine = instance;
        }
        return engine;
    }

    /**
     * 设置引擎的日志回调
     *
     * @param logger
     */
    public void setLogger(LogWriter logger) {
        Logger.info(TAG, "setLogger, logger = " + logger);
        Logger.setLogger(logger);
    }

    public void enableSpeaker(boolean enabled) {
        Logger.info(TAG, "enableSpeaker, enable = " + enabled);
        engine.enableSpeaker(enabled);
    }

    public void setDebugLogger(LogWriter logger) {
        Logger.info(TAG, "setDebugLogger, logger = " + logger);
    }

    /**
     * 初始化音视频引擎
     */
    public final void initEngine() {
        Logger.info(TAG, "initAlipayRtcEngine");
        String url = AppCommonUtility.getVoiceWsAddress();
        this.signalClient = new a_2(url);
        this.engine.setSignalSender((a_2) this.signalClient);
    }

    /**
     * 设置推拉流回调（必须，否则无法收到推拉流消息）
     *
     * @param listener
     * @param handler
     */
    public void setRtcListenerAndHandler(RoomEventListener listener, Handler handler) {
        Logger.info(TAG, "setRtcListenerAndHandler, listener = " + listener + ", handelr = " + handler);
        this.rtcListener = listener;
        // Each call replaces the wrapper, so Runnables already posted to the old handler still run
        // there.
        this.handler = new HandlerWrapper(handler, null);
    }

    /**
     * 设置流的发布预览回调
     *
     * @param listener
     */
    public void setCustomPublishListener(PublishPreviewListener listener) {
        this.customPublishListener = listener;
    }

    /**
     * 设置servic信息
     *
     * @param url
     */
    public void connectWebSocket(String url) {
        a_2 client = new a_2(url);
        engine.setSignalSender(client);
    }

    /**
     * 设置邀请回调
     *
     * @param inviteCallback 邀请的回调
     */
    public void setInviteListener(InviteListener inviteCallback) {
        this.inviteListener = inviteCallback;
    }

    /**
     * 设置消息回调
     *
     * @param msgCallback 消息回调
     */
    public void setMsgListener(MsgListener msgCallback) {
        this.msgListener = msgCallback;
    }

    /**
     * 发送消息
     *
     * @param sendMsg 发送给其他人的信息
     */
    public void subscribe(Msg4Send sendMsg) {
        if (null == engine) {
            return;
        }
        engine.sendMessage(sendMsg);
    }

    /**
     * 设置全局的自动订阅发布
     *
     * @param autopub 是否自动发布所有的流
     * @param autosub 是否自动订阅所有的流
     */
    public void setAutoPublishSubscribe(boolean autopub, boolean autosub) {
        // Both flags go straight to the manager.
        Logger.info(TAG, "setAutoPublishSubscribe, autoPub = " + autopub + ", autoSub = " + autosub);
        engine.setAutoPublishSubscribe(autopub, autosub);
    }

    /**
     * 配置流的自动发布
     *
     * @param config
     */
    public void configAutoPublish(PublishConfig config) {
        Logger.info(TAG, "configAutoPublish, config = " + config);
        if (config == null) {
            return;
        }
        engine.setAutoPublishConfig(config.copy());
    }

    /**
     * 创建房间
     *
     * @param params
     */
    public void createRoom(CreateRoomParams params) {
        Logger.info(TAG, "createRoom, params = " + params);
        if (params != null) {
            TokenUrl tokenUrl = splitUrlAndToken(params.uid);
            if (tokenUrl != null) {
                this.connectWebSocket(tokenUrl.url);
                params.uid = tokenUrl.token;
            }
        }
        // Reached on every path, including null params, which the manager then receives as null.
        this.engine.createRoom(params);
    }

    /**
     * 加入房间
     *
     * @param params
     */
    public void joinRoom(JoinRoomParams params) {
        Logger.info(TAG, "joinRoom, params = " + params);
        if (params != null) {
            TokenUrl tokenUrl = splitUrlAndToken(params.uid);
            if (tokenUrl != null) {
                this.connectWebSocket(tokenUrl.url);
                params.uid = tokenUrl.token;
            }
        }
        this.engine.joinRoom(params);
    }

    public void startCameraPreview() {
        Logger.info(TAG, "startCameraPreview");
        this.engine.startCameraPreview();
    }

    public void switchCamera() {
        Logger.info(TAG, "switchCamera");
        this.engine.switchCamera();
    }

    /**
     * 发布本地视频
     *
     * @param config
     */
    public void publish(PublishConfig config) {
        Logger.info(TAG, "publish, config = " + config);
        this.engine.publish(config);
    }

    /**
     * 离开房间
     */
    public void leaveRoom() {
        Logger.info(TAG, "leaveRoom");
        this.engine.leaveRoom();
    }

    /**
     * Forwards an Activity result to the manager, for example the outcome of a permission or
     * capture request, and is skipped if engine is null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode + "，data = " + data);
        if (this.engine != null) {
            this.engine.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 推送视频数据
     */
    public void pushVideoFrame(byte[] image, int w, int h, int rotation) {
        if (this.engine != null) {
            this.engine.pushCustomVideoData(image, w, h, rotation);
        }
    }

    /**
     * 静音/取消静音本地音频
     *
     * @param muted
     */
    public void muteAllLocalAudio(boolean muted) {
        Logger.info(TAG, "muteAllLocalAudio, muted = " + muted);
        this.engine.muteAllLocalAudio(muted);
    }

    /**
     * 停止/恢复发送本地视频
     *
     * @param localVideoInfo
     * @param muted
     */
    public void muteLocalVideo(LocalVideoInfo localVideoInfo, boolean muted) {
        Logger.info(TAG, "muteLocalVideo, info = " + localVideoInfo + ", muted = " + muted);
        this.engine.muteLocalVideo(localVideoInfo, muted);
    }

    /**
     * 释放语音回调
     *
     */
    public void releaseAudio(){
        Logger.info(TAG, "AlipayRtcEngineAudioListener");
        if (this.engine != null){
            this.engine.removeAudioListener();
        }
    }

    /**
     * The order matters. Clearing the listeners and the handler first makes any Runnable already
     * posted see a null listener and do nothing, and makes later manager callbacks return before
     * posting. Only after that does the manager leave the room, get released and have the context
     * cleared. The object stays usable: getInstanceWithOptions calls this and then reinitialises
     * it.
     */
    public final void destroy() {
        Logger.info(TAG, "destroy");
        this.setLogger(null);
        this.setDebugLogger(null);
        releaseAudio();

        this.rtcListener = null;
        this.inviteListener = null;
        this.msgListener = null;
        this.customPublishListener = null;
        this.handler = null;
        // Leaving happens after the listeners are cleared, so the resulting onLeaveRoom callback
        // finds no rtcListener or handler and is not delivered.
        this.engine.leaveRoom();
        // Goes through the static instance rather than this. Because getInstanceWithOptions only
        // ever calls destroy on instance itself, both refer to the same manager there.
        if (RtcEngine.instance.engine != null) {
            RtcEngine.instance.engine.release();
        }
        ContextUtility.setContext(null);
    }

    /**
     * Receives every manager event. Each method copies handler into a final local, so a destroy
     * that runs between the null check and post cannot make it post through null. The listener is
     * checked before posting and again inside the Runnable, because destroy or a new registration
     * may change it before the Runnable runs on the handler thread.
     */
    public DorvavanEventListener engineCallback = new DorvavanEventListener() {
        @Override
        public void onParticipantsEnter(final List<ParticipantInfo> infos) {
            Logger.debug(TAG, "onParticipantsEnter, infos = " + infos);
            if (infos == null) {
                return;
            }
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onParticipantsEnter inner, infos = " + infos);
                        // Raw list, because the listener receives the converted toUserInfo values
                        // rather than ParticipantInfo objects.
                        List retainList = new ArrayList<>();
                        for (ParticipantInfo info : infos) {
                            if (info != null) {
                                retainList.add(info.toUserInfo());
                            }
                        }
                        rtcListener.onParticipantsEnter(retainList);
                    }
                }
            });
        }

        @Override
        public void onParticipantsLeave(final List<StreamInfo> uidList) {
            Logger.debug(TAG, "onParticipantsLeave, uidList = " + uidList);
            if (uidList == null) {
                return;
            }
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onParticipantsLeave inner, uidList = " + uidList);
                        List<StreamInfo> retainList = new ArrayList<>();
                        for (StreamInfo streamInfo : uidList) {
                            if (streamInfo != null) {
                                retainList.add(streamInfo.copy());
                            }
                        }
                        rtcListener.onParticipantsLeave(retainList);
                    }
                }
            });
        }

        @Override
        public void onBandwidthImportanceChangeNotify(final boolean isLow, final double currentBandWidth, final FeedInfo feedInfo) {
            Logger.debug(TAG, "onBandwidthImportanceChangeNotify, isLow = " + isLow + ", currentBandWidth = " + currentBandWidth + ", feedInfo = " + feedInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onBandwidthImportanceChangeNotify inner, isLow = " + isLow + ", currentBandWidth = " + currentBandWidth + ", feedInfo = " + String.valueOf(feedInfo));
                        rtcListener.onBandwidthImportanceChangeNotify(isLow, currentBandWidth, feedInfo == null ? feedInfo : feedInfo.copy());
                    }
                }
            });

        }

        @Override
        public void onCameraPreviewFirstFrame() {
            Logger.debug(TAG, "onCameraPreviewFirstFrame");
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onCameraPreviewFirstFrame inner");
                        rtcListener.onCameraPreviewFirstFrame();
                    }
                }
            });
        }

        @Override
        public void onCameraPreviewStop() {
            Logger.debug(TAG, "onCameraPreviewStop");
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onCameraPreviewStop inner");
                        rtcListener.onCameraPreviewStop();
                    }
                }
            });
        }

        @Override
        public void onCameraPreviewInfo(final DORVAVANView view) {
            Logger.debug(TAG, "onCameraPreviewInfo, view = " + view);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onCameraPreviewInfo inner, view = " + view);
                        rtcListener.onCameraPreviewInfo(view);
                    }
                }
            });
        }

        @Override
        public void onCustomPublishPreviewFirstFrame(final PublishVideoSource videoSource) {
            Logger.info(TAG, "onCustomPublishPreviewFirstFrame, videoSource = " + videoSource);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || customPublishListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (customPublishListener != null) {
                        Logger.info(TAG, "onCustomPublishPreviewFirstFrame inner, videoSource = " + videoSource);
                        customPublishListener.onCustomPublishPreviewFirstFrame(videoSource);
                    }
                }
            });
        }

        @Override
        public void onCustomPublishPreviewInfo(final PublishVideoSource videoSource, final DORVAVANView view) {
            Logger.info(TAG, "onCustomPublishPreviewInfo, videoSource = " + videoSource + ", view = " + view);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || customPublishListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (customPublishListener != null) {
                        Logger.info(TAG, "onCustomPublishPreviewInfo inner, videoSource = " + videoSource + ", view = " + view);
                        customPublishListener.onCustomPublishPreviewInfo(videoSource, view);
                    }
                }
            });
        }

        @Override
        public void onCustomPublishPreviewStop(final PublishVideoSource videoSource) {
            Logger.info(TAG, "onCustomPublishPreviewStop, videoSource = " + videoSource);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || customPublishListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (customPublishListener != null) {
                        Logger.info(TAG, "onCustomPublishPreviewStop inner, videoSource = " + videoSource);
                        customPublishListener.onCustomPublishPreviewStop(videoSource);
                    }
                }
            });
        }

        @Override
        public void onEnterRoom(final int result) {
            Logger.debug(TAG, "onEnterRoom, result = " + result);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onEnterRoom inner, result = " + result);
                        rtcListener.onEnterRoom(result);
                    }
                }
            });
        }

        @Override
        public void onCurrentNetworkType(final int type) {
            Logger.debug(TAG, "onCurrentNetworkType, type = " + type);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onCurrentNetworkType inner, type = " + type);
                        rtcListener.onCurrentNetworkType(type);
                    }
                }
            });
        }

        @Override
        public void onCurrentAudioPlayoutMode(final int mode) {
            Logger.debug(TAG, "onCurrentAudioPlayoutMode, mode = " + mode);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onCurrentAudioPlayoutMode inner, mode = " + mode);
                        rtcListener.onCurrentAudioPlayoutMode(mode);
                    }
                }
            });
        }

        @Override
        public void onError(final int errorCode, final String errorMessage, final Bundle extra) {
            Logger.debug(TAG, "onError, errorCode = " + errorCode + ", errorMessage = " + errorMessage + ", extra = " + extra);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onError inner, errorCode = " + errorCode + ", errorMessage = " + errorMessage + ", extra = " + extra);
                        rtcListener.onError(errorCode, errorMessage, extra);
                    }
                }
            });
        }

        @Override
        public void onCommonEvent(final int errorCode, final String errorMessage, final Bundle extra) {
            Logger.debug(TAG, "onCommonEvent,errorCode = " + errorCode + ", errorMessage = " + errorMessage + ", extra = " + extra);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        String tip = "";
                        // Maps codes 100, 103 and 104 to the short text shown, and leaves tip
                        // empty for any other code. For example, errorCode 103 logs "phone call
                        // off" while onCommonEvent still receives the manager's message.
                        switch (errorCode) {
                            case 100:
                                tip = "phone call on";
                                break;
                            case 103:
                                tip = "phone call off";
                                break;
                            case 104:
                                tip = "phone call ing";
                                break;
                            default:
                                break;
                        }
                        Logger.debug(TAG, "onError inner, errorCode = " + errorCode + ", errorMessage = " + tip + ", extra = " + extra);
                        rtcListener.onCommonEvent(errorCode, errorMessage, extra);
                    }
                }
            });
        }

        @Override
        public void onLeaveRoom(final int result) {
            Logger.debug(TAG, "onLeaveRoom, result = " + result);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onLeaveRoom inner, result = " + result);
                        rtcListener.onLeaveRoom(result);
                    }
                }
            });
        }

        @Override
        public void onMsgSend(final int error, final String detail, final long msgId) {
            Logger.info(TAG, "onMsgSend, error = " + error + ", msgId = " + msgId);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || msgListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (msgListener != null) {
                        Logger.info(TAG, "onMsgSend inner, error = " + error + ", msgId = " + msgId);
                        msgListener.onMsgSend(error, detail, msgId);
                    }
                }
            });
        }

        @Override
        public void onMsgReceive(final Msg4Receive recvMsg) {
            Logger.info(TAG, "onMsgReceive, " + recvMsg);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || msgListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (msgListener != null) {
                        Logger.info(TAG, "onMsgReceive inner , " + recvMsg);
                        msgListener.onMsgReceive(recvMsg);
                    }
                }
            });
        }

        @Override
        public void onPublishEvent(final PublishConfig config, final PublishEventCode eventCode, final String eventDetail,
                                   final FeedInfo feedInfo) {
            Logger.debug(TAG, "onPublishEvent, config = " + config + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail + ", feedInfo = " + feedInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onPublishEvent inner, config = " + config + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail + ", feedInfo = " + feedInfo);
                        rtcListener.onPublishEvent(config == null ? config : config.copy(), eventCode, eventDetail, feedInfo == null ? feedInfo : feedInfo.copy());
                    }
                }
            });
        }

        @Override
        public void onPublishNotify(final FeedInfo publisherInfo) {
            Logger.debug(TAG, "onPublishNotify, publisherInfo = " + publisherInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onPublishNotify inner, publisherInfo = " + publisherInfo);
                        if (publisherInfo != null) {
                            rtcListener.onPublishNotify(publisherInfo.copy());
                        }
                    }
                }
            });
        }

        @Override
        public void onRecordInfo(final String recordId) {
            Logger.debug(TAG, "onRecordInfo, recordId = " + recordId);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onRecordInfo inner, recordId = " + recordId);
                        rtcListener.onRecordInfo(recordId);
                    }
                }
            });
        }

        @Override
        public void onRecordFinished(final String recordId) {
            Logger.debug(TAG, "onRecordFinished, recordId = " + recordId);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onRecordFinished inner, recordId = " + recordId);
                    }
                }
            });
        }

        @Override
        public void onUnsubscribeWithHandlerEvent(final ArrayList uids) {
            Logger.info(TAG, "onUnsubscribeWithHandlerEvent size=" + (uids == null ? -1 : uids.size())) ;
            if (uids == null) {
                return;
            }

            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null) {
                return;
            }

            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Object obj : uids) {
                        // every element ends up in the catch block below
                        try {
                            throw null;
                        } catch (Exception e) {
                            Logger.error(TAG, "onUnsubscribeWithHandlerEvent on catch exception:" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public void onExtraInfo(String info) {
            // nothing is forwarded for this event
        }

        @Override
        public void onExtraInfoList(List infos) {
            // nothing is forwarded for this event
        }

        @Override
        public void onRoomInfo(final RoomInfo info) {
            Logger.debug(TAG, "onRoomInfo, info = " + info);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onRoomInfo inner, info = " + info);
                        if (info != null) {
                            rtcListener.onRoomInfo(info.copy());
                        }
                    }
                }
            });
        }


        @Override
        public void onRemoteViewFirstFrame(final FeedInfo publisherInfo, final DORVAVANView view) {
            Logger.info(TAG, "onRemoteViewFirstFrame, publisherInfo = " + publisherInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.info(TAG, "onRemoteViewFirstFrame inner, publisherInfo = " + publisherInfo);
                        rtcListener.onRemoteViewFirstFrame(publisherInfo == null ? publisherInfo : publisherInfo.copy(), view);
                    }
                }
            });
        }

        @Override
        public void onRemoteViewStop(final FeedInfo feedInfo, final DORVAVANView view) {
            Logger.debug(TAG, "onRemoteViewStop, feedInfo = " + feedInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onRemoteViewStop inner, feedInfo = " + feedInfo);
                        rtcListener.onRemoteViewStop(feedInfo == null ? feedInfo : feedInfo.copy(), view);
                    }
                }
            });
        }

        @Override
        public void onRealTimeStatisticInfo(final RealTimeStatisticReport realTimeStatisticInfo, final FeedInfo feedInfo) {
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        rtcListener.onRealTimeStatisticInfo(realTimeStatisticInfo == null ? realTimeStatisticInfo : realTimeStatisticInfo.copy(), feedInfo == null ? feedInfo : feedInfo.copy());
                    }
                }
            });
        }

        @Override
        public void onStatisticDebugInfo(final StatisticInfoForDebug statisticInfoForDebug, final FeedInfo feedInfo) {
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        rtcListener.onStatisticDebugInfo(statisticInfoForDebug == null ? statisticInfoForDebug : statisticInfoForDebug.copy(), feedInfo == null ? feedInfo : feedInfo.copy());
                    }
                }
            });
        }

        @Override
        public void onUnpublishEvent(final SourceConfig config, final PublishEventCode eventCode, final String eventDetail) {
            Logger.debug(TAG, "onUnpublishEvent, config = " + config + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onUnpublishEvent inner, config = " + config + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail);
                        rtcListener.onUnpublishEvent(config == null ? config : config.copy(), eventCode, eventDetail);
                    }
                }
            });
        }

        @Override
        public void onUnpublishNotify(final FeedInfo publisherInfo) {
            Logger.debug(TAG, "onUnpublishNotify, publisherInfo = " + publisherInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onUnpublishNotify inner, publisherInfo = " + publisherInfo);
                        if (publisherInfo != null) {
                            rtcListener.onUnpublishNotify(publisherInfo.copy());
                        }
                    }
                }
            });
        }

        @Override
        public void onSubscribeEvent(final FeedInfo publisherInfo,
                                     final SubscribeEventCode eventCode, final String eventDetail, final DORVAVANView
                                             view) {
            Logger.debug(TAG, "onSubscribeEvent, publisherInfo = " + publisherInfo + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail + ", view = " + view);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onSubscribeEvent inner, publisherInfo = " + publisherInfo + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail + ", view = " + view);
                        rtcListener.onSubscribeEvent(publisherInfo == null ? publisherInfo : publisherInfo.copy(),
                                eventCode, eventDetail, view);
                    }
                }
            });
        }

        @Override
        public void onSubscribeNotify(final FeedInfo publisherInfo, final String subscriberInfo) {
            Logger.debug(TAG, "onSubscribeNotify, publisherInfo = " + publisherInfo + ", subscriberInfo = " + subscriberInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onSubscribeNotify inner, publisherInfo = " + publisherInfo + ", subscriberInfo = " + subscriberInfo);
                        if (publisherInfo != null) {
                            rtcListener.onSubscribeNotify(publisherInfo.copy(), subscriberInfo);
                        }
                    }
                }
            });
        }

        @Override
        public void onUnsubscribeEvent(final FeedInfo publisherInfo,
                                       final SubscribeEventCode eventCode, final String eventDetail) {
            Logger.debug(TAG, "onUnsubscribeEvent, publisherInfo = " + publisherInfo + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onUnsubscribeEvent, publisherInfo = " + publisherInfo + ", eventCode = " + eventCode + ", eventDetail = " + eventDetail);
                        rtcListener.onUnsubscribeEvent(publisherInfo == null ? publisherInfo : publisherInfo.copy(),
                                eventCode, eventDetail);
                    }
                }
            });
        }

        @Override
        public void onUnsubscribeNotify(final FeedInfo publisherInfo, final String subscriberInfo) {
            Logger.debug(TAG, "onUnsubscribeNotify, publisherInfo = " + publisherInfo + ", subscriberInfo = " + subscriberInfo);
            final HandlerWrapper currentHandler = handler;
            if (rtcListener == null || currentHandler == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (rtcListener != null) {
                        Logger.debug(TAG, "onUnsubscribeNotify inner, publisherInfo = " + publisherInfo + ", subscriberInfo = " + subscriberInfo);
                        rtcListener.onUnsubscribeNotify(publisherInfo == null ? publisherInfo : publisherInfo.copy(),
                                subscriberInfo);
                    }
                }
            });
        }

        @Override
        public void onInviteNotify(final InviteInfo inviteInfo) {
            Logger.debug(TAG, "onInviteNotify, " + inviteInfo);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || inviteListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (inviteListener != null) {
                        Logger.debug(TAG, "onInviteNotify inner, " + inviteInfo);
                        inviteListener.onInviteNotify(inviteInfo);
                    }
                }
            });
        }

        @Override
        public void onInviteResponse(final String inviteId, final int code, final String msg) {
            Logger.info(TAG, "onInviteResponse, code = " + code + ", msg = " + msg);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || inviteListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (inviteListener != null) {
                        Logger.info(TAG, "onInviteResponse inner, code = " + code + ", msg = " + msg);
                        inviteListener.onInviteResponse(inviteId, code, msg);
                    }
                }
            });
        }

        @Override
        public void onReplyResponse(final String inviteId, final int code, final String msg) {
            Logger.info(TAG, "onReplyResponse, code = " + code + ", msg = " + msg);
            final HandlerWrapper currentHandler = handler;
            if (currentHandler == null || inviteListener == null) {
                return;
            }
            currentHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (inviteListener != null) {
                        Logger.info(TAG, "onReplyResponse inner, code = " + code + ", msg = " + msg);
                        inviteListener.onReplyResponse(inviteId, code, msg);
                    }
                }
            });
        }
    };

    /**
     * Registered in the constructor. It only logs each size change and forwards nothing to the
     * app; note that height comes before width in the parameter list.
     */
    public DorvavanViewListener videoSizeListener = new DorvavanViewListener() {

        @Override
        public void onVideoSizeChangedTo(int height, int width, DORVAVANView view, FeedInfo feedInfo) {
            Logger.info(TAG, "onVideoSizeChangedTo height=" + height + " width=" + width + " view=" + view + " feedInfo=" +
                    feedInfo);
        }
    };

    /**
     * Registered in the constructor as the remote user event listener. It only logs the type,
     * message and map.
     */
    public MapEventCallback remoteUserEventListener = new MapEventCallback() {
        @Override
        public void onEvent(int type, String msg, Map map) {
            Logger.info(TAG, "remoteUserEventListener.onEvent type=" + type + " msg=" + msg + " extra=" + map);
        }
    };

    /**
     * Holds the two halves produced by splitUrlAndToken. It is a non-static inner class, so every
     * instance is tied to an RtcEngine.
     */
    public class TokenUrl {
        public String url;
        public String token;

    }

    /**
     * 拆分 "token%##%url" 形式的 uid
     */
    public final TokenUrl splitUrlAndToken(String uid) {
        TokenUrl tokenUrl = null;
        do {
            if (uid == null) {
                break;
            }
            if (uid != null && !uid.contains("%##%")) {
                break;
            }
            tokenUrl = new TokenUrl();
            // Everything before the first separator becomes the token, so a uid that starts with
            // the separator yields an empty token.
            tokenUrl.token = uid.substring(0, uid.indexOf("%##%"));
            // The offset 4 skips the four characters of "%##%". For example, "abc%##%ws-endpoint"
            // gives url "ws-endpoint". Any later separator stays inside the url, because indexOf
            // finds only the first one.
            tokenUrl.url = uid.substring(uid.indexOf("%##%") + 4);
        } while (false);
        return tokenUrl;
    }

}
