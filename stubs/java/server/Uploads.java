// Part of the backend stand-in (see StubServer): uploads. user/oss_key_url4 hands out a signed
// PUT URL on this server, the PUT stores the file, and a GET serves it back by its URL (as it
// serves the files kept under stubs/server/files), so that images load.
package server;

import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.*;

final class Uploads {
    /** The uploaded files by path, and the signatures handed out with the path each allows. */
    static final Map<String, byte[]> FILES = new HashMap<>();
    static final Map<String, String> SIGNED = new HashMap<>();

    static void register(Map<String, Handler> routes) {
        routes.put("user/oss_key_url4", r -> {
            r.user();
            String path = "files/" + r.need("file_name").replaceAll("[^\\w.-]", "_"), sig = UUID.randomUUID().toString();
            SIGNED.put(sig, path);
            JsonObject answer = new JsonObject();
            answer.add("headers", new JsonObject());
            answer.addProperty("imgurl", r.base() + "/" + path);
            answer.addProperty("sign", r.base() + "/upload/" + path + "?sig=" + sig);
            return answer;
        });
        routes.put("upload/", r -> {
            String path = SIGNED.remove(r.get("sig"));
            if (path == null || !r.path.equals("upload/" + path)) throw new Fail(BAD_INPUT, "签名无效");
            FILES.put(path, r.body);
            JsonObject answer = new JsonObject();
            answer.addProperty("isNeedToast", false);
            answer.addProperty("message", "");
            answer.addProperty("imgurl", r.base() + "/" + path);
            return answer;
        });
    }

    /** GET of any other path: an uploaded file, or one kept under stubs/server/files. */
    static Object file(Req r) throws Exception {
        Path kept = dir.resolve(r.path).normalize();
        if (FILES.containsKey(r.path)) return FILES.get(r.path);
        if (kept.startsWith(dir.resolve("files")) && Files.isRegularFile(kept)) return Files.readAllBytes(kept);
        throw new Fail(NO_SUCH_PATH, "没有这个文件: " + r.path);
    }
}
