/*
 * Stores GIF lists per user in the multi-process MMKV store config-info. Each key holds JSON
 * mapping a user id to an ordered string-to-string map. The getters return the current
 * AppManager.userId entry, or an empty map when reading fails. The setters replace only that
 * user's entry and keep the others.
 */
package com.jalriza.business.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV

import app.util4.JsonUtil

import java.util.LinkedHashMap

object EmojiManager {
    private val kv: MMKV by lazy {
        MMKV.mmkvWithID("config-info", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Any exception while reading or parsing, including no entry for the current user (the !!
     * throws), ends in the catch and yields a new empty map.
     */
    fun getMyGifs(): LinkedHashMap<String, String> {
        return try {
            val data = kv.decodeString("my_gif")
            val oldGifs = Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(
                data,
                object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
            ).toMutableMap()
            oldGifs[AppManager.userId]!!
        } catch (e: Exception) {
            LinkedHashMap<String, String>()
        }
    }

    /**
     * Example: if the stored JSON holds user 7, setting for user 9 writes a map holding both 7 and
     * 9.
     */
    fun setMyGifs(value: LinkedHashMap<String, String>) {
        val data = kv.decodeString("my_gif")
        try {
            val oldGifs = Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(
                data,
                object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
            ).toMutableMap()
            oldGifs[AppManager.userId] = value
            kv.encode("my_gif", JsonUtil.toJson(oldGifs))
        } catch (e: Exception) {
            // When the existing value cannot be parsed, the key is rewritten to hold only the
            // current user's entry.
            kv.encode(
                "my_gif",
                JsonUtil.toJson(mapOf(AppManager.userId to value))
            )
        }
    }

    /**
     * Same per-user layout and empty-map fallback as getMyGifs, stored under the sys_gif key.
     */
    fun getSysGifs(): LinkedHashMap<String, String> {
        return try {
            val data = kv.decodeString("sys_gif")
            val oldGifs = Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(
                data,
                object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
            ).toMutableMap()
            oldGifs[AppManager.userId]!!
        } catch (e: Exception) {
            LinkedHashMap<String, String>()
        }
    }

    /**
     * Same merge and fallback as setMyGifs, stored under sys_gif, so the two lists never overwrite
     * each other.
     */
    fun setSysGifs(value: LinkedHashMap<String, String>) {
        val data = kv.decodeString("sys_gif")
        try {
            val oldGifs = Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(
                data,
                object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
            ).toMutableMap()
            oldGifs[AppManager.userId] = value
            kv.encode("sys_gif", JsonUtil.toJson(oldGifs))
        } catch (e: Exception) {
            kv.encode(
                "sys_gif",
                JsonUtil.toJson(mapOf(AppManager.userId to value))
            )
        }
    }
}
