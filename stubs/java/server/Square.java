// Part of the backend stand-in (see StubServer): the notes square. Notes, their comments, likes,
// collections, visits (the browse history), shields, follows and the blacklist are kept in the
// store's lists (notes, note_comments, note_likes, comment_likes, collects, note_visits, shields,
// follows, blacklist); every answer is computed for the signed-in user from them, in the JSON
// shapes of NoteItem, VideoItem, CommentBean, FanFollowItem, BlockAuthor and the place pickers'.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.StubServer.*;

final class Square {
    static void register(Map<String, Handler> routes) {
        // the feeds: the square, friends' notes (the people I follow and me), an author's, my collection, my history
        // with lat and lon (the nearby feed, a place's notes), the notes posted at a place, nearest to that point first,
        // with their distance in metres; with km, only those within km of it
        routes.put("index/tiezizonghe3", r -> {
            if (r.get("lat").isEmpty() || r.get("lon").isEmpty()) return notes(r, n -> true);
            double radius = r.get("km").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.get("km")) * 1000;
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : visible(u, n -> true)) {
                double d = meters(r, "lon", n);
                if (d == Double.MAX_VALUE || d > radius) continue;
                JsonObject o = note(u, n);
                o.addProperty("distance", d);
                out.add(o);
            }
            out.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            return page(r, out);
        });
        // ziji=1: my own notes only (the Me tab)
        routes.put("index/getGoodslist_hy2", r -> {
            long me = id(r.user());
            return notes(r, n -> owner(n) == me || !"1".equals(r.get("ziji")) && has("follows", me, owner(n)));
        });
        routes.put("index/getGoodslist", r -> notes(r, n -> owner(n) == Long.parseLong(first(r, "user_id", "uid", "to_id"))));
        routes.put("user/shouchang_list", r -> notes(r, n -> has("collects", id(r.user()), noteId(n))));
        routes.put("user/tiezi_user_log5", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : mine("note_visits", u)) {
                JsonObject n = find("notes", "noteID", v.get("target").getAsLong());
                if (n == null) continue;
                JsonObject item = note(u, n);
                item.add("logtime", v.get("time"));
                item.addProperty("ymd", v.get("time").getAsLong() / 86400 * 86400);
                out.add(item);
            }
            out.sort(Comparator.comparingLong(o -> -o.get("logtime").getAsLong()));
            return page(r, out);
        });
        routes.put("user/shanchu_tiezi_log", r -> {
            JsonObject u = r.user();
            List<String> ids = Arrays.asList(r.get("ids").split(","));
            mine("note_visits", u).stream().filter(v -> "1".equals(r.get("all")) || ids.contains(v.get("target").getAsString()))
                    .forEach(v -> list("note_visits").remove(v));
            return "已删除";
        });
        // the video pager's next pages (the collection's: my collected videos), less the notes id_list names (those shown)
        for (String path : List.of("index/goodsdetail_video_rand3", "index/goodsdetail_hy2_video_rand3", "index/goodsdetail_video_user", "user/shouchang_list_video"))
            routes.put(path, r -> {
                JsonObject u = r.user();
                String uid = r.get("uid");
                List<String> shown = Arrays.asList(r.get("id_list").split(","));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : visible(u, n -> !n.get("video").getAsString().isEmpty() && (uid.isEmpty() || uid.equals(n.get("userID").getAsString()))
                        && !shown.contains(n.get("noteID").getAsString()) && (!path.startsWith("user/") || has("collects", id(u), noteId(n)))))
                    out.add(video(u, n));
                return page(r, out);
            });

        // a note
        routes.put("index/goodsdetail", r -> detail(r));
        routes.put("index/goodsdetail_hy", r -> detail(r));
        routes.put("index/goods_add", r -> {
            JsonObject u = r.user();
            if (r.get("content").isBlank() && r.get("images").isEmpty() && r.get("video").isEmpty())
                throw new Fail(BAD_INPUT, "请输入内容");
            JsonObject n = new JsonObject();
            n.addProperty("noteID", nextId("notes", "noteID"));
            n.add("userID", u.get("user_id"));
            for (String k : List.of("content", "images", "video", "latitude", "longitude")) n.addProperty(k, r.get(k));
            n.addProperty("localCity", r.get("wz_name"));
            n.addProperty("visibleRang", r.num("type", 0));
            n.addProperty("uids", r.get("uids"));
            n.addProperty("zf_id", r.num("zf_id", 0));
            n.addProperty("time", now());
            list("notes").add(n);
            return noteId(n);
        });
        routes.put("index/goods_del", r -> {
            JsonObject n = own(r);
            list("notes").remove(n);
            return "已删除";
        });
        routes.put("index/goods_visible", r -> {
            JsonObject n = own(r);
            n.addProperty("visibleRang", r.num("type", 0));
            n.addProperty("uids", r.get("uids"));
            return "设置成功";
        });
        routes.put("index/goods_visible_users", r -> {
            JsonObject u = r.user(), n = r.get("id").equals("0") ? null : find("notes", "noteID", r.get("id"));
            List<String> chosen = n == null || !n.has("uids") ? List.of() : Arrays.asList(n.get("uids").getAsString().split(","));
            JsonObject answer = new JsonObject();
            answer.add("gz", users(u, "follows", false, chosen));
            answer.add("fs", users(u, "follows", true, chosen));
            JsonArray friends = new JsonArray();
            for (JsonElement e : answer.getAsJsonArray("gz"))
                if (has("follows", e.getAsJsonObject().get("userID").getAsLong(), id(u))) friends.add(e);
            answer.add("hy", friends);
            return answer;
        });
        routes.put("index/goods_like", r -> toggle("note_likes", r.user(), note(r)));
        routes.put("user/shouchang", r -> toggle("collects", r.user(), note(r)));
        routes.put("index/goods_visit", r -> {
            JsonObject u = r.user();
            long target = noteId(note(r));
            mine("note_visits", u).stream().filter(v -> v.get("target").getAsLong() == target).forEach(v -> list("note_visits").remove(v));
            list("note_visits").add(pair(u, target));
            return "";
        });
        routes.put("index/user_visit", r -> {
            r.user();
            return "";
        });
        routes.put("index/goods_feedback", r -> {
            JsonObject u = r.user(), n = note(r);
            if (!has("shields", id(u), noteId(n))) list("shields").add(pair(u, noteId(n)));
            return "已屏蔽，将减少此类内容";
        });

        // comments
        routes.put("index/pinglun_list", r -> {
            JsonObject u = r.user();
            long pid = r.num("pid", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list("note_comments")) {
                JsonObject c = e.getAsJsonObject();
                boolean top = pid == 0 && c.get("pid").getAsLong() == 0 && c.get("goods_id").getAsString().equals(r.get("id"));
                if (top || pid != 0 && c.get("pid").getAsLong() == pid) out.add(comment(u, c, pid == 0));
            }
            out.sort(Comparator.comparingLong(o -> -o.get("create_time").getAsLong()));
            long before = r.num("time", 0);
            if (!r.get("limit").isEmpty()) {
                out.removeIf(o -> before > 0 && o.get("create_time").getAsLong() >= before);
                r.params.put("page_size", r.get("limit"));
                r.params.put("page", "1");
            }
            return page(r, out);
        });
        routes.put("index/pinglun_add", r -> {
            JsonObject u = r.user(), n = find("notes", "noteID", r.need("goods_id"));
            if (n == null) throw new Fail(BAD_INPUT, "帖子不存在");
            JsonObject c = new JsonObject();
            c.addProperty("id", nextId("note_comments", "id"));
            c.addProperty("goods_id", noteId(n));
            c.add("user_id", u.get("user_id"));
            c.addProperty("content", r.need("content"));
            c.addProperty("pid", r.num("pid", 0));
            c.addProperty("to_name", r.get("to_name"));
            c.addProperty("create_time", now());
            list("note_comments").add(c);
            return comment(u, c, false);
        });
        routes.put("index/pinglun_like", r -> {
            JsonObject c = find("note_comments", "id", r.need("id"));
            if (c == null) throw new Fail(BAD_INPUT, "评论不存在");
            return toggle("comment_likes", r.user(), c.get("id").getAsLong());
        });
        routes.put("index/pinglun_del", r -> {
            JsonObject c = find("note_comments", "id", r.need("id"));
            if (c == null || c.get("user_id").getAsLong() != id(r.user())) throw new Fail(BAD_INPUT, "不能删除这条评论");
            list("note_comments").remove(c);
            return "已删除";
        });

        // shielded notes, the blacklist, follows
        routes.put("user/pingbi", r -> {
            JsonObject u = r.user(), n = note(r, "gid");
            if (!has("shields", id(u), noteId(n))) list("shields").add(pair(u, noteId(n)));
            return "已屏蔽";
        });
        routes.put("user/pingbi_del", r -> {
            JsonObject u = r.user();
            mine("shields", u).stream().filter(s -> s.get("target").getAsString().equals(r.need("gid"))).forEach(s -> list("shields").remove(s));
            return "已解除屏蔽";
        });
        routes.put("user/pingbi_list", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : mine("shields", u)) {
                JsonObject n = find("notes", "noteID", s.get("target").getAsLong());
                if (n != null) out.add(note(u, n));
            }
            return page(r, out);
        });
        routes.putIfAbsent("news/lahei", r -> {
            JsonObject u = r.user();
            long target = Long.parseLong(first(r, "lh_id", "pid"));
            if (find("users", "user_id", target) == null) throw new Fail(BAD_INPUT, "用户不存在");
            if (!has("blacklist", id(u), target)) list("blacklist").add(pair(u, target));
            return "已拉黑";
        });
        routes.put("news/lahei_del", r -> {
            JsonObject u = r.user();
            String target = first(r, "lh_id", "pid");
            mine("blacklist", u).stream().filter(b -> b.get("target").getAsString().equals(target)).forEach(b -> list("blacklist").remove(b));
            return "已取消拉黑";
        });
        routes.put("news/lahei_list", r -> {
            JsonObject u = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : mine("blacklist", u)) {
                JsonObject who = find("users", "user_id", b.get("target").getAsLong()), a = new JsonObject();
                if (who == null) continue;
                a.add("id", b.get("id"));
                a.add("uid", u.get("user_id"));
                a.add("pid", who.get("user_id"));
                a.add("pid_nickname", who.get("nickname"));
                a.add("pid_avatar", who.get("avatar"));
                a.addProperty("state", 1);
                a.addProperty("lahei_state", "1");
                out.add(a);
            }
            return page(r, out);
        });
        routes.putIfAbsent("user/followUser", r -> {
            JsonObject u = r.user();
            long target = Long.parseLong(r.need("user_id"));
            if (target == id(u) || find("users", "user_id", target) == null) throw new Fail(BAD_INPUT, "不能关注该用户");
            return toggle("follows", u, target);
        });
        routes.put("user/follow_list", r -> page(r, fans(r, false)));
        routes.put("user/fans_list", r -> page(r, fans(r, true)));

        // places and people nearby (the map's stand-in): the places are the store's, the people those whose notes lie near
        routes.put("index/poi_search", r -> {
            JsonObject answer = new JsonObject();
            JsonArray pois = new JsonArray();
            for (JsonElement e : list("places"))
                if (e.getAsJsonObject().get("name").getAsString().contains(r.get("keywords"))) pois.add(e);
            answer.addProperty("count", String.valueOf(pois.size()));
            answer.addProperty("info", "OK");
            answer.addProperty("infocode", "10000");
            answer.addProperty("status", "1");
            answer.add("pois", pois);
            return answer;
        });
        // the places within region metres of lat/lng ("lng,lat" locations), nearest first, with their distance
        routes.put("index/poi_around", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list("places")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                String[] at = p.get("location").getAsString().split(",");
                double d = meters(r, "lng", Store.obj("longitude", at[0], "latitude", at[1]));
                p.addProperty("distance", String.valueOf(Math.round(d)));
                if (d <= r.num("region", 1000)) out.add(p);
            }
            out.sort(Comparator.comparingLong(p -> p.get("distance").getAsLong()));
            return out;
        });
        // the users near lat/lon (within km when given), nearest first: where a user is, the coordinates the user set,
        // else those of the user's newest note with a place
        routes.put("index/fujin_user", r -> {
            JsonObject me = r.user(), answer = new JsonObject();
            double radius = r.get("km").isEmpty() ? Double.MAX_VALUE : Double.parseDouble(r.get("km")) * 1000;
            List<JsonObject> spots = new ArrayList<>();
            for (JsonElement e : list("users")) spots.add(e.getAsJsonObject());
            spots.addAll(visible(me, n -> true));
            List<Long> placed = new ArrayList<>();
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject spot : spots) {
                long uid = spot.has("userID") ? owner(spot) : id(spot);
                double d = meters(r, "lon", spot);
                if (d == Double.MAX_VALUE || placed.contains(uid)) continue;
                placed.add(uid);
                if (d > radius) continue;
                JsonObject who = find("users", "user_id", uid), nu = new JsonObject();
                nu.add("user_id", who.get("user_id"));
                nu.add("userName", who.get("nickname"));
                nu.add("userAvatar", who.get("avatar"));
                nu.add("yjvip", who.get("yjvip"));
                nu.add("latitude", spot.get("latitude"));
                nu.add("longitude", spot.get("longitude"));
                nu.addProperty("distance", Math.round(d));
                users.add(nu);
            }
            users.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
            answer.add("data", GSON.toJsonTree(users));
            return answer;
        });
    }

    // --- the answers ---

    /** A page of the notes the user may see that pass the filter, newest first. */
    static JsonObject notes(Req r, Predicate<JsonObject> filter) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : visible(u, filter)) out.add(note(u, n));
        return page(r, out);
    }

    /** The notes the user may see: not shielded, not by a blocked author, and within the note's visible range. */
    static List<JsonObject> visible(JsonObject u, Predicate<JsonObject> filter) {
        long me = id(u);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("notes")) {
            JsonObject n = e.getAsJsonObject();
            long owner = owner(n);
            int range = n.has("visibleRang") ? n.get("visibleRang").getAsInt() : 0;
            List<String> uids = n.has("uids") ? Arrays.asList(n.get("uids").getAsString().split(",")) : List.of();
            boolean allowed = owner == me || range == 0 || range == 2 && uids.contains(String.valueOf(me))
                    || range == 1 && !uids.contains(String.valueOf(me));
            if (allowed && !has("shields", me, noteId(n)) && !has("blacklist", me, owner) && filter.test(n)) out.add(n);
        }
        out.sort(Comparator.comparingLong(n -> -n.get("time").getAsLong()));
        return out;
    }

    /** A note as NoteItem reads it, for this user. */
    static JsonObject note(JsonObject u, JsonObject n) {
        JsonObject o = n.deepCopy(), who = find("users", "user_id", owner(n));
        long me = id(u), nid = noteId(n);
        o.add("name", who.get("nickname"));
        o.add("avatar", who.get("avatar"));
        o.add("isVIP", who.get("yjvip"));
        o.add("smrz", who.get("smrz"));
        o.addProperty("isLike", has("note_likes", me, nid) ? 1 : 0);
        o.addProperty("isCollection", has("collects", me, nid) ? 1 : 0);
        o.addProperty("isConcern", has("follows", me, owner(n)) ? 1 : 0);
        o.addProperty("isFriend", has("follows", me, owner(n)) && has("follows", owner(n), me) ? 1 : 0);
        o.addProperty("likeCount", count("note_likes", nid));
        o.addProperty("collectionCount", count("collects", nid));
        o.addProperty("fansCount", count("follows", owner(n)));
        JsonArray likers = new JsonArray(), comments = new JsonArray();
        for (JsonElement e : list("note_likes")) {
            JsonObject l = e.getAsJsonObject(), liker;
            if (l.get("target").getAsLong() != nid || (liker = find("users", "user_id", l.get("user_id").getAsLong())) == null) continue;
            JsonObject lu = new JsonObject();
            lu.add("userID", liker.get("user_id"));
            lu.add("userName", liker.get("nickname"));
            lu.add("userAvatar", liker.get("avatar"));
            lu.add("noteName", liker.get("nickname"));
            likers.add(lu);
        }
        int commentCount = 0;
        for (JsonElement e : list("note_comments"))
            if (e.getAsJsonObject().get("goods_id").getAsLong() == nid) {
                commentCount++;
                if (e.getAsJsonObject().get("pid").getAsLong() == 0 && comments.size() < 3) comments.add(comment(u, e.getAsJsonObject(), false));
            }
        o.addProperty("commentCount", commentCount);
        o.addProperty("likeUser", GSON.toJson(likers));
        o.addProperty("comments", GSON.toJson(comments));
        if (n.has("zf_id") && n.get("zf_id").getAsLong() > 0) {
            JsonObject forwarded = find("notes", "noteID", n.get("zf_id").getAsLong());
            if (forwarded != null) o.addProperty("zf", GSON.toJson(note(u, forwarded)));
        }
        return o;
    }

    /** A note with a video as VideoItem reads it. */
    static JsonObject video(JsonObject u, JsonObject n) {
        JsonObject o = note(u, n);
        o.addProperty("city", o.has("localCity") ? o.get("localCity").getAsString() : "");
        o.add("comments", GSON.toJsonTree(List.of()));
        o.remove("likeUser");
        return o;
    }

    static JsonObject detail(Req r) {
        JsonObject u = r.user(), n = note(r);
        if (!visible(u, x -> x == n).contains(n)) throw new Fail(BAD_INPUT, "帖子不可见");
        return note(u, n);
    }

    /** A comment as CommentBean reads it; with its replies when asked. */
    static JsonObject comment(JsonObject u, JsonObject c, boolean withReplies) {
        JsonObject o = c.deepCopy(), who = find("users", "user_id", c.get("user_id").getAsLong());
        long cid = c.get("id").getAsLong();
        o.add("nickname", who.get("nickname"));
        o.add("avatar", who.get("avatar"));
        o.add("yjvip", who.get("yjvip"));
        o.addProperty("is_like", has("comment_likes", id(u), cid) ? 1 : 0);
        o.addProperty("like_num", count("comment_likes", cid));
        JsonObject n = find("notes", "noteID", c.get("goods_id").getAsLong());
        o.add("fa_user_id", n == null ? null : n.get("userID"));
        JsonArray replies = new JsonArray();
        for (JsonElement e : list("note_comments"))
            if (withReplies && e.getAsJsonObject().get("pid").getAsLong() == cid) replies.add(comment(u, e.getAsJsonObject(), false));
        o.add("child", replies);
        return o;
    }

    /** Who I follow (fans false) or who follows me (true), as FanFollowItem reads them; "con" filters by nickname. */
    static List<JsonObject> fans(Req r, boolean fans) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : users(u, "follows", fans, List.of())) {
            long other = e.getAsJsonObject().get("userID").getAsLong();
            JsonObject who = find("users", "user_id", other), f = new JsonObject();
            if (!who.get("nickname").getAsString().contains(r.get("con"))) continue;
            f.add("id", who.get("user_id"));
            f.add("nickname", who.get("nickname"));
            f.add("avatar", who.get("avatar"));
            f.addProperty("dec", who.has("sign") ? who.get("sign").getAsString() : "");
            f.addProperty("is_follow", has("follows", id(u), other) ? 1 : 0);
            f.addProperty("zzlahei", has("blacklist", id(u), other) ? 1 : 0);
            out.add(f);
        }
        return out;
    }

    /** The users a list links to me (reverse: those linked from them), as NoteVisibleUser reads them; status 1 for the chosen ones. */
    static JsonArray users(JsonObject u, String list, boolean reverse, List<String> chosen) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) {
            JsonObject p = e.getAsJsonObject();
            long a = p.get("user_id").getAsLong(), b = p.get("target").getAsLong();
            if ((reverse ? b : a) != id(u)) continue;
            JsonObject who = find("users", "user_id", reverse ? a : b), v = new JsonObject();
            if (who == null) continue;
            v.add("userID", who.get("user_id"));
            v.add("nickname", who.get("nickname"));
            v.add("avatar", who.get("avatar"));
            v.addProperty("status", chosen.contains(who.get("user_id").getAsString()) ? 1 : 0);
            out.add(v);
        }
        return out;
    }

    // --- the store ---

    static long id(JsonObject u) { return u.get("user_id").getAsLong(); }
    static long owner(JsonObject n) { return n.get("userID").getAsLong(); }
    static long noteId(JsonObject n) { return n.get("noteID").getAsLong(); }
    static long now() { return System.currentTimeMillis() / 1000; }

    /** Metres from the request's lat and lon (or lng) to the record's latitude and longitude; MAX_VALUE where one is missing. */
    static double meters(Req r, String lon, JsonObject o) {
        String lat2 = o.has("latitude") ? o.get("latitude").getAsString() : "", lon2 = o.has("longitude") ? o.get("longitude").getAsString() : "";
        if (r.get("lat").isEmpty() || r.get(lon).isEmpty() || lat2.isEmpty() || lon2.isEmpty()) return Double.MAX_VALUE;
        double a = Math.toRadians(Double.parseDouble(r.get("lat"))), b = Math.toRadians(Double.parseDouble(lat2));
        double dLon = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(r.get(lon)));
        double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static String first(Req r, String... names) {
        for (String n : names) if (!r.get(n).isEmpty()) return r.get(n);
        return r.need(names[0]);
    }

    /** The note that the request's "id" (or the named parameter) names; a bad input when there is none. */
    static JsonObject note(Req r, String... name) {
        JsonObject n = find("notes", "noteID", r.need(name.length > 0 ? name[0] : "id"));
        if (n == null) throw new Fail(BAD_INPUT, "帖子不存在");
        return n;
    }

    /** The signed-in user's own note; a refusal for anyone else's. */
    static JsonObject own(Req r) {
        JsonObject n = note(r);
        if (owner(n) != id(r.user())) throw new Fail(BAD_INPUT, "只能操作自己的帖子");
        return n;
    }

    private static long links = 1000;

    /** A record {id, user_id, target, time} of a link list (likes, follows, shields ...). */
    static JsonObject pair(JsonObject u, long target) {
        JsonObject p = new JsonObject();
        p.addProperty("id", ++links);
        p.add("user_id", u.get("user_id"));
        p.addProperty("target", target);
        p.addProperty("time", now());
        return p;
    }

    static List<JsonObject> mine(String list, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) if (e.getAsJsonObject().get("user_id").getAsLong() == id(u)) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean has(String list, long user, long target) {
        for (JsonElement e : list(list)) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("user_id").getAsLong() == user && p.get("target").getAsLong() == target) return true;
        }
        return false;
    }

    static int count(String list, long target) {
        int n = 0;
        for (JsonElement e : list(list)) if (e.getAsJsonObject().get("target").getAsLong() == target) n++;
        return n;
    }

    /** Adds the link or takes it away; answers whether it holds now. */
    static boolean toggle(String list, JsonObject u, Object target) {
        long t = target instanceof JsonObject n ? noteId(n) : (Long) target;
        for (JsonObject p : mine(list, u))
            if (p.get("target").getAsLong() == t) {
                list(list).remove(p);
                return false;
            }
        list(list).add(pair(u, t));
        return true;
    }
}
