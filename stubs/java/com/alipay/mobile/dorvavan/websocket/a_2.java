// Stand-in for the RTC SDK's signalling client (the tree calls it by its obfuscated name, a_2): the
// SDK speaks its own protocol to its media server, which can't be had. This one carries the same
// room signalling (create, join, publish, messages, leave, and the room's events) as requests to
// this machine's server: the address from the manifest (meta-data dorvavan_ws_addr) with its host
// replaced by the setting server.url, as the app's other services.
package com.alipay.mobile.dorvavan.websocket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import signal.BaseSignalClient;

import static java.nio.charset.StandardCharsets.UTF_8;

public class a_2 extends BaseSignalClient {
    /** A refusal of the signalling server: its code and message. */
    public static class SignalError extends IOException {
        public final int code;

        public SignalError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final String base;

    public a_2(String url) {
        String server = System.getProperty("server.url", "").replaceAll("/+$", "");
        String u = url == null ? "" : url;
        this.base = (server.isEmpty() ? u : u.replaceFirst("^\\w+://[^/]+", server)).replaceFirst("^ws", "http");
    }

    /** Sends one signalling request; answers its data, or throws SignalError when the server refuses. */
    public Object request(String op, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) continue;
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + op).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(10_000);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(UTF_8));
        }
        JSONObject answer;
        try {
            answer = JSON.parseObject(new String(c.getInputStream().readAllBytes(), UTF_8));
        } finally {
            c.disconnect();
        }
        if (answer.getIntValue("code") != 200) {
            throw new SignalError(answer.getIntValue("code"), answer.getString("msg"));
        }
        if (logger != null) logger.record(answer.getIntValue("code"), op);
        return answer.get("data");
    }
}
