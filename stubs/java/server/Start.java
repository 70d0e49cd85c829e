// Part of the backend stand-in (see StubServer): what the app's start calls. The version check,
// the ban check, the signed-in user's profile, the agreement pages, push registration and the
// polling of the last login time (a later login elsewhere signs this device out).
package server;

import com.google.gson.JsonObject;
import java.util.Map;

import static server.StubServer.*;

final class Start {
    static void register(Map<String, Handler> routes) {
        routes.put("index/app_bbh", r -> db.get("version"));
        routes.put("user/fenghaozt", r -> pick(r.user(), "fenghao", "fenghaoly"));
        routes.put("index/GetUser", r -> {
            JsonObject u = r.get("user_id").isEmpty() ? r.user() : find("users", "user_id", r.get("user_id"));
            if (u == null) throw new Fail(BAD_INPUT, "用户不存在");
            JsonObject answer = new JsonObject();
            answer.add("userinfo", profile(u));
            return answer;
        });
        routes.put("index/page", r -> {
            JsonObject page = find("pages", "id", r.need("id"));
            if (page == null) throw new Fail(BAD_INPUT, "页面不存在");
            return page;
        });
        routes.put("index/push_regid", r -> {
            r.user().addProperty("regid", r.get("regid"));
            return "";
        });
        routes.put("index/push_regid_del", r -> {
            r.user().remove("regid");
            return "";
        });
        routes.put("index/push_regid_num_del", r -> {
            r.user();
            return "";
        });
        routes.put("user/zhtime", r -> {
            JsonObject u = r.user(), answer = pick(u, "nickname", "avatar");
            answer.add("time", u.get("last_login_time"));
            return answer;
        });
    }
}
