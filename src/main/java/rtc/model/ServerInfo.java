/*
 * Plain holder for the appId, host and key strings that both holder classes wrap.
 */
package rtc.model;

public class ServerInfo {
    public String appId;
    public String host;
    public String key;
}
