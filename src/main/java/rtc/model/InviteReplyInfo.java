/*
 * Plain field holder with no initializers, so every field starts at its Java default.
 */
package rtc.model;

public class InviteReplyInfo {
    public String bizName;
    public boolean enableAudio;
    public boolean enableVideo;
    public String signature;
    public int timeout;
    public int type;
    public String uid;
}
