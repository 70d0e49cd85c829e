/*
 * Room id and token pair. copy returns a new instance that holds the same two strings.
 */
package rtc.model;

public class RoomInfo {
    public String roomId;
    public String rtoken;

    public RoomInfo copy() {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.roomId = this.roomId;
        roomInfo.rtoken = this.rtoken;
        return roomInfo;
    }

    @Override
    public String toString() {
        return "RoomInfo{roomId='" + this.roomId + "', rtoken='" + this.rtoken + "'}";
    }
}
