package com.jalriza.chat.db.view

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.chat.data.GroupMember

data class SessionChatCount (
    val sessionID: Long?,
    val messageID: Int?,
    val name: String?,
    val noteName: String?,
    val avatar: String?,
    val self: Int?,
    val content: String?,
    val count: Int?,
    val members: String? = "",
    val isSingle: Boolean = true,
){

    // Falls back to an empty list when members is empty or not valid JSON
    fun parseMembers(): List<GroupMember> {
        return try {
            // Gson returns null for a null or empty string; the !! turns that into an exception,
            // so the catch yields an empty list.
            Gson().fromJson<List<GroupMember>>(members, object : TypeToken<List<GroupMember>>() {}.type)!!
        } catch (e: Exception) {
            emptyList()
        }
    }
}
