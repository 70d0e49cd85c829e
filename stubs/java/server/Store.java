// Part of the backend stand-in (see StubServer): the mall. The catalogue (goods with their specs,
// categories, carousel, coupons, search words, express companies) comes from the data file; the
// cart, addresses, claimed coupons, orders, after-sales, reviews, likes, favourites and footprints
// are kept per user as the app changes them. Answers are in the app's JSON shapes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.StubServer.*;

final class Store {
    /** Order states (state2): unpaid, paid, shipped, done, cancelled. */
    static final int UNPAID = 0, PAID = 1, SHIPPED = 2, DONE = 3, CANCELLED = 7;
    static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "", "", "", "已取消"};

    static void register(Map<String, Handler> routes) {
        routes.put("shangpin/config", r -> db.get("store_config"));
        routes.put("shangpin/fenlei2", r -> obj("list", list("categories")));
        routes.put("shangpin/ShangpinRecommendedCarousel", r -> page(r, all("carousel", o -> true)));
        routes.put("shangpin/type_list_find3", Store::goodsList);
        routes.put("shangpin/shangpintuijian", Store::recommended);
        routes.put("shangpin/miaosha_goods", Store::detail);
        routes.put("shangpin/shouchang", r -> {
            JsonObject u = r.user(), g = goods(r.need("id"));
            JsonObject fav = mine("favourites", u, "sp_id", g.get("id"));
            if (fav != null) { list("favourites").remove(fav); return 0; }
            list("favourites").add(obj("uid", u.get("user_id"), "sp_id", g.get("id")));
            return 1;
        });
        routes.put("shangpin/type_shouchang", r -> {
            JsonObject u = r.user();
            return page(r, all("favourites", f -> same(f, "uid", u.get("user_id"))).stream()
                    .map(f -> detailOf(find("goods", "id", f.get("sp_id").getAsString()), u)).toList());
        });
        // footprints: the goods a user opened, by day; a footprint's id is its goods' id (the app opens, sends and deletes by it);
        // a customer-service account (kefu 1) asks for those of the user it chats with (uid)
        routes.put("user/shangpin_user_log3", r -> {
            JsonObject u = asked(r, "uid");
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject f : reversed(all("footprints", f -> same(f, "uid", u.get("user_id"))))) {
                long day = f.get("time").getAsLong() / 86400 * 86400;
                JsonObject d = days.isEmpty() || days.get(days.size() - 1).get("ymd").getAsLong() != day ? null : days.get(days.size() - 1);
                if (d == null) days.add(d = obj("json", new JsonArray(), "uid", u.get("user_id"), "ymd", day));
                d.getAsJsonArray("json").add(obj("id", f.get("sp_id"), "time", f.get("time"), "xiangqing", brief(goods(f.get("sp_id").getAsString()))));
            }
            return page(r, days);
        });
        routes.put("user/shangpin_user_log2_kefu_cx", routes.get("user/shangpin_user_log3"));
        routes.put("user/shangpin_user_log2_shousuo", r -> {
            JsonObject u = r.user();
            String name = r.get("name");
            return page(r, all("footprints", f -> same(f, "uid", u.get("user_id"))).stream()
                    .map(f -> goods(f.get("sp_id").getAsString())).distinct()
                    .filter(g -> g.get("name").getAsString().contains(name)).map(Store::brief).toList());
        });
        routes.put("user/shanchu_user_log4", r -> {
            JsonObject u = r.user();
            List<String> ids = Arrays.asList(r.get("ids").split(","));
            boolean every = "1".equals(r.get("all"));
            if (!every && r.get("ids").isEmpty()) throw new Fail(BAD_INPUT, "请选择要删除的足迹");
            removeAll("footprints", f -> same(f, "uid", u.get("user_id")) && (every || ids.contains(f.get("sp_id").getAsString())));
            return "删除成功";
        });
        // cart
        routes.put("car/car_add", r -> addToCart(r, false));
        // buy now: a cart record of exactly the chosen number, apart from the cart's rows
        routes.put("car/car_add2", r -> String.valueOf(addToCart(r, true).get("id").getAsLong()));
        routes.put("car/carlist", r -> {
            JsonObject u = r.user();
            return all("cart", c -> same(c, "uid", u.get("user_id"))).stream().map(Store::cartItem).toList();
        });
        routes.put("car/car_adds", r -> changeCart(r, 1));
        routes.put("car/car_dels", r -> changeCart(r, -1));
        routes.put("car/car_qingkon", r -> {
            JsonObject u = r.user();
            removeAll("cart", c -> same(c, "uid", u.get("user_id")));
            return "";
        });
        // checkout: the chosen cart rows, their total and the coupons usable for it
        routes.put("shangpin/goods_buy", r -> {
            JsonObject u = r.user();
            List<JsonObject> rows = cartRows(u, r.need("record_ids"));
            double total = rows.stream().mapToDouble(c -> price(c) * c.get("num").getAsInt()).sum();
            JsonArray usable = new JsonArray();
            for (JsonObject c : all("user_coupons", c -> same(c, "uid", u.get("user_id")) && c.get("state").getAsInt() == 0)) {
                JsonObject coupon = find("coupons", "id", c.get("yhq_id").getAsString()).deepCopy();
                if (coupon.get("m_money").getAsDouble() > total) continue;
                coupon.add("yhq_id", coupon.get("id"));
                coupon.add("id", c.get("id"));
                coupon.add("uid", u.get("user_id"));
                usable.add(coupon);
            }
            return obj("order_info", rows.stream().map(Store::cartItem).toList(), "total_delivery_fee", total, "yhq", usable, "reducePrice", 0);
        });
        // jifen_tixian/user_jifen (the points and their ratio, for the points discount) is Task's.
        // addresses
        routes.put("UserAddress/myAddress", r -> {
            JsonObject u = r.user();
            return all("addresses", a -> same(a, "uid", u.get("user_id")) && (!"1".equals(r.get("is_default")) || a.get("is_default").getAsBoolean()))
                    .stream().map(Store::address).toList();
        });
        routes.put("UserAddress/myAddress2", r -> {
            JsonObject u = r.user();
            return obj("list", all("addresses", a -> same(a, "uid", u.get("user_id"))).stream().map(Store::address).toList());
        });
        routes.put("UserAddress/addAddress", r -> {
            JsonObject a = obj("address_id", nextId("addresses", "address_id"), "uid", r.user().get("user_id"));
            saveAddress(r, a);
            list("addresses").add(a);
            return "添加成功";
        });
        routes.put("UserAddress/editAddress", r -> {
            saveAddress(r, myAddress(r));
            return "修改成功";
        });
        routes.put("UserAddress/deleteAddress", r -> {
            list("addresses").remove(myAddress(r));
            return "";
        });
        // coupons: the catalogue (with this user's claim state: list2) and the claimed ones (list_yhq2)
        routes.put("shangpin_yhq/list2", r -> {
            JsonObject u = r.user();
            return obj("data", all("coupons", c -> true).stream().map(c -> coupon(c, mine("user_coupons", u, "yhq_id", c.get("id")) == null ? "领取" : "已领取")).toList());
        });
        routes.put("shangpin_yhq/list_yhq2", r -> {
            JsonObject u = r.user();
            return obj("data", all("user_coupons", c -> same(c, "uid", u.get("user_id")))
                    .stream().map(c -> coupon(find("coupons", "id", c.get("yhq_id").getAsString()), c.get("state").getAsInt() == 0 ? "去使用" : "已使用")).toList());
        });
        routes.put("shangpin_yhq/lqyhq", r -> {
            JsonObject u = r.user(), c = find("coupons", "id", r.need("id"));
            if (c == null) throw new Fail(BAD_INPUT, "优惠券不存在");
            if (mine("user_coupons", u, "yhq_id", c.get("id")) != null) throw new Fail(BAD_INPUT, "已经领取过了");
            list("user_coupons").add(obj("id", nextId("user_coupons", "id"), "uid", u.get("user_id"), "yhq_id", c.get("id"), "state", 0));
            return "领取成功";
        });
        // orders
        // a customer-service account asks for the orders of the user it chats with (eid)
        routes.put("shangpin_order/list", r -> {
            JsonObject u = asked(r, "eid");
            int tab = r.num("state", 0);
            return page(r, reversed(all("orders", o -> same(o, "uid", u.get("user_id")) && (tab == 0 || o.get("state2").getAsInt() == tab - 1)))
                    .stream().map(Store::order).toList());
        });
        routes.put("shangpin_order/list_shouhou", r -> {
            JsonObject u = r.user();
            return page(r, reversed(all("orders", o -> same(o, "uid", u.get("user_id")) && o.has("or"))).stream().map(Store::order).toList());
        });
        // the owner's order, or one shared into a chat for a friend to pay (as Business.owned finds it for paying)
        routes.put("shangpin_order/list2", r -> {
            r.user();
            JsonObject o = find("orders", "id", r.get("id").isEmpty() ? r.need("order_id") : r.get("id"));
            if (o == null) throw new Fail(BAD_INPUT, "订单不存在");
            return order(o);
        });
        routes.put("shangpin_order/qx_order", r -> {
            JsonObject o = myOrder(r);
            if (o.get("state2").getAsInt() != UNPAID) throw new Fail(BAD_INPUT, "只有待付款的订单可以取消");
            o.addProperty("state2", CANCELLED);
            return "订单已取消";
        });
        routes.put("shangpin_order/sc_order", r -> {
            JsonObject o = myOrder(r);
            int s = o.get("state2").getAsInt();
            if (s != DONE && s != CANCELLED) throw new Fail(BAD_INPUT, "订单未完成，不能删除");
            list("orders").remove(o);
            return "删除成功";
        });
        routes.put("shangpin_order/qrsh_order", r -> {
            JsonObject o = myOrder(r);
            if (o.get("state2").getAsInt() != SHIPPED) throw new Fail(BAD_INPUT, "订单尚未发货");
            o.addProperty("state2", DONE);
            return "已确认收货";
        });
        routes.put("shangpin_order/logistics3", r -> {
            JsonObject o = myOrder(r);
            if (!o.has("shipping_traces")) throw new Fail(BAD_INPUT, "暂无物流信息");
            return obj("name", o.get("express_name"), "shipping_traces", o.get("shipping_traces"), "trailUrl", "");
        });
        routes.put("shangpin_order/kuaidi_name", r -> obj("list", list("express_companies")));
        // after-sales: may it be applied for, the application, the courier number, withdrawal
        routes.put("shangpin_order/shouhou_shenqing", r -> {
            JsonObject o = myOrder(r);
            int s = o.get("state2").getAsInt();
            if (s == UNPAID || s == CANCELLED) throw new Fail(BAD_INPUT, "该订单不能申请售后");
            if (o.has("or")) throw new Fail(BAD_INPUT, "该订单已申请售后");
            return "";
        });
        routes.put("shangpin_order/shouhou_shenqing_add", r -> {
            JsonObject o = myOrder(r);
            if (o.has("or")) throw new Fail(BAD_INPUT, "该订单已申请售后");
            JsonObject or = obj("ref_id", nextId("after_sales", "ref_id"), "order_id", o.get("id"), "ref_type", r.num("type", 0),
                    "ref_name", r.need("rfund_name"), "ref_description", r.need("complaint_desc"), "complaint_name", r.get("complaint_name"),
                    "ref_mobile", r.get("complaint_mobile"), "ref_money", Double.parseDouble(r.get("complaint_money").isEmpty() ? "0" : r.get("complaint_money")),
                    "imageList", r.get("imageList"), "state", 0, "addtime", now());
            o.add("or", or);
            list("after_sales").add(or);
            return "提交成功";
        });
        routes.put("shangpin_order/shouhou_shenqing_add_kuaidi", r -> {
            JsonObject o = myOrder(r);
            if (!o.has("or")) throw new Fail(BAD_INPUT, "该订单没有售后申请");
            JsonObject or = o.getAsJsonObject("or");
            or.addProperty("kdgs_id", r.num("complaint_id", 0));
            or.addProperty("thkd_dh", r.need("complaint_desc"));
            or.addProperty("thkd_name", r.get("complaint_name"));
            or.addProperty("thkd_mobile", r.get("complaint_mobile"));
            return "提交成功";
        });
        routes.put("shangpin_order/qxsq", r -> {
            JsonObject o = myOrder(r);
            if (!o.has("or")) throw new Fail(BAD_INPUT, "该订单没有售后申请");
            list("after_sales").remove(o.remove("or"));
            return "已撤销售后申请";
        });
        // reviews
        routes.put("shangpin_pl/pllist", r -> {
            JsonObject u = null;
            try { u = r.user(); } catch (Fail ignored) { }
            String sp = r.need("sp_id");
            JsonObject viewer = u;
            List<JsonObject> comments = reversed(all("comments", c -> c.get("sp_id").getAsString().equals(sp)));
            double avg = comments.stream().mapToDouble(c -> c.get("xingji").getAsDouble()).average().orElse(0);
            return obj("list", page(r, comments.stream().map(c -> comment(c, viewer)).toList()), "pingfen", Math.round(avg * 10) / 10.0);
        });
        routes.put("shangpin_pl/pldz", r -> {
            JsonObject u = r.user(), c = find("comments", "id", r.need("plid"));
            if (c == null) throw new Fail(BAD_INPUT, "评论不存在");
            JsonArray likes = c.getAsJsonArray("likes");
            boolean liked = likes.remove(u.get("user_id"));
            if (!liked) likes.add(u.get("user_id"));
            return liked ? 0 : 1;
        });
        routes.put("shangpin_pl/addpl", r -> {
            JsonObject u = r.user(), o = find("orders", "id", r.need("oid"));
            if (o == null || !same(o, "uid", u.get("user_id"))) throw new Fail(BAD_INPUT, "订单不存在");
            if (o.get("state2").getAsInt() != DONE) throw new Fail(BAD_INPUT, "确认收货后才能评价");
            if (r.get("text").trim().isEmpty()) throw new Fail(BAD_INPUT, "请输入评价内容");
            JsonObject row = null;
            for (JsonElement e : o.getAsJsonArray("car")) // the row of the goods rated (sp_id), an unrated one first
                if ((r.get("sp_id").isEmpty() || same(e.getAsJsonObject(), "goods_id", r.get("sp_id"))) && (row == null || row.get("sppj").getAsInt() > 0)) row = e.getAsJsonObject();
            if (row == null || row.get("sppj").getAsInt() > 0) throw new Fail(BAD_INPUT, "该商品已评价");
            row.addProperty("sppj", 1);
            JsonArray images = new JsonArray();
            for (String s : r.get("image").split(",")) if (!s.isEmpty()) images.add(s);
            list("comments").add(obj("id", nextId("comments", "id"), "sp_id", row.get("goods_id"), "oid", o.get("id"), "uid", u.get("user_id"),
                    "text", r.get("text"), "xingji", r.get("pinfen").isEmpty() ? 5 : (int) Double.parseDouble(r.get("pinfen")), "image", images, "guige", row.get("guige"), "addtime", now(), "likes", new JsonArray()));
            return "评价成功";
        });
        // customer service
        routes.put("user/sqshkefu2", r -> {
            r.user();
            return db.getAsJsonObject("store_config").get("kefu").getAsString();
        });
        routes.put("user/sqshkefu3", r -> {
            r.user();
            return "";
        });
    }

    /** A mall order made from cart rows (record_ids) and an address: unpaid, priced less the coupon. */
    static JsonObject createOrder(Req r, JsonObject u) {
        List<JsonObject> rows = cartRows(u, r.need("record_ids"));
        JsonObject address = find("addresses", "address_id", r.need("address_id"));
        if (address == null || !same(address, "uid", u.get("user_id"))) throw new Fail(BAD_INPUT, "请选择收货地址");
        double total = rows.stream().mapToDouble(c -> price(c) * c.get("num").getAsInt()).sum();
        JsonObject coupon = r.get("yhqid").isEmpty() ? null : mine("user_coupons", u, "id", r.get("yhqid"));
        if (coupon != null) {
            total -= find("coupons", "id", coupon.get("yhq_id").getAsString()).get("j_money").getAsDouble();
            coupon.addProperty("state", 1);
        }
        if (r.get("jifendikou").equals("1")) { // points pay what is left, at Task's ratio (bili)
            double bili = Task.settings().getAsJsonObject("jifen").get("bili").getAsDouble();
            int used = (int) Math.min(Task.num(u, "jifen"), Math.max(0, total) / bili);
            Task.points(u, -used, "商城抵扣", 3);
            total -= used * bili;
        }
        JsonArray car = new JsonArray();
        for (JsonObject c : rows) car.add(cartItem(c));
        JsonObject o = obj("id", nextId("orders", "id"), "uid", u.get("user_id"), "car_order_no", "SP" + System.currentTimeMillis(),
                "car", car, "price", Math.max(0, total), "state2", UNPAID, "addtime", now(), "address_id", address.get("address_id"),
                "message", r.get("message"), "daifu", 0, "invoice", r.get("invoice"));
        list("orders").add(o);
        for (JsonObject c : rows) list("cart").remove(c);
        return o;
    }

    /** The user a customer-service account (kefu 1) asks about by key; the signed-in user otherwise. */
    static JsonObject asked(Req r, String key) {
        JsonObject u = r.user();
        return Chat.num(u, "kefu") == 1 && !r.get(key).isEmpty() ? Chat.user(r.get(key)) : u;
    }

    /** The app asks the recommended goods with no page: each call of a user hands the next 4 (kept in db's "recommended" by user), after the last an empty page, then the first again. */
    static JsonObject recommended(Req r) {
        List<JsonObject> goods = all("goods", g -> !isVip(g));
        String who = "";
        try { who = r.user().get("user_id").getAsString(); } catch (Fail ignored) { }
        if (!db.has("recommended")) db.add("recommended", new JsonObject());
        JsonObject at = db.getAsJsonObject("recommended");
        int from = at.has(who) ? at.get(who).getAsInt() : 0, to = Math.min(goods.size(), from + 4);
        at.addProperty(who, from >= goods.size() ? 0 : to);
        return page(r, goods.subList(from, to).stream().map(Store::brief).toList());
    }

    static JsonObject goodsList(Req r) {
        String flid = r.get("flid"), search = r.get("search").isEmpty() ? r.get("msg") : r.get("search"), price = r.get("price");
        double[] range = {0, Double.MAX_VALUE};
        if (price.contains("-")) {
            String[] p = price.split("-", 2);
            if (!p[0].isEmpty()) range[0] = Double.parseDouble(p[0]);
            if (!p[1].isEmpty()) range[1] = Double.parseDouble(p[1]);
        }
        List<Object> found = all("goods", g -> (flid.isEmpty() || flid.equals("0") || same(g, "flid", flid))
                && g.get("name").getAsString().contains(search)
                && g.get("price").getAsDouble() >= range[0] && g.get("price").getAsDouble() <= range[1])
                .stream().map(g -> (Object) brief(g)).toList();
        return page(r, found);
    }

    static JsonObject detail(Req r) {
        JsonObject g = goods(r.need("gid")), u = null;
        try { u = r.user(); } catch (Fail ignored) { }
        if (u != null) {
            JsonObject uu = u;
            removeAll("footprints", f -> same(f, "uid", uu.get("user_id")) && same(f, "sp_id", g.get("id")));
            list("footprints").add(obj("id", nextId("footprints", "id"), "uid", u.get("user_id"), "sp_id", g.get("id"), "time", System.currentTimeMillis() / 1000));
        }
        return detailOf(g, u);
    }

    /** GoodsDetailBean: the goods record with its favourite state, reviews and recommendations. */
    static JsonObject detailOf(JsonObject g, JsonObject u) {
        JsonObject d = g.deepCopy();
        d.addProperty("shouchang", u != null && mine("favourites", u, "sp_id", g.get("id")) != null ? 1 : 0);
        List<JsonObject> comments = reversed(all("comments", c -> same(c, "sp_id", g.get("id"))));
        JsonArray sppj = new JsonArray();
        comments.stream().limit(2).forEach(c -> {
            JsonObject author = find("users", "user_id", c.get("uid"));
            sppj.add(obj("id", c.get("id"), "text", c.get("text"), "avatar", author == null ? "" : author.get("avatar").getAsString(),
                    "nickname", author == null ? "" : author.get("nickname").getAsString()));
        });
        d.add("sppj", sppj);
        d.addProperty("sppj_count", comments.size());
        double avg = comments.stream().mapToDouble(c -> c.get("xingji").getAsDouble()).average().orElse(0);
        d.addProperty("allRating", Math.round(avg * 10) / 10.0);
        d.addProperty("allRatingName", comments.isEmpty() ? "" : "分");
        JsonArray levels = new JsonArray();
        for (int level = 5; level >= 1; level--) {
            int lv = level;
            long n = comments.stream().filter(c -> c.get("xingji").getAsInt() == lv).count();
            levels.add(obj("level", level, "count", n, "percentage", comments.isEmpty() ? 0 : n * 100 / comments.size()));
        }
        d.add("ratingLevels", levels);
        d.add("shuiji", GSON.toJsonTree(all("goods", o -> !same(o, "id", g.get("id")) && !isVip(o)).stream().limit(6).map(Store::brief).toList()));
        return d;
    }

    static JsonObject addToCart(Req r, boolean alone) {
        JsonObject u = r.user(), g = goods(r.need("id"));
        String gg = r.get("gg").isEmpty() ? "0" : r.get("gg");
        int num = Math.max(1, r.num("num", 1)), stock = stock(g, gg);
        JsonObject c = null;
        for (JsonObject x : all("cart", x -> !alone && same(x, "uid", u.get("user_id")) && same(x, "goods_id", g.get("id")) && x.get("gg").getAsString().equals(gg))) c = x;
        int have = c == null ? 0 : c.get("num").getAsInt();
        if (!isVip(g) && have + num > stock) throw new Fail(BAD_INPUT, "库存不足");
        if (c == null) list("cart").add(c = obj("id", nextId("cart", "id"), "uid", u.get("user_id"), "goods_id", g.get("id"), "gg", gg, "num", 0, "addtime", now()));
        c.addProperty("num", have + num);
        return c;
    }

    static Object changeCart(Req r, int by) {
        JsonObject u = r.user(), c = mine("cart", u, "id", r.need("id"));
        if (c == null) throw new Fail(BAD_INPUT, "购物车里没有这件商品");
        int num = c.get("num").getAsInt() + by;
        JsonObject g = goods(c.get("goods_id").getAsString());
        if (num < 1) throw new Fail(BAD_INPUT, "至少购买一件");
        if (by > 0 && !isVip(g) && num > stock(g, c.get("gg").getAsString())) throw new Fail(BAD_INPUT, "库存不足");
        c.addProperty("num", num);
        return num;
    }

    static List<JsonObject> cartRows(JsonObject u, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        List<JsonObject> rows = all("cart", c -> same(c, "uid", u.get("user_id")) && wanted.contains(c.get("id").getAsString()));
        if (rows.isEmpty()) throw new Fail(BAD_INPUT, "请先选择商品");
        return rows;
    }

    /** CarBean: a cart row with its goods' name, picture, spec and price. */
    static JsonObject cartItem(JsonObject c) {
        if (c.has("goods_name")) return c;
        JsonObject g = goods(c.get("goods_id").getAsString()), item = c.deepCopy();
        JsonObject option = option(g, c.get("gg").getAsString());
        item.add("goods_name", g.get("name"));
        item.add("goods_img", g.get("img"));
        item.add("yjvip_id", g.get("yjvip_id"));
        item.addProperty("guige", option == null ? "" : option.get("title").getAsString());
        item.addProperty("price", String.valueOf(option == null ? g.get("price").getAsDouble() : option.get("price").getAsDouble()));
        item.addProperty("sppj", 0);
        return item;
    }

    static double price(JsonObject cartRow) {
        return Double.parseDouble(cartItem(cartRow).get("price").getAsString());
    }

    static JsonObject option(JsonObject g, String gg) {
        for (JsonElement e : g.getAsJsonArray("option"))
            if (e.getAsJsonObject().get("sk_id").getAsString().equals(gg)) return e.getAsJsonObject();
        return null;
    }

    static int stock(JsonObject g, String gg) {
        JsonObject o = option(g, gg);
        return o == null ? g.get("stock").getAsInt() : o.get("stock").getAsInt();
    }

    static JsonObject order(JsonObject o) {
        JsonObject c = o.deepCopy();
        int s = o.get("state2").getAsInt();
        c.addProperty("status", STATUS[s]);
        c.addProperty("state", s);
        c.add("order_id", o.get("id"));
        JsonArray car = o.getAsJsonArray("car");
        if (!car.isEmpty()) c.add("yjvip_id", car.get(0).getAsJsonObject().get("yjvip_id")); // VIP goods go alone in an order
        JsonObject a = o.has("address_id") ? find("addresses", "address_id", o.get("address_id").getAsString()) : null; // none for a VIP-center order
        if (a != null) {
            c.add("address_username", a.get("username"));
            c.add("address_mobile", a.get("mobile"));
            c.addProperty("address_detail", fullAddress(a));
        }
        return c;
    }

    static JsonObject myOrder(Req r) {
        JsonObject u = r.user();
        String id = r.get("id").isEmpty() ? r.need("order_id") : r.get("id");
        JsonObject o = find("orders", "id", id);
        if (o == null || !same(o, "uid", u.get("user_id"))) throw new Fail(BAD_INPUT, "订单不存在");
        return o;
    }

    static JsonObject myAddress(Req r) {
        JsonObject a = mine("addresses", r.user(), "address_id", r.need("address_id"));
        if (a == null) throw new Fail(BAD_INPUT, "地址不存在");
        return a;
    }

    static void saveAddress(Req r, JsonObject a) {
        if (!r.need("mobile").matches("1\\d{10}")) throw new Fail(BAD_INPUT, "请输入正确的手机号码");
        for (String k : new String[]{"username", "province", "city", "area", "detail"}) a.addProperty(k, r.need(k));
        a.addProperty("mobile", r.get("mobile"));
        boolean isDefault = "1".equals(r.get("is_default"));
        if (isDefault) for (JsonObject o : all("addresses", o -> same(o, "uid", a.get("uid")))) o.addProperty("is_default", false);
        a.addProperty("is_default", isDefault);
    }

    static JsonObject address(JsonObject a) {
        JsonObject c = a.deepCopy();
        c.addProperty("full_address", fullAddress(a));
        return c;
    }

    static String fullAddress(JsonObject a) {
        return a.get("province").getAsString() + a.get("city").getAsString() + a.get("area").getAsString() + a.get("detail").getAsString();
    }

    static JsonObject coupon(JsonObject c, String state) {
        JsonObject o = c.deepCopy();
        o.addProperty("lqstate", state);
        return o;
    }

    static JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject o = c.deepCopy(), author = find("users", "user_id", c.get("uid")), g = goods(c.get("sp_id").getAsString());
        JsonArray likes = c.getAsJsonArray("likes");
        o.remove("likes");
        o.addProperty("dz", likes.size());
        o.addProperty("dz_state", viewer != null && likes.contains(viewer.get("user_id")) ? 1 : 0);
        o.addProperty("nickname", author == null ? "" : author.get("nickname").getAsString());
        o.addProperty("avatar", author == null ? "" : author.get("avatar").getAsString());
        o.add("sp_name", g.get("name"));
        o.add("sp_img", g.get("img"));
        return o;
    }

    /** GoodsBean: the list form of a goods record. */
    static JsonObject brief(JsonObject g) {
        JsonObject first = g.getAsJsonArray("option").isEmpty() ? null : g.getAsJsonArray("option").get(0).getAsJsonObject();
        JsonObject b = pick(g, "id", "name", "price", "cb_price", "sales", "img", "yjvip_id", "state");
        b.addProperty("guige", first == null ? "" : first.get("title").getAsString());
        b.addProperty("guige_id", first == null ? "0" : first.get("sk_id").getAsString());
        return b;
    }

    static JsonObject goods(String id) {
        JsonObject g = find("goods", "id", id);
        if (g == null) throw new Fail(BAD_INPUT, "商品不存在");
        return g;
    }

    static boolean isVip(JsonObject g) {
        return g.get("yjvip_id").getAsInt() > 0;
    }

    static JsonObject mine(String list, JsonObject u, String key, Object value) {
        for (JsonObject o : all(list, o -> same(o, "uid", u.get("user_id")) && same(o, key, value))) return o;
        return null;
    }

    static boolean same(JsonObject o, String key, Object value) {
        return o.has(key) && o.get(key).getAsString().equals(value instanceof JsonElement e ? e.getAsString() : String.valueOf(value));
    }

    static List<JsonObject> all(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static void removeAll(String name, Predicate<JsonObject> p) {
        for (JsonObject o : all(name, p)) list(name).remove(o);
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> c = new ArrayList<>(l);
        java.util.Collections.reverse(c);
        return c;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
