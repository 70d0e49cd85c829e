// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): there is no MIUI push service on the
// JVM, so registerPush gets no regId (getRegId stays null); the SDK answers through the app's
// PushMessageReceiver, and with no service nothing answers.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Log.w("MiPush", "no Xiaomi push service: not registered");
    }

    public static String getRegId(Context context) {
        return null;
    }
}
