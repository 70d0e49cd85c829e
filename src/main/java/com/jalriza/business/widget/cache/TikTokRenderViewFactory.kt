package com.jalriza.business.widget.cache

import android.content.Context
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/** Short videos fill the page: a texture render view cropped to the screen. */
class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView =
        TextureRenderView(context).apply { setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP) }

    companion object {
        @JvmStatic
        fun create() = TikTokRenderViewFactory()
    }
}
