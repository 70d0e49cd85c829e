/*
 * Reports whether the app may draw overlay windows. On Android 9 (API 28) and above it asks
 * Settings.canDrawOverlays and returns OK or NO_PERMISSION, while older versions get NOT_SUPPORTED
 * without any check.
 */
package com.alipay.mobile.dorvavan.utils.floating.compatible;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import logging.Logger;

public abstract class FloatingPermission {

    public static Permission getPermission(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        Logger.info("APMFloatingManagerPermission", "SDK_INT=" + sdkInt);
        if (sdkInt >= Build.VERSION_CODES.P) {//android P（android 9）
            if (Settings.canDrawOverlays(context)) {
                return Permission.OK;
            } else {
                return Permission.NO_PERMISSION;
            }
        } else {
            Logger.info("APMFloatingManagerPermission", "permission:NOT_SUPPORTED");
            return Permission.NOT_SUPPORTED;
        }
    }

    public enum Permission {
        //不在需要的权限的系统上
        NOT_SUPPORTED,
        /**
         * Returned when the system requires overlay permission and the app has not been granted
         * it.
         */
        NO_PERMISSION,
        OK
    }
}
