/*
 * Plain snapshot of room, stream and audio/video flags, with no methods.
 */
package rtc.model;

public class RtcState {
    public String roomId;
    public String streamId;
    public boolean audioOn;
    public boolean videoOn;
}
