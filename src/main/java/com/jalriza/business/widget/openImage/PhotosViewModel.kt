package com.jalriza.business.widget.openImage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * What a photo/video preview screen shares with its pages: whether the pager is being dragged, the
 * page it settled on again, whether the shown image is zoomed, which buttons the pages show, the
 * message opened first and which videos have played by themselves.
 */
class PhotosViewModel : ViewModel() {
    val onPageChangeLiveData = MutableLiveData<Boolean?>()
    val onPageResumeLiveData = MutableLiveData<Boolean?>()
    val onScaleStatusLiveData = MutableLiveData<Boolean>()
    var isShowMore = false
    var isShowDownload = false
    var firstView: Int? = null
    val videoAutoPlays = HashMap<Int, Boolean>()
}
