/*
 * Holds per-business floating-window switches parsed from a FloatingWindowConfig array and picks
 * the entry that applies to a business and sub-business. parse rebuilds paramsList from the
 * payload. findParams searches that list in order, falls back to a default entry and then to a
 * fresh FloatingWindowParams with the switch off.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class FloatingWindowConfig implements SubConfig {

    public static class FloatingWindowParams {
        public String bizName;
        public String subBiz;
        public boolean floatingWindow = false; // 是否开启悬浮窗

        @Override
        public String toString() {
            return "FloatingWindowConfig{" +
                    "bizName='" + bizName + '\'' +
                    ", subBiz='" + subBiz + '\'' +
                    ", floatingWindow=" + floatingWindow +
                    '}';
        }
    }

    public List<FloatingWindowParams> paramsList = new ArrayList<>();

    //1、解析云控字段
    @Override
    public boolean parse(String config) {
        try {
            JSONObject jO = JSON.parseObject(config);
            JSONArray jA = jO.getJSONArray("FloatingWindowConfig");
            // The list is cleared after the array lookup. If the key is missing, jA is null, so
            // the list is emptied and the size() call then throws, making parse return false with
            // no entries.
            paramsList.clear();
            for (int i = 0; i < jA.size(); i++) {
                JSONObject itjA = jA.getJSONObject(i);
                FloatingWindowParams params = new FloatingWindowParams();
                params.bizName = itjA.getString("bizName");
                // The sub-business key is read as lowercase subbiz, and floatingWindow is on only
                // for the integer 1; an absent key reads as 0.
                params.subBiz = itjA.getString("subbiz");
                params.floatingWindow = (itjA.getIntValue("floatingWindow") == 1) ? true : false;

                paramsList.add(params);
            }
            Logger.info("FloatingWindowConfig", "parseConfig, result = " + toString());
            return true;
        } catch (Exception e) {
            Logger.error("FloatingWindowConfig", "parseConfig failed, " + e.getMessage());
            return false;
        }
    }

    //2、是否为必须配置
    @Override
    public boolean isRequired() {
        return false;
    }

    //3.返回配置项名字: 同云控配置的值
    @Override
    public String getName() {
        return "FloatingWindowConfig";
    }

    public FloatingWindowParams findParams(String bizName, String subBiz) {
        Logger.debug("FloatingWindowConfig", "FloatingWindowConfigParams bizName=" + bizName + " subBiz=" + subBiz);
        FloatingWindowParams matchParams = null;

        try {
            // 优先找bizName subBiz完全匹配
            for (FloatingWindowParams tt : paramsList) {
                // Matching is by substring: an entry's bizName matches when it contains the
                // requested name, so bizName "live,chat" matches "chat", and an empty request
                // matches any non-null entry. A subBiz of MRTC_FW_ALL in any case matches every
                // requested subBiz, including null.
                if (((tt.bizName == null && bizName == null) || (tt.bizName != null && bizName != null && tt.bizName.contains(bizName)))
                        && ((tt.subBiz == null && subBiz == null) || (tt.subBiz != null && subBiz != null && tt.subBiz.contains(subBiz)) || "MRTC_FW_ALL".equalsIgnoreCase(tt.subBiz))) {
                    matchParams = tt;
                    break;
                }
            }

            // 其次找default配置
            if (matchParams == null) {
                for (FloatingWindowParams tt : paramsList) {
                    if ("MRTC_FW_Default".equalsIgnoreCase(tt.bizName) && "MRTC_FW_Default".equalsIgnoreCase(tt.subBiz)) {
                        matchParams = tt;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("FloatingWindowConfig", "getParams failed, " + e.getMessage());
        }

        // Callers get a non-null result; with no match and no default entry the switch is off.
        if (matchParams == null)
            matchParams = new FloatingWindowParams();

        return matchParams;
    }

    @Override
    public String toString() {
        return "FloatingWindowConfig{" +
                "paramsList=" + paramsList +
                '}';
    }
}
