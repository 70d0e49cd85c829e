/*
 * Keeps one shared set of multimedia configuration switches and routes incoming config strings to
 * them. Strings arrive either one at a time through updateConfig or as a room payload through
 * updateConfigFromRoom. The room path merges any mock overrides and hands each entry to
 * updateConfig. The DORVAVAN payload fills the general, per-business and common settings held
 * here. Every other name is cached in rawConfigs and parsed by the SubConfig registered under that
 * name, so registration and arrival may happen in either order. The constructor registers the
 * built-in sub-configs, and typed getters expose them to callers.
 */
package app.rtc.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// ConfigManager2 统一管理多媒体配置开关，它提供以下能力
// 1. 解析APMULTIMEDIA_ANDROID_ARTVC中的后台配置、业务后台配置与公共配置
// 2. 为各个子模块提供配置解析能力，其余配置项按名字分发给注册的子模块
// 3. 从房间下发的配置中更新配置项
public class ConfigManager2 {
    /**
     * Stays null until the first getInstance call, which sets it while holding lock.
     */
    public static ConfigManager2 instance;
    public static final Object lock = new Object();

    /**
     * Registered sub-configs keyed by getName(); registering a second object with the same name
     * replaces the first. Access is guarded by synchronizing on this map, and updateConfig holds
     * that lock while the sub-config parses.
     */
    public final HashMap<String, SubConfig> subConfigs = new HashMap<>();
    /**
     * Holds the last raw string per config name, except APMULTIMEDIA_ANDROID_DORVAVAN, which is
     * parsed directly and never stored. This lets a sub-config registered after its value arrived
     * still be parsed at registration.
     */
    public final HashMap<String, String> rawConfigs = new HashMap<>();

    /**
     * Rewritten field by field when a DORVAVAN payload has generalBackgroundConfig; a freshly
     * built instance starts with video sending stopped in background and the other three switches
     * off.
     */
    public BackgroundConfig backgroundConfig = new BackgroundConfig();
    /**
     * Cleared and refilled only when an incoming DORVAVAN payload carries a bizConfigs array;
     * otherwise the earlier entries stay.
     */
    public Map<BizKey, BackgroundConfig> bizBackgroundConfigs = new HashMap<>();
    /**
     * Updated only from the commonConfig object of a DORVAVAN payload; getCommonConfig hands out
     * this same instance, so readers see later updates in place.
     */
    public CommonConfig commonConfig = new CommonConfig();

    // 各个子模块的配置
    public SubConfig bweLossConfig = new BweLossConfig();
    /**
     * These fields are public and typed as SubConfig; the typed getters below cast them back, so
     * each must keep holding an instance of the class it was created with.
     */
    public SubConfig nackConfig = new NackOptimizationConfig();
    public SubConfig bloxExperimentConfig = new BloxExperimentConfig();
    public SubConfig cameraFocusModeConfig = new CameraFocusModeConfig();
    public SubConfig floatingWindowConfig = new FloatingWindowConfig();
    public SubConfig permissionChecker = new PermissionChecker();
    public SubConfig audioRecordArguments = new AudioRecordArguments();

    /**
     * Holds the DORVAVAN key plus the name of every registered sub-config whose isRequired() is
     * false. Guarded by synchronizing on the list.
     */
    public final List<String> deferredNames = new ArrayList<>();

    /**
     * 获取实验开关的单例实现，ConfigManager2的所有能力均由单例ConfigManager2提供
     *
     * @return ConfigManager2实例
     */
    public static ConfigManager2 getInstance() {
        // Creation happens inside the lock so concurrent first calls build only one manager; the
        // reference is read after the lock is released.
        synchronized (lock) {
            if (instance == null) {
                instance = new ConfigManager2();
            }
        }
        return instance;
    }

    /**
     * The DORVAVAN key goes into deferredNames first, then each built-in sub-config is registered.
     * rawConfigs is still empty here, so registration only records each one and adds those whose
     * isRequired() is false to deferredNames.
     */
    public ConfigManager2() {
        synchronized (deferredNames) {
            deferredNames.add("APMULTIMEDIA_ANDROID_DORVAVAN");
        }

        registerSubConfig(bweLossConfig);
        registerSubConfig(nackConfig);
        registerSubConfig(bloxExperimentConfig);
        registerSubConfig(cameraFocusModeConfig);
        registerSubConfig(floatingWindowConfig);
        registerSubConfig(permissionChecker);
        registerSubConfig(audioRecordArguments);
    }

    /**
     * 清空mock配置以及所有缓存的配置项。
     */
    public void clearRawConfigs() {
        mockConfig = null;
        // Sub-configs that already parsed keep their state; clearing the cache only means a
        // sub-config registered afterwards finds nothing to replay until its name arrives again.
        synchronized (rawConfigs) {
            rawConfigs.clear();
        }
    }

    /**
     * Each switch is set from an integer key equal to 1, so when a payload object is present but
     * lacks a key, that switch becomes false, including stopVideoSendInBg, whose field default is
     * true.
     */
    public static class BackgroundConfig {
        public boolean stopVideoSendInBg = true;
        public boolean stopAudioSendInBg = false;
        public boolean stopVideoRecvInBg = false;
        public boolean stopAudioRecvInBg = false;
        @Override
        public String toString() {
            // Prints the fields under labels that differ from their names, for example
            // stopVideoSendInBg appears as stopCameraSendInBackground, so log searches must use
            // these labels.
            return "BackgroundConfig"
                    + " stopCameraSendInBackground=" + stopVideoSendInBg
                    + " stopAudioSendInBackground=" + stopAudioSendInBg
                    + " stopVideoPlayInBackground=" + stopVideoRecvInBg
                    + " stopAudioPlayInBackground=" + stopAudioRecvInBg;
        }
    };

    /**
     * The two list strings hold whatever text the hwEncodedExcepted and hwDecodedExcepted keys
     * carry, or empty text when those keys are absent.
     */
    public static class CommonConfig {
        public boolean alipayWssChannel = true;
        public boolean lowBandwidthStopVideo = false;
        /**
         * 100 * 1024 = 102400, the same value used as the parse default when
         * lowBandwidthStopVideoThreshold is absent.
         */
        public int lowBandwidthThreshold = 100 * 1024;      // 低带宽阈值
        public boolean textureView = true;
        public String hwEncodeExceptedList = "";
        public String hwDecodeExceptedList = "";
    };

    /**
     * Parses a room JSON object whose keys are config names, lays mockConfig on top, then sends
     * each entry to updateConfig as a string. An entry named MRTC_NackOptimization in any case is
     * tagged with the room's bizName and subbiz and wrapped in a one-element array under its own
     * key, which is the shape NackOptimizationConfig.parse reads. For example
     * {"MRTC_NackOptimization":{"enable":1}} with bizName a and subbiz b becomes an array holding
     * {enable:1, bizName:a, subbiz:b}, so the room entry replaces the whole NACK parameter list.
     */
    public void updateConfigFromRoom(String config, String bizName, String subbiz) {
        Logger.info("ConfigManager", "updateConfigFromRoom:" + "bizName=" + bizName + " subbiz=" + subbiz + " config=" + config);
        // Input that yields no JSON object ends the call here with only a warning.
        JSONObject jO = JSON.parseObject(config);
        if (jO == null) {
            Logger.warn("ConfigManager", "updateConfigFromRoom jO == null");
            return;
        }
        // mock
        try {
            // Each mock key replaces the room's value for the same key or is added if the room
            // lacks it. A failure while merging is logged, and the room config is still applied as
            // merged so far.
            if (mockConfig != null) {
                Iterator it = mockConfig.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    Logger.warn("ConfigManager", "mock:" + key);
                    jO.remove(key);
                    jO.put(key, value);
                }
            }
        } catch (Exception e) {
            Logger.warn("debug", "mock updateConfigFromRoom fail:" + e.getMessage());
        }

        // update from room
        Iterator<Map.Entry<String, Object>> iterator = jO.entrySet().iterator();
        while (iterator.hasNext()) {
            String value = "";
            Map.Entry<String, Object> entry = iterator.next();
            String configName = entry.getKey();
            // Matched case-insensitively here, but updateConfig finds the sub-config by exact
            // name, so only the spelling MRTC_NackOptimization reaches the NACK config. If the
            // value is not a JSON object the cast throws out of this method, and entries not yet
            // visited are not applied.
            if ("MRTC_NackOptimization".equalsIgnoreCase(configName)) {
                JSONArray jsonArray = new JSONArray();
                JSONObject nackJo = ((JSONObject) entry.getValue());
                nackJo.put("bizName", bizName);
                nackJo.put("subbiz", subbiz);
                jsonArray.add(entry.getValue());
                JSONObject jOTmp = new JSONObject();
                jOTmp.put(configName, jsonArray);
                value = jOTmp.toJSONString();
            } else {
                // Nested objects and arrays become their JSON text and scalars their plain text,
                // e.g. true becomes "true".
                value = String.valueOf(entry.getValue());
            }
            updateConfig(configName, value);
        }
    }

    /**
     * Key of the per-business background map. As a non-static inner class, each instance keeps a
     * reference to the manager that created it.
     */
    public class BizKey {
        public String bizName;
        public String subBiz;
    }
    
    /**
     * The DORVAVAN name is matched case-insensitively and parsed in place. Every other name is
     * cached, then given to the sub-config registered under exactly that name, since the map
     * lookup is case-sensitive. An unregistered name waits in rawConfigs until registerSubConfig.
     */
    public void updateConfig(String configName, String config) {
        Logger.info("ConfigManager", "updateConfig, key = " + configName
                + ", configs = " + config);
        if(configName.equalsIgnoreCase("APMULTIMEDIA_ANDROID_DORVAVAN")) {
            try {
                JSONObject jO = JSON.parseObject(config);
                // A missing generalBackgroundConfig leaves backgroundConfig unchanged. When it is
                // present all four switches are rewritten, with absent or unreadable keys counting
                // as 0, so {"stopAudioSendInBg":1} stops audio sending and no longer stops video
                // sending.
                JSONObject generalJO = jO.getJSONObject("generalBackgroundConfig");
                if (generalJO != null) {
                    backgroundConfig.stopVideoSendInBg = (int) getTypedValue(generalJO, "stopVideoSendInBg", Integer.class, 0) == 1;
                    backgroundConfig.stopAudioSendInBg = (int) getTypedValue(generalJO, "stopAudioSendInBg", Integer.class, 0) == 1;
                    backgroundConfig.stopVideoRecvInBg = (int) getTypedValue(generalJO, "stopVideoRecvInBg", Integer.class, 0) == 1;
                    backgroundConfig.stopAudioRecvInBg = (int) getTypedValue(generalJO, "stopAudioRecvInBg", Integer.class, 0) == 1;
                }
                JSONArray bizConfigsJA = jO.getJSONArray("bizConfigs");
                if(bizConfigsJA != null) {
                    bizBackgroundConfigs.clear();
                    for(int i = 0; i < bizConfigsJA.size(); i++) {
                        JSONObject bizConfigObject = bizConfigsJA.getJSONObject(i);
                        BizKey bizKey = new BizKey();
                        bizKey.bizName = bizConfigObject.getString("bizName");
                        bizKey.subBiz = bizConfigObject.getString("subBiz");
                        // Only when the array has exactly one entry and it names neither bizName
                        // nor subBiz is that entry filed under MRTC_Configs_Default for both; with
                        // several such entries each gets a key with null names.
                        if(bizKey.bizName == null && bizKey.subBiz == null && bizConfigsJA.size() == 1) {
                            bizKey.bizName = "MRTC_Configs_Default";
                            bizKey.subBiz = "MRTC_Configs_Default";
                        }
                        BackgroundConfig bizBackgroundConfig = new BackgroundConfig();
                        // Every switch of the new object is overwritten, so keys missing from the
                        // entry give false rather than the class defaults.
                        bizBackgroundConfig.stopVideoSendInBg = (int) getTypedValue(bizConfigObject, "stopVideoSendInBg", Integer.class, 0) == 1;
                        bizBackgroundConfig.stopAudioSendInBg = (int) getTypedValue(bizConfigObject, "stopAudioSendInBg", Integer.class, 0) == 1;
                        bizBackgroundConfig.stopVideoRecvInBg = (int) getTypedValue(bizConfigObject, "stopVideoRecvInBg", Integer.class, 0) == 1;
                        bizBackgroundConfig.stopAudioRecvInBg = (int) getTypedValue(bizConfigObject, "stopAudioRecvInBg", Integer.class, 0) == 1;
                        bizBackgroundConfigs.put(bizKey, bizBackgroundConfig);
                    }

                }
                JSONObject commonJO = jO.getJSONObject("commonConfig");
                if (commonJO != null) {
                    // This switch alone falls back to its current value when absent. The other
                    // boolean switches fall back to 0 and turn off, so textureView, true by
                    // default, becomes false unless the payload sends 1.
                    commonConfig.alipayWssChannel = (int) getTypedValue(commonJO, "alipayWssChannel", Integer.class,
                            (commonConfig.alipayWssChannel ? 1 : 0)) == 1;
                    commonConfig.lowBandwidthStopVideo = (int) getTypedValue(commonJO, "lowBandwidthStopVideo", Integer.class, 0) == 1;
                    commonConfig.lowBandwidthThreshold = (int) getTypedValue(commonJO, "lowBandwidthStopVideoThreshold", Integer.class, 100 * 1024); // 100KB
                    commonConfig.textureView = (int) getTypedValue(commonJO, "textureView", Integer.class, 0) == 1;
                    commonConfig.hwEncodeExceptedList = (String) getTypedValue(commonJO, "hwEncodedExcepted", String.class, "");
                    commonConfig.hwDecodeExceptedList = (String) getTypedValue(commonJO, "hwDecodedExcepted", String.class, "");
                    Logger.info("ConfigManager", "updateConfig, config = " + config + "\n after parse, " + dumpConfigs());
                }
            } catch (Throwable t) {
                // Fields assigned before a failure keep their new values. For example, a null
                // entry in bizConfigs throws after generalBackgroundConfig has been applied and
                // after bizBackgroundConfigs was cleared and partly refilled.
                Logger.error("ConfigManager", "updateConfig failed, configs = " + config + ", reason = " + t.getMessage());
                Logger.error("debug", "updateConfig failed, configs = " + config + ", reason = " + t.getMessage());
            }
        } else {
            // The cache is written before the lookup, so a registerSubConfig that runs between the
            // two blocks still finds the value. Neither this method nor registerSubConfig holds
            // both locks at once.
            synchronized (rawConfigs) {
                rawConfigs.put(configName, config);
            }
            synchronized (subConfigs) {
                SubConfig sc = subConfigs.get(configName);
                if (sc != null) {
                    parseSubConfig(sc, config);
                }
            }
        }
    }

    /**
     * Reads name from jo as a String, Boolean or Integer. It returns defaultValue when the key is
     * absent or null, when the read throws (the exception is logged), or when type is any other
     * class. Callers cast the result, so defaultValue must match type, e.g. an Integer default
     * with Integer.class.
     */
    public final Object getTypedValue(JSONObject jo, String name, Class type, Object defaultValue) {
        Object result = null;
        try {
            if (type == String.class) {
                result = jo.getString(name);
            } else if (type == Boolean.class) {
                result = jo.getBoolean(name);
            } else if (type == Integer.class) {
                result = jo.getInteger(name);
            }
        } catch (Exception e) {
            Logger.error("ConfigManager", "get intent value from " + name + " failed, " + e.getMessage());
        }
        return result != null ? result : defaultValue;
    }

    /**
     * Builds a multi-line log text of the general, per-business and common settings, followed by
     * the floating window config's own text.
     */
    public final String dumpConfigs() {
        String generalInfo = "generalConfig: "
                + "stopVideoSendInBg = " + backgroundConfig.stopVideoSendInBg + ", "
                + "stopAudioSendInBg = " + backgroundConfig.stopAudioSendInBg + ", "
                + "stopVideoRecvInBg = " + backgroundConfig.stopVideoRecvInBg + ", "
                + "stopAudioRecvInBg = " + backgroundConfig.stopAudioRecvInBg;
        // Per-business lines follow the map's iteration order; with an empty map bizInfo stays
        // null and is printed as the word null.
        String bizInfo = null;
        for(Iterator<BizKey> it = bizBackgroundConfigs.keySet().iterator(); it.hasNext();) {
            BizKey bizKey = it.next();
            BackgroundConfig bc = bizBackgroundConfigs.get(bizKey);
            bizInfo = (bizInfo == null ? "" : bizInfo) + bizKey.bizName + ", " + bizKey.subBiz + ", "
                    + "stopVideoSendInBg = " + bc.stopVideoSendInBg + ", "
                    + "stopAudioSendInBg = " + bc.stopAudioSendInBg + ", "
                    + "stopVideoRecvInBg = " + bc.stopVideoRecvInBg + ", "
                    + "stopAudioRecvInBg = " + bc.stopAudioRecvInBg  + "\n";
        }
        String commonInfo = "commonConfig, "
                + "alipayWssChannel = " + commonConfig.alipayWssChannel + ", "
                + "lowBandwidthStopVideo = " + commonConfig.lowBandwidthStopVideo + ", "
                + "lowBandwidthThreshold = " + commonConfig.lowBandwidthThreshold + "，"
                + " textureView = " + commonConfig.textureView + ", "
                + "hwEncodeExceptedList = " + commonConfig.hwEncodeExceptedList + ", "
                + "hwDecodeExceptedList = " + commonConfig.hwDecodeExceptedList;
        return generalInfo + "\n" + bizInfo + "\n" + commonInfo + "\n" + floatingWindowConfig.toString();
    }

    /**
     * Each typed getter casts the matching public field; the cast throws ClassCastException if
     * that field has been reassigned to another SubConfig type.
     */
    public AudioRecordArguments getAudioRecordArguments() {
        return (AudioRecordArguments) audioRecordArguments;
    }

    public BweLossConfig getBweLossConfig() {
        return (BweLossConfig) bweLossConfig;
    }

    public CameraFocusModeConfig getCameraFocusModeConfig() {
        return (CameraFocusModeConfig) cameraFocusModeConfig;
    }

    public CommonConfig getCommonConfig() {
        // always return a valid config
        return commonConfig;
    }

    public FloatingWindowConfig getFloatingWindowConfig() {
        return (FloatingWindowConfig) floatingWindowConfig;
    }

    public NackOptimizationConfig getNackConfig() {
        return (NackOptimizationConfig) nackConfig;
    }

    public PermissionChecker getPermissionChecker() {
        return (PermissionChecker) permissionChecker;
    }

    /**
     * When non-null, its entries override same-named keys of every room payload in
     * updateConfigFromRoom; clearRawConfigs resets it to null.
     */
    public JSONObject mockConfig = null;
    /**
     * A false result and a thrown exception both become error logs under the ConfigManager and
     * debug tags and both return false, so callers cannot tell them apart. The two calls in this
     * class ignore the result.
     */
    public final boolean parseSubConfig(SubConfig sc, String config) {
        boolean status = false;
        try {
            status = sc.parse(config);
            if(status) {
                Logger.info("ConfigManager", "parseConfig, result = " + sc.toString());
            } else {
                Logger.error("ConfigManager", "parseConfig failed, " + sc.getName() + ":" + config);
                Logger.error("debug", "parseConfig failed, " + sc.getName() + ":" + config);
            }
        } catch (Exception e) {
            Logger.error("ConfigManager", "parseConfig failed, " + sc.getName() + ":" + config + " exception=" + e.getMessage());
            Logger.error("debug", "parseConfig failed, " + sc.getName() + ":" + config + " exception=" + e.getMessage());
        }
        return status;
    }

    /**
     * Registers sc under its getName(), replacing any earlier sub-config with that name, then
     * replays the cached raw string if that name arrived before registration. A sub-config whose
     * isRequired() is false is also appended to deferredNames, and registering the same name twice
     * appends it twice.
     */
    public void registerSubConfig(SubConfig sc) {
        Logger.debug("ConfigManager", "registerSubConfig " + sc.getName());
        synchronized (subConfigs) {
            subConfigs.put(sc.getName(), sc);
        }
        synchronized (rawConfigs) {
            if(rawConfigs.containsKey(sc.getName())) {
                String config = rawConfigs.get(sc.getName());
                parseSubConfig(sc, config);
            }
        }

        if (!sc.isRequired()) {
            synchronized (deferredNames) {
                deferredNames.add(sc.getName());
            }
        }
    }

}
