/*
 * Names the FeedInfo to stop receiving, printed through FeedInfo's own toString.
 */
package rtc.model;

public class UnsubscribeConfig {
    public FeedInfo feedInfo;

    @Override
    public String toString() {
        return "UnsubscribeConfig{feedInfo='" + this.feedInfo + "'}";
    }
}
