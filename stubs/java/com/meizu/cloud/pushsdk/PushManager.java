// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): there is no Flyme push service on the
// JVM, so register gets no push id; the SDK answers through the app's MzPushMessageReceiver, and
// with no service nothing answers.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        Log.w("MzPush", "no Meizu push service: not registered");
    }
}
