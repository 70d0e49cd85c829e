/*
 * Stores one Parcelable MpaasConfig in a multi-process MMKV store under a fixed key, and decodes
 * it again on every read.
 */
package com.jalriza.chat.manager

import com.jalriza.chat.data.MpaasConfig
import com.tencent.mmkv.MMKV

object MpaasManager {
    private val kv by lazy { MMKV.mmkvWithID("mpass-info", MMKV.MULTI_PROCESS_MODE) }
    var mpaasConfig:MpaasConfig?
        get() {
            return kv.decodeParcelable("mpaas_config", MpaasConfig::class.java)
        }
        set(value) {
            kv.encode("mpaas_config",value)
        }
}
