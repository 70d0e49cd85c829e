/*
 * Outgoing message. users starts as an empty list, and msgId is set to the creation time in
 * milliseconds.
 */
package rtc.model;

import java.util.ArrayList;
import java.util.List;

public class Msg4Send {
    public String msg;
    public List<String> users = new ArrayList();
    public long msgId = System.currentTimeMillis();

    @Override
    public String toString() {
        return "Msg4Send{users=" + this.users + ", msg='" + this.msg + "', msgId='" + this.msgId + "'}";
    }
}
