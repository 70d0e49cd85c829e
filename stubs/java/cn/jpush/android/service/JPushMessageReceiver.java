// Stand-in for JPush (cn.jpush.android.service): the base of the app's push receiver. The stand-in
// JPushInterface broadcasts ACTION to the app's package (the receiver is declared in the manifest with
// an intent-filter for it); onReceive hands the message to the callback it is for.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_KIND = "kind", EXTRA_MESSAGE = "message";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        switch (String.valueOf(intent.getStringExtra(EXTRA_KIND))) {
            case "arrived": onNotifyMessageArrived(context, (NotificationMessage) message); break;
            case "alias": onAliasOperatorResult(context, (JPushMessage) message); break;
            case "connected": onConnected(context, Boolean.TRUE.equals(message)); break;
            default: break;
        }
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    /** The stand-in posts no notification of its own, so none is dismissed. */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {}

    public void onConnected(Context context, boolean isConnected) {}
}
