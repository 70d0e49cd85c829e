/*
 * Holds a loss-based bandwidth estimation experiment (flag, low and high loss thresholds, minimum
 * bandwidth) parsed from JSON, and renders it as a WebRTC field-trial string. On a parse error the
 * exception is logged and false is returned; values assigned before the error stay.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import logging.Logger;

public class BweLossConfig implements SubConfig{
    private static final String TAG = "BweLossExperiment";

    public boolean enable = false;
    public float lowLossThreshold = 0.02f;
    public float highLossThreshold = 0.15f;
    public int minBandwidth = 300;

    @Override
    public boolean parse(String content) {
        boolean result = true;

        try {
            JSONObject jsonObject = JSON.parseObject(content);
            // enable is an int flag in the JSON, true only for 1. fastjson reads absent numeric
            // keys as 0, replacing the defaults.
            enable = jsonObject.getIntValue("enable") == 1;
            lowLossThreshold = jsonObject.getFloatValue("lowLossThreshold");
            highLossThreshold = jsonObject.getFloatValue("highLossThreshold");
            minBandwidth = jsonObject.getIntValue("minBandwidth");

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
        return "MRTC_BweLossExperiment";
    }

    /**
     * With the defaults (disabled) this yields "WebRTC-BweLossExperiment/Disabled-0.02,0.15,300/".
     * Both branches pass the same three values and differ only in the Enabled or Disabled group.
     */
    public String buildFieldTrialString() {
        String result;
        if (enable) {
            result = "WebRTC-BweLossExperiment/Enabled-" + lowLossThreshold + "," + highLossThreshold + "," + minBandwidth + "/";
        } else {
            result = "WebRTC-BweLossExperiment/Disabled-" + lowLossThreshold + "," + highLossThreshold + "," + minBandwidth + "/";
        }

        return result;
    }

    @Override
    public String toString() {
        return "BweLossExperiment{" +
                "enable=" + enable +
                ", lowLossThreshold=" + lowLossThreshold +
                ", highLossThreshold=" + highLossThreshold +
                ", minBandwidth=" + minBandwidth +
                '}';
    }
}
