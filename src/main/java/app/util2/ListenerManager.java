/*
 * Keeps a process-wide map from name to listener object, and each access method is synchronized on
 * the class. A later registration under the same name replaces the earlier one.
 */
package app.util2;

import java.util.HashMap;

import logging.Logger;

public abstract class ListenerManager {
    public static HashMap listeners = new HashMap();

    /**
     * Returns true when the check fails, after logging and printing a stack trace, so that callers
     * can return early on true.
     */
    public static boolean assertForExit(boolean flag) {
        if (!flag) {
            Logger.error("ListenerManager", "assertForExit fail");
            (new Throwable()).printStackTrace();
            return true;
        } else {
            return false;
        }
    }

    public static synchronized void clearListeners() {
        Logger.info("ListenerManager", "clear");
        listeners.clear();
    }

    public static synchronized Object getListener(String name) {
        return listeners.get(name);
    }

    /**
     * A null name or a null listener is logged and ignored.
     */
    public static synchronized void registerListener(String name, Object listener) {
        Logger.info("ListenerManager", (new StringBuilder()).append("registListenerWithName name=").append(name).append(" listener=").append(listener).toString());
        if (assertForExit(name != null && listener != null))
            return;
        listeners.put(name, listener);
        return;
    }

    /**
     * Returns whether a listener was registered under that name before the removal.
     */
    public static synchronized boolean unregisterListener(String name) {
        Logger.info("ListenerManager", (new StringBuilder()).append("unregistListenerByName name=").append(name).toString());
        if (listeners.containsKey(name)) {
            listeners.remove(name);
            Logger.info("ListenerManager", "unregistListenerByName true");
            return true;
        } else {
            Logger.info("ListenerManager", "unregistListenerByName false");
            return false;
        }
    }
}
