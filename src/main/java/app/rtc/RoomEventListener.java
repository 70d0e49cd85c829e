/*
 * Callback set for a room session: entering and leaving, participants, publish and subscribe
 * results and notices, local camera and remote view frames, statistics, network type and audio
 * mode, plus errors and generic events carrying a code, message and Bundle. It holds no state, and
 * an implementer must provide every method.
 */
package app.rtc;

import android.os.Bundle;

import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.SourceConfig;
import rtc.model.FeedInfo;
import rtc.model.ParticipantInfo;
import rtc.model.StreamInfo;

import app.call.stats.RealTimeStatisticReport;
import app.call.stats.StatisticInfoForDebug;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode;

import java.util.List;

public interface RoomEventListener {
    void onBandwidthImportanceChangeNotify(boolean important, double importance, FeedInfo feedInfo);

    void onCameraPreviewFirstFrame();

    void onCameraPreviewInfo(DORVAVANView dorvavanView);

    void onCameraPreviewStop();

    void onCommonEvent(int code, String message, Bundle bundle);

    void onCurrentAudioPlayoutMode(int mode);

    void onCurrentNetworkType(int type);

    void onEnterRoom(int code);

    void onError(int code, String message, Bundle bundle);

    void onLeaveRoom(int code);

    void onParticipantsEnter(List<ParticipantInfo> list);

    /**
     * Arrivals come as ParticipantInfo but departures come as StreamInfo, so leave handling cannot
     * reuse the enter list's element type.
     */
    void onParticipantsLeave(List<StreamInfo> list);

    void onPublishEvent(PublishConfig publishConfig, PublishEventCode publishEventCode, String message, FeedInfo feedInfo);

    void onPublishNotify(FeedInfo feedInfo);

    void onRealTimeStatisticInfo(RealTimeStatisticReport realTimeStatisticReport, FeedInfo feedInfo);

    void onRecordInfo(String recordInfo);

    void onRemoteViewFirstFrame(FeedInfo feedInfo, DORVAVANView dorvavanView);

    void onRemoteViewStop(FeedInfo feedInfo, DORVAVANView dorvavanView);

    void onRoomInfo(RoomInfo roomInfo);

    void onStatisticDebugInfo(StatisticInfoForDebug statisticInfoForDebug, FeedInfo feedInfo);

    /**
     * Of the feed-keyed callbacks, only this one and the two remote view ones also pass a
     * DORVAVANView.
     */
    void onSubscribeEvent(FeedInfo feedInfo, SubscribeEventCode subscribeEventCode, String message, DORVAVANView dorvavanView);

    void onSubscribeNotify(FeedInfo feedInfo, String message);

    /**
     * Publish results carry the PublishConfig and the FeedInfo, while unpublish results carry only
     * a SourceConfig and no feed.
     */
    void onUnpublishEvent(SourceConfig sourceConfig, PublishEventCode publishEventCode, String message);

    void onUnpublishNotify(FeedInfo feedInfo);

    void onUnsubscribeEvent(FeedInfo feedInfo, SubscribeEventCode subscribeEventCode, String message);

    void onUnsubscribeNotify(FeedInfo feedInfo, String message);
}
