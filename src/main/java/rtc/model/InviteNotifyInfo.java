/*
 * Holds the room, token, inviter and extra fields of an invite notice, without the invite id or
 * media flags that InviteInfo carries.
 */
package rtc.model;

public class InviteNotifyInfo {
    public String extraInfo;
    public String inviterUid;
    public String roomId;
    public String rtoken;

    @Override
    public String toString() {
        return "InviteNotifyInfo{, roomId='" + this.roomId + "', rtoken='" + this.rtoken + "', inviterUid='" + this.inviterUid + "', extraInfo='" + this.extraInfo + "'}";
    }
}
