package rtc.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A user in the room and the streams it publishes.
 */
public class ParticipantInfo {
    public String uid;
    public List<FeedInfo> feeds = new ArrayList<>();

    /**
     * The copy handed to the app's listener, so the engine's own list stays untouched.
     */
    public ParticipantInfo toUserInfo() {
        ParticipantInfo info = new ParticipantInfo();
        info.uid = this.uid;
        for (FeedInfo feed : feeds) {
            info.feeds.add(feed.copy());
        }
        return info;
    }

    @Override
    public String toString() {
        return "ParticipantInfo{uid='" + this.uid + "', feeds=" + this.feeds + '}';
    }
}
