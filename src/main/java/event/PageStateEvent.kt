package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The square tab's page state as other screens post it (2: rebuild the tab's pages). */
object PageStateEvent {
    private val state = MutableLiveData<Int>()

    fun observable(): LiveData<Int> = state

    fun post(value: Int) = state.postValue(value)
}
