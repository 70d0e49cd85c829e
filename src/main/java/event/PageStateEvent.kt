package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The main tab that is shown, as SquarePageSelector hands it on (2: the square tab, which then runs its initUI). */
object PageStateEvent {
    private val state = MutableLiveData<Int>()

    fun observable(): LiveData<Int> = state

    /** Set at once (MainActivity's main thread), so that a new MainActivity's first tab replaces an earlier one's 2 before its square tab observes. */
    fun post(value: Int) {
        state.value = value
    }
}
