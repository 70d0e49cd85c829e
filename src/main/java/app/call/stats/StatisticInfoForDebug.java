/*
 * Carries five debug text fields about a call; copy duplicates them into a new object, and
 * toString prints each one quoted for logs.
 */
package app.call.stats;

public class StatisticInfoForDebug {

    public String bwe;
    public String connection;
    public String videoSend;
    public String videoRecv;
    public String encoder;

    /**
     * Copying the String references is enough because strings are immutable.
     */
    public StatisticInfoForDebug copy() {
        StatisticInfoForDebug info = new StatisticInfoForDebug();
        info.bwe = bwe;
        info.connection = connection;
        info.videoSend = videoSend;
        info.videoRecv = videoRecv;
        info.encoder = encoder;
        return info;
    }

    @Override
    public String toString() {
        return "StatisticInfoForDebug{" +
                "bwe='" + bwe + '\'' +
                ", connection='" + connection + '\'' +
                ", videoSend='" + videoSend + '\'' +
                ", videoRecv='" + videoRecv + '\'' +
                ", encoder='" + encoder + '\'' +
                '}';
    }
}
