// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): the base of the app's Meizu receiver.
// No Meizu push service sends it anything on the JVM.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {}

    public void onMessage(Context context, String message, String extra) {}

    public void onNotificationArrived(Context context, MzPushMessage message) {}

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);
}
