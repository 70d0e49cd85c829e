package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A live value that tells its observers of an event (e.g. the media picker's "refresh the count").
 */
class EventLiveData<T> : MutableLiveData<T>()
