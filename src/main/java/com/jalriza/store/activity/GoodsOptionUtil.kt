/*
 * Looks up the option whose position in optionKeys matches the key, returning null for a null
 * bean, an unknown key or an empty option list.
 */
package com.jalriza.store.activity

import com.jalriza.store.data.GoodsDetailBean
import com.jalriza.store.data.OptionBean

fun findOption(bean: GoodsDetailBean?, key: String): OptionBean? {
    if (bean == null) {
        return null
    }
    val optionIndex = bean.optionKeys.indexOf(key)
    return if (optionIndex < 0 || bean.option.isEmpty()) {
        null
    } else {
        bean.option[optionIndex]
    }
}
