/*
 * Holds per-business NACK optimization parameters and turns the one that applies to a business and
 * sub-business into a field-trial string. parse rebuilds paramsList from an MRTC_NackOptimization
 * array. findParams picks an entry from that list, and getFieldTrialPrefix formats the pick. The
 * room path in ConfigManager2 wraps a single object into that array with the room's names, so a
 * room value replaces the whole list.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class NackOptimizationConfig implements SubConfig {
    public static class NackOptimizationParams {
        public String bizName;
        public String subBiz;
        public boolean enable = false;          // 是否开启优化
        /**
         * These field defaults apply only to the fallback instance that findParams builds; parse
         * overwrites every field, so a parsed entry missing a key gets 0 or false instead.
         */
        public float increaseStep = 0.05f;      // 码率每次调高的step
        public float decreaseRatio4LossRate10Percent = 0.9f;// 丢包率为10%时，码率调低的梯度
        public float decreaseRatio4LossRate20Percent = 0.8f;// 丢包率为20%时，码率调低的梯度
        public float decreaseRatio4LossRate30Percent = 0.7f;// 丢包率为30%时，码率调低的梯度
        public int nacksWithinRtt = 2;
        public int nackTimes = 10;

        @Override
        public String toString() {
            return "NackOptimizationParams{" +
                    "bizName='" + bizName + '\'' +
                    ", subBiz='" + subBiz + '\'' +
                    ", enable=" + enable +
                    ", increaseStep=" + increaseStep +
                    ", decreaseRatio4LossRate10Percents=" + decreaseRatio4LossRate10Percent +
                    ", decreaseRatio4LossRate20Percents=" + decreaseRatio4LossRate20Percent +
                    ", decreaseRatio4LossRate30Percents=" + decreaseRatio4LossRate30Percent +
                    ", nacksWithinRtt=" + nacksWithinRtt +
                    ", nackTimes=" + nackTimes +
                    '}';
        }
    }

    public List<NackOptimizationParams> paramsList = new ArrayList<>();

    //1、解析云控字段
    @Override
    public boolean parse(String config) {
        try {
            JSONObject jO = JSON.parseObject(config);
            // If the array key is missing, jA is null, so the list is cleared and the size() call
            // throws; parse then returns false with an empty list.
            JSONArray jA = jO.getJSONArray("MRTC_NackOptimization");
            paramsList.clear();
            for (int i = 0; i < jA.size(); i++) {
                JSONObject itJO = jA.getJSONObject(i);
                NackOptimizationParams params = new NackOptimizationParams();
                params.bizName = itJO.getString("bizName");
                // Sub-business is read from the lowercase subbiz key, the same name ConfigManager2
                // writes for room values.
                params.subBiz = itJO.getString("subbiz");
                params.enable = (itJO.getIntValue("enable") == 1) ? true : false;
                params.increaseStep = itJO.getFloatValue("increaseStep");
                params.decreaseRatio4LossRate10Percent = itJO.getFloatValue("decreaseRatio4LossRate10Percent");
                params.decreaseRatio4LossRate20Percent = itJO.getFloatValue("decreaseRatio4LossRate20Percent");
                params.decreaseRatio4LossRate30Percent = itJO.getFloatValue("decreaseRatio4LossRate30Percent");
                params.nacksWithinRtt = itJO.getIntValue("nacksWithinRtt");
                params.nackTimes = itJO.getIntValue("nackTimes");

                paramsList.add(params);
            }
            Logger.info("NackOptimization", "parseConfig, result = " + toString());
            return true;
        } catch (Exception e) {
            Logger.error("NackOptimization", "parseConfig failed, " + e.getMessage());
            return false;
        }
    }

    //2、是否为必须配置
    @Override
    public boolean isRequired() {
        return true;
    }

    //3.返回配置项名字: 同云控配置的值
    @Override
    public String getName() {
        return "MRTC_NackOptimization";
    }

    //4. 根据匹配到的参数生成field trial字符串
    public String getFieldTrialPrefix(String bizName, String subBiz) {
        String r = "";
        // findParams returns a non-null instance in every case, so a string is always formatted.
        // E.g. with no matching and no default entry, the fallback gives
        // WebRTC-Video-NackOptimization/Disabled-0.05,0.9,0.8,0.7,2,10/.
        NackOptimizationParams params = findParams(bizName, subBiz);
        // Both branches emit the same six numbers; only the Enabled or Disabled word depends on
        // enable.
        if(params.enable) {
            r = "WebRTC-Video-NackOptimization/"
                    + "Enabled" + "-"
                    + params.increaseStep + ","
                    + params.decreaseRatio4LossRate10Percent + ","
                    + params.decreaseRatio4LossRate20Percent + ","
                    + params.decreaseRatio4LossRate30Percent + ","
                    + params.nacksWithinRtt + ","
                    + params.nackTimes + "/";
        } else {
            r = "WebRTC-Video-NackOptimization/"
                    + "Disabled" + "-"
                    + params.increaseStep + ","
                    + params.decreaseRatio4LossRate10Percent + ","
                    + params.decreaseRatio4LossRate20Percent + ","
                    + params.decreaseRatio4LossRate30Percent + ","
                    + params.nacksWithinRtt + ","
                    + params.nackTimes + "/";
        }
        return r;
    }

    /**
     * Searches in list order and returns the first hit, so earlier entries win over later ones
     * that also match.
     */
    public NackOptimizationParams findParams(String bizName, String subBiz) {
        Logger.info("NackOptimization", "NackOptimizationParams.getParams:" + "bizName=" + bizName + " subBiz=" + subBiz);
        NackOptimizationParams matchParams = null;
        try {
            // 优先找bizName subBiz完全匹配
            for (NackOptimizationParams tt : paramsList) {
                // Matching is by substring on both names: entry bizName "a,b" matches request "b".
                // A null request matches only an entry whose name is null, and an empty request
                // matches any non-null name. Unlike the floating window lookup, there is no
                // all-sub-business wildcard.
                if(((tt.bizName == null && bizName == null) || (tt.bizName != null && bizName != null && tt.bizName.contains(bizName)))
                        && ((tt.subBiz == null && subBiz == null) || (tt.subBiz != null && subBiz != null && tt.subBiz.contains(subBiz)))) {
                    matchParams = tt;
                    break;
                }
            }
            // 其次找default配置
            if (matchParams == null) {
                for (NackOptimizationParams tt : paramsList) {
                    // The default entry must carry MRTC_NACK_Default in any case in both bizName
                    // and subbiz.
                    if ("MRTC_NACK_Default".equalsIgnoreCase(tt.bizName)
                            && "MRTC_NACK_Default".equalsIgnoreCase(tt.subBiz)) {
                        matchParams = tt;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception during the first pass skips the default search too, so the result is
            // the fresh fallback instance below.
            Logger.error("NackOptimization", "getParams failed, " + e.getMessage());
        }

        if (matchParams == null)
            matchParams = new NackOptimizationParams();

        Logger.info("NackOptimization", "NackOptimizationParams matchParams=" + matchParams);
        return matchParams;
    }

    @Override
    public String toString() {
        return "NackOptimization{" +
                "paramsList=" + paramsList +
                '}';
    }
}
