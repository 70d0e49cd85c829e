/*
 * Identifies a feed by uid and feedId and carries a tag and a user type as extra data. isSameFeed
 * compares only uid and feedId, null-safely, so feeds that differ in tag or userType still match.
 * copy keeps all four fields.
 */
package rtc.model;

public class FeedInfo {
    public String feedId;
    public String tag;
    public String uid;
    public int userType;

    public FeedInfo() {
        this.uid = null;
        this.feedId = null;
        this.tag = null;
        this.userType = 0;
    }

    /**
     * userType stays at its int default of 0 here.
     */
    public FeedInfo(String uid, String feedId, String tag) {
        this.uid = uid;
        this.feedId = feedId;
        this.tag = tag;
    }

    public FeedInfo(String uid, String feedId, String tag, int userType) {
        this(uid, feedId, tag);
        this.userType = userType;
    }

    public FeedInfo copy() {
        return new FeedInfo(this.uid, this.feedId, this.tag, this.userType);
    }

    /**
     * A null argument is never the same feed. Two null uids, or two null feedIds, count as equal.
     */
    public boolean isSameFeed(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return false;
        }
        String uid = this.uid;
        if (uid == null) {
            if (feedInfo.uid != null) {
                return false;
            }
        } else if (!uid.equals(feedInfo.uid)) {
            return false;
        }
        String feedId = this.feedId;
        if (feedId == null) {
            if (feedInfo.feedId != null) {
                return false;
            }
        } else if (!feedId.equals(feedInfo.feedId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FeedInfo{uid='" + this.uid + "', feedId='" + this.feedId + "', tag='" + this.tag + "', userType=" + this.userType + "}";
    }
}
