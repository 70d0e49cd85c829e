/*
 * Shows toasts and keeps the last one so a new toast replaces it instead of queueing behind it.
 * Calls are serialized by the class lock on showToast.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import app.AppContextHolder;

public abstract class ToastUtils {
    /**
     * When false, the previous toast is not cancelled; new messages are still shown.
     */
    public static boolean enabled = true;
    public static Toast currentToast;

    public static final  void showShortToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static final synchronized void showToast(Context context, String msg, int duration) {
        if (enabled && null != currentToast) {
            currentToast.cancel();
        }

        // Cancelling happens before this check, so an empty message still dismisses the current
        // toast.
        if (null == msg || msg.length() == 0) {
            return;
        }

        try {
            currentToast = Toast.makeText(context, msg, duration);
        } catch (Exception e) {
            // If makeText throws, nothing is shown, and the cleared reference leaves nothing to
            // cancel next time.
            currentToast = null;
        }
        if (null != currentToast) {
            currentToast.show();
        }
    }


    public static final void showAppToast(String msg) {
        showToast(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static final void show(String msg) {
        showAppToast(msg);
    }
}
