/*
 * Persists teenageSettingPwd under "setting_pwd" in the "OtherConfig" MMKV store, reading an empty
 * string when the key is absent.
 */
package com.jalriza.business.manager

import com.tencent.mmkv.MMKV

object TalksManager {
    private val kv by lazy {
        MMKV.mmkvWithID("OtherConfig")
    }

    var teenageSettingPwd: String
        get() = kv.decodeString("setting_pwd", "") ?: ""
        set(value) {
            kv.encode("setting_pwd", value)
        }
}
