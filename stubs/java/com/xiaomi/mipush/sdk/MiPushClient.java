// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): there is no MIUI push service on the
// JVM, so this stand-in is the service: registerPush issues this app a regId once and answers
// "register" through the app's PushMessageReceiver (declared with the RECEIVE_MESSAGE action).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import java.util.UUID;

public class MiPushClient {
    private static String sRegId;

    public static void registerPush(Context context, String appId, String appKey) {
        if (sRegId == null) sRegId = UUID.randomUUID().toString().replace("-", "");
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, "register").putExtra(PushMessageReceiver.EXTRA_ARGUMENT, sRegId));
    }

    public static String getRegId(Context context) {
        return sRegId;
    }
}
