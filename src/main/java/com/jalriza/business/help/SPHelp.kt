/*
 * Wraps the private SharedPreferences file named talks. init must run first; until then writes,
 * removals and clears do nothing, get returns the default and contains returns false.
 */
package com.jalriza.business.help

import android.content.Context
import android.content.SharedPreferences

object SPHelp {
    private const val FILE_NAME = "talks"
//     SharedPreferences 对象
    private var sp: SharedPreferences? = null

//     初始化 SharedPreferences  在使用 SPHelp 之前必须调用此方法

    fun init(context: Context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

//     存储数据
    fun put(key: String?, `object`: Any) {
        sp ?: return

        val editor = sp?.edit()
        // The typed setter is chosen from the value's runtime type, and any other type is stored
        // as its toString text; apply then writes to disk in the background.
        when (`object`) {
            is String -> editor?.putString(key, `object`)
            is Int -> editor?.putInt(key, `object`)
            is Boolean -> editor?.putBoolean(key, `object`)
            is Float -> editor?.putFloat(key, `object`)
            is Long -> editor?.putLong(key, `object`)
            else -> editor?.putString(key, `object`.toString())
        }

        editor?.apply()
    }

    // 获取数据
    fun get(key: String?, defaultObject: Any?): Any? {
        sp?:return defaultObject

        if (contains(key)) {
            // The stored type is chosen from defaultObject, so get(k, 0) reads an Int. A null or
            // other-typed default returns the default even when the key exists.
            return when (defaultObject) {
                is String -> sp?.getString(key, defaultObject)
                is Int -> sp?.getInt(key, defaultObject)
                is Boolean -> sp?.getBoolean(key, defaultObject)
                is Float -> sp?.getFloat(key, defaultObject)
                is Long -> sp?.getLong(key, defaultObject)
                else -> defaultObject
            }
        } else {
            return defaultObject
        }
    }

    /**
     * 移除数据
     *
     * @param key 键
     */
    fun remove(key: String?) {
        if (sp==null) return
        // Skips creating an editor when the key is absent.
        if (!contains(key)) return
        val editor = sp?.edit()
        editor?.remove(key)
        editor?.apply()
    }

    /**
     * 判断是否包含数据
     *
     * @param key 键
     * @return `true`: 存在<br></br>
     * `false`: 不存在<br></br>
     */
    fun contains(key: String?): Boolean {
        sp?:return false

        return sp?.contains(key) ?: false
    }

    // 获取所有键值对

    fun getAll(): Map<String, *>? {
        // Null before init.
        return sp?.all
    }

    // 清空数据

    fun clear() {
        sp?:return

        val settings = sp?.edit()
        settings?.clear()
        settings?.apply()
    }
}
