/*
 * Reply to an invitation, identified by room, invitee and invite id. reply is a plain int code,
 * and both media flags default to true.
 */
package rtc.model;

public class ReplyOfInviteInfo {
    public boolean enableAudio = true;
    public boolean enableVideo = true;
    public String inviteId;
    public String inviteeUid;
    public int reply;
    public String roomId;

    @Override
    public String toString() {
        return "ReplyOfInviteInfo{roomId='" + this.roomId + "', inviteeUid='" + this.inviteeUid + "', reply=" + this.reply + ", inviteId='" + this.inviteId + "', enableAudio=" + this.enableAudio + ", enableVideo=" + this.enableVideo + '}';
    }
}
