// Stand-in for JCore (cn.jiguang.api.utils): the user's consent to the SDK's data collection; the
// stand-in JPushInterface starts only once consent is given (it is given until withdrawn).
package cn.jiguang.api.utils;

import android.content.Context;
import cn.jpush.android.api.JPushInterface;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        JPushInterface.onAuthChanged(context, auth);
    }

    /** The stand-in never wakes the app up on its own, so there is nothing to switch. */
    public static void enableAutoWakeup(Context context, boolean enable) {}
}
