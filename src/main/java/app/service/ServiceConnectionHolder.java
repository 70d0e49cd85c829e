/*
 * Static, process-wide holder for one service connection, a weak reference and a bound flag.
 */
package app.service;

import android.content.ServiceConnection;

import java.lang.ref.WeakReference;

public abstract class ServiceConnectionHolder {
    public static WeakReference connectionRef;

    public static ServiceConnection serviceConnection;
    public static boolean bound = false;

}
