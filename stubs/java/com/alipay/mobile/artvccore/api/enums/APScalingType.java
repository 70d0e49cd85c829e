// Stand-in for the RTC SDK's video scaling modes (the SDK's renderer is not served).
package com.alipay.mobile.artvccore.api.enums;

public enum APScalingType {
    SCALE_ASPECT_FILL
}
