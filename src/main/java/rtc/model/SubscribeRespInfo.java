/*
 * Subscription response: status, feed, stream and iceServers strings plus a long requestId.
 * toString leaves out config.
 */
package rtc.model;

public class SubscribeRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String config;
    public String feedInfo;
    public String iceServers;
    public long requestId;
    public String streamId;

    @Override
    public String toString() {
        return "SubscribeRespInfo{baseResponseInfo=" + this.baseResponseInfo + ", feedInfo='" + this.feedInfo + "', streamId='" + this.streamId + "', iceServers='" + this.iceServers + "', reqeustId='" + this.requestId + "'}";
    }
}
