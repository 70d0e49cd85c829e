// Stand-in for the Honor push SDK (com.hihonor.push.sdk): the base of the app's Honor push service.
// No Honor push service sends it anything on the JVM.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {}

    public void onNewToken(String pushToken) {}
}
