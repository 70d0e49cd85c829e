package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The main tab that is shown, as SquarePageSelector hands it on (2: the square tab, which then runs its initUI). */
object PageStateEvent {
    private val state = MutableLiveData<Int>()

    fun observable(): LiveData<Int> = state

    fun post(value: Int) = state.postValue(value)
}
