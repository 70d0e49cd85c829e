/*
 * Sub-config for MRTC_DPConfig that reads an integer enable flag and turns it into a field-trial
 * string. parse resets enable to 1 before reading, so a payload without the key re-enables it.
 * Text that yields no JSON object makes parse throw.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import logging.Logger;

public class DpConfig implements SubConfig {
    public int enable = 1;
    @Override
    public boolean parse(String config) {
        Logger.debug("DPConfig", "DPConfig = " + config);
        JSONObject jO = JSON.parseObject(config);
        enable = 1;
        Integer v = jO.getInteger("enable");
        if (v != null) enable = v;
        Logger.debug("DPConfig", "DPConfig r = " + getFieldTrialPrefix());
        return true;
    }

    //2、是否为必须配置
    @Override
    public boolean isRequired() {
        return true;
    }

    //3.返回配置项名字: 同云控配置的值
    @Override
    public String getName() {
        return "MRTC_DPConfig";
    }

    public String getFieldTrialPrefix() {
       String r = "";
       // Only exactly 0 produces the Disabled trial; e.g. enable 2 gives an empty prefix while
       // isEnabled() is false.
       if(enable == 0) {
           r = "WebRTC-Preference-Experiment/Disabled/";
       }
       return r;
    }

    public boolean isEnabled() {
        return enable == 1;
    }

    @Override
    public String toString() {
        String t = "MRTC_DPConfig";
        t += " enable=" + enable;
        return t;
    }
}
