/*
 * Pairs a BaseResponseInfo status with a stream id, and toString nests the status's own toString.
 */
package rtc.model;

public class BaseStreamResponseInfo {
    public BaseResponseInfo info;
    public String streamId;

    @Override
    public String toString() {
        return "BaseStreamResponseInfo{info=" + this.info + ", streamId='" + this.streamId + "'}";
    }
}
