// Stand-in for the app's content server: a small HTTP server on the JDK's com.sun.net.httpserver,
// listening on localhost:8765, with in-memory state seeded from stubs/server/seed.json. It answers
// the endpoints of the app's Retrofit interfaces (news, common, app and ad modules) and the plain
// URLs the app fetches, computing every reply from its state and the request.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lifecycle, request parsing and the one router. The handlers live in Content, Media, Accounts and
 * Social, grouped by area; all of them share one Store under one lock.
 */
public final class ContentServer {
    public static final int PORT = 8765;
    public static final String SEED = "stubs/server/seed.json";
    static final Gson GSON = new Gson();

    private static ContentServer instance;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    Store store;

    private ContentServer() throws IOException {
        store = new Store("http://localhost:" + PORT, SEED);
        Content.register(this);
        Media.register(this);
        Accounts.register(this);
        Social.register(this);
        http = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server once; later calls return the running instance. */
    public static synchronized ContentServer start() {
        // Another test run on this machine may hold the port for a while: wait for it.
        for (int tries = 120; instance == null; tries--) {
            try {
                instance = new ContentServer();
            } catch (IOException e) {
                if (tries == 0) {
                    throw new IllegalStateException("content server: " + e.getMessage(), e);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    /** Throws the whole state away and reads the seed again. */
    public static synchronized void reset() {
        ContentServer s = start();
        synchronized (s) {
            s.store = new Store(s.store.base, SEED);
        }
    }

    public static String baseUrl() {
        return start().store.base + "/";
    }

    /** The last SMS code sent to this phone number, as the user would read it on the phone. */
    public static String lastSmsCode(String phone) {
        ContentServer s = start();
        synchronized (s) {
            return s.store.smsCodes.get(phone);
        }
    }

    /** The text of the last captcha image handed out, as the user would read it off the screen. */
    public static String lastCaptcha() {
        ContentServer s = start();
        synchronized (s) {
            return s.store.captchas.isEmpty() ? null : s.store.captchas.get(s.store.captchas.size() - 1);
        }
    }

    /** The phone number that the next one-click login tokens stand for (the SIM's number). */
    public static void setOneClickPhone(String phone) {
        ContentServer s = start();
        synchronized (s) {
            s.store.oneClickPhone = phone;
        }
    }

    /** Makes the offered version a forced update (force 1) or an optional one (force 0). */
    public static void setForcedUpdate(boolean forced) {
        ContentServer s = start();
        synchronized (s) {
            s.store.seed.getAsJsonObject("version").addProperty("force", forced ? 1 : 0);
        }
    }

    /**
     * What the app reported or posted under one kind: "feedback", "tipoff", "behavior", "ad",
     * "adClick", "startApp", "device", "brandPush".
     */
    public static List<JsonObject> records(String kind) {
        ContentServer s = start();
        synchronized (s) {
            return new ArrayList<>(s.store.records(kind));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("content server on " + baseUrl());
        Thread.currentThread().join();
    }

    // ---- router ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** spec is "METHOD /path/{}/more-{}.json": each {} takes one path segment or part of one. */
    void on(String spec, Handler h) {
        int sp = spec.indexOf(' ');
        String path = spec.substring(sp + 1);
        StringBuilder re = new StringBuilder();
        for (String part : path.split("\\{\\}", -1)) {
            if (re.length() > 0) {
                re.append("([^/]+?)");
            }
            re.append(Pattern.quote(part));
        }
        routes.add(new Route(spec.substring(0, sp), Pattern.compile(re.toString()), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req(ex);
            out = null;
            Route found = null;
            Matcher m = null;
            for (Route route : routes) {
                m = route.pattern.matcher(r.path);
                if (route.method.equals(r.method) && m.matches()) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                throw new ApiError(404, 404, "no such endpoint: " + r.method + " " + r.path);
            }
            r.p = new String[m.groupCount()];
            for (int i = 0; i < r.p.length; i++) {
                r.p[i] = URLDecoder.decode(m.group(i + 1), "UTF-8");
            }
            synchronized (this) {
                r.store = store;
                r.user = store.userByToken(r.header("authorization"));
                out = found.handler.handle(r);
            }
            if (!(out instanceof Raw)) {
                JsonObject env = new JsonObject();
                env.addProperty("code", 0);
                env.addProperty("message", "success");
                env.add("data", out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out));
                out = env;
            }
        } catch (ApiError e) {
            status = e.http;
            out = error(e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error(500, String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else {
            bytes = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        env.addProperty("msg", message);
        return env;
    }

    // ---- request, replies, errors ----

    /** A failed call: a business error (HTTP 200, code != 0) or an HTTP error such as 401. */
    static final class ApiError extends RuntimeException {
        final int http;
        final int code;

        ApiError(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    static ApiError fail(int code, String message) {
        return new ApiError(200, code, message);
    }

    /** A non-JSON reply (image, page, file). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        static Raw html(String html) {
            return new Raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * One request: query, form, JSON-body and multipart fields all land in one map of strings;
     * the JSON body is kept as well, and multipart files by field name.
     */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> q = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonElement body;
        String[] p;
        Store store;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            // the app sends "//ucs/..." (base URL + "/path"): read the request line, not the URI's parts
            String uri = ex.getRequestURI().toString();
            int qm = uri.indexOf('?');
            String raw = (qm < 0 ? uri : uri.substring(0, qm)).replaceAll("/{2,}", "/");
            path = raw.length() > 1 && raw.endsWith("/") ? raw.substring(0, raw.length() - 1) : raw;
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
            }
            form(qm < 0 ? null : uri.substring(qm + 1));
            byte[] data = readAll(ex.getRequestBody());
            String type = headers.containsKey("content-type") ? headers.get("content-type") : "";
            if (data.length == 0) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(data, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(data, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else {
                body = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
                if (body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            q.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] data, String boundary) {
            String all = new String(data, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (file.find()) {
                    files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                    fileNames.put(name.group(1), file.group(1));
                } else {
                    q.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String s(String key) {
            String v = q.get(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String s(String key, String def) {
            String v = s(key);
            return v == null ? def : v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return headers.get(name);
        }

        /** The logged-in user; without a valid token the call answers 401. */
        Store.User login() {
            if (user == null) {
                throw new ApiError(401, 401, "未登录或登录已过期");
            }
            return user;
        }

        /** Who a like belongs to: the user when logged in, else the device id. */
        String liker() {
            if (user != null) {
                return user.id;
            }
            String imei = header("imei");
            return "device:" + (imei != null ? imei : s("imei", "unknown"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- JSON helpers shared by the handlers ----

    /** A JSON object from key/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e instanceof JsonPrimitive ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** One page, 0-based, in the app's PageEntity shape. */
    static JsonObject page(List<?> all, int page, int size) {
        size = size <= 0 ? Content.PAGE : size;
        page = Math.max(page, 0);
        List<Object> content = new ArrayList<>();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            content.add(all.get(i));
        }
        return obj("content", content, "number", page, "size", size,
                "totalPages", (all.size() + size - 1) / size, "totalElements", all.size());
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        List<T> out = new ArrayList<>();
        for (int i = Math.max(page, 0) * size; i < Math.min(all.size(), (Math.max(page, 0) + 1) * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
