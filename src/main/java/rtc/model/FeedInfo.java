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
     * Leaves userType at its default of 0.
     */
    public FeedInfo(String str, String str2, String str3) {
        this.uid = str;
        this.feedId = str2;
        this.tag = str3;
    }

    public FeedInfo(String str, String str2, String str3, int i) {
        this(str, str2, str3);
        this.userType = i;
    }

    /**
     * Keeps all four fields, including userType.
     */
    public FeedInfo copy() {
        return new FeedInfo(this.uid, this.feedId, this.tag, this.userType);
    }

    /**
     * Matches on uid and feedId only; tag and userType are ignored. Two nulls match, so (u1, null,
     * "a") equals (u1, null, "b"). A null argument returns false.
     */
    public boolean isSameFeed(FeedInfo feedInfo) {
        if (feedInfo == null) {
            return false;
        }
        String str = this.uid;
        if (str == null) {
            if (feedInfo.uid != null) {
                return false;
            }
        } else if (!str.equals(feedInfo.uid)) {
            return false;
        }
        String str2 = this.feedId;
        if (str2 == null) {
            if (feedInfo.feedId != null) {
                return false;
            }
        } else if (!str2.equals(feedInfo.feedId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FeedInfo{uid='" + this.uid + "', feedId='" + this.feedId + "', tag='" + this.tag + "', userType=" + this.userType + "}";
    }
}
