package bus

import androidx.lifecycle.MutableLiveData

/**
 * App-wide state that screens observe with their lifecycle.
 */
object AppEventBus {
    private val tabStatus = MutableLiveData<Int>()
    private val friendAdded = MutableLiveData<Long>()

    /**
     * 1 while the square's heart tab is the one on screen.
     */
    fun tabStatus(): MutableLiveData<Int> = tabStatus

    /**
     * The user id of the last friend added.
     */
    fun friendAdded(): MutableLiveData<Long> = friendAdded
}
