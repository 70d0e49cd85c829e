/*
 * Notice of an invite reply. Its media flags default to false, and toString shows only room,
 * invitee and reply.
 */
package rtc.model;

public class ReplyOfInviteNotifyInfo {
    public boolean enableAudio;
    public boolean enableVideo;
    public String inviteId;
    public String invitee;
    public int reply;
    public String roomId;

    @Override
    public String toString() {
        return "ReplyOfInviteNotifyInfo{roomId='" + this.roomId + "', invitee='" + this.invitee + "', reply=" + this.reply + '}';
    }
}
