// Stand-in for the vivo push SDK (com.vivo.push): there is no vivo push service on the JVM, so
// turning push on fails (a nonzero state) and no regId is had.
package com.vivo.push;

import android.content.Context;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {
    /** The stand-in's state for "no vivo push service"; 0 would be success. */
    private static final int NO_SERVICE = -1;
    private static PushClient sInstance;

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) sInstance = new PushClient();
        return sInstance;
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.isAgreePrivacyStatement()) throw new VivoPushException("the privacy statement is not agreed");
    }

    public void checkManifest() {}

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(NO_SERVICE);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(NO_SERVICE);
    }
}
