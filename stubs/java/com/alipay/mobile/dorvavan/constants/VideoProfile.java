// Stand-in for the RTC SDK's video profiles, size and frame rate of a published stream (the SDK is
// not served; rtc.model.VideoFormat derives the numbers from these names).
package com.alipay.mobile.dorvavan.constants;

public enum VideoProfile {
    PROFILE_DEFAULT,
    PROFILE_90_160P_15, PROFILE_90_160P_30,
    PROFILE_180_320P_15, PROFILE_180_320P_30,
    PROFILE_360_640P_15, PROFILE_360_640P_30,
    PROFILE_480_640P_15, PROFILE_480_640P_30,
    PROFILE_540_960P_15, PROFILE_540_960P_30,
    PROFILE_720_1280P_15, PROFILE_720_1280P_30,
    PROFILE_1080_1920P_15, PROFILE_1080_1920P_30,
    PROFILE_SCREEN_15, PROFILE_SCREEN_30,
    PROFILE_CUSTOM
}
