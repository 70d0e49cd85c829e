/*
 * Fields of a room invitation. The audio and video flags start true and stay so unless a caller
 * clears them, and toString prints every field.
 */
package rtc.model;

public class InviteInfo {
    public String roomId;
    public String rtoken;
    public String inviterUid;
    public String extraInfo;
    public String inviteId;
    public boolean enableAudio = true;
    public boolean enableVideo = true;

    @Override
    public String toString() {
        return "InviteInfo{roomId='" + this.roomId + "', rtoken='" + this.rtoken + "', inviterUid='" + this.inviterUid + "', extraInfo='" + this.extraInfo + "', inviteId='" + this.inviteId + "', enableAudio=" + this.enableAudio + ", enableVideo=" + this.enableVideo + '}';
    }
}
