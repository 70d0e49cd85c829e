/*
 * Stores the signed-in user's UserInfo and, per account, a map of other users' UserInfo and two
 * GIF string maps in one multi-process MMKV store. userInfo is a single Parcelable, while each of
 * the other three keys holds one JSON object keyed by AppManager.userId, so their getters and
 * setters touch only the current account's slice. Nothing is kept in memory: every get decodes and
 * every set re-encodes, so AppManager.userId must name the right account before any access.
 */
package com.jalriza.business.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.UserInfo
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV
import app.util4.JsonUtil

/**
 *
 * 用户信息及动图缓存，按当前账号分别存储
 *
 */
object InfoManager{

    /**
     * MULTI_PROCESS_MODE lets other processes of the app read and write the same store.
     */
    private val kv by lazy { MMKV.mmkvWithID("main-info", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Writes an empty UserInfo only when none is stored, so repeated calls keep an existing user.
     */
    fun init(){
        if (userInfo == null){
            userInfo = UserInfo()
        }
    }

    /**
     * Each read decodes a fresh object, so changes to its fields are lost unless it is assigned
     * back.
     */
    var userInfo: UserInfo?
        get() = kv.decodeParcelable("user-info", UserInfo::class.java)
        set(value){
            kv.encode("user-info", value)
        }

    var otherUserInfo:MutableMap<Long, UserInfo>
        get(){
            return try {
                val json = kv.decodeString("other_user_info")
                val map:Map<Long,Map<Long, UserInfo>> = Gson().fromJson(json,object : TypeToken<Map<Long, Map<Long, UserInfo>>>(){}.type)
                // A missing key, unreadable JSON or no entry for this account all throw, here or
                // at the !!, and give an empty map.
                map.toMutableMap()[AppManager.userId]!!.toMutableMap()
            }catch (e:Exception){ mutableMapOf() }
        }
        set(value){
            val json = kv.decodeString("other_user_info")
            try {
                // Read-modify-write, so entries of other accounts stay as they were and only
                // AppManager.userId's entry is replaced.
                val map:MutableMap<Long,Map<Long, UserInfo>> = Gson().fromJson<Map<Long, Map<Long, UserInfo>>>(json,object : TypeToken<Map<Long, Map<Long, UserInfo>>>(){}.type).toMutableMap()
                map[AppManager.userId] = value
                kv.encode("other_user_info", JsonUtil.toJson(map))
            }catch (e:Exception){
                // Reached when nothing parseable is stored yet; the key is rewritten holding only
                // this account's entry.
                kv.encode("other_user_info", JsonUtil.toJson(mapOf(AppManager.userId to value)))
            }

        }

    /**
     * Uses the same per-account scheme as otherUserInfo under its own key; myGifs repeats it under
     * another key.
     */
    var sysGifs:LinkedHashMap<String,String>
        get(){
            return try {
                val json = kv.decodeString("sys_gif")
                val map:Map<Long,LinkedHashMap<String,String>> = Gson().fromJson(json,object : TypeToken<Map<Long, LinkedHashMap<String,String>>>(){}.type)
                map.toMutableMap()[AppManager.userId]!!
            }catch (e:Exception){ LinkedHashMap() }
        }
        set(value){
            val json = kv.decodeString("sys_gif")
            try {
                val map:MutableMap<Long,LinkedHashMap<String,String>> = Gson().fromJson<Map<Long, LinkedHashMap<String,String>>>(json,object : TypeToken<Map<Long, LinkedHashMap<String,String>>>(){}.type).toMutableMap()
                map[AppManager.userId] = value
                kv.encode("sys_gif", JsonUtil.toJson(map))
            }catch (e:Exception){
                kv.encode("sys_gif", JsonUtil.toJson(mapOf(AppManager.userId to value)))
            }

        }

    var myGifs:LinkedHashMap<String,String>
        get(){
            return try {
                val json = kv.decodeString("my_gif")
                val map:Map<Long,LinkedHashMap<String,String>> = Gson().fromJson(json,object : TypeToken<Map<Long, LinkedHashMap<String,String>>>(){}.type)
                map.toMutableMap()[AppManager.userId]!!
            }catch (e:Exception){ LinkedHashMap() }
        }
        set(value){
            val json = kv.decodeString("my_gif")
            try {
                val map:MutableMap<Long,LinkedHashMap<String,String>> = Gson().fromJson<Map<Long, LinkedHashMap<String,String>>>(json,object : TypeToken<Map<Long, LinkedHashMap<String,String>>>(){}.type).toMutableMap()
                map[AppManager.userId] = value
                kv.encode("my_gif", JsonUtil.toJson(map))
            }catch (e:Exception){
                kv.encode("my_gif", JsonUtil.toJson(mapOf(AppManager.userId to value)))
            }

        }

}
