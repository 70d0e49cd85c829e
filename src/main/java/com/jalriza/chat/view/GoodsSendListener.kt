/*
 * Bridges ChooseGoodsDialog to the activity: the selected goods arrive as a MergerChat and go
 * straight to checkSendMallInfo.
 */
package com.jalriza.chat.view

import com.jalriza.chat.db.entity.MergerChat
import com.jalriza.chat.dialog.ChooseGoodsDialog

/**
 * 商品选择回调, 用户在 chat 内选商品后回调 checkSendMallInfo.
 */
class GoodsSendListener(private val activity: ChatActivity) :
    ChooseGoodsDialog.OnGoodsSelectedListener {
    override fun onGoodsSelected(chat: MergerChat) {
        activity.checkSendMallInfo(chat)
    }
}
