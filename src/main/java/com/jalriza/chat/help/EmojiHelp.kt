/*
 * Maps bracketed emoji names to GIF URLs, recognises a message that is a single bracketed token,
 * and keeps a per-user list of recently used emojis. Recent emojis live in one MMKV string under
 * "current_use". That string is JSON mapping a user id to an ordered name-to-URL map.
 * putRecentEmoji reads the map through loadCurrentEmojiMap, moves the chosen entry to the front
 * and writes it back with saveCurrentEmojiMap. getRecentEmojis reads the same data and keeps the
 * first eight entries, and all access is keyed by AppManager.userId.
 */
package com.jalriza.chat.help

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV
import app.util4.JsonUtil
import java.util.LinkedHashMap
import java.util.regex.Pattern

object EmojiHelp {

    // 获取基础 URL
    val baseUrl = com.jalriza.corelib.http.serverUrl("https://a1.chat.example/api/".replace("api", "GIF"))

    /**
     * 构建表情映射表，返回一个 LinkedHashMap<String, String>
     * key -> 表情文字，value -> 表情图片路径（完整 URL）
     */
    fun buildEmojiMap(): Map<String, String> {
        // Keys are regex-escaped forms such as \[微笑\], not the plain [微笑];
        // ChatRoomEmojiView.insertEmoji strips the backslashes. LinkedHashMap keeps insertion
        // order, emoji2000 through emoji2059.
        val emojiMap = LinkedHashMap<String, String>()

        emojiMap["\\[微笑\\]"] = baseUrl + "emoji2000.gif"
        emojiMap["\\[困惑\\]"] = baseUrl + "emoji2001.gif"
        emojiMap["\\[色\\]"] = baseUrl + "emoji2002.gif"
        emojiMap["\\[书呆子\\]"] = baseUrl + "emoji2003.gif"
        emojiMap["\\[得意\\]"] = baseUrl + "emoji2004.gif"
        emojiMap["\\[流泪\\]"] = baseUrl + "emoji2005.gif"
        emojiMap["\\[害羞\\]"] = baseUrl + "emoji2006.gif"
        emojiMap["\\[闭嘴\\]"] = baseUrl + "emoji2007.gif"
        emojiMap["\\[睡\\]"] = baseUrl + "emoji2008.gif"
        emojiMap["\\[哭\\]"] = baseUrl + "emoji2009.gif"
        emojiMap["\\[尴尬\\]"] = baseUrl + "emoji2010.gif"
        emojiMap["\\[发怒\\]"] = baseUrl + "emoji2011.gif"
        emojiMap["\\[调皮\\]"] = baseUrl + "emoji2012.gif"
        emojiMap["\\[呲牙\\]"] = baseUrl + "emoji2013.gif"
        emojiMap["\\[惊讶\\]"] = baseUrl + "emoji2014.gif"
        emojiMap["\\[难过\\]"] = baseUrl + "emoji2015.gif"
        emojiMap["\\[囧\\]"] = baseUrl + "emoji2016.gif"
        emojiMap["\\[抓狂\\]"] = baseUrl + "emoji2017.gif"
        emojiMap["\\[吐\\]"] = baseUrl + "emoji2018.gif"
        emojiMap["\\[偷笑\\]"] = baseUrl + "emoji2019.gif"
        emojiMap["\\[愉快\\]"] = baseUrl + "emoji2020.gif"
        emojiMap["\\[白眼\\]"] = baseUrl + "emoji2021.gif"
        emojiMap["\\[傲慢\\]"] = baseUrl + "emoji2022.gif"
        emojiMap["\\[困\\]"] = baseUrl + "emoji2023.gif"
        emojiMap["\\[惊恐\\]"] = baseUrl + "emoji2024.gif"
        emojiMap["\\[憨笑\\]"] = baseUrl + "emoji2025.gif"
        emojiMap["\\[眨眼\\]"] = baseUrl + "emoji2026.gif"
        emojiMap["\\[咒骂\\]"] = baseUrl + "emoji2027.gif"
        emojiMap["\\[想一想\\]"] = baseUrl + "emoji2028.gif"
        emojiMap["\\[嘘\\]"] = baseUrl + "emoji2029.gif"
        emojiMap["\\[晕\\]"] = baseUrl + "emoji2030.gif"
        emojiMap["\\[融化\\]"] = baseUrl + "emoji2031.gif"
        emojiMap["\\[迷茫\\]"] = baseUrl + "emoji2032.gif"
        emojiMap["\\[偷看\\]"] = baseUrl + "emoji2033.gif"
        emojiMap["\\[抱抱\\]"] = baseUrl + "emoji2034.gif"
        emojiMap["\\[快哭了\\]"] = baseUrl + "emoji2035.gif"
        emojiMap["\\[亲亲\\]"] = baseUrl + "emoji2036.gif"
        emojiMap["\\[可怜\\]"] = baseUrl + "emoji2037.gif"
        emojiMap["\\[笑脸\\]"] = baseUrl + "emoji2038.gif"
        emojiMap["\\[生病\\]"] = baseUrl + "emoji2039.gif"
        emojiMap["\\[脸红\\]"] = baseUrl + "emoji2040.gif"
        emojiMap["\\[苦涩\\]"] = baseUrl + "emoji2041.gif"
        emojiMap["\\[破涕为笑\\]"] = baseUrl + "emoji2042.gif"
        emojiMap["\\[恐惧\\]"] = baseUrl + "emoji2043.gif"
        emojiMap["\\[失望\\]"] = baseUrl + "emoji2044.gif"
        emojiMap["\\[无语\\]"] = baseUrl + "emoji2045.gif"
        emojiMap["\\[汗\\]"] = baseUrl + "emoji2046.gif"
        emojiMap["\\[天啊\\]"] = baseUrl + "emoji2047.gif"
        emojiMap["\\[叹气\\]"] = baseUrl + "emoji2048.gif"
        emojiMap["\\[好崇拜哦\\]"] = baseUrl + "emoji2049.gif"
        emojiMap["\\[滑稽\\]"] = baseUrl + "emoji2050.gif"
        emojiMap["\\[强\\]"] = baseUrl + "emoji2051.gif"
        emojiMap["\\[弱\\]"] = baseUrl + "emoji2052.gif"
        emojiMap["\\[握手\\]"] = baseUrl + "emoji2053.gif"
        emojiMap["\\[胜利\\]"] = baseUrl + "emoji2054.gif"
        emojiMap["\\[拳头\\]"] = baseUrl + "emoji2055.gif"
        emojiMap["\\[OK\\]"] = baseUrl + "emoji2056.gif"
        emojiMap["\\[合十\\]"] = baseUrl + "emoji2057.gif"
        emojiMap["\\[炸弹\\]"] = baseUrl + "emoji2058.gif"
        emojiMap["\\[便便\\]"] = baseUrl + "emoji2059.gif"
        return emojiMap
    }

    /**
     * 检查输入内容中是否仅包含一个表情，并返回其位置
     * @param input 输入内容
     * @return 表情位置，如果仅包含一个表情则返回 0，否则返回 -1
     */

    fun indexOfSoleEmoji(input: String): Int {
        // Non-greedy, so "[a][b]" yields two tokens rather than one spanning both.
        val pattern = Pattern.compile("\\[(.*?)\\]")
        val matcher = pattern.matcher(input)
        var findInput = ""
        var count = 0
        while (matcher.find()) {
            findInput = matcher.group()
            count++
        }
        // Exactly one token, equal to the whole input, and longer than "[]": "[微笑]" gives 0, while
        // "hi[微笑]" and "[微笑][哭]" give -1. The token is not checked against buildEmojiMap.
        if (count == 1 && findInput == input && input.length > 2) {
            return 0
        } else {
            return -1
        }
    }

    /**
     * 获取最近使用的表情（最多 8 个）
     */

    fun getRecentEmojis(): LinkedHashMap<String, String> {

        val emojiCache = LinkedHashMap<String, String>()

        loadCurrentEmojiMap()?.let {

            // Entries are most-recent first because putRecentEmoji inserts at the front; returning
            // at index 8 keeps exactly the first eight, or fewer if fewer are stored.
            it.entries.withIndex().forEach { (index, value) ->
                if (index == 8) return emojiCache
                emojiCache[value.key] = value.value
            }

        }
        return emojiCache
    }

    fun putRecentEmoji(key: String, value: String) {
        val emojiMap = loadCurrentEmojiMap()
        // 已存在则先移除，再放到最前面
        for (entry in emojiMap.entries) {
            if (entry.key == key) {
                // Breaking right after the removal stops the loop before the iterator touches the
                // changed map, which would throw ConcurrentModificationException.
                emojiMap.remove(entry.key)
                break
            }
        }

        // LinkedHashMap can only append, so the rest is copied, the map cleared, the new entry put
        // first and the copy re-added: stored [A, B, C] plus B gives [B, A, C]. Nothing is trimmed
        // here.
        val oldMap = emojiMap.clone() as LinkedHashMap<String, String>
        emojiMap.clear()
        emojiMap.put(key, value)
        emojiMap.putAll(oldMap)
        saveCurrentEmojiMap(emojiMap)
    }

    private val mmkvLazy by lazy {
        // Multi-process mode lets every process of the app share the emoji-cache file.
        MMKV.mmkvWithID("emoji-cache", MMKV.MULTI_PROCESS_MODE)
    }


    fun getMmkv(): MMKV {
        return mmkvLazy
    }

    fun saveCurrentEmojiMap(value: LinkedHashMap<String, String>) {
        val json = getMmkv().decodeString("current_use")

        // Other users' lists are read back so that only the current user's entry changes. If the
        // string is absent or unparsable, the catch writes a map holding just the current user,
        // replacing what was stored.
        try {
            val newType = object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
            val oldEmojiMap = Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(
                json,
                newType
            ).toMutableMap()
            oldEmojiMap[AppManager.userId] = value
            getMmkv().encode("current_use", JsonUtil.toJson(oldEmojiMap))

        } catch (e: Exception) {
            getMmkv().encode(
                "current_use", JsonUtil.toJson(
                    mapOf(AppManager.userId to value)
                )
            )
        }
    }

    fun loadCurrentEmojiMap(): LinkedHashMap<String, String> {
        // Nothing stored, bad JSON, or no entry for this user (the !! throws) all yield a new
        // empty map, so callers never receive null and may edit the result before saving it.
        return try {
            val json = getMmkv().decodeString("current_use")
            val newType = object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
            val oldEmojiMap = Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(
                json,
                newType
            )
            oldEmojiMap.toMutableMap()[AppManager.userId]!!
        } catch (e: Exception) {
            LinkedHashMap()
        }
    }
}
