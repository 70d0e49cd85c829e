/*
 * Keeps note drafts for each user in a multi-process MMKV store, as one JSON map from user id to
 * draft list under the key "user-note-drafts". Reading decodes the whole map and returns only the
 * current user's list. Writing decodes the map, replaces the current user's entry and encodes it
 * again, so other users' drafts are kept.
 */
package com.jalriza.square.help

import app.util4.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.common.manager.AppManager
import com.jalriza.square.data.NoteDrafts
import com.tencent.mmkv.MMKV

object DraftsManager {
    private val mmkvLazy by lazy { MMKV.mmkvWithID("square-note-drafts", MMKV.MULTI_PROCESS_MODE) }

    private val mmkv get() = mmkvLazy


    /**
     * Each read returns a freshly decoded list, so changes to it are stored only after the list is
     * assigned back to this property.
     */
    var noteDrafts: MutableList<NoteDrafts>
        get() {
            return try {
                val value = mmkv.decodeString("user-note-drafts")
                val data = Gson().fromJson<Map<Long, MutableList<NoteDrafts>>>(
                    value,
                    object : TypeToken<Map<Long, MutableList<NoteDrafts>>>() {}.type
                ).toMutableMap()
                // A missing store value or a user with no entry makes this line throw, and the
                // catch below turns that into an empty list.
                data[AppManager.userId]!!
            } catch (e: Exception) {
                mutableListOf()
            }
        }
        set(value) {
            val oldJson = mmkv.decodeString("user-note-drafts")
            try {
                val data = Gson().fromJson<Map<Long, MutableList<NoteDrafts>>>(
                    oldJson,
                    object : TypeToken<Map<Long, MutableList<NoteDrafts>>>() {}.type
                ).toMutableMap()
                data[AppManager.userId] = value
                mmkv.encode("user-note-drafts", data.toJson())
            } catch (e: Exception) {
                // When the stored JSON is missing or cannot be parsed, the map is rebuilt with
                // only the current user, which drops any other users' drafts.
                mmkv.encode("user-note-drafts", mapOf(AppManager.userId to value).toJson())
            }
        }
}
