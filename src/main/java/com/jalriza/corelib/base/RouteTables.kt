package com.jalriza.corelib.base

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * ARouter finds its route tables by scanning the app's dex files, or through a build plugin that
 * writes register(...) calls into LogisticsCenter. The JVM has neither, so the tables that the
 * tree holds (com.alibaba.android.arouter.routes) are registered here by name, the way that plugin
 * does; a module's tables that are not in the build are skipped. It runs before
 * ARouter.init, which builds its interceptor service from these tables.
 */
object RouteTables {
    /** ARouter's own tables (its interceptor and pretreatment services), then the app's modules. */
    private val modules = listOf("arouterapi", "chat", "login", "main", "square", "store")

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in modules) {
            for (table in listOf("Root", "Providers")) {
                val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module"
                if (javaClass.classLoader?.getResource(name.replace('.', '/') + ".class") != null) {
                    register.invoke(null, name)
                }
            }
        }
    }
}
