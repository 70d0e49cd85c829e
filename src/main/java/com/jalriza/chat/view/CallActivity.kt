/*
 * Runs the voice or video call screen. It takes the call settings from ChatCallManager and asks
 * for microphone, camera, phone-state and nearby-device permissions one at a time. Only after all
 * four are granted does it give the two video containers to the call engine in initCall. From then
 * on the engine drives the screen through OnMainViewListener callbacks, which update status text,
 * start or stop the ringing sound, record the first remote participant and close the screen when
 * either side leaves. sendCallMsg posts and stores the invitation, endCall reports the outcome,
 * and mpaasConfig is the state that every step reads and fills in.
 */
package com.jalriza.chat.view

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alipay.mobile.dorvavan.client.DORVAVANView
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.jalriza.business.dialog.PermissionDialog
import com.jalriza.business.dialog.RemindDialog
import com.jalriza.business.ext.showRemindDialog
import com.jalriza.business.util.SnackBarUtil
import com.jalriza.chat.R
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.MsgHelp
import com.jalriza.chat.service.CallWindowService
import com.jalriza.chat.util.CallState
import com.jalriza.chat.viewmodel.ChatViewModel
import com.jalriza.common.manager.AppManager
import dagger.hilt.android.AndroidEntryPoint
import app.util4.JsonUtil
import app.call.session.CallTimer
import app.call.session.SessionUtil
import app.chat.binding.ActivityCallBinding
import app.util.DebugLog
import app.util.ImageLoader
import app.util.ToastUtils
import app.voice.SoundPoolHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionHelper
import rtc.model.ParticipantInfo
import rtc.model.RoomInfo
import rtc.model.StreamInfo

/**
 * The Hilt entry point and the Hilt_CallActivity base class let the viewModels delegate below
 * obtain a Hilt-provided ChatViewModel.
 */
@AndroidEntryPoint
class CallActivity : Hilt_CallActivity() {
    /**
     * Only sendCallMsg uses it, to post the invitation message.
     */
    private val viewModel by viewModels<ChatViewModel>()
    private lateinit var binding: ActivityCallBinding

    private var videoPipTips: TextView? = null

    /**
     * Copied from mpaasConfig in onCreate and true when no config is present. It picks which views
     * are shown, whether local video is muted, and which map key carries the invitation JSON.
     */
    var videoCall: Boolean = false
    /**
     * When false, the ringtone plays as the screen opens, mic and speaker choices are applied on
     * entering the room, and an unconnected hang-up is reported as REFUSE instead of CANCEL.
     */
    private var isCall: Boolean = false
    /**
     * Set once a participant enters. endCall uses it to choose FINISH and to report a non-zero
     * duration.
     */
    private var isConnect = false

    /**
     * Holds the overlay-permission dialog so onResume can dismiss it after the user returns from
     * settings.
     */
    private var remindDialog: RemindDialog? = null

    /**
     * Taken from ChatCallManager in onCreate and then filled in as the call proceeds with roomId,
     * rtoken, uid, category and messageId. onSelfLeaveRoom sets it to null.
     */
    var mpaasConfig: MpaasConfig? = null
    private var mtaskId = 0

    /**
     * These three flags drive the button selection state, which is inverted for two of them: ivMic
     * is selected when muted, while ivVoice and ivCamera are selected when off.
     */
    private var micMuted = false
    private var isVoiceOn = false
    private var isCameraOn = false

    private var mainView: FrameLayout? = null
    private var smallViewRight: FrameLayout? = null

    /**
     * onUserLeaveHint clears it so the next onResume snaps the call view back to full size instead
     * of animating. onResume then sets it to true again.
     */
    private var isNeedAnimator = true
    /**
     * Holds the first participant seen. It is cleared when a leaving stream's name equals its uid.
     */
    private var peerInfo: ParticipantInfo? = null


    private var permissionLauncher: ActivityResultLauncher<*>? = null


    /**
     * Created lazily. The sound plays on an incoming screen and after the invitation is sent,
     * stops when anyone enters or the screen is destroyed, and pauses and resumes with the
     * activity.
     */
    private val soundPoolHelp by lazy { SoundPoolHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen fades in, and passing 0 gives the previous screen no exit animation.
        overridePendingTransition(R.anim.fade_in, 0)
        ImmersionBar.with(this).transparentStatusBar().init()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call)

        val intent = getIntent()
        if (intent != null) {
            // The config comes from the manager singleton, not from the intent, though it is read
            // only when an intent is present.
            mpaasConfig = ChatCallManager.get().mpaasConfig
            mtaskId = intent.getIntExtra("Int", 0)
        }
        // Example: with no config, videoCall is true and isCall is false, so the screen behaves as
        // an incoming video call.
        this.videoCall = mpaasConfig?.isVideoCall ?: true
        this.isCall = mpaasConfig?.isCall ?: false


        smallViewRight = binding.flRemoteVideo
        mainView = binding.flLocalVideo


        // ivMic toggles the microphone, ivVoice toggles the speaker, and ivCamera toggles the
        // local video.
        binding.ivMic.setOnClickListener { view -> muteMicPermission() }
        binding.ivVoice.setOnClickListener { view -> voicePermission() }
        binding.ivCamera.setOnClickListener { view -> cameraOnPermission() }
        binding.ivSwitch.setOnClickListener { view ->  ChatCallManager.get().switchCamera() }
        binding.ivHangUp.setOnClickListener { view ->
            endCall()
        }
        // Tapping ivSpeaker joins the room instead of changing audio output. onSelfEnterRoom then
        // hides llBottomLeft.
        binding.ivSpeaker.setOnClickListener{
            ChatCallManager.get().joinRoom()
        }

        // 悬浮球
        binding.ivAvatar.setOnClickListener { view ->
            moveCallToBack()
        }


        // A voice call has no video, so the peer's avatar and name from the config fill the
        // screen.
        if (!videoCall) {
            val userAvatar= mpaasConfig?.userAvatar
            ImageLoader.loadImageCropped(this,userAvatar,binding.ivMute)
            binding.tvName.text=mpaasConfig?.userName
        }

        // Comparing with == false means a null config never rings. The ringtone plays only on the
        // receiving side and only when the call is not auto-answered.
        if (!isCall && mpaasConfig?.isAutoHangOn == false) {
            // 播放来电音乐
            soundPoolHelp.play(this, com.jalriza.business.R.raw.y800,-1)
        }
        // Example for an outgoing voice call: clUserInfo and statusBar are visible, llTop and
        // llGift are hidden, and llBottomLeft is hidden because isCall is true.
        binding.clUserInfo.visibility = if (videoCall) View.GONE else View.VISIBLE
        binding.statusBar.visibility=if (videoCall) View.GONE else View.VISIBLE
        binding.llTop.visibility=if (videoCall) View.VISIBLE else View.GONE
        binding.llGift.visibility=if (videoCall) View.VISIBLE else View.GONE
        binding.llBottomLeft.visibility=if (isCall) View.GONE else View.VISIBLE
        openPermission()
    }

    /**
     * Requests only the first missing permission, in a fixed order: microphone, camera, phone
     * state, nearby devices. A grant re-enters this method so the chain moves to the next one. A
     * denial shows PermissionDialog, whose confirm closes the screen. Each pass also recomputes
     * the flags and button states, and initCall runs only when nothing is missing.
     */
    fun openPermission() {
        // Both flags come from RECORD_AUDIO. Without that permission the mic starts muted and the
        // speaker starts off.
        micMuted =
            !PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)
        isVoiceOn = PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)
        isCameraOn = PermissionHelper.isGranted(this, Manifest.permission.CAMERA)
        binding.ivMic.isSelected=micMuted
        binding.ivVoice.isSelected=!isVoiceOn
        binding.ivCamera.isSelected=!isCameraOn




        //麦克风权限
        if (!PermissionHelper.isGranted(this, Manifest.permission.RECORD_AUDIO)) {
            // The snackbar explains the purpose while the system prompt is open. It is dismissed
            // on grant or when the denial dialog is confirmed.
            val snackbar = SnackBarUtil.show(
                this, binding.root, "麦克风权限使用说明：", "用于打开麦克风"
            )
            PermissionHelper.request(
                this,
                Manifest.permission.RECORD_AUDIO,
                {
                    snackbar?.dismiss()
                    // Calling itself again refreshes the flags and moves on to the next
                    // permission.
                    openPermission()
                }) { isNever ->
                val bundle = Bundle()
                bundle.putString("title", "麦克风权限未开启")
                bundle.putString("content", "无法录制声音，前往「设置>畅聊」中打开麦克风权限。")
                bundle.putString("type", "RECORD_AUDIO")
                PermissionDialog.show(supportFragmentManager, bundle, object : PermissionDialog.OnListener {
                        override fun onDefine() {
                            snackbar?.dismiss()
                            // The screen closes with finish() alone, because initCall has not yet
                            // run for this screen.
                            finish()
                        }
                    })
            }
        } else if (!PermissionHelper.isGranted(this, Manifest.permission.CAMERA)) {
            //相机权限
            val snackbar = SnackBarUtil.show(
                this, binding.root, "摄像头权限使用说明：", "用于打开相机"
            )
            PermissionHelper.request(
                this,
                Manifest.permission.CAMERA,
                {
                    snackbar?.dismiss()
                    openPermission()
                }) { isNever ->
                val bundle = Bundle()
                bundle.putString("title", "相机权限未开启")
                bundle.putString("content", "无法打开摄像头，前往「设置>畅聊」中打开摄像头权限。")
                PermissionDialog.show(supportFragmentManager, bundle, object : PermissionDialog.OnListener {
                        override fun onDefine() {
                            snackbar?.dismiss()
                            finish()
                        }
                    })
            }
        } else if (!PermissionHelper.isGranted(this, Manifest.permission.READ_PHONE_STATE)) {
            val snackbar = SnackBarUtil.show(
                this, binding.root, "读取通话状态和移动网络信息权限使用说明：", "用于获取手机状态和身份"
            )
            PermissionHelper.request(
                this,
                Manifest.permission.READ_PHONE_STATE,
                {
                    snackbar?.dismiss()
                    openPermission()
                }) { isNever ->
                val bundle = Bundle()
                bundle.putString("title", "读取通话状态和移动网络信息权限未开启")
                bundle.putString("content", "无法获取通话状态信息，前往「设置>畅聊」中打开读取通话状态和移动网络信息权限。")
                PermissionDialog.show(supportFragmentManager, bundle, object : PermissionDialog.OnListener {
                        override fun onDefine() {
                            snackbar?.dismiss()
                            finish()
                        }
                    })
            }
        } else if (!PermissionHelper.isGranted(this, Manifest.permission.BLUETOOTH_CONNECT)) {
            val snackbar = SnackBarUtil.show(
                this, binding.root, "附近的设备权限使用说明：", "用于与其他设备建立连接"
            )
            PermissionHelper.request(
                this,
                Manifest.permission.BLUETOOTH_CONNECT,
                {
                    snackbar?.dismiss()
                    openPermission()
                }) { isNever ->
                val bundle = Bundle()
                bundle.putString("title", "附近的设备权限未开启")
                bundle.putString("content", "无法与其他设备建立连接，前往「设置>畅聊」中打开附近的设备权限。")
                PermissionDialog.show(supportFragmentManager, bundle, object : PermissionDialog.OnListener {
                        override fun onDefine() {
                            snackbar?.dismiss()
                            finish()
                        }
                    })
            }
        } else {
            initCall()
        }
    }


    /**
     * Gives the engine the config and both video containers, then registers the listener that
     * turns engine events into screen changes.
     */
    private fun initCall() {
        ChatCallManager.get().run {
            initRtcEngine(this@CallActivity.mpaasConfig,binding.flLocalVideo,binding.flRemoteVideo)
            setOnMainViewListener(object: ChatCallManager.OnMainViewListener{
                override fun onSelfCameraPreview(view: DORVAVANView?) {
                }

                override fun onRemoteCameraPreview(view: DORVAVANView?) {
                }

                // Shows the local placeholder when the remote view stops.
                override fun onRemoteViewStop() {
                    binding.ivLocalPlaceholder.visibility = View.VISIBLE
                }

                // Marks the call as connected for endCall and stops the ringing. It records a
                // participant only while none is held, so later arrivals never replace the first
                // peer.
                override fun onParticipantsEnterRoom(infos: List<ParticipantInfo>) {
                    isConnect = true
                    soundPoolHelp.stop()
                    // 只记录第一位成员
                    infos.firstOrNull()?.let {
                        DebugLog.debug("onParticipantsEnter: $it")
                        if (peerInfo == null) {
                            peerInfo = it
                        }
                    }
                    binding.ivLocalPlaceholder.visibility = View.GONE
                    binding.tvStatus.text=""
                    videoPipTips?.text = ""
                }

                // Clears peerInfo for any leaving stream whose name matches. Only a list of
                // exactly one stream shows the hang-up status and leaves: a single departure
                // closes the screen, while a list of two does not.
                override fun onParticipantsLeaveRoom(uidList: List<StreamInfo>) {
                    uidList.forEach {
                        DebugLog.debug("onParticipantsLeave, ${it.name}, exitType = ${it.count}")
                        if (peerInfo?.uid == it.name)  {
                            peerInfo = null
                        }
                    }
                    // 对方离开房间
                    if (uidList.size == 1) {
                        DebugLog.debug("退出 用户ID:${uidList[0].name}")
                        binding.tvStatus.text="对方已挂断"
                        // The coroutine runs in lifecycleScope, so the delayed leaveRoom is
                        // cancelled if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(200L)
                            this@CallActivity.leaveRoom()
                        }
                    }
                }

                override fun onTips(content: String) {
                    // Unlike the other callbacks, this one posts to the main thread, so the text
                    // update lands there whichever thread calls onTips.
                    runOnUiThread {
                        binding.tvStatus.text=content
                    }
                }

                override fun onError(errorCode: Int) {
                    ToastUtils.showAppToast("发起${if(videoCall)"视频通话" else "语音通话"} 失败,ErrorCode=$errorCode")
                }

                override fun onStopSound() {
                    soundPoolHelp.stop()
                }

                // Stores the room id and token in the config before sendCallMsg serialises it. The
                // ringing starts once sendCallMsg calls back, and the send result is passed on to
                // the engine's callback.
                override fun onSelfCreateRoomInfo(roomInfo: RoomInfo,callback: (Boolean) -> Unit) {
                    mpaasConfig?.roomId = roomInfo.roomId
                    mpaasConfig?.rtoken = roomInfo.rtoken
                    if (!videoCall) {
                        ChatCallManager.get().muteLocalVideo(true)
                    }
                    sendCallMsg(  callback={
                        isSuccess -> soundPoolHelp.play(this@CallActivity, com.jalriza.business.R.raw.y800,-1)
                        callback(isSuccess)
                    })
                }

                override fun onSelfEnterRoom() {
                    soundPoolHelp.stop()
                    binding.llBottomLeft.visibility=View.GONE
                    if (!videoCall) {
                        ChatCallManager.get().muteLocalVideo(true)
                    }
                    // Applies on the receiving side the mic and speaker choices made before
                    // joining.
                    if (!isCall) {
                        ChatCallManager.get().muteAllLocalAudio(micMuted)
                        ChatCallManager.get().enableSpeaker(isVoiceOn)
                    }
                }

                override fun onSelfLeaveRoom() {
                    // With the config set to null, a later endCall finds no messageId and returns
                    // at once.
                    this@CallActivity.mpaasConfig=null
                    this@CallActivity.leaveRoom()
                }

                override fun onChronometer(timer: String) {
                    binding.tvTime.text = timer
                }

            })
        }



        // An auto-answered call hides the answer controls straight away.
        if (mpaasConfig?.isAutoHangOn==true){
            binding.llBottomLeft.visibility=View.GONE
        }
    }

     /**
      * Tells the engine to leave, passes result code 103 to the caller, and closes the screen. The
      * disconnect path, the sendCallMsg failure and non-friend paths, and the success path of
      * endCall all end here.
      */
     fun leaveRoom(){
        DebugLog.debug("退出通话界面")
        ChatCallManager.get()?.leaveRoom()
        setResult(103)
        finish()
    }

    /**
     * Does nothing when the overlay permission is missing, apart from the reminder dialog.
     * Otherwise it shows the floating window, through a broadcast if the service is already
     * running or by starting it if not. It then shrinks and fades clVideo toward the floating
     * point over 200 ms and moves the task to the back after 180 ms, near the end of the
     * animation.
     */
    private fun moveCallToBack() {
        if (canDrawOverlays()) {
            if (CallWindowService.isRunning) {
                LocalBroadcastManager.getInstance(this@CallActivity)
                    .sendBroadcast(Intent("action_show_floating"))
            } else {
                startService(Intent(this, CallWindowService::class.java))
            }
            lifecycleScope.launch() {
                delay(180L)
                moveTaskToBack(true)
            }
            val animator = AnimatorSet()
            // The pivot is the floating window position from ChatCallManager, so the view
            // collapses toward it.
            binding.clVideo.pivotX = ChatCallManager.get().floatX
            binding.clVideo.pivotY = ChatCallManager.get().floatY

            val scaleX =
                ObjectAnimator.ofFloat(binding.clVideo, "scaleX", 1f, 0f).setDuration(200L)
            val scaleY =
                ObjectAnimator.ofFloat(binding.clVideo, "scaleY", 1f, 0f).setDuration(200L)
            val alpha =
                ObjectAnimator.ofFloat(binding.clVideo, "alpha", 1f, 0f).setDuration(180L)
            animator.playTogether(scaleX, scaleY, alpha)
            animator.start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        DebugLog.debug("onActivityResult: requestCode = $requestCode, resultCode = $resultCode, data = $data")
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the engine when one exists.
        val rtcEngine = ChatCallManager.get()?.rtcEngine
        if (rtcEngine != null) {
            rtcEngine.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onDestroy() {
        DebugLog.debug("onDestroy: ")
        super.onDestroy()
        soundPoolHelp.stop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key-down event matched here is consumed by returning false without calling super.
        // Every other key event gets the default handling.
        if (keyCode == 4 && event.action == 0) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        soundPoolHelp.pause()
    }

    /**
     * On return, this dismisses any overlay reminder and hides the floating window. While a call
     * is active, it reattaches the video renderers and restores clVideo.
     */
    override fun onResume() {
        DebugLog.debug("onResume: ")
        super.onResume()
        soundPoolHelp.resume()
        if (remindDialog != null) {
            remindDialog!!.dismiss()
        }
        LocalBroadcastManager.getInstance(this@CallActivity)
            .sendBroadcast(Intent("action_dismiss_floating"))
        if (ChatCallManager.get().isCalling) {
            if (videoCall) {
                ChatCallManager.get().resetRenderView(binding.flLocalVideo, binding.flRemoteVideo)
            }
            // The view grows back from the floating point only if moveCallToBack left it at scale
            // 0 and the animation is still wanted. Otherwise scale and alpha snap back to 1.
            if (binding.clVideo.scaleX == 0f && binding.clVideo.scaleY == 0f && isNeedAnimator) {
                binding.clVideo.pivotX = ChatCallManager.get().floatX
                binding.clVideo.pivotY = ChatCallManager.get().floatY
                val animator = AnimatorSet()
                val scaleX =
                    ObjectAnimator.ofFloat(binding.clVideo,"scaleX", 0f, 1f).setDuration(250L)
                val scaleY =
                    ObjectAnimator.ofFloat(binding.clVideo, "scaleY", 0f, 1f).setDuration(250L)
                val alpha =
                    ObjectAnimator.ofFloat(binding.clVideo, "alpha", 0f, 1f).setDuration(200L)
                animator.playTogether(scaleX, scaleY, alpha)
                animator.start()
            } else {
                binding.clVideo.scaleX = 1f
                binding.clVideo.scaleY = 1f
                binding.clVideo.alpha = 1f
            }
            isNeedAnimator = true
        }
    }

    /**
     * When the user leaves the app during a call, the call is minimised, and the next onResume
     * skips the grow animation.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (ChatCallManager.get().isCalling) {
            moveCallToBack()
            isNeedAnimator = false
        }
    }

    /**
     * 发送邀请
     */
    private fun sendCallMsg(callback:(Boolean)->Unit) {
        // news_id takes the session id as text, which becomes the string "null" when the config or
        // its id is missing. The whole config goes in as JSON under video_call or voice_call.
        val hashMap: MutableMap<String, String> = mutableMapOf("news_id" to mpaasConfig?.sessionId.toString())

        mpaasConfig?.uid = AppManager.userId.toString()
        mpaasConfig?.category = "1"

        if (videoCall) {
            hashMap["video_call"] = JsonUtil.toJson(mpaasConfig)
        } else {
            hashMap["voice_call"] = JsonUtil.toJson(mpaasConfig)
        }

        // On a non-friend result with no message id, this shows a dialog that leaves the room and
        // never invokes callback. Otherwise it keeps the message id, marks the message as sent by
        // self, stores it locally, and reports true.
        viewModel.sendMsg(true, hashMap, {
            if (it.isFriend == 0 && it.messageID <= 0) {
                showRemindDialog(
                    "通话失败",
                    "对方没有加你为好友，不能${if (videoCall) "视频" else "语音"}通话",
                    "我知道了",
                    isShowCancel = false,
                    onDefine = {
                        leaveRoom()
                    })
            } else{

                mpaasConfig?.messageId = it.messageID.toString()
                it.sendState = 1
                it.self = 1 //自己发送的消息
                try {
                    val time = it.time
                    val lastMsg = ChatDBManager.get().getLastMergerChat(mpaasConfig?.sessionId?.toLong()!!, true)
                    if (lastMsg != null) {
                        // Ten minutes is 600000 ms. Example: a message 5 minutes after the last
                        // one gets showTime 0, so no time is shown, while one 12 minutes later
                        // gets its own time. With no last message, showTime is left unchanged.
                        if (time - lastMsg.time < 10 * 60 * 1000) {
                            it.showTime = 0
                        } else {
                            it.showTime = time
                        }
                    }
                } catch (e: java.lang.Exception) {
                }
                ChatDBManager.get()
                    .insertMergerChat(it,true)
                callback.invoke(true)
            }

        }, {
            // On failure, this reports false, shows the error message, and leaves the room.
            callback.invoke(false)
            ToastUtils.showAppToast((it as? Throwable)?.message ?: it.toString())
            leaveRoom()
        })

    }

     fun endCall(){
        // Returns without reporting or leaving when no invitation id was stored.
        if (mpaasConfig?.messageId.isNullOrEmpty()) return
        // CallTimer.elapsed is in milliseconds and is reported in seconds. Example: 65400 ms
        // becomes 65.
        val duration = if (isConnect) CallTimer.elapsed else 0L
        // Example: connected gives FINISH. Not connected on the receiving side gives REFUSE. Not
        // connected on the calling side gives CANCEL.
        val state = if (isConnect) CallState.FINISH else if (!isCall) CallState.REFUSE else CallState.CANCEL

        SessionUtil.reportCallEnd(
            mpaasConfig,
            duration / 1000,
            state,
            onSucc = {
                if (state == CallState.CANCEL) {
                    // For a cancelled call, the stored invitation still in the WAIT state is
                    // switched to CANCEL, its unread count is cleared, and it is re-sent through
                    // MsgHelp. leaveRoom runs only after the report succeeds.
                    val mergerChat =
                        ChatDBManager.get().getMergerChatByMsgId(mpaasConfig!!.sessionId!!.toLong(),mpaasConfig!!.messageId!!.toInt(),true)
                    if (mergerChat != null) {
                        val callMessage = mergerChat.callInfo
                        DebugLog.debug("state  ${callMessage?.state}")
                        if (callMessage?.state == CallState.WAIT.value) {
                            callMessage.state = CallState.CANCEL.value
                            mergerChat.unReadCount = 0
                            if (videoCall) {
                                mergerChat.videoCall = JsonUtil.toJson(callMessage)
                            } else {
                                mergerChat.voiceCall = JsonUtil.toJson(callMessage)
                            }
                            MsgHelp.setMsg(Gson().toJson(mergerChat))
                        }
                    }
                }
                leaveRoom()
            })

    }


    /**
     * 点击关闭摄像头权限
     */
    private fun cameraOnPermission() {
        // Toggles local video. The placeholder change goes to the remote placeholder if
        // flRemoteVideo has child views, otherwise to the local placeholder if flLocalVideo has
        // any, and to neither when both are empty.
        isCameraOn = !isCameraOn
        binding.ivCamera.isSelected = !isCameraOn
        ChatCallManager.get().muteLocalVideo(!isCameraOn)

        val remoteVideoViewCount = binding.flRemoteVideo.childCount

        if (remoteVideoViewCount > 0) {
            binding.ivRemotePlaceholder.visibility =  if (isCameraOn) View.GONE else View.VISIBLE
        } else {
            val localVideoViewCount = binding.flLocalVideo.childCount
            if (localVideoViewCount > 0) {
                binding.ivLocalPlaceholder.visibility =  if (isCameraOn) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 点击关闭麦克风权限
     */
    private fun muteMicPermission() {
        // Each tap flips the mute state and keeps the button and the engine in step.
        micMuted = !micMuted;
        binding.ivMic.isSelected=micMuted
        ChatCallManager.get().muteAllLocalAudio(micMuted)

    }

    /**
     * 点击关闭扬声器权限
     */
    private fun voicePermission() {
        // Each tap flips the speaker and keeps the button selection and the engine in step.
        isVoiceOn = !isVoiceOn
        binding.ivVoice.isSelected=!isVoiceOn
        ChatCallManager.get().enableSpeaker(isVoiceOn)
    }

    /**
     * Returns true when overlays are allowed. Otherwise it returns false and keeps a reminder
     * dialog whose button opens this app's overlay settings page, so onResume can dismiss it
     * afterwards.
     */
    private fun canDrawOverlays(): Boolean {
        return if (!Settings.canDrawOverlays(this)) {
            remindDialog = showRemindDialog(
                "浮窗权限未获取",
                "你的手机没有授权畅聊获得浮窗权限，${if (mpaasConfig?.isVideoCall == true) "视频" else "语音"}通话最小化不能正常使用"
                , "去设置",
                onDefine = {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
                    )
                    startActivity(intent)
                }
            )
            false
        } else true
    }

    companion object {
        private const val REQUEST_CODE = 1024
        private const val TAG = "CallActivity"
    }
}
