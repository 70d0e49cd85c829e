/*
 * Declares an ARouter provider that is initialized with an Activity and then exposes connect and
 * close with no arguments.
 */
package com.jalriza.common.impl

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface WebSocketControl : IProvider {
    fun initialize(activity: Activity)
    fun connect()
    fun close()
}
