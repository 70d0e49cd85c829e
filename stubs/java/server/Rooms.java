// Part of the backend stand-in (see StubServer): voice rooms (MultiPersonChatRoom/...). A room is
// made by its owner after the RTC room (its id and token) is up, and kept in the store's "rooms"
// with its members: each one's level (0 member, 90 manager, 99 owner) and status (0 in the room,
// 1 left, 3 muted, 50 kicked out, 60 on the mic). A room with a password hides its token from the
// list; the password (md5, as the app sends it) gives it. The types are db.room_types.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

final class Rooms {
    static final int MEMBER = 0, MANAGER = 90, OWNER = 99;
    static final int IN = 0, LEFT = 1, MUTED = 3, KICKED = 50, ON_MIC = 60;

    static void register(Map<String, Handler> routes) {
        String p = "MultiPersonChatRoom/";
        routes.put(p + "type", r -> {
            JsonObject answer = new JsonObject();
            JsonArray types = list("room_types"), names = new JsonArray();
            for (JsonElement t : types) names.add(t.getAsJsonObject().get("name"));
            answer.add("data", types);
            answer.add("name", names);
            return answer;
        });
        routes.put(p + "index", r -> {
            String me = r.user().get("user_id").getAsString(), name = r.get("name"), type = r.get("type");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : list("rooms")) {
                JsonObject room = e.getAsJsonObject();
                if (!name.isEmpty() && !room.get("name").getAsString().contains(name)) continue;
                if (!type.isEmpty() && !room.get("type").getAsString().equals(type)) continue;
                if (room.getAsJsonArray("blocked").contains(new com.google.gson.JsonPrimitive(me))) continue;
                rooms.add(shown(room, false));
            }
            if ("rand".equals(r.get("sort"))) Collections.shuffle(rooms);
            else rooms.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
            return page(r, rooms);
        });
        routes.put(p + "user_add_room", r -> {
            JsonObject u = r.user();
            String name = r.need("name");
            JsonObject type = find("room_types", "id", r.need("type"));
            if (type == null) throw new Fail(BAD_INPUT, "派对类型不存在");
            JsonObject room = new JsonObject();
            room.addProperty("id", nextId("rooms", "id"));
            room.addProperty("room", r.need("room"));
            room.addProperty("token", r.need("token"));
            room.addProperty("pwd", r.get("pwd"));
            room.add("type", type.get("id"));
            room.add("tname", type.get("name"));
            room.addProperty("name", name);
            room.addProperty("das", r.get("das"));
            room.addProperty("image", "");
            room.addProperty("BackgroundImage", "");
            room.addProperty("BackgroundColor", "");
            room.addProperty("addtime", System.currentTimeMillis() / 1000);
            room.addProperty("status", 0);
            room.add("uid", u.get("user_id"));
            room.add("avatar", u.get("avatar"));
            room.add("nickname", u.get("nickname"));
            room.add("members", new JsonArray());
            room.add("blocked", new JsonArray());
            room.add("applies", new JsonArray());
            list("rooms").add(room);
            member(room, u).addProperty("lv", OWNER);
            member(room, u).addProperty("status", ON_MIC);
            return shown(room, true);
        });
        routes.put(p + "user_pwd_room", r -> {
            r.user();
            JsonObject room = room(r);
            if (!room.get("pwd").getAsString().equals(r.need("pwd"))) throw new Fail(BAD_INPUT, "密码错误");
            return shown(room, true);
        });
        routes.put(p + "user_enter_room", r -> {
            JsonObject u = r.user(), room = room(r), m = member(room, u);
            if (m.get("status").getAsInt() == KICKED) throw new Fail(BAD_INPUT, "你已被移出该派对");
            if (m.get("status").getAsInt() == LEFT) m.addProperty("status", IN);
            return m;
        });
        routes.put(p + "user_room_list", r -> {
            JsonObject room = room(r);
            int type = r.num("type", 1);
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement e : room.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                int status = m.get("status").getAsInt();
                boolean listed = switch (type) {
                    case 3 -> status == ON_MIC;
                    case 4 -> status == KICKED;
                    default -> status != LEFT && status != KICKED;
                };
                if (listed) users.add(m);
            }
            return page(r, users);
        });
        // the mic: asking for it (the owner agrees), agreeing, an invitation taken, stepping down, being taken down
        routes.put(p + "user_room_shangmai", r -> {
            JsonObject room = room(r);
            room.getAsJsonArray("applies").add(member(room, r.user()).get("userID"));
            return "";
        });
        routes.put(p + "user_room_shangmai_admin_ty", r -> setStatus(r, ON_MIC));
        routes.put(p + "user_agree_invitation", r -> {
            member(room(r), r.user()).addProperty("status", ON_MIC);
            member(room(r), r.user()).remove("invited");
            return "";
        });
        // the invitation is kept on the member and reaches it as a room event (LongLinkData 10, from the inviter)
        routes.put(p + "user_invitation_speak", r -> {
            JsonObject room = managed(r), m = listedMember(room, r.need("uid"));
            m.addProperty("invited", 1);
            Calls.Room rtc = Calls.ROOMS.get(room.get("room").getAsString());
            String from = r.user().get("user_id").getAsString();
            if (rtc != null) rtc.tell(from, "msg", Store.obj("msg", GSON.toJson(Store.obj("data", member(room, r.user()), "type", 10))), m.get("userID").getAsString());
            return "";
        });
        routes.put(p + "user_room_xiamai", r -> {
            member(room(r), r.user()).addProperty("status", IN);
            return "";
        });
        routes.put(p + "forced_wheat_planting", r -> setStatus(r, IN));
        routes.put(p + "user_jinyan", r -> setStatus(r, MUTED));
        routes.put(p + "user_qxjinyan", r -> setStatus(r, IN));
        routes.put(p + "user_room_kick_out", r -> setStatus(r, KICKED));
        routes.put(p + "qx_user_room_kick_out", r -> setStatus(r, LEFT));
        routes.put(p + "homeowner_upadmin", r -> {
            JsonObject room = room(r), u = r.user();
            if (member(room, u).get("lv").getAsInt() != OWNER) throw new Fail(403, "只有房主可以设置房管");
            JsonObject m = listedMember(room, r.need("uid"));
            m.addProperty("lv", "1".equals(r.get("status")) ? MANAGER : MEMBER);
            m.addProperty("isManager", "1".equals(r.get("status")) ? 1 : 0);
            return "";
        });
        routes.put(p + "user_room_block", r -> {
            room(r).getAsJsonArray("blocked").add(r.user().get("user_id").getAsString());
            return "";
        });
        routes.put(p + "user_room_block_qx", r -> {
            room(r).getAsJsonArray("blocked").remove(new com.google.gson.JsonPrimitive(r.user().get("user_id").getAsString()));
            return "";
        });
        routes.put(p + "news_all_add3", r -> {
            JsonObject u = r.user(), room = room(r), m = member(room, u);
            if (m.get("status").getAsInt() == MUTED) throw new Fail(BAD_INPUT, "你已被禁言");
            return message(room, u, r.need("msg_content"), 1);
        });
        routes.put(p + "zs_xianhua", Rooms::gift);
        routes.put(p + "user_leave_room", r -> {
            JsonObject room = room(r), m = member(room, r.user());
            if (m.get("status").getAsInt() != KICKED) m.addProperty("status", LEFT);
            return "";
        });
        routes.put(p + "user_delete_room", r -> {
            JsonObject room = room(r);
            if (member(room, r.user()).get("lv").getAsInt() != OWNER) throw new Fail(403, "只有房主可以关闭派对");
            list("rooms").remove(room);
            return "";
        });
    }

    /** A message of the room, kept in room_messages. */
    static JsonObject message(JsonObject room, JsonObject u, String content, int type) {
        JsonObject msg = new JsonObject();
        msg.addProperty("messageID", nextId("room_messages", "messageID"));
        msg.addProperty("room", room.get("room").getAsString());
        msg.add("userID", u.get("user_id"));
        msg.add("userName", u.get("nickname"));
        msg.add("avatar", u.get("avatar"));
        msg.addProperty("content", content);
        msg.addProperty("type", type);
        msg.addProperty("time", System.currentTimeMillis());
        list("room_messages").add(msg);
        return msg;
    }

    /**
     * A gift in a room goes to its owner (Business.give: the owner's popularity) and into the room's messages (type 5,
     * the gift as the room reads it: its name, image and the number given), as a gift in a chat does.
     */
    static JsonObject gift(Req r) {
        JsonObject u = r.user(), room = room(r);
        JsonObject given = Business.give(r, find("users", "user_id", room.get("uid").getAsString()));
        if (given.get("num").getAsInt() == -1) return given;
        JsonObject msg = message(room, u, given.get("content").getAsString(), 5);
        given.addProperty("num", Math.max(1, r.num("num", 1)));
        given.add("messageID", msg.get("messageID"));
        msg.addProperty("gift", GSON.toJson(given));
        return given;
    }

    /** The room of the request's "room" (its RTC room id); a bad input when there is none (closed). */
    static JsonObject room(Req r) {
        JsonObject room = find("rooms", "room", r.need("room"));
        if (room == null) throw new Fail(BAD_INPUT, "派对已关闭");
        return room;
    }

    /** The user's entry among the room's members, made (a member in the room) on first use. */
    static JsonObject member(JsonObject room, JsonObject u) {
        for (JsonElement e : room.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userID").getAsString().equals(u.get("user_id").getAsString())) return e.getAsJsonObject();
        }
        JsonObject m = new JsonObject();
        m.add("room", room.get("room"));
        m.add("avatar", u.get("avatar"));
        m.add("userID", u.get("user_id"));
        m.addProperty("lv", MEMBER);
        m.add("nickname", u.get("nickname"));
        m.addProperty("status", IN);
        m.addProperty("isManager", 0);
        room.getAsJsonArray("members").add(m);
        return m;
    }

    static JsonObject listedMember(JsonObject room, String uid) {
        for (JsonElement e : room.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userID").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        throw new Fail(BAD_INPUT, "该用户不在派对中");
    }

    /** The room of a request from its owner or a manager; 403 for the others. */
    static JsonObject managed(Req r) {
        JsonObject room = room(r);
        if (member(room, r.user()).get("lv").getAsInt() < MANAGER) throw new Fail(403, "只有房主和房管可以操作");
        return room;
    }

    /** The owner or a manager sets a member's status ("uid"). */
    static Object setStatus(Req r, int status) {
        JsonObject room = managed(r), m = listedMember(room, r.need("uid"));
        if (m.get("lv").getAsInt() == OWNER) throw new Fail(403, "不能对房主操作");
        m.addProperty("status", status);
        return "";
    }

    /** A room as the app reads it (ChatRoom): its token only with the password or for an open room; the members as userlist. */
    static JsonObject shown(JsonObject room, boolean withToken) {
        JsonObject c = room.deepCopy();
        JsonArray inRoom = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("members")) {
            int status = e.getAsJsonObject().get("status").getAsInt();
            if (status != LEFT && status != KICKED) inRoom.add(e);
        }
        c.addProperty("userlist", GSON.toJson(inRoom));
        c.addProperty("num", inRoom.size());
        if (!withToken && !room.get("pwd").getAsString().isEmpty()) c.addProperty("token", "");
        for (String hidden : new String[]{"pwd", "members", "blocked", "applies"}) c.remove(hidden);
        return c;
    }
}
