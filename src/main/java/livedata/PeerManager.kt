package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A live value that any thread may set: on the main thread at once, from others by a post.
 */
class PeerManager<T> : MutableLiveData<T>() {
    fun setValueSuspend(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
