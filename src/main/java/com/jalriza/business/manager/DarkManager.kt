/*
 * Persists dark-mode choices in the MMKV store dark_config: whether to follow the system, which
 * defaults to true when unset, and a manual mode integer, which defaults to 0.
 */
package com.jalriza.business.manager

import com.tencent.mmkv.MMKV

object DarkManager {

    private val kv: MMKV by lazy {
        MMKV.mmkvWithID("dark_config")
    }

    /**
     * 是否跟随系统
     */
    var isFollowSys: Boolean
        get() {
            return kv.decodeBool("dark_follow_sys",true)
        }
        set(value) {
            kv.encode("dark_follow_sys",value)
        }
    var manualMode: Int
        get() {
            return kv.decodeInt("manual_mode", 0)
        }
        set(value) {
            kv.encode("manual_mode", value)
        }
}
