/*
 * Gathers timing and traffic figures for one socket channel in a lazily created MonitorStats, and
 * turns them into MonitorModel records sent to the shared ReportDispatcher. Setters and record
 * methods fill the stats. reportConnect stamps the connect time and reports the handshake timings
 * and host. reportDisconnect stamps the disconnect time, reports the counts and code lists, and
 * then discards the stats. reportError sends a standalone record and leaves the stats untouched.
 */
package monitor;

import channel.SocketChannel;
import report.ReportDispatcher;
import util.StringUtils;

public class ConnectionMonitor {
    public MonitorStats stats;
    public SocketChannel appInfo;

    public ConnectionMonitor(SocketChannel channel) {
        this.appInfo = channel;
    }

    /**
     * Every record starts from the given title plus the channel's app id and URL, so reports can
     * be told apart by channel.
     */
    public MonitorModel createModel(String logTitle) {
        MonitorModel model = new MonitorModel();
        model.logTitle = logTitle;
        model.setAppId(this.appInfo.getAppId());
        model.setUrl(this.appInfo.getUrl());
        return model;
    }

    /**
     * Because the stats are created on first use, setters and reports still work after
     * reportDisconnect has cleared them; no caller needs to create stats first.
     */
    public MonitorStats getStats() {
        if (this.stats != null) {
            return this.stats;
        } else {
            this.stats = new MonitorStats();
            return this.stats;
        }
    }

    public final void addListener(MonitorEvent event) {
        ReportDispatcher.getInstance().addListener(event);
    }

    public void reportConnect() {
        // The connect time is stamped before getAllTime is read a few lines below.
        this.getStats().connectTime = System.currentTimeMillis();
        MonitorModel model = this.createModel("conn");
        // String.valueOf turns each figure into text; MonitorModel then leaves out any timing
        // whose text is "-1" or empty.
        model.setDnsTime(String.valueOf(this.getStats().dnsTime));
        model.setTcpTime(String.valueOf(this.getStats().tcpTime));
        model.setSslTime(String.valueOf(this.getStats().sslTime));
        model.setWshsTime(String.valueOf(this.getStats().wshsTime));
        model.setTargetHost(this.getStats().targetHost);
        model.setAllTime(String.valueOf(this.getStats().getAllTime()));
        model.setResult(true);
        ReportDispatcher.getInstance().report(model);
    }

    public void reportDisconnect() {
        this.getStats().disconnectTime = System.currentTimeMillis();
        MonitorModel model = this.createModel("disconn");
        model.setDownloadCode(String.valueOf(this.getStats().downloadCount));
        model.setDownloadMsg(String.valueOf(this.getStats().downloadCodes));
        model.setUploadCode(String.valueOf(this.getStats().uploadCount));
        model.setUploadMsg(String.valueOf(this.getStats().uploadCodes));
        model.setLiveTime(String.valueOf(this.getStats().getConnectTime()));
        ReportDispatcher.getInstance().report(model);
        // Clearing the stats makes the next getStats call start from a new MonitorStats, so one
        // connection's counts and codes do not carry into the next.
        this.stats = null;
    }

    public void reportError(String code, String message) {
        MonitorModel model = this.createModel("error");
        model.setCode(code);
        model.setErrorMsg(message);
        ReportDispatcher.getInstance().report(model);
    }

    public void markEndTime() {
        this.getStats().endTime = System.currentTimeMillis();
    }

    public void setDnsTime(long time) {
        // A zero or negative time is ignored and any earlier value stays.
        if (time <= 0L) {
            return;
        }

        this.getStats().dnsTime = time;
    }

    // Counts the code and appends it to the underscore-separated code list
    public void recordDownloadCode(int code) {
        MonitorStats stats = this.getStats();
        ++stats.downloadCount;
        if (stats.downloadCodes != null && stats.downloadCodes.length() > 0) {
            // For example, codes 200 and then 404 leave the count at 2 and the list as "200_404".
            stats.downloadCodes = stats.downloadCodes + "_" + code;
        } else {
            stats.downloadCodes = String.valueOf(code);
        }

    }

    // Counts the code and appends it to the underscore-separated code list
    public void recordUploadCode(int code) {
        MonitorStats stats = this.getStats();
        ++stats.uploadCount;
        if (stats.uploadCodes != null && stats.uploadCodes.length() > 0) {
            // After upload codes 200 and 500, the list reads "200_500" and the count is 2.
            stats.uploadCodes = stats.uploadCodes + "_" + code;
        } else {
            stats.uploadCodes = String.valueOf(code);
        }

    }

    public void setSslTime(long time) {
        // A zero or negative time is ignored and any earlier value stays.
        if (time <= 0L) {
            return;
        }

        this.getStats().sslTime = time;
    }

    public void markStartTime() {
        this.getStats().startTime = System.currentTimeMillis();
    }

    public void setTargetHost(String host) {
        // An empty host or the literal text "null" is ignored, so a host that is already set is
        // kept.
        if (StringUtils.isEmpty(host) || "null".equals(host)) {
            return;
        }

        this.getStats().targetHost = host;
    }

    public void setTcpTime(long time) {
        // A zero or negative time is ignored and any earlier value stays.
        if (time <= 0L) {
            return;
        }

        this.getStats().tcpTime = time;
    }

    public void setWshsTime(long time) {
        // A zero or negative time is ignored and any earlier value stays.
        if (time <= 0L) {
            return;
        }

        this.getStats().wshsTime = time;
    }
}
