/*
 * Reacts to headset plug broadcasts by storing a playback route in PlayerModeManager and applying
 * it at once.
 */
package com.galrira.chatinput.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HeadsetPlugReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_HEADSET_PLUG -> {
                // A missing state extra reads as 0, so it is handled like an unplug; values other
                // than 0 or 1 change nothing.
                val state = intent.getIntExtra("state", 0)
                when (state) {
                    // On unplug, the saved speaker preference picks between speaker and earpiece.
                    0 -> {
                        // 耳机拔出
                        PlayerModeManager.setPlayMode(
                            if (PlayerModeManager.isSpeakerPreferred()) PlayerModeManager.PlayMode.Speaker else PlayerModeManager.PlayMode.Receiver
                        )
                        // Does nothing if PlayerModeManager.context has not been assigned yet.
                        PlayerModeManager.refreshPlayMode(PlayerModeManager)
                    }

                    1 -> {
                        // 耳机插入
                        PlayerModeManager.setPlayMode(PlayerModeManager.PlayMode.Headset)
                        PlayerModeManager.refreshPlayMode(PlayerModeManager)
                    }
                }
            }
        }
    }
}
