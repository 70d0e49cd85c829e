package com.jalriza.business.manager

import com.tencent.mmkv.MMKV

object DarkManager {

    private val kv: MMKV by lazy {
        MMKV.B("dark_config")
    }

    /**
     * 是否跟随系统
     */
    var isFollowSys: Boolean
        get() {
            // Defaults to true, so a fresh install follows the system setting.
            return kv.c("dark_follow_sys",true)
        }
        set(value) {
            kv.u("dark_follow_sys",value)
        }
    var manualMode: Int
        get() {
            // Defaults to 0 until a mode has been saved.
            return kv.e("manual_mode", 0)
        }
        set(value) {
            kv.p("manual_mode", value)
        }
}
