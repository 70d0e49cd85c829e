// Stand-in for Huawei HMS push (com.huawei.hms.push): the base of the app's HMS push service. No HMS
// Core sends it anything on the JVM.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onMessageSent(String msgId) {}

    public void onNewToken(String token) {}
}
