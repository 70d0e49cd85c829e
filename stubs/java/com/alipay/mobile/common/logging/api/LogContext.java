// Stand-in for mPaaS logging's LogContext (not served): see LoggerFactory.
package com.alipay.mobile.common.logging.api;

import android.app.ActivityManager;
import android.content.Context;

import app.util2.ContextUtility;

public class LogContext {
    public boolean isLowEndDevice() {
        Context c = ContextUtility.getContext();
        return c != null && ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }
}
