// The chat part: one-to-one and group messages, the session list and the polling
// sync that delivers what others sent, read receipts, recalls and deletions, chat settings, friends
// (requests, acceptance, removal, remarks, blocking, adding by paying), groups, the notice lists
// (interactions, creative messages, friend requests, system messages), online state and the
// customer-service chat.
//
// A one-to-one chat's session id, as each side sees it, is the other user's user_id; a group's is its
// qid. Sessions 0-3 are the notice lists (interactions, creative messages, friend requests, system
// messages). Times are milliseconds.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import server.StubServer.Fail;
import server.StubServer.Handler;
import server.StubServer.Req;

import static server.StubServer.BAD_INPUT;
import static server.StubServer.GSON;
import static server.StubServer.SESSIONS;
import static server.StubServer.db;
import static server.StubServer.find;
import static server.StubServer.list;
import static server.StubServer.nextId;
import static server.StubServer.page;

final class Chat {
    private Chat() {}

    /** The notice sessions' ids and the lists they show. */
    static final long INTERACTIVE = 0, CREATIVE = 1, APPLY = 2, SYSTEM = 3;
    /** The message types the app draws. */
    static final int TEXT = 1, IMAGE = 2, AUDIO = 3, VIDEO = 4, ORDER = 6, TIP = 7, RECALLED = 8, GOODS = 9, LOGISTICS = 10,
            NOTE = 11, GIF = 12, VOICE_CALL = 13, VIDEO_CALL = 14;
    /** How long after sending a message may be recalled. */
    static final long RECALL_WINDOW = 2 * 60 * 1000;

    static void register(Map<String, Handler> routes) {
        // the sync: what has come since the last poll, every session, a session's unread messages
        routes.put("qunliao_list/news_list_news_qun_wd", Chat::poll);
        routes.put("qunliao_list/news_list7", r -> sessionList(r.user()));
        routes.put("news/news_all_list3_wd3", r -> unread(r.user(), r.need("id"), true));
        routes.put("qunliao_list/news_all_list3_wd3", r -> unread(r.user(), r.need("qid"), false));
        routes.put("news/chaloubuque_news_all", Chat::byIds);
        // sending, reading, recalling, deleting
        routes.put("news/news_all_add3", r -> send(r, true));
        routes.put("qunliao_list/news_all_add3", r -> send(r, false));
        // a voice room shared into a chat (ChatRoomShareDialog): its card, type 17, with the room in extra's chatRoom
        routes.put("news/news_all_add3_share", r -> send(r, true));
        routes.put("qunliao_list/news_all_add3_share", r -> send(r, false));
        routes.put("news/yidu3", Chat::read);
        routes.put("news/news_all_chehui", r -> recall(r, true));
        routes.put("qunliao_list/news_all_chehui", r -> recall(r, false));
        routes.put("news/xxshanchu", r -> hide(r, true));
        routes.put("qunliao_list/xxshanchu", r -> hide(r, false));
        routes.put("news/shanchu2", Chat::deleteSession);
        routes.put("qunliao_list/user_messageID_unReadCount", Chat::readers);
        routes.put("qunliao_list/voice_text", Chat::voiceText);
        // chat settings
        routes.put("news/news_top", r -> setting(r, "top", r.need("top")));
        routes.put("news/mdrsz", r -> setting(r, "notice", "1".equals(r.need("state")) ? "0" : "1")); // state 1: do-not-disturb on
        routes.put("news/shiliao3", r -> config(r.user(), Long.parseLong(r.need("pid"))));
        routes.put("user/zxtime_sessionID", Chat::online);
        // the customer service's chat (the mall's user/sqshkefu3 answers with it too: the mall reads it as Any)
        routes.put("user/sqshkefu3", r -> config(r.user(), service().get("user_id").getAsLong()));
        routes.put("user/kefu_gjz", r -> db.getAsJsonObject("chat").get("service_keywords").getAsString());
        routes.put("news/order_list", r -> page(r, orders(r.user())));
        routes.put("news/order_list_kefu", r -> page(r, orders(r.user())));
        // friends
        routes.put("user_hy/user_hy4", r -> page(r, friends(r.user(), r.get("con"))));
        routes.put("user_hy/user_find", r -> profileFor(r.user(), user(r.need("pid"))));
        routes.put("user_hy/user_sq_ss3", Chat::searchUsers);
        routes.put("user_hy/user_sq_add", r -> request(r.user(), user(r.need("id")), r.get("sqtext")));
        routes.put("user_hy/user_sq_add_sessionID", r -> request(r.user(), user(r.need("sessionID")), r.get("sqtext")));
        routes.put("user_hy/user_sq3", r -> applies(r));
        routes.put("user_hy/user_hy_add", r -> accept(r.user(), user(r.need("id"))));
        routes.put("user_hy/user_hy_jujue", r -> refuse(r.user(), user(r.need("id"))));
        routes.put("user_hy/user_hy_del", r -> unfriend(r.user(), user(r.need("id"))));
        routes.put("user/xiugaibeizhu", r -> remark(r.user(), user(r.need("id")), r.get("content")));
        routes.put("news/lahei", r -> block(r.user(), user(Square.first(r, "pid", "lh_id"))));
        routes.put("news/user_hy_liwu", r -> payToAdd(r.user(), user(r.need("pid")), r.get("content")));
        // a gift on the chat page (the business part's GiftDialog, type 3): the gift leaves the stock there and comes into the chat
        routes.put("news/news_all_add_liwu", Chat::chatGift);
        routes.put("user/user_message_board_add", Chat::addImpression);
        // groups
        routes.put("qunliao/qunliao_add_uid4", Chat::createGroup);
        routes.put("qunliao_list/qunliao_user3", r -> page(r, myGroups(r.user())));
        routes.put("qunliao_list/qunliao_user", r -> groupDetail(r.user(), group(r.need("qid"))));
        routes.put("qunliao/yqjrq1", r -> invite(r.user(), group(r.need("qid")), r.need("uid")));
        routes.put("qunliao/qlqy", r -> kick(r.user(), group(r.need("qid")), r.need("uid")));
        routes.put("qunliao/tcql", r -> quit(r.user(), group(r.need("qid"))));
        routes.put("qunliao/qun_update", Chat::renameGroup);
        routes.put("qunliao_list/xiugaiqunnic", Chat::groupNick);
        routes.put("qunliao_list/news_qun_user_log", r -> { r.user(); return ""; });
        // the notice lists
        routes.put("user/commentMeList3", r -> notices(r, "interactive"));
        routes.put("user/getMessageList3", r -> notices(r, "creative"));
        routes.put("user/getMessageList_system", r -> mine(r.user(), "chat_system"));
        routes.put("user/oss_bug_log", r -> "");
    }

    // ---- users and friends ----

    static JsonObject service() { return db.getAsJsonObject("chat").getAsJsonObject("service"); }

    static boolean isService(long uid) { return uid == service().get("user_id").getAsLong(); }

    /** A user by id (the customer service too); a bad input when there is none. */
    static JsonObject user(String id) {
        JsonObject u = find("users", "user_id", id);
        if (u == null && isService(Long.parseLong(id))) return service();
        if (u == null) throw new Fail(BAD_INPUT, "用户不存在");
        return u;
    }

    static long id(JsonObject u) { return u.get("user_id").getAsLong(); }

    static JsonObject friendRow(long uid, long fid) {
        for (JsonElement e : list("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("uid").getAsLong() == uid && f.get("fid").getAsLong() == fid) return f;
        }
        return null;
    }

    static boolean friends(long a, long b) { return isService(a) || isService(b) || friendRow(a, b) != null; }

    /** One blacklist for the chat and the square (Square's). */
    static boolean blocked(long by, long whom) {
        return Square.has("blacklist", by, whom);
    }

    /** A friend as the app's FriendInfo reads it (viewer's remark and settings on the friend). */
    static JsonObject friendInfo(JsonObject viewer, JsonObject u) {
        long v = id(viewer), w = id(u);
        JsonObject row = friendRow(v, w), s = settings(v, w, true);
        JsonArray impressions = new JsonArray();
        for (JsonElement e : list("impressions")) if (e.getAsJsonObject().get("target").getAsLong() == w && impressions.size() < 10) impressions.add(e);
        JsonArray dynamics = new JsonArray();
        for (JsonElement e : list("notes")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("userID") && n.get("userID").getAsLong() == w && n.has("images") && dynamics.size() < 4)
                for (String img : n.get("images").getAsString().split(",")) if (!img.isEmpty() && dynamics.size() < 4) dynamics.add(img);
        }
        return Store.obj("userID", w, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "dec", str(u, "dec"),
                "noteName", row == null ? "" : str(row, "note"), "sessionID", w, "vips", str(u, "yjvip"),
                "isTop", num(s, "top"), "isNotice", s.has("notice") ? num(s, "notice") : 1, "isFriend", friends(v, w) ? 1 : 0,
                "isBlock", blocked(v, w) ? 1 : 0, "isConcern", following(v, w) ? 1 : 0, "sex", num(u, "sex"), "age", num(u, "age"),
                "birthday", str(u, "shengri"), "province", str(u, "province"), "city", str(u, "city"), "cityName", str(u, "cityName"),
                "career", str(u, "career"), "constellation", str(u, "constellation"), "dynamics", GSON.toJson(dynamics),
                "impression", GSON.toJson(impressions), "PersonalBackground", str(u, "business_card_bg"),
                "yh_id", u.has("account_id") ? u.get("account_id").getAsLong() : w, "hy_time", friendDays(row),
                "addFriendGiftCount", "1", "addFriendGiftName", cfg().get("add_friend_gift").getAsString(),
                "addFriendGiftPrice", cfg().get("add_friend_price").getAsInt(),
                "addFriendGiftPrompt", "送TA一份礼物，直接成为好友");
    }

    /** The days since a friendship began (FriendInfo.asFriendDays): 0 for a stranger or a friendship of unknown start. */
    static String friendDays(JsonObject row) {
        if (row == null || str(row, "time").isEmpty()) return "0";
        return String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(LocalDateTime.parse(str(row, "time"), Task.TIME).toLocalDate(), java.time.LocalDate.now()));
    }

    /** A user's home as another user opens it (user_hy/user_find). */
    static JsonObject profileFor(JsonObject viewer, JsonObject u) { return friendInfo(viewer, u); }

    static boolean following(long a, long b) {
        for (JsonElement e : list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("user_id").getAsLong() == a && f.get("target").getAsLong() == b) return true;
        }
        return false;
    }

    static List<Object> friends(JsonObject me, String search) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("uid").getAsLong() != id(me)) continue;
            JsonObject who = find("users", "user_id", f.get("fid").getAsString());
            if (who == null) continue;
            if (!search.isEmpty() && !str(who, "nickname").contains(search) && !str(f, "note").contains(search)) continue;
            out.add(friendInfo(me, who));
        }
        return out;
    }

    /** Users to add by nickname or account id (not oneself): FriendBean. */
    static JsonObject searchUsers(Req r) {
        JsonObject me = r.user();
        String con = r.get("con");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (id(u) == id(me)) continue;
            String account = u.has("account_id") ? u.get("account_id").getAsString() : u.get("user_id").getAsString();
            if (con.isEmpty() || !str(u, "nickname").contains(con) && !account.equals(con) && !u.get("user_id").getAsString().equals(con)) continue;
            JsonObject row = friendRow(id(me), id(u));
            // as chat.data.FriendBean: sq 1 a friend, 0 asked and waiting, 2 neither
            int sq = friends(id(me), id(u)) ? 1 : asked(id(me), id(u)) ? 0 : 2;
            out.add(Store.obj("id", id(u), "huid", id(u), "hpid", 0, "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "dec", str(u, "dec"),
                    "beizhu", row == null ? "" : str(row, "note"), "sq", sq, "yjvip", str(u, "yjvip")));
        }
        return page(r, out);
    }

    static boolean asked(long from, long to) {
        for (JsonElement e : list("friend_requests")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("uid").getAsLong() == from && q.get("mid").getAsLong() == to && q.get("state").getAsInt() == 0) return true;
        }
        return false;
    }

    /** A friend request (one pending at a time); it reaches the other user's requests list. */
    static String request(JsonObject me, JsonObject to, String text) {
        if (id(me) == id(to)) throw new Fail(BAD_INPUT, "不能添加自己为好友");
        if (friends(id(me), id(to))) throw new Fail(BAD_INPUT, "你们已经是好友了");
        for (JsonElement e : list("friend_requests")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("uid").getAsLong() == id(me) && q.get("mid").getAsLong() == id(to) && q.get("state").getAsInt() == 0) return "已发送申请，等待对方通过";
        }
        list("friend_requests").add(Store.obj("id", nextId("friend_requests", "id"), "uid", id(me), "mid", id(to), "sqtext", text,
                "state", 0, "addtime", LocalDateTime.now().format(Task.TIME), "time", System.currentTimeMillis()));
        return "申请已发送";
    }

    /** The requests to me, newest first, as ApplyNoticeResult (status 0 waiting, 1 accepted, 2 refused). */
    static JsonObject applies(Req r) {
        JsonObject me = r.user();
        JsonArray data = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list("friend_requests")) if (e.getAsJsonObject().get("mid").getAsLong() == id(me)) rows.add(e.getAsJsonObject());
        rows.sort(Comparator.comparingLong((JsonObject q) -> q.get("id").getAsLong()).reversed());
        for (JsonObject q : rows) {
            JsonObject from = find("users", "user_id", q.get("uid").getAsString());
            if (from == null) continue;
            data.add(Store.obj("id", q.get("id"), "content", str(q, "sqtext"), "time", q.has("time") ? q.get("time").getAsLong() : 0L,
                    "userAvatar", str(from, "avatar"), "userID", id(from), "userName", str(from, "nickname"), "status", q.get("state").getAsInt()));
        }
        return Store.obj("total", data.size(), "data", data);
    }

    /** Accepts the request of another user: both become friends and their chat opens with a tip. */
    static String accept(JsonObject me, JsonObject from) {
        JsonObject q = null;
        for (JsonElement e : list("friend_requests")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsLong() == id(from) && o.get("mid").getAsLong() == id(me) && o.get("state").getAsInt() == 0) q = o;
        }
        if (q == null) throw new Fail(BAD_INPUT, "申请不存在或已处理");
        q.addProperty("state", 1);
        befriend(me, from);
        return "已添加好友";
    }

    static void befriend(JsonObject a, JsonObject b) {
        String today = LocalDateTime.now().format(Task.TIME);
        if (friendRow(id(a), id(b)) == null) list("friends").add(Store.obj("uid", id(a), "fid", id(b), "note", "", "session_id", id(b), "time", today));
        if (friendRow(id(b), id(a)) == null) list("friends").add(Store.obj("uid", id(b), "fid", id(a), "note", "", "session_id", id(a), "time", today));
        JsonObject tip = newMessage(id(b), TIP);
        tip.addProperty("to", id(a));
        tip.addProperty("content", "我们已经是好友了，开始聊天吧");
        list("chat_messages").add(tip);
    }

    static String refuse(JsonObject me, JsonObject from) {
        for (JsonElement e : list("friend_requests")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("uid").getAsLong() == id(from) && o.get("mid").getAsLong() == id(me) && o.get("state").getAsInt() == 0) {
                o.addProperty("state", 2);
                return "已拒绝";
            }
        }
        throw new Fail(BAD_INPUT, "申请不存在或已处理");
    }

    static String unfriend(JsonObject me, JsonObject other) {
        if (friendRow(id(me), id(other)) == null) throw new Fail(BAD_INPUT, "你们还不是好友");
        Store.removeAll("friends", f -> f.get("uid").getAsLong() == id(me) && f.get("fid").getAsLong() == id(other)
                || f.get("uid").getAsLong() == id(other) && f.get("fid").getAsLong() == id(me));
        return "已删除好友";
    }

    static String remark(JsonObject me, JsonObject other, String note) {
        JsonObject row = friendRow(id(me), id(other));
        if (row == null) throw new Fail(BAD_INPUT, "你们还不是好友");
        row.addProperty("note", note);
        return "修改成功";
    }

    /** Blocks a user (or takes the block back): a blocked user's messages are refused. */
    static String block(JsonObject me, JsonObject other) {
        if (blocked(id(me), id(other))) {
            Store.removeAll("blacklist", b -> b.get("user_id").getAsLong() == id(me) && b.get("target").getAsLong() == id(other));
            return "已取消拉黑";
        }
        list("blacklist").add(Square.pair(me, id(other)));
        return "已拉黑";
    }

    /**
     * Adds a friend by sending a gift (the add-friend price, from the balance): status 0 when the
     * balance is short; otherwise both are friends and the gift and the greeting come in the chat.
     */
    static JsonObject payToAdd(JsonObject me, JsonObject other, String greeting) {
        BigDecimal price = BigDecimal.valueOf(cfg().get("add_friend_price").getAsInt());
        if (Business.money(me).compareTo(price) < 0) return Store.obj("status", 0, "chats", new JsonArray());
        Business.spend(me, price, "加好友送礼");
        befriend(me, other);
        JsonArray chats = new JsonArray();
        JsonObject gift = newMessage(id(me), 5);
        gift.addProperty("to", id(other));
        gift.addProperty("content", "[礼物]");
        gift.addProperty("gift", GSON.toJson(Store.obj("name", cfg().get("add_friend_gift").getAsString(), "num", 1, "image", "")));
        list("chat_messages").add(gift);
        chats.add(view(me, gift, true));
        if (!greeting.isEmpty()) {
            JsonObject hello = newMessage(id(me), TEXT);
            hello.addProperty("to", id(other));
            hello.addProperty("content", greeting);
            list("chat_messages").add(hello);
            chats.add(view(me, hello, true));
        }
        return Store.obj("status", 1, "chats", chats);
    }

    /** Gives a gift in a one-to-one chat: Business.give spends it; the chat gets a gift message (type 5) both sides see. */
    static JsonObject chatGift(Req r) {
        JsonObject me = r.user(), to = user(r.need("news_id"));
        JsonObject given = Business.give(r, to);
        if (given.get("num").getAsInt() == -1) return given;
        JsonObject g = Business.catalogue("gifts", r.need("xid"));
        int num = Math.max(1, r.num("num", 1));
        JsonObject m = newMessage(id(me), 5);
        m.addProperty("to", id(to));
        m.addProperty("content", "[礼物]");
        m.addProperty("gift", GSON.toJson(Store.obj("id", g.get("id"), "name", str(g, "name"), "image", str(g, "image"), "num", num,
                "popularity", g.get("popularity").getAsInt() * num)));
        m.getAsJsonArray("delivered").add(id(me));
        list("chat_messages").add(m);
        JsonObject out = view(me, m, true);
        out.addProperty("num", given.get("num").getAsInt());
        return out;
    }

    /** A friend's impression of a user (the message board of their home). */
    static long addImpression(Req r) {
        JsonObject me = r.user(), target = user(r.need("uid"));
        String text = r.need("text");
        long id = nextId("impressions", "id");
        list("impressions").add(Store.obj("id", id, "target", id(target), "uid", id(me), "nickname", str(me, "nickname"), "avatar", str(me, "avatar"),
                "color", "#F24D7C", "text", text));
        return id;
    }

    // ---- messages ----

    static JsonObject newMessage(long from, int type) {
        long id = Math.max(nextId("chat_messages", "messageID"), nextId("chat_group_messages", "messageID"));
        return Store.obj("messageID", id, "from", from, "type", type, "content", "", "time", System.currentTimeMillis(),
                "read", false, "delivered", new JsonArray(), "hidden", new JsonArray(), "readers", new JsonArray());
    }

    /** A message by id, of one-to-one chats (single) or groups; null when there is none. */
    static JsonObject message(String id, boolean single) {
        return find(single ? "chat_messages" : "chat_group_messages", "messageID", id);
    }

    static boolean has(JsonObject m, String key, long uid) {
        for (JsonElement e : m.getAsJsonArray(key)) if (e.getAsLong() == uid) return true;
        return false;
    }

    static void add(JsonObject m, String key, long uid) { if (!has(m, key, uid)) m.getAsJsonArray(key).add(uid); }

    static void remove(JsonObject m, String key, long uid) {
        JsonArray a = m.getAsJsonArray(key);
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == uid) a.remove(i);
    }

    /** The session a message of a one-to-one chat belongs to, as the viewer sees it: the other user. */
    static long sessionOf(JsonObject m, long viewer) {
        long from = m.get("from").getAsLong(), to = m.get("to").getAsLong();
        return viewer == from ? to : from;
    }

    static boolean mineSingle(JsonObject m, long v) {
        return (m.get("from").getAsLong() == v || m.get("to").getAsLong() == v) && !has(m, "hidden", v);
    }

    /**
     * Sends a message: its kind from the parameters given (content, xiangche image, yyxx audio,
     * video, emoji, oid order, commodity_id goods, logistics_oid, note_id, voice_call / video_call).
     * Answers the message as the sender sees it; a user who blocked the sender refuses it (messageID 0).
     */
    static JsonObject send(Req r, boolean single) {
        JsonObject me = r.user();
        long v = id(me);
        JsonObject m;
        if (single) {
            JsonObject to = user(r.need("news_id"));
            if (blocked(id(to), v)) {
                JsonObject refused = newMessage(v, TIP);
                refused.addProperty("to", id(to));
                refused.addProperty("messageID", 0);
                refused.addProperty("content", "消息已发出，但被对方拒收了");
                JsonObject out = view(me, refused, true);
                out.addProperty("isFriend", 0);
                return out;
            }
            m = newMessage(v, TEXT);
            m.addProperty("to", id(to));
        } else {
            JsonObject g = group(r.need("qid"));
            if (!member(g, v)) throw new Fail(BAD_INPUT, "你已不在该群聊中");
            m = newMessage(v, TEXT);
            m.addProperty("qid", g.get("qid").getAsLong());
            JsonArray aite = new JsonArray();
            for (String s : r.get("aite").split(",")) if (!s.isBlank()) aite.add(Long.parseLong(s.trim()));
            m.add("aite", aite);
            m.getAsJsonArray("readers").add(v);
        }
        fill(r, m, me);
        m.getAsJsonArray("delivered").add(v);
        list(single ? "chat_messages" : "chat_group_messages").add(m);
        if (single && isService(m.get("to").getAsLong())) serviceReply(me, m);
        return view(me, m, single);
    }

    static void fill(Req r, JsonObject m, JsonObject me) {
        String extra = r.get("extra");
        m.addProperty("extra", extra);
        if (!r.get("content").isEmpty()) {
            m.addProperty("type", TEXT);
            m.addProperty("content", r.get("content"));
        } else if (!r.get("xiangche").isEmpty()) {
            m.addProperty("type", IMAGE);
            m.addProperty("image", r.get("xiangche"));
            m.addProperty("content", "[图片]");
        } else if (!r.get("yyxx").isEmpty()) {
            m.addProperty("type", AUDIO);
            m.addProperty("audio", r.get("yyxx"));
            m.addProperty("audioTime", r.num("miao", 0));
            m.addProperty("content", "[语音]");
        } else if (!r.get("video").isEmpty()) {
            m.addProperty("type", VIDEO);
            m.addProperty("video", r.get("video"));
            m.addProperty("videoTime", r.num("video_time", 0));
            m.addProperty("content", "[视频]");
        } else if (!r.get("emoji").isEmpty()) {
            m.addProperty("type", GIF);
            m.addProperty("emoji", r.get("emoji"));
            m.addProperty("content", "[表情]");
        } else if (!r.get("oid").isEmpty()) {
            JsonObject o = order(r.get("oid"));
            m.addProperty("type", ORDER);
            m.addProperty("order", GSON.toJson(o));
            m.addProperty("content", "[订单]");
        } else if (!r.get("commodity_id").isEmpty()) {
            JsonObject goods = find("goods", "id", r.get("commodity_id"));
            if (goods == null) throw new Fail(BAD_INPUT, "商品不存在");
            m.addProperty("type", GOODS);
            m.addProperty("commodity", GSON.toJson(Store.obj("id", goods.get("id"), "name", str(goods, "name"), "photo", str(goods, "img"),
                    "price", str(goods, "price"), "yjvip_id", num(goods, "yjvip_id"))));
            m.addProperty("content", "[商品]");
        } else if (!r.get("logistics_oid").isEmpty()) {
            JsonObject o = find("orders", "id", r.get("logistics_oid"));
            if (o == null) throw new Fail(BAD_INPUT, "订单不存在");
            m.addProperty("type", LOGISTICS);
            JsonArray traces = o.has("shipping_traces") && o.get("shipping_traces").isJsonArray() ? o.getAsJsonArray("shipping_traces") : new JsonArray();
            m.addProperty("logistics", GSON.toJson(Store.obj("id", o.get("id"), "name", str(o, "express_name"), "numberer", str(o, "car_order_no"),
                    "text", traces.isEmpty() ? "等待揽收" : traces.get(0).getAsJsonObject().get("AcceptStation").getAsString())));
            m.addProperty("content", "[物流]");
        } else if (!r.get("note_id").isEmpty()) {
            // a note shared from the square: its card (author, text, video) travels in extra as noteExtra
            m.addProperty("type", NOTE);
            m.addProperty("note", GSON.toJson(Store.obj("noteID", Long.parseLong(r.get("note_id")))));
            m.addProperty("content", "[笔记]");
        } else if (!r.get("voice_call").isEmpty() || !r.get("video_call").isEmpty()) {
            boolean video = !r.get("video_call").isEmpty();
            m.addProperty("type", video ? VIDEO_CALL : VOICE_CALL);
            // a new invitation rings: the caller sends it with no state yet, kept as "0" (waiting)
            JsonObject call = com.google.gson.JsonParser.parseString(r.get(video ? "video_call" : "voice_call")).getAsJsonObject();
            if (str(call, "state").isEmpty()) call.addProperty("state", "0");
            m.addProperty(video ? "video_call" : "voice_call", GSON.toJson(call));
            m.addProperty("content", video ? "[视频通话]" : "[语音通话]");
        } else if (r.path.endsWith("_share")) {
            m.addProperty("type", 17);
            m.addProperty("content", "[派对]");
        } else {
            throw new Fail(BAD_INPUT, "消息内容不能为空");
        }
    }

    /** An order shared into a chat, as the chat's order card reads it (OrderDesc). */
    static JsonObject order(String id) {
        JsonObject o = find("orders", "id", id);
        if (o == null) throw new Fail(BAD_INPUT, "订单不存在");
        JsonArray car = o.getAsJsonArray("car");
        JsonObject first = car == null || car.isEmpty() ? new JsonObject() : car.get(0).getAsJsonObject();
        int state = o.get("state2").getAsInt();
        return Store.obj("id", o.get("id").getAsLong(), "image", str(first, "goods_img"), "price", o.get("price").getAsDouble(),
                "state", state, "status", state == 0 ? "待付款" : state == 7 || state == 10 ? "已取消" : "已付款",
                "deadlineMillis", orderTime(o), "isVipGoods", num(first, "yjvip_id") > 0 ? 1 : 0);
    }

    static long orderTime(JsonObject o) {
        if (o.has("order_time")) return o.get("order_time").getAsLong();
        try {
            return LocalDateTime.parse(str(o, "addtime"), Task.TIME).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (Exception e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    /** The customer service answers a user's first message of the day. */
    static void serviceReply(JsonObject me, JsonObject asked) {
        long s = service().get("user_id").getAsLong(), today = System.currentTimeMillis() - 24 * 3600 * 1000L;
        for (JsonElement e : list("chat_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("from").getAsLong() == s && m.get("to").getAsLong() == id(me) && m.get("time").getAsLong() > today) return;
        }
        JsonObject reply = newMessage(s, TEXT);
        reply.addProperty("to", id(me));
        reply.addProperty("content", db.getAsJsonObject("chat").get("service_greeting").getAsString());
        reply.addProperty("time", asked.get("time").getAsLong() + 1);
        list("chat_messages").add(reply);
    }

    /** A message as the viewer's app reads it (MergerChat). */
    static JsonObject view(JsonObject viewer, JsonObject m, boolean single) {
        long v = id(viewer), from = m.get("from").getAsLong();
        JsonObject sender = from == v ? viewer : user(String.valueOf(from));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"type", "content", "image", "emoji", "audio", "audioTime", "video", "videoTime", "gift", "order", "note",
                "commodity", "logistics", "voice_call", "video_call", "time"})
            if (m.has(k)) out.add(k, m.get(k));
        out.addProperty("extra", str(m, "extra"));
        out.addProperty("messageID", m.get("messageID").getAsLong());
        out.addProperty("userID", from);
        out.addProperty("userName", str(sender, "nickname"));
        out.addProperty("avatar", str(sender, "avatar"));
        out.addProperty("isSelf", from == v ? 1 : 0);
        out.addProperty("sendState", 1);
        if (single) {
            long session = sessionOf(m, v);
            JsonObject other = user(String.valueOf(session));
            out.addProperty("sessionID", session);
            out.addProperty("name", str(other, "nickname"));
            out.addProperty("isFriend", friends(v, session) ? 1 : 0);
            // unread: by the other (the receipt on mine) or by the viewer (what the chat reports read as it opens)
            out.addProperty("unReadCount", !m.get("read").getAsBoolean() ? 1 : 0);
            out.addProperty("isMsgRead", from != v && m.get("read").getAsBoolean() ? 1 : 0);
        } else {
            JsonObject g = group(m.get("qid").getAsString());
            out.addProperty("sessionID", g.get("qid").getAsLong());
            out.addProperty("name", str(sender, "nickname"));
            out.addProperty("isFriend", 1);
            out.addProperty("unReadCount", Math.max(0, g.getAsJsonArray("members").size() - m.getAsJsonArray("readers").size()));
            out.addProperty("isMsgRead", has(m, "readers", v) ? 1 : 0);
        }
        return out;
    }

    /**
     * Marks messages read: of a one-to-one chat or a group (messageID: a list, or all), or a notice list (sessions 0-3).
     * With identifying the sync tells what it fetched: delivered (as they were when sent to it), still unread.
     */
    static String read(Req r) {
        JsonObject me = r.user();
        long v = id(me), session = Long.parseLong(r.need("sessionID"));
        Set<Long> ids = new HashSet<>();
        for (String s : r.get("messageID").split(",")) if (!s.isBlank()) ids.add(Long.parseLong(s.trim()));
        if (session <= SYSTEM && !"1".equals(r.get("isSingle"))) {
            for (String kind : new String[]{"interactive", "creative", "system", "apply"}) if (kindOf(kind) == session) readNotices(v, kind);
            return "";
        }
        if (!r.get("identifying").isEmpty()) return "";
        if ("1".equals(r.get("isSingle"))) {
            for (JsonElement e : list("chat_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("to").getAsLong() == v && m.get("from").getAsLong() == session && !m.get("read").getAsBoolean()
                        && (ids.isEmpty() || ids.contains(m.get("messageID").getAsLong()))) {
                    m.addProperty("read", true);
                    // the read receipt: the sender's next sync brings the message again, now read
                    remove(m, "delivered", m.get("from").getAsLong());
                }
            }
        } else {
            for (JsonElement e : list("chat_group_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("qid").getAsLong() == session && !has(m, "readers", v) && (ids.isEmpty() || ids.contains(m.get("messageID").getAsLong()))) {
                    add(m, "readers", v);
                    remove(m, "delivered", m.get("from").getAsLong());
                }
            }
        }
        return "";
    }

    /** A voice message's text: this server can't listen, so it answers the message's length. */
    static JsonObject voiceText(Req r) {
        r.user();
        JsonObject m = message(r.need("messageID"), "1".equals(r.get("type")));
        if (m == null || m.get("type").getAsInt() != AUDIO) throw new Fail(BAD_INPUT, "语音消息不存在");
        return obj("text", "（" + num(m, "audioTime") + "秒语音）");
    }

    /** Recalls one's own message within two minutes: it becomes a recall notice on both sides. */
    static String recall(Req r, boolean single) {
        JsonObject me = r.user();
        JsonObject m = message(r.need("id"), single);
        if (m == null || m.get("from").getAsLong() != id(me)) throw new Fail(BAD_INPUT, "消息不存在");
        if (System.currentTimeMillis() - m.get("time").getAsLong() > RECALL_WINDOW) throw new Fail(BAD_INPUT, "发送时间超过2分钟的消息，不能被撤回");
        m.addProperty("type", RECALLED);
        m.addProperty("content", "撤回了一条消息");
        // the others get it again with the sync, now as a recall
        m.add("delivered", new JsonArray());
        add(m, "delivered", id(me));
        return "撤回成功";
    }

    /** Deletes messages for oneself (ids, comma separated). */
    static String hide(Req r, boolean single) {
        JsonObject me = r.user();
        for (String id : r.need("id").split(",")) {
            JsonObject m = message(id.trim(), single);
            if (m != null) add(m, "hidden", id(me));
        }
        return "删除成功";
    }

    /** Deletes a session for oneself: its messages are gone from one's lists. */
    static String deleteSession(Req r) {
        JsonObject me = r.user();
        long v = id(me), session = Long.parseLong(r.need("sessionID"));
        if ("1".equals(r.get("isSingle")) || isService(session)) {
            for (JsonElement e : list("chat_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (mineSingle(m, v) && sessionOf(m, v) == session) add(m, "hidden", v);
            }
        } else {
            for (JsonElement e : list("chat_group_messages"))
                if (e.getAsJsonObject().get("qid").getAsLong() == session) add(e.getAsJsonObject(), "hidden", v);
        }
        return "删除成功";
    }

    /** Who read a group message (yd_user) and who did not yet (wd_user): MsgReadUserResult. */
    static JsonObject readers(Req r) {
        r.user();
        JsonObject m = message(r.need("messageID"), false);
        if (m == null) throw new Fail(BAD_INPUT, "消息不存在");
        JsonObject g = group(m.get("qid").getAsString());
        JsonArray read = new JsonArray(), unread = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) {
            long uid = e.getAsLong();
            if (uid == m.get("from").getAsLong()) continue;
            JsonObject u = user(String.valueOf(uid));
            JsonObject item = Store.obj("addtime", "", "aite", 0, "avatar", str(u, "avatar"), "id", uid, "jytime", "", "nickname", str(u, "nickname"),
                    "qid", g.get("qid").getAsLong(), "sctime", 0, "shanchu", 0, "state", 1, "top", 0, "type", 0, "u_qname", "", "uid", uid,
                    "wdnum", 0, "xxstate", 0);
            (has(m, "readers", uid) ? read : unread).add(item);
        }
        return Store.obj("wd_user", unread, "yd_user", read);
    }

    // ---- sessions and the sync ----

    /** The viewer's settings on a session (top, notice), made when first asked. */
    static JsonObject settings(long v, long session, boolean single) {
        for (JsonElement e : list("chat_settings")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("uid").getAsLong() == v && s.get("session").getAsLong() == session && s.get("single").getAsBoolean() == single) return s;
        }
        JsonObject s = Store.obj("uid", v, "session", session, "single", single, "top", 0, "notice", 1);
        list("chat_settings").add(s);
        return s;
    }

    static String setting(Req r, String key, String value) {
        JsonObject me = r.user();
        settings(id(me), Long.parseLong(r.need("sessionID")), "1".equals(r.get("isSingle"))).addProperty(key, Integer.parseInt(value));
        return "设置成功";
    }

    /** A session's chat settings as the chat screen asks them (ChatConfig). */
    static JsonObject config(JsonObject me, long session) {
        JsonObject g = find("chat_groups", "qid", session);
        boolean single = g == null;
        JsonObject s = settings(id(me), session, single);
        JsonObject other = single ? user(String.valueOf(session)) : null;
        return Store.obj("isService", single && isService(session) ? 1 : 0, "isFriend", single ? (friends(id(me), session) ? 1 : 0) : 1,
                "isTop", num(s, "top"), "isNotice", num(s, "notice"), "isSingle", single ? 1 : 0, "sessionID", session,
                "avatar", single ? str(other, "avatar") : str(g, "avatar"), "userName", single ? str(other, "nickname") : str(g, "name"),
                "name", single ? str(other, "nickname") : str(g, "name"), "sendContent", "", "vips", single ? str(other, "yjvip") : "");
    }

    static JsonObject online(Req r) {
        JsonObject me = r.user();
        long session = Long.parseLong(r.need("sessionID"));
        boolean on = isService(session) || SESSIONS.containsValue(session);
        id(me);
        return Store.obj("time", System.currentTimeMillis(), "userID", session, "user_status", on);
    }

    /** A session of the viewer, as the session list and the sync give it (ChatSession / SessionResultItem). */
    static JsonObject session(JsonObject viewer, long session, boolean single, List<JsonObject> messages, int unread) {
        long v = id(viewer);
        JsonObject s = settings(v, session, single);
        JsonObject last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        JsonObject out = new JsonObject();
        out.addProperty("sessionID", session);
        out.addProperty("isSingle", single ? 1 : 0);
        out.addProperty("count", unread);
        out.addProperty("isTop", num(s, "top"));
        out.addProperty("isNotice", num(s, "notice"));
        out.addProperty("isValid", 1);
        out.addProperty("isAt", 0);
        if (single) {
            JsonObject other = user(String.valueOf(session));
            out.addProperty("name", str(other, "nickname"));
            out.addProperty("nickName", str(other, "nickname"));
            out.addProperty("avatar", str(other, "avatar"));
            out.addProperty("vips", str(other, "yjvip"));
            out.addProperty("isFriend", friends(v, session) ? 1 : 0);
            out.addProperty("isService", isService(session) ? 1 : 0);
        } else {
            JsonObject g = group(String.valueOf(session));
            out.addProperty("name", str(g, "name"));
            out.addProperty("avatar", str(g, "avatar"));
            out.addProperty("vips", "");
            out.addProperty("isFriend", 1);
            out.addProperty("isService", 0);
            out.add("groupInfo", groupInfo(g, v));
        }
        if (last != null) {
            JsonObject sender = user(last.get("from").getAsString());
            out.addProperty("userID", last.get("from").getAsLong());
            out.addProperty("userName", str(sender, "nickname"));
            out.addProperty("content", str(last, "content"));
            out.addProperty("time", last.get("time").getAsLong());
            out.addProperty("type", last.get("type").getAsInt());
        } else {
            out.addProperty("userID", 0);
            out.addProperty("userName", "");
            out.addProperty("content", "");
            out.addProperty("time", 0L);
            out.addProperty("type", 0);
        }
        return out;
    }

    /** The viewer's conversations: one-to-one (by the other user), groups, each with its messages in time order. */
    static Map<String, List<JsonObject>> conversations(long v) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonElement e : list("chat_messages")) {
            JsonObject m = e.getAsJsonObject();
            if (mineSingle(m, v)) out.computeIfAbsent("s" + sessionOf(m, v), k -> new ArrayList<>()).add(m);
        }
        for (JsonElement e : list("chat_groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!member(g, v)) continue;
            List<JsonObject> ms = out.computeIfAbsent("g" + g.get("qid").getAsLong(), k -> new ArrayList<>());
            for (JsonElement f : list("chat_group_messages")) {
                JsonObject m = f.getAsJsonObject();
                if (m.get("qid").getAsLong() == g.get("qid").getAsLong() && !has(m, "hidden", v)) ms.add(m);
            }
        }
        for (List<JsonObject> ms : out.values()) ms.sort(Comparator.comparingLong(m -> m.get("time").getAsLong()));
        return out;
    }

    static boolean unreadBy(JsonObject m, long v, boolean single) {
        if (m.get("from").getAsLong() == v) return false;
        return single ? !m.get("read").getAsBoolean() : !has(m, "readers", v);
    }

    static JsonObject sessionList(JsonObject me) {
        long v = id(me);
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> c : conversations(v).entrySet()) {
            boolean single = c.getKey().startsWith("s");
            long session = Long.parseLong(c.getKey().substring(1));
            int unread = (int) c.getValue().stream().filter(m -> unreadBy(m, v, single)).count();
            data.add(session(me, session, single, c.getValue(), unread));
        }
        for (String kind : new String[]{"interactive", "creative", "apply", "system"}) {
            JsonObject n = noticeSession(me, kind, false);
            if (n != null) data.add(n);
        }
        return Store.obj("data", data, "newNoteCount", 0, "at", new JsonArray());
    }

    /** The unread messages of a session, oldest first (UnReadMsgResult); they count as delivered. */
    static JsonObject unread(JsonObject me, String sessionId, boolean single) {
        long v = id(me), session = Long.parseLong(sessionId);
        JsonArray data = new JsonArray();
        List<JsonObject> ms = conversations(v).getOrDefault((single ? "s" : "g") + session, List.of());
        for (JsonObject m : ms)
            if (unreadBy(m, v, single) || !has(m, "delivered", v)) {
                data.add(view(me, m, single));
                add(m, "delivered", v);
            }
        return Store.obj("data", data, "aID", new JsonArray(), "bID", new JsonArray());
    }

    /** Messages of a session by their ids (the sync filling its gaps): those the viewer still sees. */
    static JsonObject byIds(Req r) {
        JsonObject me = r.user();
        boolean single = !"0".equals(r.get("isSingle"));
        String session = r.get("sessionID").isEmpty() ? r.get("id") : r.get("sessionID");
        if (session.isEmpty()) throw new Fail(BAD_INPUT, "缺少会话");
        if (r.get("messageID").isEmpty()) return unread(me, session, single);
        Set<Long> ids = new HashSet<>();
        for (String s : r.get("messageID").split(",")) if (!s.isBlank()) ids.add(Long.parseLong(s.trim()));
        JsonArray data = new JsonArray();
        for (JsonObject m : conversations(id(me)).getOrDefault((single ? "s" : "g") + session, List.of()))
            if (ids.contains(m.get("messageID").getAsLong())) data.add(view(me, m, single));
        return Store.obj("data", data, "aID", new JsonArray(), "bID", new JsonArray());
    }

    /**
     * One pass of the app's polling: the sessions with messages not yet delivered to the viewer (with
     * those messages, which now count as delivered), the notice lists that have news, the viewer's
     * unread total, the groups where the viewer was @-mentioned, and the last sign-in time (a newer
     * one than the app's means the account signed in elsewhere).
     */
    static JsonObject poll(Req r) {
        JsonObject me = r.user();
        long v = id(me);
        JsonArray data = new JsonArray(), at = new JsonArray();
        int total = 0;
        for (Map.Entry<String, List<JsonObject>> c : conversations(v).entrySet()) {
            boolean single = c.getKey().startsWith("s");
            long session = Long.parseLong(c.getKey().substring(1));
            List<JsonObject> fresh = new ArrayList<>();
            int unread = 0;
            boolean mentioned = false;
            for (JsonObject m : c.getValue()) {
                if (unreadBy(m, v, single)) unread++;
                if (!has(m, "delivered", v)) {
                    fresh.add(m);
                    if (!single && m.has("aite")) for (JsonElement a : m.getAsJsonArray("aite")) if (a.getAsLong() == v) mentioned = true;
                }
            }
            total += unread;
            if (fresh.isEmpty()) continue;
            JsonObject item = session(me, session, single, c.getValue(), unread);
            JsonArray msgs = new JsonArray();
            for (JsonObject m : fresh) {
                msgs.add(view(me, m, single));
                add(m, "delivered", v);
            }
            item.add("data", msgs);
            item.addProperty("msgCount", msgs.size());
            if (single && friendRow(v, session) != null && friendRow(v, session).has("time") && !deliveredFriend(v, session)) {
                item.add("friends", friendInfo(me, user(String.valueOf(session))));
            }
            if (mentioned) {
                at.add(session);
                item.addProperty("isAt", 1);
            }
            data.add(item);
        }
        for (String kind : new String[]{"interactive", "creative", "apply", "system"}) {
            total += unreadNotices(v, kind);
            JsonObject n = noticeSession(me, kind, true);
            if (n != null) data.add(n);
        }
        return Store.obj("data", data, "count", data.size(), "num", total, "newNoteCount", 0,
                "lastLoginTime", me.has("last_login_time") ? me.get("last_login_time").getAsLong() : 0L, "at", at, "inputStatus", false);
    }

    /** A new friend's record goes out once with the sync. */
    static boolean deliveredFriend(long v, long fid) {
        JsonObject row = friendRow(v, fid);
        if (row.has("delivered")) return true;
        row.addProperty("delivered", true);
        return false;
    }

    // ---- notices ----

    static long kindOf(String kind) {
        return switch (kind) {
            case "interactive" -> INTERACTIVE;
            case "creative" -> CREATIVE;
            case "apply" -> APPLY;
            default -> SYSTEM;
        };
    }

    /** A user's notices of a kind (friend requests: those waiting, to the user). */
    static List<JsonObject> noticeRows(long v, String kind) {
        List<JsonObject> out = new ArrayList<>();
        if (kind.equals("apply")) {
            for (JsonElement e : list("friend_requests")) if (e.getAsJsonObject().get("mid").getAsLong() == v) out.add(e.getAsJsonObject());
            return out;
        }
        for (JsonElement e : list("chat_" + kind)) if (e.getAsJsonObject().get("uid").getAsLong() == v) out.add(e.getAsJsonObject());
        return out;
    }

    static int unreadNotices(long v, String kind) {
        int n = 0;
        for (JsonObject o : noticeRows(v, kind)) if (!o.has("seen") && (!kind.equals("apply") || o.get("state").getAsInt() == 0)) n++;
        return n;
    }

    static void readNotices(long v, String kind) {
        for (JsonObject o : noticeRows(v, kind)) o.addProperty("seen", true);
    }

    /** A notice list as a session: in the sync only when it has notices not yet delivered. */
    static JsonObject noticeSession(JsonObject me, String kind, boolean fresh) {
        long v = id(me);
        List<JsonObject> rows = noticeRows(v, kind);
        if (rows.isEmpty()) return null;
        if (fresh) {
            boolean any = false;
            for (JsonObject o : rows) if (!o.has("delivered")) { any = true; o.addProperty("delivered", true); }
            if (!any) return null;
        }
        JsonObject last = rows.get(rows.size() - 1);
        String[] names = {"互动消息", "创作消息", "新朋友", "系统消息"};
        long session = kindOf(kind);
        JsonObject out = Store.obj("sessionID", session, "isSingle", 0, "count", unreadNotices(v, kind), "name", names[(int) session],
                "avatar", "", "userName", names[(int) session], "userID", 0, "content", kind.equals("apply") ? "请求添加你为好友" : str(last, "content"),
                "time", last.has("time") ? last.get("time").getAsLong() : System.currentTimeMillis(), "type", 0, "isTop", 0, "isNotice", 1,
                "isFriend", 1, "isService", 0, "isValid", 1, "isAt", 0, "vips", "", "msgCount", 0, "data", new JsonArray());
        return out;
    }

    /** Interactions or creative messages of the user, newest first, in the app's result shape {total, data}. */
    static JsonObject notices(Req r, String kind) {
        JsonObject me = r.user();
        List<JsonObject> rows = noticeRows(id(me), kind);
        JsonArray data = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) data.add(rows.get(i));
        return Store.obj("total", data.size(), "data", data);
    }

    static JsonArray mine(JsonObject me, String name) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(name)) if (e.getAsJsonObject().get("uid").getAsLong() == id(me)) rows.add(e.getAsJsonObject());
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    // ---- groups ----

    static JsonObject group(String qid) {
        JsonObject g = find("chat_groups", "qid", qid);
        if (g == null) throw new Fail(BAD_INPUT, "群聊不存在");
        return g;
    }

    static boolean member(JsonObject g, long uid) {
        for (JsonElement e : g.getAsJsonArray("members")) if (e.getAsLong() == uid) return true;
        return false;
    }

    /** A group as the app's GroupInfo reads it (members as their JSON list). */
    static JsonObject groupInfo(JsonObject g, long v) {
        JsonObject s = settings(v, g.get("qid").getAsLong(), false);
        JsonArray members = new JsonArray();
        JsonObject nicks = g.has("nicks") ? g.getAsJsonObject("nicks") : new JsonObject();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject u = user(e.getAsString());
            members.add(Store.obj("avatar", str(u, "avatar"), "noteName", "", "nickname", str(u, "nickname"),
                    "groupNickname", nicks.has(e.getAsString()) ? nicks.get(e.getAsString()).getAsString() : "",
                    "userID", id(u), "vips", str(u, "yjvip"), "type", id(u) == g.get("owner").getAsLong() ? 1 : 0));
        }
        return Store.obj("sessionID", g.get("qid").getAsLong(), "avatar", str(g, "avatar"), "content", "", "isNotice", num(s, "notice"), "isService", 0,
                "isSingle", 0, "isTop", num(s, "top"), "memberCount", members.size(), "members", GSON.toJson(members), "name", str(g, "name"),
                "uid", g.get("owner").getAsInt(), "status", 1, "time", str(g, "time"), "type", 1, "groupDec", str(g, "dec"), "lv", 1);
    }

    static List<Object> myGroups(JsonObject me) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("chat_groups")) if (member(e.getAsJsonObject(), id(me))) out.add(groupInfo(e.getAsJsonObject(), id(me)));
        return out;
    }

    /** A group's page (GroupDetail): its members as the member lists read them. */
    static JsonObject groupDetail(JsonObject me, JsonObject g) {
        JsonArray users = new JsonArray();
        JsonObject nicks = g.has("nicks") ? g.getAsJsonObject("nicks") : new JsonObject();
        for (JsonElement e : g.getAsJsonArray("members")) {
            JsonObject u = user(e.getAsString());
            String nick = nicks.has(e.getAsString()) ? nicks.get(e.getAsString()).getAsString() : str(u, "nickname");
            users.add(Store.obj("avatar", str(u, "avatar"), "name", nick, "type", id(u) == g.get("owner").getAsLong() ? 1 : 0,
                    "userID", id(u), "isVIP", 0, "vips", str(u, "yjvip")));
        }
        JsonObject owner = user(g.get("owner").getAsString());
        id(me);
        return Store.obj("avatar", str(g, "avatar"), "nickname", str(owner, "nickname"), "groupID", g.get("qid").getAsString(), "list", users,
                "maxNumber", 500, "name", str(g, "name"), "number", users.size(), "type", 1);
    }

    /** A new group of the creator and the chosen friends (uid, comma separated), with its first tip. */
    static JsonObject createGroup(Req r) {
        JsonObject me = r.user();
        JsonArray members = new JsonArray();
        members.add(id(me));
        for (String s : r.need("uid").split(",")) {
            if (s.isBlank()) continue;
            long uid = Long.parseLong(s.trim());
            user(String.valueOf(uid));
            if (uid != id(me) && !members.contains(new com.google.gson.JsonPrimitive(uid))) members.add(uid);
        }
        if (members.size() < 3) throw new Fail(BAD_INPUT, "至少选择两位好友才能创建群聊");
        long qid = Math.max(900001, nextId("chat_groups", "qid"));
        String name = r.get("name");
        if (name.isBlank()) {
            List<String> names = new ArrayList<>();
            for (JsonElement e : members) if (names.size() < 3) names.add(str(user(e.getAsString()), "nickname"));
            name = String.join("、", names);
        }
        JsonObject g = Store.obj("qid", qid, "name", name, "avatar", r.get("avatar"), "owner", id(me), "members", members,
                "nicks", new JsonObject(), "dec", "", "time", LocalDateTime.now().format(Task.TIME));
        list("chat_groups").add(g);
        groupTip(g, id(me), str(me, "nickname") + "创建了群聊");
        return groupInfo(g, id(me));
    }

    static void groupTip(JsonObject g, long from, String text) {
        JsonObject tip = newMessage(from, TIP);
        tip.addProperty("qid", g.get("qid").getAsLong());
        tip.addProperty("content", text);
        tip.add("aite", new JsonArray());
        tip.getAsJsonArray("readers").add(from);
        list("chat_group_messages").add(tip);
    }

    static JsonObject invite(JsonObject me, JsonObject g, String uids) {
        if (!member(g, id(me))) throw new Fail(BAD_INPUT, "你已不在该群聊中");
        List<String> names = new ArrayList<>();
        for (String s : uids.split(",")) {
            if (s.isBlank()) continue;
            JsonObject u = user(s.trim());
            if (!member(g, id(u))) {
                g.getAsJsonArray("members").add(id(u));
                names.add(str(u, "nickname"));
            }
        }
        if (!names.isEmpty()) groupTip(g, id(me), str(me, "nickname") + "邀请" + String.join("、", names) + "加入了群聊");
        return groupInfo(g, id(me));
    }

    static JsonObject kick(JsonObject me, JsonObject g, String uids) {
        if (g.get("owner").getAsLong() != id(me)) throw new Fail(BAD_INPUT, "只有群主可以移除成员");
        for (String s : uids.split(",")) {
            if (s.isBlank()) continue;
            long uid = Long.parseLong(s.trim());
            if (uid == id(me)) continue;
            removeMember(g, uid);
        }
        return groupInfo(g, id(me));
    }

    static void removeMember(JsonObject g, long uid) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("members")) if (e.getAsLong() != uid) kept.add(e);
        g.add("members", kept);
    }

    /** Leaves a group; the owner leaving passes it to the next member, the last one ends it. */
    static String quit(JsonObject me, JsonObject g) {
        if (!member(g, id(me))) throw new Fail(BAD_INPUT, "你已不在该群聊中");
        removeMember(g, id(me));
        JsonArray members = g.getAsJsonArray("members");
        if (members.isEmpty()) list("chat_groups").remove(g);
        else {
            if (g.get("owner").getAsLong() == id(me)) g.addProperty("owner", members.get(0).getAsLong());
            groupTip(g, id(me), str(me, "nickname") + "退出了群聊");
        }
        return "已退出群聊";
    }

    static String renameGroup(Req r) {
        JsonObject me = r.user(), g = group(r.need("qid"));
        if (!member(g, id(me))) throw new Fail(BAD_INPUT, "你已不在该群聊中");
        String name = r.need("name");
        g.addProperty("name", name);
        if (!r.get("avatar").isEmpty()) g.addProperty("avatar", r.get("avatar"));
        groupTip(g, id(me), str(me, "nickname") + "修改群名为“" + name + "”");
        return "修改成功";
    }

    static String groupNick(Req r) {
        JsonObject me = r.user(), g = group(r.need("qid"));
        if (!member(g, id(me))) throw new Fail(BAD_INPUT, "你已不在该群聊中");
        if (!g.has("nicks")) g.add("nicks", new JsonObject());
        g.getAsJsonObject("nicks").addProperty(String.valueOf(id(me)), r.need("u_qname"));
        return "修改成功";
    }

    // ---- the customer service's lists ----

    /** The user's mall orders as the service chat's order list reads them (OrderData), newest first. */
    static List<Object> orders(JsonObject me) {
        List<Object> out = new ArrayList<>();
        List<JsonObject> rows = Store.all("orders", o -> o.get("uid").getAsLong() == id(me));
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
        for (JsonObject o : rows) {
            int state = o.get("state2").getAsInt();
            String status = state == 0 ? "待付款" : state == 1 ? "待发货" : state == 2 ? "待收货" : state == 3 ? "已完成" : "已取消";
            out.add(Store.obj("order_id", o.get("id"), "car_order_no", str(o, "car_order_no"), "status", status, "ztms", status,
                    "price", o.get("price").getAsString(), "car", o.get("car")));
        }
        return out;
    }

    // ---- helpers ----

    static JsonObject cfg() { return db.getAsJsonObject("chat"); }

    static int num(JsonObject o, String key) { return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0; }

    static String str(JsonObject o, String key) { return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : ""; }

    static JsonObject obj(Object... kv) { return Store.obj(kv); }

    @SuppressWarnings("unused")
    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : l) if (p.test(t)) out.add(t);
        return out;
    }
}
