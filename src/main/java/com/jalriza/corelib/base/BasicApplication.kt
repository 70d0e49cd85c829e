/*
 * On app start, attaches the context holder, registers route tables, then initializes ARouter, in
 * that order.
 */
package com.jalriza.corelib.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import app.AppContextHolder

open class BasicApplication :Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.attach(this,this)
        RouteTables.register()
        ARouter.init(this)
    }
}
