/*
 * Gate that is on only when the static enabled flag is set and the device is not low-end.
 */
package app.rtc.config;

import com.alipay.mobile.common.logging.api.LoggerFactory;

public abstract class LowEndGuard {
    public static boolean enabled;
    public static boolean isEnabled() {
        return enabled && !LoggerFactory.getLogContext().isLowEndDevice();
    }
}
