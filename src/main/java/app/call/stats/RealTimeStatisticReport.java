/*
 * Holds one snapshot of call statistics as display strings: total, video and audio bitrates, frame
 * rates, loss rates, round-trip time and CPU. The copy method builds a second snapshot that later
 * assignments to the source's fields cannot change, and toString lists every field for logging.
 */
package app.call.stats;

public class RealTimeStatisticReport {

    public String totalSendBitrate;
    public String totalRecvBitrate;
    public String rtt;
    public String videoSendBitrate;
    public String videoSendFps;
    public String videoRecvBitrate;
    public String videoRecvFps;
    public String audioSendBitrate;
    public String audioRecvBitrate;
    public String videoLossRate;
    public String audioLossRate;
    public String cpu;

    /**
     * Strings are immutable, so copying the references is enough; later writes to either object's
     * fields leave the other unchanged. A new field must be added here and in toString, or copies
     * and logs will drop it.
     */
    public RealTimeStatisticReport copy() {
        RealTimeStatisticReport report = new RealTimeStatisticReport();
        report.totalSendBitrate = totalSendBitrate;
        report.totalRecvBitrate = totalRecvBitrate;
        report.rtt = rtt;
        report.videoSendBitrate = videoSendBitrate;
        report.videoSendFps = videoSendFps;
        report.videoRecvBitrate = videoRecvBitrate;
        report.videoRecvFps = videoRecvFps;
        report.audioSendBitrate = audioSendBitrate;
        report.audioRecvBitrate = audioRecvBitrate;
        report.videoLossRate = videoLossRate;
        report.audioLossRate = audioLossRate;
        report.cpu = cpu;
        return report;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, because string concatenation
        // turns null into that word.
        return "RealTimeStatisticReport{" +
                "totalSendBitrate='" + totalSendBitrate + '\'' +
                ", totalRecvBitrate='" + totalRecvBitrate + '\'' +
                ", rtt='" + rtt + '\'' +
                ", videoSendBitrate='" + videoSendBitrate + '\'' +
                ", videoSendFps='" + videoSendFps + '\'' +
                ", videoRecvBitrate='" + videoRecvBitrate + '\'' +
                ", videoRecvFps='" + videoRecvFps + '\'' +
                ", audioSendBitrate='" + audioSendBitrate + '\'' +
                ", audioRecvBitrate='" + audioRecvBitrate + '\'' +
                ", videoLossRate='" + videoLossRate + '\'' +
                ", audioLossRate='" + audioLossRate + '\'' +
                ", cpu='" + cpu + '\'' +
                '}';
    }
}
