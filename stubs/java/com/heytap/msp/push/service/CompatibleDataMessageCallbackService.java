// Stand-in for the OPPO/heytap push SDK (com.heytap.msp.push): the base of the app's service that
// gets data messages. No heytap push service sends it anything on the JVM.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {}
}
