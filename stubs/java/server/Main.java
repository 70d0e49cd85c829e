// Part of the backend stand-in (see StubServer): the Me tab and settings. The profile (user/set
// writes the record's keys that index/GetUser answers), who viewed me (view_me), friends'
// impressions (impressions), the listen membership (listen_vip; a user's memberships are the JSON
// list in the record's yjvip, paid orders are the payment part's), feedback, ban appeals
// (appeals), the certificates, account deletion, and the IP city that the map service answers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static server.StubServer.*;

final class Main {
    /** user/set's parameters and the record keys they write (the same, but for the two backgrounds). */
    static final Map<String, String> SETTABLE = Map.ofEntries(Map.entry("is_see_follow", "is_see_follow"),
            Map.entry("is_see_fans", "is_see_fans"), Map.entry("sex", "sex"), Map.entry("avatar", "avatar"), Map.entry("dec", "dec"),
            Map.entry("shengri", "shengri"), Map.entry("xueli", "xueli"), Map.entry("shouru", "shouru"), Map.entry("province", "province"),
            Map.entry("cityName", "cityName"), Map.entry("latitude", "latitude"), Map.entry("longitude", "longitude"),
            Map.entry("UserBackgroundImage", "bg_image"), Map.entry("PersonalBackground", "business_card_bg"));

    static void register(Map<String, Handler> routes) {
        routes.put("user/set", r -> {
            JsonObject u = r.user();
            SETTABLE.forEach((param, key) -> {
                if (r.params.containsKey(param)) u.addProperty(key, r.get(param));
            });
            if (r.params.containsKey("sex")) u.addProperty("identity", r.get("sex"));
            return "";
        });
        routes.put("yujian/num3", r -> {
            List<JsonObject> views = viewsOf(r.user());
            JsonObject answer = new JsonObject();
            answer.addProperty("num", views.size());
            answer.addProperty("wdnum", views.stream().filter(v -> v.get("read").getAsInt() == 0).count());
            answer.addProperty("ydnum", views.size());
            return answer;
        });
        routes.put("yujian/index2", r -> {
            List<JsonObject> views = viewsOf(r.user());
            JsonObject answer = page(r, views);
            views.forEach(v -> v.addProperty("read", 1));
            return answer;
        });
        routes.put("user/user_message_board_index", r -> {
            String target = r.get("user_id").isEmpty() ? r.user().get("user_id").getAsString() : r.get("user_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : list("impressions"))
                if (e.getAsJsonObject().get("target").getAsString().equals(target)) out.add(e.getAsJsonObject());
            return page(r, out);
        });
        routes.put("user/user_message_board_del", r -> {
            JsonObject i = find("impressions", "id", r.need("id"));
            if (i == null || i.get("target").getAsLong() != r.user().get("user_id").getAsLong()) throw new Fail(BAD_INPUT, "印象不存在");
            list("impressions").remove(i);
            return "";
        });
        routes.put("user/user_vip_list4", r -> {
            JsonObject u = r.user(), vip = db.getAsJsonObject("listen_vip").deepCopy();
            vip.addProperty("status", u.get("vip_auto").getAsInt());
            vip.addProperty("time", expiry(u, vip.get("type").getAsInt()));
            return vip;
        });
        routes.put("user/user_vip_list2", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : memberships(r.user())) {
                JsonObject m = e.getAsJsonObject(), item = pick(m, "type", "time");
                item.addProperty("hasVip", m.get("time").getAsLong() > now());
                if (m.get("type").getAsInt() == db.getAsJsonObject("listen_vip").get("type").getAsInt())
                    item.add("name", db.getAsJsonObject("listen_vip").get("name"));
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", items);
            return answer;
        });
        routes.put("user/user_vip_car_add", r -> {
            JsonObject u = r.user(), price = null;
            for (JsonElement e : db.getAsJsonObject("listen_vip").getAsJsonArray("prices"))
                if (e.getAsJsonObject().get("id").getAsString().equals(r.need("id"))) price = e.getAsJsonObject();
            if (price == null) throw new Fail(BAD_INPUT, "该会员套餐不存在");
            return cart(u, price.get("goodId").getAsLong(), price.get("price").getAsDouble(), price.get("day").getAsInt());
        });
        routes.put("yujian/yujian_car_add", r -> {
            JsonObject price = db.getAsJsonObject("listen_vip").getAsJsonArray("prices").get(0).getAsJsonObject();
            return cart(r.user(), price.get("goodId").getAsLong(), price.get("price").getAsDouble(), price.get("day").getAsInt());
        });
        routes.put("user/user_vip_status_update", r -> {
            int status = "1".equals(r.need("status")) ? 1 : 0;
            r.user().addProperty("vip_auto", status);
            return status == 1 ? "已开启自动续费" : "已关闭自动续费";
        });
        routes.put("user/zhuxiao", r -> {
            JsonObject u = r.user();
            u.addProperty("zhuxiaotime", now());
            SESSIONS.values().removeIf(id -> id == u.get("user_id").getAsLong());
            return "已申请注销，7天内登录可撤销";
        });
        routes.put("index/feedback", r -> {
            JsonObject f = new JsonObject();
            f.add("user_id", r.user().get("user_id"));
            f.addProperty("text", r.need("text"));
            f.addProperty("mobile", Login.mobile(r));
            f.addProperty("img", r.get("img"));
            f.addProperty("addtime", now());
            list("feedback").add(f);
            return "反馈成功，感谢您的建议";
        });
        routes.put("user/fenghaoshenshu", r -> {
            JsonObject u = r.user(), a = new JsonObject();
            if (!r.need("mobie").matches("1\\d{10}")) throw new Fail(BAD_INPUT, "请输入正确的手机号");
            a.addProperty("id", nextId("appeals", "id"));
            a.add("user_id", u.get("user_id"));
            a.addProperty("mobie", r.get("mobie"));
            a.addProperty("text", r.get("text"));
            a.addProperty("imgarr", r.get("imgarr"));
            a.addProperty("addtime", String.valueOf(now()));
            a.addProperty("state", 0);
            a.addProperty("shtime", "");
            a.addProperty("bhyy", "");
            list("appeals").add(a);
            return "申诉已提交";
        });
        routes.put("user/shenshu", r -> {
            JsonObject latest = new JsonObject();
            for (JsonElement e : list("appeals"))
                if (e.getAsJsonObject().get("user_id").getAsLong() == r.user().get("user_id").getAsLong()) latest = e.getAsJsonObject();
            return latest;
        });
        routes.put("configuration/zhenshu", r -> {
            List<JsonElement> all = new ArrayList<>();
            list("certificates").forEach(all::add);
            return page(r, all);
        });
        routes.put("news/shanchu3", r -> {
            r.user().addProperty("sessions_cleared", now());
            return "";
        });
        // the map service's IP lookup (its own answer shape, not {code, msg, data})
        routes.put("ws/location/v1/ip", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 0);
            answer.addProperty("message", "query ok");
            answer.add("result", db.get("ip_location"));
            return GSON.toJson(answer).getBytes(UTF_8);
        });
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    /** Who viewed the user, newest first. */
    static List<JsonObject> viewsOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("view_me"))
            if (e.getAsJsonObject().get("target").getAsLong() == u.get("user_id").getAsLong()) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingLong(v -> -v.get("addtime").getAsLong()));
        return out;
    }

    /** The user's memberships: the JSON list kept in yjvip. */
    static JsonArray memberships(JsonObject u) {
        try {
            return JsonParser.parseString(u.get("yjvip").getAsString()).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** When the user's membership of that type ends (seconds), 0 when never held. */
    static long expiry(JsonObject u, int type) {
        long time = 0;
        for (JsonElement e : memberships(u))
            if (e.getAsJsonObject().get("type").getAsInt() == type) time = Math.max(time, e.getAsJsonObject().get("time").getAsLong());
        return time;
    }

    /** Puts a membership into the user's cart (what an order then pays for); answers the cart record's id. */
    static long cart(JsonObject u, long goodId, double price, int days) {
        JsonObject c = new JsonObject();
        long id = nextId("vip_cars", "id");
        c.addProperty("id", id);
        c.add("uid", u.get("user_id")); // the owner key the order side (Store.mine) reads
        c.addProperty("goods_id", goodId);
        c.addProperty("price", price);
        c.addProperty("day", days);
        list("vip_cars").add(c);
        return id;
    }
}
