package app.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalriza.common.R

/**
 * Holds only companion functions, so it is called as ImageLoader.loadImage and never instantiated.
 */
abstract class ImageLoader {

    companion object {

        fun loadImage(context: Context, obj: Any?, view: ImageView) {
            Glide.with(context).load(obj)
                .k(R.drawable.ic_glide_load_error)
                .into(view)
        }

        fun loadImageCropped(context: Context, url: String?, view: ImageView) {
            Glide.with(context).load(url)
                .k(R.drawable.ic_glide_load_error)
                .h(f7.j_2.a)
                .into(view)
        }

        /**
         * A null context skips loading. Exceptions while building the request are swallowed and
         * leave the view unchanged.
         */
        fun loadCircleImage(context: Context?, obj: Any?, view: ImageView) {
            context?.let {
                try {
                    Glide.with(context).load(obj).d()
                        .i()
                        .b(v7.d_2.v0(m7.n_2()).i())
                        .k(R.drawable.ic_glide_load_error)
                        .into(view)
                } catch (ignored: Exception) {
                }
            }
        }
    }

}
