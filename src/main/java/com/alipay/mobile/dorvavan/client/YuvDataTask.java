package com.alipay.mobile.dorvavan.client;

import logging.Logger;

/**
 * Delivers one frame on the handler thread, then decrements the wrapper's pending count under its
 * lock.
 */
public class YuvDataTask implements Runnable {

    public final YuvListenerWrapper wrapper;
    public final byte[] data;
    public final int w;
    public final int h;

    public YuvDataTask(YuvListenerWrapper wrapper, byte[] data, int w, int h) {
        this.wrapper = wrapper;
        this.data = data;
        this.w = w;
        this.h = h;
    }

    @Override
    public void run() {
        try {
            // If the listener throws, the decrement below still runs, so the frame is no longer
            // counted as pending.
            wrapper.listener.onYuvData(data, w, h);
        } catch (Exception e) {
            Logger.error("DORVAVANViewImpl", "listenerWrapper:onYuvData:" + e.getMessage());
            e.printStackTrace();
        } finally {
            synchronized (wrapper.lock) {
                --wrapper.pendingCount;
            }
        }
    }
}
