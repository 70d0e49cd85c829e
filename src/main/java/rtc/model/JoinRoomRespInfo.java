/*
 * Join response: a BaseResponseInfo status plus session id, config and extra strings. Unlike the
 * room-creation response, it carries no room id or token.
 */
package rtc.model;

public class JoinRoomRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String config;
    public String extraInfo;
    public String sessionId;

    @Override
    public String toString() {
        return "JoinRoomRespInfo{baseResponseInfo=" + this.baseResponseInfo + ", sessionId='" + this.sessionId + "', config='" + this.config + "', extraInfo='" + this.extraInfo + "'}";
    }
}
