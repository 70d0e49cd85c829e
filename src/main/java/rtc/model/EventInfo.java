/*
 * Plain field holder for an event; it defines no methods, so toString is Object's default.
 */
package rtc.model;

import com.alibaba.fastjson.JSONObject;

public class EventInfo {
    public String bizName;
    public int clientTime;
    public String eventDesc;
    public String eventExtra;
    public String eventType;
    public JSONObject extraInfo;
    public String sessionId;
    public String uid;
}
