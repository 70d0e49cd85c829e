/*
 * Holds settings for starting the audio recorder and for reloading the microphone after sustained
 * low volume or low bitrate, filled from a JSON string by parse. Each field starts with a default.
 * parse overwrites every field from the JSON, logs the result through toString, and returns false
 * when parsing throws. getName and isRequired give fixed answers for the SubConfig contract.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import logging.Logger;

public class AudioRecordArguments implements SubConfig{
    private static final String TAG = "AudioRecordArguments";
    // audio init params
    public int audioStartRetryTimes = 4;
    public int audioStartRetryInterval = 500;
    // volume low reload mic
    public boolean volumeLowReloadMicEnable = false;
    public int volumeLowDecibel = 10;
    public int volumeLowTimeDurationMs = 10;
    // bitrate low reload mic
    public boolean bitrateLowReloadMicEnable = false;
    public int bitrateLowDurationMs = 1000;
    public int bitrateLowFactorPercent = 80;

    @Override
    public boolean parse(String content) {
        boolean result = true;
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            // The JSON keys use "audioInit" while the fields say "audioStart". fastjson's
            // getIntValue yields 0 for an absent key, so a missing key replaces the default of 4
            // or 500 with 0.
            audioStartRetryTimes = jsonObject.getIntValue("audioInitRetryTimes");
            audioStartRetryInterval = jsonObject.getIntValue("audioInitRetryInterval");
            // volume low reload mic
            volumeLowReloadMicEnable = jsonObject.getBooleanValue("volumeLowReloadMicEnable");
            volumeLowDecibel = jsonObject.getIntValue("volumeLowDecibel");
            volumeLowTimeDurationMs = jsonObject.getIntValue("volumeLowTimeDurationMs");
            // bitrate low reload mic
            bitrateLowReloadMicEnable = jsonObject.getBooleanValue("sampleRateLowReloadMicEnable");
            // Like the flag above, these two values come from keys named sampleRateLow..., so the
            // JSON must use those names to fill the bitrate fields.
            bitrateLowDurationMs = jsonObject.getIntValue("sampleRateLowDurationMs");
            bitrateLowFactorPercent = jsonObject.getIntValue("sampleRateLowFactorPercent");

            Logger.info(TAG, "parseConfig, result = " + this.toString());
        } catch (Exception e) {
            // Fields assigned before the exception keep their new values, so a failure part way
            // through leaves a mix of parsed and default settings.
            result = false;
            Logger.error(TAG, "parseConfig failed, " + e.getMessage());
        }
        return result;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public String getName() {
        return "AudioRecordArguments";
    }

    @Override
    public String toString() {
        return "AudioRecordArguments{" +
                "audioStartRetryTimes=" + audioStartRetryTimes +
                ", audioStartRetryInterval=" + audioStartRetryInterval +
                ", volumeLowReloadMicEnable=" + volumeLowReloadMicEnable +
                ", volumeLowDecibel=" + volumeLowDecibel +
                ", volumeLowTimeDurationMs=" + volumeLowTimeDurationMs +
                ", bitrateLowReloadMicEnable=" + bitrateLowReloadMicEnable +
                ", bitrateLowDurationMs=" + bitrateLowDurationMs +
                ", bitrateLowFactorPercent=" + bitrateLowFactorPercent +
                '}';
    }
}
