// Stand-in for the Blox video framework's context holder (com.alipay.android.phone.blox, a part of
// the RTC SDK that is not served): it keeps the application context the framework would use.
package com.alipay.android.phone.blox.framework;

import android.content.Context;

public class GlobalContext {
    private static Context context;

    public static void setGlobalContext(Context c) {
        context = c;
    }
}
