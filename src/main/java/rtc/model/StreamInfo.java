/*
 * Name and count holder. copy returns a new instance with both values.
 */
package rtc.model;

public class StreamInfo {
    public int count;
    public String name;

    public StreamInfo copy() {
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.name = this.name;
        streamInfo.count = this.count;
        return streamInfo;
    }
}
