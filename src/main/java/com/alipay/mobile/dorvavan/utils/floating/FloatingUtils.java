/*
 * Turns a pixel count into a scaled size: it doubles the value and adds 0.5, then multiplies by
 * 0.75 when screen density is at most 3.0 or by 1.25 when it exceeds 3.5.
 */
package com.alipay.mobile.dorvavan.utils.floating;

import app.util2.ContextUtility;

import logging.Logger;

/**
 * 适配不通设备的屏幕显示
 */
public abstract class FloatingUtils {

    public static int dpFromPx(int px) {
        float dp = px * 2 + 0.5F;
        float density = ContextUtility.getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        Logger.info("floatingManager:Tool", "density = " + density);
        if (density <= 3.0f) {
            dp *= 0.75;
            Logger.info("floatingManager:Tool", "dp * 0.75");
        } else if (density > 3.5) {
            dp *= 1.25;
            Logger.info("floatingManager:Tool", "dp * 1.25");
        }
        Logger.info("floatingManager:Tool", "px = " + px + " dp = " + dp);
        // For px 74 the base is 148.5, which becomes 111 at density 2.75, 148 at density 3.2 and
        // 185 at density 4.0 after truncation.
        return (int) dp;
    }
}
