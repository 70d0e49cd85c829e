package com.jalriza.business.widget.cache

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The player's controller for full-screen clips (the camera's review, the video feed): it has no
 * layout of its own; a tap pauses or resumes, and the added components draw the rest.
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    init {
        setOnClickListener { mControlWrapper?.togglePlay() }
    }

    override fun getLayoutId() = 0
}
