/*
 * Owns a single incoming-call banner, a full-width EasyFloat window tagged "float_call", together
 * with its ringtone and two shared flags: isFloatingShow and tagId. tagId holds the message ID of
 * the call on show, or -1 when there is none. show passes the config to
 * CheckToShowFloatCallResult, which builds the banner through showFloatCallWindow. Accepting runs
 * requestSignature and then GetSignatureConfigListener, and refusing reports the call end before
 * calling dismiss. Swiping the banner up hands the call over to CallWindowService.
 */
package com.jalriza.chat.manager

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppContextHolder
import app.api2.ApiClient
import app.util.DebugLog
import app.util.ImageLoader
import app.voice.SoundPoolHelper
import com.jalriza.business.R
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.service.CallWindowService
import com.jalriza.common.data.BackTag
import com.jalriza.common.manager.AppManager
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import kotlinx.coroutines.CoroutineScope

object CommunicateManager {


    /**
     * Set true once the banner is shown and false by dismiss or a swipe up. The reader function
     * below needs its JvmName because this property's getter already takes the JVM name
     * isFloatingShow.
     */
    var isFloatingShow=false

    /**
     * Whether the incoming-call window is showing.
     */
    @JvmName("floatingShown")
    fun isFloatingShow() = isFloatingShow


    private var soundPoolHelp: SoundPoolHelper? = null

    var tagId=-1
    fun dismiss() {
        EasyFloat.dismiss(tag = "float_call")
        soundPoolHelp?.stop()
        isFloatingShow=false
        tagId=-1

    }
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun showFloatCallWindow(userName: String, userAvatar:String, callContent:String, onHangOn: () -> Unit, onHangUp: () -> Unit) {
        val context = AppContextHolder.getApplication()

        // One helper is created lazily and kept, so the stop calls in dismiss and stopSound reach
        // the player that this call started.
        if(soundPoolHelp==null) soundPoolHelp= SoundPoolHelper()
        soundPoolHelp?.play(context, R.raw.y800,-1)

        val view = View.inflate(context, R.layout.snack_voice_call, null)
        val parent=view.findViewById<ConstraintLayout>(R.id.cl_parent)
        val ivAvatar=view.findViewById<ImageView>(R.id.iv_avatar)
        val tvDesc=view.findViewById<TextView>(R.id.tv_desc)
        val ivHangUp=view.findViewById<ImageView>(R.id.iv_hang_up)
        val ivHangOn=view.findViewById<ImageView>(R.id.iv_hang_on)
        ImageLoader.load(context,userAvatar,ivAvatar)
        // For example, callContent "语音通话" shows the user name followed by "邀请您进行语音通话".
        tvDesc.text="$userName"+"邀请您进行"+callContent
        ivHangUp.setOnClickListener {
              onHangUp()
        }
        ivHangOn.setOnClickListener {

            onHangOn()

        }

        //记录按下时的Y坐标
        var startY=0F
        // Detects an upward swipe by comparing the up and down Y positions: a down at 80 and an up
        // at 30 give -50, which moves the call to CallWindowService. Returning true consumes
        // ACTION_DOWN, and without that the listener would never receive ACTION_UP.
        parent.setOnTouchListener { _, event ->
            DebugLog.debug("chuchcuhcu  ${event.action}")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY=event.y
                }

                MotionEvent.ACTION_UP -> {
                    val endY=event.y
                    if (endY-startY<0){
                        //向上移动
                        if(CallWindowService.isRunning){
                            // A running service is asked by local broadcast to show its floating
                            // view. Otherwise the service is started from the current activity,
                            // and when there is no current activity nothing starts but the banner
                            // still closes.
                            LocalBroadcastManager.getInstance(AppContextHolder.getApplication()).sendBroadcast(Intent("action_show_floating"))
                        }else{
                            //没有启动，就启动悬浮窗
                            BackTag.currentActivity?.let { it.startService(Intent(it, CallWindowService::class.java)) }
                        }
                        EasyFloat.dismiss("float_call")
                        isFloatingShow=false
                        tagId=-1
                    }
                }
            }
            true
        }


        // The tag must match the "float_call" used by dismiss. Dragging is off so that vertical
        // swipes reach the touch listener instead of moving the window.
        EasyFloat.with(context).setTag("float_call").setShowPattern(ShowPattern.ALL_TIME).setSidePattern(SidePattern.RESULT_TOP)
            .setBorder(left = 50, right = 50)
            .setGravity(Gravity.END, 0, 10)
            .setDragEnable(false)
            .setMatchParent(true,false)
            .setAnimator(DefaultAnimator())
            .setLayout(view) {

            }
            .registerCallback {
            }.show()

        // Set only after show() has been issued.
        isFloatingShow=true
    }

    /**
     * Silences the ringtone but leaves the banner and both flags as they are.
     */
    fun stopSound(){
        soundPoolHelp?.stop()
    }

    /**
     * Shows the incoming-call window for the call message chat with the signed config: accepting
     * opens the call screen, refusing ends the call.
     */
    fun show(scope: CoroutineScope, chat: MergerChat, config: MpaasConfig) {
        // The same config is both stored by CheckToShowFloatCallResult and used to request a
        // signature when the call is accepted.
        CheckToShowFloatCallResult(chat, scope, config).invoke(config)
    }

    /**
     * Fetches this user's call signature and joins to it the call of config (its room, token, ids
     * and caller): the config this side answers the call with. Null without a call or a signature.
     */
    suspend fun requestSignature(config: MpaasConfig?, isVideoCall: Boolean, sessionID: String, messageID: String, isAutoHangOn: Boolean): MpaasConfig? {
        // A null config returns before any network request is made.
        config ?: return null
        val answer = ApiClient.getRoomApiLazy().getMpaasConfig(mapOf("uid" to AppManager.userId.toString()))
        if (!answer.isSuccess()) return null
        var signed: MpaasConfig? = null
        // The listener runs synchronously and sets signed through its callback; it also closes the
        // banner and copies the room, token and ids from config onto the fetched data.
        StartGetSignatureListener(config, isVideoCall, sessionID, messageID, isAutoHangOn) { signed = it }.invoke(answer.data)
        // Left null when the callback never ran; otherwise the answering side's uid is the current
        // user.
        signed?.uid = AppManager.userId.toString()
        return signed
    }
}
