/*
 * Maps bracketed emoji tags to drawable resources and keeps a per-user list of recently used tags
 * in an MMKV store. allEmoji joins the two fixed tables, and currentEmoji resolves the first eight
 * recent tags against that joined table. setEmojiCache moves a tag to the front of the recent list
 * and saves it through the currentEmojiMap setter. That setter reads the whole stored JSON map of
 * user id to list, replaces the current user's entry and writes the map back. isNeedPlayGif tells
 * whether a message is exactly one bracketed tag.
 */
package com.jalriza.business.help

import app.util4.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.R
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV
import java.util.regex.Pattern

object EmojiHelp {
    /**
     * Opened lazily on first access, in multi-process mode, so the recent-emoji data can be read
     * from more than one process.
     */
    private val kv: MMKV by lazy { MMKV.mmkvWithID("emoji-cache", MMKV.MULTI_PROCESS_MODE) }
    val emojiUrl = com.jalriza.corelib.http.serverUrl("https://emoji-assets.example/GIF/")
    /**
     * Returns 0 only when the content is a single bracketed tag and nothing else, with length over
     * 2; otherwise it returns -1. For example, "[微笑]" gives one match equal to the content, length
     * 4, so 0. "[]" has length 2, so -1. "hi[微笑]" gives -1 because the tag differs from the
     * content. "[a][b]" gives -1 because there are two matches.
     */
    fun isNeedPlayGif(content: String): Int {
        var tag = ""
        // The non-greedy group makes "[a][b]" two matches instead of one match running from the
        // first "[" to the last "]".
        val pn = Pattern.compile("\\[(.*?)\\]")
        val result = pn.matcher(content)
        var i = 0
        while (result.find()) {
            // Only the last match is kept; the count in i is what rejects content with several
            // tags.
            tag = result.group()
            i++
        }
        if (i == 1 && tag == content) {
            if (content.length > 2) {
                return 0
            }
        }
        return -1
    }


    /**
     * The order follows the recent list, so the most recent tag comes first. Stored keys with no
     * entry in allEmoji are skipped, so the map can hold fewer than eight entries.
     */
    val currentEmoji: LinkedHashMap<String, Int>
        get() {
            val keys = currentEmojiMap.take(8)
            val emoji = allEmoji
            val c = LinkedHashMap<String, Int>()
            if (keys.isEmpty()){
                return c
            }
            keys.forEach {
                val res = emoji[it]
                if (res != null) {
                    c[it] = res
                }
            }
            return c
        }

    /**
     * Built anew on each read, base entries first and yellow entries after them. A yellow key
     * equal to a base key would overwrite the base drawable.
     */
    val allEmoji: Map<String, Int>
        get() {
            val c = LinkedHashMap<String, Int>()
            c.putAll(baseEmojis)
            c.putAll(yellowEmojis)
            return c
        }
    /**
     * Each key holds escaped brackets: the actual string is \[微笑\], a regex that matches the
     * literal tag [微笑]. Every read returns a fresh map.
     */
    val baseEmojis: Map<String, Int>
        get() {
            val c = LinkedHashMap<String, Int>()
            c["\\[微笑\\]"] = R.drawable.emoji2000
            c["\\[困惑\\]"] = R.drawable.emoji2001
            c["\\[色\\]"] = R.drawable.emoji2002
            c["\\[书呆子\\]"] = R.drawable.emoji2003
            c["\\[得意\\]"] = R.drawable.emoji2004
            c["\\[流泪\\]"] = R.drawable.emoji2005
            c["\\[害羞\\]"] = R.drawable.emoji2006
            c["\\[闭嘴\\]"] = R.drawable.emoji2007
            c["\\[睡\\]"] = R.drawable.emoji2008
            c["\\[哭\\]"] = R.drawable.emoji2009
            c["\\[尴尬\\]"] = R.drawable.emoji2010
            c["\\[发怒\\]"] = R.drawable.emoji2011
            c["\\[调皮\\]"] = R.drawable.emoji2012
            c["\\[呲牙\\]"] = R.drawable.emoji2013
            c["\\[惊讶\\]"] = R.drawable.emoji2014
            c["\\[难过\\]"] = R.drawable.emoji2015
            c["\\[囧\\]"] = R.drawable.emoji2016
            c["\\[抓狂\\]"] = R.drawable.emoji2017
            c["\\[吐\\]"] = R.drawable.emoji2018
            c["\\[偷笑\\]"] = R.drawable.emoji2019
            c["\\[愉快\\]"] = R.drawable.emoji2020
            c["\\[白眼\\]"] = R.drawable.emoji2021
            c["\\[傲慢\\]"] = R.drawable.emoji2022
            c["\\[困\\]"] = R.drawable.emoji2023
            c["\\[惊恐\\]"] = R.drawable.emoji2024
            c["\\[憨笑\\]"] = R.drawable.emoji2025
            c["\\[眨眼\\]"] = R.drawable.emoji2026
            c["\\[咒骂\\]"] = R.drawable.emoji2027
            c["\\[想一想\\]"] = R.drawable.emoji2028
            c["\\[嘘\\]"] = R.drawable.emoji2029
            c["\\[晕\\]"] = R.drawable.emoji2030
            c["\\[融化\\]"] = R.drawable.emoji2031
            c["\\[迷茫\\]"] = R.drawable.emoji2032
            c["\\[偷看\\]"] = R.drawable.emoji2033
            c["\\[抱抱\\]"] = R.drawable.emoji2034
            c["\\[快哭了\\]"] = R.drawable.emoji2035
            c["\\[亲亲\\]"] = R.drawable.emoji2036
            c["\\[可怜\\]"] = R.drawable.emoji2037
            c["\\[笑脸\\]"] = R.drawable.emoji2038
            c["\\[生病\\]"] = R.drawable.emoji2039
            c["\\[脸红\\]"] = R.drawable.emoji2040
            c["\\[苦涩\\]"] = R.drawable.emoji2041
            c["\\[破涕为笑\\]"] = R.drawable.emoji2042
            c["\\[恐惧\\]"] = R.drawable.emoji2043
            c["\\[失望\\]"] = R.drawable.emoji2044
            c["\\[无语\\]"] = R.drawable.emoji2045
            c["\\[汗\\]"] = R.drawable.emoji2046
            c["\\[天啊\\]"] = R.drawable.emoji2047
            c["\\[叹气\\]"] = R.drawable.emoji2048
            c["\\[好崇拜哦\\]"] = R.drawable.emoji2049
            c["\\[滑稽\\]"] = R.drawable.emoji2050
            c["\\[强\\]"] = R.drawable.emoji2051
            c["\\[弱\\]"] = R.drawable.emoji2052
            c["\\[握手\\]"] = R.drawable.emoji2053
            c["\\[胜利\\]"] = R.drawable.emoji2054
            c["\\[拳头\\]"] = R.drawable.emoji2055
            c["\\[OK\\]"] = R.drawable.emoji2056
            c["\\[合十\\]"] = R.drawable.emoji2057
            c["\\[炸弹\\]"] = R.drawable.emoji2058
            c["\\[便便\\]"] = R.drawable.emoji2059
            return c
        }
    val yellowEmojis: Map<String, Int>
        get() {
            val yellow = LinkedHashMap<String, Int>()
            yellow["\\[不敢相信\\]"] = R.drawable.emoji2060
            yellow["\\[不开心\\]"] = R.drawable.emoji2061
            yellow["\\[震惊\\]"] = R.drawable.emoji2062
            yellow["\\[等待ing\\]"] = R.drawable.emoji2063
            yellow["\\[点头\\]"] = R.drawable.emoji2064
            yellow["\\[点赞\\]"] = R.drawable.emoji2065
            yellow["\\[悠闲\\]"] = R.drawable.emoji2066
            yellow["\\[发愁\\]"] = R.drawable.emoji2067
            yellow["\\[烦恼\\]"] = R.drawable.emoji2068
            yellow["\\[奋斗\\]"] = R.drawable.emoji2069
            yellow["\\[歌唱\\]"] = R.drawable.emoji2070
            yellow["\\[哈哈哈\\]"] = R.drawable.emoji2071
            yellow["\\[挥挥手\\]"] = R.drawable.emoji2072
            yellow["\\[火\\]"] = R.drawable.emoji2073
            yellow["\\[吃惊\\]"] = R.drawable.emoji2074
            yellow["\\[啦啦啦\\]"] = R.drawable.emoji2075
            yellow["\\[礼貌微笑\\]"] = R.drawable.emoji2076
            yellow["\\[滴泪\\]"] = R.drawable.emoji2077
            yellow["\\[哦\\]"] = R.drawable.emoji2078
            yellow["\\[气呼呼\\]"] = R.drawable.emoji2079
            yellow["\\[俏皮\\]"] = R.drawable.emoji2080
            yellow["\\[亲近\\]"] = R.drawable.emoji2081
            yellow["\\[认真\\]"] = R.drawable.emoji2082
            yellow["\\[超喜欢\\]"] = R.drawable.emoji2083
            yellow["\\[哇\\]"] = R.drawable.emoji2084
            yellow["\\[无趣\\]"] = R.drawable.emoji2085
            yellow["\\[下雨\\]"] = R.drawable.emoji2086
            yellow["\\[笑眯眯\\]"] = R.drawable.emoji2087
            yellow["\\[心动\\]"] = R.drawable.emoji2088
            yellow["\\[摇头\\]"] = R.drawable.emoji2089
            yellow["\\[用力拉动\\]"] = R.drawable.emoji2090
            return yellow
        }

    // Recently used emoji keys, stored per user id
    var currentEmojiMap: List<String>
        get() {
            // Any failure gives an empty list. Failures include a missing stored string,
            // unparseable JSON, and no entry for the current user, where !! throws.
            return try {
                kv.decodeString("current_use").run {
                    // The TypeToken makes Gson turn the JSON object's string keys into Long user
                    // ids, so the lookup by AppManager.userId can match.
                    Gson().fromJson<Map<Long, List<String>>>(
                        this,
                        object : TypeToken<Map<Long, List<String>>>() {}.type
                    ).toMutableMap().get(AppManager.userId)!!
                }
            }catch (e:Exception){
                arrayListOf()
            }
        }
        set(value) {
            // This is a read-modify-write, so other users' lists are kept. If the stored JSON is
            // missing or cannot be parsed, the catch writes a new map holding only the current
            // user's list.
            kv.decodeString("current_use").apply {
                try {
                    kv.encode("current_use", Gson().fromJson<Map<Long, List<String>>>(
                        this,
                        object : TypeToken<Map<Long, List<String>>>() {}.type
                    ).toMutableMap().also {
                        it[AppManager.userId] = value
                    }.toJson())
                } catch (e: Exception) {
                    kv.encode("current_use", mapOf(AppManager.userId to value).toJson())
                }
            }
        }

    /**
     * Moves key to the front of the recent list. For example, [A, B, C] with B becomes [B, A, C],
     * and with D becomes [D, A, B, C]. The stored list is not trimmed here; only currentEmoji
     * limits reads to eight.
     */
    fun setEmojiCache(key:String,value:Int){
        mutableListOf<String>().apply {
            addAll(currentEmojiMap)
            val position = indexOf(key)
            if (position<0){
                add(0,key)
            }else{
                removeAt(position)
                add(0, key)
            }
            // The assignment goes through the currentEmojiMap setter, which persists the reordered
            // list for the current user.
            currentEmojiMap = this
        }
    }
}
