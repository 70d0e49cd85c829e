/*
 * Fields of a received message. toString shows user, msg and timestamp but not sendTime.
 */
package rtc.model;

public class Msg4Receive {
    public String msg;
    public long sendTime;
    public long timestamp;
    public String user;

    @Override
    public String toString() {
        return "Msg4Receive{user='" + this.user + "', msg='" + this.msg + "', timestamp=" + this.timestamp + '}';
    }
}
