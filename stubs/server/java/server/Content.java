// Stand-in for the app's content server: columns, stories, search, specials, lives, activities,
// customized columns, push history, app config and the plain files and pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import server.ContentServer.Raw;
import server.ContentServer.Req;

import static server.ContentServer.fail;
import static server.ContentServer.obj;
import static server.ContentServer.page;
import static server.ContentServer.slice;
import static server.ContentServer.str;
import static server.Store.arr;
import static server.Store.num;

final class Content {
    static final int PAGE = 10;

    private Content() {
    }

    static void register(ContentServer s) {
        // columns and story lists
        s.on("GET /columns.json", r -> columns(r.store, "home"));
        s.on("GET /columns/{}/children.json", r -> columns(r.store, r.p[0]));
        s.on("GET /columns/{}/stories.json", r -> mainData(r.store, r.p[0], 0));
        s.on("GET /columns/{}/pages/{}/stories.json", r -> mainData(r.store, r.p[0], Integer.parseInt(r.p[1])));
        s.on("GET /v3/api/getColumnArticle", r -> mainData(r.store, r.s("columnId", "hot"), r.i("page", 0)));
        s.on("GET /columns/{}/live-stories.json", Content::liveByStatus);
        s.on("GET /columns/{}/pages/{}/live-stories.json", r -> page(briefs(r.store, lives(r.store, r.p[0])),
                Integer.parseInt(r.p[1]), PAGE));
        // stories
        s.on("GET /content/{}.json", r -> r.store.full(story(r.store, r.p[0])));
        s.on("GET /content/preview/{}.json", r -> r.store.full(story(r.store, r.p[0])));
        s.on("GET /content/{}.html", r -> Raw.html(html(str(story(r.store, r.p[0]), "title"),
                str(story(r.store, r.p[0]), "content"))));
        s.on("GET /channels/{}/stories/{}/recommends.json", Content::recommends);
        s.on("GET /specials/{}/special.json", Content::special);
        s.on("GET /doas-rest/rest/api/v1/statistics/timedGrowth", Content::growth);
        // search
        s.on("GET /search", Content::search);
        s.on("GET /cass/api/search/customHotWord", r -> r.store.list("hotWords"));
        s.on("GET /v3/api/jhh/columns/search", Content::searchColumns);
        // customized (subscribed) columns
        s.on("GET /subs/app/v1/enc/columns.json", r -> columns(r.store, "customized"));
        s.on("GET /subs/app/v1/enc/user_unread", Content::unread);
        s.on("GET /subs/app/v1/enc/columns/{}/stories.json", r -> encList(r, 0));
        s.on("GET /subs/app/v1/enc/columns/{}/pages/{}/stories.json", r -> encList(r, Integer.parseInt(r.p[1])));
        s.on("GET /subs/app/v1/enc/content/{}.json", Content::encStory);
        s.on("GET /subs/api/v1/push/message/list", Content::pushes);
        // activities
        s.on("GET /cos/app/v1/ativities/apps/{}/get-activity-list-status", r -> actByStatus(titled(r.store.activities,
                r.s("keyword", "")), r.i("page", 0), r.i("size", PAGE)));
        s.on("GET /cos/app/v1/ativities/apps/{}/get-activity-list", r -> page(r.store.activities, r.i("page", 0),
                r.i("size", PAGE)));
        s.on("GET /cos/app/v1/ativities/apps/{}/my-activity-list", Content::myActivities);
        s.on("GET /v3/api/hotActivity", r -> actByStatus(r.store.activities, 0, 100).get("onGoing"));
        // app config, version, services, ads of the news module
        s.on("GET /mps-web/api/v1/channels/{}/app-config", r -> r.store.seed.get("appConfig"));
        s.on("GET /v3/api/check_update", r -> version(r.store));
        s.on("GET /nams-res/apps/{}/releases/devices/1/releases.json", r -> version(r.store));
        s.on("GET /nams-res/apps/{}/services/services.json", r -> r.store.list("services"));
        s.on("GET /aiFixedTime-new.json", Content::aiFixedTime);
        s.on("GET /content/to-compo", r -> r.user != null && r.user.editor);
        s.on("GET /v3/api/ad_page", Content::adPage);
        s.on("POST /v3/api/ads_click/{}", r -> {
            r.store.adClicks.merge(r.p[0], 1, Integer::sum);
            r.store.records("adClick").add(obj("id", r.p[0], "event", r.s("event")));
            return r.store.adClicks.get(r.p[0]);
        });
        // plain files and pages
        s.on("GET /img/{}.png", r -> new Raw("image/png", image(r.p[0])));
        // The body is a few text bytes naming the file, served as audio/mpeg when the name ends in
        // .mp3, so a player receives no real audio.
        s.on("GET /media/{}", r -> new Raw(r.p[0].endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream",
                ("media " + r.p[0]).getBytes(StandardCharsets.UTF_8)));
        s.on("GET /files/{}", r -> {
            byte[] data = r.store.files.get(r.p[0]);
            if (data == null) {
                throw new ContentServer.ApiError(404, 404, "no file " + r.p[0]);
            }
            return new Raw(r.p[0].endsWith(".png") ? "image/png" : "application/octet-stream", data);
        });
        s.on("GET /docs/{}.pdf", r -> new Raw("application/pdf", pdf(str(story(r.store, r.p[0]), "id"))));
        s.on("GET /share/poster.html", r -> Raw.html(poster("文章海报")));
        s.on("GET /share/epaper.html", r -> Raw.html(poster("电子报海报")));
        s.on("GET /live/contents/{}.html", Content::livePage);
        s.on("GET /web/{}.html", r -> Raw.html(html("网页 " + r.p[0], "<p>本地内容服务的网页：" + r.p[0] + "</p>")));
        s.on("GET /cos-h5", r -> Raw.html(html("活动与报料", "<p>报料与自媒体入驻页面</p>")));
        s.on("GET /cos-h5/index.html", r -> Raw.html(html("自媒体入驻", "<p>自媒体入驻申请</p>")));
        s.on("GET /mpsRootColumn/{}", r -> Raw.html(html(str(r.store.publishers.get(r.p[0]), "name"), "<p>媒体号主页</p>")));
    }

    static JsonObject story(Store st, String id) {
        JsonObject s = st.stories.get(id);
        if (s == null) {
            throw new ContentServer.ApiError(404, 404, "no story " + id);
        }
        return s;
    }

    static List<JsonObject> briefs(Store st, List<JsonObject> stories) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stories) {
            out.add(st.brief(s));
        }
        return out;
    }

    /** A column in the ColumnData shape, children included, by display order. */
    static JsonArray columns(Store st, String parentId) {
        List<JsonObject> kids = new ArrayList<>();
        for (JsonObject c : st.columns.values()) {
            if (parentId.equals(str(c, "parentId"))) {
                kids.add(c);
            }
        }
        kids.sort((a, b) -> num(a, "displayOrder") - num(b, "displayOrder"));
        JsonArray out = new JsonArray();
        for (JsonObject c : kids) {
            JsonObject o = c.deepCopy();
            o.remove("blocks");
            o.add("children", columns(st, str(c, "uuid")));
            out.add(o);
        }
        return out;
    }

    /** NewsMainData: the column's blocks on the first page, then its stories page by page. */
    static JsonObject mainData(Store st, String columnId, int page) {
        // a special is a column too: the model-worker page lists the stories of its special
        JsonObject column = st.columns.containsKey(columnId) ? st.columns.get(columnId) : st.specials.get(columnId);
        if (column == null) {
            throw new ContentServer.ApiError(404, 404, "no column " + columnId);
        }
        List<String> inBlocks = new ArrayList<>();
        JsonArray blocks = new JsonArray();
        for (JsonElement e : arr(column, "blocks")) {
            JsonObject b = e.getAsJsonObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : arr(b, "stories")) {
                inBlocks.add(id.getAsString());
                list.add(st.brief(story(st, id.getAsString())));
            }
            blocks.add(obj("uuid", columnId + "-block" + blocks.size(), "name", str(b, "name"),
                    "orderTag", b.has("orderTag") ? num(b, "orderTag") : blocks.size(),
                    "contentShowType", num(b, "contentShowType"), "storyList", list));
        }
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject s : st.storiesIn(columnId)) {
            if (!inBlocks.contains(str(s, "id"))) {
                rest.add(s);
            }
        }
        return obj("blocks", page == 0 ? blocks : new JsonArray(), "storyList", briefs(st, slice(rest, page, PAGE)));
    }

    /** Live stories of a column, or of every column when it has none of its own. */
    static List<JsonObject> lives(Store st, String columnId) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> pool = st.storiesIn(columnId);
        if (pool.isEmpty()) {
            pool = new ArrayList<>(st.stories.values());
        }
        for (JsonObject s : pool) {
            if ("LIVE".equals(str(s, "storyType"))) {
                out.add(s);
            }
        }
        return out;
    }

    private static Object liveByStatus(Req r) {
        List<JsonObject> before = new ArrayList<>(), living = new ArrayList<>(), after = new ArrayList<>();
        for (JsonObject s : lives(r.store, r.p[0])) {
            String status = str(s.getAsJsonObject("live"), "status");
            ("0".equals(status) ? before : "1".equals(status) ? living : after).add(r.store.brief(s));
        }
        return obj("notLive", before, "living", living, "finishLive", after);
    }

    private static Object recommends(Req r) {
        JsonObject s = story(r.store, r.p[1]);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.store.storiesIn(str(s, "columnId"))) {
            if (!o.equals(s) && out.size() < 5) {
                out.add(r.store.brief(o));
            }
        }
        return out;
    }

    private static Object special(Req r) {
        JsonObject sp = r.store.specials.get(r.p[0]);
        if (sp == null) {
            throw new ContentServer.ApiError(404, 404, "no special " + r.p[0]);
        }
        JsonObject o = sp.deepCopy();
        JsonArray kids = new JsonArray();
        for (JsonElement c : arr(sp, "children")) {
            kids.add(obj("uuid", c.getAsString(), "name", str(r.store.columns.get(c.getAsString()), "name")));
        }
        o.add("children", kids);
        o.addProperty("url", r.store.base + "/specials/" + r.p[0] + "/special.json");
        return o;
    }

    private static Object growth(Req r) {
        String id = r.s("storyId", "");
        JsonObject s = r.store.stories.get(id);
        return obj("read_num", num(s, "reads") + r.store.reads.getOrDefault(id, 0),
                "share_read_num", 0, // the app reports no reads that come through a share
                "share_num", r.store.shares.getOrDefault(id, 0), "like_num", r.store.storyLikes(id),
                "collect_num", r.store.collectCount(id));
    }

    /** Keyword search over title, subtitle, lead, keywords and body, with the app's ext[...] filters. */
    private static Object search(Req r) {
        Store st = r.store;
        String key = r.s("keyword", "").trim().toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : st.stories.values()) {
            String text = (str(s, "title") + " " + str(s, "subtitle") + " " + str(s, "leadinLine") + " "
                    + str(s, "keywords") + " " + str(s, "content")).toLowerCase();
            if (!key.isEmpty() && !text.contains(key)) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, String> e : r.q.entrySet()) {
                if (!e.getKey().startsWith("ext[") || e.getValue().isEmpty()) {
                    continue;
                }
                String spec = e.getKey().substring(4, e.getKey().length() - 1);
                String field = spec.substring(0, spec.lastIndexOf('.'));
                boolean eq = spec.endsWith(".eq");
                // a story's parent columns are its own column and those above it
                boolean has = "parentColumnIds".equals(field) ? st.parents(str(s, "columnId")).contains(e.getValue())
                        || e.getValue().equals(str(s, "columnId"))
                        : e.getValue().equals(str(s, field));
                ok &= eq == has;
            }
            if (ok) {
                hits.add(st.brief(s));
            }
        }
        hits.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        return page(hits, r.i("page", 0), r.i("size", PAGE));
    }

    private static Object searchColumns(Req r) {
        String key = r.s("keyword", r.s("name", ""));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.columns.values()) {
            if (str(c, "name").contains(key)) {
                JsonObject o = c.deepCopy();
                o.remove("blocks");
                out.add(o);
            }
        }
        return page(out, r.i("page", 0), r.i("size", PAGE));
    }

    private static List<JsonObject> encStories(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : columns(st, "customized")) {
            out.addAll(st.storiesIn(str(c.getAsJsonObject(), "uuid")));
        }
        return out;
    }

    private static Object unread(Req r) {
        if (r.user == null) {
            return obj("subsUser", 0, "unReads", 0);
        }
        int unread = 0;
        for (JsonObject s : encStories(r.store)) {
            unread += r.store.userReads.containsKey(r.user.id) && r.store.userReads.get(r.user.id).contains(str(s, "id")) ? 0 : 1;
        }
        return obj("subsUser", r.user.subscribed ? 1 : 0, "unReads", unread > 0 ? 1 : 0, "count", unread);
    }

    private static Store.User subscriber(Req r) {
        Store.User u = r.login();
        if (!u.subscribed) {
            throw fail(1403, "请先完成订阅验证");
        }
        return u;
    }

    private static Object encList(Req r, int page) {
        subscriber(r);
        return mainData(r.store, r.p[0], page);
    }

    private static Object encStory(Req r) {
        Store.User u = subscriber(r);
        JsonObject s = story(r.store, r.p[0]);
        r.store.userReads.computeIfAbsent(u.id, k -> new java.util.HashSet<>()).add(r.p[0]);
        return r.store.full(s);
    }

    private static Object pushes(Req r) {
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.list("pushes")) {
            JsonObject s = r.store.stories.get(str(p, "storyId"));
            out.add(obj("uuid", str(p, "uuid"), "serviceProviderId", "getui", "storyId", str(p, "storyId"),
                    "title", str(s, "title"), "contentType", str(s, "storyType"), "pushMode", str(p, "pushMode"),
                    "content", str(p, "content"), "created", now - num(p, "hoursAgo") * 3600000L));
        }
        out.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        return page(out, r.i("page", 0), r.i("size", PAGE));
    }

    /** PageActEntity: the page of all activities, and the same page of each status group. */
    static JsonObject actByStatus(List<JsonObject> acts, int page, int size) {
        long now = System.currentTimeMillis();
        List<JsonObject> before = new ArrayList<>(), going = new ArrayList<>(), end = new ArrayList<>();
        for (JsonObject a : acts) {
            long b = a.get("beginDate").getAsLong(), e = a.get("endDate").getAsLong();
            (now < b ? before : now <= e ? going : end).add(a);
        }
        return obj("content", slice(acts, page, size), "onBefore", slice(before, page, size),
                "onGoing", slice(going, page, size), "onEnd", slice(end, page, size));
    }


    /** The activities whose title holds the keyword. */
    private static List<JsonObject> titled(List<JsonObject> acts, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : acts) {
            if (str(a, "title").contains(key)) {
                out.add(a);
            }
        }
        return out;
    }

    private static Object myActivities(Req r) {
        Store.User u = r.login();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : r.store.activities) {
            if (u.activities.contains(str(a, "uuid"))) {
                mine.add(a);
            }
        }
        return actByStatus(mine, r.i("page", 0), r.i("size", PAGE));
    }

    private static Object version(Store st) {
        JsonObject v = st.seed.getAsJsonObject("version").deepCopy();
        String file = "app-release-" + str(v, "build") + ".apk";
        if (!st.files.containsKey(file)) {
            // The package is a short text built from the version string, so a download yields no
            // installable app, though the size and md5 returned below do match those bytes.
            st.files.put(file, ("apk " + str(v, "version")).getBytes(StandardCharsets.UTF_8));
        }
        v.addProperty("path", st.base + "/files/" + file);
        v.addProperty("size", st.files.get(file).length);
        v.addProperty("md5", Store.md5(st.files.get(file)));
        return v;
    }

    /** Whether the reading assistant is on at the given time (the hours set in the seed). */
    private static Object aiFixedTime(Req r) {
        JsonObject ai = r.store.seed.getAsJsonObject("aiAssistant");
        Calendar c = Calendar.getInstance();
        String t = r.s("timestamp");
        if (t != null && t.matches("\\d+")) {
            c.setTimeInMillis(Long.parseLong(t));
        }
        int hour = c.get(Calendar.HOUR_OF_DAY);
        return hour >= num(ai, "fromHour") && hour < num(ai, "toHour");
    }

    private static Object adPage(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.list("adPages")) {
            if (r.s("type") == null || r.s("type").equals(str(p, "type"))) {
                out.add(obj("type", str(p, "type"), "ads", p.get("ads")));
            }
        }
        return out;
    }

    static byte[] image(String name) {
        if (name.startsWith("avatar")) {
            return Store.colourPng(name, 96, 96);
        }
        return name.endsWith("-cover") ? Store.colourPng(name, 640, 240) : Store.colourPng(name, 320, 180);
    }

    private static Object livePage(Req r) {
        boolean asc = r.p[0].endsWith("_asc");
        String id = asc ? r.p[0].substring(0, r.p[0].length() - 4) : r.p[0];
        JsonObject s = story(r.store, id);
        List<JsonObject> msgs = Social.commentsOf(r.store, id, null);
        StringBuilder sb = new StringBuilder("<p>" + str(s, "leadinLine") + "</p>");
        for (int i = 0; i < msgs.size(); i++) {
            JsonObject m = msgs.get(asc ? msgs.size() - 1 - i : i);
            sb.append("<p><b>").append(str(m, "nickname")).append("</b> ").append(str(m, "content")).append("</p>");
        }
        return Raw.html(html(str(s, "title"), sb.toString()));
    }

    /** A one-page PDF naming the story, with its cross-reference table. */
    static byte[] pdf(String id) {
        String text = "BT /F1 24 Tf 72 720 Td (Story " + id + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = sb.length();
        sb.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    /** The share poster: reads the article from the app's app_call bridge and draws it. */
    static String poster(String title) {
        return html(title, "<div id=\"p\"></div><script>"
                + "var a=JSON.parse(window.app_call?app_call.getArticleInfo():'{}');"
                + "document.getElementById('p').innerHTML='<h2>'+(a.title||'')+'</h2>'+(a.pic?'<img width=\"100%\" src=\"'+a.pic+'\">':'')"
                + "+'<p>'+(a.shareUrl||'')+'</p>';"
                + "setTimeout(function(){if(window.app_call)app_call.autoSavePic();},300);</script>");
    }
}
