/*
 * Decides what starting a call from this chat does, reading shared call state from ChatCallManager
 * and CommunicateManager: it reopens the running call screen, starts a new call through
 * getCallSignature, or shows a busy toast.
 */
package com.jalriza.chat.view

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.ToastUtils
import com.jalriza.chat.R
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.manager.ChatCallManager
import com.jalriza.chat.manager.CommunicateManager

/**
 * 发起通话: 悬浮窗未显示且没有其他会话在通话时, 若已在通话中则广播收起悬浮窗并重新拉起
 * CallActivity (fade_in 入场), 否则启动发起呼叫流程 getCallSignature.
 * 其他情况提示正在通话.
 */
class CallStarter(private val activity: ChatActivity, private val chat: MergerChat) :
    () -> Unit {
    override fun invoke() {
        val mpaasConfig = ChatCallManager.get().mpaasConfig
        val sessionId = mpaasConfig?.sessionId
        // Passes when the floating window is hidden and the stored sessionId is null, empty or
        // equal to extraSessionID as a string; e.g. sessionId "42" with extraSessionID 42 passes,
        // "43" does not.
        if (!CommunicateManager.isFloatingShow() && (sessionId.isNullOrEmpty() || activity.extraSessionID.toString() == sessionId)) {//空闲状态或者通话会话是跟当前会话一致的
            if (ChatCallManager.get().isCalling) {
                LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent(
                        "action_dismiss_floating"
                    ))
                //显示出来
                val intent = Intent(activity, CallActivity::class.java)
                intent.putExtra(
                    "Serializable",
                    ChatCallManager.get().mpaasConfig
                )
                intent.putExtra("Int", activity.taskId)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.singleLauncher(intent)
                activity.overridePendingTransition(R.anim.fade_in, 0)
            } else {
                // The flag is true only for chat type 14.
                activity.getCallSignature(chat.type == 14)
            }
        } else {
            ToastUtils.showAppToast("正在通话，无法再次发起")
        }
    }
}
