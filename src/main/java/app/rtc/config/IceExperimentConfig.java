/*
 * Sub-config for MRTC_ICEExperiment that reads an enable flag and two timeouts and renders them as
 * a field-trial string. Both the constructor and parse start from resetDefaults, so each parse
 * replaces earlier values, and missing keys return to false, 15000 and 30000.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

// 0. ICEExperiment:{"enable":true,"connectionWriteTimeoutMs":15000,"deadConnectionRecvTimeoutMs":30000}
// 1. 该文件提供以下接口
//  a. 就该子模块的配置解析
//  b. 该文件所关联配置字段名称
//  c. 判读是否为必须配置
//  d. 提供该配置项对应的field trial字符串
public class IceExperimentConfig implements SubConfig {
    public boolean enable;
    public int connectionWriteTimeoutMs;
    public int deadConnectionRecvTimeoutMs;

    public IceExperimentConfig() {
        resetDefaults();
    }
    //1、解析云控字段
    @Override
    public boolean parse(String config) {
        resetDefaults();

        // Text that yields no JSON object makes the reads below throw out of parse, after the
        // defaults have already been restored.
        JSONObject jO = JSON.parseObject(config);

        Boolean e = jO.getBoolean("enable");
        Integer w = jO.getInteger("connectionWriteTimeoutMs");
        Integer d = jO.getInteger("deadConnectionRecvTimeoutMs");
        if (e != null) enable = e;
        if (w != null) connectionWriteTimeoutMs = w;
        if (d != null) deadConnectionRecvTimeoutMs = d;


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
        return "MRTC_ICEExperiment";
    }

    public String getFieldTrialPrefix() {
        String r = "";

        // E.g. {"enable":true} gives WebRTC-ICE-Experiment/Enabled-15000,30000/; when disabled the
        // prefix is empty.
        if (enable) {
            r += "WebRTC-ICE-Experiment";
            r += "/Enabled-" + connectionWriteTimeoutMs + "," + deadConnectionRecvTimeoutMs;
            r += "/";
        }

        return r;
    }

    public final void resetDefaults() {
        enable = false;
        connectionWriteTimeoutMs = 15000;
        deadConnectionRecvTimeoutMs = 30000;
    }

    @Override
    public String toString() {
        String t = "MRTC_ICEExperiment:{";
        t += "enable:" + enable + ",";
        t += "connectionWriteTimeoutMs:" + connectionWriteTimeoutMs + ",";
        t += "deadConnectionRecvTimeoutMs:" + deadConnectionRecvTimeoutMs;
        t += "}";

        return t;
    }
}
