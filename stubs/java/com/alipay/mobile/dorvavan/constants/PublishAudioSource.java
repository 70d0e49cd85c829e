// Stand-in for the RTC SDK's audio sources of a published stream (the SDK is not served).
package com.alipay.mobile.dorvavan.constants;

public enum PublishAudioSource {
    AUDIO_SOURCE_MIC
}
