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
    private final Looper ownerLooper = Looper.myLooper();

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
        DORVAVANViewImpl view = null;
        // On the main thread or the handler's own thread the view is built directly, with no posting or waiting.
        if (isMainThread() || Looper.myLooper() == ownerLooper) {
            view = new DORVAVANViewImpl(context, localMode, bloxMode);
            view.c(rootEglBase.getEglBaseContext(), rendererEvents);
            currentView = view;
        } else {
            final DORVAVANViewImpl[] created = new DORVAVANViewImpl[1];
            final boolean[] abandoned = new boolean[1];
            // Create the view on the handler's thread and wait until it is ready
            synchronized (lock) {
                // Posting while holding lock means the task's own synchronized block cannot run
                // until wait() releases the lock, so notify cannot fire before wait starts.
                taskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        DORVAVANViewImpl newView = new DORVAVANViewImpl(context, localMode,bloxMode);
                        newView.c(rootEglBase.getEglBaseContext(), rendererEvents);
                        synchronized (lock) {
                            if (!abandoned[0]) {
                                created[0] = newView;
                                currentView = newView;
                            }
                            lock.notifyAll();
                        }
                    }
                });
                try {
                    while (created[0] == null) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    Logger.error(TAG,"getVideoView failed, " + e.getMessage());
                    Thread.currentThread().interrupt();
                    // An interrupted wait before the view is ready leaves no usable view, so null is returned.
                    abandoned[0] = true;
                }
                view = created[0];
            }
        }
        if (view!=null){
            view.setKeepScreenOn(true);
        }
        return view;
    }
}
