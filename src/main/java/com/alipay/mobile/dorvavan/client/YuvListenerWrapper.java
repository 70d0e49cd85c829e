/*
 * Forwards YUV frames from the renderer to a wrapped listener on a given Handler's thread,
 * counting frames that are posted but not yet handled. onYuvData increments pendingCount and posts
 * a YuvDataTask, which calls the listener and then decrements the count under the same lock.
 * onRemove notifies the wrapped listener and then stops the handler's looper.
 */
package com.alipay.mobile.dorvavan.client;

import android.os.Handler;

import org.webrtc.EglRenderer;

import logging.Logger;

public class YuvListenerWrapper extends EglRenderer.YuvFrameListener {

    public final Object lock = new Object();
    public final DORVAVANViewImpl owner;
    public final Handler handler;
    public final EglRenderer.YuvFrameListener listener;
    /**
     * Incremented here and decremented by YuvDataTask, both under lock; it counts posted tasks
     * whose run has not yet finished.
     */
    public int pendingCount = 0;

    public YuvListenerWrapper(DORVAVANViewImpl owner, Handler handler, EglRenderer.YuvFrameListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onRemove() {
        try {
            Logger.info("DORVAVANViewImpl", "listenerWrapper onRemove");
            listener.onRemove();
            Logger.info("DORVAVANViewImpl", "listenerWrapper onRemove quit");
            // Quitting the looper ends the handler's thread, and frames still queued are discarded
            // without reaching the listener.
            handler.getLooper().quit();
            Logger.info("DORVAVANViewImpl", "listenerWrapper remove end");
        } catch (Exception e) {
            Logger.error("DORVAVANViewImpl", "YuvFrameListener:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onYuvData(byte[] yuvData, int width, int height) {
        // Warn when too many frames are still queued on the handler
        int pending = pendingCount;
        // Example: with a slow listener and eight tasks still queued, the ninth frame logs the
        // warning with 8; that frame is still posted, so nothing is dropped.
        if (pending >= 8) {
            Logger.warn("DORVAVANViewImpl", "jam:onYuvData:" + pending);
        }
        synchronized (lock) {
            ++pendingCount;
        }
        // The same byte array is handed to the task, so the listener reads it later on the handler
        // thread rather than during this call.
        handler.post(new YuvDataTask(this, yuvData, width, height));
    }
}
