package com.jalriza.chat.manager

import app.call.session.SessionUtil
import com.jalriza.chat.data.MpaasConfig
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.util.CallState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback given the final config. It shows the incoming-call window for mergerChat and keeps the
 * constructor config for accepting or refusing.
 */
internal class CheckToShowFloatCallResult(private val mergerChat: MergerChat, private val scope: CoroutineScope, private val config:MpaasConfig) : (MpaasConfig) -> Unit {
    override fun invoke(finalConfig: MpaasConfig) {
        ChatCallManager.get().mpaasConfig = finalConfig

        // 13: 语音通话, 14: 视频通话
        CommunicateManager.showFloatCallWindow(mergerChat.userName, mergerChat.avatar,
            if (mergerChat.type == 13) "语音通话" else "视频通话",
            onHangOn = {
                // accepting: this side's signature joined to the call, then the call screen
                val sessionID = mergerChat.sessionID.toString()
                val messageID = mergerChat.messageID.toString()
                // the banner outlives the polling pass whose scope showed it (ended by the time of the tap)
                CoroutineScope(Dispatchers.Main).launch {
                    CommunicateManager.requestSignature(config, mergerChat.type == 14, sessionID, messageID, true)
                        ?.let(GetSignatureConfigListener(config, mergerChat.type == 14, sessionID, messageID, true))
                }
            },
            onHangUp = {
                SessionUtil.reportCallEnd(config, 0L, CallState.REFUSE) {
                    CommunicateManager.dismiss()
                }
            })

        // Records which message the window belongs to; dismiss resets it to -1.
        CommunicateManager.tagId=mergerChat.messageID
    }

}
