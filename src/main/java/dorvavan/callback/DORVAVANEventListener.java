/*
 * Receiver interface for real-time room activity: entering and leaving rooms, participants,
 * publish and subscribe notices and results, messages, invitations, bandwidth, statistics,
 * recording, and previews from the camera or a custom source. Most result callbacks carry an int
 * or enum event code plus a text description. Callbacks about rendering also pass the DORVAVANView
 * involved.
 */
package dorvavan.callback;

import android.os.Bundle;

import rtc.model.FeedInfo;
import rtc.model.InviteInfo;
import rtc.model.ParticipantInfo;
import rtc.model.StreamInfo;
import rtc.model.Msg4Receive;
import rtc.model.PublishConfig;
import rtc.model.RoomInfo;
import rtc.model.SourceConfig;

import app.call.stats.RealTimeStatisticReport;
import app.call.stats.StatisticInfoForDebug;

import com.alipay.mobile.dorvavan.client.DORVAVANView;
import com.alipay.mobile.dorvavan.constants.PublishEventCode;
import com.alipay.mobile.dorvavan.constants.PublishVideoSource;
import com.alipay.mobile.dorvavan.constants.SubscribeEventCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks for room, publish, subscribe, message, statistics and preview events. Every one without
 * a default body must be implemented.
 */
public interface DORVAVANEventListener {

    /**
     * 进入房间事件
     */
    void onEnterRoom(int eventCode);

    /**
     * 离开房间事件通知
     */
    void onLeaveRoom(int eventCode);

    /**
     * 用户进入房间事件回调
     */
    void onParticipantsEnter(List<ParticipantInfo> feedInfo);

    /**
     * 用户离开房间事件回调
     */
    void onParticipantsLeave(List<StreamInfo> feedInfo);

    /**
     * 发布通知
     */
    void onPublishNotify(FeedInfo feedInfo);

    /**
     * 取消发布通知
     */
    void onUnpublishNotify(FeedInfo feedInfo);

    /**
     * 发布结果事件
     *
     * @param config       推流config
     * @param eventCode    ,{@link PublishEventCode}
     * @param description  事件结果描述
     */
    void onPublishEvent(PublishConfig config, PublishEventCode eventCode, String description, FeedInfo feedInfo);

    /**
     * 取消发布结果事件
     *
     * @param eventCode   ,{@link PublishEventCode}
     * @param description 事件结果描述
     */
    void onUnpublishEvent(SourceConfig config, PublishEventCode eventCode, String description);

    /**
     * 订阅通知
     */
    void onSubscribeNotify(FeedInfo feedInfo, String description);

    /**
     * 取消订阅通知事件
     */
    void onUnsubscribeNotify(FeedInfo feedInfo, String description);

    /**
     * 订阅结果事件
     */
    void onSubscribeEvent(FeedInfo feedInfo, SubscribeEventCode eventCode, String description, DORVAVANView callView);

    /**
     * 取消订阅结果事件
     */
    void onUnsubscribeEvent(FeedInfo feedInfo, SubscribeEventCode eventCode, String description);

    /**
     * 错误事件或告警
     */
    void onError(int eventCode, String description, Bundle extraInfoMap);

    /**
     * 常规事件
     */
    void onCommonEvent(int eventCode, String description, Bundle extraInfoMap);

    /**
     * 消息发送回调
     */
    void onMsgSend(int errorCode, String msg, long id);

    /**
     * 消息接收回调
     */
    void onMsgReceive(Msg4Receive message);


    /**
     * 房间信息
     *
     * @param roomInfo {@link RoomInfo}
     */
    void onRoomInfo(RoomInfo roomInfo);

    /**
     * 邀请通知
     *
     * @param inviteInfo {@link InviteInfo}
     */
    void onInviteNotify(InviteInfo inviteInfo);

    /**
     * 回复结果
     */
    void onReplyResponse(String replyId, int errorCode, String msg);

    /**
     * 邀请结果
     */
    void onInviteResponse(String inviteId, int errorCode, String msg);


    /**
     * 带宽changeNotify
     */
    void onBandwidthImportanceChangeNotify(boolean isExecute, double bandWidth, FeedInfo feedInfo);

    /**
     * The body is empty, so a listener that ignores remote stream lists need not override it.
     */
    default void onRemoteStreams(List<FeedInfo> mediaFeed) {}

    /**
     * Takes an ArrayList rather than a List like onRemoteStreams, so an override must keep that
     * concrete type in its signature.
     */
    default void onLocalStreams(ArrayList<FeedInfo> localMediaStreams) {}

    /**
     * Paired with onRemoteViewStop below: both name the stream by FeedInfo and pass the view
     * rendering it.
     */
    void onRemoteViewFirstFrame(FeedInfo feedInfo, DORVAVANView callView);

    void onRemoteViewStop(FeedInfo feedInfo, DORVAVANView callView);

    void onRecordInfo(String filePathName);

    /**
     * The FeedInfo parameter ties each report to one stream, and the debug variant below has the
     * same shape.
     */
    void onRealTimeStatisticInfo(RealTimeStatisticReport realTimeStatisticReport, FeedInfo feedInfo);

    void onStatisticDebugInfo(StatisticInfoForDebug statisticInfoForDebug, FeedInfo feedInfo);

    /**
     * 本地摄像头预览首帧
     */
    void onCameraPreviewFirstFrame();

    /**
     * 本地摄像头预览view
     */
    void onCameraPreviewInfo(DORVAVANView callView);

    /**
     * 本地摄像头停止预览
     */
    void onCameraPreviewStop();

    /**
     * These three mirror the camera preview callbacks above, but each one names the
     * PublishVideoSource the preview belongs to.
     */
    void onCustomPublishPreviewFirstFrame(PublishVideoSource videoSource);

    void onCustomPublishPreviewInfo(PublishVideoSource videoSource, DORVAVANView callView);

    void onCustomPublishPreviewStop(PublishVideoSource videoSource);

    /**
     * Like onRoomIdChanged below, this has an empty body, so overriding it is optional.
     */
    default void onErrorMessage(String s) {}

    default void onRoomIdChanged(String newRoomId) {}

    /**
     * The ArrayList is raw, so its element type is not checked at compile time and an override
     * must cast each element itself.
     */
    void onUnsubscribeWithHandlerEvent(ArrayList uids);

    /**
     * The list is raw as well, so elements need the same casting.
     */
    void onCurrentOnlineUsers(List users);

    void onRoomCode(String roomCode);

    void onRecordFinished(String recordId);
}
