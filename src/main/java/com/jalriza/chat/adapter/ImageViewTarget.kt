/*
 * Glide target that sets a loaded drawable on the given view and then notifies the adapter
 * listener through onClose; clearing the target does nothing.
 */
package com.jalriza.chat.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewTarget(
    private val view: View?, private val adapter: ChatAdapter
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        (view as ImageView).setImageDrawable(resource)
        // Called only after the drawable is set, so the listener runs with the image already in
        // place.
        adapter.listener?.onClose()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
