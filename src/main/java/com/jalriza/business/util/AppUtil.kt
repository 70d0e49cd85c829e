package com.jalriza.business.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.AppContextHolder

class AppUtil private constructor() {
    init {
        // Throwing here makes every instantiation fail, even through reflection on the private
        // constructor, so all use goes through the companion.
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        /**
         * 获取apk名称
         * @return if context is null not have name
         */
        fun getApkName(context: Context?): String {
            // Example: a label of Foo gives Foo.apk, and a package that is not found gives just
            // .apk because getName returns an empty string.
            return if (context == null) "" else getName(context) + ".apk"
        }

        /**
         * 去应用市场的Intent
         */
        fun getIntent(context: Context): Intent {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            return Intent(Intent.ACTION_VIEW, uri)
        }

        /**
         * 获取名称
         * @return if context is null not have name
         */
        fun getName(context: Context?): String {
            var versionName = ""
            if (context != null) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // If applicationInfo is null, the ?. call yields null and toString() turns it
                    // into the text null rather than an empty string.
                    versionName = packageInfo.applicationInfo?.loadLabel(context.packageManager).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            return versionName
        }

        /**
         * 获取versionCode
         * @return if context is null not have code
         */
        fun getVersionCode(context: Context?): Int {
            var versionCode = 0
            if (context != null) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    versionCode = packageInfo.versionCode
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            return versionCode
        }


        /**
         * 获取versionName
         * @return 获取失败返回undefine
         */
        fun getVersionName(): String {
            try {
                val packageInfo = AppContextHolder.getContext().packageManager.getPackageInfo(AppContextHolder.getContext().packageName, 0)
                // Only NameNotFoundException maps to undefine. A null versionName makes the !!
                // throw to the caller.
                return packageInfo.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                return "undefine"
            }
        }

        /**
         * 是否需要升级
         * @return if context is null return false
         *  if value is empty return false
         *  otherwise true when current versionCode is less than value
         */
        fun isUpgrade(context: Context?, value: String): Boolean {
            // Evaluates left to right, so toInt runs only for a non-empty value. Example:
            // installed code 12 with value 13 gives true, and with value 12 gives false. A
            // non-numeric value makes toInt throw to the caller.
            return context != null && !TextUtils.isEmpty(value) && AppUtil.getVersionCode(context) < value.toInt()
        }

        /**
         * 判断是否有应用市场
         * @param context Context 上下文
         * @return false有市场
         */
        fun judgeMarket(context: Context, marketIntent: Intent?): Boolean {
            val manager = context.packageManager
            val infos = manager.queryIntentActivities(marketIntent!!, PackageManager.GET_RESOLVED_FILTER)
            // Returns true when no activity resolves the intent, so true means no market is
            // installed. A null intent makes the !! throw.
            return infos.size <= 0
        }

        /**
         * 到应用商店
         * @param activity Activity
         */
        fun toMarket(activity: Activity) {
            val intent = getIntent(activity)
            //判断是否有应用市场
            if (AppUtil.judgeMarket(activity, intent)) {
                Log.e("tag", "手机当前没有应用市场")
            } else {
                try {
                    // Even after the check passes, ActivityNotFoundException is caught and only
                    // logged, so a missing handler does not propagate out of toMarket.
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("tag", "有应用市场，但是跳转失败")
                }

            }
        }
    }
}
