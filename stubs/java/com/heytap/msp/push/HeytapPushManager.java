// Stand-in for the OPPO/heytap push SDK (com.heytap.msp.push): there is no heytap push service on
// the JVM, so register answers with onError and no registerID.
package com.heytap.msp.push;

import android.content.Context;
import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** The stand-in's response code for "no heytap push service"; 0 would be success. */
    private static final int NO_SERVICE = -1;

    public static void init(Context context, boolean debug) {}

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) callback.onError(NO_SERVICE, "no heytap push service", context.getPackageName(), null);
    }
}
