package app

import android.app.Application
import android.content.Context

/**
 * Holds the Application once BasicApplication.onCreate has attached it; every later reader gets
 * the same instance. Reading before attach throws.
 */
object AppContextHolder {
    private lateinit var app: Application

    @JvmStatic
    fun attach(application: Application, context: Context) {
        app = application
    }

    @JvmStatic
    fun get(): Context = app

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getAppContext(): Context = app

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun context(): Context = app

    val context: Context
        @JvmName("contextValue") get() = app

    val appContext: Context
        @JvmName("appContextValue") get() = app

    val application: Application
        @JvmName("applicationValue") get() = app
}
