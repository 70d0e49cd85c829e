package com.jalriza.main.impl

import androidx.lifecycle.MutableLiveData
import livedata.PeerManager

/**
 * Process-wide holder; MainPageControlImpl pushes message counts and navigation events here.
 */
object MainPage {
    //未读消息刷新
    val updateCountLiveData = PeerManager<Int?>()

    //跳转到我的页面
    val toMainMeLiveData = MutableLiveData<Unit>()


}
