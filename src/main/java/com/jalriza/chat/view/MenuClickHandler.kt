/*
 * Maps a clicked menu value to a room action: one of five user manager dialog modes, share,
 * report, shield toggle or quit; values matching no menu entry are ignored.
 */
package com.jalriza.chat.view

import android.os.Bundle
import com.jalriza.business.dialog.SueDialog

class MenuClickHandler(private val activity: ChatRoomActivity) : Function1<Any, Unit> {

    override fun invoke(info: Any) {
        when (info) {
            ChatRoomMenu.MENU_CONNECT_MIC.menuIcon -> activity.showUserManagerDialog(3)
            ChatRoomMenu.MENU_BAN_MIC.menuIcon -> activity.showUserManagerDialog(2)
            ChatRoomMenu.MENU_ROOM_USER.menuIcon -> activity.showUserManagerDialog(1)
            ChatRoomMenu.MENU_KICK_OUT.menuIcon -> activity.showUserManagerDialog(4)
            ChatRoomMenu.MENU_SETTING_MANAGER.menuIcon -> activity.showUserManagerDialog(5)
            ChatRoomMenu.MENU_SHARE_ROOM.menuIcon -> activity.showShareDialog()
            // The report bundle carries type 3, the room id under "Int" and a prefixed room name
            // under "String"; its result listener does nothing.
            ChatRoomMenu.MENU_REPORT.menuIcon -> SueDialog.show(activity.supportFragmentManager, Bundle().apply {
                putInt("type", 3)
                putString("Int", activity.mpaasConfig?.roomId)
                putString("String", "聊天派对:${activity.mpaasConfig?.roomName}")
            }, EmptyReportListener())
            // Shielding runs only when a room id exists and requests the opposite of the current
            // flag; ShieldToggleAction flips the local flag when it is invoked.
            ChatRoomMenu.MENU_SHIELD.menuIcon -> activity.mpaasConfig?.roomId?.let {
                activity.viewModel.controlShield(!activity.isShield, it, ShieldToggleAction(activity))
            }
            ChatRoomMenu.MENU_CLOSE.menuIcon, ChatRoomMenu.MENU_QUIT.menuIcon -> activity.showQuitDialog()
        }
    }
}
