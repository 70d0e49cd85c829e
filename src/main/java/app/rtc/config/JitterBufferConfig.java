/*
 * Sub-config for MRTC_JitterBufferExperiment that reads jitter estimator tuning values from JSON
 * and renders them, enabled or not, as one field-trial string. parse overwrites every field on
 * each call. It reports failure through its return value instead of throwing.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import logging.Logger;

public class JitterBufferConfig implements SubConfig {
    public boolean enable = false;
    public double upperBoundSigmas = 0;
    public int maxFps = 0;
    public int scaleToFps = 0;
    public double noiseStdDevs = 0.0;
    public int stdDevDelayOutlier = 0;
    public int stdDevFramesizeOutlier = 0;
    public int ignoreJitter = 0;
    public double sigmaFactor = 0.0;

    @Override
    public boolean parse(String config) {
        boolean status = false;
        try {
            JSONObject jO = JSON.parseObject(config);
            // Absent keys read as 0 or 0.0 through the *Value getters, and enable is on only for
            // the integer 1. If a read throws, fields set before it keep their new values and
            // parse returns false.
            enable = jO.getIntValue("enable") == 1;
            upperBoundSigmas = jO.getDoubleValue("upperBoundSigmas");
            maxFps = jO.getIntValue("maxFps");
            scaleToFps = jO.getIntValue("scaleToFps");
            noiseStdDevs = jO.getDoubleValue("noiseStdDevs");
            stdDevDelayOutlier = jO.getIntValue("stdDevDelayOutlier");
            stdDevFramesizeOutlier = jO.getIntValue("stdDevFramesizeOutlier");
            ignoreJitter = jO.getIntValue("ignoreJitter");
            sigmaFactor = jO.getDoubleValue("sigmaFactor");

            status = true;
            Logger.info("JitterOptimization", "parseConfig, result = " + toString());
        } catch (Exception e) {
            Logger.error("JitterOptimization", "parseConfig failed, " + e.getMessage());
        }
        return status;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public String getName() {
        return "MRTC_JitterBufferExperiment";
    }

    public String getFieldTrialPrefix() {
        // Both branches append the same eight values in the same order and differ only in Enabled-
        // or Disabled-. Doubles print with a decimal point, so
        // {"enable":1,"upperBoundSigmas":3.5,"maxFps":30} gives
        // WebRTC-JitterEstimator-Experiment/Enabled-3.5,30,0,0.0,0,0,0,0.0/.
        String r = enable ?
                    "WebRTC-JitterEstimator-Experiment/Enabled-"
                    + upperBoundSigmas + ","
                    + maxFps + ","
                    + scaleToFps + ","
                    + noiseStdDevs + ","
                    + stdDevDelayOutlier + ","
                    + stdDevFramesizeOutlier + ","
                    + ignoreJitter + ","
                    + sigmaFactor + "/"
                    : "WebRTC-JitterEstimator-Experiment/Disabled-"
                    + upperBoundSigmas + ","
                    + maxFps + ","
                    + scaleToFps + ","
                    + noiseStdDevs + ","
                    + stdDevDelayOutlier + ","
                    + stdDevFramesizeOutlier + ","
                    + ignoreJitter + ","
                    + sigmaFactor + "/";
        return r;
    }

    @Override
    public String toString() {
        return "JitterOptimization{" +
                "enable=" + enable +
                ", upperBoundSigmas=" + upperBoundSigmas +
                ", maxFps=" + maxFps +
                ", scaleToFps=" + scaleToFps +
                ", noiseStdDevs=" + noiseStdDevs +
                ", stdDevDelayOutlier=" + stdDevDelayOutlier +
                ", stdDevFramesizeOutlier=" + stdDevFramesizeOutlier +
                ", ignoreJitter=" + ignoreJitter +
                ", sigmaFactor=" + sigmaFactor +
                '}';
    }
}
