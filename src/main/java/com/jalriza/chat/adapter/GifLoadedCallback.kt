/*
 * Completion callback for a GIF file: on success it shows the file in the GIF view, stores the
 * view in the adapter's map under the message ID string and passes the view and its position to
 * the listener's onGifReady. On failure it does nothing.
 */
package com.jalriza.chat.adapter

import android.view.View
import com.jalriza.chat.db.entity.MergerChat
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.io.File

class GifLoadedCallback(
    private val file: File,
    private val view: View,
    private val adapter: ChatAdapter,
    private val chat: MergerChat,
    private val position: Int
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            val gifDrawable = GifDrawable(file)
            (view as GifImageView).setImageDrawable(gifDrawable)
            // Only the first frame is shown. Playback is left to the code that receives
            // onGifReady.
            gifDrawable.stop()
            adapter.gifViewMap[chat.messageID.toString()] = view
            adapter.listener?.onGifReady(view, position)
        }
    }
}
