/*
 * Builds one report record: a title plus a map from fixed text keys to string values. Every record
 * starts with a VER entry. Each setter stores its value under its own key and returns the model,
 * so calls can be chained. Several setters skip empty values or a sentinel ("-1" for timings,
 * "null" for the host), and the key is then left out rather than stored.
 */
package monitor;

import java.util.HashMap;
import java.util.Map;
import app.util.StringUtils;

public class MonitorModel {
    public String logTitle;

    /**
     * A later call to the same setter overwrites the earlier value, because each setter always
     * writes the same key.
     */
    public Map itemMap = new HashMap();

    public MonitorModel() {
        // Put in the constructor so every record carries VER even if no setter runs.
        this.itemMap.put("VER", "17");
    }

    public MonitorModel setAllTime(String value) {
        this.itemMap.put("ALL_TIME", value);
        return this;
    }

    public MonitorModel setAppId(String value) {
        this.itemMap.put("APPID", value);
        return this;
    }

    public MonitorModel setCode(String value) {
        this.itemMap.put("CODE", value);
        return this;
    }

    public MonitorModel setDnsTime(String value) {
        // For example, "-1" or an empty string leaves DNS_TIME absent, while "35" is stored.
        if (StringUtils.isEmpty(value) || "-1".equals(value)) {
            return this;
        }

        this.itemMap.put("DNS_TIME", value);
        return this;
    }

    public MonitorModel setDownloadCode(String value) {
        // Only emptiness is checked here, so "0" is still stored.
        if (StringUtils.isEmpty(value)) {
            return this;
        }

        this.itemMap.put("DOWNC", value);
        return this;
    }

    public MonitorModel setDownloadMsg(String value) {
        if (StringUtils.isEmpty(value)) {
            return this;
        }

        this.itemMap.put("DOWNMSG", value);
        return this;
    }

    public MonitorModel setErrorMsg(String value) {
        // No check here, so a null message is stored as a null value, which HashMap allows.
        this.itemMap.put("ERRMSG", value);
        return this;
    }

    public MonitorModel setLiveTime(String value) {
        this.itemMap.put("LIVE_TIME", value);
        return this;
    }

    public MonitorModel setResult(boolean success) {
        // The flag is stored as "T" or "F" rather than as a boolean.
        this.itemMap.put("RESULT", success ? "T" : "F");
        return this;
    }

    public MonitorModel setSslTime(String value) {
        if (StringUtils.isEmpty(value) || "-1".equals(value)) {
            return this;
        }

        this.itemMap.put("SSL_TIME", value);
        return this;
    }

    public MonitorModel setTargetHost(String value) {
        // An empty host or the literal text "null" leaves TARGET_HOST out of the map.
        if (StringUtils.isEmpty(value) || "null".equals(value)) {
            return this;
        }

        this.itemMap.put("TARGET_HOST", value);
        return this;
    }

    public MonitorModel setTcpTime(String value) {
        if (StringUtils.isEmpty(value) || "-1".equals(value)) {
            return this;
        }

        this.itemMap.put("TCP_TIME", value);
        return this;
    }

    public MonitorModel setUploadCode(String value) {
        if (StringUtils.isEmpty(value)) {
            return this;
        }

        this.itemMap.put("UPC", value);
        return this;
    }

    public MonitorModel setUploadMsg(String value) {
        if (StringUtils.isEmpty(value)) {
            return this;
        }

        this.itemMap.put("UPMSG", value);
        return this;
    }

    public MonitorModel setUrl(String value) {
        // Unlike the timing setters, the URL is stored unchecked, even when empty.
        this.itemMap.put("URL", value);
        return this;
    }

    public MonitorModel setWshsTime(String value) {
        if (StringUtils.isEmpty(value) || "-1".equals(value)) {
            return this;
        }

        this.itemMap.put("WSHS_TIME", value);
        return this;
    }

    @Override
    public String toString() {
        // Prints the title and the whole map, which helps when inspecting records before they are
        // dispatched.
        return "MonitorModel{logTitle='" + this.logTitle + '\'' + ", itemMap=" + this.itemMap + '}';
    }
}
