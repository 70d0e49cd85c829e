// Part of the backend stand-in (see StubServer): sign-in. SMS codes are kept here and printed to
// the log (no SMS gateway is rebuilt); a login opens a session and answers LoginResult's shape:
// the user's record with login_token and longlink (the chat socket's address on this server).
package server;

import com.google.gson.JsonObject;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;
import static server.StubServer.*;

final class Login {
    /** The codes sent, by mobile number. */
    static final Map<String, String> CODES = new HashMap<>();
    /** LoginDialog sends md5(md5(password + this salt)); a reset password is stored the same way. */
    static final String SALT = "YOUR_PASSWORD_SALT";

    static void register(Map<String, Handler> routes) {
        routes.put("sms/send", r -> {
            String mobile = mobile(r), code = String.format("%06d", new Random().nextInt(1_000_000));
            CODES.put(mobile, code);
            System.out.println("[server] SMS code for " + mobile + ": " + code);
            return find("users", "mobile", mobile) == null ? 0 : 1;
        });
        routes.put("sms/check", r -> check(r, false));
        routes.put("user/mobilelogin", r -> {
            String mobile = check(r, true);
            JsonObject u = find("users", "mobile", mobile);
            if (u == null) {
                u = db.getAsJsonObject("new_user").deepCopy();
                u.addProperty("user_id", nextId("users", "user_id"));
                u.addProperty("account_id", u.get("user_id").getAsLong());
                u.addProperty("mobile", mobile);
                u.addProperty("nickname", "用户" + mobile.substring(7));
                list("users").add(u);
            }
            return login(r, u);
        });
        routes.put("user/login", r -> {
            JsonObject u = find("users", "mobile", mobile(r));
            if (u == null || !r.need("password").equals(u.get("password").getAsString())) throw new Fail(BAD_INPUT, "手机号或密码错误");
            return login(r, u);
        });
        routes.put("user/resetpwd", r -> {
            String password = r.need("password");
            JsonObject u = find("users", "mobile", mobile(r));
            if (u == null) throw new Fail(BAD_INPUT, "该手机号未注册");
            check(r, true);
            u.addProperty("password", md5(md5(password + SALT)));
            return login(r, u);
        });
        routes.put("user/check_mobile", r -> {
            if (!mobile(r).equals(r.user().get("mobile").getAsString())) throw new Fail(BAD_INPUT, "不是当前账号绑定的手机号");
            return check(r, true);
        });
        routes.put("user/changemobile", r -> {
            JsonObject u = r.user();
            if (find("users", "mobile", mobile(r)) != null) throw new Fail(BAD_INPUT, "该手机号已绑定其他账号");
            u.addProperty("mobile", check(r, true));
            return "";
        });
        routes.put("user/zhuxiao_qx", r -> {
            r.user().addProperty("zhuxiaotime", 0);
            return "";
        });
    }

    /** The mobile parameter: 11 digits starting with 1, a bad input otherwise. */
    static String mobile(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(BAD_INPUT, "请输入正确的手机号");
        return mobile;
    }

    /** Checks the code sent to the mobile (used up when consume is set); returns the mobile. */
    static String check(Req r, boolean consume) {
        String mobile = mobile(r);
        if (!r.need("code").equals(CODES.get(mobile))) throw new Fail(BAD_INPUT, "验证码错误");
        if (consume) CODES.remove(mobile);
        return mobile;
    }

    /** Opens a session for the user: a new token, the login time, the answer in LoginResult's shape. */
    static JsonObject login(Req r, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, u.get("user_id").getAsLong());
        u.addProperty("last_login_time", System.currentTimeMillis() / 1000);
        JsonObject answer = profile(u);
        answer.addProperty("login_token", token);
        answer.addProperty("longlink", r.ex.getRequestHeaders().getFirst("Host") + "/socket?token=" + token);
        return answer;
    }

    static String md5(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8)));
    }
}
