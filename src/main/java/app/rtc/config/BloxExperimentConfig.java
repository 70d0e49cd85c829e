/*
 * Parses a list of per-business beauty settings from the JSON array stored under the same key that
 * getName returns, replacing any earlier list. Each array element becomes one BloxExperimentParams
 * entry. Errors are caught and logged, and they make the result false.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class BloxExperimentConfig implements SubConfig {
    private static final String TAG = "BloxExperiment";
    public List<BloxExperimentParams> paramsList = new ArrayList<>();

    @Override
    public boolean parse(String content) {
        boolean result = true;

        try {
            JSONObject jsonObject = JSON.parseObject(content);
            JSONArray jsonArray = jsonObject.getJSONArray("MRTC_BloxExperiment");
            // The list is cleared only after the array lookup. If the key is absent, getJSONArray
            // gives null, the loop throws, and the list stays empty with a false result.
            paramsList.clear();

            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                BloxExperimentParams params = new BloxExperimentParams();

                params.bizName = item.getString("bizName");
                // The JSON key is the lowercase subbiz. enable is true only for an int 1, and a
                // missing beautyLevel reads as 0.
                params.subBiz = item.getString("subbiz");
                params.enable = item.getIntValue("enable") == 1;
                params.beautyLevel = item.getFloatValue("beautyLevel");

                paramsList.add(params);
            }

            Logger.info(TAG, "parseConfig, result = " + this.toString());
        } catch (Exception e) {
            // Entries added before a failing element remain in the list.
            result = false;
            Logger.error(TAG, "parseConfig failed, " + e.getMessage());
        }

        return result;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public String getName() {
        return "MRTC_BloxExperiment";
    }

    @Override
    public String toString() {
        return "BloxExperiment{" +
                "paramsList=" + paramsList +
                '}';
    }

    /**
     * One element of the array. parse assigns every field, so these defaults hold only for
     * instances built elsewhere.
     */
    public static class BloxExperimentParams {
        public String bizName;
        public String subBiz;
        public boolean enable = false;
        public float beautyLevel = 0;

        @Override
        public String toString() {
            return "BloxExperimentParams{" +
                    "bizName='" + bizName + '\'' +
                    ", subBiz='" + subBiz + '\'' +
                    ", enable=" + enable +
                    ", beautyLevel=" + beautyLevel +
                    '}';
        }
    }
}
