// Part of the backend stand-in (see StubServer): payments and what they buy, gifts, and the shared
// dialogs' reads and writes. The balance (money, in diamonds) is the user's record's and each change
// is logged (money_log, by uid); orders are pay_orders (recharge, gift pack, gift, VIP, nickname) or
// the mall's orders (Store). An order is paid by the balance here, or by Alipay / WeChat: their
// answers only carry what the SDKs take, and such an order stays unpaid until the provider's
// notification (order/pay_notify, which the app never calls) says it is paid. Gifts given go from
// the giver's stock (or are bought at once with the balance) to the receiver's popularity (renqi_log).
// The catalogues (recharge amounts, gifts, gift packs, backgrounds, report types, emoji) are
// db.business.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.StubServer.*;

final class Business {
    /** The ways to pay (PayType ids): balance, Alipay, WeChat, WeChat mini program, a friend in a chat. */
    static final int BALANCE = 0, ALIPAY = 1, WECHAT = 2, MINI = 3, FRIEND = 5;
    static final String[] WAYS = {"星钻支付", "支付宝支付", "微信支付", "微信小程序支付", "", "好友代付"};
    /** Add-friend requests a day: a member's and anyone else's. */
    static final int VIP_APPLIES = 20, APPLIES = 1;

    static void register(Map<String, Handler> routes) {
        // balance and recharge
        routes.put("user/money", r -> money(r.user()).toPlainString());
        routes.put("user/money_config", r -> obj("data", cfg().get("recharge"), "types", cfg().get("record_types")));
        routes.put("money_tx/log2", r -> {
            String type = r.get("type");
            return page(r, mine(r.user(), "money_log", l -> type.isEmpty() || type.equals("全部") || l.get("type").getAsString().equals(type)));
        });
        // orders: made (pay_type *add_order) or paid (pay_type: a way's id); an order made before
        routes.put("order/unified_orders", r -> r.get("pay_type").endsWith("add_order") ? payWays(r, order(r, true)) : pay(r, order(r, false)));
        routes.put("order/unified_orders_config2", r -> payWays(r, order(r, false)));
        routes.put("order/pay_notify", r -> {
            JsonObject u = find("users", "user_id", r.need("user_id")), o = owned(r, u);
            if (!paid(o)) settle(u, o, r.num("pay_type", ALIPAY));
            return "";
        });
        routes.put("user_hy/user_hy3", r -> page(r, friendsOf(r.user())));
        // gifts
        routes.put("xianhua/xianhua_ck3", r -> {
            JsonObject u = r.user();
            JsonArray gifts = new JsonArray();
            for (JsonElement e : cfg().getAsJsonArray("gifts")) gifts.add(gift(u, e.getAsJsonObject()));
            return obj("data", gifts, "num", cfg().get("gift_nums"));
        });
        routes.put("xianhua/XianhuaGiftPackList", r -> obj("data", cfg().get("gift_packs")));
        routes.put("order_pay/xianhua_lqpay_zjgm", r -> {
            JsonObject u = r.user(), g = catalogue("gifts", r.need("id"));
            int num = Math.max(1, r.num("num", 1));
            spend(u, new BigDecimal(g.get("price").getAsString()).multiply(BigDecimal.valueOf(num)), "购买礼物");
            stock(u, g.get("id").getAsInt(), num);
            return "购买成功";
        });
        routes.put("xianhua/zs_xianhua2", r -> give(r, find("users", "user_id", r.need("mid"))));
        routes.put("live_broadcast_user/zs_xianhua", r -> give(r, find("users", "user_id", r.need("lid"))));
        // a gift in a chat: news_id is the chat's session, whose id is the other user's
        routes.put("news/news_all_add_liwu", r -> give(r, find("users", "user_id", r.need("news_id"))));
        // the shared dialogs: teen mode, real name, page backgrounds, add-friend status, reports, pages
        routes.put("user/qsn_state", r -> num(r.user(), "qsn_state"));
        routes.put("user/qsn_state_update", r -> {
            r.user().addProperty("qsn_state", "1".equals(r.need("state")) ? 1 : 0);
            return "设置成功";
        });
        routes.put("user/shimingrenzhen", r -> {
            String name = r.need("name"), id = r.need("shenfenzhen").toUpperCase();
            if (!id.matches("\\d{17}[\\dX]")) throw new Fail(BAD_INPUT, "身份证号格式不正确");
            JsonObject u = r.user();
            u.addProperty("smrz", 1);
            u.addProperty("real_name", name);
            return "认证成功";
        });
        routes.put("user/UserBackgroundImage_list", r -> obj("UserBackgroundImage", str(r.user(), "bg_image"), "data", cfg().get("backgrounds")));
        routes.put("user_hy/user_sq_state", Business::apply);
        routes.put("index/toushu_config2", r -> obj("data", cfg().get("report_types")));
        routes.put("MultiPersonChatRoom/report_type", r -> obj("data", cfg().get("room_report_types")));
        for (String target : new String[]{"index/toushu_tijiao_user", "index/toushu_tijiao_qun", "index/toushu_goods", "MultiPersonChatRoom/user_room_report"})
            routes.put(target, r -> report(r, target));
        routes.put("index/page2", r -> {
            JsonObject page = find("pages", "id", r.need("id"));
            if (page == null) throw new Fail(BAD_INPUT, "页面不存在");
            return page;
        });
        routes.put("user/getMessage_like", r -> {
            JsonObject page = find("pages", "id", r.need("wb_id"));
            if (page == null) throw new Fail(BAD_INPUT, "页面不存在");
            boolean liked = num(page, "like_status") == 1;
            page.addProperty("like_status", liked ? 0 : 1);
            page.addProperty("like", num(page, "like") + (liked ? -1 : 1));
            return num(page, "like_status");
        });
        // emoji: the system's and the user's own
        routes.put("news/news_config2", r -> obj("data", cfg().get("emoji")));
        routes.put("news/news_bqb_user_select", r -> obj("data", mine(r.user(), "user_emoji", e -> true)));
        routes.put("news/news_bqb_user_insertGetId", r -> {
            JsonObject u = r.user();
            long id = nextId("user_emoji", "id");
            list("user_emoji").add(obj("id", id, "image", r.need("image"), "extra", r.get("extra"), "uid", u.get("user_id")));
            return id;
        });
        routes.put("news/news_bqb_user_del", r -> {
            JsonObject u = r.user();
            List<String> ids = List.of(r.need("id").split(","));
            list("user_emoji").asList().removeIf(e -> same(e.getAsJsonObject(), "uid", u.get("user_id")) && ids.contains(e.getAsJsonObject().get("id").getAsString()));
            return "";
        });
    }

    // ---- orders ----

    /** The order of the request: the one named by type and order_id, or (make) a new one of that type. */
    static JsonObject order(Req r, boolean make) {
        JsonObject u = r.user();
        if (!r.get("order_id").isEmpty() || !make) return owned(r, u);
        String type = r.need("type");
        if (type.equals("shangpin_order")) {
            JsonObject car = Store.mine("vip_cars", u, "id", r.get("record_ids"));
            return car == null ? Store.createOrder(r, u) : vipOrder(u, car);
        }
        JsonObject o = obj("order_id", nextId("pay_orders", "order_id"), "uid", u.get("user_id"), "type", type, "state", 1, "addtime", now());
        switch (type) {
            case "money_order" -> {
                BigDecimal money = amount(r.need("money"));
                o.addProperty("price", money.toPlainString());
                o.addProperty("money", money.toPlainString());
            }
            case "gift_pack_order" -> {
                JsonObject pack = catalogue("gift_packs", r.need("xianhua_id"));
                o.add("price", pack.get("price"));
                o.add("pack", pack.get("id"));
            }
            case "gift_order" -> {
                JsonObject g = catalogue("gifts", r.need("xianhua_id"));
                o.add("price", g.get("price"));
                o.add("gift", g.get("id"));
            }
            case "huiyuan_order" -> {
                JsonObject plan = plan(r.need("huiyuan_id"));
                o.add("price", plan.get("price"));
                o.add("days", plan.get("day"));
            }
            case "nickname_order" -> {
                String name = r.need("nickname").trim();
                if (name.isEmpty() || name.length() > 12) throw new Fail(BAD_INPUT, "昵称为1到12个字");
                o.addProperty("price", cfg().get("nickname_price").getAsString());
                o.addProperty("nickname", name);
            }
            default -> throw new Fail(BAD_INPUT, "不支持的订单类型");
        }
        list("pay_orders").add(o);
        return o;
    }

    /**
     * The order named by type and order_id: the user's own, or a mall order (Store's) shared with the
     * user to pay for its owner.
     */
    static JsonObject owned(Req r, JsonObject u) {
        boolean mall = r.get("type").equals("shangpin_order");
        JsonObject o = mall ? find("orders", "id", r.need("order_id")) : find("pay_orders", "order_id", r.need("order_id"));
        if (o == null || !mall && !same(o, "uid", u.get("user_id"))) throw new Fail(BAD_INPUT, "订单不存在");
        return o;
    }

    /** A VIP good bought from the VIP center: a mall order of its cart record. */
    static JsonObject vipOrder(JsonObject u, JsonObject car) {
        JsonObject vip = db.getAsJsonObject("listen_vip");
        JsonArray items = new JsonArray();
        items.add(obj("id", car.get("id"), "goods_name", vip.get("name"), "goods_img", vip.get("icon"), "price", car.get("price"), "num", 1, "yjvip_id", car.get("goods_id")));
        JsonObject o = obj("id", nextId("orders", "id"), "uid", u.get("user_id"), "car_order_no", "SP" + System.currentTimeMillis(), "car", items,
                "price", car.get("price"), "state2", Store.UNPAID, "addtime", Store.now(), "message", "", "daifu", 0, "days", car.get("day"));
        list("orders").add(o);
        list("vip_cars").remove(car);
        return o;
    }

    /** PayWayResult: the order, its price, the user's balance and the ways it may be paid. */
    static JsonObject payWays(Req r, JsonObject o) {
        JsonObject u = r.user();
        boolean mall = o.has("state2");
        List<Integer> ways = new ArrayList<>(mall ? List.of(BALANCE, ALIPAY, WECHAT, MINI, FRIEND) : List.of(BALANCE, ALIPAY, WECHAT));
        if ("money_order".equals(str(o, "type"))) ways.remove(Integer.valueOf(BALANCE));
        JsonArray types = new JsonArray();
        for (int way : ways) {
            JsonObject t = obj("id", way, "pay_type", String.valueOf(way), "title", WAYS[way], "state", 1, "icon", "");
            if (way == BALANCE) t.addProperty("money", money(u));
            types.add(t);
        }
        return obj("order_id", mall ? o.get("id") : o.get("order_id"), "pay_type", types, "type", mall ? "shangpin_order" : o.get("type"),
                "price", price(o).toPlainString(), "money", money(u).toPlainString(), "state", paid(o) ? 0 : 1);
    }

    /** Pays the order the chosen way: the balance at once; Alipay and WeChat answer what their SDK takes. */
    static JsonObject pay(Req r, JsonObject o) {
        JsonObject u = r.user();
        if (paid(o)) throw new Fail(BAD_INPUT, "订单已支付");
        int way = r.num("pay_type", -1);
        String no = (o.has("state2") ? "SP" : "PO") + (o.has("state2") ? o.get("id") : o.get("order_id"));
        JsonObject msg = obj("sign2", "", "appid", "", "noncestr", "", "package", "", "partnerid", "", "prepayid", "", "sign", "", "timestamp", "",
                "path", "", "xcx_original_id", "", "dir", "", "gh_id", "", "peerpay_message", "", "share_imgUrl", "", "share_title", "");
        switch (way) {
            case BALANCE -> settle(u, o, BALANCE);
            case ALIPAY -> msg.addProperty("sign2", "app_id=YOUR_ALIPAY_APP_ID&out_trade_no=" + no + "&total_amount=" + price(o).toPlainString());
            case WECHAT -> {
                msg.addProperty("appid", "YOUR_WECHAT_APP_ID");
                msg.addProperty("partnerid", "YOUR_WECHAT_MCH_ID");
                msg.addProperty("prepayid", "wx" + no);
                msg.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                msg.addProperty("timestamp", String.valueOf(now()));
                msg.addProperty("package", "Sign=WXPay");
                msg.addProperty("sign", Integer.toHexString((no + price(o)).hashCode()));
            }
            case MINI -> {
                msg.addProperty("xcx_original_id", "YOUR_MINI_PROGRAM_ID");
                msg.addProperty("path", "pages/pay/pay?order=" + no);
            }
            default -> throw new Fail(BAD_INPUT, "请选择支付方式");
        }
        return msg;
    }

    /** Marks the order paid and hands over what it bought. */
    static void settle(JsonObject u, JsonObject o, int way) {
        BigDecimal price = price(o);
        if (way == BALANCE) spend(u, price, o.has("state2") ? "商城购物" : str(o, "type").equals("nickname_order") ? "修改昵称" : "购买");
        if (o.has("state2")) {
            o.addProperty("state2", Store.PAID);
            o.addProperty("paytime", Store.now());
            o.addProperty("pay_name", WAYS[way]);
            o.addProperty("pay_type", String.valueOf(way));
            if (o.has("days")) member(find("users", "user_id", o.get("uid").getAsString()), o.get("days").getAsInt());
            return;
        }
        o.addProperty("state", 0);
        o.addProperty("pay_type", way);
        switch (str(o, "type")) {
            case "money_order" -> earn(u, price, "充值");
            case "gift_pack_order" -> {
                for (JsonElement e : catalogue("gift_packs", o.get("pack").getAsString()).getAsJsonArray("gifts"))
                    stock(u, e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("num").getAsInt());
            }
            case "gift_order" -> stock(u, o.get("gift").getAsInt(), 1);
            case "huiyuan_order" -> member(u, o.get("days").getAsInt());
            case "nickname_order" -> u.add("nickname", o.get("nickname"));
            default -> { }
        }
    }

    static boolean paid(JsonObject o) {
        return o.has("state2") ? o.get("state2").getAsInt() != Store.UNPAID : o.get("state").getAsInt() == 0;
    }

    static BigDecimal price(JsonObject o) {
        return new BigDecimal(o.get("price").getAsString()).setScale(2, RoundingMode.HALF_UP);
    }

    /** A listen membership (listen_vip's type) running days longer, from now or from its end. */
    static void member(JsonObject u, int days) {
        int type = db.getAsJsonObject("listen_vip").get("type").getAsInt();
        long from = Math.max(now(), Main.expiry(u, type));
        JsonArray list = Main.memberships(u);
        JsonArray kept = new JsonArray();
        for (JsonElement e : list) if (e.getAsJsonObject().get("type").getAsInt() != type) kept.add(e);
        kept.add(obj("type", type, "time", from + days * 86400L));
        u.addProperty("yjvip", GSON.toJson(kept));
    }

    /** The listen VIP plan bought by its good's id (the first, shortest, of that good). */
    static JsonObject plan(String goodId) {
        for (JsonElement e : db.getAsJsonObject("listen_vip").getAsJsonArray("prices"))
            if (e.getAsJsonObject().get("goodId").getAsString().equals(goodId)) return e.getAsJsonObject();
        throw new Fail(BAD_INPUT, "该会员套餐不存在");
    }

    // ---- the balance ----

    static BigDecimal money(JsonObject u) {
        return u.has("money") ? new BigDecimal(u.get("money").getAsString()).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2);
    }

    static BigDecimal amount(String text) {
        try {
            BigDecimal a = new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
            if (a.signum() > 0) return a;
        } catch (NumberFormatException ignored) { }
        throw new Fail(BAD_INPUT, "请输入正确的金额");
    }

    static void spend(JsonObject u, BigDecimal amount, String type) {
        if (money(u).compareTo(amount) < 0) throw new Fail(BAD_INPUT, "星钻不足，请先充值");
        change(u, amount.negate(), type);
    }

    static void earn(JsonObject u, BigDecimal amount, String type) { change(u, amount, type); }

    static void change(JsonObject u, BigDecimal amount, String type) {
        u.addProperty("money", money(u).add(amount).toPlainString());
        list("money_log").add(obj("id", nextId("money_log", "id"), "uid", u.get("user_id"), "type", type,
                "price", (amount.signum() > 0 ? "+" : "") + amount.toPlainString(), "addtime", LocalDateTime.now().format(Task.TIME)));
    }

    // ---- gifts ----

    /** A gift of the catalogue as the user sees it: with the number the user holds (cknum). */
    static JsonObject gift(JsonObject u, JsonObject g) {
        JsonObject c = g.deepCopy();
        JsonObject s = stockOf(u, g.get("id").getAsInt());
        c.addProperty("cknum", s == null ? 0 : s.get("num").getAsInt());
        return c;
    }

    static JsonObject stockOf(JsonObject u, int gift) {
        for (JsonObject s : mine(u, "gift_stock", s -> s.get("xid").getAsInt() == gift)) return s;
        return null;
    }

    static void stock(JsonObject u, int gift, int num) {
        JsonObject s = stockOf(u, gift);
        if (s == null) list("gift_stock").add(s = obj("uid", u.get("user_id"), "xid", gift, "num", 0));
        s.addProperty("num", s.get("num").getAsInt() + num);
    }

    /**
     * Gives num of gift xid from the giver's stock: the receiver (none for a room) gains its popularity.
     * A short stock answers num -1 (the app buys the rest and gives again); a gift in a chat answers the
     * chat message it made.
     */
    static JsonObject give(Req r, JsonObject to) {
        JsonObject u = r.user(), g = catalogue("gifts", r.need("xid"));
        int num = Math.max(1, r.num("num", 1));
        JsonObject s = stockOf(u, g.get("id").getAsInt());
        if (s == null || s.get("num").getAsInt() < num) return obj("num", -1);
        if (to != null && same(to, "user_id", u.get("user_id"))) throw new Fail(BAD_INPUT, "不能送给自己");
        s.addProperty("num", s.get("num").getAsInt() - num);
        int popularity = g.get("popularity").getAsInt() * num;
        String now = LocalDateTime.now().format(Task.TIME);
        if (to != null) {
            to.addProperty("popularity", num(to, "popularity") + popularity);
            list("renqi_log").add(obj("id", nextId("renqi_log", "id"), "uid", to.get("user_id"), "mid", u.get("user_id"), "nickname", u.get("nickname"),
                    "avatar", u.get("avatar"), "name", g.get("name"), "image", g.get("image"), "num", num, "popularity", String.valueOf(popularity),
                    "xid", g.get("id"), "addtime", now, "ydtime", 0));
        }
        return obj("num", s.get("num").getAsInt(), "avatar", u.get("avatar"), "content", "送出 " + g.get("name").getAsString() + " x" + num,
                "extra", GSON.toJson(obj("xid", g.get("id"), "num", num)), "gift", g.get("name"), "image", g.get("image"),
                "messageID", nextId("gifts_given", "messageID"), "name", g.get("name"), "sessionID", to == null ? 0 : to.get("user_id").getAsLong(),
                "time", now(), "type", 7, "userID", u.get("user_id"), "userName", u.get("nickname"));
    }

    // ---- the shared dialogs ----

    /**
     * Asks to add a user as a friend: a request is made while the day's requests last (a member has
     * more); answers CheckAddStatus (count, num left, sq 1 when one is pending, vip, applyId of the new one).
     */
    static JsonObject apply(Req r) {
        JsonObject u = r.user(), to = find("users", "user_id", r.need("id"));
        if (to == null) throw new Fail(BAD_INPUT, "用户不存在");
        boolean vip = Main.expiry(u, db.getAsJsonObject("listen_vip").get("type").getAsInt()) > now();
        String today = LocalDate.now().toString();
        List<JsonObject> mineToday = mine(u, "friend_requests", q -> q.get("addtime").getAsString().startsWith(today));
        boolean pending = !mine(u, "friend_requests", q -> same(q, "mid", to.get("user_id")) && q.get("state").getAsInt() == 0).isEmpty();
        int left = (vip ? VIP_APPLIES : APPLIES) - mineToday.size();
        long applyId = 0;
        if (!pending && left > 0) {
            applyId = nextId("friend_requests", "id");
            list("friend_requests").add(obj("id", applyId, "uid", u.get("user_id"), "mid", to.get("user_id"), "sqtext", r.get("sqtext"),
                    "state", 0, "addtime", LocalDateTime.now().format(Task.TIME)));
            left--;
        }
        return obj("count", mineToday.size() + (applyId > 0 ? 1 : 0), "num", Math.max(0, left), "sq", pending ? 1 : 0, "vip", vip ? 1 : 0,
                "applyId", applyId, "config", db.getAsJsonObject("listen_vip"));
    }

    /** A report: of a user (pid), a group (pid), a good (pid) or a room; the reason must be one of the report types. */
    static String report(Req r, String target) {
        JsonObject u = r.user();
        boolean room = target.startsWith("MultiPersonChatRoom");
        if (room ? r.need("room").isEmpty() || r.need("type").isEmpty() : r.need("pid").isEmpty() || r.need("name").isEmpty())
            throw new Fail(BAD_INPUT, "请选择投诉的类型");
        list("reports").add(obj("id", nextId("reports", "id"), "uid", u.get("user_id"), "target", target, "pid", room ? r.get("room") : r.get("pid"),
                "reason", room ? r.get("type") : r.get("name"), "text", r.get("text"), "addtime", LocalDateTime.now().format(Task.TIME)));
        return "投诉成功，我们会尽快处理";
    }

    static List<Object> friendsOf(JsonObject u) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("friends")) {
            JsonObject f = e.getAsJsonObject();
            if (!same(f, "uid", u.get("user_id"))) continue;
            JsonObject who = find("users", "user_id", f.get("fid").getAsString());
            if (who != null) out.add(obj("userID", who.get("user_id"), "nickname", who.get("nickname"), "avatar", who.get("avatar"), "dec", str(who, "dec"),
                    "noteName", str(f, "note"), "sessionID", f.has("session_id") ? f.get("session_id") : who.get("user_id"), "vips", str(who, "yjvip"),
                    "isNotice", 0, "isTop", 0));
        }
        return out;
    }

    // ---- helpers ----

    static JsonObject cfg() { return db.getAsJsonObject("business"); }

    static JsonObject catalogue(String name, String id) {
        for (JsonElement e : cfg().getAsJsonArray(name)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(BAD_INPUT, "不存在");
    }

    static List<JsonObject> mine(JsonObject u, String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (same(e.getAsJsonObject(), "uid", u.get("user_id")) && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean same(JsonObject o, String key, Object value) { return Store.same(o, key, value); }

    static int num(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0; }

    static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : ""; }

    static long now() { return System.currentTimeMillis() / 1000; }

    static JsonObject obj(Object... kv) { return Store.obj(kv); }
}
