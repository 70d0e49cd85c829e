/*
 * Notice of an event reported by a user. It carries the same type, description and extra fields as
 * EventReportReqInfo plus the uid, but no client time.
 */
package rtc.model;

public class UserEventReportNotifyInfo {
    public int eventType;
    public String eventDesc;
    public String eventExtra;
    public String sessionId;
    public String uid;

    @Override
    public String toString() {
        return "UserEventReportNotifyInfo{, sessionId='" + this.sessionId + "', uid='" + this.uid + "', eventType='" + this.eventType + "', eventDesc='" + this.eventDesc + "', eventExtra='" + this.eventExtra + "'}";
    }
}
