/*
 * Loads images into ImageView targets with Glide through static companion helpers, and every
 * helper shows R.drawable.ic_glide_load_error when a load fails. loadImage is the shared core. The
 * load, loadUrl, loadAvatar, displayImage and loadResource aliases forward to it unchanged, and
 * obj goes straight to Glide's load, so a URL string, a resource id or another model all work.
 */
package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalriza.common.R

abstract class ImageLoader {

    companion object {

        fun loadImage(context: Context, obj: Any?, view: ImageView) {
            Glide.with(context).load(obj)
                .error(R.drawable.ic_glide_load_error)
                .into(view)
        }

        fun load(context: Context, obj: Any?, view: ImageView) = loadImage(context, obj, view)

        fun loadUrl(context: Context, url: String?, view: ImageView) = loadImage(context, url, view)

        fun loadAvatar(context: Context, url: String?, view: ImageView) = loadImage(context, url, view)

        fun displayImage(context: Context, url: String?, view: ImageView) = loadImage(context, url, view)

        fun loadResource(context: Context, resId: Int, view: ImageView) = loadImage(context, resId, view)

        /**
         * DiskCacheStrategy.ALL keeps both the source data and the decoded result in Glide's disk
         * cache.
         */
        fun loadImageCropped(context: Context, url: String?, view: ImageView) {
            Glide.with(context).load(url)
                .error(R.drawable.ic_glide_load_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        }

        fun loadCircleImage(context: Context?, obj: Any?, view: ImageView) {
            // A null context skips the load entirely. Any exception thrown while the request is
            // built is swallowed, and the view is left as it was.
            context?.let {
                try {
                    // The CircleCrop transform makes the image round, and dontAnimate turns off
                    // the fade-in.
                    Glide.with(context).load(obj).centerCrop()
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(CircleCrop()).dontAnimate())
                        .error(R.drawable.ic_glide_load_error)
                        .into(view)
                } catch (ignored: Exception) {
                }
            }
        }
    }

}
