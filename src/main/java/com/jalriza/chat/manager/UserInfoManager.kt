/*
 * Persists the friend-info map as one JSON string in a multi-process MMKV store, so each read
 * decodes the whole map and each write replaces it.
 */
package com.jalriza.chat.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.chat.db.entity.FriendInfo
import com.tencent.mmkv.MMKV
import app.util4.JsonUtil

object UserInfoManager {

    private val kv: MMKV by lazy { MMKV.mmkvWithID("all-user-info", MMKV.MULTI_PROCESS_MODE) }

    fun getFriendInfos(): Map<Long, FriendInfo> {
        // An absent or empty stored string gives an empty map instead of null.
        return kv.decodeString("user-info")?.takeIf { it.isNotEmpty() }?.let { jsonString ->
            val type = object : TypeToken<Map<Long, FriendInfo>>() {}.type
            Gson().fromJson<Map<Long, FriendInfo>>(jsonString, type)
        } ?: LinkedHashMap()
    }

    fun setFriendInfos(value: Map<Long, FriendInfo>) {
        kv.encode("user-info", JsonUtil.toJson(value))
    }
}
