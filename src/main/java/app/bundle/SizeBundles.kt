/*
 * Static helpers that store a nullable Size or SizeF in a Bundle, each passing straight to the
 * matching Bundle put method.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object SizeBundles {

    @JvmStatic
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, f: SizeF?) {
        bundle.putSizeF(key, f)
    }
}
