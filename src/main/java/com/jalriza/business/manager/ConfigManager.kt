/*
 * Keeps app-wide settings in the MMKV store OtherConfig: the last time a gift-pack dialog was
 * shown, and a cached version config from which media quality strings and size limits are read.
 * checkToShowGiftPackDialog shows the dialog only when the stored time is before the day start
 * from TimeFormatter.startOfDay and no dialog is held. dismissGiftPackDialog releases the held
 * dialog.
 */
package com.jalriza.business.manager

import androidx.fragment.app.FragmentManager

import com.jalriza.business.data.GiftPack
import com.jalriza.business.data.VersionConfig
import com.jalriza.business.dialog.GiftPackDialog
import com.jalriza.common.manager.AppManager
import com.tencent.mmkv.MMKV

import app.util.TimeFormatter
import app.util.debug

object ConfigManager {

    private val kv by lazy {
        MMKV.mmkvWithID("OtherConfig")
    }


    /**
     * Epoch milliseconds. An unset key reads as MMKV's default of 0, which lies before any day
     * start, so a fresh install is eligible.
     */
    var lastShowGiftPackTime: Long
        get() {
            return kv.decodeLong("show-gift-pack-time")
        }
        set(value) {
            kv.encode("show-gift-pack-time", value)
        }
    private var giftPackDialog: GiftPackDialog? = null

    fun checkToShowGiftPackDialog(fm: FragmentManager) {
        val today = TimeFormatter.startOfDay(System.currentTimeMillis())
        // For example, if the dialog was last shown yesterday at 23:00, that is before today's
        // start and it shows. If it was shown today at 08:00, that is not before today's start and
        // it is skipped.
        if (lastShowGiftPackTime < today && AppManager.isProtect && AppManager.hasUserToken && giftPackDialog == null) {
            // Stored before showing, so a repeat call on the same day fails the first check even
            // after the dialog is dismissed.
            lastShowGiftPackTime = System.currentTimeMillis()
            debug("最后弹窗时间$lastShowGiftPackTime   今天0点时间戳 $today")
            // The reference is kept so dismissGiftPackDialog can close it; while it is non-null,
            // no second dialog opens. The onResult callback does nothing.
            giftPackDialog=GiftPackDialog.Companion.show(fm,object :GiftPackDialog.OnListener{
                override fun onResult(pack: GiftPack) {
                }
            })
        }
    }

    fun dismissGiftPackDialog(){
       giftPackDialog?.dismiss()
       giftPackDialog = null
    }

    var versionConfig: VersionConfig?
        get() {
            // The whole Parcelable is stored under version-config. Every getter below falls back
            // when it is null.
            return kv.decodeParcelable("version-config", VersionConfig::class.java) as VersionConfig?
        }
        set(value) {
            kv.encode("version-config", value)
        }

    fun getAvatarThumb(): String {
        return versionConfig?.androidAvatarQuality ?: ""
    }

    fun getGifThumb(): String {
        return versionConfig?.androidGifQuality ?: ""
    }

    fun getGifMaxSize(): Int {
        // Example: a missing config or androidGifSize 0 gives 10, and 25 gives 25. getPhotoMaxSize
        // follows the same rule.
        return versionConfig?.androidGifSize?.run { if (this == 0) 10 else this } ?: 10
    }

    fun getPhotoMaxSize(): Int {
        return versionConfig?.androidPhotoSize?.run { if (this == 0) 10 else this } ?: 10
    }


    fun getPhotoThumb(): String {
        return versionConfig?.androidPhotoQuality ?: ""
    }
}
