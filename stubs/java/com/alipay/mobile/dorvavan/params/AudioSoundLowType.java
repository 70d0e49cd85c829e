// Stand-in for the RTC SDK's low-volume notice kinds (the SDK is not served).
package com.alipay.mobile.dorvavan.params;

public enum AudioSoundLowType {
    SOUND_LOW_BEGIN, SOUND_NORMAL
}
