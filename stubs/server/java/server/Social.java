// Stand-in for the app's content server: likes, collections, comments and replies, emoji,
// tip-offs, live bookings and chat, statistics, the ad platform and file uploads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.ContentServer.Req;
import server.Store.User;

import static server.ContentServer.fail;
import static server.ContentServer.obj;
import static server.ContentServer.page;
import static server.ContentServer.str;
import static server.Store.arr;

final class Social {
    private Social() {
    }

    static void register(ContentServer s) {
        String uis = "/uis/api/v1/";
        // article likes, by user or by device
        s.on("POST " + uis + "private/likes/articles/{}", r -> like(r, r.store.storyLikes, r.p[0], true));
        s.on("DELETE " + uis + "private/likes/remove/article/{}", r -> like(r, r.store.storyLikes, r.p[0], false));
        s.on("GET " + uis + "private/likes/checkarticle/{}", r -> has(r.store.storyLikes, r.p[0], r.liker()) ? 1 : 0);
        s.on("GET " + uis + "articlelike/articles/{}/likes-count", r -> r.store.storyLikes(r.p[0]));
        s.on("GET /v3/api/article_extnum/{}", r -> obj("parise_num", r.store.storyLikes(r.p[0])));
        // collections
        s.on("GET " + uis + "private/favorite-articles/check/{}", r -> r.user != null && r.user.collections.containsKey(r.p[0]) ? 1 : 0);
        s.on("POST " + uis + "private/favorite-articles", Social::collect);
        s.on("GET " + uis + "private/favorite-articles", r -> {
            List<JsonObject> l = new ArrayList<>(r.login().collections.values());
            java.util.Collections.reverse(l);
            return page(l, r.i("page", 0), r.i("size", Content.PAGE));
        });
        s.on("DELETE " + uis + "private/favorite-articles", r -> {
            User u = r.login();
            int n = 0;
            for (String id : Accounts.required(r, "articleIds").split(",")) {
                n += u.collections.remove(id.trim()) != null ? 1 : 0;
            }
            return n;
        });
        // comments
        s.on("GET " + uis + "articles/{}/comments/allCommentAndReply", r -> commentPage(r, commentsOf(r.store, r.p[0], null), true));
        s.on("GET " + uis + "articles/{}/comments/hotLike-reply-count", Social::hot);
        s.on("GET " + uis + "articles/{}/comments/{}/replies", r -> commentPage(r, commentsOf(r.store, r.p[0], r.p[1]), false));
        s.on("GET " + uis + "articles/{}/comments", r -> countComments(r.store, r.p[0]));
        s.on("POST " + uis + "private/{}/comments", r -> view(r, comment(r, r.p[0], null)));
        s.on("POST " + uis + "private/{}/comments/{}/replies", r -> view(r, comment(r, r.p[0], r.p[1])));
        s.on("POST " + uis + "private/likes/{}/likes", r -> like(r, r.store.commentLikes, r.p[0], true));
        s.on("DELETE " + uis + "private/likes/remove/comment/{}", r -> like(r, r.store.commentLikes, r.p[0], false));
        s.on("GET " + uis + "private/comments", r -> {
            String me = r.login().id;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : r.store.comments) {
                if (me.equals(str(c, "userId"))) {
                    mine.add(0, c);
                }
            }
            return commentPage(r, mine, false);
        });
        s.on("GET " + uis + "comment-replies/login-user/all", r -> {
            String me = r.login().id;
            List<JsonObject> toMe = new ArrayList<>();
            for (JsonObject c : r.store.comments) {
                JsonObject parent = byId(r.store, str(c, "parentId"));
                if (parent != null && me.equals(str(parent, "userId")) && !me.equals(str(c, "userId"))) {
                    toMe.add(0, c);
                }
            }
            return commentPage(r, toMe, false);
        });
        s.on("GET /v3/api/article/{}/discuss", r -> {
            List<JsonObject> l = commentsOf(r.store, r.p[0], null);
            JsonObject p = commentPage(r, l, true);
            p.addProperty("total", l.size());
            return p;
        });
        s.on("POST /v3/api/article/{}/comments_new", r -> view(r, comment(r, r.p[0], null)));
        s.on("GET /v3/api/live_info/{}", r -> {
            JsonObject p = commentPage(r, commentsOf(r.store, r.p[0], null), false);
            p.add("list", p.get("content"));
            return p;
        });
        // emoji and tip-offs
        s.on("GET " + uis + "init/setting", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject p : r.store.list("emoji")) {
                ids.add(str(p, "id"));
            }
            return obj("commentEmotionPackageIds", ids);
        });
        s.on("GET " + uis + "emotion/package/{}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.store.list("emoji")) {
                if (r.p[0].equals(str(p, "id"))) {
                    out.add(p);
                }
            }
            return out;
        });
        s.on("GET " + uis + "private/tipsoff-type", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(r.store.seed, "tipoffTypes")) {
                out.add(obj("name", e.getAsString(), "check", false));
            }
            return out;
        });
        s.on("POST " + uis + "private/create-tipoff", r -> {
            User u = r.login();
            JsonObject t = obj("uuid", r.store.id("t"), "userId", u.id, "fields", r.q, "status", "received");
            r.store.records("tipoff").add(t);
            return t;
        });
        // live bookings
        s.on("POST /live/appoint-lives/v1/app/create", Social::appoint);
        s.on("GET /live/appoint-lives/v1/app/ifAppoint", r -> {
            JsonObject a = r.user == null ? null : r.user.appoints.get(Accounts.required(r, "liveId"));
            return a != null ? a : obj("liveId", r.s("liveId"), "appointStatus", "0");
        });
        s.on("GET /live/appoint-lives/v1/app/getList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : r.login().appoints.values()) {
                JsonObject st = r.store.stories.get(str(a, "liveId"));
                if (st != null && "1".equals(str(a, "appointStatus"))) {
                    list.add(r.store.brief(st));
                }
            }
            return obj("blocks", new JsonArray(), "storyList", list);
        });
        // statistics
        s.on("POST /doas-rest/rest/api/v1/statistics/user-login", r -> startApp(r));
        s.on("POST /doas-rest/api/v1/statistics/user-login", r -> startApp(r));
        s.on("POST /doas-rest/rest/api/v1/statistics/behavior", Social::behavior);
        // the ad platform
        s.on("GET /adpms/api/v1/sites/{}/ad-spaces", r -> {
            checkAd(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : r.store.list("adSpaces")) {
                out.add(sp.getAsJsonObject("webAdSpace"));
            }
            return obj("siteId", r.p[0], "spaces", out);
        });
        s.on("GET /adpms/api/v1/sites/{}/ad-items", Social::adItems);
        s.on("POST /adpms/api/v1/behaviors", r -> {
            checkAd(r);
            JsonArray list = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
            for (JsonElement e : list) {
                r.store.records("ad").add(e.getAsJsonObject());
            }
            return list.size();
        });
        // uploads
        s.on("POST /moss/api/v1/buckets/{}/file-objects", Social::upload);
        s.on("POST /moss/api/v1/buckets/{}/upload-tasks", r -> {
            String id = r.store.id("task");
            r.store.uploads.put(id, obj("uuid", id, "bucketId", r.p[0], "fileName", r.s("fileName", r.s("name", id))));
            r.store.files.put(id, new byte[0]);
            return obj("uuid", id, "taskId", id);
        });
        s.on("PUT /moss/api/v1/upload-tasks/{}/parts", r -> {
            byte[] old = r.store.files.get(r.p[0]);
            if (old == null || r.files.isEmpty()) {
                throw fail(400, "no such task or no part");
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            all.write(old, 0, old.length);
            byte[] part = r.files.values().iterator().next();
            all.write(part, 0, part.length);
            r.store.files.put(r.p[0], all.toByteArray());
            return obj("taskId", r.p[0], "size", part.length, "total", all.size());
        });
        s.on("PUT /moss/api/v1/buckets/{}/upload-tasks/{}", r -> {
            JsonObject task = r.store.uploads.remove(r.p[1]);
            if (task == null) {
                throw fail(400, "no such task");
            }
            String name = r.p[1] + "-" + str(task, "fileName");
            byte[] data = r.store.files.remove(r.p[1]);
            r.store.files.put(name, data);
            return obj("uuid", r.p[1], "name", str(task, "fileName"), "url", r.store.base + "/files/" + name,
                    "size", data.length, "md5", Store.md5(data));
        });
    }

    static boolean has(java.util.Map<String, Set<String>> likes, String id, String who) {
        return likes.containsKey(id) && likes.get(id).contains(who);
    }

    static int likes(Store st, String commentId) {
        Set<String> l = st.commentLikes.get(commentId);
        return l == null ? 0 : l.size();
    }

    /** Likes a story or a comment (or takes the like back); answers the new count. */
    private static Object like(Req r, java.util.Map<String, Set<String>> likes, String id, boolean on) {
        boolean story = likes == r.store.storyLikes;
        if (story) {
            Content.story(r.store, id);
        } else if (byId(r.store, id) == null) {
            throw new ContentServer.ApiError(404, 404, "no comment " + id);
        }
        Set<String> set = likes.computeIfAbsent(id, k -> new HashSet<>());
        if (on) {
            set.add(r.liker());
        } else {
            set.remove(r.liker());
        }
        return obj("itemId", id, "channelId", r.s("channelId"), "count", story ? r.store.storyLikes(id) : set.size());
    }

    private static Object collect(Req r) {
        User u = r.login();
        String id = Accounts.required(r, "itemId");
        JsonObject s = r.store.stories.get(id);
        JsonObject c = obj("itemId", id, "title", r.s("title", str(s, "title")),
                "coverUrl", r.s("coverUrl"), "jsonUrl", r.s("jsonUrl"), "created", System.currentTimeMillis());
        u.collections.remove(id);
        u.collections.put(id, c);
        return c;
    }

    static JsonObject byId(Store st, String id) {
        for (JsonObject c : st.comments) {
            if (id != null && id.equals(str(c, "uuid"))) {
                return c;
            }
        }
        return null;
    }

    /** Root comments of a story (rootId null) or the replies under one root; newest first. */
    static List<JsonObject> commentsOf(Store st, String storyId, String rootId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.comments) {
            if (storyId.equals(str(c, "articleId")) && (rootId == null ? !c.has("rootId") : rootId.equals(str(c, "rootId")))) {
                out.add(0, c);
            }
        }
        return out;
    }

    private static int countComments(Store st, String storyId) {
        int n = 0;
        for (JsonObject c : st.comments) {
            n += storyId.equals(str(c, "articleId")) ? 1 : 0;
        }
        return n;
    }

    /** A comment as this viewer sees it: like counts and flags, and (for roots) its replies. */
    private static JsonObject view(Req r, JsonObject c) {
        JsonObject o = c.deepCopy();
        int likes = likes(r.store, str(c, "uuid"));
        int flag = has(r.store.commentLikes, str(c, "uuid"), r.liker()) ? 1 : 0;
        o.addProperty("commentLikeCount", likes);
        o.addProperty("commentLikeFlag", flag);
        o.addProperty("replyLikeCount", likes);
        o.addProperty("replyLikedFlag", flag);
        return o;
    }

    private static JsonObject commentPage(Req r, List<JsonObject> list, boolean withReplies) {
        JsonObject p = page(list, r.i("page", 0), r.i("size", Content.PAGE));
        JsonArray content = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("content")) {
            JsonObject o = view(r, e.getAsJsonObject());
            if (withReplies) {
                JsonArray child = new JsonArray();
                for (JsonObject reply : commentsOf(r.store, str(o, "articleId"), str(o, "uuid"))) {
                    child.add(view(r, reply));
                }
                o.add("child", child);
                o.addProperty("replyCount", child.size());
            }
            content.add(o);
        }
        p.add("content", content);
        return p;
    }

    private static Object hot(Req r) {
        List<JsonObject> roots = commentsOf(r.store, r.p[0], null);
        roots.sort((a, b) -> score(r.store, b) - score(r.store, a));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : roots.subList(0, Math.min(3, roots.size()))) {
            out.add(view(r, c));
        }
        return out;
    }

    private static int score(Store st, JsonObject c) {
        return likes(st, str(c, "uuid")) + commentsOf(st, str(c, "articleId"), str(c, "uuid")).size();
    }

    /** Posts a comment, or a reply under rootId (to the comment named in the path). */
    private static JsonObject comment(Req r, String storyId, String toId) {
        User u = r.login();
        JsonObject s = Content.story(r.store, storyId);
        String content = Accounts.required(r, "content");
        JsonObject to = toId == null ? null : byId(r.store, toId);
        if (toId != null && to == null) {
            throw new ContentServer.ApiError(404, 404, "no comment " + toId);
        }
        JsonObject c = obj("uuid", r.store.id("c"), "articleId", storyId, "itemId", storyId, "title", str(s, "title"),
                "userId", u.id, "nickname", u.nickname, "avatar", u.avatar, "content", content,
                "isEmotion", r.i("isEmotion", 0), "created", System.currentTimeMillis());
        if (to != null) {
            c.addProperty("rootId", to.has("rootId") ? str(to, "rootId") : toId);
            c.addProperty("parentId", toId);
            c.addProperty("replyTo", str(to, "nickname"));
        }
        r.store.comments.add(c);
        return c;
    }

    private static Object appoint(Req r) {
        User u = r.login();
        String liveId = Accounts.required(r, "liveId");
        JsonObject s = Content.story(r.store, liveId);
        if (!"0".equals(str(s.getAsJsonObject("live"), "status")) && "1".equals(r.s("appointStatus"))) {
            throw fail(1020, "直播已开始或已结束，无需预约");
        }
        JsonObject a = u.appoints.get(liveId);
        if (a == null) {
            a = obj("uuid", r.store.id("a"), "liveId", liveId);
            u.appoints.put(liveId, a);
        }
        a.addProperty("liveTitle", r.s("liveTitle", str(s, "title")));
        a.addProperty("appointStatus", r.s("appointStatus", "1"));
        a.addProperty("coverImage", r.s("coverImage"));
        return a;
    }

    private static Object startApp(Req r) {
        r.store.records("startApp").add(obj("deviceId", r.s("deviceId"), "userId", r.user == null ? null : r.user.id));
        return null;
    }

    private static Object behavior(Req r) {
        JsonObject b = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
        String id = str(b, "storyId"), what = str(b, "behavior");
        if (id != null && "READ".equals(what)) {
            r.store.reads.merge(id, 1, Integer::sum);
        } else if (id != null && "SHARE".equals(what)) {
            r.store.shares.merge(id, 1, Integer::sum);
        }
        r.store.records("behavior").add(b);
        return null;
    }

    /** The ad platform knows one app id (the app's ad_key); others are refused. */
    private static void checkAd(Req r) {
        String appId = r.header("app_id");
        if (appId == null || !appId.equals(str(r.store.seed, "adAppId")) || r.header("sign") == null) {
            throw new ContentServer.ApiError(403, 403, "unknown ad app");
        }
    }

    private static Object adItems(Req r) {
        checkAd(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sp : r.store.list("adSpaces")) {
            JsonObject space = sp.getAsJsonObject("webAdSpace");
            JsonArray items = new JsonArray();
            for (JsonElement e : arr(sp, "adItems")) {
                JsonObject it = e.getAsJsonObject().deepCopy();
                JsonArray md5s = new JsonArray();
                for (JsonElement url : arr(it, "publishUrls")) {
                    String u = url.getAsString();
                    md5s.add(Store.md5(Content.image(u.substring(u.lastIndexOf('/') + 1).replace(".png", ""))));
                }
                long now = System.currentTimeMillis();
                it.add("md5s", md5s);
                it.add("webAdSpace", space);
                it.add("publishTimes", JsonParser.parseString("[{\"startTime\":\"" + Store.fmt(now - 30 * Store.DAY)
                        + "\",\"endTime\":\"" + Store.fmt(now + 30 * Store.DAY) + "\"}]"));
                items.add(it);
            }
            out.add(obj("webAdSpace", space, "adItems", items));
        }
        return out;
    }

    private static Object upload(Req r) {
        if (r.files.isEmpty()) {
            throw fail(400, "没有文件");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String field : r.files.keySet()) {
            byte[] data = r.files.get(field);
            String name = r.store.id("f") + "-" + r.fileNames.get(field);
            r.store.files.put(name, data);
            out.add(obj("uuid", name, "name", r.fileNames.get(field), "url", r.store.base + "/files/" + name,
                    "size", data.length, "md5", Store.md5(data)));
        }
        JsonObject first = out.get(0).deepCopy();
        first.add("files", ContentServer.GSON.toJsonTree(out));
        return first;
    }
}
