/*
 * Connects other modules to the chat module as a routed OtherToChat implementation. It opens chat
 * screens, reloads the room list, and shares goods or notes to sessions the user picks. Network
 * calls run in the host activity's lifecycleScope, so they end with that activity; failures are
 * logged or silently dropped. Each successful share goes through saveChatAndSession, which stores
 * the returned message, decides whether it starts a new time group, and then writes the session
 * row with that message as its latest entry.
 */
package com.jalriza.chat.impl

import app.util4.JsonUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriza.business.impl.OtherToChat
import com.jalriza.chat.db.entity.ChatSession
import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.db.manager.TIME_INTERVAL
import com.jalriza.chat.dialog.ShareSessionChooseDialog
import com.jalriza.chat.fragment.ChatRoomFragment
import com.jalriza.chat.manager.ChatRoomManager
import com.jalriza.chat.view.ChatActivity
import com.jalriza.chat.view.ChatRoomActivity
import com.jalriza.chat.view.openChatFromSession
import app.api2.ApiClient
import app.util.DebugLog
import app.util.ToastUtils
import kotlinx.coroutines.launch

@Route(path = "/chat/impl/OtherToChat")
class OtherToChatImpl:OtherToChat {

    /**
     * Starts ChatRoomActivity only when ChatRoomManager reports the user is not already in a room;
     * otherwise it shows a toast and opens nothing.
     */
    override fun checkIsInChatRoom(activity: FragmentActivity) {
        if(ChatRoomManager.get().isInRoom)ToastUtils.showAppToast("\u5df2\u5728\u804a\u5929\u6d3e\u5bf9\u4e2d\uff0c\u65e0\u6cd5\u521b\u5efa\u3002")else{
            val toChatSessionActivity = Intent(activity, ChatRoomActivity::class.java)
            toChatSessionActivity.putExtra("Boolean",true)
            activity.startActivity(toChatSessionActivity)

        }
    }

    /**
     * Left empty because this class keeps no fields that would need setting up.
     */
    override fun init(context: Context) {

    }

    /**
     * Fetches the mall's chat materials, then opens ChatActivity for that session with msg passed
     * along as the content to send; an unsuccessful response opens nothing and shows nothing.
     */
    override fun mallToChatPage(activity: FragmentActivity,msg:String) {
        activity.lifecycleScope.launch {
            try {
                val response = ApiClient.chatApi().getMallMaterials()
                if(response.isSuccess()){
                    // If a successful response has null data, the !! throws, and the catch below
                    // only logs it.
                    response.data!!.apply {
                        val bundle = Bundle()
                        bundle.putLong("session_id", this.sessionID)
                        // isSingle arrives as an int flag: 1 becomes true, any other value false.
                        bundle.putBoolean("is_single", isSingle == 1)
                        bundle.putString("String", this.userName)
                        bundle.putString("session_avatar", this.avatar)
                        bundle.putInt("is_notice", isNotice)
                        // The service and friend flags are fixed at 1 here rather than read from
                        // the response.
                        bundle.putInt("is_service", 1)
                        bundle.putInt("is_friend", 1)
                        bundle.putInt("is_top", isTop)
                        bundle.putBoolean("new_msg",true)
                        bundle.putString("msg_content",msg)
                        val chatActivityIntent = Intent(activity, ChatActivity::class.java)
                        chatActivityIntent.putExtras(bundle)
                        activity.startActivity(chatActivityIntent)
                    }
                }

            }catch (e:Exception){
                DebugLog.debug("tryIgnore ${e.message}")
            }

        }

    }

    /**
     * Any fragment other than ChatRoomFragment is ignored without notice.
     */
    override fun reloadChatRoomList(fragment: Fragment) {
        if(fragment is ChatRoomFragment)fragment.reload()
    }

    /**
     * Each session picked in the dialog gets its own coroutine that posts the goods ID, so the
     * sends run independently and one failure does not stop the rest.
     */
    override fun shareGoodsToChat(activity: FragmentActivity, goodsID: Int) {
        ShareSessionChooseDialog.newInstance(activity.supportFragmentManager, listener = object :
            ShareSessionChooseDialog.ResultListener {
            override fun onResult(items: List<ChatSession>) {
                try {
                    // An empty selection launches nothing, and each successful session shows its
                    // own toast, so sharing to three sessions can show three toasts.
                    items.forEach {
                        activity.lifecycleScope.launch {
                            try {
                                val map = mutableMapOf<String, String>()
                                map["news_id"] = it.sessionID.toString()
                                map["commodity_id"] = goodsID.toString()
                                val response = ApiClient.chatApi().sendSingleChatMsg(map)
                                if(response.isSuccess()){
                                    saveChatAndSession(response.data!!,it)
                                    ToastUtils.showAppToast("\u5df2\u5206\u4eab")
                                }
                            }catch (e:Exception){
                                DebugLog.debug("\u5206\u4eab\u5931\u8d25 ${e.message}")
                            }

                        }
                    }


                }catch (e:Exception){
                    // Each coroutine body has its own catch, so this outer one only sees errors
                    // raised while launching.
                    DebugLog.debug("\u5206\u4eab\u5931\u8d25 ${e.message}")
                }

            }
        })

    }

    /**
     * Marks the message from the response with sendState 1 and isMsgRead 0 before storing it.
     */
    private fun saveChatAndSession(mergerChat: MergerChat,item:ChatSession) {
        mergerChat.sendState = 1
        mergerChat.isMsgRead = 0

        // Finds the reference time for grouping: the showTime of the session's last message that
        // has one, otherwise the last message's time, otherwise 0 when the session has no
        // messages.
        var lastShowTime = ChatDBManager.get().getLastMergerChatShowTime(mergerChat.sessionID,true)?.showTime?:0L
        if(lastShowTime==0L){
            lastShowTime = ChatDBManager.get().getLastMergerChat(mergerChat.sessionID,true)?.time?:0L
        }
        val intervalTime = mergerChat.time - lastShowTime
        // Example: if the last shown time is 1000 and this message is at 1000 + TIME_INTERVAL, the
        // gap equals the limit, so the message shows its own time. A positive gap below
        // TIME_INTERVAL gives showTime 0, so the message joins the previous group. A gap of zero
        // or less also starts a new group.
        if(lastShowTime == 0L || intervalTime<=0 || intervalTime>= TIME_INTERVAL){ // 10分钟为一段
            mergerChat.showTime = mergerChat.time
        }else{
            mergerChat.showTime = 0
        }
        ChatDBManager.get().insertMergerChat(mergerChat,true)

        // Uses the stored session when one exists, otherwise the picked item. In both cases the
        // key, user, time, content and type are overwritten from the message, so the list shows it
        // as the latest.
        val session = ChatDBManager.get().getSession(mergerChat.sessionID) ?: item
        session.sessionID = mergerChat.sessionID

        session.userID = JsonUtil.toUserId(mergerChat.userID)
        session.time = mergerChat.time
        session.content = mergerChat.content
        session.type = mergerChat.type

        ChatDBManager.get().insertSession(session)

    }

    /**
     * Follows the same flow as goods sharing, but the picker opens with a "Boolean" true argument,
     * and each session is routed by isSingle. Single chats post news_id through sendSingleChatMsg;
     * groups post qid through sendGroupMsg. note_id and extra are sent unchanged.
     */
    override fun shareNoteToChat(activity: FragmentActivity, noteID: Long, noteExtra: String) {
        ShareSessionChooseDialog.newInstance(activity.supportFragmentManager,Bundle().apply { putBoolean("Boolean",true) }, object :
            ShareSessionChooseDialog.ResultListener {
            override fun onResult(items: List<ChatSession>) {
                try {
                    items.forEach {
                        activity.lifecycleScope.launch {
                            try {
                                val isSingle = it.isSingle==1
                                val map = mutableMapOf<String, String>()
                                if(isSingle) map["news_id"] = it.sessionID.toString()
                                else map["qid"] = it.sessionID.toString()
                                map["note_id"] = noteID.toString()
                                map["extra"] = noteExtra
                                val response  = if(isSingle)ApiClient.chatApi().sendSingleChatMsg(map)
                                else ApiClient.chatApi().sendGroupMsg(map)
                                if(response.isSuccess()){
                                    saveChatAndSession(response.data!!,it)
                                    ToastUtils.showAppToast("\u5df2\u5206\u4eab")
                                }
                            }catch (e:Exception){
                                DebugLog.debug("\u5206\u4eab\u5931\u8d25 ${e.message}")
                            }

                        }
                    }
                }catch (e:Exception){
                    DebugLog.debug("\u5206\u4eab\u5931\u8d25 ${e.message}")
                }


            }
        })

    }

    /**
     * A session already stored under sessionID is opened at once. Otherwise the method fetches
     * materials by the user's ID and opens a ChatSession built from them, which it does not store.
     */
    override fun squareToChatPage(
        activity: FragmentActivity,
        userID: Long,
        sessionID: Long
    ) {

        // apply returns the session itself, so once getSession finds one the network branch is
        // never taken.
        ChatDBManager.get().getSession(sessionID)?.apply {
            activity.openChatFromSession(this)
        }?:activity.lifecycleScope.launch {
            // Any exception in this branch is dropped without a log, so a failed fetch simply
            // opens nothing.
            try {
                val map = mapOf<String,String>("pid" to userID.toString())
                val response = ApiClient.chatApi().getMaterials(map)
                if(response.isSuccess()){
                    // The config label lets the inner apply read the response fields while this
                    // refers to the new session.
                    response.data!!.apply config@{
                        val chatSession = ChatSession().apply {
                            this.sessionID = this@config.sessionID
                            this.isSingle = this@config.isSingle
                            this.userID = userID
                            // nickName is used when it is non-empty; otherwise the name falls back
                            // to userName.
                            this.name = if (!this@config.nickName.isNullOrEmpty()) this@config.nickName else this@config.userName
                            this.avatar = this@config.avatar
                            this.isNotice = this@config.isNotice
                            this.isFriend = this@config.isFriend
                            this.isTop = this@config.isTop
                            // There is no message yet, so the content is empty and the time is the
                            // current clock.
                            this.content = ""
                            this.time = System.currentTimeMillis()
                            this.vips = this@config.vips
                        }
                        activity.openChatFromSession(chatSession)
                    }
                }

            }catch (e:Exception){
            }


        }

    }
}
