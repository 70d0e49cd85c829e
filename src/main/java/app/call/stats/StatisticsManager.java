/*
 * Collects WebRTC call statistics for one connection and turns them into JSON reports sent through
 * an Android Handler. The parse methods take raw stats values and store the latest ones, deriving
 * per-interval loss rates and bitrates into the public fields. startReport posts stepOneRunnable
 * on the handler, and each tick snapshots those fields with buildCallStatistic and batches the
 * snapshots. Each full batch goes out as a message, and after the step-one batches run out the
 * chain switches to stepTwoRunnable, which repeats until stopReport removes both. Connection
 * timing from startEstablishConnecting, endEstablishConnecting and conferenceDisconnecting is sent
 * separately by reportOverallStatistics. setConfig must run before startReport, because
 * startReport does nothing while statsConfig is null.
 */
package app.call.stats;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.dorvavan.client.ClientConfig.CallConfigParams;

import org.webrtc.StatsReport;
import org.webrtc.audio.AudioStatistics;
import org.webrtc.audio.WebRtcAudioRecord;

import monitor.CpuUsageProvider;
import app.protocol.ProtocolUtils;
import app.rtc.config.BweLossConfig;
import app.rtc.config.NackOptimizationConfig;
import logging.Logger;

/**
 * Every field is public and no method synchronizes, so the runnables posted to handler read
 * whatever values the parse methods last wrote, from whatever thread wrote them.
 */
public class StatisticsManager {
    /**
     * Static, so one value is shared by every instance; parseTransportStats overwrites it with
     * each selectedCandidatePairId entry of a selected pair.
     */
    public static String selectedCandidatePairId = "";

    public static String cachedCandidatePairId = "";

    /**
     * SRTP cipher and key strings captured by parseTransportStats; each keeps the first non-empty
     * value it receives, and resetData does not clear them.
     */
    public String srtpCipher;
    public String srtpSendMasterKey;
    public String srtpSendSaltKey;
    public String srtpRecvMasterKey;
    public String srtpRecvSaltKey;

    /**
     * Each estimator is given one cumulative byte counter together with report timestamps: one per
     * media kind and direction from parseStatsReport, and the two channel ones from
     * parseChannelValues for the whole selected candidate pair.
     */
    public SpeedEstimator audioRecvEstimator = new SpeedEstimator();
    public SpeedEstimator audioSendEstimator = new SpeedEstimator();
    public SpeedEstimator videoRecvEstimator = new SpeedEstimator();
    public SpeedEstimator videoSendEstimator = new SpeedEstimator();
    public SpeedEstimator channelRecvEstimator = new SpeedEstimator();
    public SpeedEstimator channelSendEstimator = new SpeedEstimator();
    /**
     * One tracker shared by the video receive path, which passes framesDecoded and 0, and the
     * video send path, which passes framesEncoded and qpSum; its result becomes videoRecvQp or
     * videoSendQp.
     */
    public SlopeTracker qpTracker = new SlopeTracker();

    /**
     * Wall-clock milliseconds from System.currentTimeMillis; reportOverallStatistics derives its
     * durations from differences of these, and resetConnectionTimes zeroes them together with
     * connectState and the disconnect reason.
     */
    public long connectStartTime = 0;
    public long connectEndTime = 0;
    public String connectState = null;
    public long conferenceDisconnectTime = 0;
    public String conferenceDisconnectReason = null;


    // audio recv
    public long lastVideoRecvPackets = 0;
    /**
     * With lastVideoRecvPackets above, holds the cumulative packet and byte counts of the previous
     * audio receive report; parseStatsReport subtracts them from the next report to get the audio
     * receive loss rate.
     */
    public long lastVideoRecvBytes = 0;
    public int audioRecvBitrate = 0;
    /**
     * Cumulative audio receive packetsLost from the previous report, used both as the loss
     * baseline and as the reported packetsLost.
     */
    public long audioRecvPacketsLost = 0;
    public String audioRecvSsrc = null;
    public String audioRecvCodec = null;
    public String audioRecvCurrentDelay = null;
    public String audioRecvJitterBuffer = null;
    /**
     * Lost packets divided by received packets since the previous audio receive report, for
     * example 3 lost over 100 received gives 0.03.
     */
    public float audioRecvLossRate = 0;
    //音频接收power level
    public float audioRecvEnergy = 0f;

    // audio send
    public long lastAudioSendPackets = 0;
    /**
     * With lastAudioSendPackets above, the previous audio send counters used as the baseline for
     * audioSendLossRate; lastAudioSendPacketsLost also feeds the reported packetsLost.
     */
    public long lastAudioSendBytes = 0;
    public int audioSendBitrate = 0;
    public String audioSendSsrc = null;
    public String audioSendCodec = null;
    public String audioSendRtt = null;
    public long lastAudioSendPacketsLost = 0;
    public float audioSendLossRate = 0;
    //音频发送power level
    public float audioSendEnergy = 0f;

    // video recv
    public long lastVideoRecvPacketsCount = 0;
    /**
     * With lastVideoRecvPacketsCount above, the previous video receive packet and byte counts;
     * only the packet count feeds videoRecvLossRate.
     */
    public long lastVideoRecvBytesCount = 0;
    public int videoRecvBitrate = 0;
    public long videoRecvPacketsLost = 0;
    public String videoRecvSsrc = null;
    public String videoRecvCodec = null;
    /**
     * Built as width x height from videoFrameWidth and videoFrameHeight, for example 640x480.
     */
    public String videoRecvResolution = null;
    public String videoRecvFrameRate = null;
    /**
     * These text fields hold the raw stats strings; buildCallStatistic parses each with
     * Integer.parseInt and treats null as 0, so any non-null value must be a plain integer string.
     */
    public String videoRecvCurrentDelay = null;
    public String videoRecvJitterBuffer = null;
    public String videoRecvRenderDelay = null;
    public String videoRecvDecodeMs = null;
    public String videoRecvFrameRateDecoded = null;
    public String videoRecvFrameRateOutput = null;
    public String videoRecvNacksSent = null;
    public String videoRecvFirsSent = null;
    public String videoRecvPlisSent = null;
    public float videoRecvLossRate = 0;
    public float videoRecvJitter = 0f;
    public String videoRecvTimingFrameInfo = null;

    //视频接收qp
    public float videoRecvQp = 0;

    // video send
    public long lastAudioRecvPackets = 0;
    /**
     * With lastAudioRecvPackets above, these hold the previous video send packet and byte counts;
     * parseStatsReport uses them as the baseline for videoSendLossRate and the byte count for
     * videoSendBitrate.
     */
    public long lastAudioRecvBytes = 0;
    public int videoSendBitrate = 0;
    public String videoSendCodecImpl = null;
    public String videoSendAvgEncodeMs = null;
    public String videoSendRtt = null;
    public String videoSendResolution = null;
    public String videoSendFrameRate = null;
    public String videoSendFrameRateInput = null;
    public String videoSendSsrc = null;
    public String videoSendCodec = null;
    public float videoSendQp = 0;
    /**
     * Cumulative video send packetsLost from the previous report, serving both as the loss
     * baseline and as the reported value.
     */
    public long videoSendPacketsLost = 0;
    public float videoSendLossRate = 0;
    public String videoSendBandwidthLimitedResolution = null;
    public String videoSendCpuLimitedResolution = null;
    /**
     * Ints copied as they are from each video send report, 0 when the report lacks the field.
     */
    public int videoSendAdaptationChanges = 0;
    public int videoSendHugeFrames = 0;
    public int videoSendNacksReceived = 0;
    public int videoSendFirsReceived = 0;
    public int videoSendPlisReceived = 0;

    // candidate
    public String localAddress = null;
    /**
     * Selected-pair details from parseChannelValues; the two addresses are written only while
     * empty, so they keep their first value until resetData nulls them.
     */
    public String remoteAddress = null;
    public String localCandidateType = null;
    public String remoteCandidateType = null;
    public String candidateReadable = null;
    public String candidateWritable = null;

    /**
     * Bitrates of the whole selected candidate pair from channelRecvEstimator and
     * channelSendEstimator; getRealTimeStatisticReport shows them as the total down and up
     * bitrate.
     */
    public int audioRecvBitrateValue = 0;
    public int audioSendBitrateValue = 0;
    /**
     * Last successfully parsed googRtt of the selected pair; an unparsable value leaves it
     * unchanged.
     */
    public int candidateRtt = 0;

    // transport related
    public String availableSendBandwidthText = null;
    /**
     * Raw BWE strings from parseBweStats, parsed to int on use by buildCallStatistic,
     * getAvailableSendBandwidth and the two bandwidth checks.
     */
    public String actualEncBitrateText = null;
    public String targetEncBitrateText = null;
    public String retransmitBitrateText = null;
    public String transmitBitrateText = null;
    /**
     * Set by recordCpuUsage; it stays null until the first call, and getRealTimeStatisticReport
     * then shows the text null.
     */
    public String cpuUsage=null;

    /**
     * BWE ints parsed as soon as parseBweStats receives them; resetData does not clear them, so
     * they carry over between reporting runs.
     */
    public int bweBucketDelay = 0;
    public int bwePacketLostRate = 0;
    public int targetSendBandwidth = 0;
    public int bweAlgorithmDelay = 0;

    /**
     * True between startReport and stopReport; it only stops startReport from posting a second
     * chain, and the runnables themselves do not read it.
     */
    public boolean reportRunning = false;
    public Handler handler = null;
    public CallConfigParams callConfigParams = null;
    /**
     * Set by setConfig; startReport returns without starting while it is null, and the runnables
     * read its intervals on every tick.
     */
    public StatsConfig statsConfig = null;

    // Total times of step one.
    public int remainingStepOneReports = 0;
    // Count for one report package.
    public int stepOneReportCount = 0;
    /**
     * Snapshots per batch in each phase, computed in setConfig; a batch is sent as soon as
     * reportArray holds at least this many, so a count of 0 or 1 sends every snapshot alone.
     */
    public int stepTwoReportCount = 0;

    // Store that accumulated number of report set.
    public JSONArray reportArray = null;

    /**
     * Copied unchanged into every ReportMessage this instance sends.
     */
    public Object connectionTag = null;

    //可用带宽的最后一次结果
    public int availableSendBandwidth = 0;
    //带宽不足阈值
    public int lowBandwidthThreshold = 200 * 1024;
    //带宽充足阈值
    public int enoughBandwidthThreshold = 300 * 1024;
    //带宽度高阈值
    public int highBandwidthThreshold = 800 * 1024;
    //默认带宽
    public int defaultBandwidthValue = 20 * 1024;
    // is video call
    public boolean videoCall = false;

    // bwe algorithm config
    public BweLossConfig bweConfig = null;

    // nack config
    public NackOptimizationConfig.NackOptimizationParams nackConfig = null;

    //视频帧高度
    public int videoFrameHeight = 0;
    //视频帧宽度
    public int videoFrameWidth = 0;

    /**
     * May be null; recordCpuUsage then stores an empty string.
     */
    public CpuUsageProvider cpuUsageProvider;
    /**
     * Only stores its arguments; reporting does not begin until setConfig and startReport are
     * called, and videoCall chooses which sections buildCallStatistic includes.
     */
    public StatisticsManager(Handler handler, CallConfigParams callConfigParams, Object connectionTag, CpuUsageProvider cpuUsageProvider, boolean videoCall) {
        this.handler = handler;
        this.callConfigParams = callConfigParams;
        this.cpuUsageProvider = cpuUsageProvider;
        this.connectionTag = connectionTag;
        this.videoCall = videoCall;
    }

    /**
     * 上报视频通话全局数据
     */
    public final void reportOverallStatistics() {
        // Sends one summary of the connection timing. When connectState is connected,
        // totalCostTime is the call length after connecting and connectCostTime the setup time:
        // start 1000, connected 3500 and disconnected 63500 give 2500 and 60000. Otherwise,
        // including a null state, endTime is when the attempt ended, totalCostTime is 0 and
        // endType carries the state.
        Logger.debug("StatisticsManager", "reportVideoCallOverallStatistics");
        JSONObject overallJson = new JSONObject();
        // equalsIgnoreCase lets any letter case of connected take the successful branch.
        if (connectState != null && connectState.equalsIgnoreCase("connected")) {
            //连接成功发送对话结束请求或对话被系统释放要统计对话start、拨号时长
            overallJson.put("startTime", connectStartTime);
            overallJson.put("endTime", conferenceDisconnectTime);
            overallJson.put("totalCostTime", conferenceDisconnectTime - connectEndTime);
            overallJson.put("connectCostTime", connectEndTime - connectStartTime);
            overallJson.put("endType", conferenceDisconnectReason);
        } else {
            //连接未成功，发end +distime+restime
            overallJson.put("startTime", connectStartTime);
            overallJson.put("endTime", connectEndTime);
            overallJson.put("totalCostTime", 0);
            overallJson.put("connectCostTime", connectEndTime - connectStartTime);
            overallJson.put("endType", connectState);
        }
        // The report reaches handler as a Message whose obj is a ReportMessage; what is 1024 here
        // and 1025 for the periodic batches, so the receiver can tell the two kinds apart.
        Message msg = new Message();
        ReportMessage report = new ReportMessage();
        report.connectionTag = connectionTag;
        report.json = overallJson.toJSONString();
        msg.what = 1024;
        msg.obj = report;
        handler.sendMessage(msg);
    }

    /**
     * 重置数据
     */

    public final void resetData() {
        // Clears the per-stream values and counter baselines before a new reporting run, so the
        // first loss rates are computed against zero baselines. Connection times, BWE ints, frame
        // size, energies, qp values, estimators, SRTP fields and reportArray are left as they are.
        Logger.debug("StatisticsManager", "resetData");

        lastVideoRecvPackets = 0;
        lastVideoRecvBytes = 0;
        audioRecvBitrate = 0;
        audioRecvPacketsLost = 0;
        audioRecvSsrc = null;
        audioRecvCodec = null;
        audioRecvCurrentDelay = null;
        audioRecvJitterBuffer = null;
        audioRecvLossRate = 0;

        lastAudioSendPackets = 0;
        lastAudioSendBytes = 0;
        audioSendBitrate = 0;
        audioSendSsrc = null;
        audioSendCodec = null;
        audioSendRtt = null;
        lastAudioSendPacketsLost = 0;
        audioSendLossRate = 0;

        lastVideoRecvPacketsCount = 0;
        lastVideoRecvBytesCount = 0;
        videoRecvBitrate = 0;
        videoRecvPacketsLost = 0;
        videoRecvSsrc = null;
        videoRecvCodec = null;
        videoRecvResolution = null;
        videoRecvFrameRate = null;
        videoRecvCurrentDelay = null;
        videoRecvJitterBuffer = null;
        videoRecvRenderDelay = null;
        videoRecvDecodeMs = null;
        videoRecvFrameRateDecoded = null;
        videoRecvFrameRateOutput = null;
        videoRecvNacksSent = null;
        videoRecvFirsSent = null;
        videoRecvPlisSent = null;
        videoRecvLossRate = 0;

        lastAudioRecvPackets = 0;
        lastAudioRecvBytes = 0;
        videoSendBitrate = 0;
        videoSendCodecImpl = null;
        videoSendAvgEncodeMs = null;
        videoSendRtt = null;
        videoSendResolution = null;
        videoSendFrameRate = null;
        videoSendFrameRateInput = null;
        videoSendSsrc = null;
        videoSendCodec = null;
        videoSendQp = 0;
        videoSendPacketsLost = 0;
        videoSendLossRate = 0;

        localAddress = null;
        remoteAddress = null;
        localCandidateType = null;
        remoteCandidateType = null;
        candidateReadable = null;
        candidateWritable = null;

        audioRecvBitrateValue = 0;
        audioSendBitrateValue = 0;
        candidateRtt = 0;

        availableSendBandwidthText = null;
        actualEncBitrateText = null;
        targetEncBitrateText = null;
        retransmitBitrateText = null;
        transmitBitrateText = null;
        cpuUsage=null;
    }

    /**
     * 重置连接控制类型数据
     */
    public final void resetConnectionTimes() {
        // Zeroes the timing state so a new attempt does not inherit the previous call's end time,
        // state or reason.
        connectStartTime = 0;
        connectEndTime = 0;
        connectState = null;
        conferenceDisconnectTime = 0;
        conferenceDisconnectReason = null;
    }

    /**
     * The stored config is only copied into the bwe section of each snapshot; null leaves that
     * section out.
     */
    public void setBweConfig(BweLossConfig config) {
        bweConfig = config;
    }

    /**
     * Derives the phase counts from config, which must not be null. The intervals are seconds,
     * since the runnables multiply them by 1000 for postDelayed. For example totalDuration 300,
     * delay 0, stepOneDuration 60 and stepOneInterval 5 give 5 step-one batches of 12 snapshots
     * each. divideLong returns the dividend on a zero divisor, so stepOneInterval 0 makes the
     * batch size equal stepOneDuration.
     */
    public void setConfig(StatsConfig config) {
        Logger.debug("StatisticsManager", "setConfig, " + config);
        statsConfig = config;

        remainingStepOneReports = (int) divideLong((config.totalDuration - config.delay), config.stepOneDuration);
        stepOneReportCount = (int) divideLong(config.stepOneDuration, config.stepOneInterval);
        stepTwoReportCount = (int) divideLong(config.stepTwoDuration, config.stepTwoInterval);
    }

    public void setNackConfig(NackOptimizationConfig.NackOptimizationParams params) {
        nackConfig = params;
    }

    /**
     * 记录连接开始时间戳
     */
    public void startEstablishConnecting() {
        // Marks the start of a connection attempt; resetting first keeps an earlier call's end
        // time, state and disconnect data out of the next summary.
        Logger.info("StatisticsManager", "startEstablishConnecting");
        //重置连接时间：开始拨号、结束拨号、拨号状态、对话结束时间、对话结束原因
        resetConnectionTimes();
        connectStartTime = System.currentTimeMillis();
    }

    /**
     * 通话数据统计上报任务开始执行：第一阶段数据上报 -> 第二阶段数据上报
     */
    public void startReport() {
        // Starts at most one reporting chain and returns when one is already running or when
        // setConfig has not been called. remainingStepOneReports is not recomputed here, so once
        // it has reached zero, a later run without a new setConfig switches to step two after its
        // first tick.
        Logger.debug("StatisticsManager", "startReport");
        if (reportRunning || statsConfig == null) {
            return;
        }

        // clear old data
        resetData();

        reportRunning = true;
        // Setting reportRunning before posting means a second startReport call, even before the
        // first tick runs, is ignored.
        startReportTask();
    }

    /**
     * Posts rather than runs stepOneRunnable, so the first snapshot is taken on the handler's
     * thread with no delay.
     */
    public final void startReportTask() {
        Logger.debug("StatisticsManager", "startReportTask");
        handler.post(stepOneRunnable);
    }

    /**
     * 通话数据统计任务移除
     */
    public void stopReport() {
        // Removing both runnables ends the chain whatever phase it is in; snapshots already in
        // reportArray stay there and go out with the next run's first batch.
        Logger.debug("StatisticsManager", "stopReport");
        reportRunning = false;
        handler.removeCallbacks(stepOneRunnable); //移除通话数据上报步骤1任务
        handler.removeCallbacks(stepTwoRunnable); //移除通话数据上报步骤2任务
    }

    /**
     * 对话连接状态
     *
     * @param state
     */
    public void endEstablishConnecting(String state) {
        // Only a non-null state other than connected triggers the summary at once; a connected
        // attempt is summarised later by conferenceDisconnecting, which treats the connectEndTime
        // set here as the start of the call.
        Logger.info("StatisticsManager", "EndEstablishConnecting: " + state);
        connectState = state;
        connectEndTime = System.currentTimeMillis();
        if (connectState!=null && !connectState.equalsIgnoreCase("connected")) {
            reportOverallStatistics();  //在连接没成功的时候需要上报对话状态
        }
    }

    /**
     * 对话结束
     *
     * @param reason
     */
    public void conferenceDisconnecting(String reason) {
        // Records when and why the call ended and sends the summary; if endEstablishConnecting
        // already sent one for a failed attempt, this sends a second through the not-connected
        // branch.
        Logger.info("StatisticsManager", "conferenceDisconnectiong" + reason);
        conferenceDisconnectReason = reason;
        conferenceDisconnectTime = System.currentTimeMillis();
        reportOverallStatistics();  //上报对话结束时间
    }

    /**
     * Each tick appends one snapshot and, once the batch reaches stepOneReportCount, sends it with
     * what 1025, clears the array and counts down remainingStepOneReports. While batches remain it
     * reschedules itself after stepOneInterval seconds; after the last one it hands over to
     * stepTwoRunnable with the same delay. With 5 batches of 12 at 5 seconds, step one lasts 60
     * ticks, or 300 seconds.
     */
    public Runnable stepOneRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug("StatisticsManager", "stepOneRunnable");

            // Created lazily and shared by both phases, and neither resetData nor stopReport
            // clears it, so any unsent snapshots carry into the next batch.
            if (reportArray == null) {
                reportArray = new JSONArray();
            }
            reportArray.add(buildCallStatistic());
            // The comparison uses at least rather than equal, so leftover snapshots from an
            // earlier run simply make the next batch go out sooner.
            if (reportArray.size() >= stepOneReportCount) {
                Message msg = new Message();
                msg.what = 1025;
                ReportMessage report = new ReportMessage();
                report.connectionTag = connectionTag;
                report.json = reportArray.toJSONString();
                msg.obj = report;
                handler.sendMessage(msg);

                reportArray.clear();
                // Decremented only when a batch is sent, so the phase length is counted in
                // batches, not ticks; a starting value of 0 or less still runs one tick before
                // step two.
                --remainingStepOneReports;
            }

            // Periodic report one.
            if (remainingStepOneReports > 0) {
                handler.postDelayed(stepOneRunnable, statsConfig.stepOneInterval * 1000);
            } else {
                handler.postDelayed(stepTwoRunnable, statsConfig.stepOneInterval * 1000);
            }
        }
    };

    /**
     * Uses the same batching with stepTwoReportCount but has no end: it reschedules itself every
     * stepTwoInterval seconds until stopReport removes it, and an interval of 0 posts it again
     * with no delay.
     */
    public Runnable stepTwoRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug("StatisticsManager", "stepTwoRunnable");

            if (reportArray == null) {
                reportArray = new JSONArray();
            }

            reportArray.add(buildCallStatistic());
            // The batch size check uses the step-two count; step one's count plays no part once
            // this phase starts.
            if (reportArray.size() >= stepTwoReportCount) {
                Message msg = new Message();
                msg.what = 1025;
                ReportMessage report = new ReportMessage();
                report.connectionTag = connectionTag;
                report.json = reportArray.toJSONString();
                msg.obj = report;
                handler.sendMessage(msg);

                reportArray.clear();
            }

            // Periodic report two.
            handler.postDelayed(stepTwoRunnable, statsConfig.stepTwoInterval * 1000);
        }
    };

    /**
     * 除，除数为0时返回被除数
     */
    public final float divideFloat(long op1, long op2) {
        // Used for loss rates, dividing the lost-packet delta by the packet delta, for example (8
        // - 5) / (200 - 100) = 0.03. A zero packet delta returns the lost delta itself, so 2 lost
        // over 0 new packets yields 2.0 rather than infinity or NaN.
        if (op2 == 0) {
            return op1;
        }
        return (float) op1 / (float) op2;
    }

    /**
     * 除，除数为0时返回被除数
     */
    public final long divideLong(long op1, long op2) {
        // Integer division truncates, so 65 / 60 gives 1; a zero divisor returns op1 instead of
        // throwing ArithmeticException.
        if (op2 == 0) {
            return op1;
        }
        return op1 / op2;
    }

    /**
     * 生成通话数据
     *
     * @return
     */
    public final JSONObject buildCallStatistic() {
        // Builds one snapshot from the fields as last written by the parse methods, so values
        // repeat when no new stats arrived between ticks. A video call contributes the send side
        // (BWE, video send, audio send); any other call contributes the receive side (video and
        // audio receive). Each string field passed to Integer.parseInt must be null or an integer
        // string; null becomes 0.
        Logger.debug("StatisticsManager", "getCallStatistic");

        JSONObject jsonObject = new JSONObject();

        //parseChannelValues()方法给以下变量赋值
        JSONObject pairJson = new JSONObject();
        // The candidate pair section comes from parseChannelValues and is present for both kinds
        // of call.
        pairJson.put("googRtt", candidateRtt);
        pairJson.put("googLocalCandidateType", localCandidateType);
        pairJson.put("googRemoteCandidateType", remoteCandidateType);
        pairJson.put("googLocalAddress", localAddress);
        pairJson.put("googRemoteAddress", remoteAddress);
        pairJson.put("googReadable", candidateReadable);
        pairJson.put("googWritable", candidateWritable);

        jsonObject.put("googCandidatePair", pairJson);

        //视频通话上报字段
        if (videoCall){
            //VideoBwe 字典来自parseBweStats()方法
            JSONObject videoBweJson = new JSONObject();
            videoBweJson.put("googAvailableSendBandwidth", availableSendBandwidthText != null ? Integer.parseInt(availableSendBandwidthText) : 0);
            videoBweJson.put("googTargetSendBandwidth", targetSendBandwidth);
            videoBweJson.put("googBweAlgorithmDelay", bweAlgorithmDelay);
            videoBweJson.put("googTargetEncBitrate", targetEncBitrateText != null ? Integer.parseInt(targetEncBitrateText) : 0);
            videoBweJson.put("googActualEncBitrate", actualEncBitrateText != null ? Integer.parseInt(actualEncBitrateText) : 0);
            videoBweJson.put("googRetransmitBitrate", retransmitBitrateText != null ? Integer.parseInt(retransmitBitrateText) : 0);
            videoBweJson.put("googTransmitBitrate", transmitBitrateText != null ? Integer.parseInt(transmitBitrateText) : 0);
            videoBweJson.put("googBucketDelay", bweBucketDelay);
            // The raw integer is scaled by 1/256, so 64 is reported as 0.25.
            videoBweJson.put("googBwePacketLostRate", bwePacketLostRate * 1.0 / 256);
            jsonObject.put("VideoBwe",videoBweJson);

            //上行 本端发送
            //ssrcVideoSend在parseStatsReport()解析
            JSONObject videoSendJson = new JSONObject();
            videoSendJson.put("googCodecName", videoSendCodec);
            videoSendJson.put("googAvgEncodeMs", videoSendAvgEncodeMs != null ? Integer.parseInt(videoSendAvgEncodeMs) : 0);
            videoSendJson.put("googFrameRateInput", videoSendFrameRateInput != null ? Integer.parseInt(videoSendFrameRateInput) : 0);
            videoSendJson.put("googFrameRateSent", videoSendFrameRate != null ? Integer.parseInt(videoSendFrameRate) : 0);
            videoSendJson.put("googRtt", videoSendRtt != null ? Integer.parseInt(videoSendRtt) : 0);
            videoSendJson.put("resolution", videoSendResolution);
            videoSendJson.put("lostRate", videoSendLossRate);
            videoSendJson.put("bpsSend", videoSendBitrate);
            videoSendJson.put("packetsLost", videoSendPacketsLost);
            videoSendJson.put("googBandwidthLimitedResolution", videoSendBandwidthLimitedResolution);
            videoSendJson.put("googCpuLimitedResolution", videoSendCpuLimitedResolution);
            videoSendJson.put("googAdaptationChanges", videoSendAdaptationChanges);
            videoSendJson.put("hugeFramesSent", videoSendHugeFrames);
            videoSendJson.put("qp", videoSendQp);
            videoSendJson.put("googNacksReceived", videoSendNacksReceived);
            videoSendJson.put("googFirsReceived", videoSendFirsReceived);
            videoSendJson.put("googPlisReceived", videoSendPlisReceived);

            jsonObject.put("ssrcVideoSend",videoSendJson);
            //存储音频发送数据
            JSONObject audioSendJson = new JSONObject();
            audioSendJson.put("googRtt", audioSendRtt != null ? Integer.parseInt(audioSendRtt) : 0);
            audioSendJson.put("googCodecName", audioSendCodec);
            audioSendJson.put("bpsSend", audioSendBitrate);
            audioSendJson.put("lostRate", audioSendLossRate);
            // packetsLost here is the cumulative count, while lostRate is the per-interval ratio.
            audioSendJson.put("packetsLost", lastAudioSendPacketsLost);
            // Negative values here come from the mute and blocked-capture flags in
            // parseStatsReport, not from measured energy.
            audioSendJson.put("totalAudioEnergy", audioSendEnergy);

            jsonObject.put("ssrcAudioSend",audioSendJson);
        } else {
            //本端视频接收
            //ssrcVideoRecv在parseStatsReport()解析
            JSONObject videoRecvJson = new JSONObject();
            // Receive-side text fields become 0 when absent, while resolution, codec and timing
            // info stay null.
            videoRecvJson.put("googCurrentDelayMs", videoRecvCurrentDelay != null ? Integer.parseInt(videoRecvCurrentDelay) : 0);
            videoRecvJson.put("googJitterBufferMs", videoRecvJitterBuffer != null ? Integer.parseInt(videoRecvJitterBuffer) : 0);
            videoRecvJson.put("googRenderDelayMs", videoRecvRenderDelay != null ? Integer.parseInt(videoRecvRenderDelay) : 0);
            videoRecvJson.put("googDecodeMs", videoRecvDecodeMs != null ? Integer.parseInt(videoRecvDecodeMs) : 0);
            videoRecvJson.put("googCodecName", videoRecvCodec);
            videoRecvJson.put("googFrameRateDecoded", videoRecvFrameRateDecoded != null ? Integer.parseInt(videoRecvFrameRateDecoded) : 0);
            videoRecvJson.put("googFrameRateOutput", videoRecvFrameRateOutput != null ? Integer.parseInt(videoRecvFrameRateOutput) : 0);
            videoRecvJson.put("googFrameRateReceived", videoRecvFrameRate != null ? Integer.parseInt(videoRecvFrameRate) : 0);
            videoRecvJson.put("googNacksSent", videoRecvNacksSent != null ? Integer.parseInt(videoRecvNacksSent) : 0);
            videoRecvJson.put("googFirsSent", videoRecvFirsSent != null ? Integer.parseInt(videoRecvFirsSent) : 0);
            videoRecvJson.put("googPlisSent", videoRecvPlisSent != null ? Integer.parseInt(videoRecvPlisSent) : 0);
            videoRecvJson.put("resolution", videoRecvResolution);
            videoRecvJson.put("bpsRecv", videoRecvBitrate);
            videoRecvJson.put("lostRate", videoRecvLossRate);
            videoRecvJson.put("packetsLost", videoRecvPacketsLost);
            videoRecvJson.put("googTimingFrameInfo", videoRecvTimingFrameInfo);
            videoRecvJson.put("qp", videoRecvQp);

            jsonObject.put("ssrcVideoRecv", videoRecvJson);

            //本端音频接收
            //ssrcAudioRecv在parseStatsReport()解析
            JSONObject audioRecvJson = new JSONObject();
            audioRecvJson.put("googCodecName", audioRecvCodec);
            audioRecvJson.put("googCurrentDelayMs", audioRecvCurrentDelay != null ? Integer.parseInt(audioRecvCurrentDelay) : 0);
            audioRecvJson.put("googJitterBufferMs", audioRecvJitterBuffer != null ? Integer.parseInt(audioRecvJitterBuffer) : 0);
            audioRecvJson.put("bpsRecv", audioRecvBitrate);
            audioRecvJson.put("lostRate", audioRecvLossRate);
            audioRecvJson.put("packetsLost", audioRecvPacketsLost);
            audioRecvJson.put("totalAudioEnergy", audioRecvEnergy);

            jsonObject.put("ssrcAudioRecv", audioRecvJson);
        }
        JSONObject baseJson = new JSONObject();
        baseJson.put("sdkVersion", "2.0.0");
        baseJson.put("clientType", "android");
        baseJson.put("sdkV", ProtocolUtils.getVersionName());
        jsonObject.put("base", baseJson);
        //配置参数
        JSONObject configParamsJson = new JSONObject();
        // Requires callConfigParams to be non-null; the configured size is written as width x
        // height, for example 1280x720.
        configParamsJson.put("resolution", callConfigParams.width + "x" + callConfigParams.height);
        configParamsJson.put("frameRate", callConfigParams.frameRate);
        configParamsJson.put("bps", callConfigParams.bitrate);
        jsonObject.put("configParams",configParamsJson);
        // time 处理成秒级别
        jsonObject.put("time", System.currentTimeMillis() / 1000);

        //bweConfig在setBweConfig()赋值
        if (bweConfig != null) {
            // The bwe and nack sections appear only after setBweConfig or setNackConfig stored a
            // non-null value; boolean enable flags are written as 1 or 0.
            JSONObject bweJson = new JSONObject();
            bweJson.put("enable", bweConfig.enable ? 1 : 0);
            bweJson.put("lowLossThreshold", bweConfig.lowLossThreshold);
            bweJson.put("highLossThreshold", bweConfig.highLossThreshold);
            bweJson.put("minBandwidth", bweConfig.minBandwidth);

            jsonObject.put("bwe", bweJson);
        }
        //nackConfig 在setNackConfig()赋值
        if (nackConfig != null) {
            JSONObject nackJson = new JSONObject();
            nackJson.put("enable", nackConfig.enable ? 1 : 0);
            nackJson.put("nackIncreaseStep", nackConfig.increaseStep);
            nackJson.put("nackDecreaseRatio_10", nackConfig.decreaseRatio4LossRate10Percent);
            nackJson.put("nackDecreaseRatio_20", nackConfig.decreaseRatio4LossRate20Percent);
            nackJson.put("nackDecreaseRatio_30", nackConfig.decreaseRatio4LossRate30Percent);
            nackJson.put("nacksWithinRtt", nackConfig.nacksWithinRtt);
            nackJson.put("nackTimes", nackConfig.nackTimes);

            jsonObject.put("nack", nackJson);
        }

        // The audio section comes from PeerManager's static getters rather than from this
        // instance's fields.
        JSONObject audioJson =  new JSONObject();
        audioJson.put("pointDurationMs", PeerManager.getPointDurationMs());
        audioJson.put("micDecibelArray", PeerManager.getMicDecibelArray());

        jsonObject.put("audio", audioJson);

        return jsonObject;
    }

    /**
     * 当前可用发送带宽
     *
     * @return
     */
    public int getAvailableSendBandwidth() {
        // Parses the raw BWE text on every call and returns 0 when nothing has arrived; unlike the
        // two checks below, it does not update availableSendBandwidth.
        Logger.debug("StatisticsManager", "getCurrentAvailableWidth");
        return availableSendBandwidthText != null ? Integer.parseInt(availableSendBandwidthText) : 0;
    }

    /**
     * 实时链路数据
     */
    public RealTimeStatisticReport getRealTimeStatisticReport() {
        // Builds a display snapshot of string values. String concatenation turns a null field into
        // the text null, so fields such as videoSendFrameRate read null until the first report.
        // Both loss rates shown are the send-side ones.
        Logger.debug("StatisticsManager", "getRealTimeStatisticReport");

        RealTimeStatisticReport report = new RealTimeStatisticReport();
        report.totalSendBitrate = audioSendBitrateValue + "";  //总上行带宽
        report.totalRecvBitrate = audioRecvBitrateValue + "";  //总下行带宽
        report.rtt = candidateRtt + "";  //通话链路质量
        report.videoSendBitrate = videoSendBitrate + "";
        report.videoSendFps = videoSendFrameRate + "";
        report.videoRecvBitrate = videoRecvBitrate + "";
        report.videoRecvFps = videoRecvFrameRate + "";
        report.audioSendBitrate = audioSendBitrate + "";
        report.audioRecvBitrate = audioRecvBitrate + "";
        report.videoLossRate = videoSendLossRate + "";
        report.audioLossRate = audioSendLossRate + "";
        report.cpu = cpuUsage + "";

        return report;
    }

    /**
     * 网络带宽是否充足
     * 条件：上一次上报低于充足阈值，当前上报高于充足阈值
     */
    public boolean isBandwidthEnough() {
        // Detects an upward crossing of enoughBandwidthThreshold, 307200. It always stores the
        // current value as the new previous one, so the first call, with previous 0, only seeds it
        // and returns false. Example: previous 250000 and current 350000 return true; the next
        // call, now with previous 350000, returns false even though bandwidth is still high.
        Logger.debug("StatisticsManager", "isBandwidthEnough");
        int currentBandwidth = availableSendBandwidthText != null ? Integer.parseInt(availableSendBandwidthText) : 0;
        Logger.debug("StatisticsManager", "currentBandwidth = " + currentBandwidth + ", availableSendBandwidth = " + availableSendBandwidth);

        if (availableSendBandwidth != 0 && availableSendBandwidth < enoughBandwidthThreshold) {
            availableSendBandwidth = currentBandwidth;
            return currentBandwidth > enoughBandwidthThreshold;
        } else {
            availableSendBandwidth = currentBandwidth;
            return false;
        }
    }

    /**
     * 网络带宽是否不足
     * 低带宽判断条件 ：如果上一次上报大于不足阈值 当前上报小于不足阈值
     */
    public boolean isBandwidthLow() {
        // Detects a downward crossing of lowBandwidthThreshold, 204800, against the previous value
        // stored by isBandwidthEnough or by an earlier true result here. It updates
        // availableSendBandwidth only when returning true: with previous 250000 and current 150000
        // it returns true and stores 150000, then returns false until a higher value is stored
        // again. A previous value of 0 always gives false.
        Logger.debug("StatisticsManager", "isBandwidthLow");

        int currentBandwidth = availableSendBandwidthText != null ? Integer.parseInt(availableSendBandwidthText) : 0;
        Logger.debug("StatisticsManager", "currentBandwidth = " + currentBandwidth + ", availableSendBandwidth = " + availableSendBandwidth);

        if (availableSendBandwidth != 0 && availableSendBandwidth > lowBandwidthThreshold
                && currentBandwidth < lowBandwidthThreshold) {
            availableSendBandwidth = currentBandwidth;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles one value of a candidate pair report and ignores every pair except the selected one.
     * Byte totals go through the channel estimators with the report timestamp and must be numeric
     * text, since only the googRtt parse is guarded; a googRtt failure is logged and the old value
     * is kept.
     */
    public void parseChannelValues(boolean isSelectedCandidatePair, StatsReport.Value value, double timestamp) {
        if (!isSelectedCandidatePair) {
            return;
        }
        //解析选中的通道
        if (TextUtils.isEmpty(localAddress) && "googLocalAddress".equalsIgnoreCase(value.name)) {
            localAddress = value.value;
        } else if (TextUtils.isEmpty(remoteAddress) && "googRemoteAddress".equalsIgnoreCase(value.name)) {
            remoteAddress = value.value;
        } else if ("bytesReceived".equalsIgnoreCase(value.name)) {
            //计算总接收字节数的带宽
            long recvBytes = Long.parseLong(value.value);
            audioRecvBitrateValue = channelRecvEstimator.estimateSpeed(recvBytes, timestamp);
        } else if ("bytesSent".equalsIgnoreCase(value.name)) {
            //计算总发送字节数的带宽
            long sendBytes = Long.parseLong(value.value);
            audioSendBitrateValue = channelSendEstimator.estimateSpeed(sendBytes, timestamp);
        } else if ("googLocalCandidateType".equalsIgnoreCase(value.name)) {
            localCandidateType = value.value;
        } else if ("googRemoteCandidateType".equalsIgnoreCase(value.name)) {
            remoteCandidateType = value.value;
        } else if ("googReadable".equalsIgnoreCase(value.name)) {
            candidateReadable = value.value;
        } else if ("googWritable".equalsIgnoreCase(value.name)) {
            candidateWritable = value.value;
        } else if ("googRtt".equalsIgnoreCase(value.name)) {
            try {
                candidateRtt = Integer.parseInt(value.value);  //rtt 链路质量
            } catch (Exception e) {
                Logger.info("StatisticsManager", "parseSelectChannelValues exp value=" + value.value);
            }
        }
    }

    /**
     * 解析通话相关的数据
     *
     * @param report
     */
    public void parseStatsReport(StatsReport report) {
        // Handles only ssrc reports: an id containing recv is treated as incoming, otherwise one
        // containing send as outgoing, and recv wins if both appear. Values are first gathered
        // into locals, then mediaType decides whether the audio or video fields receive them; a
        // report without mediaType updates nothing except the shared frame size. Loss rate is the
        // delta of cumulative lost packets over the delta of cumulative packets since the previous
        // report of the same stream.
        boolean isAudio;
        boolean isVideo;

        if (report.type != null && report.type.equalsIgnoreCase("ssrc")) {

            //接收
            if (report.id.contains("recv")) {
                isAudio = false;
                isVideo = false;
                // -1 marks a counter missing from the report; it still enters the delta arithmetic
                // below, so a report lacking packetsReceived gives a negative packet delta.
                long recvBytes = -1;
                long recvPacketLost = -1;
                long recvPackets = -1;
                float totalAudioEnergy = 0f;
                int framesDecoded = 0;

                String codec = null;
                String ssrc = null;
                String googCurrentDelayMs = null;
                String googJitterBufferMs = null;
                String googRenderDelayMs = null;
                String googDecodeMs = null;
                String googFrameRateDecoded = null;
                String googFrameRateOutput = null;
                String googFrameRateReceived = null;
                String googNacksSent = null;

                String googFirsSent = null;
                String googPlisSent = null;
                String googTimingFrameInfo = null;

                for (StatsReport.Value value : report.values) {
                    if ("mediaType".equalsIgnoreCase(value.name)) {
                        //判断视频还是音频接收
                        isAudio = "audio".equalsIgnoreCase(value.value);
                        isVideo = !isAudio;
                    } else if ("bytesReceived".equalsIgnoreCase(value.name)) {
                        recvBytes = Long.parseLong(value.value);
                    } else if ("packetsReceived".equalsIgnoreCase(value.name)) {
                        recvPackets = Long.parseLong(value.value);
                    } else if ("packetsLost".equalsIgnoreCase(value.name)) {
                        recvPacketLost = Long.parseLong(value.value);
                    } else if ("googFrameHeightReceived".equalsIgnoreCase(value.name)) {  //视频帧高度 高清标清
                        // videoFrameHeight and videoFrameWidth are shared by receive and send
                        // reports, so the resolution strings built later use whichever report last
                        // set them.
                        videoFrameHeight = Integer.parseInt(value.value);
                    } else if ("googFrameWidthReceived".equalsIgnoreCase(value.name)) {  //视频帧宽高度 高清标清
                        videoFrameWidth = Integer.parseInt(value.value);
                    } else if ("googFrameRateReceived".equalsIgnoreCase(value.name)) { //视频接收帧率
                        googFrameRateReceived = value.value;
                    } else if ("googCodecName".equalsIgnoreCase(value.name)) { //编码
                        codec = value.value;
                    } else if ("ssrc".equalsIgnoreCase(value.name)) {    //统计标记
                        ssrc = value.value;
                    } else if ("googCurrentDelayMs".equalsIgnoreCase(value.name)) {  //当前视频接收延迟
                        googCurrentDelayMs = value.value;
                    } else if ("googJitterBufferMs".equalsIgnoreCase(value.name)) {   //接收buffering延迟
                        googJitterBufferMs = value.value;
                    } else if ("googRenderDelayMs".equalsIgnoreCase(value.name)) {  //视频渲染延迟
                        googRenderDelayMs = value.value;
                    } else if ("googDecodeMs".equalsIgnoreCase(value.name)) { //视频解码延迟
                        googDecodeMs = value.value;
                    } else if ("googFrameRateDecoded".equalsIgnoreCase(value.name)) { //视频解码帧率
                        googFrameRateDecoded = value.value;
                    } else if ("googFrameRateOutput".equalsIgnoreCase(value.name)) { //视频渲染帧率
                        googFrameRateOutput = value.value;
                    } else if ("googNacksSent".equalsIgnoreCase(value.name)) {  //nack次数
                        googNacksSent = value.value;
                    } else if ("googFirsSent".equalsIgnoreCase(value.name)) {
                        googFirsSent = value.value;
                    } else if ("googPlisSent".equalsIgnoreCase(value.name)) {
                        googPlisSent = value.value;
                    } else if ("framesDecoded".equalsIgnoreCase(value.name)) {
                        framesDecoded = Integer.parseInt(value.value);
                    } else if ("googTimingFrameInfo".equalsIgnoreCase(value.name)) {
                        googTimingFrameInfo = value.value;
                    } else if ("totalAudioEnergy".equalsIgnoreCase(value.name)) {
                        totalAudioEnergy = Float.parseFloat(value.value);
                    }
                }

                //音频接收
                if (isAudio) {
                    // Baselines are read before they are replaced, so the rate covers only packets
                    // since the previous audio receive report; the first report after resetData
                    // divides against zero baselines.
                    audioRecvLossRate = divideFloat((recvPacketLost - audioRecvPacketsLost), (recvPackets - lastVideoRecvPackets)); //接收丢包率
                    lastVideoRecvPackets = recvPackets;
                    lastVideoRecvBytes = recvBytes;
                    audioRecvPacketsLost = recvPacketLost;
                    // The estimator gets the cumulative byte count and the report timestamp, not a
                    // per-interval delta.
                    audioRecvBitrate = audioRecvEstimator.estimateSpeed(lastVideoRecvBytes, report.timestamp);

                    audioRecvSsrc = ssrc;
                    audioRecvCodec = codec;
                    audioRecvCurrentDelay = googCurrentDelayMs;
                    audioRecvJitterBuffer = googJitterBufferMs;
                    audioRecvEnergy = totalAudioEnergy;
                } else if (isVideo) {
                    //视频接收
                    videoRecvLossRate = divideFloat((recvPacketLost - videoRecvPacketsLost), (recvPackets - lastVideoRecvPacketsCount));
                    lastVideoRecvPacketsCount = recvPackets;
                    videoRecvPacketsLost = recvPacketLost;
                    lastVideoRecvBytesCount = recvBytes;
                    videoRecvBitrate = videoRecvEstimator.estimateSpeed(recvBytes, report.timestamp);

                    videoRecvSsrc = ssrc;
                    videoRecvCodec = codec;
                    videoRecvResolution = videoFrameWidth + "x" + videoFrameHeight;
                    videoRecvCurrentDelay = googCurrentDelayMs;
                    videoRecvJitterBuffer = googJitterBufferMs;
                    videoRecvRenderDelay = googRenderDelayMs;
                    videoRecvDecodeMs = googDecodeMs;
                    videoRecvFrameRateDecoded = googFrameRateDecoded;
                    videoRecvFrameRateOutput = googFrameRateOutput;
                    videoRecvNacksSent = googNacksSent;
                    videoRecvFirsSent = googFirsSent;
                    videoRecvPlisSent = googPlisSent;
                    videoRecvQp = qpTracker.updateSlope(framesDecoded, 0);
                    videoRecvTimingFrameInfo = googTimingFrameInfo;
                    videoRecvFrameRate = googFrameRateReceived;
                }

                //发送
            } else if (report.id.contains("send")) {

                // Send reports gather the same counters under their send names; int stats default
                // to 0 and counters to -1 when missing.
                isAudio = false;
                isVideo = false;
                String googFrameRateInput = null;
                String googFrameRateSent = null;
                long sendBytes = -1;
                long sendPacketLost = -1;
                long sendPackets = -1;
                float totalAudioEnergy = 0f;

                //通用字段
                String googAvgEncodeMs = null;
                String ssrc = null;
                String codec = null;
                String codecImplement = null;
                String googRtt = null;
                int qpSum = 0;
                int framesEncoded = 0;
                String googBandwidthLimitedResolution = null;
                String googCpuLimitedResolution = null;
                int googAdaptationChanges = 0;
                int hugeFramesSent = 0;
                int googNacksReceived = 0;
                int googFirsReceived = 0;
                int googPlisReceived = 0;

                for (StatsReport.Value value : report.values) {
                    if ("mediaType".equalsIgnoreCase(value.name)) {
                        isAudio = "audio".equalsIgnoreCase(value.value);
                        isVideo = !isAudio;
                    } else if ("bytesSent".equalsIgnoreCase(value.name)) {
                        sendBytes = Long.parseLong(value.value);
                    } else if ("packetsSent".equalsIgnoreCase(value.name)) {
                        sendPackets = Long.parseLong(value.value);
                    } else if ("googFrameHeightSent".equalsIgnoreCase(value.name)) {  //视频帧高度 高清标清
                        videoFrameHeight = Integer.parseInt(value.value);
                    } else if ("googFrameWidthSent".equalsIgnoreCase(value.name)) {  //视频帧宽高度 高清标清
                        videoFrameWidth = Integer.parseInt(value.value);
                    } else if ("googCodecName".equalsIgnoreCase(value.name)) { //编码
                        codec = value.value;
                    } else if ("googFrameRateSent".equalsIgnoreCase(value.name)) { //视频发送的帧率
                        googFrameRateSent = value.value;
                    } else if ("googFrameRateInput".equalsIgnoreCase(value.name)) { //视频采集的帧率
                        googFrameRateInput = value.value;
                    } else if ("packetsLost".equalsIgnoreCase(value.name)) {
                        //音频 视频 丢包总数
                        sendPacketLost = Long.parseLong(value.value);
                    } else if ("ssrc".equalsIgnoreCase(value.name)) {  //统计标记
                        ssrc = value.value;
                    } else if ("codecImplementationName".equalsIgnoreCase(value.name)) { //编码实现库
                        codecImplement = value.value;
                    } else if ("qpSum".equalsIgnoreCase(value.name)) {  //qp总和
                        qpSum = Integer.parseInt(value.value);
                    } else if ("framesEncoded".equalsIgnoreCase(value.name)) {
                        framesEncoded = Integer.parseInt(value.value);
                    } else if ("googAvgEncodeMs".equalsIgnoreCase(value.name)) { //平均编码延迟
                        googAvgEncodeMs = value.value;
                    } else if ("googRtt".equalsIgnoreCase(value.name)) { //链路rtt
                        googRtt = value.value;
                    } else if ("googBandwidthLimitedResolution".equalsIgnoreCase(value.name)) { //发送链路限制编码分辨率
                        googBandwidthLimitedResolution = value.value;
                    } else if ("googCpuLimitedResolution".equalsIgnoreCase(value.name)) {  //cpu 限制编码分辨率
                        googCpuLimitedResolution = value.value;
                    } else if ("googAdaptationChanges".equalsIgnoreCase(value.name)) {
                        googAdaptationChanges = Integer.parseInt(value.value);  //缩放次数
                    } else if ("hugeFramesSent".equalsIgnoreCase(value.name)) {   //巨型发送帧
                        hugeFramesSent = Integer.parseInt(value.value);
                    } else if ("googNacksReceived".equalsIgnoreCase(value.name)) {
                        googNacksReceived = Integer.parseInt(value.value);
                    } else if ("googFirsReceived".equalsIgnoreCase(value.name)) {
                        googFirsReceived = Integer.parseInt(value.value);
                    } else if ("googPlisReceived".equalsIgnoreCase(value.name)) {
                        googPlisReceived = Integer.parseInt(value.value);
                    } else if ("totalAudioEnergy".equalsIgnoreCase(value.name)) {
                        totalAudioEnergy = Float.parseFloat(value.value);
                    }
                }

                //发送音频字段
                if (isAudio) {
                    // Same delta rule as receive: lost going from 5 to 8 while sent goes from 100
                    // to 200 gives 0.03.
                    audioSendLossRate = divideFloat((sendPacketLost - lastAudioSendPacketsLost), (sendPackets - lastAudioSendPackets));
                    lastAudioSendPackets = sendPackets;
                    lastAudioSendBytes = sendBytes;
                    lastAudioSendPacketsLost = sendPacketLost;
                    audioSendBitrate = audioSendEstimator.estimateSpeed(lastAudioSendBytes, report.timestamp);

                    audioSendSsrc = ssrc;
                    audioSendCodec = codec;
                    audioSendRtt = googRtt;

                    // Bit flags: 1 for a muted microphone and 2 for blocked capture, combining to
                    // 3 when both hold.
                    int audio_stat_scene = 0;

                    // check if we are mute
                    if (WebRtcAudioRecord.isMicrophoneMute()) {
                        audio_stat_scene = audio_stat_scene | 1;
                    }
                    //check audio record blocked
                    if (AudioStatistics.recordRunning) {
                        // While recording runs, each audio send report sets
                        // AudioStatistics.isBlocked to true; if it is still true at the next
                        // report, it was not cleared between reports, and blockedTimes is counted
                        // up. blockedTimes is not reset here, so once it reaches 1, every later
                        // report while recording keeps the blocked flag.
                        if (AudioStatistics.isBlocked) {
                            ++AudioStatistics.blockedTimes;
                        }
                        AudioStatistics.isBlocked = true;

                        if (AudioStatistics.blockedTimes >= 1) { // continuos two times
                            audio_stat_scene = audio_stat_scene | 2;
                            Logger.warn("debug", "阻塞埋点上报:音频采集发生了阻塞");
                        }
                    }
                    // Any flag replaces the measured energy with a negative marker scaled by the
                    // combined flag value.
                    if (audio_stat_scene > 0) {
                        // we set specific total audio energy when error occurs
                        // -0.01, -0.02, -0.03
                        audioSendEnergy = -0.01f * audio_stat_scene;
                    } else {
                        audioSendEnergy = totalAudioEnergy;
                    }
                    //视频发送字段
                } else if (isVideo) {
                    // Video send uses lastAudioRecvPackets as its packet baseline and
                    // videoSendPacketsLost as its loss baseline, both replaced right after.
                    videoSendLossRate = divideFloat((sendPacketLost - videoSendPacketsLost), (sendPackets - lastAudioRecvPackets));
                    lastAudioRecvPackets = sendPackets;
                    lastAudioRecvBytes = sendBytes;

                    videoSendCodecImpl = codecImplement;
                    videoSendPacketsLost = sendPacketLost;
                    videoSendBitrate = videoSendEstimator.estimateSpeed(lastAudioRecvBytes, report.timestamp);

                    videoSendResolution = videoFrameWidth + "x" + videoFrameHeight;
                    videoSendFrameRate = googFrameRateSent;
                    videoSendFrameRateInput = googFrameRateInput;
                    videoSendSsrc = ssrc;
                    videoSendCodec = codec;
                    videoSendQp = qpTracker.updateSlope(framesEncoded, qpSum);
                    videoSendAvgEncodeMs = googAvgEncodeMs;
                    videoSendRtt = googRtt;

                    videoSendBandwidthLimitedResolution = googBandwidthLimitedResolution;
                    videoSendCpuLimitedResolution = googCpuLimitedResolution;
                    videoSendAdaptationChanges = googAdaptationChanges;
                    videoSendHugeFrames = hugeFramesSent;
                    videoSendNacksReceived = googNacksReceived;
                    videoSendFirsReceived = 0;// 这里删除firs
                    videoSendPlisReceived = googPlisReceived;
                }
            }
        }
    }

    /**
     * 视频通话传输关键信息
     *
     * @param isSelectedCandidatePair
     * @param entry
     */
    public void parseTransportStats(boolean isSelectedCandidatePair, TransportStatsEntry entry) {

        // Stores transport entries of the selected pair only. selectedCandidatePairId is static
        // and overwritten on every matching entry; the SRTP fields each keep their first non-empty
        // value, since the TextUtils.isEmpty checks skip later entries.
        if (!isSelectedCandidatePair) {
            return;
        }

        if ("selectedCandidatePairId".equalsIgnoreCase(entry.key)) {
            //选择通道
            selectedCandidatePairId = entry.value;
        } else if (TextUtils.isEmpty(srtpCipher) && "srtpCipher".equalsIgnoreCase(entry.key)) {
            srtpCipher = entry.value;
        } else if (TextUtils.isEmpty(srtpSendMasterKey) && "srtpSendMasterKey".equalsIgnoreCase(entry.key)) {
            srtpSendMasterKey = entry.value;
        } else if (TextUtils.isEmpty(srtpSendSaltKey) && "srtpSendSaltKey".equalsIgnoreCase(entry.key)) {
            srtpSendSaltKey = entry.value;
        } else if (TextUtils.isEmpty(srtpRecvMasterKey) && "srtpRecvMasterKey".equalsIgnoreCase(entry.key)) {
            srtpRecvMasterKey = entry.value;
        } else if (TextUtils.isEmpty(srtpRecvSaltKey) && "srtpRecvSaltKey".equalsIgnoreCase(entry.key)) {
            srtpRecvSaltKey = entry.value;
        }
    }

    /**
     * Stores the BWE values of the selected pair: the text fields raw, to be parsed on use, and
     * the others at once with Integer.parseInt, which needs integer text.
     */
    public void parseBweStats(boolean isSelectedCandidatePair, StatsReport.Value value) {
        if (!isSelectedCandidatePair) {
            return;
        }

        if ("googAvailableSendBandwidth".equalsIgnoreCase(value.name)) {
            availableSendBandwidthText = value.value;
        } else if ("googActualEncBitrate".equalsIgnoreCase(value.name)) {
            actualEncBitrateText = value.value;
        } else if ("googTargetEncBitrate".equalsIgnoreCase(value.name)) {
            targetEncBitrateText = value.value;
        } else if ("googRetransmitBitrate".equalsIgnoreCase(value.name)) {
            retransmitBitrateText = value.value;
        } else if ("googTransmitBitrate".equalsIgnoreCase(value.name)) {
            transmitBitrateText = value.value;
        } else if ("googBucketDelay".equalsIgnoreCase(value.name)) {
            bweBucketDelay = Integer.parseInt(value.value);
        } else if ("googBwePacketLostRate".equalsIgnoreCase(value.name)) {
            bwePacketLostRate = Integer.parseInt(value.value);
        } else if ("googTargetSendBandwidth".equalsIgnoreCase(value.name)) {
            targetSendBandwidth = Integer.parseInt(value.value);
        } else if ("googBweAlgorithmDelay".equalsIgnoreCase(value.name)) {
            bweAlgorithmDelay = Integer.parseInt(value.value);
        }
    }

    /**
     * Samples the provider once per call; nothing in this class schedules it, so cpuUsage reflects
     * only the latest explicit call.
     */
    public void recordCpuUsage(){
        Logger.debug("StatisticsManager","recordCpuUsage");
        cpuUsage=cpuUsageProvider!=null ? String.valueOf(cpuUsageProvider.getCpuUsage()) : "";
    }


    /**
     * Payload placed in Message.obj for both kinds of report: json holds a JSON object string for
     * the connection summary and a JSON array string for a periodic batch.
     */
    public static class ReportMessage {
        public Object connectionTag;
        public String json;
    }
}
