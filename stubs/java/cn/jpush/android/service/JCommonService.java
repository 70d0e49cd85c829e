// Stand-in for JPush (cn.jpush.android.service): the service JPush keeps alive in the app; the
// stand-in has no connection to run in it, so it binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
