/*
 * Request fields for reporting one event, with clientTime held as a long, unlike the int in
 * EventInfo.
 */
package rtc.model;

public class EventReportReqInfo {
    public long clientTime;
    public String eventDesc;
    public String eventExtra;
    public int eventType;
    public String sessionId;

    @Override
    public String toString() {
        return "EventReportReqInfo{sessionId=" + this.sessionId + "eventType=" + this.eventType + "eventDesc=" + this.eventDesc + "eventExtra=" + this.eventExtra + "clientTime=" + this.clientTime + '}';
    }
}
