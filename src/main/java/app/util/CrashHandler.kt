/*
 * Records uncaught exceptions to a text file under a log folder, then passes each one on to
 * whatever default handler was set before. install must run first: it reads the app's version name
 * and registers this object as the process-wide default handler, keeping the prior handler unless
 * that handler is this object. On a crash, uncaughtException writes the log through saveCrashLog
 * and then forwards the same thread and throwable.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.AppContextHolder
import permission.PermissionHelper
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler : Thread.UncaughtExceptionHandler {

    val TAG: String = CrashHandler::class.java.simpleName
    /**
     * Computed once, when the object is first initialized, as a log folder inside the directory
     * MediaFileHelper.getTalksDir returns.
     */
    val logDir: String = MediaFileHelper.getTalksDir().absolutePath + "/log/"
    /**
     * Stays empty until install runs, and is written into each log's header.
     */
    var versionName: String = ""

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Returns an empty string for a null context, an unknown package or a null versionName.
     */
    fun getVersionName(context: Context?): String {
        if (context == null) return ""
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun install(context: Context?) {
        versionName = getVersionName(context)
        // Takes the place of the previous default handler, which still runs after the log is saved.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Skipping this object keeps a second install from making the handler forward to itself,
        // which would recurse.
        if (previous !== this) previousHandler = previous
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun saveCrashLog(e: Throwable) {
        val logDirFile = File(logDir)
        if (!logDirFile.exists() || !logDirFile.isDirectory) {
            // If the folder can't be created, the crash goes unrecorded.
            if (!logDirFile.mkdirs()) return
        }
        val recordTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.PRC).format(Date(System.currentTimeMillis()))
        // Names have one-second resolution: two crashes in the same second share one file name,
        // and a non-appending FileWriter replaces the earlier contents.
        val fileName = String.format("AS_%s.txt", recordTime)
        val logFile = File(logDir + fileName)

        try {
            if (!logFile.exists()) {
                DebugLog.debug(logFile.absolutePath + PermissionHelper.hasPermission(AppContextHolder.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE").not())
                logFile.createNewFile()
            }
            val printWriter = PrintWriter(BufferedWriter(FileWriter(logFile)))
            printWriter.println(String.format("Version: %s", versionName))
            printWriter.println(String.format("Time: %s", recordTime))
            e.printStackTrace(printWriter)
            printWriter.close()
        } catch (saveError: Exception) {
            Log.e(TAG, "保存异常 = ${saveError.message}")
        }
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        saveCrashLog(e)
        previousHandler?.uncaughtException(thread, e)
    }
}
