/*
 * Resolves VIP display colours and VIP status. Colours come from the remote version config when it
 * has them, or else from fixed hex values and app resources. Status is read from a JSON array of
 * VipBean entries, and an entry counts when its type matches and its expiry time is still ahead.
 */
package com.jalriza.business.ext

import android.graphics.Color
import app.util.ResourceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalriza.business.data.VipBean
import com.jalriza.business.manager.ConfigManager
import com.jalriza.common.R

fun getVipNickColor(isVip: Boolean, defaultColor: Int = R.color.color_text_title_sub): Int {
    return if (isVip) {
        val color = ConfigManager.versionConfig?.vipNameColor ?: "#FF0000"
        // parseColor throws if the configured string is not a valid colour.
        Color.parseColor(color)
    } else {
        ResourceUtils.getAppColor(defaultColor)
    }
}

fun getVipCommentColor(isVip: Boolean): Int {
    return if (isVip) {
        val defColor = "#A7C7E7"
        val color = (ConfigManager.versionConfig?.vipCommentColor ?: defColor)
        Color.parseColor(color)
    } else {
        ResourceUtils.getAppColor(R.color.color_text_title_sub)
    }
}

fun String?.getVipList(): List<VipBean>? {
    var items = try {
        // Malformed JSON is caught and yields null, so callers see it the same way as no list.
        Gson().fromJson<List<VipBean>?>(this, object : TypeToken<List<VipBean>>() {}.type)
    } catch (_: Exception) {
        null
    }
    return items
}

fun String?.getVipType(type: Int): Boolean {
    // Expiry times are compared in Unix seconds; an entry counts only while its time is strictly
    // later than now.
    val now = System.currentTimeMillis() / 1000
    getVipList()?.let { list ->
        list.forEach {
            if (it.type == type && it.time > now) {
                return true
            }
        }
    }
    return false
}

fun String?.isListenVip(): Boolean {
    return this.getVipType(99) == true
}
