/*
 * Keeps one shared floating overlay window that hosts the container view inherited from the base
 * service. addToWindow builds overlay layout parameters, detaches any earlier views with reason
 * SEIZED and attaches the container through the WindowManager. removeWindow and removeFromWindow2
 * detach the views and report to the FloatingListener stored in params. The added flag and params
 * are the shared state, guarded by the instance lock. Window operations run on the UI thread of
 * the context when it is set, otherwise on the calling thread.
 */
package com.alipay.mobile.dorvavan.utils.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.List;

import logging.Logger;

public class BeeFloatingWindowService extends BaseFloatingService {
    private static final String TAG_TOP = "FloatingManager:BeeFloatingWindowService:";
    /**
     * True from just before an add is issued until a remove or a failed add; while it is true a
     * second addToWindow returns false, and while it is false removeWindow returns false.
     */
    public boolean added = false;
    /**
     * Created lazily by getInstance and cleared by destroy, so the next getInstance after destroy
     * builds a new service.
     */
    public static BeeFloatingWindowService instance = null;
    public WindowManager windowService;

    public BeeFloatingWindowService(Context context) {
        super(context);
        //初始化WindowManager
        Logger.debug(TAG_TOP, "get mWMService");
        windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Logger.debug(TAG_TOP, "BeeFloatingWindowService Construct, mScreenSize=" + screenSize);
    }

    /**
     * The context only matters on the first call; once an instance exists, later calls return it
     * and ignore their argument.
     */
    public static final BeeFloatingWindowService getInstance(Context context) {
        Logger.debug(TAG_TOP, "BeeFloatingWindowService");
        if (instance == null) {
            Logger.debug(TAG_TOP, "if instance is null");
            synchronized (BeeFloatingWindowService.class) {
                if (instance == null) {
                    Logger.debug(TAG_TOP, "new BeeFloatingWindowService(context); context=" + context);
                    instance = new BeeFloatingWindowService(context);
                    Logger.debug(TAG_TOP, "new BeeFloatingWindowService(context); end");
                }
            }
        }
        return instance;
    }

    @Override
    public void destroy() {
        Logger.info(TAG_TOP, "destroy");
        super.destroy();
        instance = null;
    }

    @Override
    public void updateView(View view, ViewGroup.LayoutParams layoutParams) {
        if (windowService != null) {
            windowService.updateViewLayout(view, layoutParams);
        }
    }

    public synchronized boolean addToWindow(Context context, FloatingParams.FloatingPosition floatingPos, int width, int height, FloatingListener listener) {
        Logger.debug(TAG_TOP, "addToWindow position=" + floatingPos + ", width=" + width + ", height=" + height);
        if (added) {
            Logger.info(TAG_TOP, "floaingWindow is already added. do nothing");
            return false;
        }
        if (container == null || !container.isValid()) {
            Logger.info(TAG_TOP, "mContainer is invalid , do nothing , mContainer == " + container);
            return false;
        } else {
            // screenSize is refreshed from the default display on every add, so it reflects the
            // display at the time of this add.
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            display.getSize(screenSize);
            if (params != null && params.getViews() != null) {
                // Views left from an earlier add are detached and their listener is told they were
                // SEIZED before params is replaced; the list passes the equality check in
                // removeFromWindow2 because it is the current params' own list.
                removeFromWindow2(params.getViews(), FloatingParams.RemovedReason.SEIZED);
            }
            params = new FloatingParams();
            params.setListener(listener);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // The application overlay type needs the draw-over-apps permission that
            // FloatingPermission checks.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            layoutParams.format = PixelFormat.RGBA_8888;
            // With left and top gravity, any x and y offsets count from the top-left corner of the
            // screen.
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            // FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach windows behind it, and
            // FLAG_NOT_FOCUSABLE keeps key input away from the overlay.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            adjustParams(layoutParams, floatingPos, width, height);//坐标修正
            params.setLayoutParams(layoutParams);
            try {
                // added is set before addView2 because, when the add is posted to the UI thread,
                // its failure handler resets the flag later; a true result therefore means the add
                // was issued, not that it succeeded.
                added = true;
                addView2(container, layoutParams);
                return added;
            } catch (Throwable e) {
                Logger.error(TAG_TOP, e.toString());
                added = false;
                return false;
            }
        }
    }

    /**
     * With no context the view is added on the calling thread; otherwise context is cast to
     * Activity and the add is posted to its UI thread. A failure in either path sets added back to
     * false.
     */
    public void addView2(View view, ViewGroup.LayoutParams layoutParams) {
        Logger.info(TAG_TOP, "addView");
        if (context == null) {
            Logger.error(TAG_TOP, "addView context==null");
            try {
                windowService.addView(view, layoutParams);
            } catch (Throwable e) {
                added = false;
                Logger.error(TAG_TOP, "mWMService.addView failed,msg=" + e.getMessage());
                e.printStackTrace();
            }
            Logger.info(TAG_TOP, "addView context==null, try success");
        } else {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (windowService != null) {
                        try {
                            windowService.addView(view, layoutParams);
                        } catch (Throwable e) {
                            // Takes the same lock as the synchronized methods that read and write
                            // added, since this runs later on the UI thread.
                            synchronized (BeeFloatingWindowService.this) {
                                added = false;
                            }
                            Logger.error(TAG_TOP, "mWMService.addView failed,msg=" + e.getMessage());
                            e.printStackTrace();
                        }
                        Logger.info(TAG_TOP, "mWMService.addView end");
                    }
                }
            });
        }
    }

    /**
     * added is cleared before removing views, and true is returned even when params held no views
     * to remove.
     */
    public synchronized boolean removeWindow(final FloatingParams.RemovedReason removedReason) {
        if (!added) {
            Logger.info(TAG_TOP, "floatingWindow is not added, cannot remove");
            return false;
        } else {
            added = false;
            if (params != null && params.getViews() != null) {
                removeFromWindow2(params.getViews(), removedReason);
            } else {
                Logger.info(TAG_TOP, "removeFromWindow():mWindowParams != null:" + (params != null ? "true" : "false"));
            }
        }
        return true;
    }

    /**
     * Only removes the list recorded in the current params. The listener gets onRemoving first,
     * then the views are detached, then onViewsRemoved runs and params is cleared. When the
     * removal is posted to the UI thread, onViewsRemoved can run before the views are actually
     * detached.
     */
    public synchronized boolean removeFromWindow2(final List views, FloatingParams.RemovedReason removedReason) {
        Logger.debug(TAG_TOP, "removeFromWindow, view=" + views);
        if (windowService == null || views == null || this.params == null || !this.params.getViews().equals(views)) {
            Logger.error(TAG_TOP, "removeFromWindow, wm invalid or invalid params");
            return false;
        }
        if (params != null && params.getListener() != null) {
            params.getListener().onRemoving(views, removedReason);
        }
        Logger.debug(TAG_TOP, "runOnUiTread");
        if (context == null) {
            Logger.error(TAG_TOP, "removeViewInner context==null");
            boolean result = removeViewsInner(views);
            if (result) {
                Logger.error(TAG_TOP, "removeViewInner context==null try success");
            }
        } else {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    removeViewsInner(views);
                }
            });
        }
        if (params != null && params.getListener() != null) {
            params.getListener().onViewsRemoved(views, removedReason);
        }
        // Clearing params makes a repeated call with the same list fail the check above, and lets
        // the next addToWindow skip the SEIZED removal.
        params = null;
        Logger.debug(TAG_TOP, "removeFromWindow done!");
        return true;
    }

    /**
     * 删除逻辑
     */
    public final boolean removeViewsInner(List views) {
        // Each listed view is removed from the container before the container itself is detached
        // with removeViewImmediate, which detaches it at once. Any exception stops the work and
        // returns false, and every element must be a View or the cast throws.
        try {
            for (Object v : views) {
                container.removeView((View) v);
            }
            windowService.removeViewImmediate(container);
            Logger.info(TAG_TOP, "mWMService.removeViewImmediate(mContainer);");
            return true;
        } catch (Throwable e) {
            Logger.error(TAG_TOP, "removeFromWindow failed,msg=" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forwards to the container, so the container must be set before this is called.
     */
    public void setBaseTimeValue(long duration) {
        container.setBaseTime(duration);
    }
}
