/*
 * Wraps one ServerInfo under server, created eagerly like the config field in ConfigHolder.
 */
package rtc.model;

public class ServerHolder {
    public ServerInfo server = new ServerInfo();
}
