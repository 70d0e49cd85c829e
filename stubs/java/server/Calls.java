// Part of the backend stand-in (see StubServer): calls. The call signature (index/aly_mpaas), the
// end of a call (news/jieshu_voice_and_video_chat: the state and length of the call message, which
// the chat part keeps in chat_messages), and the
// RTC SDK stand-in's signalling (rtc/...): rooms made and joined with a valid signature and the
// room's token, each member's queue of the room's events (enter, publish, unpublish, msg, leave),
// fetched by the member's client. No media passes: a room only knows who is in it and what they publish.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.*;

final class Calls {
    /** A signature lasts a day. */
    static final long SIGN_MS = 24 * 3600 * 1000L;
    /** The signature issued to each user (by user_id), and when it expires. */
    static final Map<String, String> SIGNS = new HashMap<>();
    static final Map<String, Long> SIGN_EXPIRES = new HashMap<>();
    /** The RTC rooms by id. */
    static final Map<String, Room> ROOMS = new HashMap<>();
    static int roomCount;

    static final class Room {
        final String id, rtoken = UUID.randomUUID().toString().replace("-", "");
        /** The members (by uid), each with its queue of events not yet fetched and its stream, if published. */
        final Map<String, JsonArray> events = new LinkedHashMap<>();
        final Map<String, JsonObject> feeds = new HashMap<>();

        Room(String id) { this.id = id; }

        /** Queues an event of a member for the others (or for the uids named, when some are). */
        void tell(String from, String type, JsonObject event, String... to) {
            event.addProperty("type", type);
            event.addProperty("uid", from);
            event.addProperty("time", System.currentTimeMillis());
            for (Map.Entry<String, JsonArray> m : events.entrySet()) {
                boolean named = to.length == 0 ? !m.getKey().equals(from) : java.util.Arrays.asList(to).contains(m.getKey());
                if (named) m.getValue().add(event.deepCopy());
            }
        }
    }

    static void register(Map<String, Handler> routes) {
        routes.put("index/aly_mpaas", r -> {
            String uid = r.user().get("user_id").getAsString();
            // a signature stays valid until it expires (the app keeps one it fetched earlier for its next call)
            if (!SIGNS.containsKey(uid) || SIGN_EXPIRES.get(uid) < System.currentTimeMillis()) {
                SIGNS.put(uid, UUID.randomUUID().toString().replace("-", ""));
                SIGN_EXPIRES.put(uid, System.currentTimeMillis() + SIGN_MS);
            }
            JsonObject config = new JsonObject();
            config.addProperty("bizName", "talks");
            config.addProperty("mPasS_appid", "talks-rtc");
            config.addProperty("sign", SIGNS.get(uid));
            config.addProperty("expireTime", SIGN_EXPIRES.get(uid));
            config.addProperty("uid", uid);
            return config;
        });
        routes.put("news/jieshu_voice_and_video_chat", r -> {
            r.user();
            String state = r.need("state");
            JsonObject msg = find("chat_messages", "messageID", r.need("messageID"));
            if (msg == null) throw new Fail(BAD_INPUT, "通话消息不存在");
            String key = msg.get("type").getAsInt() == 14 ? "video_call" : "voice_call";
            JsonObject call = JsonParser.parseString(msg.get(key).getAsString()).getAsJsonObject();
            call.addProperty("state", state);
            call.addProperty("time", r.get("time"));
            msg.addProperty(key, GSON.toJson(call));
            // both sides get the message again with the sync, in its new state
            msg.add("delivered", new JsonArray());
            return "";
        });
        routes.put("rtc/create", r -> {
            String uid = signed(r);
            Room room = new Room("room" + (++roomCount));
            ROOMS.put(room.id, room);
            room.events.put(uid, new JsonArray());
            JsonObject answer = new JsonObject();
            answer.addProperty("roomId", room.id);
            answer.addProperty("rtoken", room.rtoken);
            return answer;
        });
        routes.put("rtc/join", r -> {
            String uid = signed(r);
            Room room = room(r);
            if (!room.rtoken.equals(r.get("rtoken"))) throw new Fail(403, "房间令牌无效");
            JsonArray others = new JsonArray();
            for (String member : room.events.keySet()) {
                if (member.equals(uid)) continue;
                JsonObject o = room.feeds.containsKey(member) ? room.feeds.get(member).deepCopy() : new JsonObject();
                o.addProperty("uid", member);
                others.add(o);
            }
            if (!room.events.containsKey(uid)) {
                room.events.put(uid, new JsonArray());
                room.tell(uid, "enter", new JsonObject());
            }
            return others;
        });
        routes.put("rtc/publish", r -> {
            Room room = member(r);
            String uid = r.need("uid");
            JsonObject feed = new JsonObject();
            feed.addProperty("feedId", uid + "-" + room.id);
            feed.addProperty("video", Boolean.parseBoolean(r.get("video")));
            room.feeds.put(uid, feed);
            room.tell(uid, "publish", feed.deepCopy());
            return feed;
        });
        routes.put("rtc/unpublish", r -> {
            Room room = member(r);
            JsonObject feed = room.feeds.remove(r.need("uid"));
            if (feed != null) room.tell(r.need("uid"), "unpublish", feed);
            return "";
        });
        routes.put("rtc/msg", r -> {
            Room room = member(r);
            JsonObject event = new JsonObject();
            event.addProperty("msg", r.need("msg"));
            String users = r.get("users");
            room.tell(r.need("uid"), "msg", event, users.isEmpty() ? new String[0] : users.split(","));
            return "";
        });
        routes.put("rtc/events", r -> {
            Room room = member(r);
            JsonArray queue = room.events.get(r.need("uid")), answer = queue.deepCopy();
            while (queue.size() > 0) queue.remove(0);
            return answer;
        });
        routes.put("rtc/leave", r -> {
            Room room = member(r);
            String uid = r.need("uid");
            room.events.remove(uid);
            room.feeds.remove(uid);
            JsonObject event = new JsonObject();
            event.addProperty("exitType", 0);
            room.tell(uid, "leave", event);
            if (room.events.isEmpty()) ROOMS.remove(room.id);
            return "";
        });
    }

    /** The uid of a request whose signature is the one issued to it and not expired; 403 otherwise. */
    static String signed(Req r) {
        String uid = r.need("uid");
        if (!r.get("signature").equals(SIGNS.get(uid)) || SIGN_EXPIRES.get(uid) < System.currentTimeMillis()) {
            throw new Fail(403, "签名无效");
        }
        return uid;
    }

    static Room room(Req r) {
        Room room = ROOMS.get(r.need("roomId"));
        if (room == null) throw new Fail(404, "房间不存在");
        return room;
    }

    /** The room of a request from one of its members. */
    static Room member(Req r) {
        Room room = room(r);
        if (!room.events.containsKey(r.need("uid"))) throw new Fail(403, "不在房间中");
        return room;
    }
}
