/*
 * Maps bracketed emoji tokens to GIF URLs under one shared prefix, and keeps a per-user list of
 * recently used emojis in MMKV. Both emoji tables are rebuilt on every read, and their keys are
 * regex sources with escaped square brackets. The recent lists are stored as one JSON string that
 * maps each user id to an ordered token-to-URL map. currentEmojiMap reads and writes that string,
 * setEmojiCache moves an entry to the front and saves it, and currentEmoji exposes the first eight
 * entries.
 */
package com.jalriza.business.help

import app.util4.JsonUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV
import java.util.regex.Pattern

object EmojiHelpBackup {
    /**
     * Prefix for every GIF URL below; each table value is this prefix followed by a file name.
     */
    val emojiUrl = com.jalriza.corelib.http.serverUrl("https://emoji-assets.example/GIF/")
    /**
     * Built anew on each access, so every caller gets a fresh mutable map; each key is a pattern,
     * so the OK key matches the literal text [OK].
     */
    val baseEmojis: Map<String, String>
        get() {
            val map = mutableMapOf<String, String>()
            map["\\[微笑\\]"] = "${emojiUrl}emoji2000.gif"
            map["\\[困惑\\]"] = "${emojiUrl}emoji2001.gif"
            map["\\[色\\]"] = "${emojiUrl}emoji2002.gif"
            map["\\[书呆子\\]"] = "${emojiUrl}emoji2003.gif"
            map["\\[得意\\]"] = "${emojiUrl}emoji2004.gif"
            map["\\[流泪\\]"] = "${emojiUrl}emoji2005.gif"
            map["\\[害羞\\]"] = "${emojiUrl}emoji2006.gif"
            map["\\[闭嘴\\]"] = "${emojiUrl}emoji2007.gif"
            map["\\[睡\\]"] = "${emojiUrl}emoji2008.gif"
            map["\\[哭\\]"] = "${emojiUrl}emoji2009.gif"
            map["\\[尴尬\\]"] = "${emojiUrl}emoji2010.gif"
            map["\\[发怒\\]"] = "${emojiUrl}emoji2011.gif"
            map["\\[调皮\\]"] = "${emojiUrl}emoji2012.gif"
            map["\\[呲牙\\]"] = "${emojiUrl}emoji2013.gif"
            map["\\[惊讶\\]"] = "${emojiUrl}emoji2014.gif"
            map["\\[难过\\]"] = "${emojiUrl}emoji2015.gif"
            map["\\[囧\\]"] = "${emojiUrl}emoji2016.gif"
            map["\\[抓狂\\]"] = "${emojiUrl}emoji2017.gif"
            map["\\[吐\\]"] = "${emojiUrl}emoji2018.gif"
            map["\\[偷笑\\]"] = "${emojiUrl}emoji2019.gif"
            map["\\[愉快\\]"] = "${emojiUrl}emoji2020.gif"
            map["\\[白眼\\]"] = "${emojiUrl}emoji2021.gif"
            map["\\[傲慢\\]"] = "${emojiUrl}emoji2022.gif"
            map["\\[困\\]"] = "${emojiUrl}emoji2023.gif"
            map["\\[惊恐\\]"] = "${emojiUrl}emoji2024.gif"
            map["\\[憨笑\\]"] = "${emojiUrl}emoji2025.gif"
            map["\\[眨眼\\]"] = "${emojiUrl}emoji2026.gif"
            map["\\[咒骂\\]"] = "${emojiUrl}emoji2027.gif"
            map["\\[想一想\\]"] = "${emojiUrl}emoji2028.gif"
            map["\\[嘘\\]"] = "${emojiUrl}emoji2029.gif"
            map["\\[晕\\]"] = "${emojiUrl}emoji2030.gif"
            map["\\[融化\\]"] = "${emojiUrl}emoji2031.gif"
            map["\\[迷茫\\]"] = "${emojiUrl}emoji2032.gif"
            map["\\[偷看\\]"] = "${emojiUrl}emoji2033.gif"
            map["\\[抱抱\\]"] = "${emojiUrl}emoji2034.gif"
            map["\\[快哭了\\]"] = "${emojiUrl}emoji2035.gif"
            map["\\[亲亲\\]"] = "${emojiUrl}emoji2036.gif"
            map["\\[可怜\\]"] = "${emojiUrl}emoji2037.gif"
            map["\\[笑脸\\]"] = "${emojiUrl}emoji2038.gif"
            map["\\[生病\\]"] = "${emojiUrl}emoji2039.gif"
            map["\\[脸红\\]"] = "${emojiUrl}emoji2040.gif"
            map["\\[苦涩\\]"] = "${emojiUrl}emoji2041.gif"
            map["\\[破涕为笑\\]"] = "${emojiUrl}emoji2042.gif"
            map["\\[恐惧\\]"] = "${emojiUrl}emoji2043.gif"
            map["\\[失望\\]"] = "${emojiUrl}emoji2044.gif"
            map["\\[无语\\]"] = "${emojiUrl}emoji2045.gif"
            map["\\[汗\\]"] = "${emojiUrl}emoji2046.gif"
            map["\\[天啊\\]"] = "${emojiUrl}emoji2047.gif"
            map["\\[叹气\\]"] = "${emojiUrl}emoji2048.gif"
            map["\\[好崇拜哦\\]"] = "${emojiUrl}emoji2049.gif"
            map["\\[滑稽\\]"] = "${emojiUrl}emoji2050.gif"
            map["\\[强\\]"] = "${emojiUrl}emoji2051.gif"
            map["\\[弱\\]"] = "${emojiUrl}emoji2052.gif"
            map["\\[握手\\]"] = "${emojiUrl}emoji2053.gif"
            map["\\[胜利\\]"] = "${emojiUrl}emoji2054.gif"
            map["\\[拳头\\]"] = "${emojiUrl}emoji2055.gif"
            map["\\[OK\\]"] = "${emojiUrl}emoji2056.gif"  // 转义方括号
            map["\\[合十\\]"] = "${emojiUrl}emoji2057.gif"
            map["\\[炸弹\\]"] = "${emojiUrl}emoji2058.gif"
            map["\\[便便\\]"] = "${emojiUrl}emoji2059.gif"
            return map
        }

    /**
     * Second table, also rebuilt on each access, with keys and values in the same form as
     * baseEmojis.
     */
    val yellowEmojis: Map<String, String>
        get() {
            val map = mutableMapOf<String, String>()
            map["\\[不敢相信\\]"] = "${emojiUrl}emoji2060.gif"
            map["\\[不开心\\]"] = "${emojiUrl}emoji2061.gif"
            map["\\[震惊\\]"] = "${emojiUrl}emoji2062.gif"
            map["\\[等待ing\\]"] = "${emojiUrl}emoji2063.gif"
            map["\\[点头\\]"] = "${emojiUrl}emoji2064.gif"
            map["\\[点赞\\]"] = "${emojiUrl}emoji2065.gif"
            map["\\[悠闲\\]"] = "${emojiUrl}emoji2066.gif"
            map["\\[发愁\\]"] = "${emojiUrl}emoji2067.gif"
            map["\\[烦恼\\]"] = "${emojiUrl}emoji2068.gif"
            map["\\[奋斗\\]"] = "${emojiUrl}emoji2069.gif"
            map["\\[歌唱\\]"] = "${emojiUrl}emoji2070.gif"
            map["\\[哈哈哈\\]"] = "${emojiUrl}emoji2071.gif"
            map["\\[挥挥手\\]"] = "${emojiUrl}emoji2072.gif"
            map["\\[火\\]"] = "${emojiUrl}emoji2073.gif"
            map["\\[吃惊\\]"] = "${emojiUrl}emoji2074.gif"
            map["\\[啦啦啦\\]"] = "${emojiUrl}emoji2075.gif"
            map["\\[礼貌微笑\\]"] = "${emojiUrl}emoji2076.gif"
            map["\\[滴泪\\]"] = "${emojiUrl}emoji2077.gif"
            map["\\[哦\\]"] = "${emojiUrl}emoji2078.gif"
            map["\\[气呼呼\\]"] = "${emojiUrl}emoji2079.gif"
            map["\\[俏皮\\]"] = "${emojiUrl}emoji2080.gif"
            map["\\[亲近\\]"] = "${emojiUrl}emoji2081.gif"
            map["\\[认真\\]"] = "${emojiUrl}emoji2082.gif"
            map["\\[超喜欢\\]"] = "${emojiUrl}emoji2083.gif"
            map["\\[哇\\]"] = "${emojiUrl}emoji2084.gif"
            map["\\[无趣\\]"] = "${emojiUrl}emoji2085.gif"
            map["\\[下雨\\]"] = "${emojiUrl}emoji2086.gif"
            map["\\[笑眯眯\\]"] = "${emojiUrl}emoji2087.gif"
            map["\\[心动\\]"] = "${emojiUrl}emoji2088.gif"
            map["\\[摇头\\]"] = "${emojiUrl}emoji2089.gif"
            map["\\[用力拉动\\]"] = "${emojiUrl}emoji2090.gif"
            return map
        }

    /**
     * Union of both tables; yellowEmojis is added last, so its URL wins on any shared key. Each
     * access rebuilds both tables.
     */
    val allEmoji: Map<String, String>
        get() {
            val map = mutableMapOf<String, String>()
            map.putAll(baseEmojis)
            map.putAll(yellowEmojis)
            return map
        }

    /**
     * Returns 0 only when the whole content is a single bracketed token with at least one
     * character inside, and -1 otherwise; the token is not checked against the tables.
     */
    fun isNeedPlayGif(content: String):Int {
        // Non-greedy, so each match ends at the first closing bracket. "[微笑]" gives one match
        // equal to the content with length 4, so 0; "[]" fails the length check; "hi[微笑]" and
        // "[a][b]" give -1.
        val pattern = Pattern.compile("\\[(.*?)\\]")
        val matcher = pattern.matcher(content)
        var lastMatch = ""
        var count = 0
        while (matcher.find()) {
            lastMatch = matcher.group()
            count++
        }

        if (count == 1 && lastMatch == content && content.length > 2) {
            return 0
        }

        return -1
    }

    /**
     * First eight entries of the stored recent map, in stored order, or fewer when fewer are
     * stored; each access reads and parses MMKV again.
     */
    val currentEmoji: LinkedHashMap<String, String>
        get() {
            val map = LinkedHashMap<String, String>()
            for ((index, entry) in currentEmojiMap.entries.withIndex()) {
                if (index == 8) {
                    break
                } else {
                    map[entry.key] = entry.value
                }
            }
            return map
        }

    /**
     * Created on first use; multi-process mode shares the store across the app's processes.
     */
    private val kv by lazy { MMKV.mmkvWithID("emoji-cache",MMKV.MULTI_PROCESS_MODE) }

    /**
     * Puts key at the front of the current user's recent map with the new value and saves it.
     * Stored A, B, C with setEmojiCache(B, v) saves B, A, C, and a new key D saves D, A, B, C;
     * only currentEmoji trims to eight.
     */
    fun setEmojiCache(key: String, value: String) {
        // The getter returns a freshly parsed map, so edits here persist only through the
        // assignment at the end.
        val currentEmojiMap = currentEmojiMap
        for ((k, _) in currentEmojiMap) {
            if (k == key) {
                currentEmojiMap.remove(k)
                break
            }
        }
        // The rest is copied and re-added after the new key, which puts the key first and keeps
        // the others in their order.
        @Suppress("UNCHECKED_CAST")
        val beforeCache = currentEmojiMap.clone() as LinkedHashMap<String, String>
        currentEmojiMap.clear()
        currentEmojiMap[key] = value
        currentEmojiMap.putAll(beforeCache)
        // 赋值 currentEmojiMap
        this.currentEmojiMap = currentEmojiMap
    }

    /**
     * Backed by the JSON under current_use; each read parses the whole string and each write
     * rewrites it.
     */
    var currentEmojiMap: LinkedHashMap<String, String>
        get() {
            try {
                val type = object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
                // When nothing is stored or the JSON cannot be parsed, the exception is caught and
                // an empty map is returned.
                val emojiCache = kv.decodeString("current_use")
                val emojis: MutableMap<Long, LinkedHashMap<String, String>> =
                    Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(emojiCache, type).toMutableMap()

                // Only the entry for AppManager.userId is returned; other users' lists stay in the
                // store.
                return emojis[AppManager.userId] ?: LinkedHashMap()
            } catch (e: Exception) {
                return LinkedHashMap()
            }
        }
        set(value) {
            // Reads the whole store so other users' entries survive when this user's entry is
            // replaced.
            val emojiCache = kv.decodeString("current_use")
            try {
                val type = object : TypeToken<Map<Long, LinkedHashMap<String, String>>>() {}.type
                val emojis: MutableMap<Long, LinkedHashMap<String, String>> =
                    Gson().fromJson<Map<Long, LinkedHashMap<String, String>>>(emojiCache, type).toMutableMap()
                emojis[AppManager.userId] = value
                kv.encode("current_use", JsonUtil.toJson(emojis))
            } catch (e: Exception) {
                // When the stored string is missing or unparseable, it is overwritten with a map
                // holding only the current user's entry.
                kv.encode("current_use", JsonUtil.toJson(mapOf(AppManager.userId to value)))
            }
        }
}
