/*
 * Runs one audio or video call at a time through RtcEngine as a process-wide singleton that call
 * screens bind to. initRtcEngine stores the MpaasConfig and render containers, builds the engine
 * with its listeners and publish settings, then creates a room as caller, joins one for auto
 * answer, or only starts the camera preview. Engine callbacks post view work to handler, moving
 * DORVAVANViews between the main and small containers and notifying the view listeners. A
 * 60-second timer ends an unanswered outgoing call, and MsgHelp call-state messages end it when
 * refused, cancelled or missed. leaveRoom clears views, isCalling and mpaasConfig for the next
 * call.
 */
package com.jalriza.chat.manager

import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import app.call.session.CallTimer
import app.call.session.SessionUtil
import app.call.stats.RealTimeStatisticReport
import app.call.stats.StatisticInfoForDebug
import app.rtc.InviteListener
import app.rtc.MsgListener
import app.rtc.PublishPreviewListener
import app.rtc.RoomEventListener
import app.rtc.RtcEngine
import app.util.DebugLog
import app.util.ToastUtils
import app.util4.JsonUtil
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.dorvavan.client.DORVAVANView
import com.alipay.mobile.dorvavan.constants.PublishAudioSource
import com.alipay.mobile.dorvavan.constants.PublishEventCode
import com.alipay.mobile.dorvavan.constants.PublishVideoSource
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode
import com.alipay.mobile.dorvavan.constants.VideoProfile
import com.alipay.mobile.artvccore.api.enums.APScalingType
import com.google.gson.Gson
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.util.CallState
import com.jalriza.common.manager.AppManager
import app.AppContextHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rtc.model.CreateRoomParams
import rtc.model.FeedInfo
import rtc.model.InviteInfo
import rtc.model.JoinRoomParams
import rtc.model.LocalVideoInfo
import rtc.model.Msg4Receive
import rtc.model.ParticipantInfo
import rtc.model.PublishConfig
import rtc.model.ReplyOfInviteInfo
import rtc.model.RoomInfo
import rtc.model.SourceConfig
import rtc.model.StreamInfo


/**
 * Codes held in videoResolution and matched in configPublishConfig; a value outside 0 to 3 sets no
 * profile or size.
 */
const val RESOLUTION_720P=0
const val RESOLUTION_540P=1
const val RESOLUTION_360P=2
const val RESOLUTION_1080P=3

class ChatCallManager {
    /**
     * Singleton created lazily on first get; get is synchronized, so concurrent first calls still
     * create only one instance.
     */
    companion object {
        private var instance: ChatCallManager? = null

        private val mInstance: ChatCallManager?
            get() {
                if (instance == null) {
                    instance = ChatCallManager()
                }
                return instance
            }

        @Synchronized
        fun get(): ChatCallManager {
            return mInstance!!
        }
    }

    /**
     * Builds a new PublishConfig on every call, so fields set on the previous object, such as the
     * audioSource from initCall, are not carried over. Video source comes from
     * parsePublishVideoSource for video calls and is VIDEO_SOURCE_NULL otherwise, also when
     * mpaasConfig is null. With the fixed values below (default bitrate mode, videoFPS 15,
     * videoResolution RESOLUTION_1080P) the result is PROFILE_1080_1920P_15; any videoFPS other
     * than 15 selects the 30 fps profiles.
     */
    private fun configPublishConfig() {
        publishConfig = PublishConfig()
        parsePublishVideoSource()
        publishConfig?.videoSource =
            if (mpaasConfig != null && mpaasConfig!!.isVideoCall) publishVideoSource else PublishVideoSource.VIDEO_SOURCE_NULL
        if (maxVideoBitrateModeDefault) {
            if (videoFPS == 15) {
                if (videoResolution == RESOLUTION_720P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_720_1280P_15
                } else if (videoResolution == RESOLUTION_540P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_540_960P_15
                } else if (videoResolution == RESOLUTION_360P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_360_640P_15
                } else if (videoResolution == RESOLUTION_1080P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_1080_1920P_15
                }
            } else {
                if (videoResolution == RESOLUTION_720P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_720_1280P_30
                } else if (videoResolution == RESOLUTION_540P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_540_960P_30
                } else if (videoResolution == RESOLUTION_360P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_360_640P_30
                } else if (videoResolution == RESOLUTION_1080P) {
                    publishConfig!!.videoProfile = VideoProfile.PROFILE_1080_1920P_30
                }
            }
        } else {
            // Custom mode sets fps, max bitrate 800 and a portrait size per code, for example
            // RESOLUTION_540P gives width 540 and height 960.
            publishConfig!!.videoProfile = VideoProfile.PROFILE_CUSTOM
            publishConfig!!.videoCustomFps = videoFPS
            publishConfig!!.videoCustomMaxBitrate = maxVideoBitrateValue
            if (videoResolution == RESOLUTION_720P) {
                publishConfig!!.videoCustomWidth = 720
                publishConfig!!.videoCustomHeight = 1280
            } else if (videoResolution == RESOLUTION_540P) {
                publishConfig!!.videoCustomWidth = 540
                publishConfig!!.videoCustomHeight = 960
            } else if (videoResolution == RESOLUTION_360P) {
                publishConfig!!.videoCustomWidth = 360
                publishConfig!!.videoCustomHeight = 640
            } else if (videoResolution == RESOLUTION_1080P) {
                publishConfig!!.videoCustomWidth = 1080
                publishConfig!!.videoCustomHeight = 1920
            }
        }
    }

    /**
     * Runs from initRtcEngine after configPublishConfig, so publishConfig exists here. It resets
     * the float position to 1080 (270 times 4) by 250. Voice calls set the microphone as audio
     * source before auto publish is configured, and the let block skips both when there is no
     * engine. Then the role is picked: isCall creates a room, otherwise isAutoHangOn joins the
     * room named in mpaasConfig, otherwise only the local camera preview starts.
     */
    private fun initCall() {
        floatX = 270f * 4
        floatY = 250f
        if (mpaasConfig != null && mpaasConfig!!.isVideoCall) {
            rtcEngine?.configAutoPublish(publishConfig)
        } else {
            rtcEngine?.let {
                publishConfig?.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC
                it.configAutoPublish(publishConfig)
            }
        }
        if (mpaasConfig != null && mpaasConfig!!.isCall) {
            createRoom()
        } else if (mpaasConfig != null && mpaasConfig!!.isAutoHangOn) {
            joinRoom()
        } else {
            rtcEngine?.startCameraPreview()
        }
        // Custom video source only: the two frame buffers are built, then dataRunnable starts
        // after one second; onDestroy removes it.
        if (mpaasConfig != null && mpaasConfig!!.isVideoCall && this.publishVideoSource == PublishVideoSource.VIDEO_SOURCE_CUSTOM) {
            //自定义视频源时推送YUV数据
            initYUVData()
            handler?.postDelayed(dataRunnable, 1000)
        }
    }

    /**
     * Maps the text "ScreenShare" to the screen source and "Custom" to the custom source; null or
     * any other text keeps the current value, which starts as camera.
     */
    private fun parsePublishVideoSource() {
        if (videoSource != null) {
            if (videoSource == "ScreenShare") {
                publishVideoSource = PublishVideoSource.VIDEO_SOURCE_SCREEN
            } else if (videoSource == "Custom") {
                publishVideoSource = PublishVideoSource.VIDEO_SOURCE_CUSTOM
            }
        }
    }

    /**
     * Containers supplied by initRtcEngine or resetRenderView; leaveRoom sets them to null so a
     * finished call holds no screen views.
     */
    private var smallView: FrameLayout? = null
    private var mainView: FrameLayout? = null
    /**
     * Render view in mainView: first the local preview, then the remote view once its first frame
     * arrives, at which point smallDorvavanView takes the local preview.
     */
    var mainDorvavanView: DORVAVANView? = null
    private var smallDorvavanView: DORVAVANView? = null
    /**
     * Set in initRtcEngine; every engine call uses ?., so calls made before that are skipped.
     */
    var rtcEngine: RtcEngine? = null
        private set
    /**
     * Set once the room is entered or created; muteLocalVideo, muteAllLocalAudio and enableSpeaker
     * do nothing while it is false, and leaveRoom clears it.
     */
    var isCalling = false
    /**
     * eventHandler is handed to the engine with the event listener; handler, created on the thread
     * that calls initRtcEngine, runs the work those callbacks post.
     */
    private var eventHandlerThread: HandlerThread? = null
    private var eventHandler: Handler? = null
    private var handler: Handler? = null
    private var publishVideoSource = PublishVideoSource.VIDEO_SOURCE_CAMERA
    private var videoSource: String? = null
    /**
     * The only resolution used, read by configPublishConfig together with the fixed videoFPS,
     * bitrate mode and maxVideoBitrateValue below.
     */
    private var videoResolution = RESOLUTION_1080P
    private val videoFPS = 15
    private val maxVideoBitrateModeDefault = true
    private val maxVideoBitrateValue = 800
    /**
     * Frames for the custom video source, filled by initYUVData; index counts pushed frames and
     * isBlack picks which buffer dataRunnable sends.
     */
    private var black: ByteArray? = null
    private var white: ByteArray? = null
    private var index = 0
    private var isBlack = true
    private var publishConfig: PublishConfig? = null
    private val autoPublish = true
    private val autoSubscribe = true
    /**
     * Current call's settings: set by initRtcEngine, given roomId and rtoken in onRoomInfo and
     * inviteTaskId in onInviteResponse, and cleared by leaveRoom.
     */
    var mpaasConfig: MpaasConfig? = null
    /**
     * No-answer timer made in each full initRtcEngine run, started from onRoomInfo only when the
     * main listener answers true, and cancelled when a participant enters or the call is left.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * The singleton outlives each call, so this keeps the MsgHelp listener from being added more
     * than once.
     */
    private var msgListenerAdded = false
    /**
     * Float window position, readable by other code; initCall resets it to 1080 and 250.
     */
    var floatX = 1080.0f
    var floatY = 250.0f

    /**
     * 初始化rtcEngine
     *
     * @param mpaasConfig 通话配置
     * @param mainView    主画面view
     * @param smallView   小窗view
     */
    fun initRtcEngine(
        mpaasConfig: MpaasConfig?, mainView: FrameLayout, smallView: FrameLayout
    ) {
        // The config and views are stored before the early return, so a reopened screen rebinds to
        // the running call without rebuilding the engine.
        this.mpaasConfig = mpaasConfig
        resetRenderView(mainView, smallView)
        // Returns early for an outgoing call that already has a room id, which onRoomInfo stores,
        // so a caller's reopened screen keeps the existing engine and room. mpaasConfig!! is only
        // reached when roomId is non-empty, so the config is not null there.
        if (!mpaasConfig?.roomId.isNullOrEmpty() && mpaasConfig!!.isCall) return
        // Any previous event thread is stopped after its queued work before the new one is
        // started.
        eventHandlerThread?.quitSafely()
        eventHandlerThread = HandlerThread("rtc_engine_event_handler_thread")
        eventHandlerThread!!.start()
        eventHandler = Handler(eventHandlerThread!!.looper)
        // The no-argument Handler binds to the calling thread's looper, so this method must run on
        // a looper thread, and the posted view changes run there.
        handler = Handler()
        rtcEngine = RtcEngine.getInstance(AppContextHolder.context)
        rtcEngine?.setRtcListenerAndHandler(engineEventListener, eventHandler)
        rtcEngine?.setMsgListener(imListener)
        rtcEngine?.setInviteListener(inviteListener)
        rtcEngine?.setCustomPublishListener(customPublishListener)
        rtcEngine?.setAutoPublishSubscribe(autoPublish, autoSubscribe)
        // Order matters: listeners and auto publish are set first, configPublishConfig builds
        // publishConfig, and initCall needs that config to publish, create or join.
        configPublishConfig()
        initCall()
        // A new 60000 ms timer with 1000 ms ticks that only log. The mpaasConfig used in onFinish
        // is this method's parameter, so the end report carries the config passed to this call
        // even if the field has changed.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                DebugLog.debug("$millisUntilFinished")
            }

            override fun onFinish() {
                DebugLog.debug("倒计时结束,对方仍未接听,主动挂断")
                SessionUtil.reportCallEnd(mpaasConfig, 0, CallState.NOTCONNECTED) {
                    mainViewListener?.onSelfLeaveRoom()
                    smallViewListener?.onSelfLeaveRoom()
                }
            }
        }
        // Only the first run past the early return registers the listener; it reads the current
        // config.
        if (msgListenerAdded) return
        msgListenerAdded = true
        MsgHelp.addMsgListener(object : MsgHelp.OnMsgListener {
            override fun onReceiveMsg(value: String?) {
                super.onReceiveMsg(value)
                if (!value.isNullOrEmpty()) {
                    try {
                        // Type 13 reads its call info from voiceCall, any other type from
                        // videoCall. Only types 13 and 14 whose messageID equals the current
                        // call's messageId are acted on; parse errors are printed and ignored.
                        val chat = Gson().fromJson(value, MergerChat::class.java)
                        val type = chat.type
                        val config = Gson().fromJson(
                            if (type == 13) {
                                chat.voiceCall
                            } else {
                                chat.videoCall
                            }, MpaasConfig::class.java
                        )
                        if (type == 13 || type == 14) {
                            val chatMessageId = "${chat.messageID}"
                            // The qualified name reads the field; plain mpaasConfig here would be
                            // the initRtcEngine parameter captured when the listener was
                            // registered.
                            if (chatMessageId == this@ChatCallManager.mpaasConfig?.messageId) {
                                // Refused, unanswered or cancelled ends the call on both views
                                // with a tip on the main one; every matching message, whatever its
                                // state, stops the sound.
                                if (config.state == CallState.REFUSE.value
                                    || config.state == CallState.NOTCONNECTED.value
                                    || config.state == CallState.CANCEL.value
                                ) {
                                    val content = if (config.state == CallState.REFUSE.value) {
                                        "对方拒绝通话邀请"
                                    } else if (config.state == CallState.CANCEL.value) {
                                        "对方已取消"
                                    } else if (config.state == CallState.NOTCONNECTED.value) {
                                        "未应答"
                                    } else {
                                        ""
                                    }
                                    mainViewListener?.onTips(content)
                                    mainViewListener?.onSelfLeaveRoom()
                                    smallViewListener?.onSelfLeaveRoom()
                                }
                                mainViewListener?.onStopSound()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onMyMsg(value: String) {
                super.onMyMsg(value)
            }
        })
    }

    /**
     * Leaves the room and stops the custom frame loop but, unlike leaveRoom, keeps the views,
     * isCalling and mpaasConfig.
     */
    fun onDestroy() {
        if (rtcEngine != null && rtcEngine != null) {
            rtcEngine?.leaveRoom()
        }
        if (mpaasConfig != null && mpaasConfig!!.isVideoCall && this.publishVideoSource == PublishVideoSource.VIDEO_SOURCE_CUSTOM) {
            handler?.removeCallbacks(dataRunnable)
        }
    }

    /**
     * 更新状态
     */
    private fun updateMsgConnect() {
        // Marks the stored call message connected. mpaasConfig must hold a sessionId and messageId
        // that convert to numbers, or the conversion throws. The call info gets state CONNECT and
        // is written back as JSON into videoCall or voiceCall by call type, unread count goes to
        // 0, and the whole chat is sent through MsgHelp.setMsg. Called from both onEnterRoom and
        // onParticipantsEnter.
        val chat = ChatDBManager.get().getMergerChatByMsgId(
            mpaasConfig?.sessionId!!.toLong(), mpaasConfig?.messageId!!.toInt(), true
        )
        if (chat != null) {
            val config = chat.callInfo
            config?.let {
                it.state = CallState.CONNECT.value
                chat.unReadCount = 0
                if (mpaasConfig != null && mpaasConfig!!.isVideoCall) {
                    chat.videoCall = JsonUtil.toJson(it)
                } else {
                    chat.voiceCall = JsonUtil.toJson(it)
                }
                MsgHelp.setMsg(Gson().toJson(chat))
            }
        }
    }

    /**
     * Sizes one 1920 by 1080 frame as a full plane plus two quarter planes: 2073600 / 4 = 518400,
     * so 2 * 518400 + 2073600 = 3110400 bytes per buffer.
     */
    private fun initYUVData() {
        val frameWidth = 1920
        val frameHeight = 1080
        val planarSize = frameWidth * frameHeight / 4
        val yuvBytes = 2 * planarSize + (frameWidth * frameHeight)
        black = ByteArray(yuvBytes)
        white = ByteArray(yuvBytes)
        for (i in 0 until yuvBytes) {
            black!![i] = 0x80.toByte()
            white!![i] = 0xFF.toByte()
        }
    }

    fun resetRenderView(vMain: FrameLayout, vSmall: FrameLayout) {
        // An Android view may have only one parent. Each DORVAVANView is detached from its old
        // container before being added to the new one, which must happen before mainView and
        // smallView are replaced.
        if (mainDorvavanView != null) {
            mainView?.removeAllViews()
        }
        if (smallDorvavanView != null) {
            smallView?.removeAllViews()
        }
        // The new containers take whatever render views already exist, so a recreated screen shows
        // the running call; with no views yet only the containers are stored.
        mainView = vMain
        smallView = vSmall
        mainView?.let {
            mainDorvavanView?.let { dorvavanView -> it.addView(dorvavanView) }
        }
        smallView?.let {
            smallDorvavanView?.let { dorvavanView -> it.addView(dorvavanView) }
        }
        mainDorvavanView?.setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
        mainDorvavanView?.requestLayout()
        smallDorvavanView?.setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
        smallDorvavanView?.requestLayout()
    }

    /**
     * 切换摄像头
     */
    fun switchCamera() {
        rtcEngine?.switchCamera()
    }

    /**
     * publish视频流
     */
    fun publish() {
        // publishConfig is rebuilt first, so publish always uses the current video settings.
        configPublishConfig()
        rtcEngine?.publish(publishConfig)
    }

    /**
     * 暂停/恢复本地视频
     *
     * @param muted true-暂停，false-恢复
     */
    fun muteLocalVideo(muted: Boolean) {
        // Ignored until isCalling is true; the delayed unmute in onCameraPreviewInfo also goes
        // through here.
        if (isCalling) rtcEngine?.muteLocalVideo(LocalVideoInfo(), muted)
    }

    /**
     * 加入房间
     */
    fun joinRoom() {
        // Joins the room named by mpaasConfig as the current user. Null config fields become the
        // text "null" through the string templates, while roomId and rtoken pass through as null.
        // Any exception is logged and the join is dropped.
        try {
            val param = JoinRoomParams()
            // uid
            param.uid = "${AppManager.userId}"
            param.bizName = "${mpaasConfig?.bizName}"
            // default
            param.subBiz = "default"
            param.signature = "${mpaasConfig?.signature}"
            param.roomId = mpaasConfig?.roomId
            param.rtoken = mpaasConfig?.rtoken
            // 环境配置
            param.envType = 0
            // default
            param.workspaceId = "default"
            param.appId = "${mpaasConfig?.appId}"
            val extra: JSONObject = JSONObject()
            extra.put("avatar", "66666666")
            param.extraInfo = extra
            rtcEngine?.joinRoom(param)
        }catch (e:Exception){
            DebugLog.debug("加入房间报错  "+e.message)
        }
    }
    /**
     * 静音/取消静音本地音频
     */
    fun muteAllLocalAudio(muted: Boolean) {
        if (isCalling) rtcEngine?.muteAllLocalAudio(muted)
    }

    fun enableSpeaker(enable: Boolean) {
        if (isCalling) rtcEngine?.enableSpeaker(enable)
    }

    /**
     * Stops CallTimer and the no-answer timer before leaving, then drops the views and
     * mpaasConfig, so the next initRtcEngine takes the full setup instead of its early return.
     */
    fun leaveRoom() {
        CallTimer.stop()
        countDownTimer?.cancel()
        rtcEngine?.leaveRoom()
        mainView = null
        smallView = null
        mainDorvavanView = null
        smallDorvavanView = null
        isCalling = false
        mpaasConfig = null
    }

    /**
     * RoomEventLister监听事件回调
     */
    private val engineEventListener: RoomEventListener = object : RoomEventListener {
        override fun onEnterRoom(error: Int) {
            DebugLog.debug("onEnterRoom: $error")
            // Code 0 is success: isCalling is set and the message marked connected on handler's
            // thread; any other code only shows a toast.
            if (error == 0) {
                handler?.post {
                    isCalling = true
                    mainViewListener?.onSelfEnterRoom()
                    updateMsgConnect()
                }
            } else {
                ToastUtils.showAppToast("进入房间失败，error：$error")
            }
        }

        override fun onRoomInfo(roomInfo: RoomInfo) {
            // Caller side, after createRoom. isCalling is set at once, outside the posted block.
            // The main listener decides through its callback whether the 60-second timer starts.
            // The stored room id and token make a later initRtcEngine take its early return, and
            // voice calls mute local video here.
            isCalling = true
            handler?.post {
                mainViewListener?.onSelfCreateRoomInfo(roomInfo) {
                    it.apply {
                        if (this) {
                            countDownTimer?.start()
                        }
                    }
                }
                mpaasConfig?.roomId = roomInfo.roomId
                mpaasConfig?.rtoken = roomInfo.rtoken
                if (mpaasConfig != null && !mpaasConfig!!.isVideoCall) rtcEngine?.muteLocalVideo(
                    LocalVideoInfo(), true
                )
            }
        }

        override fun onCameraPreviewInfo(info: DORVAVANView) {
            DebugLog.debug("onCameraPreviewInfo: $info")
            handler?.post {
                // Local preview views are used only for video calls or when mpaasConfig is null.
                if ((mpaasConfig == null ||mpaasConfig!!.isVideoCall)) {
                    // The first preview goes to the main container. Once the remote view has taken
                    // over, smallDorvavanView is set, so a later preview goes to the small container.
                    if (smallDorvavanView == null) {
                        mainDorvavanView = info
                        // Set as a media overlay; the remote view later gets false, so this
                        // preview stays on top once it moves to the small container.
                        mainDorvavanView?.setZOrderMediaOverlay(true)
                        mainView?.visibility = View.VISIBLE
                        mainView?.addView(info)
                        mainViewListener?.onSelfCameraPreview(info)
                        mainDorvavanView?.setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
                        mainDorvavanView?.requestLayout()
                    } else {
                        // A video call puts the new preview in the small container and unmutes
                        // local video 100 ms later on GlobalScope. The else branch runs only when
                        // mpaasConfig is null and sets the microphone as audio source again.
                        if (mpaasConfig != null && mpaasConfig!!.isVideoCall) {

                            smallView?.removeAllViews()
                            smallDorvavanView = info
                            smallView?.addView(info)
                            GlobalScope.launch {
                                delay(100)
                                muteLocalVideo(false)
                            }
                        } else {
                            rtcEngine?.let {
                                publishConfig?.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC
                                it.configAutoPublish(publishConfig)
                            }
                        }
                    }
                }
            }
        }

        override fun onCameraPreviewFirstFrame() {
            DebugLog.debug("onCameraPreviewFirstFrame: ")
        }

        override fun onLeaveRoom(code: Int) {
            DebugLog.debug("onLeaveRoom: $code")
        }

        override fun onCameraPreviewStop() {
            DebugLog.debug("onCameraPreviewStop: ")
        }

        override fun onPublishNotify(feedInfo: FeedInfo) {
            DebugLog.debug("onPublishNotify, $feedInfo")
            handler?.post {
                // The feed is added only when it belongs to peerInfo; with no peerInfo it is
                // dropped.
                if (peerInfo != null && peerInfo!!.uid == feedInfo.uid) {
                    peerInfo!!.feeds
                        .add(feedInfo)
                }
            }
        }

        override fun onPublishEvent(
            publishConfig: PublishConfig,
            eventCode: PublishEventCode,
            eventDetail: String,
            feedInfo: FeedInfo
        ) {
            DebugLog.debug(
                "onPublishEvent: " + publishConfig
                    + ", code = " + eventCode + ", detail = " + eventDetail
                    + ", feedInfo = " + feedInfo
            )
            when (eventCode) {
                PublishEventCode.PUBLISH_SUCCESS -> {}
                PublishEventCode.PUBLISH_FAIL -> {}
                PublishEventCode.PUBLISH_START -> {}
                else -> {}
            }
        }

        override fun onRemoteViewFirstFrame(feedInfo: FeedInfo, remoteView: DORVAVANView) {
            DebugLog.debug("onRemoteViewFirstFrame: $feedInfo")
            handler?.post {
                if (mpaasConfig == null || mpaasConfig!!.isVideoCall) {
                    mainViewListener?.onRemoteCameraPreview(remoteView)
                    // The local preview moves from the main container to the small one, then the
                    // remote view takes the main one. smallDorvavanView must be assigned before
                    // mainDorvavanView is overwritten.
                    smallDorvavanView = mainDorvavanView
                    smallView?.visibility = View.VISIBLE
                    mainView?.removeAllViews()
                    if (mainDorvavanView != null) {
                        smallView?.addView(mainDorvavanView)
                    }
                    DebugLog.debug(
                        "mainView :" + mainView + " " + mainView?.childCount + "   child:" + mainView?.children?.iterator()
                    )
                    // mainView was just emptied, so this passes whenever mainView exists; the
                    // remote view then shows with overlay off and becomes mainDorvavanView.
                    if (mainView != null && mainView?.childCount!! <= 0) {
                        remoteView.setZOrderMediaOverlay(false)
                        mainView?.visibility = View.VISIBLE
                        mainView?.addView(remoteView)
                        remoteView.setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
                        remoteView.requestLayout()
                        mainDorvavanView = remoteView
                    }
                }
            }
        }

        override fun onRemoteViewStop(feedInfo: FeedInfo, remoteView: DORVAVANView) {
            DebugLog.debug("onRemoteViewStop: feedInfo = $feedInfo")
            // Not posted to handler: the main listener is called on whatever thread delivers this
            // event.
            mainViewListener?.onRemoteViewStop()
        }

        fun onInviteReply(replyOfInviteInfo: ReplyOfInviteInfo) {
            DebugLog.debug("onInviteReply: $replyOfInviteInfo")
        }

        override fun onCurrentNetworkType(type: Int) {
            DebugLog.debug("onCurrentNetworkType, type = $type")
            // Type 0 counts as no network: both views leave the call and the main one shows a tip;
            // other types are only logged.
            when (type) {
                0 -> {
                    mainViewListener?.onTips("无网络连接")
                    mainViewListener?.onSelfLeaveRoom()
                    smallViewListener?.onSelfLeaveRoom()
                }

                else -> {}
            }
        }

        override fun onCurrentAudioPlayoutMode(mode: Int) {
            DebugLog.debug("onCurrentAudioPlayoutMode, mode = $mode")
        }

        override fun onSubscribeEvent(
            publisherInfo: FeedInfo,
            eventCode: SubscribeEventCode,
            eventDetail: String,
            remoteView: DORVAVANView
        ) {
            DebugLog.debug(
                "onSubscribeEvent: " + publisherInfo
                    + ", code = " + eventCode + ", detail = " + eventDetail + ", view = " + remoteView
            )
            when (eventCode) {
                SubscribeEventCode.SUBSCRIBE_FAIL -> {}
                SubscribeEventCode.SUBSCRIBE_START -> {}
                else -> {}
            }
        }

        override fun onSubscribeNotify(publisherInfo: FeedInfo, subscribeInfo: String) {
            DebugLog.debug(
                "onSubscribeNotify: publisherInfo = " + publisherInfo
                    + ", subscriberInfo = " + subscribeInfo
            )
        }

        override fun onUnsubscribeEvent(
            publisherInfo: FeedInfo,
            eventCode: SubscribeEventCode,
            eventDetail: String
        ) {
            DebugLog.debug(
                "onUnsubscribeEvent: " + publisherInfo
                    + ", code = " + eventCode + ", detail = " + eventDetail
            )
        }

        override fun onUnpublishEvent(
            publishConfig: SourceConfig,
            eventCode: PublishEventCode,
            eventDetail: String
        ) {
            DebugLog.debug("onUnpublishEvent: $publishConfig, code = $eventCode, detail = $eventDetail")
        }

        override fun onUnpublishNotify(feedInfo: FeedInfo) {
            DebugLog.debug("onUnpublishNotify: $feedInfo")
            // Clears that participant's feeds directly on the callback thread, unlike
            // onPublishNotify, which posts its work.
            if (peerInfo != null && feedInfo.uid == peerInfo!!.uid) {
                peerInfo!!.feeds
                    .clear()
            }
        }

        override fun onUnsubscribeNotify(publisherInfo: FeedInfo, subscribeInfo: String) {
            DebugLog.debug(
                "onUnubscribeNotify: publisherInfo = " + publisherInfo
                    + ", subscriberInfo = " + subscribeInfo
            )
        }

        override fun onRealTimeStatisticInfo(
            statisticReport: RealTimeStatisticReport,
            feedInfo: FeedInfo
        ) {
        }

        override fun onRecordInfo(recordStatus: String) {
            DebugLog.debug("onRecordInfo: $recordStatus")
        }

        override fun onStatisticDebugInfo(
            statisticReport: StatisticInfoForDebug,
            feedInfo: FeedInfo
        ) {
        }

        fun onSnapShotComplete(bitmap: Bitmap, feedInfo: FeedInfo) {
            DebugLog.debug("onSnapShotComplete: image = $bitmap, feedInfo = $feedInfo")
        }

        override fun onError(errCode: Int, errMessage: String, extra: Bundle?) {
            DebugLog.debug("onError, errorCode = $errCode, errorMessage = $errMessage, extra = $extra")
            // Every error shows a toast naming a video or voice call, voice when mpaasConfig is
            // null, with the code.
            ToastUtils.showAppToast("发起" + (if (mpaasConfig != null && mpaasConfig!!.isVideoCall) "视频通话" else "语音通话") + " 失败,ErrorCode=" + errCode)
        }

        override fun onCommonEvent(eventCode: Int, eventMessage: String, extra: Bundle?) {
            DebugLog.debug(
                    "onCommonEvent: eventCode = " + eventCode + ", eventMessage = " + eventMessage + ", extra = " + extra)
        }

        override fun onParticipantsEnter(infos: List<ParticipantInfo>) {
            DebugLog.debug("有人进来 " + JsonUtil.toJson(infos))
            // A participant entered: mark the message connected, stop the no-answer timer, notify
            // both views, then start CallTimer. Its ticks reach the views only while isCalling,
            // and leaveRoom stops it.
            handler?.post {
                updateMsgConnect()
                countDownTimer?.cancel()
                mainViewListener?.onParticipantsEnterRoom(infos)
                smallViewListener?.onParticipantsEnterRoom()
                CallTimer.start {
                    if (get().isCalling) {
                        mainViewListener?.onChronometer(it)
                        smallViewListener?.onChronometer(it)
                    }
                }
            }
        }

        override fun onParticipantsLeave(infos: List<StreamInfo>) {
            handler?.post {
                // Only a list of exactly one stream is passed on; empty or longer lists are
                // dropped.
                if (infos.size == 1) {
                    mainViewListener?.onParticipantsLeaveRoom(infos)
                    smallViewListener?.onParticipantsLeaveRoom(infos)
                    DebugLog.debug("退出 用户ID:" + infos.get(0).name)
                }
            }
        }

        override fun onBandwidthImportanceChangeNotify(
            current: Boolean, mCurrentBandwidth: Double, feedInfo: FeedInfo
        ) {
            DebugLog.debug(
                    ("onBandwidthImportanceChangeNotify: isLow = " + current + ", currentBandwidth = " + mCurrentBandwidth) + ", feedInfo = " + feedInfo)
        }
    }

    private val imListener = object : MsgListener {
        override fun onMsgSend(errorCode: Int, errorMsg: String, msgId: Long) {
            DebugLog.debug("onMsgSend, error = $errorCode, errorMessage = $errorMsg, msgId = $msgId")
        }

        override fun onMsgReceive(msg4Receive: Msg4Receive) {
            DebugLog.debug("onMsgReceive, $msg4Receive")
        }
    }
    private var mainViewListener: OnMainViewListener? = null
    private var smallViewListener: OnSmallViewListener? = null
    /**
     * Pushes one 1920 by 1080 frame every 40 ms, 25 per second, while rtcEngine exists, and
     * reschedules itself until onDestroy removes it. The first run sends black and, since index is
     * 0, flips to white; then runs 2 to 26 send white and runs 27 to 51 black, so each colour
     * lasts 25 frames, about one second.
     */
    private val dataRunnable: Runnable = object : Runnable {
        override fun run() {
            if (rtcEngine != null) {
                if (isBlack) {
                    rtcEngine?.pushVideoFrame(black, 1920, 1080, 90)

                } else {
                    rtcEngine?.pushVideoFrame(white, 1920, 1080, 90)
                }
                if (index % 25 == 0) {
                    index = 0
                    isBlack = !isBlack
                }
                index++
            }
            handler?.postDelayed(this, 40)
        }
    }
    private val customPublishListener: PublishPreviewListener = object : PublishPreviewListener {
        override fun onCustomPublishPreviewInfo(
            publishVideoSource: PublishVideoSource, customPreviewView: DORVAVANView
        ) {
            DebugLog.debug("onCustomPublishPreviewInfo: " + publishVideoSource + ", " + customPreviewView)
            // The custom-source preview is added to the small container while that container is
            // set to GONE.
            handler?.post {
                customPreviewView.setZOrderMediaOverlay(true)
                smallView?.visibility = View.GONE
                smallView?.addView(customPreviewView)
                customPreviewView.setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
                customPreviewView.requestLayout()
            }
        }

        override fun onCustomPublishPreviewFirstFrame(publishVideoSource: PublishVideoSource) {
            DebugLog.debug("onCustomPublishPreviewFirstFrame: $publishVideoSource")
        }

        override fun onCustomPublishPreviewStop(publishVideoSource: PublishVideoSource) {
            DebugLog.debug("onCustomPublishPreviewStop: $publishVideoSource")
        }
    }
    /**
     * Participant whose feeds onPublishNotify and onUnpublishNotify track; both do nothing while
     * it is null.
     */
    private var peerInfo: ParticipantInfo? = null

    /**
     * 邀请回调
     */
    private val inviteListener: InviteListener = object : InviteListener {
        override fun onInviteNotify(inviteInfo: InviteInfo) {
            DebugLog.debug("onInviteNotify: $inviteInfo")
        }

        fun onReplyOfInviteNotify(replyInfo: ReplyOfInviteInfo) {
            DebugLog.debug("onReplyOfInviteNotify: $replyInfo")
        }

        override fun onInviteResponse(invitetaskId: String, code: Int, errorMsg: String) {
            DebugLog.debug(
                "onInviteResponse: inviteTaskId = " + invitetaskId
                    + ", code = " + code + ", msg = " + errorMsg
            )
            // Stored on the current config; dropped when mpaasConfig is null.
            mpaasConfig?.inviteTaskId = invitetaskId
        }

        override fun onReplyResponse(invitetaskId: String, code: Int, errorMsg: String) {
            DebugLog.debug(
                "onReplyResponse: inviteTaskId = " + invitetaskId + ", code = " + code + ", msg = " + errorMsg
            )
        }
    }

    /**
     * 创建房间　
     */
    fun createRoom() {
        // Caller side: creates a type 2 room with defaultRecord off, and the engine's reply
        // arrives in onRoomInfo. As in joinRoom, null config fields become the text "null".
        val createReq = CreateRoomParams()
        createReq.uid = "${AppManager.userId}"
        createReq.bizName = "${mpaasConfig?.bizName}"
        createReq.subBiz = "default"
        createReq.type = 2
        createReq.signature = "${mpaasConfig?.signature}"
        createReq.workspaceId = "default"
        createReq.appId = "${mpaasConfig?.appId}"
        createReq.extraInfo = null
        val extra: JSONObject = JSONObject()
        extra.put("defaultRecord", false)
        createReq.extraInfo = extra
        rtcEngine?.createRoom(createReq)
    }

    /**
     * 主view回调
     */
    interface OnMainViewListener {
        fun onSelfCameraPreview(view: DORVAVANView?)
        fun onRemoteViewStop()
        fun onParticipantsEnterRoom(infos: List<ParticipantInfo>)
        fun onParticipantsLeaveRoom(uidList: List<StreamInfo>)
        fun onRemoteCameraPreview(view: DORVAVANView?)
        /**
         * The implementer must call onResult with true to start the 60-second no-answer timer.
         */
        fun onSelfCreateRoomInfo(info: RoomInfo, onResult:(Boolean)->Unit)
        fun onSelfLeaveRoom()
        fun onError(errorCode: Int)
        fun onTips(content: String)
        fun onStopSound()
        fun onChronometer(time: String)
        fun onSelfEnterRoom()
    }

    /**
     * Only one listener of each kind is held; a new screen replaces the old one, and leaveRoom
     * leaves both listeners in place.
     */
    fun setOnMainViewListener(listener: OnMainViewListener) {
        this.mainViewListener = listener
    }

    /**
     * 副view监听
     */
    interface OnSmallViewListener {
        /**
         * Receives the leave, participant and timer events that go to the main view, for the small
         * window.
         */
        fun onSelfLeaveRoom()
        fun onParticipantsEnterRoom()
        fun onBackToFront()
        fun onParticipantsLeaveRoom(uidList: List<StreamInfo>)
        fun onChronometer(time: String)
    }

    fun setOnSmallViewListener(listener: OnSmallViewListener) {
        this.smallViewListener = listener
    }
}
