/*
 * Keeps a search history list for each user in one multi-process MMKV store. All users' lists are
 * saved together as one JSON map from user id to entries, under a single key. The getter and the
 * setter both parse the whole map through getBean before they read or change the current user's
 * list.
 */
package com.jalriza.chat.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV
import app.util4.JsonUtil

object GlobalSearchManager {
    private val kv by lazy { MMKV.mmkvWithID("chat_global_search_history", MMKV.MULTI_PROCESS_MODE) }

    //搜索历史
    var histories: List<KeyValueEntity>
        get() {
        val histories = kv.decodeString("search_history")
        return try {
            // If the current user has no entry, the !! throws and the catch returns an empty list.
            getBean(histories)[AppManager.userId]!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    //更新搜索历史
        set(value) {
        val histories = kv.decodeString("search_history")
        try {
            val map = getBean(histories)
            map[AppManager.userId] = value
            kv.encode("search_history", JsonUtil.toJson(map))
        } catch (e: Exception) {
            // Reached when the stored JSON is missing or cannot be parsed, so every other user's
            // history is overwritten.
            val map = mapOf(AppManager.userId to value)
            kv.encode("search_history", JsonUtil.toJson(map))
        }
    }

    //解析按用户保存的搜索历史
    private fun getBean(type: String?): MutableMap<Long, List<KeyValueEntity>> {
        val runType = object : TypeToken<Map<Long, List<KeyValueEntity>>>() {}.type
        return Gson().fromJson<Map<Long, List<KeyValueEntity>>>(type, runType).toMutableMap()
    }
}
