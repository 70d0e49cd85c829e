// Stand-in for the RTC SDK's network watcher (monitor.NetworkMonitor): it reports each change of
// the active network as app.util2.AppCommonUtility's network type (-1 none, 0 mobile, 1 Wi-Fi).
package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.util2.AppCommonUtility;

public class NetworkMonitor {
    public interface NetworkListener {
        void onNetworkChanged(int networkMode);
    }

    private final Context context;
    private final NetworkListener listener;
    private boolean started;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // the sticky broadcast delivered at registration is the current state, not a change
            if (!isInitialStickyBroadcast()) {
                listener.onNetworkChanged(AppCommonUtility.getNetworkType(context));
            }
        }
    };

    public NetworkMonitor(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        started = true;
    }

    public void stop() {
        if (started) {
            started = false;
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException goneWithItsContext) {
                // the engine outlived the context it started with; its receivers went with it
            }
        }
    }
}
