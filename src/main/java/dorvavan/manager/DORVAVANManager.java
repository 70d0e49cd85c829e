/*
 * Coordinates a real-time audio/video session for an app. It creates the RTC client on demand,
 * forwards room, publish, mute and preview calls to it, and relays every client callback to the
 * app listener given to the constructor, sending report events where needed. A successful enter
 * (return code 0, or any non-null RoomInfo) posts setup of the audio manager, audio-interrupt
 * session, network monitor and sensor helper to the main thread. Leaving or release posts teardown
 * of the first three. When the config enables a floating window for the room/user pair, join and
 * create wait for its state callback. Setters store their values so a client created later still
 * receives them.
 */
package dorvavan.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.CreateRoomParams;
import rtc.model.SourceConfig;
import rtc.model.FeedInfo;
import rtc.model.InviteInfo;
import rtc.model.JoinRoomParams;
import rtc.model.LocalVideoInfo;
import rtc.model.Msg4Receive;
import rtc.model.Msg4Send;
import rtc.model.RtcOptions;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.client.AppRTCAudioManager;
import com.alipay.mobile.dorvavan.client.a_2;
import com.alipay.mobile.dorvavan.constants.PublishAudioSource;
import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode;
import com.alipay.mobile.dorvavan.utils.floating.FloatingManager;

import app.call.stats.RealTimeStatisticReport;
import app.call.stats.StatisticInfoForDebug;

import app.rtc.config.ConfigManager2;
import app.util2.AppCommonUtility;
import app.util2.ContextUtility;
import app.util2.ListenerManager;

import dorvavan.callback.DORVAVANEventListener;
import dorvavan.callback.AudioListener;
import dorvavan.callback.MapEventCallback;
import dorvavan.callback.ViewUpdateListener;

import monitor.AudioSession;
import monitor.EventDispatcher;
import monitor.NetworkMonitor;
import monitor.SensorHelper;

import report.SignalReceiver;
import signal.BaseSignalClient;
import collector.StatsCollector;
import printer.LogPrinter;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.RtpParameters;

/**
 * Most state is held in public mutable fields that the anonymous listeners below read and write
 * directly, so a change to a field's meaning affects those callbacks as well.
 */
public class DORVAVANManager {

    private static final String TAG = "DORVAVANManager";

    /**
     * rtc client
     */
    public a_2 rtcClient = null;

    /**
     * lock
     */
    public final Object lock = new Object();

    /**
     * 房间号
     */
    public String roomId = null;

    /**
     * Copied from subBiz of the join or create params. Together with roomId, which is copied from
     * bizName, it keys the floating-window config lookup.
     */
    public String userId = null;

    /**
     * 配置管理器
     */
    public ConfigManager2 config;

    /**
     * log report
     */
    public SignalReceiver logger = null;

    /**
     * 音频管理类
     */
    public AppRTCAudioManager audioManager;

    /**
     * Last output device reported through audioDeviceListener.
     */
    public AppRTCAudioManager.AudioDevice audioDevice;

    /**
     * Created inside the main-thread runnable of initMonitor and stopped and nulled by
     * releaseMonitor or release. Its interrupt callbacks go to interruptListener.
     */
    public AudioSession audioSession;

    /**
     * Created and started by initMonitor and stopped and nulled by releaseMonitor. Its changes
     * arrive at networkListener.
     */
    public NetworkMonitor networkMonitor;

    /**
     * Set only when SensorHelper.isSupported() is true. It is handed to the client both in
     * initRtcClient and in initMonitor, possibly as null.
     */
    public SensorHelper sensorHelper;

    /**
     * Created only by initFloatingWindowManager, and only while null and enabled by config.
     * leaveRoom closes its room but keeps the instance, and release drops the reference.
     */
    public FloatingManager floatingManager;

    /**
     * Bound to the main looper so that the setup and teardown runnables of initMonitor and
     * releaseMonitor run on the main thread in the order they were posted.
     */
    public Handler mainHandler;

    /**
     * remote user event listener
     * 远端用户事件回调
     */
    public MapEventCallback remoteUserEventListener;

    /**
     * Passed to the client's constructor in initRtcClient, so it should be set before the first
     * call that creates a client. setSignalSender also hands it to a client that already exists.
     */
    public BaseSignalClient signalSender;

    /**
     * App-level listener from the constructor. Every rtcEventListener callback forwards to it when
     * it is non-null.
     */
    public DorvavanEventListener peerListener;

    /**
     * Receives only view-size changes, relayed by videoSizeListener.
     */
    public DorvavanViewListener listener;

    /**
     * Holds the on/off state per video source and is written only by updateVideoMediaStatus.
     * muteLocalVideo stores true for the camera when video is unmuted.
     */
    public Map videoMediaStatus = new HashMap<PublishVideoSource, Boolean>();

    /**
     * On/off state per audio source. muteAllLocalAudio writes the mic entry as the inverse of its
     * mute flag.
     */
    public Map audioMediaStatus = new HashMap<PublishAudioSource, Boolean>();

    public Map publishStatusCache = new HashMap<String, PublishEventCode>();
    public Map subscribeStatusCache = new HashMap<String, SubscribeEventCode>();

    /**
     * Built in the constructor with sessionListener and roomListener registered, and reset at the
     * start of each joinRoom and createRoom.
     */
    public EventDispatcher eventDispatcher;

    /**
     * Becomes true on a zero enter code or a non-null room info. Only leaveRoom sets it back to
     * false; onLeaveRoom does not.
     */
    public boolean inRoom = false;

    /**
     * Remembers the last preference set for each video source so that onPublishEvent can apply it
     * again after a successful publish. release empties it.
     */
    public HashMap<PublishVideoSource, Integer> videoDegradationPreferences = new HashMap<PublishVideoSource, Integer>();

    /**
     * Chooses speakerphone (true) or earpiece (false) as the default device when initMonitor
     * creates the audio manager. onLeaveRoom and release reset it to true, so each new session
     * starts on the speaker unless enableSpeaker is called again.
     */
    public boolean speakerEnabled = true;

    /**
     * DORVAVAN Manager
     */
    public DORVAVANManager(DorvavanEventListener listener) {
        // The order matters: initLogger installs the log printer and builds the report logger
        // before initConfig logs its first line. The dispatcher listeners are registered only
        // after that.
        this.peerListener = listener;
        mainHandler = new Handler(Looper.getMainLooper());
        initLogger();
        initConfig();
        eventDispatcher = new EventDispatcher();
        eventDispatcher.addListener(sessionListener);
        eventDispatcher.addListener(roomListener);
        Logger.info(TAG, "DORVAVANManager");
    }

    /**
     * Keeps a reference to the shared ConfigManager2 singleton. release later clears its raw
     * configs through this field.
     */
    public final void initConfig() {
        Logger.info(TAG, "initConfig, inAlipay = false");
        config = ConfigManager2.getInstance();
    }

    /**
     * 初始化floating window
     */
    public final void initFloatingWindowManager() {
        // Synchronizes on the manager itself, the same monitor used by releaseFloatingWindow and
        // the update*MediaStatus methods, not on lock.
        synchronized (this) {
            Logger.info(TAG, "initFloatingWindowManager.");
            // Looks the flag up by the current roomId and userId, so joinRoom and createRoom
            // assign those fields before calling this method.
            boolean isEnable = ConfigManager2.getInstance().getFloatingWindowConfig().findParams(roomId, userId).floatingWindow;

            // The null check keeps an existing window manager across repeated joins.
            // FloatingManager.isOpenConfigured decides from the flag whether a new one is built.
            if (floatingManager == null && FloatingManager.isOpenConfigured(isEnable)) {
                Logger.info(TAG, "init floating window");
                floatingManager = new FloatingManager(ContextUtility.getContext(), false);
            } else {
                Logger.info(TAG, "FloatingManager do not init");
            }
        }
    }

    /**
     * Closes the floating window's room but keeps the instance, which a later join then reuses
     * because initFloatingWindowManager sees it non-null.
     */
    public final synchronized void releaseFloatingWindow() {
        if (floatingManager != null) {
            floatingManager.leaveRoom();
        }
    }

    /**
     * Works before or after a client exists. The field is read when initRtcClient constructs the
     * client, and a live client gets the new sender through G2. The report logger is attached only
     * when one exists, which the constructor ensures.
     */
    public void setSignalSender(BaseSignalClient signalSender) {
        Logger.info(TAG, "setSignalSender");
        this.signalSender = signalSender;
        if (this.signalSender != null && logger != null) {
            this.signalSender.setLogger(logger);
        }
        if (rtcClient != null) {
            rtcClient.G2(signalSender);
        }
    }

    public void setListener(DorvavanViewListener listener) {
        this.listener = listener;
    }

    /**
     * Sets a LogPrinter as Logger's output and creates the SignalReceiver that is later attached
     * to both the signal client and the RTC client.
     */
    public final void initLogger() {
        logger = new SignalReceiver();
        Logger.setPrinter(new LogPrinter());
        logger.setAdapter(null);
        Logger.info(TAG, "initLogger, inAlipay =false, inDragonfly = false, inMpaas = true");
    }

    /**
     * Handles only interrupt types 0 and 1; other types are logged and ignored. For type 0 it
     * reports -1014 through rtcEventListener.onError, which also notifies the app, and then makes
     * the two client calls. For type 1 it reports "PHONE_CALL_OFF" and sends common event 103 to
     * the app.
     */
    public AudioSession.InterruptListener interruptListener = new AudioSession.InterruptListener() {
        @Override
        public void onInterrupt(int type) {
            Logger.info(TAG, "onInterrupt, type = " + type);
            // Going through rtcEventListener.onError instead of calling U1 directly gives -1014
            // the same report label ("PHONE_CALL_ON") and app notification as errors raised by the
            // client.
            if (type == 0) {
                rtcEventListener.onError(-1014, "phone call", null);
                if (rtcClient != null) {
                    Logger.info(TAG, "unsubscribeAll and unpublishAll");
                    rtcClient.E2();
                    rtcClient.B2();
                }
            } else if (type == 1) {
                if (rtcClient != null) {
                    rtcClient.U1(374, "PHONE_CALL_OFF");
                }
                peerListener.onCommonEvent(103, "phone call", null);
            }
        }
    };

    /**
     * Stores the selected device and reports its enum ordinal, both to the app and as the "mode"
     * string of report event 331. A device with ordinal 2, for example, is sent as "2".
     */
    public AppRTCAudioManager.AudioManagerEvents audioDeviceListener = new AppRTCAudioManager.AudioManagerEvents() {
        @Override
        public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice selectedAudioDevice, Set availableAudioDevices) {
            Logger.info(TAG, "onAudioDeviceChanged, selected = " + selectedAudioDevice);
            audioDevice = selectedAudioDevice;
            if (peerListener != null) {
                peerListener.onCurrentAudioPlayoutMode(selectedAudioDevice.ordinal());

                HashMap<String, String> rdbParams = new HashMap<String, String>();
                rdbParams.put("mode", "" + selectedAudioDevice.ordinal());
                rtcClient.W1(331, "onCurrentAudioPlayoutMode", rdbParams);
            }
        }
    };

    /**
     * Converts the monitor's mode with AppCommonUtility.toNetworkCode and gives that code to the
     * app. For the report event it remaps the code again, and only when a client exists.
     */
    public NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onNetworkChanged(int networkMode) {
            Logger.info(TAG, "onNetWorkChanged, networkMode = " + networkMode);
            if (peerListener != null) {
                int type = AppCommonUtility.toNetworkCode(networkMode);
                peerListener.onCurrentNetworkType(type);

                if (rtcClient != null) {
                    // rdb report
                    HashMap<String, String> rdbParams = new HashMap<String, String>();

                    // transform network type to rtc define
                    int netType = 0;
                    // Codes 1 and 2 swap places and any other code becomes 0. A code of 2 is
                    // reported as networkType "1", a code of 1 as "2", and a code of 3 as "0".
                    switch(type) {
                        case 2:
                            netType = 1;
                            break;
                        case 1:
                            netType = 2;
                            break;
                        default:
                            netType = 0;
                            break;
                    }
                    rdbParams.put("networkType", "" + netType);
                    rtcClient.W1(383, "Network_Changed", rdbParams);
                }
            }
        }
    };

    /**
     * Empty listener, registered on eventDispatcher in the constructor alongside roomListener.
     */
    public EventDispatcher.Listener sessionListener = new EventDispatcher.Listener() {
    };

    public EventDispatcher.Listener roomListener = new EventDispatcher.Listener() {
    };

    /**
     * rtc 事件回调
     **/
    public DORVAVANEventListener rtcEventListener = new DORVAVANEventListener() {

        // Each listed error code has its own report label with the message appended. -1004 and
        // -1005 are not reported, and unlisted codes use the default label carrying both code and
        // message: error -200 with message "x" becomes "ON_ERROR_DEFAULT:-200:x". Reporting needs
        // a client, but forwarding to the app and the floating-window check do not.
        @Override
        public void onError(int error, String message, Bundle data) {
            Logger.info(TAG, "onError");
            if (rtcClient != null) {
                switch (error) {
                    case -1015:
                        rtcClient.U1(368, "ERROR_OPEN_TRACK:" + message);
                        break;
                    case -1014:
                        rtcClient.U1(373, "PHONE_CALL_ON");
                        break;
                    case -1008:
                        rtcClient.U1(367, "ERROR_OPEN_MIC:" + message);
                        break;
                    case -1007:
                        rtcClient.U1(366, "ERROR_OPEN_CAMERA:" + message);
                        break;
                    case -1005:
                    case -1004:
                        break;
                    case -106:
                        rtcClient.U1(365, "ERROR_READ_PHONE_STATE_PERMISSION:" + message);
                        break;
                    case -105:
                        rtcClient.U1(364, "ERROR_MIC_PERMISSION:" + message);
                        break;
                    case -104:
                        rtcClient.U1(363, "ERROR_CAMERA_PERMISSION:" + message);
                        break;
                    default:
                        rtcClient.U1(369, "ON_ERROR_DEFAULT:" + error + ":" + message);
                        break;
                }
            }

            if (peerListener != null) {
                // 透传给业务方应用
                peerListener.onError(error, message, data);
            }

            // Only errors -115 and -116 close the floating window's room.
            if (floatingManager != null && (error == -115 || error == -116)) {
                floatingManager.leaveRoom();
            }
        }

        // From here on, callbacks that only log and forward to peerListener add no behaviour, so
        // changes to the app interface need matching edits here.
        @Override
        public void onCommonEvent(int event, String message, Bundle data) {
            Logger.info(TAG, "onCommonEvent");
            if (peerListener != null) {
                peerListener.onCommonEvent(event, message, data);
            }
        }

        // The report is sent only when both the app listener and the client exist. A null feedInfo
        // is reported with feedId "null". isExecute chooses between the LowBand_Begin and
        // LowBand_End events, each carrying feedId and bandWidth as strings.
        @Override
        public void onBandwidthImportanceChangeNotify(boolean isExecute, double bandWidth, FeedInfo feedInfo) {
            Logger.info(TAG, "onBandwidthImportanceChangeNotify");
            if (peerListener != null) {
                if (rtcClient != null) {
                    String feedId = null;
                    if (feedInfo == null) {
                        feedId = "null";
                    } else {
                        feedId = feedInfo.feedId;
                    }

                    HashMap<String, String> rdbParams = new HashMap<String, String>();
                    rdbParams.put("feedId", "" + feedId);
                    rdbParams.put("bandWidth", "" + bandWidth);
                    if (isExecute) {
                        rtcClient.W1(381, "LowBand_Begin", rdbParams);
                    } else {
                        rtcClient.W1(382, "LowBand_End", rdbParams);
                    }
                }
                peerListener.onBandwidthImportanceChangeNotify(isExecute, bandWidth, feedInfo);
            }
        }

        // The app is notified whatever the code. Only a zero retCode marks the manager in-room and
        // starts the monitors.
        @Override
        public void onEnterRoom(int retCode) {
            Logger.info(TAG, "onEnterRoom");
            if (peerListener != null) {
                peerListener.onEnterRoom(retCode);
            }
            if (retCode == 0) {
                inRoom = true;
                // initMonitor can be reached twice in one session, here and from onRoomInfo. Its
                // runnable returns early once audioManager is set, so the second call creates
                // nothing.
                initMonitor();
            }
        }

        // Resets the speaker default and posts teardown of the monitors, but leaves inRoom
        // unchanged.
        @Override
        public void onLeaveRoom(int retCode) {
            speakerEnabled = true;
            Logger.info(TAG, "onLeaveRoom");
            if (peerListener != null) {
                peerListener.onLeaveRoom(retCode);
            }
            releaseMonitor();
        }

        // A non-null RoomInfo counts as entering on its own, whatever onEnterRoom's code was.
        @Override
        public void onRoomInfo(RoomInfo roomInfo) {
            Logger.info(TAG, "onRoomInfo");
            if (peerListener != null) {
                peerListener.onRoomInfo(roomInfo);
            }
            if (roomInfo != null) {
                // 收到房间信息即视为已进房
                inRoom = true;
                initMonitor();
            }
        }

        @Override
        public void onParticipantsEnter(List list) {
            Logger.info(TAG, "onParticipantsEnter");
            if (peerListener != null) {
                peerListener.onParticipantsEnter(list);
            }
        }

        @Override
        public void onParticipantsLeave(List list) {
            Logger.info(TAG, "onParticipantsLeave");
            if (peerListener != null) {
                peerListener.onParticipantsLeave(list);
            }
        }

        @Override
        public void onInviteNotify(InviteInfo info) {
            Logger.info(TAG, "onInviteNotify");
            if (peerListener != null) {
                peerListener.onInviteNotify(info);
            }
        }

        @Override
        public void onReplyResponse(String user, int result, String message) {
            Logger.info(TAG, "onReplyResponse");
            if (peerListener != null) {
                peerListener.onReplyResponse(user, result, message);
            }
        }

        @Override
        public void onInviteResponse(String user, int result, String message) {
            Logger.info(TAG, "onInviteResponse");
            if (peerListener != null) {
                peerListener.onInviteResponse(user, result, message);
            }
        }

        @Override
        public void onCameraPreviewInfo(DORVAVANView view) {
            Logger.info(TAG, "onCameraPreviewInfo");
            if (peerListener != null) {
                peerListener.onCameraPreviewInfo(view);
            }
        }

        @Override
        public void onCameraPreviewFirstFrame() {
            Logger.info(TAG, "onCameraPreviewFirstFrame");
            if (peerListener != null) {
                peerListener.onCameraPreviewFirstFrame();
            }
        }

        @Override
        public void onCameraPreviewStop() {
            Logger.info(TAG, "onCameraPreviewStop");
            if (peerListener != null) {
                peerListener.onCameraPreviewStop();
            }
        }

        @Override
        public void onCustomPublishPreviewInfo(PublishVideoSource videoSource, DORVAVANView view) {
            Logger.info(TAG, "onCustomPublishPreviewInfo");
            if (peerListener != null) {
                peerListener.onCustomPublishPreviewInfo(videoSource, view);
            }
        }

        @Override
        public void onCustomPublishPreviewFirstFrame(PublishVideoSource videoSource) {
            Logger.info(TAG, "onCustomPublishPreviewInfo");
            if (peerListener != null) {
                peerListener.onCustomPublishPreviewFirstFrame(videoSource);
            }
        }

        @Override
        public void onCustomPublishPreviewStop(PublishVideoSource videoSource) {
            Logger.info(TAG, "onCustomPublishPreviewInfo");
            if (peerListener != null) {
                peerListener.onCustomPublishPreviewStop(videoSource);
            }
        }

        @Override
        public void onMsgReceive(Msg4Receive message) {
            Logger.info(TAG, "onMsgReceive");
            if (peerListener != null) {
                peerListener.onMsgReceive(message);
            }
        }

        @Override
        public void onMsgSend(int retCode, String roomId, long time) {
            Logger.info(TAG, "onMsgSend");
            if (peerListener != null) {
                peerListener.onMsgSend(retCode, roomId, time);
            }
        }

        @Override
        public void onUnsubscribeWithHandlerEvent(ArrayList list) {
            Logger.info(TAG, "onUnsubscribeWithHandlerEvent");
            if (peerListener != null) {
                peerListener.onUnsubscribeWithHandlerEvent(list);
            }
        }

        @Override
        public void onCurrentOnlineUsers(List list) {
            Logger.info(TAG, "onCurrentOnlineUsers");
            if (peerListener != null) {
                peerListener.onCurrentOnlineUsers(list);
            }
        }

        @Override
        public void onRoomCode(String roomCode) {
            Logger.info(TAG, "onRoomCode");
            if (peerListener != null) {
                peerListener.onRoomCode(roomCode);
            }
        }

        @Override
        public void onRecordFinished(String info) {
            Logger.info(TAG, "onRecordFinished");
            if (peerListener != null) {
                peerListener.onRecordFinished(info);
            }
        }

        @Override
        public void onRecordInfo(String info) {
            Logger.info(TAG, "onRecordInfo");
            if (peerListener != null) {
                peerListener.onRecordInfo(info);
            }
        }

        // On PUBLISH_SUCCESS it looks up a preference stored earlier for the published source and,
        // if one exists, applies it again. The name lookup only feeds the trace log and falls back
        // to "null" when no listed preference matches. The event reaches the app last, after any
        // error report.
        @Override
        public void onPublishEvent(PublishConfig config, PublishEventCode eventCode, String eventReason, FeedInfo feedInfo) {
            Logger.info(TAG, "onPublishEvent");
            if (eventCode == PublishEventCode.PUBLISH_SUCCESS) {
                Integer preference = videoDegradationPreferences.get(config.videoSource);
                Logger.info(TAG, "auto set pub videoDegradationPreference:" + preference);
                if (preference != null) {
                    String val = "null";
                    if (preference == RtpParameters.DegradationPreference.UNDEFINED.value) {
                        val = RtpParameters.DegradationPreference.UNDEFINED.name;
                    } else if (preference == RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE.value) {
                        val = RtpParameters.DegradationPreference.MAINTAIN_FRAMERATE.name;
                    } else if (preference == RtpParameters.DegradationPreference.BALANCED.value) {
                        val = RtpParameters.DegradationPreference.BALANCED.name;
                    } else if (preference == RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.value) {
                        val = RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION.name;
                    }
                    Logger.trace("debug", "设置模式：" + val);
                    // Rewrites the same map entry with an equal value and passes the preference to
                    // the client for the stream that was just published.
                    setVideoDegradationPreference(config.videoSource, preference);
                }
            }
            //处理错误的情况
            if (eventCode.getVal() < 0 || eventCode == PublishEventCode.PUBLISH_DISCONNECT) {
                if (rtcClient != null) {
                    rtcClient.U1(369, "ON_ERROR_DEFAULT:" + eventCode.getVal() + ":" + eventReason);
                }
            }
            if (peerListener != null) {
                peerListener.onPublishEvent(config, eventCode, eventReason, feedInfo);
            }
        }

        @Override
        public void onUnpublishEvent(SourceConfig config, PublishEventCode eventCode, String eventReason) {
            Logger.info(TAG, "onUnpublishEvent");
            if (peerListener != null) {
                peerListener.onUnpublishEvent(config, eventCode, eventReason);
            }
        }

        // Uses the same error rule as onPublishEvent: negative codes and SUBSCRIBE_DISCONNECT are
        // reported under the default label before the app is notified.
        @Override
        public void onSubscribeEvent(FeedInfo feedInfo, SubscribeEventCode eventCode, String eventReason, DORVAVANView view) {
            Logger.debug(TAG, "onSubscribeEvent, feedInfo " + feedInfo+ ", eventCode = " + eventCode+ ", eventDetail = " + eventReason + ", view = " + view);

            //处理错误的情况
            if (eventCode.getVal() < 0 || eventCode == SubscribeEventCode.SUBSCRIBE_DISCONNECT) {
                if (rtcClient != null) {
                    rtcClient.U1(369, "ON_ERROR_DEFAULT:" + eventCode.getVal() + ":" + eventReason);
                }
            }
            if (peerListener != null) {
                peerListener.onSubscribeEvent(feedInfo, eventCode, eventReason, view);
            }
        }

        @Override
        public void onUnsubscribeEvent(FeedInfo feedInfo, SubscribeEventCode eventCode, String eventReason) {
            Logger.info(TAG, "onUnsubscribeEvent");
            if (peerListener != null) {
                peerListener.onUnsubscribeEvent(feedInfo, eventCode, eventReason);
            }
        }

        @Override
        public void onPublishNotify(FeedInfo feedInfo) {
            Logger.info(TAG, "onPublishNotify");
            if (peerListener != null) {
                peerListener.onPublishNotify(feedInfo);
            }
        }

        @Override
        public void onUnpublishNotify(FeedInfo feedInfo) {
            Logger.info(TAG, "onUnpublishNotify");
            if (peerListener != null) {
                peerListener.onUnpublishNotify(feedInfo);
            }
        }

        @Override
        public void onSubscribeNotify(FeedInfo feedInfo, String desc) {
            Logger.info(TAG, "onSubscribeNotify");
            if (peerListener != null) {
                peerListener.onSubscribeNotify(feedInfo, desc);
            }
        }

        @Override
        public void onUnsubscribeNotify(FeedInfo feedInfo, String desc) {
            Logger.info(TAG, "onUnsubscribeNotify");
            if (peerListener != null) {
                peerListener.onUnsubscribeNotify(feedInfo, desc);
            }
        }

        @Override
        public void onStatisticDebugInfo(StatisticInfoForDebug debugInfo, FeedInfo feedInfo) {
            Logger.info(TAG, "onStatisticDebugInfo");
            if (peerListener != null) {
                peerListener.onStatisticDebugInfo(debugInfo, feedInfo);
            }
        }

        @Override
        public void onRealTimeStatisticInfo(RealTimeStatisticReport statisticInfo, FeedInfo feedInfo) {
            Logger.info(TAG, "onRealTimeStatisticInfo");
            if (peerListener != null) {
                peerListener.onRealTimeStatisticInfo(statisticInfo, feedInfo);
            }
        }

        @Override
        public void onRemoteViewFirstFrame(FeedInfo feedInfo, DORVAVANView view) {
            Logger.info(TAG, "onRemoteViewFirstFrame");
            if (peerListener != null) {
                peerListener.onRemoteViewFirstFrame(feedInfo, view);
            }
        }

        @Override
        public void onRemoteViewStop(FeedInfo feedInfo, DORVAVANView view) {
            Logger.info(TAG, "onRemoteViewStop");
            if (peerListener != null) {
                peerListener.onRemoteViewStop(feedInfo, view);
            }
        }
    };

    /**
     * Registered on the client in initRtcClient. It relays size changes to listener (the view
     * listener), not to peerListener.
     */
    public ViewUpdateListener videoSizeListener = new ViewUpdateListener() {

        @Override
        public void onViewUpdate(int newViewWidth, int newViewHeight, DORVAVANView view, FeedInfo feedInfo) {
            Logger.info(TAG, "onVideoSizeChangedTo");
            if (listener != null) {
                listener.onVideoSizeChangedTo(newViewWidth, newViewHeight, view, feedInfo);
            }
        }
    };

    /**
     * release resource
     */
    public void release() {
        //退出的时候清理数据
        speakerEnabled = true;
        // The client is handled first, then the audio session is stopped synchronously on the
        // calling thread.
        if (rtcClient != null) {
            rtcClient.O0();
        }

        // Because this nulls audioSession, the teardown that releaseMonitor posts next finds it
        // null and skips it.
        if (audioSession != null) {
            audioSession.stop();
            audioSession = null;
        }

        //停止网络、传感器监听
        releaseMonitor();

        //释放floating window 资源
        floatingManager = null;

        ListenerManager.clearListeners();
        // Not null here, because the constructor ran initConfig.
        config.clearRawConfigs();

        // With the map empty, a later successful publish no longer gets a preference reapplied.
        videoDegradationPreferences.clear();

        //释放统计信息管理类资源
        StatsCollector.getInstance().clear();
    }

    /**
     * 初始化rtc client
     */
    public final void initRtcClient() {
        // Builds the client from the current signalSender and audioManager, then registers its
        // listeners, sensor helper, report logger and remote-user listener. Fields that are still
        // null, such as audioManager before the first enter, are passed as null; initMonitor later
        // hands over the audio manager and sensor helper via F2. Callers check for null first,
        // because each call replaces the client reference.
        Logger.info(TAG, "initRtcClient");
        // Holding lock while constructing and configuring makes initMonitor's device handover wait
        // until a client created concurrently is fully set up.
        synchronized (lock) {
            rtcClient = new a_2(signalSender, audioManager);
            rtcClient.m2(rtcEventListener);

            rtcClient.l2(videoSizeListener);

            rtcClient.k2(sensorHelper);

            rtcClient.q2(logger);

            //set remote user event listener
            rtcClient.p2(remoteUserEventListener);
        }
    }

    /**
     * 初始化网络、传感器监听
     */
    public final void initMonitor() {
        // Everything is posted to the main thread. The runnable does nothing when no context is
        // available or when audioManager already exists, so repeated calls in one session have no
        // effect after the first.
        Logger.info(TAG, "initMonitor");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.info(TAG, "initMonitor inner");
                Context context = ContextUtility.getContext();
                if (context == null) {
                    return;
                }

                if (audioManager != null) {
                    return;
                }

                audioManager = AppRTCAudioManager.create(context);
                Logger.debug(TAG, "Initializing the audio manager...");
                // speakerEnabled is read only here, when the manager is created. Later
                // enableSpeaker calls go to the client instead.
                audioManager.setDefaultAudioDevice(speakerEnabled ? AppRTCAudioManager.AudioDevice.SPEAKER_PHONE : AppRTCAudioManager.AudioDevice.EARPIECE);
                audioManager.start(audioDeviceListener);

                audioSession = new AudioSession();
                audioSession.setInterruptListener(interruptListener);
                audioSession.start();

                networkMonitor = new NetworkMonitor(context, networkListener);
                networkMonitor.start();

                // Without sensor support, sensorHelper keeps its previous value, which is null
                // unless it was set earlier.
                if (SensorHelper.isSupported()) {
                    sensorHelper = new SensorHelper(context);
                }

                // If no client exists yet, nothing is handed over here. The devices then reach the
                // client only through initRtcClient's own arguments.
                synchronized (lock){
                    if (rtcClient != null) {
                        rtcClient.F2(audioManager, sensorHelper);
                    }
                }
            }
        });
    }

    /**
     * Posted the same way as initMonitor, so a teardown queued after a setup runs after it on the
     * main thread. Nulling audioManager lets the next initMonitor build fresh objects; the sensor
     * helper is left as it is.
     */
    public final void releaseMonitor() {
        Logger.info(TAG, "releaseMonitor");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Logger.info(TAG, "releaseMonitor inner");
                //停止网络、传感器监听
                if (audioManager != null) {
                    audioManager.stop();
                    audioManager = null;
                }

                if (audioSession != null) {
                    audioSession.stop();
                    audioSession = null;
                }

                if (networkMonitor != null) {
                    networkMonitor.stop();
                    networkMonitor = null;
                }
            }
        });

    }

    /**
     * Creates the client if needed, resets the dispatcher and copies bizName and subBiz for the
     * floating-window lookup. It then joins at once, or waits for the floating window's state
     * callback. With null params the previous room's IDs are used for the lookup and null is still
     * passed to p1.
     */
    public void joinRoom(final JoinRoomParams params) {
        Logger.info(TAG, "joinRoom");
        if (rtcClient == null) {
            initRtcClient();
        }
        if (eventDispatcher != null) {
            eventDispatcher.reset();
        }

        if (params != null) {
            roomId = params.bizName;
            userId = params.subBiz;
        }
        //启动floating window by biz
        initFloatingWindowManager();

        //开启悬浮窗
        if (floatingManager != null) {
            // The join runs only when onStateChanged fires. If the floating window never calls it,
            // p1 is never called.
            floatingManager.createOrJoinRoom(new FloatingManager.StateListener() {
                @Override
                public void onStateChanged() {
                    rtcClient.p1(params);
                }
            }, ContextUtility.getContext());
        } else {
            //不开启悬浮窗
            rtcClient.p1(params);
        }
    }

    /**
     * Follows joinRoom step for step, but ends with S0 instead of p1.
     */
    public void createRoom(final CreateRoomParams params) {
        Logger.info(TAG, "createRoom");
        if (rtcClient == null) {
            initRtcClient();
        }
        if (eventDispatcher != null) {
            eventDispatcher.reset();
        }

        if (params != null) {
            roomId = params.bizName;
            userId = params.subBiz;
        }
        //启动floating window by biz
        initFloatingWindowManager();

        //开启悬浮窗
        if (floatingManager != null) {
            floatingManager.createOrJoinRoom(new FloatingManager.StateListener() {
                @Override
                public void onStateChanged() {
                    rtcClient.S0(params);
                }
            }, ContextUtility.getContext());
        } else {
            //不开启悬浮窗
            rtcClient.S0(params);
        }

    }

    /**
     * Closes the floating window before the client leaves. inRoom is cleared at once, while the
     * monitors are torn down later, when onLeaveRoom arrives.
     */
    public void leaveRoom() {
        Logger.info(TAG, "leaveRoom");
        releaseFloatingWindow();
        if (rtcClient != null) {
            rtcClient.q1();
        }
        inRoom = false;
    }

    /**
     * Creates the client if needed so that the setting can be applied before joinRoom. The
     * following null check then passes once initRtcClient has run.
     */
    public void setAutoPublishConfig(PublishConfig config) {
        Logger.info(TAG, "setAutoPublishConfig");
        if (rtcClient == null) {
            initRtcClient();
        }
        if (rtcClient != null) {
            rtcClient.j2(config);
        }
    }

    /**
     * Like setAutoPublishConfig, it creates the client on demand so the auto flags can be set
     * before joining.
     */
    public void setAutoPublishSubscribe(boolean auto, boolean sub) {
        Logger.info(TAG, "setAutoPublishSubscribe");
        if (rtcClient == null) {
            initRtcClient();
        }
        if (rtcClient != null) {
            rtcClient.i2(auto, sub);
        }
    }

    /**
     * Does not create a client, so it must be called after some other call has created one.
     * Earlier calls do nothing.
     */
    public void setRtcOptions(RtcOptions options) {
        if (rtcClient != null) {
            rtcClient.h2(options);
        }
    }

    /**
     * Does nothing when no client exists.
     */
    public void sendMessage(Msg4Send message) {
        Logger.info(TAG, "sendMessage, " + message);
        if (rtcClient != null) {
            rtcClient.c2(message);
        }
    }

    /**
     * 关闭或打开本地视频
     * @param info 本地视频信息
     */
    public void muteLocalVideo(LocalVideoInfo info, boolean isMuted) {
        Logger.info(TAG, "muteLocalVideo");
        if (rtcClient != null) {
            rtcClient.s1(info, isMuted);
            // Only the camera source is cached. Muting another source reaches the client without
            // touching videoMediaStatus. The cache stores the on state, so isMuted true records
            // false. info must not be null, because its videoSource is read.
            if (info.videoSource == PublishVideoSource.VIDEO_SOURCE_CAMERA) {
                // 更新描述摄像头状态的缓存变量
                updateVideoMediaStatus(info.videoSource, !isMuted);
            }
        }
    }

    /**
     * Cached under the mic source only, though the mute covers all local audio. Nothing is cached
     * when no client exists.
     */
    public void muteAllLocalAudio(boolean isMuted) {
        Logger.info(TAG, "muteAllLocalAudio");
        if (rtcClient != null) {
            rtcClient.r1(isMuted);
            // 更新描述mic状态的缓存变量
            updateAudioMediaStatus(PublishAudioSource.AUDIO_SOURCE_MIC, !isMuted);
        }
    }

    public void switchCamera() {
        Logger.info(TAG, "switchCamera");
        if (rtcClient != null) {
            rtcClient.y2();
        }
    }

    /**
     * 更新audio状态
     * @param audioSource 音频类型
     * @param status 状态
     */
    public final synchronized void updateAudioMediaStatus(PublishAudioSource audioSource, boolean status) {
        Logger.info(TAG, "updateMediaStatus, audioSource = " + audioSource + ", status = " + status);
        // Any failure from the map write is logged rather than thrown.
        try {
            audioMediaStatus.put(audioSource, status);
        } catch (Throwable e) {
            Logger.error(TAG, "updateMediaStatus failed, " + e.getMessage());
        }
    }

    /**
     * 更新视频状态
     * @param videoSource 视频类型
     * @param status 状态
     */
    public final synchronized void updateVideoMediaStatus(PublishVideoSource videoSource, boolean status) {
        // Same logging-only error handling as updateAudioMediaStatus, but for the video map.
        Logger.info(TAG, "updateMediaStatus, videoSource = " + videoSource + ", status = " + status);
        try {
            videoMediaStatus.put(videoSource, status);
        } catch (Throwable e) {
            Logger.error(TAG, "updateMediaStatus failed, " + e.getMessage());
        }
    }

    /**
     * Creates the client on demand so the camera preview can start before any room is joined.
     */
    public void startCameraPreview() {
        Logger.info(TAG, "startCameraPreview");
        if (rtcClient == null) {
            initRtcClient();
        }
        rtcClient.r2();
    }

    public void publish(PublishConfig config) {
        Logger.info(TAG, "publish");
        if (rtcClient != null) {
            rtcClient.E1(config);
        }
    }

    public void pushCustomVideoData(byte[] buffer, int width, int height, int degrees) {
        Logger.info(TAG, "pushCustomVideoData, bytes = " + buffer+ ", width = " + width + ", height = " + height + ", rotation = " + degrees);
        if (rtcClient != null) {
            rtcClient.G1(buffer, width, height, degrees);
        }
    }

    /**
     * Stores the value even without a client, so a later successful publish of that source applies
     * it through onPublishEvent.
     */
    public void setVideoDegradationPreference(PublishVideoSource videoSource, int degradationPreference) {
        videoDegradationPreferences.put(videoSource, degradationPreference);
        if(rtcClient != null) {
            rtcClient.o2(videoSource, degradationPreference);
        }
    }

    /**
     * Stored for initRtcClient and also passed to a client that already exists.
     */
    public void setRemoteUserEventListener(MapEventCallback remoteUserEventListener) {
        Logger.info(TAG, "setRemoteUserEventListener");
        this.remoteUserEventListener = remoteUserEventListener;
        if(rtcClient != null) {
            rtcClient.p2(remoteUserEventListener);
        }
    }

    /**
     * Passes the activity result to the client unchanged. Nothing happens before a client exists.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult, requestCode = " + requestCode+ ", resultCode = " + resultCode
                + ", data = " + data);
        if (rtcClient != null) {
            rtcClient.w1(requestCode, resultCode, data);
        }
    }

    /**
     * The flag also becomes the default device for the next audio manager that initMonitor
     * creates. onLeaveRoom and release put it back to true.
     */
    public void enableSpeaker(boolean enabled) {
        Logger.info(TAG, "enableSpeaker");
        this.speakerEnabled = enabled;
        if (rtcClient != null) {
            rtcClient.U0(enabled);
        }
    }

    /**
     * 移除音频事件监听对象
     */
    public void removeAudioListener() {
        // Finds the listener by its class name and lets it clean up through remove(), logging but
        // not rethrowing any exception. The name is unregistered in every case, even when remove()
        // fails or no listener was found.
        AudioListener audioListener = (AudioListener) ListenerManager.getListener(AudioListener.class
                .getName());
        if (audioListener != null) {
            try {
                audioListener.remove();
            } catch (Exception e) {
                Logger.error(TAG, "audioListener.onRemove:" + e.getMessage());
                e.printStackTrace();
            }
        }
        ListenerManager.unregisterListener(AudioListener.class.getName());
    }
}
