/*
 * Holds a low-sound detection window and threshold plus an on/off flag, read from JSON by parse.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class AudioSoundConfig implements SubConfig{
    public int lowSoundDurationMs = 8000;
    public int lowSoundValue = 30;
    public boolean enable = true;// 是否开启配置

    @Override
    public boolean parse(String content) {
        // There is no try block here: malformed JSON throws to the caller, and otherwise true is
        // returned.
        JSONObject jsonObject = JSON.parseObject(content);
        lowSoundDurationMs = 8000;
        lowSoundValue = 30;
        enable = true;

        lowSoundDurationMs = jsonObject.getIntValue("lowSoundDurationMs");
        lowSoundValue = jsonObject.getIntValue("lowSoundValue");
        // enable is an int flag in the JSON. Only 1 turns it on, and an absent key reads as 0,
        // which gives false.
        enable = jsonObject.getIntValue("enable") == 1;
        return true;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public String getName() {
        return "MRTC_AudioSoundConfig";
    }

    @Override
    public String toString() {
        return "AudioSoundConfig:{" +
                "enable:" + enable +
                ",lowSoundDurationMs:" + lowSoundDurationMs +
                ",lowSoundValue:" + lowSoundValue +
                "}";
    }
}
