/*
 * Declares an ARouter provider that takes an Activity to set whether playback is allowed, using
 * tag, or to stop media.
 */
package com.jalriza.common.impl

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 播放媒体控制
 */
interface MediaControl : IProvider {
    fun setPlaybackAllowed(activity: Activity, tag: Boolean)
    fun stopMedia(activity: Activity)
}
