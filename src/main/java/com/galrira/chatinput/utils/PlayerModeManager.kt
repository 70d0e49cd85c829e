/*
 * Holds one process-wide audio route and applies it to the system AudioManager. Callers assign
 * context, then call setPlayMode and refreshPlayMode. Until context is set, refreshing is skipped
 * silently, while isSpeakerPreferred throws because it reads the lateinit property directly.
 */
package com.galrira.chatinput.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.preference.PreferenceManager

/**
 *  音频模式切换
 */

object PlayerModeManager {
    /**
     * A singleton holds this reference for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    enum class PlayMode {
        Speaker, Headset, Receiver
    }

    private var isInitialized: Boolean = false
    private var currentMode: PlayMode = PlayMode.Receiver
    private var defaultSpeakerOn: Boolean = true

    /**
     * 刷新播放模式
     */
    fun refreshPlayMode(manager: PlayerModeManager) {
        // Applies whatever mode setPlayMode stored last; the argument is the object itself in
        // every shown call.
        manager.applyPlayMode()
    }

    fun setPlayMode(mode: PlayMode) {
        currentMode = mode
    }

    private fun applyPlayMode() {
        // Checked on every refresh, so a context set later lets the next refresh take effect.
        isInitialized = ::context.isInitialized
        if (!isInitialized)
            return
        when (currentMode) {
            PlayMode.Receiver -> routeToEarpiece()
            PlayMode.Speaker -> routeToSpeaker()
            PlayMode.Headset -> routeToHeadset()
        }
    }

    /**
     * Only switches the speakerphone off and leaves the audio mode as it was.
     */
    private fun routeToHeadset() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = false
    }

    private fun routeToEarpiece() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = false
    }

    private fun routeToSpeaker() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = true
    }


    /**
     * Reads the saved preference, falling back to true when the key was never written.
     */
    fun isSpeakerPreferred(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(
                "audio_play_is_speaker_on",
                defaultSpeakerOn
            )
    }
}
