// Stand-in for the app's content server: media accounts (publishers), their stories and follows.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.ContentServer.Req;

import static server.ContentServer.fail;
import static server.ContentServer.obj;
import static server.ContentServer.page;
import static server.ContentServer.slice;
import static server.ContentServer.str;

final class Media {
    private Media() {
    }

    static void register(ContentServer s) {
        String pub = "/mps-web/pub/v1/channels/";
        String mine = "/mps-web/api/v1/private/channels/{}/follow-publishers";
        s.on("GET /mps-web/pub/v1/catagories/list.json", r -> r.store.list("categories"));
        s.on("GET " + pub + "{}/publishers/{}/{}/{}/{}/{}/{}.json", Media::search);
        s.on("GET " + pub + "{}/publishers/codes/{}.json", r -> r.store.publisher(find(r.store, r.p[1])));
        s.on("GET " + pub + "{}/recommend-contents/stories.json", r -> recommend(r.store, 0));
        s.on("GET " + pub + "{}/recommend-contents/pages/{}/stories.json", r -> recommend(r.store, Integer.parseInt(r.p[1])));
        s.on("GET " + pub + "default/publishers/{}/story-count.json", r -> storiesOf(r.store, r.p[0]).size());
        s.on("GET " + pub + "{}/publishers/{}/contents_{}.json", r -> Content.briefs(r.store,
                slice(storiesOf(r.store, r.p[1]), Integer.parseInt(r.p[2]), Content.PAGE)));
        s.on("GET " + pub + "{}/contents/pages/{}/all-{}-per-page.json", r -> Content.briefs(r.store,
                slice(storiesOf(r.store, null), Integer.parseInt(r.p[1]), Integer.parseInt(r.p[2]))));
        s.on("POST " + mine, r -> follow(r, r.s("publisherId"), true));
        s.on("DELETE " + mine + "/{}", r -> follow(r, r.p[1], false));
        s.on("GET " + mine + "/all", r -> new ArrayList<>(r.login().mediaFollows));
        s.on("GET " + mine, Media::myFollows);
    }

    /** A publisher by uuid or code. */
    static JsonObject find(Store st, String idOrCode) {
        for (JsonObject p : st.publishers.values()) {
            if (idOrCode.equals(str(p, "uuid")) || idOrCode.equals(str(p, "code"))) {
                return p;
            }
        }
        throw new ContentServer.ApiError(404, 404, "no publisher " + idOrCode);
    }

    /** Stories of one publisher, or of all publishers when the id is null; newest first. */
    static List<JsonObject> storiesOf(Store st, String idOrCode) {
        String uuid = idOrCode == null ? null : str(find(st, idOrCode), "uuid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.stories.values()) {
            if (s.has("publisher") && (uuid == null || uuid.equals(str(s, "publisher")))) {
                out.add(s);
            }
        }
        out.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        return out;
    }

    private static Object recommend(Store st, int page) {
        return obj("blocks", new ArrayList<>(), "storyList", Content.briefs(st, slice(storiesOf(st, null), page, Content.PAGE)));
    }

    /** Keyword and category filters; "undefined" means no filter, as the app sends it. */
    private static Object search(Req r) {
        String key = r.p[1], category = r.p[4];
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.publishers.values()) {
            boolean keyOk = "undefined".equals(key) || str(p, "name").contains(key) || str(p, "code").contains(key);
            JsonObject cat = null;
            for (JsonObject c : r.store.list("categories")) {
                if (str(c, "uuid").equals(str(p, "categoryId"))) {
                    cat = c;
                }
            }
            boolean catOk = "undefined".equals(category) || category.equals(str(p, "categoryId"))
                    || category.equals(str(cat, "name"));
            if (keyOk && catOk) {
                out.add(r.store.publisher(p));
            }
        }
        return page(out, Integer.parseInt(r.p[5]), Integer.parseInt(r.p[6]));
    }

    private static Object follow(Req r, String publisherId, boolean on) {
        Store.User u = r.login();
        if (publisherId == null) {
            throw fail(400, "缺少 publisherId");
        }
        JsonObject p = find(r.store, publisherId);
        String id = str(p, "uuid");
        if (on) {
            u.mediaFollows.add(id);
        } else {
            u.mediaFollows.remove(id);
        }
        return obj("publisherId", id, "followed", on, "fansCount", r.store.publisher(p).get("fansCount"));
    }

    private static Object myFollows(Req r) {
        Store.User u = r.login();
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.mediaFollows) {
            JsonObject p = r.store.publisher(r.store.publishers.get(id));
            out.add(obj("publisherId", id, "publisherCode", str(p, "code"), "publisherName", str(p, "name"),
                    "publisherAvatar", str(p, "avatarUrl"),
                    "publisherIntroduction", str(p.getAsJsonObject("profile"), "signature")));
        }
        return page(out, r.i("page", 0), r.i("size", Content.PAGE));
    }
}
