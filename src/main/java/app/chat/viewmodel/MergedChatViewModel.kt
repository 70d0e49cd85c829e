package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.jalriza.chat.db.manager.ChatDBManager

/*按过滤条件加载合并后的聊天记录（每次 20 条），结果发布到 liveData*/
class MergedChatViewModel : BaseViewModel() {

    val liveData = MutableLiveData<Any?>()

    fun loadMergedChats(channelId: Long, filter: String, startTime: Long, forward: Boolean) {
        // Loads a fixed page of 20 records, synchronously on the calling thread.
        val chat = ChatDBManager.get()
            .getMergerChatByFilter(channelId, filter, startTime, 20, forward)
        liveData.postValue(chat)
    }
}
