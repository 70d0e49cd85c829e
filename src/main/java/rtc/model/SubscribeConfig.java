/*
 * Subscription request: the feed to subscribe to plus per-subscription options. copy copies the
 * nested FeedInfo and SubscribeOption instead of sharing them.
 */
package rtc.model;

public class SubscribeConfig {
    public FeedInfo info;
    public SubscribeOption options = new SubscribeOption();

    /**
     * Receives audio and video by default, with a timeout of 60.
     */
    public static class SubscribeOption {
        public boolean recvAudio = true;
        public boolean recvVideo = true;
        public int timeout;

        public SubscribeOption() {
            this.timeout = 60;
        }

        public SubscribeOption copy() {
            SubscribeOption subscribeOption = new SubscribeOption();
            subscribeOption.recvVideo = this.recvVideo;
            subscribeOption.recvAudio = this.recvAudio;
            subscribeOption.timeout = this.timeout;
            return subscribeOption;
        }

        @Override
        public String toString() {
            return "Option{recvAudio=" + this.recvAudio + ", recvVideo=" + this.recvVideo + ", timeout=" + this.timeout + '}';
        }
    }

    public SubscribeConfig copy() {
        SubscribeConfig subscribeConfig = new SubscribeConfig();
        SubscribeOption subscribeOption = this.options;
        // If options is null, the copy keeps the default options its constructor created rather
        // than null, so the copy is not an exact mirror.
        if (subscribeOption != null) {
            subscribeConfig.options = subscribeOption.copy();
        }
        FeedInfo feedInfo = this.info;
        if (feedInfo != null) {
            subscribeConfig.info = feedInfo.copy();
        }
        return subscribeConfig;
    }

    @Override
    public String toString() {
        return "SubscribeConfig{info=" + this.info + ", options=" + this.options + '}';
    }
}
