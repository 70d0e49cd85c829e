/*
 * Publish response: status, stream id, tag, iceServers string and config, all five of which
 * toString prints.
 */
package rtc.model;

public class PublishRespInfo {
    public BaseResponseInfo baseResponseInfo;
    public String config;
    public String iceServers;
    public String streamId;
    public String tag;

    @Override
    public String toString() {
        return "PublishRespInfo{baseResponseInfo=" + this.baseResponseInfo + ", streamId='" + this.streamId + "', tag='" + this.tag + "', iceServers='" + this.iceServers + "', config='" + this.config + "'}";
    }
}
