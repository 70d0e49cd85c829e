/*
 * Wraps one RtcEngine for a chat room: a lazily created singleton sets up the engine, creates or
 * joins rooms from the fields of an MpaasConfig, and relays engine callbacks to at most one
 * OnChatRoomManagerListener and one OnChatRoomListener. initEngine must run first, because every
 * engine call here is null-safe and does nothing while rtcEngine is null. One path through the
 * code: createRoom, then onRoomInfo writes the returned roomId and rtoken into mpaasConfig, then
 * joinRoom reads them, and onEnterRoom reports the result code. Some callbacks are reposted to the
 * handler made in initEngine, while others run directly on whichever thread the engine calls them
 * from.
 */
package com.jalriza.chat.manager

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import app.util4.JsonUtil
import app.call.stats.RealTimeStatisticReport
import app.call.stats.StatisticInfoForDebug
import app.rtc.InviteListener
import app.rtc.MsgListener
import app.rtc.PublishPreviewListener
import app.rtc.RoomEventListener
import app.rtc.RtcEngine
import app.util.DebugLog
import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.dorvavan.client.DORVAVANView
import com.alipay.mobile.dorvavan.constants.PublishAudioSource
import com.alipay.mobile.dorvavan.constants.PublishEventCode
import com.alipay.mobile.dorvavan.constants.PublishVideoSource
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode
import com.alipay.mobile.artvccore.api.enums.APScalingType
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.common.manager.AppManager
import app.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rtc.model.CreateRoomParams
import rtc.model.FeedInfo
import rtc.model.InviteInfo
import rtc.model.JoinRoomParams
import rtc.model.LocalVideoInfo
import rtc.model.Msg4Receive
import rtc.model.Msg4Send
import rtc.model.ParticipantInfo
import rtc.model.PublishConfig
import rtc.model.ReplyOfInviteInfo
import rtc.model.RoomInfo
import rtc.model.SourceConfig
import rtc.model.StreamInfo

/**
 * Its state is plain mutable vars, read and written both by callers and by engine callbacks.
 */
class ChatRoomManager {
    /**
     * Within this class only destroyEngine writes it, resetting it to false.
     */
    var isInRoom: Boolean = false

    /**
     * Stays null until initEngine and is set back to null by destroyEngine; the setter is private,
     * so outside code can only read it.
     */
    var rtcEngine: RtcEngine? = null
        private set

    private var handler: Handler? = null

    companion object {
        /**
         * The getter builds the instance on first read, so the field is never null once it has
         * been read.
         */
        private var instance: ChatRoomManager? = null
            get() {
                if (field == null) {
                    field = ChatRoomManager()
                }
                return field
            }

        /**
         * Synchronized on the companion, so concurrent first calls get one instance; the !! cannot
         * throw because the getter fills the field first.
         */
        @Synchronized
        fun get(): ChatRoomManager {
            return instance!!
        }
    }

    /**
     * Each setter holds a single listener; a later call replaces the earlier one, and nothing in
     * this class clears them.
     */
    fun setOnChatRoomListener(listener: OnChatRoomListener) {
        this.onChatRoomListener = listener
    }

    fun setOnChatRoomManagerListener(listener: OnChatRoomManagerListener){
        this.managerListener = listener
    }

    private var onChatRoomListener: OnChatRoomListener? = null
    private var managerListener: OnChatRoomManagerListener? = null

    interface OnChatRoomListener {
        fun updateChatRoom(isHomeowner: Boolean, roomID: String, users: String)
    }

    /**
     * Only onParticipantsLeave must be implemented; the other callbacks have empty default bodies,
     * so implementers override just what they need.
     */
    interface OnChatRoomManagerListener {
        /**
         * 加入房间后的回调
         */
        fun onEnterRoom(errorCode: Int){

        }

        /**
         * 有人离开
         */
        fun onParticipantsLeave(uidList: List<StreamInfo>)

        /**
         * 房间信息的回调
         */
        fun onRoomInfo(){

        }

        /**
         *销毁页面
         */
        fun onFinish(){

        }

        fun onMsgReceive(msg4Receive: Msg4Receive){

        }

    }

    /**
     * Forwards straight to the OnChatRoomListener; with none set, the call is dropped.
     */
    fun updateChatRoom(
        isHomeowner: Boolean,
        roomID: String,
        users: String
    ) {
        this.onChatRoomListener?.updateChatRoom(
            isHomeowner,
            roomID,
            users
        )
    }

    /**
     * Only destroyEngine resets isHomeowner here; roomID is also written by onEnterRoom and
     * onRoomInfo.
     */
    var isHomeowner: Boolean = false
    var roomID: String = ""
    /**
     * Set by initEngine and changed later: onRoomInfo stores roomId and rtoken in it,
     * onInviteResponse stores inviteTaskId, and joinRoom and createRoom read from it.
     */
    var mpaasConfig: MpaasConfig? = null

    var floatX = 1080f
    var floatY = 250f

    var isInFront: Boolean = false

    /**
     * Feeds are added in onPublishNotify and cleared in onUnpublishNotify only when this is
     * non-null and the uid matches.
     */
    private var peerInfo: ParticipantInfo? = null
    private var eventHandlerThread: HandlerThread? = null
    private var eventHandler: Handler? = null
    /**
     * Kept across initEngine calls; the delayed block in initEngine sets it to microphone audio
     * with no video before passing it to configAutoPublish.
     */
    private var publishConfig = PublishConfig()

    fun initEngine(mpaasConfig: MpaasConfig?) {
        this.mpaasConfig = mpaasConfig
        // Stops any thread left from an earlier initEngine, after its queued messages run, before
        // starting the replacement, so repeated calls do not pile up threads.
        eventHandlerThread?.quitSafely()
        eventHandlerThread = HandlerThread("rtc_engine_event_handler_thread").apply {
            start()
            // This handler is bound to the new thread's looper and is given to the engine together
            // with the room event listener.
            eventHandler = Handler(looper)
        }
        // A no-argument Handler binds to the looper of the thread calling initEngine, which must
        // have one or construction throws; every handler?.post in the listeners runs its block on
        // that thread.
        handler = Handler()

        // The listener objects passed here are property initializers, so they already exist before
        // any method can run.
        rtcEngine = RtcEngine.getInstance(AppContextHolder.getContext())
        rtcEngine?.setRtcListenerAndHandler(engineEventListener, eventHandler)
        rtcEngine?.setInviteListener(inviteListener)
        rtcEngine?.setMsgListener(imListener)
        rtcEngine?.setCustomPublishListener(customPublishListener)
        // A new scope is made on each call and runs on the main thread; auto publish and subscribe
        // are set up at least 200 ms later, so engine calls made right after initEngine run before
        // that setup.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            delay(200L)
            rtcEngine?.setAutoPublishSubscribe(true, true)
            publishConfig.videoSource = PublishVideoSource.VIDEO_SOURCE_NULL
            publishConfig.audioSource = PublishAudioSource.AUDIO_SOURCE_MIC

            rtcEngine?.configAutoPublish(publishConfig)
        }
    }

    /**
     * Clears the engine reference and room fields on the singleton, which is this same instance;
     * the event thread and listeners stay in place until the next initEngine.
     */
    fun destroyEngine() {
        get().rtcEngine = null
        get().isHomeowner = false
        get().roomID = ""
        get().isInRoom = false
    }

    fun joinRoom() {
        try {
            val joinroomParams = JoinRoomParams()
            joinroomParams.uid = AppManager.userId.toString()
            // When mpaasConfig or the field is null, toString on a nullable value gives the text
            // null instead of throwing; roomId and rtoken are passed as they are and may be null.
            joinroomParams.bizName = mpaasConfig?.bizName.toString()
            joinroomParams.subBiz = "default"
            joinroomParams.signature = mpaasConfig?.signature.toString()
            joinroomParams.roomId = mpaasConfig?.roomId
            joinroomParams.rtoken = mpaasConfig?.rtoken
            joinroomParams.envType = 0
            joinroomParams.workspaceId = "default"
            joinroomParams.appId = mpaasConfig?.appId.toString()
            rtcEngine?.joinRoom(joinroomParams)
        } catch (e: Exception) {
            // Exceptions while building or sending the request are logged and not rethrown, so the
            // caller gets no failure signal from this method.
            DebugLog.debug("加入房间报错  ${e.message}")
        }
    }

    fun leaveRoom() {
        rtcEngine?.leaveRoom()
        DebugLog.debug("调用阿里退出房间")
    }

    /**
     * Built from mpaasConfig like joinRoom, but without a room id or token; onRoomInfo is where
     * this class stores the id and token it receives, and any exception here is dropped without
     * logging.
     */
    fun createRoom() {
        try {
            val createRoomParams = CreateRoomParams()
            createRoomParams.uid = AppManager.userId.toString()
            createRoomParams.bizName = mpaasConfig?.bizName.toString()
            createRoomParams.subBiz = "default"
            createRoomParams.type = 2
            createRoomParams.signature = mpaasConfig?.signature.toString()
            createRoomParams.workspaceId = "default"
            createRoomParams.appId = mpaasConfig?.appId.toString()
            createRoomParams.extraInfo = null
            val extraInfo = JSONObject()
            // The extra info sent to the engine is a JSON object with defaultRecord set to false.
            extraInfo["defaultRecord"] = false
            createRoomParams.extraInfo = extraInfo
            rtcEngine?.createRoom(createRoomParams)
        } catch (e: Exception) {

        }
    }

    fun muteAllLocalAudio(muted: Boolean) {
        rtcEngine?.muteAllLocalAudio(muted)
    }

    /**
     * Hands the message to the engine's subscribe method; nothing happens before initEngine or
     * after destroyEngine.
     */
    fun sendMessage(msg4Send: Msg4Send) {
        this.rtcEngine?.subscribe(msg4Send)
    }

    /**
     * Only tells the listener to finish; no engine or room state is touched.
     */
    fun doFinish() {
        managerListener?.onFinish()
    }

    private val customPublishListener = object : PublishPreviewListener {

        override fun onCustomPublishPreviewFirstFrame(
            videoSource: PublishVideoSource,
        ) {
            DebugLog.debug("onCustomPublishPreviewFirstFrame: $videoSource")
        }

        override fun onCustomPublishPreviewInfo(videoSource: PublishVideoSource, view: DORVAVANView) {
            DebugLog.debug("onCustomPublishPreviewInfo: $videoSource, $view")
            // Posted so the view is changed on the thread that ran initEngine: it is drawn as a
            // media overlay, scaled to fill, then laid out again.
            handler?.post {
                view.apply {
                    setZOrderMediaOverlay(true)
                    setAPScalingType(APScalingType.SCALE_ASPECT_FILL)
                    requestLayout()
                }
            }
        }

        override fun onCustomPublishPreviewStop(videoSource: PublishVideoSource) {
            DebugLog.debug("onCustomPublishPreviewStop: $videoSource")
        }
    }


    private val imListener: MsgListener = object : MsgListener {
        override fun onMsgSend(error: Int, errorMessage: String, msgId: Long) {
            DebugLog.debug("onMsgSend, error = $error, errorMessage = $errorMessage, msgId = $msgId")
        }

        override fun onMsgReceive(msg4Receive: Msg4Receive) {
            DebugLog.debug("onMsgReceive, $msg4Receive")
            // Passed on without posting to handler, so the listener runs on whichever thread the
            // engine delivers messages on.
            managerListener?.onMsgReceive(msg4Receive)
        }

    }

    private val inviteListener = object : InviteListener {
        override fun onInviteNotify(inviteInfo: InviteInfo) {
            DebugLog.debug("onInviteNotify: $inviteInfo")
        }

        override fun onInviteResponse(inviteTaskId: String, code: Int, msg: String) {
            DebugLog.debug("onInviteResponse: inviteTaskId = $inviteTaskId, code = $code, msg = $msg")
            // Keeps the latest task id on the config; with a null config it is dropped.
            mpaasConfig?.inviteTaskId = inviteTaskId
        }

        override fun onReplyResponse(inviteTaskId: String, code: Int, msg: String) {
            DebugLog.debug("onReplyResponse: inviteTaskId = $inviteTaskId, code = $code, msg = $msg")
        }

        fun onReplyOfInviteNotify(replyInfo: ReplyOfInviteInfo) {
            DebugLog.debug("onReplyOfInviteNotify: $replyInfo")
        }

    }

    private val engineEventListener: RoomEventListener = object : RoomEventListener {
        override fun onParticipantsEnter(infos: List<ParticipantInfo>) {
            DebugLog.debug("有人进来 ${JsonUtil.toJson(infos)}")
            handler?.post {

            }
        }

        override fun onParticipantsLeave(uidList: List<StreamInfo>) {
            // Reposted to handler, so the listener gets the list on the thread that ran
            // initEngine.
            handler?.post {
                managerListener?.onParticipantsLeave(uidList)
            }

        }

        override fun onEnterRoom(result: Int) {
            DebugLog.debug("onEnterRoom: $result")
            // Runs directly on the engine's callback thread; with a null config or roomId the
            // stored id becomes the text null, and the listener gets the raw result code.
            ChatRoomManager.get().roomID = mpaasConfig?.roomId.toString()
            managerListener?.onEnterRoom(result)
        }

        fun onInviteReply(replyInfo: ReplyOfInviteInfo?) {
        }

        override fun onLeaveRoom(reason: Int) {
            DebugLog.debug("onLeaveRoom: $reason")
        }

        override fun onPublishNotify(info: FeedInfo) {
            DebugLog.debug("onPublishNotify, $info")
            handler?.post {
                // Posted, so the check and the add run on the handler's thread; a feed is kept
                // only for the tracked peer.
                if (peerInfo != null) {
                    if (peerInfo!!.uid == info.uid) {
                        peerInfo!!.feeds.add(info)
                    }
                }
            }
        }

        override fun onUnpublishNotify(info: FeedInfo) {
            DebugLog.debug("onUnpublishNotify: $info")
            // Unlike onPublishNotify, this runs without posting and clears every feed of the peer,
            // not only the one named in info.
            if (peerInfo != null && info.uid == peerInfo!!.uid) {
                peerInfo!!.feeds.clear()
            }
        }

        override fun onSubscribeNotify(publisherInfo: FeedInfo, subscribeInfo: String) {
            DebugLog.debug("onSubscribeNotify: publisherInfo = $publisherInfo, subscriberInfo = $subscribeInfo")
        }

        override fun onUnsubscribeNotify(publisherInfo: FeedInfo, subscribeInfo: String) {
            DebugLog.debug("onUnubscribeNotify: publisherInfo = $publisherInfo, subscriberInfo = $subscribeInfo")
        }

        override fun onPublishEvent(
            config: PublishConfig,
            eventCode: PublishEventCode,
            eventDetail: String,
            feedInfo: FeedInfo
        ) {
            DebugLog.debug("onPublishEvent: $config, code = $eventCode, detail = $eventDetail, feedInfo = $feedInfo")
            when (eventCode) {
                PublishEventCode.PUBLISH_START -> {
                }
                PublishEventCode.PUBLISH_SUCCESS -> {
                } // 发流成功
                PublishEventCode.PUBLISH_FAIL -> {
                } // 发流失败

                else -> {}
            }
        }

        override fun onUnpublishEvent(
            config: SourceConfig,
            eventCode: PublishEventCode,
            eventDetail: String,
        ) {
            DebugLog.debug("onUnpublishEvent: $config, code = $eventCode, detail = $eventDetail")
        }

        override fun onSubscribeEvent(
            publisherInfo: FeedInfo,
            eventCode: SubscribeEventCode,
            eventDetail: String,
            _view: DORVAVANView
        ) {
            DebugLog.debug("onSubscribeEvent: $publisherInfo, code = $eventCode, detail = $eventDetail, view = $_view")
            when (eventCode) {
                SubscribeEventCode.SUBSCRIBE_START -> {

                }
                SubscribeEventCode.SUBSCRIBE_FAIL -> {

                }

                SubscribeEventCode.SUBSCRIBE_SUCCESS -> {
                }
                SubscribeEventCode.SUBSCRIBE_DISCONNECT -> {

                }
                SubscribeEventCode.UNSUBSCRIBE_SUCCESS -> {

                }
                SubscribeEventCode.UNSUBSCRIBE_FAIL -> {

                }

                else -> {}
            }
        }

        override fun onUnsubscribeEvent(
            publisherInfo: FeedInfo,
            eventCode: SubscribeEventCode,
            eventDetail: String,
        ) {
            DebugLog.debug("onUnsubscribeEvent: $publisherInfo, code = $eventCode, detail = $eventDetail")
        }

        override fun onCameraPreviewInfo(view: DORVAVANView) {
            DebugLog.debug("onCameraPreviewInfo: $view")        }

        override fun onCommonEvent(code: Int, message: String, bundle: Bundle?) {
            DebugLog.debug("onCommonEvent: eventCode = $code, eventMessage = $message, extra = $bundle")
        }

        override fun onError(errorCode: Int, errorMessage: String, extra: Bundle?) {
            DebugLog.debug("onError, errorCode = $errorCode, errorMessage = $errorMessage, extra = $extra")
        }

        override fun onStatisticDebugInfo(infoForDebug: StatisticInfoForDebug, feedInfo: FeedInfo) {
        }

        override fun onRealTimeStatisticInfo(report: RealTimeStatisticReport, feedInfo: FeedInfo) {

        }


        override fun onRoomInfo(info: RoomInfo) {
            // The whole update runs on the handler's thread: the id and token go into mpaasConfig
            // for a later joinRoom, and roomID mirrors the id.
            handler?.post {
                DebugLog.debug("onRoomInfo: ${JsonUtil.toJson(info)}")
                mpaasConfig?.roomId = info.roomId
                mpaasConfig?.rtoken = info.rtoken
                ChatRoomManager.get().roomID = info.roomId
                // The comparison is false when mpaasConfig is null, so local video is muted only
                // when a config is present and says it is not a video call.
                if (mpaasConfig?.isVideoCall == false){
                    rtcEngine?.muteLocalVideo(LocalVideoInfo(),true)
                }
                // Called after the config is updated, so the listener can read the new id and
                // token.
                managerListener?.onRoomInfo()
            }
        }

        override fun onRecordInfo(recordInfo: String) {
            DebugLog.debug("onRecordInfo: $recordInfo")
        }

        fun onSnapShotComplete(image: Bitmap, feedInfo: FeedInfo) {
            DebugLog.debug("onSnapShotComplete: image = $image, feedInfo = $feedInfo")
        }

        override fun onCurrentAudioPlayoutMode(mode: Int) {
            DebugLog.debug("onCurrentAudioPlayoutMode, mode = $mode")
        }

        override fun onBandwidthImportanceChangeNotify(
            isLow: Boolean,
            currentBandwidth: Double,
            feedInfo: FeedInfo
        ) {
            DebugLog.debug("onBandwidthImportanceChangeNotify: isLow = $isLow, currentBandwidth = $currentBandwidth, feedInfo = $feedInfo")
        }

        override fun onCurrentNetworkType(type: Int) {
            DebugLog.debug("onCurrentNetworkType, type = $type")
        }

        override fun onCameraPreviewFirstFrame() {
            DebugLog.debug("onCameraPreviewFirstFrame: ")        }

        override fun onCameraPreviewStop() {
            DebugLog.debug("onCameraPreviewStop: ")
        }

        override fun onRemoteViewFirstFrame(info: FeedInfo, _view: DORVAVANView) {
            DebugLog.debug("onRemoteViewFirstFrame: $info")
        }

        override fun onRemoteViewStop(feedInfo: FeedInfo, view: DORVAVANView) {
            DebugLog.debug("onRemoteViewStop: feedInfo = $feedInfo")
        }
    }


}
