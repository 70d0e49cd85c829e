/*
 * Static helpers that report app, device and network details. Most string values come from the
 * manifest's application meta-data through getMetaData, which depends on ContextUtility having
 * been given a context. Methods that take a Context use it directly. Failures are logged and
 * turned into null or false rather than thrown.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import logging.Logger;

public abstract class AppCommonUtility {
    private static final String TAG = "AppCommonUtility";
    public static final int PLATFORM_ANDROID = 2;

    public static String getWorkspaceId() {
        return getMetaData("workspaceId");
    }

    /**
     * Returns the versionName of this package, or null when the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            return versionName;
        } catch (Exception e) {
            Logger.error("AppCommonUtility", "getAppVersion failed, " + e.getMessage());
            versionName = null;
            return versionName;
        }
    }

    public static String getDeviceId() {
        return null;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAlipayUid() {
        boolean inAlipay = false;
        Logger.info("AppCommonUtility", "getAlipayUid inalipay=" + inAlipay);
        // The id is fixed at the empty string, so this always returns "" and both log lines show
        // it empty.
        String userId = "";

        Logger.info("AppCommonUtility", "AlipayUserInfo.getUserId() return=" + userId);
        return userId;
    }

    public static String getAppId() {
        return getMetaData("mobilegw.appid");
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVoiceWsAddress() {
        return getMetaData("dorvavan_ws_addr");
    }

    public static int getPlatform() {
        return PLATFORM_ANDROID;
    }

    public static String getSdkVersion() {
        return "m76";
    }

    /**
     * Returns -1 when there is no context or no available active network, 1 for Wi-Fi, and 0 for
     * any other network type.
     */
    public static int getNetworkType(Context context) {
        byte networkType = -1;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if(info != null && info.isAvailable()) {
                if(ConnectivityManager.TYPE_WIFI == info.getType()) {
                    networkType = 1;
                } else {
                    networkType = 0;
                }
            }
        }

        return networkType;
    }

    /**
     * Remaps a getNetworkType result: -1 gives 0, 1 gives 1, 0 gives 2, and any other value gives
     * 3. For example, Wi-Fi maps to 1 and a non-Wi-Fi network maps to 2.
     */
    public static int toNetworkCode(int networkType) {
        byte code;
        if(networkType == -1) {
            code = 0;
        } else if(networkType == 1) {
            code = 1;
        } else if(networkType == 0) {
            code = 2;
        } else {
            code = 3;
        }

        return code;
    }

    /**
     * Returns the non-empty string stored under metaKey in the application meta-data, or null when
     * it is absent or empty. A missing context or a null metaData bundle raises an exception,
     * which is caught, logged and also gives null.
     */
    public static String getMetaData(String metaKey) {
        String value = null;
        try {
            String meta = ContextUtility.getContext().getPackageManager().getApplicationInfo(
                    ContextUtility.getContext().getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(metaKey);
            if (meta != null && meta.length() > 0) {
                value = meta;
            }
        } catch (Exception exception) {
            Logger.error("AppCommonUtility",
                    "getMetaDataFromManifest exception, key = " + metaKey + ", exception = " + exception
                            .getMessage());
        }
        return value;
    }

    /**
     * Checks the permission for this process's pid and uid. It returns false when no context is
     * set or when the check throws.
     */
    public static boolean hasPermission(String permission) {
        boolean ret = false;
        Context context = ContextUtility.getContext();
        if (context != null) {
            try {
                Logger.debug(TAG, "> " + 23 + ", hasPermission permission: " + permission + ", enter");
                int permissionResult = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
                Logger.debug(TAG, "> " + 23 + ", hasPermission permission: " + permission + ", ret: " + permissionResult);
                return permissionResult == PackageManager.PERMISSION_GRANTED;
            } catch (Throwable e) {
                Logger.warn(TAG, "take it easy, os rejected this operation: " + e);
            }
        }
        return ret;
    }

}
