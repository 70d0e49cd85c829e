// Stand-in for the Honor push SDK (com.hihonor.push.sdk): there is no Honor push service on the JVM,
// so getPushToken answers onFailure.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    /** The stand-in's error code for "no Honor push service". */
    private static final int NO_SERVICE = -1;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInitEnabled) {}

    public void getPushToken(HonorPushCallback<String> callback) {
        callback.onFailure(NO_SERVICE, "no Honor push service");
    }
}
