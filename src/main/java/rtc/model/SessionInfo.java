/*
 * Plain pair of a session id and a long timestamp.
 */
package rtc.model;

public class SessionInfo {
    public String sessionId;
    public long timestamp;
}
