// Stand-in for the app's content server: accounts, logins (password + captcha, SMS code,
// one-click token, third party), profile, invite codes, points, sign-in and user follows.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import server.ContentServer.Raw;
import server.ContentServer.Req;
import server.Store.User;

import static server.ContentServer.fail;
import static server.ContentServer.obj;
import static server.ContentServer.page;
import static server.ContentServer.str;
import static server.Store.num;

final class Accounts {
    private Accounts() {
    }

    static void register(ContentServer s) {
        String ucs = "/ucs/api/v1/";
        // captcha and SMS codes
        s.on("GET " + ucs + "captchas", r -> {
            String text = r.store.digits(4);
            r.store.captchas.add(text);
            return new Raw("image/png", Store.captchaPng(text));
        });
        s.on("POST " + ucs + "user-token/register-mobile", r -> {
            if (r.store.byMobile(mobile(r)) != null) {
                throw fail(1001, "该手机号已注册");
            }
            return sendCode(r, true);
        });
        s.on("POST " + ucs + "user-token/login-mobile", r -> sendCode(r, true));
        s.on("POST " + ucs + "user-token/bind-mobile", r -> sendCode(r, true));
        s.on("POST " + ucs + "user-token/check-mobile", r -> sendCode(r, true));
        s.on("POST " + ucs + "user-token/forget-mobile", r -> {
            if (r.store.byMobile(mobile(r)) == null) {
                throw fail(1004, "该手机号未注册");
            }
            return sendCode(r, false);
        });
        s.on("POST " + ucs + "user-token/verify-mobile", r -> {
            User u = r.login();
            checkCode(r, mobile(r), r.s("vcode"));
            u.subscribed = true;
            return "验证成功";
        });
        // accounts and logins
        s.on("POST " + ucs + "register/mobile", Accounts::register);
        s.on("POST " + ucs + "oauth/token", Accounts::token);
        s.on("POST " + ucs + "oauth/mobile-token", Accounts::oneClick);
        s.on("POST " + ucs + "oauth/thirdToken", Accounts::third);
        s.on("POST " + ucs + "private/bindMobile", r -> {
            User u = bindMobile(r, false);
            return obj("token", obj("token", r.store.issueToken(u)), "user_info", userInfo(u));
        });
        s.on("POST " + ucs + "private/bindMobileWithMerge", r -> obj("refresh", bindMobile(r, true) != r.user));
        s.on("POST " + ucs + "passwords/reset", r -> {
            User u = r.store.byMobile(r.s("account"));
            if (u == null) {
                throw fail(1004, "该手机号未注册");
            }
            checkCode(r, u.mobile, r.s("token"));
            u.password = required(r, "password");
            return "密码已修改";
        });
        s.on("GET " + ucs + "private/profile", r -> profile(r.login()));
        s.on("PUT " + ucs + "private/profile", Accounts::saveProfile);
        s.on("POST " + ucs + "private/avatars", Accounts::avatar);
        s.on("GET " + ucs + "title/getMyTitle", r -> obj("title", title(r.login().points)));
        s.on("DELETE " + ucs + "private/logOff", r -> {
            r.store.dropUser(r.login());
            return "账号已注销";
        });
        // invite codes
        s.on("GET " + ucs + "invitation-code/getUcsInvitationCodeByAccount", r -> obj("code", r.login().inviteCode));
        s.on("GET " + ucs + "invitation-code/checkReferrer", r -> {
            User ref = r.store.byInvite(r.login().referrer);
            return ref == null ? null : ref.nickname;
        });
        s.on("POST " + ucs + "invitation-code/setReferrer", Accounts::setReferrer);
        // points and sign-in
        s.on("GET " + ucs + "point/private_point", r -> obj("points", r.login().points));
        s.on("GET " + ucs + "point/findMyPointsTaskWithPoint", Accounts::tasks);
        s.on("POST " + ucs + "point/updateMyPoints", r -> {
            User u = r.login();
            int got = award(r.store, u, r.i("type", 0), r.s("objectId"));
            return obj("points", got, "total", u.points);
        });
        s.on("POST " + ucs + "signin/checkSignin", r -> {
            long when = r.s("checkDate") != null ? Long.parseLong(r.s("checkDate")) : System.currentTimeMillis();
            return r.login().signDays.contains(Store.day(when)) ? 1 : 0;
        });
        s.on("POST " + ucs + "signin/add", Accounts::sign);
        s.on("GET " + ucs + "signin/weekSignin", Accounts::week);
        s.on("GET /v3/api/have_signin", Accounts::today);
        // user follows
        s.on("POST " + ucs + "follow/{}", r -> followUsers(r, true));
        s.on("DELETE " + ucs + "follow/{}", r -> followUsers(r, false));
        s.on("GET " + ucs + "follow/users", r -> userList(r, false));
        s.on("GET " + ucs + "follow/follows", r -> userList(r, true));
        s.on("GET /ics-web/api/v1/private/user-follows/all", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.login().userFollows) {
                out.add(obj("followUserId", id));
            }
            return out;
        });
        s.on("GET /ics-web/api/v1/private/circle-follows/count", r -> {
            // no circle is served (the circle screens stay out of the build), so none is followed
            r.login();
            return 0;
        });
        s.on("GET /ics-web/oapi/user-follows/{}/followed-and-fans-count.json", r -> {
            User u = user(r.store, r.p[0]);
            // UserCnt: the users who follow this one (the Mine tab's 粉丝)
            return obj("userFollowCount", fans(r.store, u).size());
        });
        s.on("GET /ics-web/oapi/likes/users/{}/total-liked-count.json", r -> {
            int n = 0;
            for (JsonObject c : r.store.comments) {
                n += r.p[0].equals(str(c, "userId")) ? Social.likes(r.store, str(c, "uuid")) : 0;
            }
            return n;
        });
        // the rest of the account area
        s.on("GET " + ucs + "trade/list", r -> r.store.list("trades"));
        s.on("POST " + ucs + "feedback/add", r -> {
            r.store.records("feedback").add(obj("userId", r.user == null ? null : r.user.id, "fields", r.q));
            return null;
        });
        s.on("POST " + ucs + "imei/enc/add", r -> device(r, "device"));
        s.on("POST " + ucs + "imei/brand/add", r -> device(r, "brandPush"));
        s.on("GET /gdy/api/v1/token", r -> {
            String t = r.store.hex(12);
            r.store.gdyTokens.put(t, "");
            return obj("access_token", t, "expires_in", 7200);
        });
        s.on("POST /gdy/api/v1/login", r -> {
            String auth = r.header("authorization");
            String t = auth == null ? "" : auth.replace("Bearer ", "").trim();
            if (!r.store.gdyTokens.containsKey(t)) {
                throw new ContentServer.ApiError(401, 401, "直播平台令牌无效");
            }
            String token = r.store.hex(16);
            r.store.gdyTokens.put(t, required(r, "openid"));
            return obj("token", token, "openid", r.s("openid"), "nick", r.s("nick"));
        });
    }

    static String required(Req r, String key) {
        String v = r.s(key);
        if (v == null) {
            throw fail(400, "缺少参数 " + key);
        }
        return v;
    }

    private static String mobile(Req r) {
        String m = required(r, "mobile");
        if (!m.matches("1\\d{10}")) {
            throw fail(1002, "手机号格式不正确");
        }
        return m;
    }

    private static void checkCaptcha(Req r, String text) {
        if (text == null || !r.store.captchas.remove(text)) {
            throw fail(1006, "图形验证码错误");
        }
    }

    /** Sends (keeps) a fresh 6-digit code for the phone; the stand-in's SMS is the test accessor. */
    private static Object sendCode(Req r, boolean captcha) {
        String m = mobile(r);
        if (captcha) {
            checkCaptcha(r, r.s("captcha"));
        }
        r.store.smsCodes.put(m, r.store.digits(6));
        return null;
    }

    private static void checkCode(Req r, String mobile, String code) {
        String sent = r.store.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw fail(1007, "短信验证码错误");
        }
        r.store.smsCodes.remove(mobile);
    }

    private static Object register(Req r) {
        String m = mobile(r);
        if (r.store.byMobile(m) != null) {
            throw fail(1001, "该手机号已注册");
        }
        checkCode(r, m, r.s("vcode"));
        User u = r.store.newUser(m, required(r, "password"), null);
        return obj("token", obj("token", r.store.issueToken(u)), "user_info", userInfo(u));
    }

    /** Password + captcha, or (authType "sms") an SMS code, which also opens an account. */
    private static Object token(Req r) {
        String m = required(r, "username");
        User u = r.store.byMobile(m);
        if ("sms".equals(r.s("authType"))) {
            checkCode(r, m, r.s("password"));
            if (u == null) {
                u = r.store.newUser(m, null, null);
            }
        } else {
            checkCaptcha(r, r.s("captcha"));
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) {
                throw fail(1008, "账号或密码错误");
            }
        }
        return obj("access_token", r.store.issueToken(u), "token_type", "bearer");
    }

    /** The one-click SDK's token stands for the SIM's phone number (setOneClickPhone). */
    private static Object oneClick(Req r) {
        // Only the token's presence is checked and its value is ignored; the phone number comes
        // from the store's oneClickPhone. A real one-click login instead resolves the SIM's number
        // from that token.
        required(r, "token");
        String m = r.store.oneClickPhone;
        if (m == null) {
            throw fail(1009, "一键登录失败，请使用其他方式登录");
        }
        User u = r.store.byMobile(m);
        if (u == null) {
            u = r.store.newUser(m, null, null);
        }
        return obj("access_token", r.store.issueToken(u), "token_type", "bearer");
    }

    /** WeChat, QQ or Weibo: one account per platform user id; no phone until one is bound. */
    private static Object third(Req r) {
        String key = r.s("type", r.s("source", "third")) + ":" + required(r, "uuid");
        User u = null;
        for (User x : r.store.users.values()) {
            u = key.equals(x.thirdKey) ? x : u;
        }
        if (u == null) {
            u = r.store.newUser(null, null, r.s("nickname", r.s("username")));
            u.thirdKey = key;
            String head = r.s("avatar", r.s("head"));
            u.avatar = head != null ? head : u.avatar;
        }
        return obj("access_token", r.store.issueToken(u), "token_type", "bearer");
    }

    /**
     * Binds a phone to the logged-in account. When the phone has an account already, the merge
     * call with forceMerge 1 moves the third-party login onto it and drops the empty account.
     */
    private static User bindMobile(Req r, boolean merge) {
        User u = r.login();
        String m = mobile(r);
        checkCode(r, m, r.s("vcode"));
        User owner = r.store.byMobile(m);
        if (owner == null || owner == u) {
            u.mobile = m;
            return u;
        }
        if (!merge || r.i("forceMerge", 0) != 1) {
            r.store.smsCodes.put(m, r.s("vcode"));
            throw fail(1010, "该手机号已绑定其他账号");
        }
        owner.thirdKey = u.thirdKey;
        r.store.dropUser(u);
        return owner;
    }

    static JsonObject profile(User u) {
        return obj("uuid", u.id, "fullName", u.fullName, "nicknamePublish", u.nickname, "headImgPublishUrl", u.avatar,
                "mobile", u.mobile, "email", u.email, "sex", u.sex, "birthday", u.birthday, "address", u.address,
                "comment", u.comment, "socialPosition", u.socialPosition);
    }

    static JsonObject userInfo(User u) {
        return obj("id", u.id, "name", u.mobile, "relname", u.fullName, "nickName", u.nickname, "head", u.avatar,
                "mobile", u.mobile, "email", u.email, "sex", "0".equals(u.sex) ? 0 : 1, "birthday", u.birthday,
                "address", u.address, "introduction", u.comment, "level_name", title(u.points), "myCode", u.inviteCode,
                "scoreNow", u.points);
    }

    private static Object saveProfile(Req r) {
        User u = r.login();
        Map<String, String> q = r.q;
        u.address = q.containsKey("address") ? r.s("address") : u.address;
        u.nickname = r.s("nickname") != null ? r.s("nickname") : u.nickname;
        u.sex = r.s("sex") == null ? u.sex : "女".equals(r.s("sex")) || "0".equals(r.s("sex")) ? "0" : "1";
        u.birthday = q.containsKey("birthday") ? r.s("birthday") : u.birthday;
        u.fullName = q.containsKey("fullName") ? r.s("fullName") : u.fullName;
        u.comment = q.containsKey("comment") ? r.s("comment") : u.comment;
        u.email = q.containsKey("email") ? r.s("email") : u.email;
        u.socialPosition = q.containsKey("socialPosition") ? r.s("socialPosition") : u.socialPosition;
        return "保存成功";
    }

    private static Object avatar(Req r) {
        User u = r.login();
        if (r.files.isEmpty()) {
            throw fail(400, "没有图片");
        }
        String field = r.files.keySet().iterator().next();
        String name = "avatar-" + u.id + "-" + r.store.hex(3) + ".png";
        r.store.files.put(name, r.files.get(field));
        u.avatar = r.store.base + "/files/" + name;
        return obj("url", u.avatar);
    }

    static String title(int points) {
        return points >= 500 ? "资深读者" : points >= 100 ? "活跃读者" : "新晋读者";
    }

    private static Object setReferrer(Req r) {
        User u = r.login();
        User ref = r.store.byInvite(r.s("invitationCode"));
        if (u.referrer != null) {
            throw fail(1011, "已填写过邀请码");
        }
        if (ref == null || ref == u) {
            throw fail(1012, "邀请码无效");
        }
        u.referrer = ref.inviteCode;
        int bonus = num(r.store.seed, "inviteBonus");
        ref.points += bonus;
        ref.pointLog.add(obj("type", 0, "name", "邀请好友", "score", bonus, "day", Store.day(System.currentTimeMillis())));
        return null;
    }

    /** Adds the points of one action, within the rule's daily limit and once per object a day. */
    static int award(Store st, User u, int type, String objectId) {
        JsonObject rule = st.pointRules().get(type);
        if (rule == null) {
            throw fail(1013, "未知的积分类型");
        }
        String today = Store.day(System.currentTimeMillis());
        int times = 0;
        for (JsonObject e : u.pointLog) {
            if (type == num(e, "type") && today.equals(str(e, "day"))) {
                times++;
                if (objectId != null && objectId.equals(str(e, "objectId"))) {
                    return 0;
                }
            }
        }
        if (times >= num(rule, "dailyLimit")) {
            return 0;
        }
        u.points += num(rule, "score");
        u.pointLog.add(obj("type", type, "name", str(rule, "name"), "score", num(rule, "score"), "day", today,
                "objectId", objectId));
        return num(rule, "score");
    }

    private static Object tasks(Req r) {
        User u = r.login();
        String today = Store.day(System.currentTimeMillis());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rule : r.store.pointRules().values()) {
            int times = 0;
            for (JsonObject e : u.pointLog) {
                times += num(rule, "type") == num(e, "type") && today.equals(str(e, "day")) ? 1 : 0;
            }
            out.add(obj("type", num(rule, "type"), "name", str(rule, "name"), "score", num(rule, "score"),
                    "dailyLimit", num(rule, "dailyLimit"), "times", times, "done", times >= num(rule, "dailyLimit")));
        }
        return obj("points", u.points, "tasks", out);
    }

    private static Object sign(Req r) {
        User u = r.login();
        long now = System.currentTimeMillis();
        if (!u.signDays.add(Store.day(now))) {
            throw fail(1014, "今天已签到");
        }
        int days = 0;
        while (u.signDays.contains(Store.day(now - days * Store.DAY))) {
            days++;
        }
        int score = Math.min(days, 7) * num(r.store.seed, "signScore");
        u.points += score;
        u.pointLog.add(obj("type", 0, "name", "签到", "score", score, "day", Store.day(now)));
        return obj("days", days, "score", score, "points", u.points);
    }

    private static Object week(Req r) {
        User u = r.login();
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String d = Store.day(c.getTimeInMillis() + i * Store.DAY);
            out.add(obj("date", d, "week", i + 1, "signed", u.signDays.contains(d) ? 1 : 0,
                    "today", d.equals(Store.day(System.currentTimeMillis()))));
        }
        return out;
    }

    /** SignData: today's counts, times and points per action of one user. */
    private static Object today(Req r) {
        User u = r.user != null ? r.user : r.store.users.get(r.s("userId", ""));
        if (u == null) {
            throw new ContentServer.ApiError(401, 401, "未登录或登录已过期");
        }
        String today = Store.day(System.currentTimeMillis());
        String[] names = {"", "read", "share", "praise", "collect", "comment", "answer", "dynamic"};
        JsonObject out = new JsonObject();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject rule : r.store.pointRules().values()) {
            int type = num(rule, "type"), times = 0, sum = 0;
            for (JsonObject e : u.pointLog) {
                if (type == num(e, "type") && today.equals(str(e, "day"))) {
                    times++;
                    sum += num(e, "score");
                }
            }
            if (type < names.length) {
                // as NewsModelFactory.getSignModel reads them: <action>_count the points of one
                // action, <action>_score the times done today, <action>_times today's points
                String n = names[type];
                out.addProperty(("comment".equals(n) ? "discuss" : n) + "_count", num(rule, "score"));
                out.addProperty(n + "_score", times);
                out.addProperty(n + "_times", sum);
            }
            items.add(obj("name", str(rule, "name"), "score", num(rule, "score"), "times", times, "sum", sum));
        }
        out.add("items", ContentServer.GSON.toJsonTree(items));
        return out;
    }

    static User user(Store st, String id) {
        User u = st.users.get(id);
        if (u == null) {
            throw new ContentServer.ApiError(404, 404, "no user " + id);
        }
        return u;
    }

    static List<User> fans(Store st, User u) {
        List<User> out = new ArrayList<>();
        for (User x : st.users.values()) {
            if (x.userFollows.contains(u.id)) {
                out.add(x);
            }
        }
        return out;
    }

    private static Object followUsers(Req r, boolean on) {
        User u = r.login();
        for (String id : r.p[0].split(",")) {
            user(r.store, id);
            if (id.equals(u.id)) {
                throw fail(1015, "不能关注自己");
            }
            if (on) {
                u.userFollows.add(id);
            } else {
                u.userFollows.remove(id);
            }
        }
        return u.userFollows.size();
    }

    private static Object userList(Req r, boolean follows) {
        User me = r.login();
        List<JsonObject> out = new ArrayList<>();
        List<User> others = new ArrayList<>();
        if (follows) {
            for (String id : me.userFollows) {
                others.add(r.store.users.get(id));
            }
        } else {
            others = fans(r.store, me);
        }
        for (User o : others) {
            User a = follows ? me : o, b = follows ? o : me;
            out.add(obj("userId", a.id, "userNickname", a.nickname, "userHeadimg", a.avatar, "userComment", a.comment,
                    "followUserId", b.id, "followUserNickname", b.nickname, "followUserHeadimg", b.avatar,
                    "followUserComment", b.comment, "mutual", a.userFollows.contains(b.id) && b.userFollows.contains(a.id)));
        }
        return page(out, r.i("page", 0), r.i("size", Content.PAGE));
    }

    private static Object device(Req r, String kind) {
        r.store.records(kind).add(obj("userId", r.user == null ? null : r.user.id, "fields", r.q));
        return null;
    }
}
