/*
 * Refreshes a group's member note names from the friend table, then stores the group locally and
 * passes it as JSON to MsgHelp.
 */
package com.jalriza.chat.data

import app.util4.JsonUtil
import com.jalriza.chat.db.entity.GroupInfo
import com.jalriza.chat.db.manager.ChatDBManager
import com.jalriza.chat.manager.MsgHelp

object GroupManager {
    var updateMap: MutableMap<Long, Pair<Int, GroupInfo?>> = LinkedHashMap()
    fun updateGroupMembers(groupInfo: GroupInfo, isInGroup: Boolean) {
        if (!isInGroup)
            return
        val list = groupInfo.membersBean
        val maps = ChatDBManager.get().getFriendsInfo()
            .associate { it.friendUid to it.noteName }
        list.forEach {
            // Members with no matching friend get an empty note name, which clears any stale one.
            it.noteName = maps[it.userID] ?: ""
        }
        groupInfo.members = JsonUtil.toJson(list)
        ChatDBManager.get().insertGroupInfo(groupInfo)
        MsgHelp.setGroupInfo(JsonUtil.toJson(groupInfo))
    }
}
