// Stand-in for the app's content server: its in-memory state, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static server.ContentServer.obj;
import static server.ContentServer.str;

/**
 * Everything the server knows. Stories, columns, specials, publishers and the like are kept as the
 * JSON objects the app reads; users and the per-user state are plain maps.
 */
final class Store {
    static final long DAY = 24L * 3600 * 1000;

    final String base;
    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    final Map<String, JsonObject> columns = new LinkedHashMap<>();
    final Map<String, JsonObject> stories = new LinkedHashMap<>();
    final Map<String, JsonObject> specials = new LinkedHashMap<>();
    final Map<String, JsonObject> publishers = new LinkedHashMap<>();
    final List<JsonObject> activities = new ArrayList<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<String> captchas = new ArrayList<>();
    String oneClickPhone;

    final Map<String, Set<String>> storyLikes = new HashMap<>();
    final Map<String, Set<String>> commentLikes = new HashMap<>();
    final Map<String, Integer> reads = new HashMap<>();
    final Map<String, Integer> shares = new HashMap<>();
    final Map<String, Integer> adClicks = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, Set<String>> userReads = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> uploads = new HashMap<>();
    final Map<String, String> gdyTokens = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();

    /** One account. */
    static final class User {
        String id, mobile, password, nickname, fullName, avatar, sex = "1", birthday, address, comment, email,
                socialPosition, inviteCode, referrer, thirdKey;
        boolean subscribed, editor;
        int points;
        final Set<String> signDays = new LinkedHashSet<>();
        final List<JsonObject> pointLog = new ArrayList<>();
        final Map<String, JsonObject> collections = new LinkedHashMap<>();
        final Set<String> mediaFollows = new LinkedHashSet<>();
        final Set<String> userFollows = new LinkedHashSet<>();
        final Set<String> activities = new LinkedHashSet<>();
        final Map<String, JsonObject> appoints = new LinkedHashMap<>();
    }

    Store(String base, String seedPath) {
        this.base = base;
        try {
            String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + seedPath + ": " + e, e);
        }
        oneClickPhone = str(seed, "oneClickPhone");
        for (JsonObject c : list("columns")) {
            columns.put(str(c, "uuid"), c);
        }
        for (JsonObject s : list("specials")) {
            specials.put(str(s, "uuid"), s);
        }
        for (JsonObject p : list("publishers")) {
            publishers.put(str(p, "uuid"), p);
        }
        long now = System.currentTimeMillis();
        for (JsonObject a : list("activities")) {
            a.addProperty("beginDate", now + num(a, "beginDays") * DAY);
            a.addProperty("endDate", now + num(a, "endDays") * DAY);
            activities.add(a);
        }
        for (JsonObject s : list("stories")) {
            stories.put(str(s, "id"), s);
        }
        for (JsonObject s : stories.values()) {
            if (!s.has("special")) {
                normalize(s, now);
            }
        }
        for (JsonObject s : stories.values()) {
            if (s.has("special")) {
                normalize(s, now);
            }
        }
        for (JsonObject u : list("users")) {
            User user = newUser(str(u, "mobile"), str(u, "password"), str(u, "nickname"));
            user.fullName = str(u, "fullName");
            user.editor = u.has("editor") && u.get("editor").getAsBoolean();
            user.subscribed = u.has("subscribed") && u.get("subscribed").getAsBoolean();
            for (JsonElement a : arr(u, "activities")) {
                user.activities.add(a.getAsString());
            }
            for (JsonElement f : arr(u, "follows")) {
                user.userFollows.add(byMobile(f.getAsString()).id);
            }
        }
        List<JsonObject> seeded = list("comments");
        for (JsonObject c : seeded) {
            User u = byMobile(str(c, "mobile"));
            JsonObject s = stories.get(str(c, "articleId"));
            JsonObject o = obj("uuid", str(c, "id"), "articleId", str(s, "id"), "itemId", str(s, "id"),
                    "title", str(s, "title"), "userId", u.id, "nickname", u.nickname, "avatar", u.avatar,
                    "content", str(c, "content"), "isEmotion", 0, "created", now - (seeded.size() - comments.size()) * 3600000L);
            if (c.has("replyTo")) {
                o.addProperty("rootId", str(c, "replyTo"));
                o.addProperty("parentId", str(c, "replyTo"));
            }
            comments.add(o);
        }
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(seed, key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static int num(JsonObject o, String key) {
        return ContentServer.num(o, key);
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    List<JsonObject> records(String kind) {
        List<JsonObject> l = records.get(kind);
        if (l == null) {
            records.put(kind, l = new ArrayList<>());
        }
        return l;
    }

    // ---- stories ----

    /** Fills in what the app reads and the seed leaves to defaults: covers, media, live state. */
    private void normalize(JsonObject s, long now) {
        String id = str(s, "id");
        String type = str(s, "storyType");
        String img = base + "/img/" + id;
        s.addProperty("publishTime", fmt(now - num(s, "ago") * 3600000L - Math.floorMod(id.hashCode(), 60) * 60000L));
        s.remove("ago");
        JsonObject column = columns.get(str(s, "columnId"));
        if (column != null) {
            s.addProperty("columnName", str(column, "name"));
        }
        if (!s.has("channelId")) {
            s.addProperty("channelId", "home");
        }
        if (!s.has("contentType")) {
            String ct = "VIDEO".equals(type) ? "5" : "GALLERY".equals(type) ? "4" : "PHOTO".equals(type) ? "3"
                    : "LIVE".equals(type) ? "6" : "AUDIO".equals(type) ? "7" : "HREF".equals(type) ? "10" : "1";
            s.addProperty("contentType", ct);
        }
        int style = num(s, "coverStyle");
        if (!s.has("covers") && style != 4) {
            JsonArray covers = new JsonArray();
            for (int i = 1; i <= (style == 3 ? 3 : 1); i++) {
                covers.add(obj("url", img + (i > 1 ? "-" + i : "") + ".png", "type", style == 2 ? "16:9" : "3:2",
                        "tags", i == 1 ? new String[]{"share"} : new String[0]));
            }
            s.add("covers", covers);
        }
        s.addProperty("url", base + "/content/" + id + ".html");
        if (!s.has("content")) {
            String lead = str(s, "leadinLine") != null ? str(s, "leadinLine") : str(s, "title");
            s.addProperty("content", "<p>" + lead + "</p><p>" + str(s, "title") + "。本文由本地内容服务提供。</p>");
        }
        if (("GALLERY".equals(type) || "PHOTO".equals(type)) && !s.has("images")) {
            JsonArray images = new JsonArray();
            for (int i = 1; i <= 3; i++) {
                images.add(obj("url", img + "-p" + i + ".png", "type", "4:3", "comment", str(s, "title") + "（" + i + "/3）"));
            }
            s.add("images", images);
        }
        if ("VIDEO".equals(type) && !s.has("videos")) {
            s.add("videos", ContentServer.GSON.toJsonTree(new Object[]{obj("url", base + "/media/" + id + ".mp4",
                    "firstFrameUrl", img + ".png", "duration", 60000 + id.length() * 15000L,
                    "width", "15".equals(str(s, "contentType")) ? 720 : 1280, "height", "15".equals(str(s, "contentType")) ? 1280 : 720)}));
        }
        if ("AUDIO".equals(type) && !s.has("audios")) {
            s.add("audios", ContentServer.GSON.toJsonTree(new Object[]{obj("url", base + "/media/" + id + ".mp3",
                    "filename", str(s, "title"), "firstFrameUrl", img + ".png")}));
            s.add("coverImages", s.get("covers"));
        }
        if ("LIVE".equals(type)) {
            String status = s.has("liveStatus") ? str(s, "liveStatus") : "0";
            long start = "0".equals(status) ? now + 2 * DAY : "1".equals(status) ? now - 3600000 : now - 3 * DAY;
            s.add("live", obj("liveUrl", base + "/media/" + id + ".m3u8", "liveMode", "1", "status", status,
                    "startTime", fmt(start), "endTime", fmt(start + 2 * 3600000)));
            s.addProperty("liveId", id);
        }
        if (s.has("publisher")) {
            JsonObject pub = publishers.get(str(s, "publisher"));
            s.add("column", obj("uuid", "media", "code", str(pub, "code"), "storyContent", 2));
        }
        if (s.has("special")) {
            JsonObject sp = specials.get(str(s, "special"));
            s.addProperty("storyType", "HREF");
            s.addProperty("contentType", "2");
            s.addProperty("linkTargetId", str(sp, "uuid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement child : arr(sp, "children")) {
                list.addAll(slice(storiesIn(child.getAsString()), 2));
            }
            JsonArray briefs = new JsonArray();
            for (JsonObject b : list) {
                briefs.add(brief(b));
            }
            s.add("linkTarget", obj("uuid", str(sp, "uuid"), "iconUrl", str(sp, "iconUrl"), "comment", str(sp, "comment"),
                    "alias", str(sp, "alias"), "storyList", briefs));
        }
        if (!s.has("properties")) {
            s.add("properties", obj("b_noShare", false, "b_noComment", false, "s_shareDes",
                    str(s, "leadinLine") != null ? str(s, "leadinLine") : str(s, "title"), "s_pageName", "",
                    "s_livePlayBackType", "LIVE".equals(type) ? "1" : ""));
        }
    }

    private static List<JsonObject> slice(List<JsonObject> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    /** A story as the lists carry it: without the body, with the publisher filled in. */
    JsonObject brief(JsonObject s) {
        JsonObject b = s.deepCopy();
        b.remove("content");
        if (s.has("publisher")) {
            b.add("mpsPublisher", publisher(publishers.get(str(s, "publisher"))));
        }
        return b;
    }

    /** A story with everything, as the detail reads it. */
    JsonObject full(JsonObject s) {
        JsonObject b = brief(s);
        b.add("content", s.get("content"));
        b.add("editorRecommends", new JsonArray());
        return b;
    }

    /** Stories of a column (or listed in it), newest first. */
    List<JsonObject> storiesIn(String columnId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories.values()) {
            boolean in = columnId.equals(str(s, "columnId"));
            for (JsonElement c : arr(s, "inColumns")) {
                in |= columnId.equals(c.getAsString());
            }
            if (in) {
                out.add(s);
            }
        }
        out.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        return out;
    }

    /** Column ids above a column. */
    List<String> parents(String columnId) {
        List<String> out = new ArrayList<>();
        JsonObject c = columns.get(columnId);
        while (c != null && str(c, "parentId") != null && out.size() < 10) {
            out.add(str(c, "parentId"));
            c = columns.get(str(c, "parentId"));
        }
        return out;
    }

    /** A publisher in the MediaEntity shape, with its current fan count. */
    JsonObject publisher(JsonObject p) {
        if (p == null) {
            return null;
        }
        int fans = num(p, "fans");
        for (User u : users.values()) {
            fans += u.mediaFollows.contains(str(p, "uuid")) ? 1 : 0;
        }
        String avatar = base + "/img/" + str(p, "uuid") + ".png";
        JsonObject profile = p.has("profile") ? p.getAsJsonObject("profile").deepCopy() : new JsonObject();
        profile.addProperty("uuid", str(p, "uuid"));
        profile.addProperty("coverUrl", base + "/img/" + str(p, "uuid") + "-cover.png");
        return obj("uuid", str(p, "uuid"), "name", str(p, "name"), "code", str(p, "code"), "email", str(p, "email"),
                "mobile", str(p, "mobile"), "avatar", obj("url", avatar), "avatarUrl", avatar, "fansCount", fans,
                "categoryId", str(p, "categoryId"), "profile", profile);
    }

    int storyLikes(String id) {
        Set<String> l = storyLikes.get(id);
        return (l == null ? 0 : l.size()) + num(stories.get(id), "likes");
    }

    int collectCount(String id) {
        int n = 0;
        for (User u : users.values()) {
            n += u.collections.containsKey(id) ? 1 : 0;
        }
        return n;
    }

    // ---- users ----

    User newUser(String mobile, String password, String nickname) {
        User u = new User();
        u.id = id("u");
        u.mobile = mobile;
        u.password = password;
        u.nickname = nickname != null ? nickname : mobile != null && mobile.length() >= 4
                ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + u.id;
        u.avatar = base + "/img/avatar-" + u.id + ".png";
        do {
            u.inviteCode = String.format("%06d", random.nextInt(1000000));
        } while (byInvite(u.inviteCode) != null);
        users.put(u.id, u);
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    User byInvite(String code) {
        for (User u : users.values()) {
            if (code != null && code.equals(u.inviteCode)) {
                return u;
            }
        }
        return null;
    }

    User userByToken(String authorization) {
        if (authorization == null) {
            return null;
        }
        String t = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        String uid = tokens.get(t);
        return uid == null ? null : users.get(uid);
    }

    String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    void dropUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        for (User other : users.values()) {
            other.userFollows.remove(u.id);
        }
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static String fmt(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    // ---- generated images: one solid colour per name, and the captcha digits ----

    static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    static byte[] colourPng(String name, int w, int h) {
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x303030;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = rgb;
        }
        return png(w, h, px);
    }

    static byte[] captchaPng(String text) {
        int scale = 4, w = (text.length() * 6 + 2) * scale, h = 11 * scale;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = x / scale - 1, cy = y / scale - 2, d = cx / 6, col = cx % 6;
                boolean on = cx >= 0 && d < text.length() && col < 5 && cy >= 0 && cy < 7
                        && DIGITS[text.charAt(d) - '0'].charAt(cy * 5 + col) == '1';
                px[y * w + x] = on ? 0x1a3c8c : 0xeef2f8;
            }
        }
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw.write(c >> 16 & 0xff);
                raw.write(c >> 8 & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(new byte[]{13, 10, 26, 10}, 0, 4);
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Point rules by type, from the seed. */
    Map<Integer, JsonObject> pointRules() {
        Map<Integer, JsonObject> out = new TreeMap<>();
        for (JsonObject r : list("pointRules")) {
            out.put(num(r, "type"), r);
        }
        return out;
    }
}
