/*
 * Declares the callbacks through which a room session reports events to its client: room entry and
 * exit, invitations, participant and feed changes, publish and subscribe outcomes, messages,
 * preview frames, network and playout changes, and statistics. Methods with empty default bodies
 * do nothing unless overridden.
 */
package dorvavan.manager;

import android.os.Bundle;

import rtc.model.FeedInfo;
import rtc.model.InviteInfo;
import rtc.model.ParticipantInfo;
import rtc.model.StreamInfo;
import rtc.model.Msg4Receive;
import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.SourceConfig;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode;

import app.call.stats.RealTimeStatisticReport;
import app.call.stats.StatisticInfoForDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback surface for room, invite, feed, publish/subscribe, messaging, preview and statistics
 * events. Implementers provide every method without a default body, even for events they ignore.
 */
public interface DorvavanEventListener
{
    void onError(int errorType, String msg, Bundle extraInfo);
    void onEnterRoom(int sessCode);
    void onLeaveRoom(int sessCode);
    void onRoomInfo(RoomInfo roomInfo);
    void onInviteNotify(InviteInfo inviteInfo);
    /**
     * Invite and reply responses share one shape: a response code string, an int session code and
     * a customParams string.
     */
    void onInviteResponse(String respCode, int sessCode, String customParams);
    void onReplyResponse(String respCode, int sessCode, String customParams);
    /**
     * These two lists are raw types, and the element types are not declared here.
     */
    default void onFeedsUpdated(ArrayList allParticipants) {}
    default void onListUpdate(List items) {}
    /**
     * Arrivals come as ParticipantInfo but departures as StreamInfo, so the two lists hold
     * different element types.
     */
    void onParticipantsEnter(List<ParticipantInfo> enterFeeds);
    void onParticipantsLeave(List<StreamInfo> leaveFeedIds);

    default void onSessionError(String description) {}

    default void onInfoNotify(String info) {}

    void onRecordFinished(String recordId);
    /**
     * Like onExtraInfoList below, this takes a raw collection whose element type is not declared.
     */
    void onUnsubscribeWithHandlerEvent(ArrayList uids);
    void onExtraInfo(String info);
    void onExtraInfoList(List infos);
    default void onCurrentOnlineUsers(List users) {}
    default void onRoomCode(String roomCode) {}


    void onBandwidthImportanceChangeNotify(boolean upDown, double speed, FeedInfo targetFeed);
    void onPublishNotify(FeedInfo publishFeed);
    void onUnpublishNotify(FeedInfo unpublishFeed);

    /**
     * The notify variants pass only the feed and a message, while the event variants below add a
     * SubscribeEventCode or PublishEventCode.
     */
    void onSubscribeNotify(FeedInfo feed, String msg);
    void onUnsubscribeNotify(FeedInfo feed, String msg);

    void onMsgReceive(Msg4Receive msgReceived);
    void onMsgSend(int sessCode, String msgId, long time);

    /**
     * Only the subscribe event supplies a DORVAVANView for the feed; unsubscribe passes none.
     */
    void onSubscribeEvent(FeedInfo feed, SubscribeEventCode code, String msg, DORVAVANView view);
    void onUnsubscribeEvent(FeedInfo feed, SubscribeEventCode code, String msg);
    /**
     * A publish result pairs the PublishConfig with a FeedInfo, while an unpublish identifies its
     * source only by a SourceConfig.
     */
    void onPublishEvent(PublishConfig publishConfig, PublishEventCode code, String msg, FeedInfo feed);
    void onUnpublishEvent(SourceConfig sourceInfo, PublishEventCode code, String msg);

    /**
     * The int parameter shares the method's name, and the payload is a JSON string plus a Bundle.
     */
    void onCommonEvent(int onCommonEvent, String jsonMsg, Bundle extraInfo);

    /**
     * First-frame and stop callbacks come in pairs for remote feeds, the camera preview and custom
     * publish sources.
     */
    void onRemoteViewFirstFrame(FeedInfo feed, DORVAVANView videoView);
    void onRemoteViewStop(FeedInfo feed, DORVAVANView videoView);
    void onCameraPreviewFirstFrame();
    void onCameraPreviewStop();
    void onCustomPublishPreviewFirstFrame(PublishVideoSource publishVideoSource);
    void onCustomPublishPreviewStop(PublishVideoSource publishVideoSource);

    void onCameraPreviewInfo(DORVAVANView videoView);
    void onCustomPublishPreviewInfo(PublishVideoSource publishVideoSource, DORVAVANView videoView);

    void onRealTimeStatisticInfo(RealTimeStatisticReport report, FeedInfo feed);
    void onCurrentAudioPlayoutMode(int newMode);
    void onCurrentNetworkType(int newType);
    void onRecordInfo(String jsonInfoStr);

    void onStatisticDebugInfo(StatisticInfoForDebug statisticInfoForDebug, FeedInfo feed);
}
