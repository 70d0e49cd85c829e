/*
 * Converts between signaling-server JSON text and the model objects of the real-time communication
 * layer, using fastjson. Each build method fills a JSONObject with an opcmd number that selects
 * the operation, a requestId from the shared counter, and fields copied from one request object,
 * then serializes it. A null request yields null without taking an id, except in
 * buildSubscribeRequest. The auth and join builders also attach a device and version block read
 * from AppCommonUtility, plus the sdkVersion loaded once at class initialization. The parse
 * methods turn a reply string into a model object, with parseResult extracting the code and msg
 * pair that most replies share.
 */
package app.protocol;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import rtc.model.ConfigHolder;
import rtc.model.CreateRoomRespInfo;
import rtc.model.EventInfo;
import rtc.model.EventReportReqInfo;
import rtc.model.IceMessage;
import rtc.model.InviteNotifyInfo;
import rtc.model.InviteReplyInfo;
import rtc.model.JoinRoomRespInfo;
import rtc.model.MessageRequest;
import rtc.model.NamePair;
import rtc.model.PairInfo;
import rtc.model.PublishRespInfo;
import rtc.model.ServerHolder;
import rtc.model.SessionInfo;
import signaling.SubscribeReqInfo;
import rtc.model.SubscribeRespInfo;
import rtc.model.TagInfo;
import rtc.model.TokenInfo;
import rtc.model.UserEventReportNotifyInfo;
import rtc.model.BaseResponseInfo;
import rtc.model.BaseStreamResponseInfo;
import rtc.model.JoinRoomRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

import app.util2.AppCommonUtility;
import app.util2.ContextUtility;

import room.BaseResponse2;
import room.ConfigNotice;
import room.DeviceNotice;
import room.ExitNotice;
import room.ForceLogoutNotice;
import room.InviteNotice;
import room.MediaNotice;
import room.NetworkErrorNotice;
import room.QualityNotice;
import room.RoomTokenRequest;

import log.Logger;

/**
 * Abstract and made only of static members, so it is used without ever creating an instance.
 */
public abstract class ProtocolUtils {
  /**
   * Seeded with the wall-clock time in milliseconds when the class is initialized, then advanced
   * by one per id. For example, a start at 5,000,000 gives ids 5,000,000 and then 5,000,001. Ids
   * therefore differ from those of an earlier run as long as that run took fewer ids than the
   * milliseconds that have passed since.
   */
  public static long requestIdCounter = new Date(System.currentTimeMillis()).getTime();
  /**
   * Monitor for nextRequestId, which reads and increments requestIdCounter only while holding it.
   */
  public static Object lock = new Object();
  /**
   * Computed once during class initialization by loadVersion. If the context cannot be obtained
   * then, the exception path leaves this at "2.0.0" for the life of the class.
   */
  public static String sdkVersion = loadVersion();

  /**
   * Post-increment inside the lock returns the current value and then advances the counter, so two
   * threads calling at the same time never get the same id.
   */
  public static long nextRequestId() {
    synchronized (lock) {
      return requestIdCounter++;
    }
  }

  /**
   * This fixed value is sent as "sdkV" inside DORVAVANUserInfo. It is separate from sdkVersion, which
   * goes at the top level of the request.
   */
  public static String getVersionName() {
    return "3.2";
  }

  /**
   * Gives "unknown" only when the metadata key is missing or empty, and the metadata value when it
   * is present. It gives "2.0.0" when any step throws, for example when the application has no
   * metadata bundle and metaData is null.
   */
  public static String loadVersion() {
    try {
      Context context = ContextUtility.getContext();
      PackageManager packageManager = context.getPackageManager();
      // GET_META_DATA is the flag that makes the returned ApplicationInfo carry the manifest
      // metadata bundle.
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      String msg = applicationInfo.metaData.getString("multimedia_artvcskd_version");
      // the metadata value is returned when present
      if (msg == null || msg.length() <= 0) {
        return "unknown";
      }
      return msg;
    } catch (Exception e) {
      Logger.error("VersionInfo", "Exception", e);
    }

    // Reached only through the catch, because every path through the try block returns.
    return "2.0.0";
  }

  /**
   * Builds opcmd 1001 from an EventInfo whose fields are mapped by position rather than by name:
   * uid from sessionId, bizName from eventType, type from clientTime and sign from eventExtra. It
   * also writes into eventInfo.extraInfo, creating it when null, so the caller's object keeps the
   * DORVAVANUserInfo and workspaceId entries after the call.
   */
  public static String buildAuthRequest(EventInfo eventInfo) {
    if (eventInfo == null) {
      return null;
    }
    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1001);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("uid", eventInfo.sessionId);
    requestJson.put("bizName", eventInfo.eventType);
    requestJson.put("subBiz", eventInfo.eventDesc);
    requestJson.put("sdkVersion", sdkVersion);
    requestJson.put("type", eventInfo.clientTime);
    requestJson.put("sign", eventInfo.eventExtra);

    // The same keys are built in buildJoinRoomRequest, so a change here needs the same change
    // there.
    JSONObject alipayInfo = new JSONObject();
    alipayInfo.put("alipayUid", AppCommonUtility.getAlipayUid());
    alipayInfo.put("clientType", AppCommonUtility.getPlatform());
    alipayInfo.put("model", AppCommonUtility.getDeviceModel());
    alipayInfo.put("os", AppCommonUtility.getOsVersion());
    alipayInfo.put("webrtcV", AppCommonUtility.getSdkVersion());
    alipayInfo.put("alipayV", AppCommonUtility.getAppVersion(ContextUtility.getContext()));
    alipayInfo.put("sdkV", getVersionName());
    // mpaasV carries the device id from AppCommonUtility, not a version string.
    alipayInfo.put("mpaasV", AppCommonUtility.getDeviceId());

    // replaces the subBiz value set above
    requestJson.put("subBiz", eventInfo.uid);
    if (eventInfo.extraInfo == null) {
      eventInfo.extraInfo = new JSONObject();
    }
    // These puts overwrite any DORVAVANUserInfo or workspaceId entry already in the caller's map.
    // workspaceId is taken from eventInfo.bizName.
    eventInfo.extraInfo.put("DORVAVANUserInfo", alipayInfo);
    eventInfo.extraInfo.put("workspaceId", eventInfo.bizName);
    requestJson.put("extra", eventInfo.extraInfo);
    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1203. buildServerTokenRequest and buildRoomTokenRequest send the same four fields
   * under 1205 and 1207, and the room request adds roomId.
   */
  public static String buildTokenRequest(NetworkErrorNotice requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1203);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("bizName", requestInfo.bizName);
    requestJson.put("subBiz", requestInfo.subBiz);
    requestJson.put("uid", requestInfo.uid);
    requestJson.put("token", requestInfo.token);

    return requestJson.toJSONString();
  }

  public static String buildServerTokenRequest(QualityNotice server) {
    if (server == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1205);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("bizName", server.bizName);
    requestJson.put("subBiz", server.subBiz);
    requestJson.put("uid", server.uid);
    requestJson.put("token", server.token);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1201, which carries sign in the place where the token requests carry token.
   */
  public static String buildSignRequest(MediaNotice signInfo) {
    if (signInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1201);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("bizName", signInfo.bizName);
    requestJson.put("subBiz", signInfo.subBiz);
    requestJson.put("uid", signInfo.uid);
    requestJson.put("sign", signInfo.sign);

    return requestJson.toJSONString();
  }

  public static String buildRoomTokenRequest(RoomTokenRequest requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1207);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("bizName", requestInfo.bizName);
    requestJson.put("subBiz", requestInfo.subBiz);
    requestJson.put("uid", requestInfo.uid);
    requestJson.put("token", requestInfo.token);
    requestJson.put("roomId", requestInfo.roomId);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1003. Like buildAuthRequest, it mutates requestInfo.extra, creating it when null,
   * and sends subBizExtra in place of subBiz.
   */
  public static String buildJoinRoomRequest(JoinRoomRequest requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1003);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("uid", requestInfo.uid);

    requestJson.put("bizName", requestInfo.bizName);
    requestJson.put("subBiz", requestInfo.subBiz);
    requestJson.put("sdkVersion", sdkVersion);
    requestJson.put("roomId", requestInfo.roomId);
    requestJson.put("rtoken", requestInfo.rtoken);
    requestJson.put("sign", requestInfo.sign);

    JSONObject alipayInfo = new JSONObject();
    alipayInfo.put("alipayUid", AppCommonUtility.getAlipayUid());
    alipayInfo.put("clientType", AppCommonUtility.getPlatform());
    alipayInfo.put("model", AppCommonUtility.getDeviceModel());
    alipayInfo.put("os", AppCommonUtility.getOsVersion());
    alipayInfo.put("webrtcV", AppCommonUtility.getSdkVersion());
    alipayInfo.put("alipayV", AppCommonUtility.getAppVersion(ContextUtility.getContext()));
    alipayInfo.put("sdkV", getVersionName());
    alipayInfo.put("mpaasV", AppCommonUtility.getDeviceId());

    // replaces the subBiz value set above
    requestJson.put("subBiz", requestInfo.subBizExtra);
    if (requestInfo.extra == null) {
      requestInfo.extra = new JSONObject();
    }
    requestInfo.extra.put("DORVAVANUserInfo", alipayInfo);
    requestInfo.extra.put("workspaceId", requestInfo.workspaceId);
    requestJson.put("extra", requestInfo.extra);
    // engine goes at the top level of the request, outside extra.
    requestJson.put("engine", requestInfo.engine);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1005, with the session id read from TokenInfo.token.
   */
  public static String buildCloseRequest(TokenInfo requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1005);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", requestInfo.token);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1017, with TagInfo.tag sent as the sessionId.
   */
  public static String buildSessionRequest(TagInfo requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1017);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", requestInfo.tag);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1069. Fields are copied under their own names, unlike the positional mapping in
   * buildAuthRequest.
   */
  public static String buildEventRequest(EventReportReqInfo requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1069);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", requestInfo.sessionId);
    requestJson.put("eventType", requestInfo.eventType);
    requestJson.put("eventDesc", requestInfo.eventDesc);
    requestJson.put("eventExtra", requestInfo.eventExtra);
    requestJson.put("clientTime", requestInfo.clientTime);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1007. sessionId comes from uid and tag from bizName. In the video profile, fps
   * comes from type, maxBitrate from timeout and resolution from signature.
   */
  public static String buildProfileRequest(InviteReplyInfo requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1007);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", requestInfo.uid);

    JSONObject profileJson = new JSONObject();
    JSONObject videoProfileJson = new JSONObject();
    videoProfileJson.put("fps", requestInfo.type);
    videoProfileJson.put("maxBitrate", requestInfo.timeout);
    videoProfileJson.put("resolution", requestInfo.signature);
    profileJson.put("videoProfile", videoProfileJson);
    profileJson.put("videoEnable", requestInfo.enableAudio);
    profileJson.put("audioEnable", requestInfo.enableVideo);
    requestJson.put("profile", profileJson);

    String tag = requestInfo.bizName;
    requestJson.put("tag", tag);

    return requestJson.toJSONString();
  }

  /**
   * Unlike the other builders, it returns a RequestPayload that pairs the id with the JSON. The
   * caller can then match the reply, whose requestId parseSubscribeResponse reads back.
   */
  public static RequestPayload buildSubscribeRequest(SubscribeReqInfo requestInfo) {
    // the request id is taken even when there is nothing to send
    long requestId = nextRequestId();
    String request;
    if (requestInfo != null) {
      JSONObject requestJson = new JSONObject();
      requestJson.put("opcmd", 1009);
      requestJson.put("requestId", requestId);
      requestJson.put("sessionId", requestInfo.sessionId);
      // The single feedId is wrapped in a one-element array, and strategy is fixed at 1.
      JSONArray feedIds = new JSONArray();
      feedIds.add(requestInfo.feedId);
      JSONObject feedJson = new JSONObject();
      feedJson.put("feedId", feedIds);
      feedJson.put("strategy", 1);
      feedJson.put("videoEnable", requestInfo.videoEnable);
      feedJson.put("audioEnable", requestInfo.audioEnable);
      requestJson.put("feed", feedJson);
      request = requestJson.toJSONString();
    } else {
      request = null;
    }

    return new RequestPayload(requestId, request);
  }

  /**
   * opcmd 1013 here and 1015 in buildStopSubscribeRequest both send the pair's first element as
   * sessionId and its second as streamId.
   */
  public static String buildStopPublishRequest(NamePair requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1013);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", requestInfo.first);
    requestJson.put("streamId", requestInfo.second);

    return requestJson.toJSONString();
  }

  public static String buildStopSubscribeRequest(PairInfo requestInfo) {
    if (requestInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1015);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", requestInfo.first);
    requestJson.put("streamId", requestInfo.second);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1029. Peers are copied into a JSON array in iteration order, so an empty
   * collection gives an empty peer array.
   */
  public static String buildMessageRequest(MessageRequest messageInfo) {
    if (messageInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1029);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", messageInfo.sessionId);
    JSONArray array = new JSONArray();
    for (String uid : messageInfo.peers) {
      array.add(uid);
    }
    requestJson.put("peer", array);
    requestJson.put("msg", messageInfo.msg);
    requestJson.put("msgId", messageInfo.msgId);
    requestJson.put("timestamp", messageInfo.timestamp);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1019 to acknowledge an earlier message, with ackRequestId taken from
   * SessionInfo.timestamp.
   */
  public static String buildAckRequest(SessionInfo messageInfo) {
    if (messageInfo == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1019);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", messageInfo.sessionId);
    requestJson.put("ackRequestId", messageInfo.timestamp);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1021 with sessionId, streamId and report read from the nested config.
   * buildReportRequest does the same under 1023, reading from the nested server.
   */
  public static String buildQualityReportRequest(ConfigHolder qualityReport) {
    if (qualityReport == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1021);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", qualityReport.config.sessionId);
    requestJson.put("streamId", qualityReport.config.streamId);
    requestJson.put("report", qualityReport.config.report);

    return requestJson.toJSONString();
  }

  public static String buildReportRequest(ServerHolder report) {
    if (report == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1023);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", report.server.sessionId);
    requestJson.put("streamId", report.server.streamId);
    requestJson.put("report", report.server.report);

    return requestJson.toJSONString();
  }

  /**
   * Sends opcmd 1011, which wraps a signaling message as msg.type plus a msg.sdp object whose
   * shape depends on that type. parseSdpInfo reads the same layout back.
   */
  public static String buildSdpRequest(IceMessage msg) {
    if (msg == null) {
      return null;
    }

    JSONObject requestJson = new JSONObject();
    requestJson.put("opcmd", 1011);
    requestJson.put("requestId", nextRequestId());
    requestJson.put("sessionId", msg.sessionId);
    requestJson.put("streamId", msg.streamId);

    JSONObject msgJson = new JSONObject();

    msgJson.put("type", msg.type);
    JSONObject sdpJson = new JSONObject();
    // For offer and answer, the type is repeated inside sdp next to the SDP text.
    if (msg.type.equals("offer") || msg.type.equals("answer")) {
      sdpJson.put("type", msg.type);
      sdpJson.put("sdp", msg.sdp);
    } else if (msg.type.equals("candidate")) {
      // For a single candidate message, only the first candidate is sent. If that entry is null,
      // sdp stays an empty object.
      IceMessage.IceCandidate2 candidate = msg.candidates.get(0);
      if (candidate != null) {
        sdpJson.put("sdpMLineIndex", candidate.sdpMLineIndex);
        sdpJson.put("sdpMid", candidate.sdpMid);
        sdpJson.put("candidate", candidate.candidate);
      }
    } else if (msg.type.equals("remove-candidates")) {
      JSONArray array = new JSONArray();
      for (IceMessage.IceCandidate2 candidate : msg.candidates) {
        JSONObject candidateJson = new JSONObject();
        candidateJson.put("sdpMLineIndex", candidate.sdpMLineIndex);
        candidateJson.put("sdpMid", candidate.sdpMid);
        candidateJson.put("candidate", candidate.candidate);
        array.add(candidateJson);
      }

      sdpJson.put("candidates", array);
    }

    // Any other type still gets an empty sdp object, so msg always carries both type and sdp.
    msgJson.put("sdp", sdpJson);
    requestJson.put("msg", msgJson);

    return requestJson.toJSONString();
  }

  /**
   * Never returns null: a null message gives a fresh BaseResponse2 with its default field values.
   * A missing code reads as 0 through getIntValue, and text that is not a JSON object makes
   * JSON.parseObject throw to the caller.
   */
  public static BaseResponse2 parseBaseResponse(String message) {
    BaseResponse2 baseResponse = new BaseResponse2();
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      baseResponse.code = json.getIntValue("code");
      baseResponse.msg = json.getString("msg");
    }

    return baseResponse;
  }

  public static InviteNotice parseTokenResponse(String message) {
    InviteNotice msg = new InviteNotice();
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      msg.code = json.getIntValue("code");
      msg.msg = json.getString("msg");
      msg.token = json.getString("token");
      // heartbeatInterval falls back to 15 only when config is absent. A config without
      // heartbeatInterval gives 0 through getIntValue.
      msg.heartbeatInterval = json.getJSONObject("config") != null ? json.getJSONObject("config").getIntValue("heartbeatInterval") : 15;
    }

    return msg;
  }

  /**
   * A null message gives an empty DeviceNotice, never null.
   */
  public static DeviceNotice parseRoomResponse(String message) {
    DeviceNotice room = new DeviceNotice();
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      room.code = json.getIntValue("code");
      room.msg = json.getString("msg");
      room.roomId = json.getString("roomId");
      room.rtoken = json.getString("rtoken");
    }

    return room;
  }

  public static ExitNotice parseListResponse(String message) {
    ExitNotice room = new ExitNotice();
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      room.code = json.getIntValue("code");
      room.msg = json.getString("msg");
      // Each uid is appended to room.list in array order. A missing list leaves room.list as it
      // was when constructed.
      JSONArray array = json.getJSONArray("list");
      if (array != null) {
        for (int index = 0; index < array.size(); index++) {
          String uid = array.getString(index);
          room.list.add(uid);
        }
      }
    }

    return room;
  }

  /**
   * Returns null for a null message, unlike the notice parsers. config and extra are read with
   * getString, so nested objects arrive as their JSON text for the caller to parse.
   */
  public static CreateRoomRespInfo parseJoinRoomResponse(String message) {
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      CreateRoomRespInfo joinRoom = new CreateRoomRespInfo();
      joinRoom.baseResponseInfo = parseResult(json);
      joinRoom.roomId = json.getString("roomId");
      joinRoom.sessionId = json.getString("sessionId");
      joinRoom.rtoken = json.getString("rtoken");
      joinRoom.config = json.getString("config");
      joinRoom.extraInfo = json.getString("extra");

      return joinRoom;
    }

    return null;
  }

  public static ForceLogoutNotice parseRoomCodeResponse(String message) {
    ForceLogoutNotice joinRoom = new ForceLogoutNotice();
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      joinRoom.code = json.getIntValue("code");
      joinRoom.msg = json.getString("msg");
      joinRoom.roomCode = json.getString("roomCode");
      // expire is set only when config is present; otherwise it keeps the ForceLogoutNotice
      // default.
      JSONObject config = json.getJSONObject("config");
      if (config != null) {
        joinRoom.expire = config.getIntValue("expire");
      }
    }

    return joinRoom;
  }

  /**
   * Reads the same fields as parseJoinRoomResponse except roomId and rtoken, and returns null for
   * null input.
   */
  public static JoinRoomRespInfo parseSessionInfo(String message) {
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      JoinRoomRespInfo session = new JoinRoomRespInfo();
      session.baseResponseInfo = parseResult(json);
      session.sessionId = json.getString("sessionId");
      session.config = json.getString("config");
      session.extraInfo = json.getString("extra");

      return session;
    }

    return null;
  }

  public static SubscribeRespInfo parseSubscribeResponse(String message) {
    if (message != null) {
      SubscribeRespInfo streamInfo = new SubscribeRespInfo();
      JSONObject json = JSON.parseObject(message);
      streamInfo.baseResponseInfo = parseResult(json);
      streamInfo.streamId = json.getString("streamId");
      streamInfo.iceServers = json.getString("iceServers");
      streamInfo.config = json.getString("config");
      // requestId is read back as a Long so the caller can pair this reply with the RequestPayload
      // from buildSubscribeRequest.
      streamInfo.reqeustId = json.getLong("requestId");

      // Only the first feedId is kept; an empty array leaves feedInfo unset.
      JSONObject feedObj = json.getJSONObject("feed");
      JSONArray feedArray = feedObj.getJSONArray("feedId");
      if (feedArray.size() > 0) {
        streamInfo.feedInfo = feedArray.getString(0);
      }

      return streamInfo;
    }

    return null;
  }

  /**
   * Uses the same layout as the subscribe reply, but with tag in place of feed and requestId.
   */
  public static PublishRespInfo parsePublishResponse(String message) {
    if (message != null) {
      PublishRespInfo streamInfo = new PublishRespInfo();
      JSONObject json = JSON.parseObject(message);
      streamInfo.baseResponseInfo = parseResult(json);
      streamInfo.streamId = json.getString("streamId");
      streamInfo.iceServers = json.getString("iceServers");
      streamInfo.tag = json.getString("tag");
      streamInfo.config = json.getString("config");
      return streamInfo;
    }

    return null;
  }

  /**
   * Handles replies that report only a result and the stream it concerns. The result goes into
   * info rather than baseResponseInfo.
   */
  public static BaseStreamResponseInfo parseStreamResult(String message) {
    if (message != null) {
      BaseStreamResponseInfo response = new BaseStreamResponseInfo();
      JSONObject json = JSON.parseObject(message);
      response.info = parseResult(json);
      response.streamId = json.getString("streamId");
      return response;
    }

    return null;
  }

  /**
   * Extracts the code and msg pair used by the response parsers here. If code cannot be read as an
   * int, for example when it is a non-numeric string, the catch records -1 with the exception
   * text, so non-null input always yields an object.
   */
  public static BaseResponseInfo parseResult(JSONObject result) {
    if (result != null) {
      BaseResponseInfo response = new BaseResponseInfo();
      try {
        response.code = result.getIntValue("code");
        response.msg = result.getString("msg");
      } catch (Exception e) {
        response.code = -1;
        response.msg = e.getMessage();
      }

      return response;
    }

    return null;
  }

  /**
   * The inviter key is stored as inviterUid, and extra is kept as raw JSON text.
   */
  public static InviteNotifyInfo parseInvitation(String message) {
    if (message != null) {
      InviteNotifyInfo invitation = new InviteNotifyInfo();
      JSONObject json = JSON.parseObject(message);
      invitation.roomId = json.getString("roomId");
      invitation.rtoken = json.getString("rtoken");
      invitation.inviterUid = json.getString("inviter");
      invitation.extraInfo = json.getString("extra");

      return invitation;
    }

    return null;
  }

  /**
   * Takes an already parsed JSONObject, unlike most parsers here, and never returns null. A
   * failure inside msg, such as a missing msg or sdp node, is caught and logged. The result then
   * has sessionId and streamId set and the other fields filled only as far as parsing got.
   */
  public static IceMessage parseSdpInfo(JSONObject result) {
    IceMessage msg = new IceMessage();
    if (result != null) {
      msg.sessionId = result.getString("sessionId");
      msg.streamId = result.getString("streamId");
      try {
        JSONObject msgNode = result.getJSONObject("msg");
        msg.type = msgNode.getString("type");
        JSONObject sdpObject = msgNode.getJSONObject("sdp");
        if (msg.type.equals("offer") || msg.type.equals("answer")) {
          msg.sdp = sdpObject.getString("sdp");
        } else if (msg.type.equals("candidate")) {
          IceMessage.IceCandidate2 candidate = new IceMessage.IceCandidate2();
          candidate.candidate = sdpObject.getString("candidate");
          candidate.sdpMid = sdpObject.getString("sdpMid");
          // getIntValue turns a missing sdpMLineIndex into 0.
          candidate.sdpMLineIndex = sdpObject.getIntValue("sdpMLineIndex");
          msg.candidates.add(candidate);
        } else if (msg.type.equals("remove-candidates")) {
          // Each entry becomes a candidate appended in array order, matching the array built by
          // buildSdpRequest.
          JSONArray array = sdpObject.getJSONArray("candidates");
          for (int index = 0; index < array.size(); index++) {
            JSONObject candidateJson = array.getJSONObject(index);
            IceMessage.IceCandidate2 candidate = new IceMessage.IceCandidate2();
            candidate.candidate = candidateJson.getString("candidate");
            candidate.sdpMid = candidateJson.getString("sdpMid");
            candidate.sdpMLineIndex = candidateJson.getIntValue("sdpMLineIndex");

            msg.candidates.add(candidate);
          }
        }
      } catch (Exception e) {
        Logger.warn("ProtocolUtils", "convertToP2PInfo failed, " + e.getMessage());
      }
    }

    return msg;
  }

  /**
   * Returns null for a null message.
   */
  public static UserEventReportNotifyInfo parseClientEvent(String message) {
    if (message != null) {
      UserEventReportNotifyInfo clientEvent = new UserEventReportNotifyInfo();
      JSONObject json = JSON.parseObject(message);
      clientEvent.sessionId = json.getString("sessionId");
      clientEvent.uid = json.getString("uid");
      // eventType is read with getInteger, which gives null rather than 0 when the key is absent.
      clientEvent.eventType = json.getInteger("eventType");
      clientEvent.eventDesc = json.getString("eventDesc");
      clientEvent.eventExtra = json.getString("eventExtra");

      return clientEvent;
    }

    return null;
  }

  /**
   * String form of parseResult; null input returns null instead of an object.
   */
  public static BaseResponseInfo parseResultFromString(String resultRaw) {
    if (resultRaw != null) {
      JSONObject json = JSON.parseObject(resultRaw);
      return parseResult(json);
    }

    return null;
  }

  /**
   * Like parseBaseResponse, returns an object with default values for null input rather than null.
   */
  public static ConfigNotice parseSimpleResponse(String message) {
    ConfigNotice simpleResponse = new ConfigNotice();
    if (message != null) {
      JSONObject json = JSON.parseObject(message);
      simpleResponse.code = json.getIntValue("code");
      simpleResponse.msg = json.getString("msg");
    }

    return simpleResponse;
  }
}
