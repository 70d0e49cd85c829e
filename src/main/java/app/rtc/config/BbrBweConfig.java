/*
 * Holds a BBR bandwidth-estimation experiment switch with its round time and two factors, parsed
 * from JSON, and turns them into a WebRTC field-trial string. parse catches any error, logs it and
 * returns false; fields set before the error keep their values.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import logging.Logger;

public class BbrBweConfig implements SubConfig {

    private static final String TAG = "BBRBweImport";
    public boolean enable = false;
    public float encodeFactor = 0.8f;
    public float smoothFactor = 0.1f;
    public int roundTimeMs = 300;

    @Override
    public boolean parse(String content) {
        boolean result = true;
        try {
            JSONObject jsonObject = JSON.parseObject(content);
            // Only an int 1 enables the experiment, and absent numeric keys read as 0, replacing
            // the defaults.
            enable = jsonObject.getIntValue("enable") == 1;
            encodeFactor = jsonObject.getFloatValue("encodeFactor");
            smoothFactor = jsonObject.getFloatValue("smoothFactor");
            roundTimeMs = jsonObject.getIntValue("roundTimeMs");

            Logger.info(TAG, "parseConfig, result = " + this.toString());
        } catch (Exception e) {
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
        return "MRTC_BbrBweExperiment";
    }

    /**
     * With the defaults and enable on, the result is
     * "WebRTC-Video-BBR-RTP-TRANSPORT-CC/Enabled-300,0.8,0.1/WebRTC-UseRtpPacketHistoryLegacyStorageMode/Enabled/".
     * Each trial ends in a slash, so trials can be joined one after another.
     */
    public String buildFieldTrialString() {
        String result;
        if (enable) {
            result = "WebRTC-Video-BBR-RTP-TRANSPORT-CC/Enabled-" + roundTimeMs + "," + encodeFactor + "," + smoothFactor + "/";
            result += "WebRTC-UseRtpPacketHistoryLegacyStorageMode/Enabled/";
        } else {
            // The disabled form still carries the three parameters but omits the packet-history
            // trial.
            result = "WebRTC-Video-BBR-RTP-TRANSPORT-CC/Disabled-" + roundTimeMs + "," + encodeFactor + "," + smoothFactor + "/";
        }

        return result;
    }

    @Override
    public String toString() {
        return "BBRBweImport{" +
                "enable=" + enable +
                ", encodeFactor=" + encodeFactor +
                ", smoothFactor=" + smoothFactor +
                ", roundTimeMs=" + roundTimeMs +
                '}';
    }
}
