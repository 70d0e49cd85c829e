/*
 * Room-creation response: a BaseResponseInfo status plus room, session, token, config and extra
 * strings, all of which toString prints.
 */
package rtc.model;

public class CreateRoomRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String config;
    public String extraInfo;
    public String roomId;
    public String rtoken;
    public String sessionId;

    @Override
    public String toString() {
        return "CreateRoomRespInfo{baseResponseInfo=" + this.baseResponseInfo + ", roomId='" + this.roomId + "', sessionId='" + this.sessionId + "', rtoken='" + this.rtoken + "', config='" + this.config + "', extraInfo='" + this.extraInfo + "'}";
    }
}
