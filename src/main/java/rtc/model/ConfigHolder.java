/*
 * Wraps one ServerInfo that is created eagerly, so config is non-null until it is reassigned.
 */
package rtc.model;

public class ConfigHolder {
    public ServerInfo config = new ServerInfo();
}
