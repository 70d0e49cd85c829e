// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk): the base of the app's Xiaomi receiver.
// MiPushClient's stand-in answers its commands here (a successful "register" with the regId).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE", EXTRA_COMMAND = "command", EXTRA_ARGUMENT = "argument";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("register".equals(intent.getStringExtra(EXTRA_COMMAND)))
            onReceiveRegisterResult(context, new MiPushCommandMessage("register", java.util.Collections.singletonList(intent.getStringExtra(EXTRA_ARGUMENT)), 0));
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {}

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {}

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {}

    public void onCommandResult(Context context, MiPushCommandMessage message) {}

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {}
}
