// Stand-in for JPush (cn.jpush.android.api), whose client needs JPush's servers and native code: it
// keeps the alias here, answers alias operations and delivers pushes to the app's JPushMessageReceiver
// (declared in the manifest with an intent-filter for JPushMessageReceiver.ACTION) by broadcast.
// A test or the app's stand-in server pushes with deliverNotification.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import cn.jpush.android.service.JPushMessageReceiver;
import java.io.Serializable;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean sDebug, sAuth = true, sInitRequested, sStarted;
    private static String sAlias;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sInitRequested = true;
        if (sAuth && !sStarted) {
            sStarted = true;
            send(context, "connected", true);
        }
    }

    /** Stand-in only: JCollectionAuth.setAuth; an init asked for before consent starts with it. */
    public static void onAuthChanged(Context context, boolean auth) {
        sAuth = auth;
        if (auth && sInitRequested) init(context);
        else if (!auth && sStarted) {
            sStarted = false;
            send(context, "connected", false);
        }
    }

    public static boolean getConnectionState(Context context) {
        return sStarted;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (sStarted) sAlias = alias;
        aliasResult(context, sequence, alias);
    }

    public static void getAlias(Context context, int sequence) {
        aliasResult(context, sequence, sAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        if (sStarted) sAlias = null;
        aliasResult(context, sequence, sAlias);
    }

    /** There is no launcher badge on the JVM. */
    public static void setBadgeNumber(Context context, int number) {}

    // 0: done; -1 (the stand-in's own code): JPush not started, the alias is left as it was
    private static void aliasResult(Context context, int sequence, String alias) {
        send(context, "alias", new JPushMessage(sequence, alias, sStarted ? 0 : -1));
    }

    /**
     * Stand-in only: pushes a notification as JPush's server would, to the device whose alias is
     * {@code alias} (null: to every device). False when this app is not that device or not started.
     */
    public static boolean deliverNotification(Context context, String alias, NotificationMessage message) {
        if (!sStarted || (alias != null && !alias.equals(sAlias))) return false;
        send(context, "arrived", message);
        return true;
    }

    private static void send(Context context, String kind, Serializable message) {
        if (sDebug) Log.d(TAG, kind + " " + message);
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, kind).putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
    }
}
