package livedata

import androidx.lifecycle.MutableLiveData

/**
 * true shows the loading dialog, false hides it.
 */
class LoadingLiveData : MutableLiveData<Boolean>()
