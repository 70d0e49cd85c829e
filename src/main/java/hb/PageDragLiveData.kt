package hb

import androidx.lifecycle.MutableLiveData

/** True when the page is dragged down to close it. */
class PageDragLiveData : MutableLiveData<Boolean>()
