package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the app's backend server, which can't be had here. It listens on 127.0.0.1 only,
 * keeps its records in memory (seeded from the JSON files in stubs/server/seed, one collection a
 * file) and computes every answer from the request and those records. Answers use the envelope
 * that net.MyCallBackP unwraps: {"code":200,"message":"成功","data":...}.
 * The app finds it through the system property "nurse.server" (URLConstant), which start() sets.
 */
public class StandInServer {

    public interface Handler {
        Object handle(Req req);
    }

    /** An answer with a code other than 200. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its JSON body, query and the user its token names (null when logged out). */
    public class Req {
        public final JSONObject body;
        public final JSONObject user;
        public final String token;

        Req(JSONObject body, String token) {
            this.body = body;
            this.token = token;
            this.user = userOf(token);
        }

        public String str(String key) {
            String v = body.getString(key);
            return v == null ? "" : v;
        }

        public JSONObject needUser() {
            if (user == null) throw new ApiError(401, "登录已过期,请重新登录");
            return user;
        }

        /** The list paged by pageNum/pageSize (defaults 1 and 20) as a PageInfo. */
        public JSONObject page(List<?> all) {
            int num = Math.max(1, parse(str("pageNum"), 1));
            int size = Math.max(1, parse(str("pageSize"), 20));
            int from = Math.min(all.size(), (num - 1) * size);
            int to = Math.min(all.size(), from + size);
            JSONObject p = new JSONObject(true);
            p.put("pageNum", num);
            p.put("pageSize", size);
            p.put("total", all.size());
            p.put("pages", (all.size() + size - 1) / size);
            p.put("hasNextPage", to < all.size());
            p.put("isLastPage", to >= all.size());
            p.put("list", new ArrayList<>(all.subList(from, to)));
            return p;
        }
    }

    private static StandInServer instance;

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    /** Records by collection name. */
    public final Map<String, JSONArray> db = new HashMap<>();
    /** phone -> the last verification code "sent" to it (there is no SMS gateway: it is logged) */
    public final Map<String, String> sentCodes = new HashMap<>();
    /** captcha token -> the x of the puzzle's gap */
    public final Map<String, Integer> captchaGaps = new HashMap<>();
    /** Every request path, in order, for the log and the tests. */
    public final List<String> requests = new ArrayList<>();

    /** Starts the one server of this JVM (or returns it) and points the app at it. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                instance = new StandInServer(new File("stubs/server/seed"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("nurse.server", instance.url());
        }
        return instance;
    }

    private final File seedDir;

    StandInServer(File seedDir) throws IOException {
        this.seedDir = seedDir;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        Endpoints.register(this);
    }

    /** Back to the seed data, with nobody logged in. */
    public synchronized void reset() {
        db.clear();
        requests.clear();
        revoked.clear();
        sentCodes.clear();
        captchaGaps.clear();
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            try {
                db.put(f.getName().replace(".json", ""),
                        JSON.parseArray(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Answers the path with the handler; returns the one it had. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** A file answer: the bytes for the rest of the path after the prefix, or null (404). */
    public interface FileHandler {
        byte[] handle(String name);
    }

    /** Serves files (not the JSON envelope) under a path prefix, e.g. the media of the lessons. */
    public void file(String prefix, FileHandler handler) {
        file(prefix, handler, null);
    }

    /** A file PUT under a path prefix: the rest of the path, the request's headers, the bytes; null keeps it, else why not. */
    public interface PutHandler {
        String handle(String name, com.sun.net.httpserver.Headers headers, byte[] body);
    }

    /** Files under a prefix that also takes PUT uploads (answered as an object store does: 200, or 403 with an XML error). */
    public void file(String prefix, FileHandler handler, PutHandler put) {
        http.createContext(prefix, ex -> {
            String name = ex.getRequestURI().getPath().substring(prefix.length());
            synchronized (this) {
                requests.add(ex.getRequestURI().getPath());
            }
            if (put != null && "PUT".equals(ex.getRequestMethod())) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = ex.getRequestBody().read(buf)) > 0) bos.write(buf, 0, n);
                String refused;
                synchronized (this) {
                    refused = put.handle(name, ex.getRequestHeaders(), bos.toByteArray());
                }
                if (refused == null) {
                    ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bos.toByteArray())) + "\"");
                    ex.sendResponseHeaders(200, -1);
                    ex.close();
                } else {
                    byte[] b = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code><Message>"
                            + refused + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/xml");
                    ex.sendResponseHeaders(403, b.length);
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(b);
                    }
                }
                return;
            }
            byte[] b;
            synchronized (this) {
                b = handler.handle(name);
            }
            if (b == null) {
                send(ex, 404, "{\"code\":404,\"message\":\"no such file\"}");
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
    }

    public JSONArray table(String name) {
        return db.computeIfAbsent(name, k -> new JSONArray());
    }

    /** The records of a collection whose field equals the value. */
    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < table(table).size(); i++) {
            JSONObject r = table(table).getJSONObject(i);
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) out.add(r);
        }
        return out;
    }

    public JSONObject first(String table, String field, Object value) {
        List<JSONObject> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The issue time of the last token, so that each login gets a token of its own. */
    private long lastIssued;

    /**
     * A token names its user and the time of its login and carries a digest of both, so it stays valid
     * across restarts, and a logout revokes that login's token only.
     */
    public synchronized String newToken(JSONObject user) {
        lastIssued = Math.max(System.currentTimeMillis(), lastIssued + 1);
        String id = user.getString("id") + "." + lastIssued;
        return id + "." + digest(id);
    }

    /** Tokens given up by a logout. */
    private final java.util.Set<String> revoked = new java.util.HashSet<>();

    public void revoke(String token) {
        revoked.add(token);
    }

    private JSONObject userOf(String token) {
        if (token == null || token.lastIndexOf('.') < 0 || revoked.contains(token)) return null;
        String id = token.substring(0, token.lastIndexOf('.'));
        return token.equals(id + "." + digest(id)) && id.indexOf('.') > 0 ? first("users", "id", id.substring(0, id.indexOf('.'))) : null;
    }

    private static String digest(String id) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stand-in token " + id).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", d[i]));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        synchronized (this) {
            requests.add(path);
        }
        JSONObject out = new JSONObject(true);
        Handler h = routes.get(path);
        if (h == null) {
            send(ex, 404, "{\"code\":404,\"message\":\"no such endpoint\"}");
            return;
        }
        try {
            String text = read(ex.getRequestBody());
            JSONObject body = text.trim().startsWith("{") ? JSON.parseObject(text) : new JSONObject();
            if (text.trim().startsWith("[")) body.put("list", JSON.parseArray(text)); // a list body, as "list"
            String query = ex.getRequestURI().getQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    String[] p = kv.split("=", 2);
                    body.put(p[0], p.length > 1 ? java.net.URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Object data;
            synchronized (this) {
                data = h.handle(new Req(body, auth == null || auth.isEmpty() ? null : auth));
            }
            out.put("code", 200);
            out.put("message", "成功");
            out.put("data", data);
        } catch (ApiError e) {
            out.put("code", e.code);
            out.put("message", e.getMessage());
        }
        // a record that appears twice in an answer is written out twice, not as a fastjson "$ref"
        send(ex, 200, JSON.toJSONString(out, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect));
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Logs what a real server would send elsewhere (an SMS code). */
    public void log(String line) {
        System.out.println("[stand-in server] " + line);
    }
}
