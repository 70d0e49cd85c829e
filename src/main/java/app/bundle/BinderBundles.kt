/*
 * Exposes Bundle.putBinder as a static call, storing a nullable binder under a key.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

object BinderBundles {

    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
