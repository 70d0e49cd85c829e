// Part of the backend stand-in (see StubServer): tasks and points. Each user's points (jifen),
// popularity and diamonds (money) are kept in the user's record and change with each action: the
// daily sign-in (days in a row, each day's prize from the week's list), the daily tasks' prizes,
// points and popularity exchanged for diamonds. The records are lists of the store (by uid).
// The settings (the week's prizes, the tasks, the exchange amounts and ratios) are db.task.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.StubServer.*;

final class Task {
    /** The code CheckoutViewModel reads as "today is already signed". */
    static final int SIGNED_TODAY = 0;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(Map<String, Handler> routes) {
        routes.put("renwu/renwu_list", r -> {
            JsonObject u = r.user(), t = settings(), answer = new JsonObject(), day = today(u);
            answer.add("background", t.get("background"));
            answer.add("dayArray", t.get("days"));
            answer.addProperty("dayProgress", signedDays(u));
            answer.addProperty("integral", num(u, "jifen"));
            answer.add("ratio", t.getAsJsonObject("jifen").get("bili"));
            JsonArray tasks = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy(), done = day.getAsJsonObject("done");
                String id = task.get("id").getAsString();
                task.addProperty("doneCount", done.has(id) ? Math.min(done.get(id).getAsInt(), task.get("totalCount").getAsInt()) : 0);
                task.addProperty("isReceive", day.getAsJsonArray("received").contains(task.get("id")) ? 1 : 0);
                tasks.add(task);
            }
            answer.add("taskArray", tasks);
            return answer;
        });
        routes.put("renwu/qiandao", r -> {
            JsonObject u = r.user();
            JsonObject sign = u.has("qiandao") ? u.getAsJsonObject("qiandao") : new JsonObject();
            String today = LocalDate.now().toString();
            if (sign.has("date") && sign.get("date").getAsString().equals(today)) throw new Fail(SIGNED_TODAY, "今天已签到");
            int days = signedDays(u) + 1;
            JsonArray week = settings().getAsJsonArray("days");
            if (days > week.size()) days = 1;
            sign.addProperty("date", today);
            sign.addProperty("days", days);
            u.add("qiandao", sign);
            int prize = week.get(days - 1).getAsJsonObject().get("integral").getAsInt();
            points(u, prize, "签到第" + days + "天", 1);
            progress(u, "qiandao");
            return prize;
        });
        routes.put("renwu/lingqu", r -> {
            JsonObject u = r.user(), day = today(u), task = null;
            for (JsonElement e : settings().getAsJsonArray("tasks"))
                if (e.getAsJsonObject().get("id").getAsString().equals(r.need("id"))) task = e.getAsJsonObject();
            if (task == null) throw new Fail(BAD_INPUT, "任务不存在");
            JsonObject done = day.getAsJsonObject("done");
            if (!done.has(r.get("id")) || done.get(r.get("id")).getAsInt() < task.get("totalCount").getAsInt()) throw new Fail(BAD_INPUT, "任务未完成");
            if (day.getAsJsonArray("received").contains(task.get("id"))) throw new Fail(BAD_INPUT, "奖励已领取");
            day.getAsJsonArray("received").add(task.get("id"));
            points(u, task.get("integral").getAsInt(), "任务奖励：" + task.get("name").getAsString(), 2);
            return "";
        });
        routes.put("jifen/jifen_log", r -> page(r, mine(r.user(), "jifen_log")));
        routes.put("jifen_tixian/user_jifen", r -> {
            JsonObject answer = new JsonObject();
            answer.add("bili", settings().getAsJsonObject("jifen").get("bili"));
            answer.addProperty("jifen_dq", num(r.user(), "jifen"));
            answer.addProperty("currIntegral", 0); // the points an order uses (MakeOrderActivity sets it)
            return answer;
        });
        routes.put("jifen_tixian/config", r -> settings().getAsJsonObject("jifen"));
        routes.put("jifen_tixian/tixian", r -> {
            JsonObject u = r.user();
            int cost = exchange(r, u, "jifen", "积分不足", "jifen_tixian_log");
            points(u, -cost, "兑换星钻", 3);
            return "";
        });
        routes.put("jifen_tixian/tixian_log", r -> {
            JsonObject answer = new JsonObject();
            answer.add("data", GSON.toJsonTree(mine(r.user(), "jifen_tixian_log")));
            return answer;
        });
        routes.put("renqi/config", r -> {
            JsonObject answer = settings().getAsJsonObject("renqi").deepCopy();
            answer.addProperty("popularity", num(r.user(), "popularity"));
            return answer;
        });
        routes.put("renqi/renqi_log", r -> page(r, mine(r.user(), "renqi_log")));
        routes.put("renqi/duihuan", r -> {
            JsonObject u = r.user();
            u.addProperty("popularity", num(u, "popularity") - exchange(r, u, "popularity", "人气值不足", "renqi_duihuan_log"));
            return num(u, "popularity");
        });
        routes.put("renqi/duihuan_log", r -> page(r, mine(r.user(), "renqi_duihuan_log")));
    }

    /** Counts one step of the user's daily tasks of this kind (the sign-in's, or another part's action). */
    static void progress(JsonObject u, String kind) {
        JsonObject done = today(u).getAsJsonObject("done");
        for (JsonElement e : settings().getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            String id = task.get("id").getAsString();
            if (kind.equals(task.get("kind").getAsString())) done.addProperty(id, (done.has(id) ? done.get(id).getAsInt() : 0) + 1);
        }
    }

    static JsonObject settings() { return db.getAsJsonObject("task"); }

    static int num(JsonObject u, String key) { return u.has(key) ? u.get(key).getAsInt() : 0; }

    /** The user's daily task state {date, done: {task id: count}, received: [task id]}, new each day. */
    static JsonObject today(JsonObject u) {
        String date = LocalDate.now().toString();
        JsonObject day = u.has("renwu") ? u.getAsJsonObject("renwu") : null;
        if (day == null || !day.get("date").getAsString().equals(date)) {
            day = new JsonObject();
            day.addProperty("date", date);
            day.add("done", new JsonObject());
            day.add("received", new JsonArray());
            u.add("renwu", day);
        }
        return day;
    }

    /** The days signed in a row that still count: the last sign-in was today or yesterday (a full week starts again). */
    static int signedDays(JsonObject u) {
        if (!u.has("qiandao")) return 0;
        JsonObject sign = u.getAsJsonObject("qiandao");
        LocalDate last = LocalDate.parse(sign.get("date").getAsString()), now = LocalDate.now();
        int days = sign.get("days").getAsInt();
        if (last.equals(now)) return days;
        return last.equals(now.minusDays(1)) && days < settings().getAsJsonArray("days").size() ? days : 0;
    }

    /** Adds points (less when negative) to the user and to the user's points record. */
    static void points(JsonObject u, int amount, String name, int type) {
        u.addProperty("jifen", num(u, "jifen") + amount);
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId("jifen_log", "id"));
        log.add("uid", u.get("user_id"));
        log.addProperty("jifen", (amount > 0 ? "+" : "") + amount);
        log.addProperty("name", name);
        log.addProperty("type", type);
        log.addProperty("addtime", LocalDateTime.now().format(TIME));
        list("jifen_log").add(log);
    }

    /**
     * Exchanges the user's points or popularity (key) for the diamonds of the chosen amount (xz, its
     * position in the settings' txed): the cost is the amount over the ratio (bili). Adds the diamonds
     * to the user's balance (money) and the exchange to its record list; returns the cost, which the
     * caller takes off.
     */
    static int exchange(Req r, JsonObject u, String key, String shortMsg, String records) {
        JsonObject cfg = settings().getAsJsonObject(key.equals("jifen") ? "jifen" : "renqi");
        JsonArray amounts = cfg.getAsJsonArray("txed");
        int xz = r.num("xz", -1);
        if (xz < 0 || xz >= amounts.size()) throw new Fail(BAD_INPUT, "请选择兑换额度");
        BigDecimal amount = amounts.get(xz).getAsBigDecimal();
        int cost = amount.divide(cfg.get("bili").getAsBigDecimal(), 0, RoundingMode.CEILING).intValue();
        if (num(u, key) < cost) throw new Fail(BAD_INPUT, shortMsg);
        BigDecimal money = u.has("money") ? u.get("money").getAsBigDecimal() : BigDecimal.ZERO;
        u.addProperty("money", money.add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject log = new JsonObject();
        String now = LocalDateTime.now().format(TIME);
        log.addProperty("id", nextId(records, "id"));
        log.add("uid", u.get("user_id"));
        log.addProperty("rqz", cost);
        log.addProperty("text", "兑换" + amount.toPlainString() + "星钻");
        log.addProperty("state", 1);
        log.addProperty("addtime", now);
        log.addProperty("shtime", now);
        list(records).add(log);
        return cost;
    }

    /** The user's records of a list, newest first. */
    static List<JsonObject> mine(JsonObject u, String name) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : list(name))
            if (e.getAsJsonObject().get("uid").equals(u.get("user_id"))) all.add(0, e.getAsJsonObject());
        return all;
    }
}
