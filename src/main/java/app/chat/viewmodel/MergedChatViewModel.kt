package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager

/*按过滤条件加载合并后的聊天记录（每次 20 条），结果发布到 liveData*/
class MergedChatViewModel : BaseViewModel() {

    val liveData = MutableLiveData<List<MergerChat>>()

    /** The search results, one page (20 records) per load. */
    fun getLiveDataDynamic(): MutableLiveData<List<MergerChat>> = liveData

    /**
     * The records of a session (isSingle picks the single-chat or the group table) whose text
     * holds filter, older than startTime, newest first.
     */
    fun loadMergedChats(channelId: Long, filter: String, startTime: Long, isSingle: Boolean) {
        // Loads a fixed page of 20 records, synchronously on the calling thread.
        val chats = ChatDBManager.get()
            .getMergerChatByFilter(channelId, filter, startTime, 20, isSingle)
        liveData.postValue(chats)
    }
}
