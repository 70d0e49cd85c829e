/*
 * Wraps an Android Handler so that each posted Runnable runs inside a try/catch, and any throwable
 * goes to an ExceptionCallback. The callback also receives an Exception created when the runnable
 * was wrapped, which records where it was posted. The original runnable is used as the message
 * token, so removeCallback with that same runnable can remove the wrapper. Without a supplied
 * callback, a default one logs the error, prints the origin stack and reports it to a listener
 * found through ListenerManager.
 */
package app.util2;

import android.os.Handler;
import android.os.SystemClock;

import java.util.HashMap;

import logging.Logger;
import dorvavan.callback.MapStatusCallback;

public class HandlerWrapper {
    public ExceptionCallback exceptionHandler;
    public String tag;
    public Handler handler;

    public HandlerWrapper(Handler handler, ExceptionCallback exceptionHandler) {
        tag="";
        this.handler = handler;
        this.exceptionHandler = exceptionHandler;
        // A null callback is replaced by the default, so the wrapped runnables can call onCatch
        // without a null check.
        if (exceptionHandler == null)
            initExceptionHandler();
    }

    public void setTag(String s) {
        tag = s == null ? "" : s;
    }

    public Handler getHandler() {
        return handler;
    }

    public final Runnable wrapRunnable(final Runnable runnable) {
        return new Runnable() {
            // captures the stack of the caller that posted the runnable
            final Throwable origin = new Exception();

            public void run() {
                try {
                    runnable.run();
                    return;
                } catch (Throwable t) {
                    exceptionHandler.onCatch(t, origin);
                }
            }
        };
    }

    public void reportError(String message) {
        exceptionHandler.onCatch(new Throwable(message), new Throwable());
    }

    public boolean post(Runnable runnable) {
        return handler.postAtTime(wrapRunnable(runnable), runnable, SystemClock.uptimeMillis());
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postAtTime(wrapRunnable(runnable), runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * removeCallbacks matches only runnables posted directly, so the wrapper is removed through
     * its token. The null check matters because removeCallbacksAndMessages(null) clears every
     * callback and message on the handler.
     */
    public final void removeCallback(Runnable runnable) {
        handler.removeCallbacks(runnable);
        if (runnable != null)
            handler.removeCallbacksAndMessages(runnable);
    }

    public final void initExceptionHandler() {
        exceptionHandler = new ExceptionCallback() {
            MapStatusCallback listener;

            public void onCatch(Throwable throwable, Throwable origin) {
                if (listener == null)
                    listener = (MapStatusCallback) ListenerManager.getListener(MapStatusCallback.class.getName());
                if (throwable != null)
                    Logger.error("HandlerWrapper", (new StringBuilder()).append("OnCatch:").append(tag).append(":throwableMsg:").append(throwable.getMessage()).toString());
                else
                    Logger.error("HandlerWrapper", (new StringBuilder()).append("OnCatch:").append(tag).toString());

                origin.printStackTrace();
                String at = "";
                // The third frame of the origin stack, when there is one, is kept as the "at"
                // location sent with the event.
                if (origin.getStackTrace().length >= 3)
                    at = (new StringBuilder()).append(at).append(origin.getStackTrace()[2]).toString();
                HashMap hashmap = new HashMap();
                hashmap.put("errMsg", throwable != null ? throwable.getMessage() : null);
                hashmap.put("at", at);
                if (listener != null)
                    listener.onEvent(370, "HandlerWrapperOnCatch", hashmap);

            }

            {
                // The listener is looked up when the callback is created, and again on each catch
                // while it is still null, so a listener registered later is still found.
                listener = (MapStatusCallback) ListenerManager.getListener(MapStatusCallback.class.getName());
            }
        };
    }

    public static String getTag(HandlerWrapper handlerwrapper) {
        return handlerwrapper.tag;
    }

    public static ExceptionCallback getExceptionHandler(HandlerWrapper handlerwrapper) {
        return handlerwrapper.exceptionHandler;
    }

    public static  interface ExceptionCallback {
        void onCatch(Throwable throwable, Throwable origin);
    }


}
