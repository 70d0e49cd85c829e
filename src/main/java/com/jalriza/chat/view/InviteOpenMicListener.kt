/*
 * On confirm, sends the homeowner's room entry as an invited-open-mic long-link message to the
 * single user in the avatar item; cancel keeps the default behavior.
 */
package com.jalriza.chat.view

import app.util4.JsonUtil
import com.jalriza.chat.data.ItemAvatar
import com.jalriza.chat.data.LongLinkData
import com.jalriza.chat.data.LongLinkType
import com.jalriza.chat.data.ChatRoomUserLevel
import com.jalriza.chat.dialog.ConfirmDialog

class InviteOpenMicListener(private val activity: ChatRoomActivity, private val item: ItemAvatar) : ConfirmDialog.ActionListener {

    override fun onCancel() {
        super.onCancel()
    }

    override fun onDefine() {
        super.onDefine()
        // Picks the first member at homeowner level, which requires such a member in the adapter,
        // since indexing an empty result throws.
        val findUser = activity.roomUserAdapter.items.filter { it.level == ChatRoomUserLevel.HOMEOWNER.level }[0]
        val longLinkData = LongLinkData(findUser, LongLinkType.TYPE_INVITED_OPEN_MIC.linkType)
        activity.sendRtcMessage(JsonUtil.toJson(longLinkData), listOf(item.userID.toString()))
    }
}
