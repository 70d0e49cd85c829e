/*
 * Holds one group's metadata as a Room row in group_info keyed by sessionID, with the member list
 * kept as a JSON string in members. membersBean parses that string on every access, matchMember
 * searches the group name and then the parsed members and writes the matched text into groupDec,
 * and toSessionItem turns the group into a ChatSession.
 */
package com.jalriza.chat.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.jalriza.chat.data.GroupMember

@Entity(tableName = "group_info")
data class GroupInfo(
    @PrimaryKey
    val sessionID: Long,
    var avatar: String = "",
    var content: String = "",
    var isNotice: Int,
    var isService: Int,
    var isSingle: Int,
    var isTop: Int,
    var memberCount: Int,
    var members: String = "",
    var name: String = "",
    val uid: Int,
    var status: Int = 1,
    val time: String = "",
    var type: Int,
    var groupDec: String? = "",
    @SerializedName("lv") val level: Int,
    var needAdd: Boolean = false
) {
    /**
     * 是否包含搜索的字符串
     */
    private fun nameContains(name: String?, key: String) =
        name?.isNotEmpty() == true && name.contains(key, true)

    /**
     * 匹配成员昵称或备注
     */
    fun matchMember(group: GroupInfo, match: String): Boolean {
        // The name checked is that of the group passed in, while the members searched and groupDec
        // written belong to this instance; the match ignores case.
        if (group.name.contains(match, true))
            return true
        // Kept in a local because each read of membersBean parses the JSON again.
        val groupMemberInfos = membersBean
        if (groupMemberInfos.isNotEmpty()) {
            // The first member that matches ends the search; groupDec is overwritten for each
            // member, so when no member matches it ends as "".
            groupMemberInfos.forEach { groupMember ->
                groupDec = when {
                    // Checked in order: group nickname, then note name, then nickname. On a
                    // nickname match with an empty group nickname, nickname "Tom" and note name
                    // "T", groupDec becomes "Tom(T)".
                    nameContains(groupMember.groupNickname, match) -> groupMember.groupNickname
                    nameContains(groupMember.noteName, match) -> groupMember.noteName
                    nameContains(groupMember.nickname, match) -> {
                        (groupMember.groupNickname.ifEmpty {
                            groupMember.nickname
                        }) + "(" + groupMember.noteName + ")"
                    }

                    else -> ""
                }
                if (groupDec?.isNotEmpty() == true) {
                    return true
                }
            }
        }
        return false
    }

    val membersBean: List<GroupMember>
        get() {
        // Any exception thrown while parsing gives an empty list instead.
        return try {
            Gson().fromJson(
                members,
                object : TypeToken<List<GroupMember>>() {}.type
            )
        } catch (e: Exception) {
            listOf<GroupMember>()
        }
    }

    /**
     * 转换为聊天session
     */
    fun toSessionItem(): ChatSession = ChatSession().apply {
        // The group fields copied here are sessionID, name, avatar, isNotice and isTop; the other
        // session fields get fixed values.
        sessionID = this@GroupInfo.sessionID
        isSingle = 0
        userID = 0
        name = this@GroupInfo.name
        avatar = this@GroupInfo.avatar
        isNotice = this@GroupInfo.isNotice
        isTop = this@GroupInfo.isTop
        isFriend = 1
        count = 1
        vips = ""
    }
}
