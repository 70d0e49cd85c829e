package dorvavan.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.client.DORVAVANViewImpl;

import app.util2.ContextUtility;
import app.util2.HandlerWrapper;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

import logging.Logger;

/**
 * Creates DORVAVANViewImpl views that all share one EGL base context. The most recently created view
 * is kept in currentView.
 */
public class DORVAVANViewHandler {

    private static final String TAG = "DORVAVANViewHandler";
    public HandlerWrapper taskRunner;
    public volatile DORVAVANViewImpl currentView;
    public EglBase rootEglBase = null;
    public final Object lock = new Object();

    public DORVAVANViewHandler() {
        if (rootEglBase == null) {
            rootEglBase = EglBase.Inner.create();
        }
        // new Handler() binds to the Looper of the thread that constructs this object, so that
        // thread must have a Looper.
        this.taskRunner = new HandlerWrapper(new Handler(), null);
    }

    public final boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public EglBase getRootEglBase() {
        Logger.info(TAG,"getRootEglBase");
        return rootEglBase;
    }

    /**
     * Returns null when no Context is available or when waiting for the view is interrupted.
     * Otherwise the view comes back with keep-screen-on set.
     */
    public DORVAVANView getVideoView(final RendererCommon.RendererEvents rendererEvents, final boolean localMode, final boolean bloxMode) {
        Logger.info(TAG,"getVideoView");
        final Context context = ContextUtility.getContext();
        if (context == null) {
            taskRunner.reportError("DORVAVANViewHandler:getVideoView context == null");
            return null;
        }
        // On the main thread the view is built directly, with no posting or waiting.
        if (isMainThread()) {
            currentView = new DORVAVANViewImpl(context, localMode, bloxMode);
            currentView.c(rootEglBase.getEglBaseContext(), rendererEvents);
        } else {
            // Create the view on the handler's thread and wait until it is ready
            synchronized (lock) {
                // Posting while holding lock means the task's own synchronized block cannot run
                // until wait() releases the lock, so notify cannot fire before wait starts.
                taskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        currentView = new DORVAVANViewImpl(context, localMode,bloxMode);
                        currentView.c(rootEglBase.getEglBaseContext(), rendererEvents);
                        synchronized (lock) {
                            lock.notify();
                        }
                    }
                });
                try {
                    lock.wait();
                } catch (Exception e) {
                    Logger.error(TAG,"getVideoView failed, " + e.getMessage());
                    // An interrupted wait leaves no usable view, so null is returned.
                    currentView = null;
                }
            }
        }
        if (currentView!=null){
            currentView.setKeepScreenOn(true);
        }
        return currentView;
    }
}
