/*
 * Holds the application Context in a static field for code such as AppCommonUtility, and
 * getContext returns null until setContext is called. When LowEndGuard is enabled, the context is
 * also handed to GlobalContext.
 */
package app.util2;

import android.content.Context;

import com.alipay.android.phone.blox.framework.GlobalContext;

import app.rtc.config.LowEndGuard;
import logging.Logger;

public abstract class ContextUtility {
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Context context) {
        Logger.info("ContextUtility", "setContext, context = " + context);
        appContext = context;
        if(LowEndGuard.isEnabled()) {
            GlobalContext.setGlobalContext(context);
        }
    }
}
