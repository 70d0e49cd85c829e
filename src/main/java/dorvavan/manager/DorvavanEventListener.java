package dorvavan.manager;

import android.os.Bundle;

import rtc.model.FeedInfo;
import rtc.model.InviteInfo;
import rtc.model.Msg4Receive;
import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.SourceConfig;

import com.alipay.mobile.artvc.client.DORVAVANView;
import com.alipay.mobile.artvc.constants.PublishEventCode;
import com.alipay.mobile.artvc.constants.PublishVideoSource;
import com.alipay.mobile.artvc.constants.SubscribeEventCode;

import app.call.stats.RealTimeStatisticReport;
import app.call.stats.StatisticInfoForDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback surface for room, invite, feed, publish/subscribe, messaging, preview and statistics
 * events. Every implementer must provide all of these methods, even for events it ignores.
 */
public interface DorvavanEventListener
{
    void onError(int errorType, String msg, Bundle extraInfo);
    void onEnterRoom(int sessCode);
    void onLeaveRoom(int sessCode);
    void onRoomInfo(RoomInfo roomInfo);
    void onInviteNotify(InviteInfo inviteInfo);
    void onInviteResponse(String respCode, int sessCode, String customParams);
    void onReplyResponse(String respCode, int sessCode, String customParams);
    /**
     * These lists are raw types, and the element types are not declared here.
     */
    void onFeedsUpdated(ArrayList allParticipants);
    void onListUpdate(List items);
    void onParticipantsEnter(List enterFeeds);
    void onParticipantsLeave(List leaveFeedIds);

    void onSessionError(String description);

    void onInfoNotify(String info);


    void onBandwidthImportanceChangeNotify(boolean upDown, double speed, FeedInfo targetFeed);
    void onPublishNotify(FeedInfo publishFeed);
    void onUnpublishNotify(FeedInfo unpublishFeed);

    void onSubscribeNotify(FeedInfo feed, String msg);
    void onUnsubscribeNotify(FeedInfo feed, String msg);

    void onMsgReceive(Msg4Receive msgReceived);
    void onMsgSend(int sessCode, String msgId, long time);

    /**
     * The Event callbacks carry a SubscribeEventCode or PublishEventCode result, unlike the Notify
     * callbacks above, which carry no code.
     */
    void onSubscribeEvent(FeedInfo feed, SubscribeEventCode code, String msg, DORVAVANView view);
    void onUnsubscribeEvent(FeedInfo feed, SubscribeEventCode code, String msg);
    void onPublishEvent(PublishConfig publishConfig, PublishEventCode code, String msg, FeedInfo feed);
    void onUnpublishEvent(SourceConfig sourceInfo, PublishEventCode code, String msg);

    /**
     * Generic event with a JSON message and an extra bundle.
     */
    void onCommonEvent(int onCommonEvent, String jsonMsg, Bundle extraInfo);

    /**
     * First-frame and stop callbacks come in pairs for remote, camera and custom-source previews.
     */
    void onRemoteViewFirstFrame(FeedInfo feed, DORVAVANView videoView);
    void onRemoteViewStop(FeedInfo feed, DORVAVANView videoView);
    void onCameraPreviewFirstFrame();
    void onCameraPreviewStop();
    void onCustomPublishPreviewFirstFrame(PublishVideoSource publishVideoSource);
    void onCustomPublishPreviewStop(PublishVideoSource publishVideoSource);

    void onCameraPreviewInfo(DORVAVANView videoView);
    void onCustomPublishPreviewInfo(PublishVideoSource publishVideoSource, DORVAVANView videoView);

    /**
     * Statistics are reported per feed.
     */
    void onRealTimeStatisticInfo(RealTimeStatisticReport report, FeedInfo feed);
    void onCurrentAudioPlayoutMode(int newMode);
    void onCurrentNetworkType(int newType);
    void onRecordInfo(String jsonInfoStr);

    void onStatisticDebugInfo(StatisticInfoForDebug statisticInfoForDebug, FeedInfo feed);
}
