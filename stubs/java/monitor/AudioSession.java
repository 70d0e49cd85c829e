// Stand-in for the RTC SDK's phone-call watcher (monitor.AudioSession): it reports a phone call
// starting (0) or ending (1) during a room from the telephony call state, when that may be read.
package monitor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.util2.ContextUtility;

public class AudioSession {
    public interface InterruptListener {
        void onInterrupt(int type);
    }

    private InterruptListener listener;
    private TelephonyManager telephony;
    private final PhoneStateListener callState = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String number) {
            if (listener != null && state != TelephonyManager.CALL_STATE_RINGING) {
                listener.onInterrupt(state == TelephonyManager.CALL_STATE_OFFHOOK ? 0 : 1);
            }
        }
    };

    public void setInterruptListener(InterruptListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        Context context = ContextUtility.getContext();
        if (context == null || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(callState, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @SuppressWarnings("deprecation")
    public void stop() {
        if (telephony != null) {
            telephony.listen(callState, PhoneStateListener.LISTEN_NONE);
            telephony = null;
        }
    }
}
