package com.jalriza.corelib.base

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * ARouter finds its route tables by scanning the app's dex files, or through a build plugin that
 * writes register(...) calls into LogisticsCenter. The JVM has neither, so the tables that the
 * tree holds (com.alibaba.android.arouter.routes) are registered here by name, the way that plugin
 * does; a module's tables that are not in the build are skipped by ARouter itself.
 */
object RouteTables {
    private val modules = listOf("chat", "login", "main", "square", "store")

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in modules) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$$module")
        }
    }
}
