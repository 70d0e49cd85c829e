// Stands for the app's backend, which can't be had: a small working server (the JDK's
// com.sun.net.httpserver, Gson) that keeps its data in memory, loaded at start from
// stubs/server/data.json, and answers the endpoints of the app's Retrofit services from what it
// holds, in the app's JSON shapes: {code, msg, data}, code 200 for success.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The shared core: routing, parameters, the session lookup, the JSON answer, paging and the store.
 * Each part of the app registers its endpoints in its own class (see PARTS).
 */
public final class StubServer {
    /** Answers one endpoint: returns the answer's data (code 200), or bytes for a file, or throws Fail. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** An answer with an error code and its message. */
    public static final class Fail extends RuntimeException {
        final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** The answer codes: success, a bad input, an unknown or missing session, an unknown path. */
    public static final int OK = 200, BAD_INPUT = 400, NOT_LOGGED_IN = 401, NO_SUCH_PATH = 404;

    /** The parts: each puts its paths (without the /api/ prefix; a key ending in / matches a prefix). */
    private static final List<Consumer<Map<String, Handler>>> PARTS = List.of(
        Uploads::register,
        Start::register,
        Login::register,
        Store::register,
        Task::register,
        Main::register,
        Calls::register,
        Square::register,
        Rooms::register,
        Business::register,
        Chat::register);

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    /** The store: the catalogue and every record, as the JSON the app reads. */
    public static JsonObject db;
    /** The folder of the data file, and of the files served as they are (files/). */
    public static Path dir;
    /** Session tokens and the user_id each belongs to. */
    public static final Map<String, Long> SESSIONS = new HashMap<>();
    private static HttpServer http;

    /** Starts the server on a free port of this machine, once per JVM; points the app at it (server.url); returns its URL. */
    public static String start() throws IOException { return start(0); }

    public static synchronized String start(int port) throws IOException {
        if (http == null) {
            Path data = Path.of(System.getProperty("server.data", "stubs/server/data.json"));
            dir = data.toAbsolutePath().getParent();
            db = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
            PARTS.forEach(p -> p.accept(ROUTES));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", StubServer::serve);
            http.start();
        }
        String url = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("server.url", url);
        return url;
    }

    /** Runs the server beside the app: port as the first argument (8080 when none). */
    public static void main(String[] args) throws IOException {
        System.out.println("[server] listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void serve(HttpExchange ex) throws IOException {
        Object data = null;
        int code = OK;
        String msg = "";
        Req r = new Req(ex);
        try {
            Handler h = ROUTES.get(r.path);
            for (Map.Entry<String, Handler> e : ROUTES.entrySet())
                if (h == null && e.getKey().endsWith("/") && r.path.startsWith(e.getKey())) h = e.getValue();
            if (h == null && "GET".equals(ex.getRequestMethod())) h = Uploads::file;
            if (h == null) throw new Fail(NO_SUCH_PATH, "没有这个接口: " + r.path);
            data = h.handle(r);
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            msg = String.valueOf(e);
        }
        System.out.println("[server] " + ex.getRequestMethod() + " " + r.path + " " + r.params + " -> " + code + " " + msg);
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (data instanceof byte[] bytes) {
            out = bytes;
            type = URLConnection.guessContentTypeFromName(r.path);
        } else {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            answer.addProperty("msg", msg);
            answer.add("data", GSON.toJsonTree(data));
            // catalogue URLs are written {server}/...: this server, as the app reached it
            out = GSON.toJson(answer).replace("{server}", r.base()).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /** One request: its path (less the /api/ prefix), its parameters (query and form body), its body. */
    public static final class Req {
        public final HttpExchange ex;
        public final String path;
        public final byte[] body;
        public final Map<String, String> params = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceFirst("^/+(api/)?", "");
            body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, UTF_8));
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }

        /** A parameter, "" when it is absent. */
        public String get(String name) { return params.getOrDefault(name, ""); }

        /** A parameter that must be given: a bad input otherwise. */
        public String need(String name) {
            String v = get(name).trim();
            if (v.isEmpty()) throw new Fail(BAD_INPUT, "缺少参数 " + name);
            return v;
        }

        public int num(String name, int otherwise) {
            try { return Integer.parseInt(get(name)); } catch (NumberFormatException e) { return otherwise; }
        }

        /** This server's URL as the app reached it, for the URLs it hands out. */
        public String base() { return "http://" + ex.getRequestHeaders().getFirst("Host"); }

        /** The signed-in user: the session of the token header (or parameter); NOT_LOGGED_IN otherwise. */
        public JsonObject user() {
            String token = ex.getRequestHeaders().getFirst("token");
            Long id = SESSIONS.get(token == null || token.isEmpty() ? get("token") : token);
            JsonObject u = id == null ? null : find("users", "user_id", id);
            if (u == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
            return u;
        }
    }

    /** A list of the store (made, empty, when the data file has none). */
    public static JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The record of a list whose key equals the value (compared as text), or null. */
    public static JsonObject find(String list, String key, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** The next free number of a list's id key. */
    public static long nextId(String list, String key) {
        long max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get(key).getAsLong());
        return max + 1;
    }

    /** The named keys of a record, copied. */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) c.add(k, o.get(k));
        return c;
    }

    /** A user as the app may see it: the record less its password. */
    public static JsonObject profile(JsonObject user) {
        JsonObject c = user.deepCopy();
        c.remove("password");
        return c;
    }

    /** One page of a list in the app's page shape {current_page, data, last_page, per_page, total}; page and page_size from the request. */
    public static JsonObject page(Req r, List<?> all) {
        int per = Math.max(1, r.num("page_size", 10)), total = all.size(), page = Math.max(1, r.num("page", 1));
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.add("data", GSON.toJsonTree(all.subList(Math.min(total, (page - 1) * per), Math.min(total, page * per))));
        p.addProperty("last_page", Math.max(1, (total + per - 1) / per));
        p.addProperty("per_page", per);
        p.addProperty("total", total);
        return p;
    }
}
