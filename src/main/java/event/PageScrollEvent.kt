package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A request to turn the square tab's pager: 0 back one page, any other value forward one. */
object PageScrollEvent {
    private val direction = MutableLiveData<Int>()

    fun observable(): LiveData<Int> = direction

    fun post(value: Int) = direction.postValue(value)
}
