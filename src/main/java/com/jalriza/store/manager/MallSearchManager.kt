/*
 * Keeps search history per user in a multi-process MMKV store. One JSON map, stored under a single
 * key, maps each user id to that user's list of entries. Saving reads the map, replaces the
 * current user's list and writes the map back. Reading returns only the current user's list, or an
 * empty list.
 */
package com.jalriza.store.manager

import app.util4.JsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.KeyValueEntity
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV

object MallSearchManager {


    private fun parseSearchHistory(json: String?): MutableMap<Long,List<KeyValueEntity>>{
        val type = object : TypeToken<MutableMap<Long,List<KeyValueEntity>>>() {}.type
        // With no saved data, json is null, so fromJson returns null and toMutableMap throws. Both
        // callers catch that.
        return Gson().fromJson<MutableMap<Long,List<KeyValueEntity>>>(json, type).toMutableMap()
    }

    fun saveSearchHistory(value: List<KeyValueEntity>){
       val json = store.decodeString("search_history")
        try {
            val data = parseSearchHistory(json)
            data[AppManager.userId] = value
            store.encode("search_history",JsonUtil.toJson(data))
        }catch (e: Exception){
            // After any read or parse failure, the whole stored map is rewritten to hold only the
            // current user's list.
            store.encode("search_history",JsonUtil.toJson(mapOf(AppManager.userId to value)))
        }

    }
    fun getSearchHistory() : List<KeyValueEntity>{
        val json = store.decodeString("search_history")
        return try {
            parseSearchHistory(json)[AppManager.userId] ?: emptyList()
        }catch (e: Exception){
            emptyList()
        }

    }

    /**
     * MULTI_PROCESS_MODE lets other processes of the app read and write this same store.
     */
    private val storeLazy = lazy { MMKV.mmkvWithID("mall_search_history",MMKV.MULTI_PROCESS_MODE) }
    private val store: MMKV
        get() = storeLazy.value
}
