package com.jalriza.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.FrameLayout
import com.jalriza.business.databinding.LayoutTiktokControllerBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The short-video page's layer over the player: the thumbnail until the clip plays, the play
 * button while it is paused; a tap plays or pauses, and the listener hears when the controls show
 * or hide.
 */
class TikTokView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    interface OnControlListener {
        fun onControl(isShow: Boolean)
    }

    private val binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true)
    private var controlWrapper: ControlWrapper? = null
    private var listener: OnControlListener? = null

    init {
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    fun setOnControlListener(listener: OnControlListener?) {
        this.listener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView() = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        listener?.onControl(isVisible)
    }

    override fun onPlayStateChanged(playState: Int) {
        binding.ivThumb.visibility = if (playState == VideoView.STATE_IDLE) VISIBLE else GONE
        binding.playBtn.visibility = if (playState == VideoView.STATE_PAUSED) VISIBLE else GONE
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
