/*
 * Pairs a numeric code with a message; the other response types embed it as their status.
 */
package rtc.model;

public class BaseResponseInfo {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "BaseResponseInfo{code=" + this.code + ", msg='" + this.msg + "'}";
    }
}
