/*
 * Holds media-picker selection state, meaning the chosen entries and a maxCount limit, and
 * publishes pick and refresh events through two LiveData fields for observers.
 */
package com.jalriza.business.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.jalriza.business.widget.mediaSelect.MediaEntity
import kotlinx.coroutines.launch
import livedata.EventLiveData

class MediaPickViewModel : BaseViewModel() {

    val checkedUrl: MutableList<String> = ArrayList()

    val choosePaths: MutableList<MediaEntity> = ArrayList()

    var maxCount = 0

    val mediaPickLiveData = MutableLiveData<Pair<Int, MediaEntity>>()
    val refreshLiveData =  EventLiveData<Int>()

    /**
     * Returns true once choosing one more would pass maxCount. With maxCount 9, 8 chosen gives 9 >
     * 9, which is false, and 9 chosen gives true. The default of 0 always gives true.
     */
    fun isCanChoose(): Boolean {
        return choosePaths.size + 1 > maxCount
    }

    fun postMediaPick(mediaType: Int, entity: MediaEntity) {
        viewModelScope.launch {
            // Runs in viewModelScope and sets the value directly, while the refresh event is
            // posted separately right after.
            mediaPickLiveData.value = Pair(mediaType, entity)
        }
        refreshProgress()
    }

    fun refreshProgress() {
        refreshLiveData.postValue(1)
    }

}
