/*
 * Stand-in for the app's backend: the answers to POST app/trade, one per tradeCode, computed from
 * the request and from what earlier calls stored. Success is {code:0, data:<entity>}; a refusal
 * carries a non-zero code and a message. An unknown or missing token gives code 4.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import static standin.backend.J.has;
import static standin.backend.J.i;
import static standin.backend.J.l;
import static standin.backend.J.o;
import static standin.backend.J.s;

final class Trades {
    /** Calls made before login: they carry no token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "1102", "1104", "1201", "1203", "1205", "1312", "3001", "3003", "12000"));

    private final Store db;
    private final String base;
    private final SecureRandom random = new SecureRandom();

    Trades(Store db, String base) {
        this.db = db;
        this.base = base;
    }

    /** One trade call: envelope in, APIResponse JSON out. */
    String handle(String body) {
        JsonObject env;
        try {
            env = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail(-1, "请求格式错误").toString();
        }
        String code = s(env, "tradeCode", "");
        JsonObject d = env.has("data") && env.get("data").isJsonObject() ? env.getAsJsonObject("data") : new JsonObject();
        JsonObject me = null;
        String token = s(env, "token", "");
        Long uid = token.isEmpty() ? null : db.tokens.get(token);
        if (uid != null) me = db.get("users", uid);
        if (me == null && !PUBLIC.contains(code)) return fail(4, "账号验证失败，请重新登录").toString();
        synchronized (db) {
            JsonObject r = trade(code, env, d, me);
            return r.toString();
        }
    }

    static JsonObject ok(Object data) {
        JsonObject r = o("code", 0, "message", "成功", "msg", "0");
        r.add("data", data == null ? new JsonObject() : J.el(data));
        return r;
    }

    static JsonObject fail(int code, String message) {
        return o("code", code, "message", message, "msg", message);
    }

    // ---- users, schools --------------------------------------------------------------------

    static String md5(String s) {
        return StandinBackend.md5Hex(s.getBytes(StandardCharsets.UTF_8));
    }

    private String smsCode(String mobile, int type, int len) {
        StringBuilder c = new StringBuilder();
        for (int k = 0; k < len; k++) c.append(random.nextInt(10));
        db.smsCodes.put(mobile + "/" + type, c.toString());
        // Where the real backend hands the code to an SMS gateway, the stand-in prints it.
        System.out.println("[SMS] to " + mobile + " (type " + type + "): verification code " + c);
        return c.toString();
    }

    private boolean checkSms(String mobile, int type, String code) {
        if (!sentSms(mobile, type, code)) return false;
        db.smsCodes.remove(mobile + "/" + type);
        return true;
    }

    /** The code matches the last one sent; it stays valid (login uses it up only once it succeeds). */
    private boolean sentSms(String mobile, int type, String code) {
        String sent = db.smsCodes.get(mobile + "/" + type);
        return sent != null && code != null && sent.equals(code.trim());
    }

    private JsonObject userByMobile(String mobile) {
        return db.first("users", u -> mobile != null && mobile.equals(s(u, "mobile")));
    }

    private static boolean staff(JsonObject u) {
        return i(u, "roleType") == 2 || high(u);
    }

    private static boolean high(JsonObject u) {
        return u.has("ifHighRole") && u.get("ifHighRole").getAsJsonPrimitive().isBoolean()
                ? u.get("ifHighRole").getAsBoolean() : i(u, "ifHighRole") == 1;
    }

    private static String name(JsonObject u) {
        return u == null ? "" : s(u, "name", s(u, "mobile", ""));
    }

    private List<Long> schoolsOf(JsonObject u) {
        List<Long> r = new ArrayList<>();
        if (u.has("schools")) for (JsonElement e : u.getAsJsonArray("schools")) r.add(e.getAsLong());
        return r;
    }

    private long schoolOf(JsonObject u) {
        return l(u, "schoolId");
    }

    private JsonObject schoolBean(JsonObject s) {
        return s == null ? null : o("id", l(s, "id"), "code", s(s, "code"), "name", s(s, "name"), "photoUrl", s(s, "photoUrl", ""));
    }

    /** A user as the list entities show one (Teacher, CalledUser, UserListItem, ...). */
    private JsonObject person(JsonObject u) {
        if (u == null) return null;
        return o("id", l(u, "id"), "userId", l(u, "id"), "name", name(u), "userName", name(u), "nickName", name(u),
                "loginName", s(u, "mobile", ""), "mobile", s(u, "mobile", ""), "photoUrl", s(u, "photoUrl", ""),
                "roleType", i(u, "roleType", 1), "sex", i(u, "sex"), "schoolId", schoolOf(u), "status", 1,
                "description", s(u, "description", ""), "identifier", s(u, "mobile", ""));
    }

    private JsonObject user(long id) {
        return db.get("users", id);
    }

    /** Entity1203: the login result; user carries the app's User fields, school the current school {id, code, name}. */
    private JsonObject loginResult(JsonObject u, String token) {
        JsonObject school = db.get("schools", schoolOf(u));
        JsonObject user = o("id", l(u, "id"), "userId", l(u, "id"), "loginName", s(u, "mobile"), "mobile", s(u, "mobile"),
                "photoUrl", s(u, "photoUrl", ""), "nickName", name(u), "name", name(u), "identifier", s(u, "mobile"),
                "userSig", "sig-" + s(u, "mobile"), "token", token,
                "ifHighRole", high(u), "ifForumAdmin", i(u, "ifForumAdmin"), "ifConsoleAdmin", i(u, "ifConsoleAdmin"),
                "homePageType", i(u, "homePageType", 1), "vip", i(u, "vip"), "sex", i(u, "sex"),
                "description", s(u, "description", ""), "parentId", 0, "familyName", s(u, "familyName", ""),
                "familyMobile", s(u, "familyMobile", ""), "deviceType", 2, "deviceImsi", s(u, "deviceImsi", ""),
                "ifForum", 1, "roleType", i(u, "roleType", 1));
        return o("user", user, "school", schoolBean(school), "token", token, "userSig", "sig-" + s(u, "mobile"),
                "identifier", s(u, "mobile"));
    }

    private void selectSchool(JsonObject u, String code) {
        if (code == null || code.isEmpty()) return;
        for (long sid : schoolsOf(u)) {
            JsonObject s = db.get("schools", sid);
            if (s != null && code.equals(s(s, "code"))) u.addProperty("schoolId", sid);
        }
    }

    /** Devices are trusted per school: "schoolId/deviceImsi". */
    private boolean trusted(JsonObject u, long schoolId, String device) {
        if (!u.has("devices")) return false;
        for (JsonElement e : u.getAsJsonArray("devices")) if (e.getAsString().equals(schoolId + "/" + device)) return true;
        return false;
    }

    private void trust(JsonObject u, long schoolId, String device) {
        if (!u.has("devices")) u.add("devices", new JsonArray());
        if (!trusted(u, schoolId, device)) u.getAsJsonArray("devices").add(schoolId + "/" + device);
    }

    /** A school whose administrator asked for device checks wants a code for an unknown device. */
    private JsonObject deviceCheck(JsonObject u, long schoolId, String device) {
        JsonObject school = db.get("schools", schoolId);
        if (school == null || !school.has("deviceCheck") || !school.get("deviceCheck").getAsBoolean()) return null;
        if (trusted(u, schoolId, device)) return null;
        u.addProperty("pendingDevice", device);
        u.addProperty("pendingSchool", schoolId);
        u.addProperty("pendingCode", smsCode(s(u, "mobile"), 12000, 6));
        JsonObject r = fail(10001, "当前设备不是常用设备，请输入发送到" + s(u, "mobile") + "的验证码");
        r.add("data", o("user", o("id", l(u, "id")), "school", o("id", schoolId)));
        return r;
    }

    private JsonObject login(JsonObject env, JsonObject d) {
        String mobile = s(d, "mobile");
        if (mobile == null || mobile.isEmpty()) return fail(-1, "请输入手机号");
        JsonObject u = userByMobile(mobile);
        String secretKey = null;
        for (String k : d.keySet()) {
            if (!k.equals("mobile") && !k.equals("schoolCode") && !k.equals("txim")) secretKey = k;
        }
        if (secretKey == null) return fail(-1, "请输入密码或验证码");
        String secret = s(d, secretKey, "");
        if (secretKey.equals("password")) {
            if (u == null) return fail(-1, "账号不存在，请使用验证码登录");
            String stored = s(u, "password");
            if (stored == null) return fail(-1, "尚未设置密码，请使用验证码登录");
            if (!stored.equalsIgnoreCase(secret) && !stored.equals(md5(secret))) return fail(-1, "密码错误");
        } else {
            if (!sentSms(mobile, 7, secret)) return fail(-1, "验证码错误");
            if (u == null) {
                u = db.insert("users", o("mobile", mobile, "name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)),
                        "roleType", 1, "schools", new JsonArray(), "schoolId", 0));
            }
        }
        selectSchool(u, s(d, "schoolCode", s(env, "schoolCode")));
        String device = s(env, "deviceImsi", "");
        JsonObject check = deviceCheck(u, schoolOf(u), device);
        if (check != null) return check;
        trust(u, schoolOf(u), device);
        if (!secretKey.equals("password")) db.smsCodes.remove(mobile + "/7");
        u.addProperty("deviceImsi", device);
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, l(u, "id"));
        return ok(loginResult(u, token));
    }

    // ---- classes ---------------------------------------------------------------------------

    private JsonObject relation(long classId, long userId) {
        return db.first("members", m -> l(m, "classId") == classId && l(m, "userId") == userId);
    }

    private boolean member(long classId, long userId) {
        JsonObject m = relation(classId, userId);
        return m != null && i(m, "status") == 1;
    }

    private boolean master(long classId, long userId) {
        JsonObject m = relation(classId, userId);
        return m != null && i(m, "status") == 1 && i(m, "master") == 1;
    }

    private JsonObject classView(JsonObject c, JsonObject me) {
        long id = l(c, "id");
        JsonObject rel = relation(id, l(me, "id"));
        int count = db.all("members", m -> l(m, "classId") == id && i(m, "status") == 1).size();
        JsonObject v = o("id", id, "name", s(c, "name"), "description", s(c, "description", ""),
                "photoUrl", s(c, "photoUrl", ""), "code", String.valueOf(id), "schoolId", l(c, "schoolId"),
                "status", 1, "type", 0, "sortCode", 0, "minMembershipLevel", 0, "keyWord", "",
                "txgroupId", "class_" + id, "groupId", "class_" + id, "descriptionUrl", "", "startTime", "", "endTime", "",
                "isAdd", rel == null ? 0 : i(rel, "status") == 1 ? 1 : 2, "ifMaster", rel != null && i(rel, "master") == 1,
                "purchases", count, "courseCard", s(c, "courseCard", ""), "createTime", J.time(l(c, "createTime")));
        return v;
    }

    private List<JsonObject> myClasses(JsonObject me) {
        long uid = l(me, "id");
        long school = schoolOf(me);
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject c : db.find("classes", c -> l(c, "schoolId") == school)) {
            if (member(l(c, "id"), uid)) r.add(c);
        }
        return r;
    }

    private String className(long classId) {
        JsonObject c = db.get("classes", classId);
        return c == null ? "" : s(c, "name", "");
    }

    private JsonObject headTeacher(long classId) {
        JsonObject m = db.first("members", r -> l(r, "classId") == classId && i(r, "master") == 1 && i(r, "status") == 1);
        return m == null ? null : user(l(m, "userId"));
    }

    // ---- paging ----------------------------------------------------------------------------

    private static <T> List<T> page(List<T> all, JsonObject d) {
        int no = Math.max(1, i(d, "pageNo", i(d, "pageNum", 1)));
        int size = i(d, "pageSize", 20);
        if (size <= 0) size = 20;
        int from = (no - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The name a relation type value (2314) shows, e.g. 1 as 父亲. */
    private String relationName(int value) {
        for (JsonElement e : db.seedList("relationTypes")) {
            if (i(e.getAsJsonObject(), "value") == value) return s(e.getAsJsonObject(), "showValue");
        }
        return "";
    }

    private static int pages(List<?> all, JsonObject d) {
        int size = i(d, "pageSize", 20);
        if (size <= 0) size = 20;
        return (all.size() + size - 1) / size;
    }

    /** Adds pageNo, pageTotal, totalPage and totalCount to a list answer. */
    private static JsonObject paged(JsonObject r, List<?> all, JsonObject d) {
        r.addProperty("pageNo", Math.max(1, i(d, "pageNo", i(d, "pageNum", 1))));
        r.addProperty("pageTotal", pages(all, d));
        r.addProperty("totalPage", pages(all, d));
        r.addProperty("totalCount", all.size());
        return r;
    }

    private static <T> List<T> map(List<JsonObject> in, java.util.function.Function<JsonObject, T> f) {
        List<T> r = new ArrayList<>();
        for (JsonObject x : in) r.add(f.apply(x));
        return r;
    }

    private static boolean like(String value, String key) {
        return key == null || key.isEmpty() || (value != null && value.contains(key));
    }

    private void notify(long userId, int type, String title, String content, long leaveId) {
        db.insert("messages", o("userId", userId, "type", type, "title", title, "content", content,
                "leaveId", leaveId, "checked", 0));
    }

    /** fileUrlList [{type,url,seqNum}] or comma URLs -> UserResourceListItem records. */
    private JsonArray resources(JsonObject d, String key, long businessId, int source) {
        JsonArray r = new JsonArray();
        int seq = 0;
        for (JsonElement e : J.list(d, key)) {
            String url;
            int type = 1;
            if (e.isJsonObject()) {
                url = s(e.getAsJsonObject(), "url", "");
                type = i(e.getAsJsonObject(), "type", 1);
            } else {
                url = e.getAsString();
                if (url.endsWith(".mp4")) type = 2;
                if (url.endsWith(".mp3") || url.endsWith(".aac") || url.endsWith(".wav")) type = 5;
            }
            if (url.isEmpty()) continue;
            r.add(o("id", db.seq.incrementAndGet(), "businessId", businessId, "source", source, "sortCode", seq++,
                    "status", 1, "type", type, "photoUrl", url, "minUrl", url, "url", url, "resourceUrl", url, "score", ""));
        }
        return r;
    }

    // ---- the trades ------------------------------------------------------------------------

    private JsonObject trade(String code, JsonObject env, JsonObject d, JsonObject me) {
        long uid = me == null ? 0 : l(me, "id");
        long school = me == null ? 0 : schoolOf(me);
        switch (code) {
            // -- account, login, schools
            case "1102": {
                String mobile = s(d, "mobile", "");
                if (!mobile.matches("\\d{11}")) return fail(-1, "手机号格式不正确");
                smsCode(mobile, i(d, "type"), 6);
                return ok(null);
            }
            case "1203":
                return login(env, d);
            case "1304":
                // The body's schoolCode is the one the client had before a switch (2606), so the
                // current school stays as the server keeps it.
                return ok(loginResult(me, s(env, "token")));
            case "12000": {
                JsonObject u = user(l(d, "userId"));
                if (u == null || !s(d, "device", "").equals(s(u, "pendingCode"))) return fail(-1, "验证码错误");
                trust(u, l(u, "pendingSchool"), s(u, "pendingDevice"));
                u.remove("pendingCode");
                return ok(null);
            }
            case "1201": {
                String mobile = s(d, "mobile", me == null ? "" : s(me, "mobile"));
                JsonObject u = userByMobile(mobile);
                if (u == null) return fail(-1, "账号不存在");
                if (!checkSms(mobile, 2, s(d, "verificationCode"))) return fail(-1, "验证码错误");
                u.addProperty("password", s(d, "password", "").toLowerCase());
                return ok(null);
            }
            case "1106": {
                if (has(d, "name")) me.addProperty("name", s(d, "name"));
                if (has(d, "sex")) me.addProperty("sex", i(d, "sex"));
                if (has(d, "originalFileUrl")) me.addProperty("photoUrl", s(d, "originalFileUrl"));
                return ok(o("user", loginResult(me, s(env, "token")).get("user")));
            }
            case "2601": {
                String mobile = s(d, "changeInfo", "");
                if (!checkSms(mobile, 3, s(d, "vivaldInfo"))) return fail(-1, "验证码错误");
                if (userByMobile(mobile) != null) return fail(-1, "该手机号已被使用");
                me.addProperty("mobile", mobile);
                return ok(null);
            }
            case "2604": {
                if (!checkSms(s(me, "mobile"), 8, s(d, "verificationCode"))) return fail(-1, "验证码错误");
                db.remove("users", uid);
                db.tokens.values().removeIf(v -> v == uid);
                db.t("members").values().removeIf(m -> l(m, "userId") == uid);
                return ok(null);
            }
            case "1104": {
                JsonObject v = db.seed.has("appVersion") ? db.seed.getAsJsonObject("appVersion").deepCopy() : null;
                if (v != null) v.addProperty("apkUrl", s(v, "apkUrl", "").replace("{base}", base));
                // An update is offered only to a client whose version (the envelope's) is older.
                if (v != null && !older(s(env, "version", ""), s(v, "version", ""))) v = null;
                return ok(o("appVersion", v));
            }
            case "1205": {
                JsonObject ads = db.seed.has("ads") ? db.seed.getAsJsonObject("ads") : new JsonObject();
                return ok(o("url", s(ads, String.valueOf(i(d, "type")), "")));
            }
            case "1312": {
                JsonObject s = db.first("schools", x -> s(d, "code", "").equals(s(x, "code")));
                return ok(o("url", s == null ? "" : s(s, "qrUrl", "")));
            }
            case "1301": {
                String key = s(d, "nameLike", "");
                return ok(o("schoolList", map(db.all("schools", s -> like(s(s, "name"), key)), this::schoolBean)));
            }
            case "2605": {
                List<JsonObject> mine = new ArrayList<>();
                for (long sid : schoolsOf(me)) if (db.get("schools", sid) != null) mine.add(schoolBean(db.get("schools", sid)));
                return ok(o("schoolList", mine));
            }
            case "1302":
            case "1309": {
                JsonObject s = db.first("schools", x -> s(d, "schoolCode", "").equals(s(x, "code")));
                if (s == null) return fail(-1, "学校不存在");
                if (schoolsOf(me).contains(l(s, "id"))) return fail(-1, "已加入该学校");
                if (!me.has("schools")) me.add("schools", new JsonArray());
                me.getAsJsonArray("schools").add(l(s, "id"));
                if (code.equals("1302") || school == 0) me.addProperty("schoolId", l(s, "id"));
                return ok(null);
            }
            case "2606": {
                long sid = l(d, "schoolId");
                if (!schoolsOf(me).contains(sid)) return fail(-1, "尚未加入该学校");
                JsonObject check = deviceCheck(me, sid, s(env, "deviceImsi", ""));
                if (check != null) return check;
                me.addProperty("schoolId", sid);
                return ok(null);
            }
            case "2607": {
                long sid = l(d, "schoolId");
                if (!checkSms(s(me, "mobile"), 4, s(d, "verificationCode"))) return fail(-1, "验证码错误");
                JsonArray left = new JsonArray();
                for (long x : schoolsOf(me)) if (x != sid) left.add(x);
                me.add("schools", left);
                if (school == sid) me.addProperty("schoolId", left.size() > 0 ? left.get(0).getAsLong() : 0);
                return ok(null);
            }
            // -- home page, permissions
            case "1305":
                return ok(homePage(me));
            case "1307": {
                int type = i(d, "type");
                boolean admin = type == 5 ? staff(me) : high(me);
                // Type 2 (live): the rooms still free of the school's quota of 50 lives not yet ended.
                int number = type == 2 ? 50 - db.all("lives", b -> l(b, "schoolId") == school && liveStatus(b) != 2).size()
                        : db.all("messages", m -> l(m, "userId") == uid && i(m, "checked") == 0).size();
                return ok(o("admin", admin ? 1 : 0, "number", number));
            }
            case "3401":
                return ok(o("admin", high(me) ? 1 : 0, "number", 0));
            case "1917":
                return ok(o("authority", staff(me) ? 1 : 0, "admin", high(me) ? 1 : 0));
            case "1308":
                return ok(o("card", staff(me) || i(me, "vip") > 0 || i(me, "card") > 0 ? 1 : 0));
            case "1310":
                return ok(o("addSon", i(me, "roleType", 1) == 1 ? 0 : 1, "addGroup", staff(me) ? 1 : 0));
            case "1311":
                return ok(o("status", 0));
            case "1406": {
                JsonObject s = db.get("schools", school);
                JsonArray list = s != null && s.has("officeList") ? s.getAsJsonArray("officeList") : new JsonArray();
                return ok(o("url", s == null ? "" : s(s, "officeUrl", ""), "list", list, "type", list.size() > 1 ? 2 : 1));
            }
            case "2312":
                return ok(o("count", db.all("messages", m -> l(m, "userId") == uid && i(m, "checked") == 0).size(),
                        "number", db.all("messages", m -> l(m, "userId") == uid && i(m, "checked") == 0).size()));
            default:
                return more(code, env, d, me, uid, school);
        }
    }

    /** Whether dotted version a is older than b ("0.9.0" before "1.0.0"); an unreadable a counts as older. */
    private static boolean older(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p;
            int q;
            try {
                p = k < x.length ? Integer.parseInt(x[k].trim()) : 0;
                q = k < y.length ? Integer.parseInt(y[k].trim()) : 0;
            } catch (NumberFormatException e) {
                return true;
            }
            if (p != q) return p < q;
        }
        return false;
    }

    private JsonObject homePage(JsonObject me) {
        long school = schoolOf(me);
        JsonArray icons = new JsonArray();
        for (JsonElement e : db.seedList("icons")) icons.add(e.getAsJsonObject().deepCopy());
        JsonArray banners = new JsonArray();
        for (JsonElement e : db.seedList("banners")) banners.add(e.getAsJsonObject().deepCopy());
        JsonArray sections = new JsonArray();
        for (JsonElement e : db.seedList("sections")) {
            JsonObject sec = e.getAsJsonObject().deepCopy();
            String n = s(sec, "name", "");
            List<JsonObject> items = new ArrayList<>();
            if (n.equals("1")) {
                for (JsonObject c : db.find("courses", c -> i(c, "source") != 1 && l(c, "schoolId") == school)) {
                    items.add(o("id", l(c, "id"), "photo", s(c, "photoUrl", ""), "title", s(c, "name"), "name", s(c, "name"),
                            "purchases", db.all("courseUsers", x -> l(x, "courseId") == l(c, "id")).size(), "date", J.day(l(c, "createTime")), "url", ""));
                }
            } else if (n.equals("2")) {
                for (JsonObject c : db.find("classes", c -> l(c, "schoolId") == school)) {
                    JsonObject v = classView(c, me);
                    items.add(o("id", l(c, "id"), "photo", s(c, "photoUrl", ""), "title", s(c, "name"), "name", s(c, "name"),
                            "purchases", i(v, "purchases"), "date", J.day(l(c, "createTime")), "url", ""));
                }
            } else if (n.equals("5") || n.equals("6")) {
                int type = n.equals("5") ? 4 : 2;
                for (JsonObject r : db.all("resources", r -> i(r, "type") == type && !s(r, "name", "").isEmpty())) {
                    items.add(o("id", l(r, "id"), "photo", s(r, "coverUrl", s(r, "photoUrl", "")), "title", s(r, "name"),
                            "name", s(r, "name"), "purchases", i(r, "purchases"), "date", J.day(l(r, "createTime")), "url", s(r, "resourceUrl", "")));
                }
            } else if (n.equals("7")) {
                for (JsonObject r : db.find("news", x -> true)) {
                    items.add(o("id", l(r, "id"), "photo", s(r, "photoUrl", ""), "title", s(r, "title"), "name", s(r, "authorName", ""),
                            "purchases", 0, "date", J.day(l(r, "createTime")), "url", s(r, "url", "")));
                }
            }
            sec.add("content", J.arr(items.size() > 8 ? items.subList(0, 8) : items));
            sections.add(sec);
        }
        return o("iconList", icons, "bannerList", banners, "classifyChoiceList", sections);
    }

    private JsonObject more(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            // -- classes and members
            case "1604": {
                String key = s(d, "nameLike");
                List<JsonObject> all = db.find("classes", c -> l(c, "schoolId") == school && like(s(c, "name"), key));
                return ok(paged(o("schoolClassList", map(page(all, d), c -> classView(c, me))), all, d));
            }
            case "2001":
            case "2025":
                return ok(o("schoolClassList", map(myClasses(me), c -> classView(c, me)), "pageNo", 1, "pageTotal", 1));
            case "2018": {
                JsonObject c = db.get("classes", l(d, "classId"));
                return c == null ? fail(-1, "班级不存在") : ok(classView(c, me));
            }
            case "2729": {
                if (!staff(me)) return fail(-1, "没有创建班级的权限");
                String n = s(d, "name", "").trim();
                if (n.isEmpty()) return fail(-1, "请输入班级名称");
                if (db.first("classes", c -> l(c, "schoolId") == school && n.equals(s(c, "name"))) != null) return fail(-1, "班级名称已存在");
                JsonObject c = db.insert("classes", o("name", n, "description", s(d, "description", ""), "photoUrl", s(d, "photoUrl", ""),
                        "schoolId", school, "creatorId", uid, "shutUp", 0));
                long teacher = l(d, "teacherId", uid);
                db.insert("members", o("classId", l(c, "id"), "userId", teacher, "roleType", 2, "master", 1, "shutUp", 0, "status", 1, "content", ""));
                if (teacher != uid && i(me, "roleType") == 2) {
                    db.insert("members", o("classId", l(c, "id"), "userId", uid, "roleType", 2, "master", 0, "shutUp", 0, "status", 1, "content", ""));
                }
                return ok(null);
            }
            case "2712": {
                long cid = l(d, "classId");
                if (db.get("classes", cid) == null) return fail(-1, "班级不存在");
                if (!high(me) && !master(cid, uid) && l(db.get("classes", cid), "creatorId") != uid) return fail(-1, "没有删除该班级的权限");
                db.remove("classes", cid);
                db.t("members").values().removeIf(m -> l(m, "classId") == cid);
                return ok(null);
            }
            case "1601": {
                long cid = l(d, "classId");
                if (db.get("classes", cid) == null) return fail(-1, "班级不存在");
                JsonObject rel = relation(cid, uid);
                if (rel != null) return fail(-1, i(rel, "status") == 1 ? "您已经是该班级成员" : "您已提交过申请，请等待审核");
                db.insert("members", o("classId", cid, "userId", uid, "roleType", i(me, "roleType", 1), "master", 0, "shutUp", 0,
                        "status", 0, "content", s(d, "content", "")));
                JsonObject t = headTeacher(cid);
                if (t != null) notify(l(t, "id"), 3, "入班申请", name(me) + "申请加入" + className(cid), 0);
                return ok(null);
            }
            case "2719": {
                long cid = l(d, "classId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : db.all("members", m -> l(m, "classId") == cid)) {
                    JsonObject u = user(l(m, "userId"));
                    if (u == null) continue;
                    list.add(o("id", l(m, "id"), "userId", l(u, "id"), "userName", name(u), "name", name(u), "photoUrl", s(u, "photoUrl", ""),
                            "mobile", s(u, "mobile", ""), "roleType", i(m, "roleType", 1), "master", i(m, "master"), "shutUp", i(m, "shutUp"),
                            "status", i(m, "status"), "content", s(m, "content", ""), "memberType", i(m, "roleType", 1)));
                }
                JsonObject c = db.get("classes", cid);
                return ok(o("memberList", list, "shutUp", c == null ? 0 : i(c, "shutUp")));
            }
            case "2720": {
                long cid = l(d, "classId");
                int role = i(d, "roleType", 1);
                String key = s(d, "nameLike");
                List<JsonObject> all = db.all("users", u -> schoolsOf(u).contains(school) && i(u, "roleType", 1) == role
                        && relation(cid, l(u, "id")) == null && (like(name(u), key) || like(s(u, "mobile"), key)));
                return ok(paged(o("memberList", map(page(all, d), u -> o("id", l(u, "id"), "name", name(u), "photoUrl", s(u, "photoUrl", ""),
                        "mobile", s(u, "mobile", "")))), all, d));
            }
            case "2721": {
                long cid = l(d, "classId");
                if (db.get("classes", cid) == null) return fail(-1, "班级不存在");
                for (long id : J.longs(d, "memberList")) {
                    JsonObject u = user(id);
                    if (u == null) continue;
                    JsonObject rel = relation(cid, id);
                    if (rel != null) rel.addProperty("status", 1);
                    else db.insert("members", o("classId", cid, "userId", id, "roleType", i(u, "roleType", 1), "master", 0, "shutUp", 0, "status", 1, "content", ""));
                }
                return ok(null);
            }
            case "2722": {
                JsonObject rel = db.get("members", l(d, "relationId"));
                if (rel == null) return fail(-1, "成员不存在");
                if (has(d, "status")) {
                    int st = i(d, "status");
                    if (st == 1) {
                        rel.addProperty("status", 1);
                        notify(l(rel, "userId"), 3, "入班申请", "您已加入" + className(l(rel, "classId")), 0);
                    } else {
                        db.remove("members", l(rel, "id"));
                    }
                }
                if (has(d, "shutUp")) rel.addProperty("shutUp", i(d, "shutUp"));
                if (has(d, "isMater")) rel.addProperty("master", i(d, "isMater"));
                return ok(null);
            }
            case "2731": {
                JsonObject c = db.get("classes", l(d, "classId"));
                if (c == null) return fail(-1, "班级不存在");
                c.addProperty("shutUp", i(d, "shutUp"));
                return ok(null);
            }
            case "2730": {
                JsonObject c = db.get("classes", l(d, "classId"));
                return ok(o("courseCard", c == null ? "" : s(c, "courseCard", "")));
            }
            case "2005": {
                JsonObject t = headTeacher(l(d, "classId"));
                return ok(o("teacher", person(t)));
            }
            case "2517": {
                long cid = l(d, "classId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : db.all("members", m -> l(m, "classId") == cid && i(m, "status") == 1 && i(m, "roleType", 1) == 1)) {
                    if (user(l(m, "userId")) != null) list.add(person(user(l(m, "userId"))));
                }
                return ok(o("userList", list));
            }
            case "2732": {
                long cid = l(d, "classId");
                long now = System.currentTimeMillis();
                List<JsonObject> list = new ArrayList<>();
                Set<Long> seen = new HashSet<>();
                for (JsonObject lv : db.all("leaves", x -> l(x, "classId") == cid && (i(x, "status") == 1 || i(x, "status") == 2)
                        && i(x, "canceStatus") != 2 && l(x, "startDate") <= now && l(x, "endDate") >= now)) {
                    if (seen.add(l(lv, "userId"))) list.add(o("id", l(lv, "userId")));
                }
                return ok(o("list", list));
            }
            default:
                return rollCall(code, env, d, me, uid, school);
        }
    }

    /** Whom a leave or roll-call notice (2315) names: the leave's owner, or the teacher who called. */
    private JsonObject noticeUser(JsonObject m) {
        JsonObject about = db.get(i(m, "type") == 1 ? "leaves" : "callNames", l(m, "leaveId"));
        return about == null ? null : user(l(about, i(m, "type") == 1 ? "userId" : "callUserId"));
    }

    // ---- roll call and explanations ----------------------------------------------------------

    private JsonObject callRecord(JsonObject r, boolean withUser) {
        JsonObject caller = user(l(r, "callUserId"));
        JsonObject v = o("id", l(r, "id"), "callNameTotalId", l(r, "callNameTotalId"), "classId", l(r, "classId"), "courseId", 0,
                "schoolId", l(r, "schoolId"), "calledUserId", l(r, "calledUserId"), "callUserId", l(r, "callUserId"),
                "callUserName", name(caller), "callUserPhotoUrl", caller == null ? "" : s(caller, "photoUrl", ""),
                "status", i(r, "status"), "explainBeforeStatus", i(r, "explainBeforeStatus"),
                "explainReason", s(r, "explainReason", ""), "explainDate", s(r, "explainDate", ""), "callMessage", s(r, "callMessage", ""),
                "callDate", J.fmt(l(r, "createTime")), "createTime", J.fmt(l(r, "createTime")),
                "processDate", s(r, "processDate", ""), "reason", s(r, "reason", ""),
                "record", String.join("\n", J.strings(r, "record")));
        if (withUser) v.add("calledUser", person(user(l(r, "calledUserId"))));
        if (r.has("userResourceList")) v.add("userResourceList", r.get("userResourceList"));
        else v.add("userResourceList", new JsonArray());
        return v;
    }

    private JsonObject callTotal(JsonObject t) {
        long tid = l(t, "id");
        List<JsonObject> recs = db.all("callNames", r -> l(r, "callNameTotalId") == tid);
        int[] counts = new int[6];
        List<JsonObject> brief = new ArrayList<>();
        for (JsonObject r : recs) {
            int st = i(r, "status");
            if (st >= 1 && st <= 5) counts[st]++;
            if (i(r, "explainBeforeStatus") == 0) continue;
            JsonObject u = user(l(r, "calledUserId"));
            brief.add(o("callNameId", l(r, "id"), "userName", name(u), "photo", u == null ? "" : s(u, "photoUrl", ""),
                    "explainBeforeStatus", i(r, "explainBeforeStatus")));
        }
        return o("id", tid, "classId", l(t, "classId"), "schoolId", l(t, "schoolId"), "teacherId", l(t, "teacherId"),
                "teacher", person(user(l(t, "teacherId"))), "callDate", J.fmt(l(t, "createTime")), "createTime", J.fmt(l(t, "createTime")),
                "updateTime", J.fmt(l(t, "createTime")), "arriveCount", counts[1], "lateCount", counts[2], "escapeCount", counts[3],
                "earlyCount", counts[4], "leaveCount", counts[5], "status", i(t, "status", 1), "photoUrl", s(t, "photoUrl", ""),
                "callNameList", brief);
    }

    /** Adds a line to a call record's log (record), which CallDetailActivity shows. */
    private static void log(JsonObject r, String line) {
        if (!r.has("record")) r.add("record", new JsonArray());
        r.getAsJsonArray("record").add(J.fmt(System.currentTimeMillis()) + " " + line);
    }

    private JsonObject rollCall(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            case "2508": {
                long cid = l(d, "classId");
                if (db.get("classes", cid) == null) return fail(-1, "班级不存在");
                JsonArray list = J.list(d, "callNameList");
                if (list.size() == 0) return fail(-1, "没有点名记录");
                JsonObject t = db.insert("callTotals", o("classId", cid, "schoolId", school, "teacherId", uid,
                        "photoUrl", s(d, "photoUrl", ""), "status", i(d, "totalStatus", 1)));
                for (JsonElement e : list) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject r = db.insert("callNames", o("callNameTotalId", l(t, "id"), "classId", cid, "schoolId", school,
                            "calledUserId", l(item, "userId"), "callUserId", uid, "status", i(item, "status", 1), "explainBeforeStatus", 0));
                    int st = i(item, "status", 1);
                    log(r, name(me) + "点名：" + statusName(st));
                    if (st != 1) notify(l(item, "userId"), 2, "考勤通知", className(cid) + "点名：" + statusName(st), l(r, "id"));
                }
                return ok(null);
            }
            case "2506": {
                long cid = l(d, "classId");
                List<JsonObject> all = db.find("callTotals", t -> l(t, "classId") == cid);
                return ok(paged(o("callNameTotalInfoList", map(page(all, d), this::callTotal)), all, d));
            }
            case "2002": {
                long cid = l(d, "classId");
                List<JsonObject> all = db.find("callNames", r -> l(r, "classId") == cid && l(r, "calledUserId") == uid);
                return ok(paged(o("callNameList", map(page(all, d), r -> callRecord(r, true))), all, d));
            }
            case "2803": {
                long son = l(d, "sonId", uid);
                List<JsonObject> all = db.find("callNames", r -> l(r, "calledUserId") == son);
                return ok(paged(o("callNameList", map(page(all, d), r -> callRecord(r, true))), all, d));
            }
            case "2524": {
                long tid = l(d, "callNameTotalId");
                JsonObject t = db.get("callTotals", tid);
                if (t == null) return fail(-1, "点名记录不存在");
                JsonObject r = o("callDate", J.time(l(t, "createTime")), "teacherName", name(user(l(t, "teacherId"))),
                        "photoUrl", s(t, "photoUrl", ""), "className", className(l(t, "classId")));
                String[] lists = {null, "arriveList", "lateList", "escapeList", "earlyList", "leaveList"};
                for (int k = 1; k <= 5; k++) r.add(lists[k], new JsonArray());
                r.add("explainList", new JsonArray());
                for (JsonObject c : db.all("callNames", x -> l(x, "callNameTotalId") == tid)) {
                    int st = i(c, "status");
                    if (st >= 1 && st <= 5) r.getAsJsonArray(lists[st]).add(callRecord(c, true));
                    if (i(c, "explainBeforeStatus") != 0) r.getAsJsonArray("explainList").add(callRecord(c, true));
                }
                return ok(r);
            }
            case "2522":
            case "2531": {
                JsonObject r = db.get("callNames", l(d, "callNameId"));
                if (r == null) return fail(-1, "记录不存在");
                return ok(o("callName", callRecord(r, true)));
            }
            case "2006": {
                JsonObject r = db.get("callNames", l(d, "callNameId"));
                if (r == null) return fail(-1, "记录不存在");
                if (i(r, "explainBeforeStatus") == 1 || i(r, "explainBeforeStatus") == 2) return fail(-1, "已提交过申诉，请等待处理");
                r.addProperty("explainBeforeStatus", i(r, "explainBeforeStatus") == 0 ? 1 : 2);
                r.addProperty("explainReason", s(d, "content", ""));
                r.addProperty("explainDate", J.fmt(System.currentTimeMillis()));
                r.add("userResourceList", resources(d, "fileUrlList", l(r, "id"), 3));
                log(r, name(me) + "发起了申诉");
                notify(l(r, "callUserId"), 2, "考勤申诉", name(me) + "提交了考勤申诉", l(r, "id"));
                return ok(null);
            }
            case "2020": {
                JsonObject r = db.get("callNames", l(d, "callNameId"));
                if (r == null) return fail(-1, "记录不存在");
                r.addProperty("explainBeforeStatus", 0);
                r.addProperty("explainReason", "");
                r.add("userResourceList", new JsonArray());
                log(r, name(me) + "撤销了申诉");
                return ok(null);
            }
            case "2525": {
                JsonObject r = db.get("callNames", l(d, "callNameId"));
                if (r == null) return fail(-1, "记录不存在");
                int eb = i(d, "explainBeforeStatus");
                if (i(r, "explainBeforeStatus") != 0 || eb == 3 || eb == 4) r.addProperty("explainBeforeStatus", eb);
                if (eb != 4 && has(d, "status")) r.addProperty("status", i(d, "status"));
                if (has(d, "reason")) r.addProperty("reason", s(d, "reason"));
                r.addProperty("processDate", J.fmt(System.currentTimeMillis()));
                log(r, name(me) + (eb == 3 ? "通过了申诉，" : eb == 4 ? "驳回了申诉，" : "修改了考勤，") + "考勤状态：" + statusName(i(r, "status")));
                notify(l(r, "calledUserId"), 2, "考勤通知", "考勤状态：" + statusName(i(r, "status")), l(r, "id"));
                return ok(null);
            }
            default:
                return leave(code, env, d, me, uid, school);
        }
    }

    private static String statusName(int st) {
        switch (st) {
            case 1: return "出勤";
            case 2: return "迟到";
            case 3: return "旷课";
            case 4: return "早退";
            case 5: return "请假";
            default: return "";
        }
    }

    // ---- leave requests ----------------------------------------------------------------------

    private boolean approver(JsonObject lv, JsonObject me) {
        long cid = l(lv, "classId");
        JsonObject c = db.get("classes", cid);
        return master(cid, l(me, "id")) || (high(me) && c != null && l(c, "schoolId") == schoolOf(me))
                || (i(me, "roleType") == 2 && member(cid, l(me, "id")));
    }

    private String leaveTypeName(int type) {
        for (JsonElement e : db.seedList("leaveTypes")) {
            if (i(e.getAsJsonObject(), "value") == type) return s(e.getAsJsonObject(), "showValue", "");
        }
        return "";
    }

    private static String photos(JsonObject lv) {
        StringBuilder sb = new StringBuilder();
        if (lv.has("photos")) {
            for (JsonElement e : lv.getAsJsonArray("photos")) {
                if (sb.length() > 0) sb.append(',');
                sb.append(s(e.getAsJsonObject(), "url"));
            }
        }
        return sb.toString();
    }

    private JsonObject leaveItem(JsonObject lv) {
        JsonObject u = user(l(lv, "userId"));
        return o("id", l(lv, "id"), "className", className(l(lv, "classId")), "createTime", J.time(l(lv, "createTime")),
                "startDate", J.time(l(lv, "startDate")), "endDate", J.time(l(lv, "endDate")), "name", name(u),
                "reason", s(lv, "text", ""), "title", s(lv, "title", leaveTypeName(i(lv, "type"))), "type", i(lv, "type"),
                "status", i(lv, "status"));
    }

    private JsonObject classLeaveItem(JsonObject lv) {
        JsonObject u = user(l(lv, "userId"));
        JsonArray res = new JsonArray();
        if (lv.has("photos")) res = lv.getAsJsonArray("photos");
        return o("id", l(lv, "id"), "reason", s(lv, "text", ""), "startDate", J.fmt(l(lv, "startDate")), "endDate", J.fmt(l(lv, "endDate")),
                "status", i(lv, "status"), "leaveUser", person(u), "userResourceList", res, "teacherId", l(lv, "teacherId"));
    }

    private JsonArray photoList(JsonObject d, String key, long leaveId) {
        JsonArray r = resources(d, key, leaveId, 4);
        return r;
    }

    private int days(JsonObject lv) {
        long span = l(lv, "endDate") - l(lv, "startDate");
        return (int) Math.max(1, (span + 86_399_999L) / 86_400_000L);
    }

    private JsonObject leave(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            case "2026": {
                List<JsonObject> list = new ArrayList<>();
                int k = 0;
                for (JsonElement e : db.seedList("leaveTypes")) {
                    JsonObject t = e.getAsJsonObject();
                    list.add(o("id", l(t, "id", ++k), "value", i(t, "value"), "showValue", s(t, "showValue"), "code", "leaveType",
                            "resourceCategory", "leaveType", "schoolId", school, "sortCode", k, "status", 1));
                }
                return ok(o("list", list));
            }
            case "2023": {
                List<JsonObject> all = db.all("leaveModels", m -> true);
                return ok(paged(o("list", map(page(all, d), m -> {
                    JsonObject v = m.deepCopy();
                    v.remove("createTime");
                    v.addProperty("status", 1);
                    return v;
                })), all, d));
            }
            case "2024": {
                JsonObject m = db.get("leaveModels", l(d, "id"));
                if (m == null) return fail(-1, "请假模板不存在");
                JsonObject head = headTeacher(l(d, "classId"));
                JsonObject audit = m.has("auditList") ? m.getAsJsonObject("auditList").deepCopy() : o("one", "班主任", "oneType", "1");
                if (head != null && s(audit, "one") != null) audit.addProperty("one", s(audit, "one") + "(" + name(head) + ")");
                return ok(o("id", l(m, "id"), "classId", l(d, "classId"), "copy", s(m, "copy", ""), "cance", s(m, "cance", ""),
                        "date", i(m, "date"), "auditList", audit));
            }
            case "2027":
            case "2004": {
                long cid = l(d, "classId");
                if (db.get("classes", cid) == null) return fail(-1, "班级不存在");
                if (!member(cid, uid)) return fail(-1, "您不是该班级成员");
                long start = code.equals("2027") ? l(d, "startDate") : J.parseTime(s(d, "startDate"));
                long end = code.equals("2027") ? l(d, "endDate") : J.parseTime(s(d, "endDate"));
                if (start <= 0 || end <= start) return fail(-1, "请假时间不正确");
                JsonObject m = db.get("leaveModels", l(d, "id"));
                if (code.equals("2027") && m == null) return fail(-1, "请假模板不存在");
                JsonObject lv = db.insert("leaves", o("userId", uid, "classId", cid, "modelId", m == null ? 0 : l(m, "id"),
                        "type", i(d, "type"), "text", s(d, "text", s(d, "content", "")), "video", s(d, "video", ""),
                        "startDate", start, "endDate", end, "status", 0, "canceStatus", 0, "teacherId", l(d, "teacherId")));
                if (m != null && i(m, "date") > 0 && days(lv) > i(m, "date")) {
                    db.remove("leaves", l(lv, "id"));
                    return fail(-1, "请假天数不能超过" + i(m, "date") + "天");
                }
                lv.addProperty("title", m == null ? "请假" : s(m, "title", "请假"));
                lv.add("photos", photoList(d, code.equals("2027") ? "photo" : "fileUrlList", l(lv, "id")));
                JsonObject head = headTeacher(cid);
                if (head != null) notify(l(head, "id"), 1, "请假审批", name(me) + "提交了请假申请", l(lv, "id"));
                return ok(null);
            }
            case "2028": {
                List<JsonObject> all = db.find("leaves", x -> l(x, "userId") == uid);
                return ok(paged(o("list", map(page(all, d), this::leaveItem)), all, d));
            }
            case "2808": {
                long son = l(d, "sonId");
                List<JsonObject> all = db.find("leaves", x -> l(x, "userId") == son);
                return ok(paged(o("list", map(page(all, d), this::leaveItem)), all, d));
            }
            case "2032": {
                int st = i(d, "status");
                List<JsonObject> all = db.find("leaves", x -> l(x, "userId") != uid && approver(x, me) && i(x, "status") == st);
                return ok(paged(o("list", map(page(all, d), this::leaveItem)), all, d));
            }
            case "2029": {
                JsonObject lv = db.get("leaves", l(d, "id"));
                if (lv == null) return fail(-1, "假条不存在");
                JsonObject u = user(l(lv, "userId"));
                JsonObject m = db.get("leaveModels", l(lv, "modelId"));
                JsonObject audit = m != null && m.has("auditList") ? m.getAsJsonObject("auditList").deepCopy() : o("one", "班主任");
                JsonObject head = headTeacher(l(lv, "classId"));
                if (head != null) audit.addProperty("one", name(head));
                List<JsonObject> parents = new ArrayList<>();
                for (JsonObject b : db.all("binds", b -> l(b, "sonId") == l(lv, "userId") && i(b, "status") == 1)) {
                    JsonObject p = user(l(b, "parentId"));
                    if (p != null) parents.add(o("name", name(p), "mobile", s(p, "mobile", "")));
                }
                return ok(o("id", l(lv, "id"), "auditList", audit, "auditSize", i(lv, "status") == 0 ? 0 : 1,
                        "cance", m == null ? "" : s(m, "cance", ""), "className", className(l(lv, "classId")),
                        "copy", m == null ? "" : s(m, "copy", ""), "createTime", J.time(l(lv, "createTime")),
                        "startDate", J.time(l(lv, "startDate")), "endDate", J.time(l(lv, "endDate")),
                        "mobile", u == null ? "" : s(u, "mobile", ""), "name", name(u), "parentList", parents, "photo", photos(lv),
                        "text", s(lv, "text", ""), "title", s(lv, "title", leaveTypeName(i(lv, "type"))), "type", i(lv, "type"),
                        "userId", l(lv, "userId"), "status", i(lv, "status"), "canceStatus", i(lv, "canceStatus"),
                        "auditType", i(lv, "canceStatus") == 1 ? 0 : 1, "date", days(lv), "auditUser", s(lv, "auditUser", ""),
                        "canceReason", s(lv, "canceReason", s(lv, "refuseReason", "")), "cancePhotoUrl", s(lv, "cancePhotoUrl", ""),
                        "address", s(lv, "address", ""), "video", s(lv, "video", ""), "record", s(lv, "record", "")));
            }
            case "2030": {
                JsonObject lv = db.get("leaves", l(d, "id"));
                if (lv == null || l(lv, "userId") != uid) return fail(-1, "假条不存在");
                if (i(lv, "status") != 0) return fail(-1, "假条已审核，不能撤销");
                lv.addProperty("status", -2);
                return ok(null);
            }
            case "2031":
            case "2022": {
                JsonObject lv = db.get("leaves", l(d, code.equals("2031") ? "id" : "leaveId"));
                if (lv == null || l(lv, "userId") != uid) return fail(-1, "假条不存在");
                if (i(lv, "status") != 0) return fail(-1, "假条已审核，不能修改");
                long start = code.equals("2031") ? l(d, "startDate") : J.parseTime(s(d, "startDate"));
                long end = code.equals("2031") ? l(d, "endDate") : J.parseTime(s(d, "endDate"));
                if (start <= 0 || end <= start) return fail(-1, "请假时间不正确");
                lv.addProperty("startDate", start);
                lv.addProperty("endDate", end);
                if (has(d, "type")) lv.addProperty("type", i(d, "type"));
                if (has(d, "text") || has(d, "content")) lv.addProperty("text", s(d, "text", s(d, "content", "")));
                if (has(d, "video")) lv.addProperty("video", s(d, "video", ""));
                List<String> del = J.strings(d, code.equals("2031") ? "delete" : "deleteId");
                JsonArray kept = new JsonArray();
                if (lv.has("photos")) {
                    for (JsonElement e : lv.getAsJsonArray("photos")) {
                        JsonObject p = e.getAsJsonObject();
                        if (!del.contains(s(p, "id")) && !del.contains(s(p, "url"))) kept.add(p);
                    }
                }
                kept.addAll(photoList(d, code.equals("2031") ? "photo" : "fileUrlList", l(lv, "id")));
                lv.add("photos", kept);
                return ok(null);
            }
            case "2033": {
                JsonObject lv = db.get("leaves", l(d, "id"));
                if (lv == null) return fail(-1, "假条不存在");
                if (!approver(lv, me)) return fail(-1, "您不是该假条的审核人");
                int st = i(d, "status");
                if (i(d, "type") != 0) {
                    if (i(lv, "status") != 0) return fail(-1, "该假条已被审核");
                    JsonObject m = db.get("leaveModels", l(lv, "modelId"));
                    boolean needsReturn = m != null && !s(m, "cance", "").isEmpty();
                    lv.addProperty("status", st == 1 ? (needsReturn ? 1 : 2) : -1);
                    if (st != 1) lv.addProperty("refuseReason", s(d, "reason", ""));
                    lv.addProperty("auditUser", name(me));
                    notify(l(lv, "userId"), 1, "请假审批", st == 1 ? "您的请假已通过" : "您的请假被拒绝", l(lv, "id"));
                } else {
                    if (i(lv, "canceStatus") != 1) return fail(-1, "没有待审核的销假申请");
                    if (st == 1) {
                        lv.addProperty("canceStatus", 2);
                        lv.addProperty("status", 2);
                    } else {
                        lv.addProperty("canceStatus", -1);
                        lv.addProperty("canceReason", s(d, "reason", ""));
                    }
                    notify(l(lv, "userId"), 1, "销假审批", st == 1 ? "您的销假已通过" : "您的销假被拒绝", l(lv, "id"));
                }
                return ok(null);
            }
            case "2034": {
                JsonObject lv = db.get("leaves", l(d, "id"));
                if (lv == null || l(lv, "userId") != uid) return fail(-1, "假条不存在");
                if (i(lv, "status") != 1) return fail(-1, "当前假条不需要销假");
                lv.addProperty("canceStatus", 1);
                lv.addProperty("address", s(d, "address", ""));
                lv.addProperty("cancePhotoUrl", s(d, "photo", ""));
                lv.addProperty("canceReason", s(d, "text", ""));
                JsonObject head = headTeacher(l(lv, "classId"));
                if (head != null) notify(l(head, "id"), 1, "销假申请", name(me) + "提交了销假申请", l(lv, "id"));
                return ok(null);
            }
            case "2035": {
                JsonObject lv = db.get("leaves", l(d, "id"));
                if (lv == null || l(lv, "userId") != uid) return fail(-1, "假条不存在");
                if (i(lv, "canceStatus") != 1) return fail(-1, "没有待审核的销假申请");
                lv.addProperty("canceStatus", 0);
                return ok(null);
            }
            case "2003": {
                long cid = l(d, "classId");
                List<JsonObject> all = db.find("leaves", x -> l(x, "classId") == cid && l(x, "userId") == uid);
                return ok(paged(o("leaveList", map(page(all, d), this::classLeaveItem)), all, d));
            }
            case "2504": {
                long cid = l(d, "classId");
                List<JsonObject> all = db.find("leaves", x -> l(x, "classId") == cid && i(x, "status") != -2);
                return ok(paged(o("leaveList", map(page(all, d), this::classLeaveItem)), all, d));
            }
            case "2505": {
                JsonObject lv = db.get("leaves", l(d, "leaveId"));
                if (lv == null) return fail(-1, "假条不存在");
                if (!approver(lv, me)) return fail(-1, "您不是该假条的审核人");
                int st = i(d, "status");
                lv.addProperty("status", st);
                if (st == 2) lv.addProperty("canceStatus", 2);
                lv.addProperty("auditUser", name(me));
                return ok(null);
            }
            case "2021": {
                JsonObject lv = db.get("leaves", l(d, "leaveId"));
                if (lv == null) return fail(-1, "假条不存在");
                if (l(lv, "userId") != uid && !approver(lv, me)) return fail(-1, "没有删除权限");
                db.remove("leaves", l(lv, "id"));
                return ok(null);
            }
            case "2315": {
                List<JsonObject> all = db.find("messages", m -> l(m, "userId") == uid && (i(m, "type") == 1 || i(m, "type") == 2));
                return ok(paged(o("messageList", map(page(all, d), m -> o("id", l(m, "id"), "checked", i(m, "checked"),
                        "createTime", J.time(l(m, "createTime")), "leaveId", l(m, "leaveId"), "leaveTitle", s(m, "title"),
                        "content", s(m, "content"), "title", s(m, "title"), "type", i(m, "type"), "userName", name(noticeUser(m))))), all, d));
            }
            case "2316": {
                JsonObject m = db.get("messages", l(d, "id"));
                if (m == null) return fail(-1, "消息不存在");
                m.addProperty("checked", 1);
                return ok(null);
            }
            default:
                return forum(code, env, d, me, uid, school);
        }
    }

    // ---- forum -------------------------------------------------------------------------------

    private boolean forumAdmin(JsonObject me) {
        return high(me) || i(me, "ifForumAdmin") == 1;
    }

    private JsonObject muted(long uid) {
        long now = System.currentTimeMillis();
        return db.first("prohibits", p -> l(p, "appUserId") == uid && i(p, "status") == 1 && l(p, "deadTime") > now);
    }

    private JsonObject post(JsonObject p, JsonObject me) {
        long pid = l(p, "id");
        long uid = l(me, "id");
        JsonObject u = user(l(p, "appUserId"));
        JsonArray pics = new JsonArray();
        if (p.has("pictures")) {
            for (JsonElement e : p.getAsJsonArray("pictures")) {
                JsonObject pic = e.getAsJsonObject().deepCopy();
                JsonObject mine = db.first("scores", x -> l(x, "pictureId") == l(pic, "id") && l(x, "appUserId") == uid);
                if (mine != null) pic.addProperty("score", s(mine, "score"));
                pics.add(pic);
            }
        }
        JsonObject content = o("text", s(p, "text", ""), "picture", pics);
        if (p.has("video")) {
            JsonObject v = p.getAsJsonObject("video").deepCopy();
            JsonObject mine = db.first("scores", x -> l(x, "pictureId") == l(v, "id") && l(x, "appUserId") == uid);
            if (mine != null) v.addProperty("score", s(mine, "score"));
            content.add("video", v);
        }
        int likes = db.all("likes", x -> l(x, "postId") == pid).size();
        boolean liked = db.first("likes", x -> l(x, "postId") == pid && l(x, "userId") == uid) != null;
        int replies = db.all("comments", x -> l(x, "postId") == pid).size();
        return o("id", pid, "appUserId", l(p, "appUserId"), "appUserName", name(u), "appUserCover", u == null ? "" : s(u, "photoUrl", ""),
                "blockId", s(p, "blockId", ""), "blockName", s(p, "blockName", ""), "content", content, "isLike", liked ? 1 : 0,
                "likes", likes, "isScore", i(p, "isScore"), "shared", 0, "replies", replies, "isElite", i(p, "isElite"),
                "status", i(p, "status"), "schoolId", l(p, "schoolId"), "createTime", J.time(l(p, "createTime")));
    }

    private JsonObject reply(JsonObject r) {
        JsonObject u = user(l(r, "appUserId"));
        return o("id", l(r, "id"), "commentId", l(r, "commentId"), "appUserId", l(r, "appUserId"), "appUserName", name(u),
                "content", s(r, "content", ""), "replyUserId", l(r, "replyUserId"), "replyUserName", s(r, "replyUserName", ""),
                "createTime", J.time(l(r, "createTime")), "schoolId", l(r, "schoolId"), "status", 1);
    }

    private JsonObject comment(JsonObject c) {
        JsonObject u = user(l(c, "appUserId"));
        long cid = l(c, "id");
        List<JsonObject> replies = db.all("replies", r -> l(r, "commentId") == cid);
        return o("id", cid, "appUserId", l(c, "appUserId"), "appUserName", name(u), "appUserCover", u == null ? "" : s(u, "photoUrl", ""),
                "content", s(c, "content", ""), "type", i(c, "type"), "createTime", J.time(l(c, "createTime")),
                "detailList", map(replies.size() > 3 ? replies.subList(0, 3) : replies, this::reply), "detailSize", replies.size());
    }

    private JsonObject report(JsonObject r) {
        JsonObject u = user(l(r, "appUserId"));
        JsonObject handler = user(l(r, "sysUserId"));
        return o("id", l(r, "id"), "appUserId", l(r, "appUserId"), "appUserName", name(u), "schoolId", l(r, "schoolId"),
                "content", o("text", s(r, "text", ""), "picture", J.strings(r, "picture")), "violationId", l(r, "violationId"),
                "violationContent", s(r, "value", ""), "resourceId", l(r, "postId"), "identifierName", s(r, "identifier", ""),
                "identifierIcon", "", "type", i(r, "type"), "status", i(r, "status"), "reply", s(r, "reply", ""),
                "sysUserId", l(r, "sysUserId"), "sysUserName", name(handler), "createTime", J.time(l(r, "createTime")),
                "updateTime", J.time(l(r, "updateTime", l(r, "createTime"))));
    }

    private JsonObject forum(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            case "3206": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject b : db.all("forumBlocks", b -> true)) {
                    list.add(o("blockId", l(b, "blockId", l(b, "id")), "blockName", s(b, "blockName", s(b, "name"))));
                }
                return ok(o("list", list));
            }
            case "3207": {
                if (muted(uid) != null) return fail(-1, "您已被禁言，暂时不能发帖");
                String text = s(d, "text", "");
                JsonArray pics = new JsonArray();
                for (String url : J.strings(d, "picture")) pics.add(o("id", db.seq.incrementAndGet(), "photoUrl", url));
                String video = s(d, "video", "");
                if (text.trim().isEmpty() && pics.size() == 0 && video.isEmpty()) return fail(-1, "请输入内容");
                boolean review = db.seed.has("forumReview") && db.seed.get("forumReview").getAsBoolean();
                JsonObject p = o("appUserId", uid, "schoolId", school, "blockId", s(d, "blockId", ""), "blockName", s(d, "blockName", ""),
                        "isScore", i(d, "isScore"), "text", text, "pictures", pics, "status", review && !forumAdmin(me) ? 0 : 1, "isElite", 0);
                if (!video.isEmpty()) p.add("video", o("id", db.seq.incrementAndGet(), "photoUrl", video, "fileSize", 0));
                db.insert("posts", p);
                return ok(null);
            }
            case "3201": {
                String block = s(d, "blockId", "");
                String key = s(d, "searchKey", "");
                int isScore = i(d, "isScore");
                List<JsonObject> all = db.find("posts", p -> l(p, "schoolId") == school && i(p, "status") == 1
                        && (block.isEmpty() || block.equals("0") || block.equals(s(p, "blockId")))
                        && (isScore != 1 || i(p, "isScore") == 1) && like(s(p, "text"), key)
                        // Posts of the users this user blacklisted (3232) no longer show.
                        && db.first("forumBlacklist", b -> l(b, "appUserId") == uid && l(b, "userId") == l(p, "appUserId")) == null);
                return ok(paged(o("forumPostlist", map(page(all, d), p -> post(p, me))), all, d));
            }
            case "3208": {
                List<JsonObject> all = db.find("posts", p -> l(p, "appUserId") == uid);
                return ok(paged(o("forumPostlist", map(page(all, d), p -> post(p, me))), all, d));
            }
            case "3202": {
                JsonObject p = db.get("posts", l(d, "postId"));
                return p == null ? fail(-1, "帖子不存在或已删除") : ok(post(p, me));
            }
            case "3203": {
                long pid = l(d, "postId");
                List<JsonObject> all = db.find("comments", c -> l(c, "postId") == pid);
                return ok(paged(o("forumPostCommentList", map(page(all, d), this::comment)), all, d));
            }
            case "3204": {
                long cid = l(d, "id");
                List<JsonObject> all = db.all("replies", r -> l(r, "commentId") == cid);
                return ok(paged(o("commentDetailList", map(page(all, d), this::reply)), all, d));
            }
            case "3209": {
                if (muted(uid) != null) return fail(-1, "您已被禁言");
                JsonObject p = db.get("posts", l(d, "postId"));
                if (p == null) return fail(-1, "帖子不存在或已删除");
                if (s(d, "content", "").trim().isEmpty()) return fail(-1, "请输入内容");
                db.insert("comments", o("postId", l(p, "id"), "appUserId", uid, "content", s(d, "content"), "type", i(d, "type"), "schoolId", school));
                if (l(p, "appUserId") != uid) notify(l(p, "appUserId"), 5, "论坛回复", name(me) + "评论了您的帖子", l(p, "id"));
                return ok(null);
            }
            case "3210": {
                if (muted(uid) != null) return fail(-1, "您已被禁言");
                JsonObject c = db.get("comments", l(d, "id"));
                if (c == null) return fail(-1, "评论不存在或已删除");
                if (s(d, "content", "").trim().isEmpty()) return fail(-1, "请输入内容");
                db.insert("replies", o("commentId", l(c, "id"), "postId", l(c, "postId"), "appUserId", uid, "content", s(d, "content"),
                        "replyUserId", l(d, "replyUserId"), "replyUserName", s(d, "replyUserName", ""), "schoolId", school));
                return ok(null);
            }
            case "3211": {
                JsonObject p = db.get("posts", l(d, "postId"));
                if (p == null) return fail(-1, "帖子不存在或已删除");
                if (l(p, "appUserId") != uid && !forumAdmin(me)) return fail(-1, "没有删除权限");
                db.remove("posts", l(p, "id"));
                return ok(null);
            }
            case "3212": {
                long id = l(d, "id");
                JsonObject c = db.get("comments", id);
                String table = "comments";
                if (c == null) {
                    c = db.get("replies", id);
                    table = "replies";
                }
                if (c == null) return fail(-1, "评论不存在或已删除");
                if (l(c, "appUserId") != uid && !forumAdmin(me)) return fail(-1, "没有删除权限");
                db.remove(table, id);
                if (table.equals("comments")) db.t("replies").values().removeIf(r -> l(r, "commentId") == id);
                return ok(null);
            }
            case "3213": {
                long pic = l(d, "id");
                String score = s(d, "score", "");
                if (score.isEmpty()) return fail(-1, "请选择分数");
                JsonObject mine = db.first("scores", x -> l(x, "pictureId") == pic && l(x, "appUserId") == uid);
                if (mine != null && i(d, "type") != 1) return fail(-1, "您已经打过分了");
                if (mine == null) mine = db.insert("scores", o("pictureId", pic, "appUserId", uid));
                mine.addProperty("score", score);
                mine.addProperty("scoreType", s(d, "scoreType", "1"));
                return ok(null);
            }
            case "3214": {
                long pic = l(d, "id");
                return ok(o("isScore", db.first("scores", x -> l(x, "pictureId") == pic && l(x, "appUserId") == uid) != null ? 1 : 0));
            }
            case "3205": {
                JsonObject p = db.get("posts", l(d, "postId"));
                JsonObject r = new JsonObject();
                if (p == null) return ok(r);
                List<Long> ids = new ArrayList<>();
                for (JsonElement e : p.getAsJsonArray("pictures")) ids.add(l(e.getAsJsonObject(), "id"));
                if (p.has("video")) ids.add(l(p.getAsJsonObject("video"), "id"));
                for (long id : ids) {
                    JsonArray a = new JsonArray();
                    for (JsonObject sc : db.all("scores", x -> l(x, "pictureId") == id)) {
                        a.add(o("appUserName", name(user(l(sc, "appUserId"))), "score", s(sc, "score")));
                    }
                    if (a.size() > 0) r.add(String.valueOf(id), a);
                }
                return ok(r);
            }
            case "3215": {
                JsonObject p = db.get("posts", l(d, "id"));
                if (p == null) return fail(-1, "帖子不存在或已删除");
                if (!forumAdmin(me)) return fail(-1, "没有管理权限");
                p.addProperty("isElite", i(d, "isElite"));
                return ok(null);
            }
            case "3218": {
                long pid = l(d, "postId");
                if (db.get("posts", pid) == null) return fail(-1, "帖子不存在或已删除");
                JsonObject mine = db.first("likes", x -> l(x, "postId") == pid && l(x, "userId") == uid);
                if (i(d, "status") == 1 && mine == null) db.insert("likes", o("postId", pid, "userId", uid));
                if (i(d, "status") != 1 && mine != null) db.remove("likes", l(mine, "id"));
                return ok(o("likes", db.all("likes", x -> l(x, "postId") == pid).size()));
            }
            case "3220": {
                List<JsonObject> all = db.find("posts", p -> l(p, "schoolId") == school && i(p, "status") == 0);
                return ok(paged(o("forumPostlist", map(page(all, d), p -> post(p, me))), all, d));
            }
            case "3221": {
                JsonObject p = db.get("posts", l(d, "postId"));
                if (p == null) return fail(-1, "帖子不存在或已删除");
                if (!forumAdmin(me)) return fail(-1, "没有管理权限");
                p.addProperty("status", i(d, "status"));
                notify(l(p, "appUserId"), 5, "帖子审核", i(d, "status") == 1 ? "您的帖子已通过审核" : "您的帖子未通过审核", l(p, "id"));
                return ok(null);
            }
            case "3216":
            case "4034": {
                if (!forumAdmin(me)) return fail(-1, "没有管理权限");
                long target = l(d, "appUserId");
                if (target == 0 && has(d, "mobile")) {
                    JsonObject t = userByMobile(s(d, "mobile"));
                    if (t != null) target = l(t, "id");
                }
                if (user(target) == null) return fail(-1, "用户不存在");
                int dayCount = Math.max(1, i(d, "day", 1));
                JsonObject old = muted(target);
                if (old != null) old.addProperty("status", 0);
                JsonObject p = db.insert("prohibits", o("appUserId", target, "schoolId", school, "sysUserId", uid, "status", 1,
                        "deadTime", System.currentTimeMillis() + dayCount * 86_400_000L, "groupId", s(d, "groupId", "")));
                notify(target, 6, "禁言通知", "您已被禁言" + dayCount + "天", l(p, "id"));
                return ok(null);
            }
            case "3224": {
                String key = s(d, "searchKey", "");
                long now = System.currentTimeMillis();
                List<JsonObject> all = db.find("prohibits", p -> l(p, "schoolId") == school && i(p, "status") == 1 && l(p, "deadTime") > now
                        && (like(name(user(l(p, "appUserId"))), key) || like(s(user(l(p, "appUserId")), "mobile"), key)));
                return ok(paged(o("list", map(page(all, d), p -> {
                    JsonObject u = user(l(p, "appUserId"));
                    return o("id", l(p, "id"), "appUserId", l(p, "appUserId"), "appUserName", name(u), "appUserCover", u == null ? "" : s(u, "photoUrl", ""),
                            "mobile", u == null ? "" : s(u, "mobile", ""), "createTime", J.time(l(p, "createTime")), "deadTime", J.time(l(p, "deadTime")),
                            "schoolId", l(p, "schoolId"), "status", 1, "sysUserId", l(p, "sysUserId"), "nameLike", "");
                })), all, d));
            }
            case "3225":
            case "4035": {
                JsonObject p = db.get("prohibits", l(d, "prohibitId"));
                if (p == null) return fail(-1, "禁言记录不存在");
                p.addProperty("status", 0);
                return ok(null);
            }
            case "3227": {
                JsonObject p = db.get("prohibits", l(d, "prohibitId"));
                if (p == null) return fail(-1, "禁言记录不存在");
                if (db.first("appeals", a -> l(a, "prohibitId") == l(p, "id") && i(a, "status") == 0) != null) return fail(-1, "您已提交过申诉，请等待处理");
                db.insert("appeals", o("prohibitId", l(p, "id"), "appUserId", uid, "schoolId", school, "text", s(d, "text", ""),
                        "picture", s(d, "picture", ""), "status", 0));
                return ok(null);
            }
            case "3226":
            case "2306": {
                long pid = l(d, "prohibitId");
                List<JsonObject> all = code.equals("3226") ? db.find("appeals", a -> l(a, "prohibitId") == pid)
                        : db.find("appeals", a -> l(a, "appUserId") == uid);
                return ok(o("list", map(all, a -> {
                    JsonObject u = user(l(a, "appUserId"));
                    return o("id", l(a, "id"), "content", o("text", s(a, "text", ""), "picture", J.strings(a, "picture")),
                            "createTime", J.time(l(a, "createTime")), "schoolId", l(a, "schoolId"), "status", i(a, "status"),
                            "prohibitId", l(a, "prohibitId"), "appUserId", l(a, "appUserId"), "appUserName", name(u),
                            "appUserCover", u == null ? "" : s(u, "photoUrl", ""));
                })));
            }
            case "3228": {
                int type = i(d, "type");
                List<JsonObject> list = new ArrayList<>();
                int k = 0;
                for (JsonElement e : db.seedList("reportTypes")) {
                    JsonObject t = e.getAsJsonObject();
                    k++;
                    if (i(t, "type", 1) != (type == 1 ? 1 : 2)) continue;
                    list.add(o("id", l(t, "id", k), "value", i(t, "value", k), "showValue", s(t, "showValue"), "code", "report",
                            "resourceCategory", "report", "schoolId", school, "sortCode", k, "status", 1,
                            "createTime", J.time(0), "updateTime", J.time(0)));
                }
                return ok(o("list", list));
            }
            case "3223":
            case "20000": {
                if (code.equals("3223") && db.get("posts", l(d, "postId")) == null) return fail(-1, "帖子不存在或已删除");
                db.insert("reports", o("appUserId", uid, "schoolId", school, "text", s(d, "text", ""), "picture", s(d, "picture", ""),
                        "postId", l(d, "postId"), "identifier", s(d, "identifier", ""), "value", s(d, "value", ""),
                        "violationId", l(d, "violationId"), "type", i(d, "type", code.equals("3223") ? 1 : 2), "status", 0));
                return ok(null);
            }
            case "3230": {
                int st = i(d, "status");
                boolean byType = has(d, "type");
                int type = i(d, "type");
                List<JsonObject> all = db.find("reports", r -> l(r, "schoolId") == school && i(r, "status") == st && (!byType || i(r, "type") == type));
                return ok(paged(o("schoolTipList", map(page(all, d), this::report)), all, d));
            }
            case "21000": {
                List<JsonObject> all = db.find("reports", r -> l(r, "appUserId") == uid);
                return ok(paged(o("schoolTipList", map(page(all, d), this::report)), all, d));
            }
            case "3229": {
                JsonObject r = db.get("reports", l(d, "id"));
                if (r == null) return fail(-1, "举报不存在");
                if (!forumAdmin(me)) return fail(-1, "没有管理权限");
                r.addProperty("status", i(d, "status"));
                r.addProperty("reply", s(d, "reply", ""));
                r.addProperty("sysUserId", uid);
                r.addProperty("updateTime", System.currentTimeMillis());
                // 删除 (1) removes the reported post, as the post menu's delete (3211) does.
                if (i(d, "status") == 1 && i(r, "type") == 1) db.remove("posts", l(r, "postId"));
                notify(l(r, "appUserId"), 5, "举报处理", s(d, "reply", "您的举报已处理"), l(r, "id"));
                return ok(null);
            }
            case "3232": {
                // The user's own blacklist (the post menu offers it to ordinary users): their forum list hides the target's posts.
                long target = l(d, "userId");
                if (user(target) == null) return fail(-1, "用户不存在");
                if (db.first("forumBlacklist", b -> l(b, "appUserId") == uid && l(b, "userId") == target) != null) return fail(-1, "该用户已在黑名单中");
                db.insert("forumBlacklist", o("appUserId", uid, "userId", target, "schoolId", school));
                return ok(null);
            }
            case "2304": {
                // Type 6 is a ban notice: photoUrl carries the ban's id, which the appeal (3227) names. A notice
                // shows as unread (checked 0) the first time it is listed.
                List<JsonObject> all = db.find("messages", m -> l(m, "userId") == uid && i(m, "type") >= 5);
                List<JsonObject> list = map(page(all, d), m -> o("id", l(m, "id"), "title", s(m, "title"), "content", s(m, "content"),
                        "type", i(m, "type"), "photoUrl", String.valueOf(l(m, "leaveId")), "checked", i(m, "checked"),
                        "createTime", J.time(l(m, "createTime"))));
                for (JsonObject m : page(all, d)) m.addProperty("checked", 1);
                return ok(paged(o("messageList", list), all, d));
            }
            default:
                return homework(code, env, d, me, uid, school);
        }
    }

    // ---- courses, homework -------------------------------------------------------------------

    private List<Long> teachersOf(JsonObject c) {
        List<Long> r = new ArrayList<>();
        if (c.has("teacherIds")) for (JsonElement e : c.getAsJsonArray("teacherIds")) r.add(e.getAsLong());
        return r;
    }

    private boolean teaches(JsonObject c, long uid) {
        return teachersOf(c).contains(uid) || l(c, "creatorId") == uid
                || (l(c, "classId") != 0 && master(l(c, "classId"), uid));
    }

    private boolean inCourse(JsonObject c, long uid) {
        return teaches(c, uid) || (l(c, "classId") != 0 && member(l(c, "classId"), uid))
                || db.first("courseUsers", x -> l(x, "courseId") == l(c, "id") && l(x, "userId") == uid) != null;
    }

    private List<Long> studentsOf(JsonObject c) {
        List<Long> r = new ArrayList<>();
        if (l(c, "classId") != 0) {
            for (JsonObject m : db.all("members", m -> l(m, "classId") == l(c, "classId") && i(m, "status") == 1 && i(m, "roleType", 1) == 1)) {
                r.add(l(m, "userId"));
            }
        }
        for (JsonObject x : db.all("courseUsers", x -> l(x, "courseId") == l(c, "id"))) {
            if (!r.contains(l(x, "userId"))) r.add(l(x, "userId"));
        }
        return r;
    }

    private JsonObject course(JsonObject c, JsonObject me) {
        long id = l(c, "id");
        List<JsonObject> teachers = new ArrayList<>();
        for (long t : teachersOf(c)) if (user(t) != null) teachers.add(person(user(t)));
        JsonObject cls = db.get("classes", l(c, "classId"));
        boolean joined = inCourse(c, l(me, "id"));
        return o("id", id, "name", s(c, "name"), "photoUrl", s(c, "photoUrl", ""), "coverUrl", s(c, "photoUrl", ""),
                "description", s(c, "description", ""), "classId", l(c, "classId"), "className", cls == null ? "" : s(cls, "name"),
                "schoolClass", cls == null ? null : classView(cls, me), "source", i(c, "source", 1), "type", i(c, "type"),
                "schoolId", l(c, "schoolId"), "ifTeacher", teaches(c, l(me, "id")), "isAdd", joined ? 1 : 0,
                "purchases", studentsOf(c).size(), "learnNumber", studentsOf(c).size(), "teacherList", teachers,
                "roleType", teaches(c, l(me, "id")) ? 2 : 1, "status", 1, "laber", s(c, "laber", ""), "fileSize", 0);
    }

    private JsonObject resource(JsonObject r, JsonObject me) {
        long uid = l(me, "id");
        boolean collected = db.first("collections", x -> l(x, "resourceId") == l(r, "id") && l(x, "userId") == uid) != null;
        JsonObject v = o("id", l(r, "id"), "resourceId", l(r, "id"), "name", s(r, "name", ""), "title", s(r, "name", ""),
                "type", i(r, "type"), "resourceType", i(r, "type"), "coverUrl", s(r, "coverUrl", ""), "photoUrl", s(r, "photoUrl", s(r, "coverUrl", "")),
                "resourceUrl", s(r, "resourceUrl", ""), "url", s(r, "resourceUrl", ""), "fileSize", l(r, "fileSize"),
                "isCollection", collected ? 1 : 0, "purchases", i(r, "purchases"), "sysUserId", l(r, "sysUserId"),
                "sysUserName", s(r, "sysUserName", ""), "sysUserCover", "", "description", s(r, "description", ""),
                "status", 1, "pageNo", i(r, "pageNo", 1), "schoolName", "", "labertype", "");
        if (r.has("courseware")) v.add("courseware", r.get("courseware"));
        return v;
    }

    private JsonObject job(JsonObject j, JsonObject me) {
        long jid = l(j, "id");
        JsonObject c = db.get("courses", l(j, "courseId"));
        List<Long> students = c == null ? new ArrayList<>() : studentsOf(c);
        List<JsonObject> subs = db.all("subs", x -> l(x, "teacherCourseJobId") == jid);
        Set<Long> submitted = new HashSet<>();
        for (JsonObject x : subs) submitted.add(l(x, "studentId"));
        JsonObject t = user(l(j, "teacherId"));
        JsonObject cls = c == null ? null : db.get("classes", l(c, "classId"));
        int missing = 0;
        for (long st : students) if (!submitted.contains(st)) missing++;
        return o("id", jid, "courseId", l(j, "courseId"), "courseName", c == null ? "" : s(c, "name"),
                "className", cls == null ? "" : s(cls, "name"), "classId", cls == null ? 0 : l(cls, "id"),
                "content", s(j, "content", ""), "startDate", J.fmt(l(j, "startDate")), "endDate", J.fmt(l(j, "endDate")),
                "teacherId", l(j, "teacherId"), "teacher", person(t), "photoUrl", t == null ? "" : s(t, "photoUrl", ""),
                "userResourceList", j.has("resources") ? j.get("resources") : new JsonArray(),
                "selfSubmit", submitted.contains(l(me, "id")), "submitStudentNumber", submitted.size(),
                "noSubmitCount", missing, "submitCount", students.size(), "score", 0, "status", 1);
    }

    private JsonObject sub(JsonObject x, JsonObject me) {
        long sid = l(x, "id");
        JsonObject st = user(l(x, "studentId"));
        JsonObject j = db.get("jobs", l(x, "teacherCourseJobId"));
        JsonObject c = j == null ? null : db.get("courses", l(j, "courseId"));
        JsonObject t = j == null ? null : user(l(j, "teacherId"));
        List<JsonObject> comments = db.all("jobComments", m -> l(m, "studentCourseJobId") == sid);
        return o("id", sid, "teacherCourseJobId", l(x, "teacherCourseJobId"), "studentId", l(x, "studentId"), "name", name(st),
                "photoUrl", st == null ? "" : s(st, "photoUrl", ""), "content", s(x, "content", ""), "chosen", i(x, "chosen"),
                "courseId", c == null ? 0 : l(c, "id"), "courseName", c == null ? "" : s(c, "name"),
                "classId", c == null ? 0 : l(c, "classId"), "className", c == null ? "" : className(l(c, "classId")),
                "teacherId", j == null ? 0 : l(j, "teacherId"), "teacherName", name(t), "schoolId", l(x, "schoolId"),
                "isLike", db.first("subLikes", k -> l(k, "studentCourseJobId") == sid && l(k, "userId") == l(me, "id")) != null ? 1 : 0,
                "likes", db.all("subLikes", k -> l(k, "studentCourseJobId") == sid).size(), "replies", comments.size(), "share", 0,
                "status", 1, "score", s(x, "score", ""), "judgement", s(x, "judgement", ""), "minUrl", "",
                "userResourceList", x.has("resources") ? x.get("resources") : new JsonArray(),
                "studentCourseJobCommunicationInfoList", map(comments, this::jobComment),
                "createTime", J.fmt(l(x, "createTime")), "updateTime", J.fmt(l(x, "updateTime", l(x, "createTime"))));
    }

    private JsonObject jobComment(JsonObject m) {
        JsonObject f = user(l(m, "fromUserId"));
        JsonObject t = user(l(m, "toUserId"));
        return o("id", l(m, "id"), "fromUserId", l(m, "fromUserId"), "toUserId", l(m, "toUserId"), "type", i(m, "type"),
                "content", s(m, "content", ""), "createTime", J.fmt(l(m, "createTime")), "fromUserName", name(f),
                "fromUserPhotoUrl", f == null ? "" : s(f, "photoUrl", ""), "toUserName", name(t), "toUserPhotoUrl", t == null ? "" : s(t, "photoUrl", ""),
                "studentCourseJobId", l(m, "studentCourseJobId"), "status", 1, "detailSize", 0);
    }

    private JsonObject homework(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            // -- courses
            case "2702":
            case "3308": {
                if (!staff(me)) return fail(-1, "没有创建课程的权限");
                String n = s(d, code.equals("2702") ? "courseName" : "name", "").trim();
                if (n.isEmpty()) return fail(-1, "请输入课程名称");
                long cid = l(d, "classId");
                if (cid != 0 && db.get("classes", cid) == null) return fail(-1, "班级不存在");
                JsonArray teachers = new JsonArray();
                for (long t : J.longs(d, code.equals("2702") ? "teacherIdList" : "teacher")) teachers.add(t);
                if (teachers.size() == 0) teachers.add(uid);
                db.insert("courses", o("name", n, "photoUrl", s(d, code.equals("2702") ? "photoUrl" : "cover", ""), "classId", cid,
                        "source", code.equals("2702") ? i(d, "source", 1) : 3, "type", i(d, "type"), "schoolId", school,
                        "teacherIds", teachers, "creatorId", uid, "laber", s(d, "laber", "")));
                return ok(null);
            }
            case "1605": {
                long cid = l(d, "classId");
                int source = i(d, "source", 1);
                int type = i(d, "type");
                String key = s(d, "searchKey", "");
                List<JsonObject> all = cid != 0 ? db.find("courses", c -> l(c, "classId") == cid)
                        : db.find("courses", c -> l(c, "schoolId") == school && i(c, "source") == source
                        && (type == 0 || i(c, "type") == type) && like(s(c, "name"), key));
                return ok(paged(o("courseList", map(page(all, d), c -> course(c, me))), all, d));
            }
            case "2011": {
                List<JsonObject> all = db.find("courses", c -> l(c, "schoolId") == school && inCourse(c, uid));
                return ok(paged(o("courseList", map(has(d, "pageNo") ? page(all, d) : all, c -> course(c, me))), all, d));
            }
            case "3319": {
                JsonObject c = db.get("courses", l(d, "courseId"));
                return c == null ? fail(-1, "课程不存在") : ok(course(c, me));
            }
            case "1803":
            case "3403": {
                JsonObject c = db.get("courses", l(d, "courseId"));
                if (c == null) return fail(-1, "课程不存在");
                if (inCourse(c, uid)) return fail(-1, "您已加入该课程");
                db.insert("courseUsers", o("courseId", l(c, "id"), "userId", uid));
                return ok(null);
            }
            case "2710": {
                JsonObject c = db.get("courses", l(d, "courseId"));
                if (c == null) return fail(-1, "课程不存在");
                if (!teaches(c, uid) && !high(me)) return fail(-1, "没有删除权限");
                db.remove("courses", l(c, "id"));
                return ok(null);
            }
            case "2520": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : db.find("courses", c -> l(c, "schoolId") == school && teaches(c, uid))) {
                    list.add(o("id", l(c, "id"), "name", s(c, "name"), "className", className(l(c, "classId"))));
                }
                return ok(o("courseList", list));
            }
            case "2701": {
                String key = s(d, "nameLike", "");
                long cid = l(d, "classId");
                List<JsonObject> all = db.all("users", u -> schoolsOf(u).contains(school) && staff(u) && (like(name(u), key) || like(s(u, "mobile"), key))
                        && (cid == 0 || member(cid, l(u, "id"))));
                List<JsonObject> shown = has(d, "pageNo") ? page(all, d) : all;
                return ok(paged(o("teacherList", map(shown, u -> o("id", l(u, "id"), "name", name(u), "photoUrl", s(u, "photoUrl", ""),
                        "mobile", s(u, "mobile", "")))), all, d));
            }
            case "1805": {
                long cid = l(d, "courseId");
                List<JsonObject> all = db.all("courseDetails", x -> l(x, "courseId") == cid);
                return ok(paged(o("courseDetailList", map(page(all, d), x -> {
                    JsonObject r = db.get("resources", l(x, "resourceId"));
                    JsonObject v = r == null ? o("name", "", "type", i(x, "resourceType")) : resource(r, me);
                    v.addProperty("id", l(x, "id"));
                    v.addProperty("resourceId", l(x, "resourceId"));
                    v.addProperty("courseId", cid);
                    if (i(x, "resourceType") != 0) v.addProperty("resourceType", i(x, "resourceType"));
                    return v;
                })), all, d));
            }
            case "1804": {
                long cid = l(d, "courseId");
                return ok(o("idList", map(db.all("courseDetails", x -> l(x, "courseId") == cid), x -> l(x, "resourceId"))));
            }
            case "2727":
            case "1919":
            case "1909": {
                List<Long> courses = code.equals("2727") ? java.util.Collections.singletonList(l(d, "courseId"))
                        : J.longs(d, code.equals("1919") ? "courseId" : "courseid");
                List<Long> res = code.equals("1909") ? java.util.Collections.singletonList(l(d, "id"))
                        : J.longs(d, "resourceId");
                int rt = i(d, "resourceType");
                if (courses.isEmpty() || res.isEmpty()) return fail(-1, "请选择课程和资源");
                for (long cid : courses) {
                    JsonObject c = db.get("courses", cid);
                    if (c == null) return fail(-1, "课程不存在");
                    if (!teaches(c, uid) && !high(me)) return fail(-1, "没有管理该课程的权限");
                    for (long rid : res) {
                        if (db.first("courseDetails", x -> l(x, "courseId") == cid && l(x, "resourceId") == rid) != null) continue;
                        JsonObject r = db.get("resources", rid);
                        db.insert("courseDetails", o("courseId", cid, "resourceId", rid, "resourceType", rt != 0 ? rt : r == null ? 0 : i(r, "type")));
                    }
                }
                return ok(null);
            }
            case "2703": {
                if (db.remove("courseDetails", l(d, "courseDetailId")) == null) return fail(-1, "内容不存在");
                return ok(null);
            }
            // -- albums
            case "1103": {
                int source = i(d, "source", 8);
                String url = s(d, "url", "");
                if (url.isEmpty()) return fail(-1, "图片地址为空");
                db.insert("album", o("businessId", l(d, "businessId"), "source", source, "key", s(d, "key", ""), "photoUrl", url,
                        "type", i(d, "type", 1), "userId", uid));
                return ok(null);
            }
            case "2521": {
                for (long cid : J.longs(d, "courseId")) {
                    db.insert("album", o("businessId", cid, "source", 7, "photoUrl", s(d, "url", ""), "type", 1, "userId", uid));
                }
                return ok(null);
            }
            case "1613": {
                long cid = l(d, "classId");
                List<JsonObject> all = db.find("album", a -> l(a, "businessId") == cid && i(a, "source") == 8);
                return ok(paged(o("appResourceList", map(page(all, d), a -> o("id", l(a, "id"), "name", "", "photoUrl", s(a, "photoUrl"),
                        "type", i(a, "type", 1), "resourceUrl", s(a, "photoUrl")))), all, d));
            }
            case "2708": {
                long cid = l(d, "courseId");
                List<JsonObject> all = db.find("album", a -> l(a, "businessId") == cid && i(a, "source") == 7);
                return ok(paged(o("appResourceCatrgoryList", map(page(all, d), a -> o("id", l(a, "id"), "photoUrl", s(a, "photoUrl"),
                        "type", i(a, "type", 1)))), all, d));
            }
            case "2709":
            case "2715": {
                if (db.remove("album", l(d, "picId")) == null) return fail(-1, "图片不存在");
                return ok(null);
            }
            // -- homework
            case "2526": {
                JsonObject c = db.get("courses", l(d, "courseId"));
                if (c == null) return fail(-1, "课程不存在");
                if (!teaches(c, uid) && !high(me)) return fail(-1, "没有布置作业的权限");
                long start = J.parseTime(s(d, "startDate"));
                long end = J.parseTime(s(d, "endDate"));
                if (end > 0 && start > end) return fail(-1, "截止时间不能早于开始时间");
                JsonObject j = db.insert("jobs", o("courseId", l(c, "id"), "teacherId", uid, "content", s(d, "content", ""),
                        "startDate", start == 0 ? System.currentTimeMillis() : start, "endDate", end, "schoolId", school));
                j.add("resources", resources(d, "fileUrlList", l(j, "id"), 5));
                for (long st : studentsOf(c)) notify(st, 4, "作业通知", s(c, "name") + "布置了新作业", l(j, "id"));
                return ok(null);
            }
            case "2007": {
                long cid = l(d, "courseId");
                List<JsonObject> all = db.find("jobs", j -> l(j, "courseId") == cid);
                return ok(paged(o("teacherCourseJobList", map(page(all, d), j -> job(j, me))), all, d));
            }
            case "2014":
            case "2805": {
                long who = code.equals("2805") ? l(d, "sonId") : uid;
                JsonObject viewer = user(who) == null ? me : user(who);
                List<JsonObject> all = db.find("jobs", j -> {
                    JsonObject c = db.get("courses", l(j, "courseId"));
                    return c != null && inCourse(c, who) && !teaches(c, who);
                });
                return ok(paged(o("teacherCourseJobList", map(page(all, d), j -> job(j, viewer))), all, d));
            }
            case "2511": {
                List<JsonObject> all = db.find("jobs", j -> l(j, "teacherId") == uid);
                return ok(paged(o("teacherCourseJobList", map(page(all, d), j -> job(j, me))), all, d));
            }
            case "2532": {
                JsonObject j = db.get("jobs", l(d, "teacherCourseId"));
                return j == null ? fail(-1, "作业不存在或已删除") : ok(o("teacherCourseJob", job(j, me)));
            }
            case "2012": {
                JsonObject j = db.get("jobs", l(d, "teacherCourseJobId"));
                if (j == null) return fail(-1, "作业不存在或已删除");
                JsonObject c = db.get("courses", l(j, "courseId"));
                if (c == null || !inCourse(c, uid)) return fail(-1, "您不在该课程中");
                if (l(j, "endDate") > 0 && System.currentTimeMillis() > l(j, "endDate")) return fail(-1, "作业已截止");
                JsonArray res = resources(d, "fileUrlList", 0, 6);
                if (s(d, "content", "").trim().isEmpty() && res.size() == 0) return fail(-1, "请输入作业内容");
                JsonObject x = db.first("subs", y -> l(y, "teacherCourseJobId") == l(j, "id") && l(y, "studentId") == uid);
                if (x == null) x = db.insert("subs", o("teacherCourseJobId", l(j, "id"), "studentId", uid, "schoolId", school, "chosen", 0));
                x.addProperty("content", s(d, "content", ""));
                x.add("resources", res);
                x.addProperty("updateTime", System.currentTimeMillis());
                notify(l(j, "teacherId"), 4, "作业提交", name(me) + "提交了作业", l(x, "id"));
                return ok(null);
            }
            case "2008": {
                long jid = l(d, "teacherCourseJobId");
                long who = l(d, "sonId") != 0 ? l(d, "sonId") : uid;
                return ok(o("studentCourseJobList", map(db.find("subs", x -> l(x, "teacherCourseJobId") == jid && l(x, "studentId") == who), x -> sub(x, me))));
            }
            case "2010": {
                long jid = l(d, "teacherCourseJobId");
                List<JsonObject> all = db.find("subs", x -> l(x, "teacherCourseJobId") == jid && i(x, "chosen") == 1);
                return ok(o("studentCourseJobList", map(page(all, d), x -> sub(x, me))));
            }
            case "2501": {
                long jid = l(d, "teacherCourseJobId");
                List<Long> only = J.longs(d, "studentIdList");
                List<JsonObject> all = db.find("subs", x -> l(x, "teacherCourseJobId") == jid && (only.isEmpty() || only.contains(l(x, "studentId"))));
                return ok(o("studentCourseJobList", map(page(all, d), x -> sub(x, me))));
            }
            case "3336": {
                JsonObject x = db.get("subs", l(d, "studentCourseJobId"));
                return x == null ? fail(-1, "作业不存在或已删除") : ok(o("studentCourseJob", sub(x, me)));
            }
            case "2009": {
                JsonObject x = db.get("subs", l(d, "studentCourseJobId"));
                if (x == null) return fail(-1, "作业不存在或已删除");
                if (l(x, "studentId") != uid && !high(me)) return fail(-1, "没有删除权限");
                db.remove("subs", l(x, "id"));
                return ok(null);
            }
            case "2513": {
                JsonObject x = db.get("subs", l(d, "studentCourseJobId"));
                if (x == null) return fail(-1, "作业不存在或已删除");
                x.addProperty("chosen", i(d, "chosen"));
                return ok(null);
            }
            case "3339": {
                long sid = l(d, "studentCourseJobId");
                if (db.get("subs", sid) == null) return fail(-1, "作业不存在或已删除");
                JsonObject mine = db.first("subLikes", k -> l(k, "studentCourseJobId") == sid && l(k, "userId") == uid);
                if (i(d, "status") == 1 && mine == null) db.insert("subLikes", o("studentCourseJobId", sid, "userId", uid));
                if (i(d, "status") != 1 && mine != null) db.remove("subLikes", l(mine, "id"));
                return ok(null);
            }
            case "3340": {
                JsonObject x = db.get("subs", l(d, "studentCourseJobId"));
                if (x == null) return fail(-1, "作业不存在或已删除");
                if (s(d, "content", "").trim().isEmpty()) return fail(-1, "请输入内容");
                long to = l(x, "studentId") == uid ? l(db.get("jobs", l(x, "teacherCourseJobId")), "teacherId") : l(x, "studentId");
                db.insert("jobComments", o("studentCourseJobId", l(x, "id"), "fromUserId", uid, "toUserId", to,
                        "type", i(d, "type"), "content", s(d, "content")));
                notify(to, 4, "作业点评", name(me) + "点评了作业", l(x, "id"));
                return ok(null);
            }
            case "3337": {
                long sid = l(d, "studentCourseJobId");
                List<JsonObject> all = db.all("jobComments", m -> l(m, "studentCourseJobId") == sid);
                return ok(o("number", all.size(), "communication", map(page(all, d), this::jobComment)));
            }
            case "3342": {
                JsonObject x = db.get("subs", l(d, "studentCourseJobId"));
                if (x == null) return fail(-1, "作业不存在或已删除");
                long rid = l(d, "resourceId");
                boolean found = false;
                if (x.has("resources")) {
                    for (JsonElement e : x.getAsJsonArray("resources")) {
                        if (l(e.getAsJsonObject(), "id") == rid) {
                            e.getAsJsonObject().addProperty("score", s(d, "score", ""));
                            found = true;
                        }
                    }
                }
                if (!found) return fail(-1, "作业图片不存在");
                x.addProperty("score", s(d, "score", ""));
                return ok(null);
            }
            case "2527": {
                JsonObject c = db.get("courses", l(d, "courseId"));
                if (c == null) return fail(-1, "课程不存在");
                return ok(o("userList", map(studentsOf(c).stream().map(this::user).filter(u -> u != null).collect(java.util.stream.Collectors.toList()), this::person)));
            }
            case "2528": {
                JsonObject j = db.get("jobs", l(d, "teacherCourseJobId"));
                if (j == null) return fail(-1, "作业不存在或已删除");
                JsonObject c = db.get("courses", l(j, "courseId"));
                List<JsonObject> missing = new ArrayList<>();
                if (c != null) {
                    for (long st : studentsOf(c)) {
                        if (db.first("subs", x -> l(x, "teacherCourseJobId") == l(j, "id") && l(x, "studentId") == st) == null && user(st) != null) {
                            missing.add(person(user(st)));
                        }
                    }
                }
                return ok(o("userList", page(missing, d)));
            }
            case "2529": {
                JsonObject j = db.get("jobs", l(d, "teacherCourseJobId"));
                if (j == null || user(l(d, "userId")) == null) return fail(-1, "作业或学生不存在");
                notify(l(d, "userId"), 4, "作业提醒", name(me) + "提醒您提交作业", l(j, "id"));
                return ok(null);
            }
            default:
                return rest(code, env, d, me, uid, school);
        }
    }

    // ---- resources, family, information, chat, sign-up, categories, lives ---------------------

    private JsonObject dict(JsonObject x) {
        return o("id", l(x, "id"), "value", l(x, "id"), "showValue", s(x, "showValue", s(x, "name", "")), "code", s(x, "kind", ""),
                "resourceCategory", s(x, "kind", ""), "schoolId", l(x, "schoolId"), "sortCode", i(x, "sortCode"), "status", 1,
                "createTime", J.time(l(x, "createTime")), "updateTime", J.time(l(x, "createTime")));
    }

    private List<JsonObject> dicts(String kind, long school) {
        List<JsonObject> r = db.all("dictionary", x -> kind.equals(s(x, "kind")) && (l(x, "schoolId") == 0 || l(x, "schoolId") == school));
        r.sort(java.util.Comparator.comparingInt(x -> i(x, "sortCode")));
        return r;
    }

    private JsonObject live(JsonObject b, JsonObject me) {
        List<JsonObject> casters = new ArrayList<>();
        for (long t : J.longs(b, "broadcasterId")) if (user(t) != null) casters.add(user(t));
        JsonObject first = casters.isEmpty() ? user(l(b, "userId")) : casters.get(0);
        JsonObject cat = db.get("liveSections", l(b, "categoryId"));
        List<JsonObject> admins = new ArrayList<>();
        for (JsonObject c : casters) admins.add(o("id", l(c, "id"), "mobile", s(c, "mobile", "")));
        JsonArray desc = b.has("list") ? b.getAsJsonArray("list") : new JsonArray();
        JsonArray info = new JsonArray();
        int k = 0;
        for (JsonElement e : desc) {
            JsonObject x = e.getAsJsonObject();
            info.add(o("id", k + 1, "appUserId", l(b, "userId"), "businessId", l(b, "id"), "content", s(x, "content", ""),
                    "createTime", J.time(l(b, "createTime")), "high", i(x, "high"), "schoolId", l(b, "schoolId"),
                    "sortCode", i(x, "sortCode", k), "source", 1, "status", 1, "type", i(x, "type")));
            k++;
        }
        return o("id", l(b, "id"), "title", s(b, "title", ""), "name", s(b, "title", ""), "coverUrl", s(b, "coverUrl", ""),
                "photoUrl", s(b, "coverUrl", ""), "imgUrl", s(b, "coverUrl", ""), "description", s(b, "description", ""),
                "broadcastTime", J.time(l(b, "broadcastTime")), "closedTime", J.time(l(b, "closedTime")), "createTime", J.time(l(b, "createTime")),
                "broadcasterName", name(first), "broadcasterPhotoUrl", first == null ? "" : s(first, "photoUrl", ""),
                "categoryId", l(b, "categoryId"), "categoryName", cat == null ? "" : s(cat, "showValue", ""), "categoryList", new JsonArray(),
                "chattingRoomId", "live_" + l(b, "id"), "displayStatus", i(b, "display"), "status", liveStatus(b), "type", i(b, "type"),
                "price", i(b, "price"), "vipStatus", i(b, "vip"), "retailStatus", i(b, "retail"), "cardStatus", i(b, "student"),
                "chargeStatus", i(b, "price") > 0 ? 1 : 0, "purchases", 0, "number", db.all("liveViews", v -> l(v, "broadcastId") == l(b, "id")).size(),
                "password", s(b, "password", ""), "pullUrl", base + "live/" + l(b, "id") + ".m3u8", "recordUrl", "",
                "shareUrl", base + "live/share/" + l(b, "id"), "schoolId", l(b, "schoolId"), "sortCode", 0, "userId", l(b, "userId"),
                "interactId", 0, "remind", db.first("liveReminders", r -> l(r, "broadcastId") == l(b, "id") && l(r, "userId") == l(me, "id")) != null ? 1 : 0,
                "style", 0, "notIn", 0, "keyword", "", "watermark", "", "warmUp", "", "list", info, "videoList", new JsonArray(),
                "userList", map(casters, u -> o("id", l(u, "id"), "name", name(u), "photoUrl", s(u, "photoUrl", ""), "mobile", s(u, "mobile", ""), "roleIds", "")),
                "adminList", admins);
    }

    private static int liveStatus(JsonObject b) {
        if (i(b, "stopped") == 1) return 2;
        long now = System.currentTimeMillis();
        if (l(b, "closedTime") > 0 && now > l(b, "closedTime")) return 3;
        return l(b, "broadcastTime") > 0 && now < l(b, "broadcastTime") ? 0 : 1;
    }

    private JsonObject liveComments(long bid, long after, int size) {
        List<JsonObject> all = db.all("liveComments", c -> l(c, "broadcastId") == bid && l(c, "id") > after);
        if (size > 0 && all.size() > size) all = all.subList(all.size() - size, all.size());
        return o("list", map(all, c -> {
            JsonObject u = user(l(c, "appUserId"));
            return o("id", l(c, "id"), "appUserId", l(c, "appUserId"), "appUserName", name(u), "appUserCover", u == null ? "" : s(u, "photoUrl", ""),
                    "comment", s(c, "comment", ""), "createTime", J.time(l(c, "createTime")));
        }));
    }

    private JsonObject oldLive(JsonObject b) {
        JsonObject u = user(l(b, "broadcasterId"));
        return o("id", l(b, "id"), "title", s(b, "title", ""), "password", s(b, "password", ""), "broadcasterName", name(u),
                "broadcasterPhotoUrl", u == null ? "" : s(u, "photoUrl", ""), "status", i(b, "status"), "coverUrl", s(b, "coverUrl", ""),
                "recordUrl", "", "description", s(b, "description", ""), "chattingRoomId", "oldlive_" + l(b, "id"),
                "userId", l(b, "broadcasterId"), "broadcastTime", J.time(J.parseTime(s(b, "broadcastTime", ""))));
    }

    private JsonObject rest(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            // -- platform resources and the bookshelf
            case "1901": {
                int type = i(d, "type");
                String key = s(d, "searchKey", "");
                List<JsonObject> all = db.all("resources", r -> i(r, "type") == type && !s(r, "name", "").isEmpty() && like(s(r, "name"), key));
                // The list's items carry no page list (Entity1901 reads courseware as one item).
                List<JsonObject> shown = map(page(all, d), r -> {
                    JsonObject v = resource(r, me);
                    v.remove("courseware");
                    return v;
                });
                return ok(paged(o("platformResourceList", shown, "resourceList", shown), all, d));
            }
            case "2109": {
                String key = s(d, "searchKey", "");
                List<JsonObject> all = db.find("collections", x -> l(x, "userId") == uid && db.get("resources", l(x, "resourceId")) != null
                        && like(s(db.get("resources", l(x, "resourceId")), "name"), key));
                return ok(paged(o("resourceList", map(page(all, d), x -> {
                    JsonObject v = resource(db.get("resources", l(x, "resourceId")), me);
                    v.addProperty("mapperId", l(x, "id"));
                    // The shelf opens an item's file from photoUrl (ShelfDirFragment), the cover from coverUrl.
                    v.addProperty("photoUrl", s(v, "resourceUrl", ""));
                    if (i(x, "type") != 0) v.addProperty("resourceType", i(x, "type"));
                    v.addProperty("price", 0);
                    v.addProperty("shopstatus", 0);
                    return v;
                })), all, d));
            }
            case "2105": {
                long rid = l(d, "resourceId");
                if (db.get("resources", rid) == null) return fail(-1, "资源不存在");
                if (db.first("collections", x -> l(x, "userId") == uid && l(x, "resourceId") == rid) != null) return fail(-1, "已加入书架");
                db.insert("collections", o("userId", uid, "resourceId", rid, "type", i(d, "type")));
                return ok(null);
            }
            case "2107": {
                long rid = l(d, "resourceId");
                JsonObject x = db.first("collections", c -> l(c, "userId") == uid && l(c, "resourceId") == rid);
                if (x == null) return fail(-1, "书架中没有该资源");
                db.remove("collections", l(x, "id"));
                return ok(null);
            }
            case "1920": {
                return ok(o("appResourceCategoryList", map(db.all("resCategories", c -> l(c, "fatherNodeId") == 0),
                        c -> o("id", l(c, "id"), "name", s(c, "name"), "type", i(c, "type"), "fatherNodeId", 0))));
            }
            case "1921": {
                long father = l(d, "fatherNodeId");
                String key = s(d, "searchKey", "");
                // A search covers the package shown: the resources under this directory, at any depth.
                Set<Long> under = new HashSet<>(java.util.Collections.singleton(father));
                for (boolean grew = true; grew; ) {
                    grew = false;
                    for (JsonObject c : db.all("resCategories", c -> under.contains(l(c, "fatherNodeId")))) grew |= under.add(l(c, "id"));
                }
                List<JsonObject> all = db.all("resources", r -> (key.isEmpty() ? l(r, "categoryId") == father : under.contains(l(r, "categoryId"))) && like(s(r, "name"), key));
                List<JsonObject> dirs = key.isEmpty() ? db.all("resCategories", c -> l(c, "fatherNodeId") == father) : new ArrayList<>();
                return ok(paged(o("appResourceList", map(page(all, d), r -> resource(r, me)),
                        "appResourceCategoryList", map(dirs, c -> o("id", l(c, "id"), "name", s(c, "name"), "type", i(c, "type"), "fatherNodeId", father))), all, d));
            }
            case "1922": {
                JsonObject r = db.get("resources", l(d, "id"));
                if (r == null) return fail(-1, "资源不存在");
                JsonObject v = resource(r, me);
                if (i(d, "type") != 0) v.addProperty("resourceType", i(d, "type"));
                return ok(v);
            }
            case "1907": {
                int type = i(d, "type");
                return ok(o("list", map(db.all("bankCategories", c -> (l(c, "appUserId") == uid || l(c, "appUserId") == 0) && (type == 0 || i(c, "type") == type)),
                        c -> o("id", l(c, "id"), "name", s(c, "name"), "fatherNodeId", l(c, "fatherNodeId"), "isFather", i(c, "isFather"),
                                "type", i(c, "type"), "appUserId", l(c, "appUserId"), "code", "", "classId", 0, "courseId", 0, "sortCode", 0,
                                "source", 0, "sortType", 0, "schoolId", school, "tag", "", "status", 1))));
            }
            case "2706": {
                long cat = l(d, "categoryId");
                List<JsonObject> all = db.all("resources", r -> l(r, "categoryId") == cat);
                return ok(paged(o("appResourceList", map(page(all, d), r -> resource(r, me))), all, d));
            }
            case "1904": {
                JsonObject r = db.insert("resources", o("name", "", "type", 4, "sysUserId", uid, "sysUserName", name(me), "categoryId", -1));
                return ok(o("id", l(r, "id")));
            }
            case "1502":
                return ok(o("commonDictionaryList", map(dicts("showRoom", school), this::dict)));
            case "1501": {
                long cat = l(d, "category");
                List<JsonObject> all = db.all("resources", r -> l(r, "showRoomCategory") == cat && cat != 0);
                JsonObject catRec = db.get("dictionary", cat);
                return ok(paged(o("appResourceCatrgoryList", java.util.Collections.singletonList(o("id", cat,
                        "name", catRec == null ? "" : s(catRec, "showValue", ""), "appResourceList", map(page(all, d), r -> resource(r, me))))), all, d));
            }
            // -- family
            case "2314": {
                JsonArray list = new JsonArray();
                for (JsonElement e : db.seedList("relationTypes")) list.add(e);
                return ok(o("list", list));
            }
            case "2309": {
                String mobile = s(d, "mobile", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject u : db.all("users", u -> mobile.equals(s(u, "mobile")) && l(u, "id") != uid)) {
                    // A request either way: parentStatus 1 when the searcher is the parent.
                    JsonObject b = db.first("binds", x -> (l(x, "parentId") == uid && l(x, "sonId") == l(u, "id"))
                            || (l(x, "sonId") == uid && l(x, "parentId") == l(u, "id")));
                    List<String> classes = new ArrayList<>();
                    for (JsonObject c : myClasses(u)) classes.add(s(c, "name"));
                    list.add(o("id", l(u, "id"), "userId", l(u, "id"), "name", name(u), "mobile", s(u, "mobile", ""), "photoUrl", s(u, "photoUrl", ""),
                            "roleType", i(u, "roleType", 1), "className", classes, "status", b == null ? -1 : i(b, "status"),
                            "parentStatus", b != null && l(b, "parentId") == uid ? 1 : 0, "type", b == null ? 0 : i(b, "type")));
                }
                return ok(o("list", list));
            }
            case "2310": {
                long son = l(d, "id");
                if (user(son) == null) return fail(-1, "用户不存在");
                if (son == uid) return fail(-1, "不能绑定自己");
                if (db.first("binds", x -> l(x, "parentId") == uid && l(x, "sonId") == son) != null) return fail(-1, "已经发送过绑定申请");
                db.insert("binds", o("parentId", uid, "sonId", son, "type", i(d, "type"), "status", 0));
                notify(son, 7, "家长绑定", name(me) + "申请与您绑定", uid);
                return ok(null);
            }
            case "2311": {
                long id = l(d, "id");
                JsonObject b = db.get("binds", id);
                if (b == null) b = db.first("binds", x -> (l(x, "parentId") == id && l(x, "sonId") == uid) || (l(x, "sonId") == id && l(x, "parentId") == uid));
                if (b == null) return fail(-1, "绑定申请不存在");
                if (i(d, "status") == 1) b.addProperty("status", 1);
                else db.remove("binds", l(b, "id"));
                return ok(null);
            }
            case "2801": {
                String mobile = s(d, "mobile", "");
                if (!checkSms(mobile, 5, s(d, "verificationCode"))) return fail(-1, "验证码错误");
                JsonObject son = userByMobile(mobile);
                if (son == null) return fail(-1, "该手机号尚未注册");
                if (l(son, "id") == uid) return fail(-1, "不能关联自己");
                JsonObject b = db.first("binds", x -> l(x, "parentId") == uid && l(x, "sonId") == l(son, "id"));
                if (b != null && i(b, "status") == 1) return fail(-1, "已经关联过该账号");
                if (b == null) b = db.insert("binds", o("parentId", uid, "sonId", l(son, "id"), "type", 0));
                b.addProperty("status", 1);
                return ok(null);
            }
            case "2802": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject b : db.all("binds", x -> l(x, "parentId") == uid && i(x, "status") == 1)) {
                    JsonObject u = user(l(b, "sonId"));
                    if (u != null) list.add(o("id", l(u, "id"), "name", name(u), "photoUrl", s(u, "photoUrl", "")));
                }
                return ok(o("sonList", list));
            }
            case "2108": {
                long son = l(d, "sonId", uid);
                String key = s(d, "searchKey", "");
                List<JsonObject> all = db.find("grades", g -> l(g, "userId") == son && like(s(g, "examTitle"), key));
                return ok(paged(o("list", map(page(all, d), g -> {
                    JsonObject v = g.deepCopy();
                    v.addProperty("createTime", J.fmt(l(g, "createTime")));
                    return v;
                })), all, d));
            }
            // -- news, growth, information
            case "2301": {
                List<JsonObject> all = db.find("news", x -> true);
                return ok(paged(o("messageList", map(page(all, d), x -> o("id", l(x, "id"), "title", s(x, "title", ""),
                        "authorName", s(x, "authorName", ""), "photoUrl", s(x, "photoUrl", ""), "pictureUrl", s(x, "url", ""),
                        "url", s(x, "url", ""), "time", J.day(l(x, "createTime"))))), all, d));
            }
            case "2201": {
                List<JsonObject> ops = new ArrayList<>();
                for (JsonObject p : db.all("posts", p -> l(p, "appUserId") == uid)) ops.add(o("t", l(p, "createTime"), "content", "发布了帖子：" + s(p, "text", ""), "type", 1));
                for (JsonObject x : db.all("subs", x -> l(x, "studentId") == uid)) ops.add(o("t", l(x, "createTime"), "content", "提交了作业", "type", 2));
                for (JsonObject x : db.all("leaves", x -> l(x, "userId") == uid)) ops.add(o("t", l(x, "createTime"), "content", "提交了请假申请", "type", 3));
                for (JsonObject x : db.all("callNames", x -> l(x, "calledUserId") == uid)) ops.add(o("t", l(x, "createTime"), "content", "考勤：" + statusName(i(x, "status")), "type", 4));
                ops.sort((a, b) -> Long.compare(l(b, "t"), l(a, "t")));
                return ok(paged(o("operationList", map(page(ops, d), x -> o("content", s(x, "content"), "type", i(x, "type"),
                        "date", J.day(l(x, "t")), "time", J.fmt(l(x, "t")).substring(11, 16),
                        "createTime", J.fmt(l(x, "t")).substring(0, 16), "message", s(x, "content")))), ops, d));
            }
            case "2401": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject p : db.all("infoCategories", c -> l(c, "fatherId") == 0)) {
                    list.add(o("id", l(p, "id"), "name", s(p, "name"), "schoolExaminationCategoryList",
                            map(db.all("infoCategories", c -> l(c, "fatherId") == l(p, "id")), c -> o("id", l(c, "id"), "name", s(c, "name")))));
                }
                return ok(o("schoolExaminationCategoryList", list));
            }
            case "2402": {
                long cat = l(d, "schoolExaminationCategoryId");
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement e : db.seedList("informationArticles")) {
                    if (l(e.getAsJsonObject(), "categoryId") == cat) all.add(e.getAsJsonObject());
                }
                return ok(paged(o("schoolExaminationInfoList", map(page(all, d), a -> o("id", l(a, "id"), "titile", s(a, "title", ""),
                        "url", s(a, "url", ""), "author", s(a, "author", ""), "content", s(a, "content", ""), "isCollection", 0))), all, d));
            }
            // -- chat contacts
            case "2919": {
                List<JsonObject> groups = map(myClasses(me), c -> o("name", s(c, "name"), "photoUrl", s(c, "photoUrl", ""), "IMID", "class_" + l(c, "id")));
                List<JsonObject> consultants = map(db.all("users", u -> schoolsOf(u).contains(school) && staff(u) && l(u, "id") != uid),
                        u -> o("name", name(u), "photoUrl", s(u, "photoUrl", ""), "IMID", s(u, "mobile")));
                List<JsonObject> parents = new ArrayList<>();
                for (JsonObject b : db.all("binds", x -> (l(x, "parentId") == uid || l(x, "sonId") == uid))) {
                    JsonObject other = user(l(b, "parentId") == uid ? l(b, "sonId") : l(b, "parentId"));
                    if (other != null) parents.add(o("parentStatus", i(b, "status"), "type", String.valueOf(i(b, "type")), "name", name(other),
                            "photoUrl", s(other, "photoUrl", ""), "IMID", s(other, "mobile")));
                }
                return ok(o("roleType", i(me, "roleType", 1), "parentUnread", db.all("binds", x -> l(x, "sonId") == uid && i(x, "status") == 0).size(),
                        "classGroupList", groups, "otherGroupList", new JsonArray(), "consultantList", consultants, "parentList", parents));
            }
            case "2920": {
                // The binding requests waiting for this user's answer (the count 2919 gives as parentUnread).
                List<JsonObject> all = db.all("binds", x -> l(x, "sonId") == uid && i(x, "status") == 0 && user(l(x, "parentId")) != null);
                return ok(paged(o("list", map(page(all, d), b -> {
                    JsonObject p = user(l(b, "parentId"));
                    return o("id", l(p, "id"), "userId", l(p, "id"), "name", name(p), "mobile", s(p, "mobile", ""), "photoUrl", s(p, "photoUrl", ""),
                            "type", relationName(i(b, "type")), "status", "0", "parentStatus", 0);
                })), all, d));
            }
            // -- sign-up
            case "3001": {
                JsonObject m = db.seed.has("signUpModel") ? db.seed.getAsJsonObject("signUpModel") : o("modelId", 0, "content", new JsonArray());
                return ok(m);
            }
            case "3003": {
                if (s(d, "signName", "").trim().isEmpty()) return fail(-1, "请输入姓名");
                if (!s(d, "signMobile", "").matches("\\d{11}")) return fail(-1, "请输入正确的手机号");
                if (db.first("signUps", x -> s(d, "signMobile").equals(s(x, "signMobile")) && l(x, "signModelId") == l(d, "signModelId")) != null) {
                    return fail(-1, "该手机号已经报名");
                }
                db.insert("signUps", d.deepCopy());
                return ok(null);
            }
            // -- course categories
            case "3301":
                return ok(o("commonDictionaryList", map(dicts("online", school), this::dict)));
            case "3402":
                return ok(o("commonDictionaryList", map(dicts("open", school), this::dict)));
            case "3302":
            case "3404": {
                if (!high(me)) return fail(-1, "没有管理权限");
                String n = s(d, code.equals("3302") ? "showValue" : "name", "").trim();
                if (n.isEmpty()) return fail(-1, "请输入分类名称");
                String kind = code.equals("3302") ? "online" : "open";
                if (db.first("dictionary", x -> kind.equals(s(x, "kind")) && n.equals(s(x, "showValue"))) != null) return fail(-1, "分类已存在");
                db.insert("dictionary", o("kind", kind, "showValue", n, "schoolId", school, "sortCode", dicts(kind, school).size() + 1));
                return ok(null);
            }
            case "3303":
            case "3406": {
                if (!high(me)) return fail(-1, "没有管理权限");
                JsonObject x = db.get("dictionary", l(d, "id"));
                if (x == null) return fail(-1, "分类不存在");
                x.addProperty("showValue", s(d, code.equals("3303") ? "showValue" : "name", ""));
                return ok(null);
            }
            case "3304":
            case "3405": {
                if (!high(me)) return fail(-1, "没有管理权限");
                if (db.remove("dictionary", l(d, "id")) == null) return fail(-1, "分类不存在");
                return ok(null);
            }
            case "3305": {
                List<Long> ids = J.longs(d, "id");
                List<Long> sorts = J.longs(d, "sortCode");
                for (int k = 0; k < ids.size(); k++) {
                    JsonObject x = db.get("dictionary", ids.get(k));
                    if (x != null) x.addProperty("sortCode", k < sorts.size() ? sorts.get(k) : k);
                }
                return ok(null);
            }
            default:
                return lives(code, env, d, me, uid, school);
        }
    }

    private JsonObject lives(String code, JsonObject env, JsonObject d, JsonObject me, long uid, long school) {
        switch (code) {
            case "4009": {
                List<JsonObject> list = db.all("liveSections", x -> l(x, "schoolId") == 0 || l(x, "schoolId") == school);
                list.sort(java.util.Comparator.comparingInt(x -> i(x, "sortCode")));
                return ok(o("list", map(list, x -> o("id", l(x, "id"), "showValue", s(x, "showValue"), "sortCode", i(x, "sortCode")))));
            }
            case "4010": {
                if (!high(me)) return fail(-1, "没有管理权限");
                for (long id : J.longs(d, "deleteId")) db.remove("liveSections", id);
                for (JsonElement e : J.list(d, "list")) {
                    if (!e.isJsonObject()) continue;
                    JsonObject x = e.getAsJsonObject();
                    JsonObject old = db.get("liveSections", l(x, "id"));
                    if (old == null) db.insert("liveSections", o("showValue", s(x, "showValue", ""), "sortCode", i(x, "sortCode"), "schoolId", school));
                    else {
                        old.addProperty("showValue", s(x, "showValue", ""));
                        old.addProperty("sortCode", i(x, "sortCode"));
                    }
                }
                return ok(null);
            }
            case "4008": {
                String key = s(d, "searchKey", "");
                List<JsonObject> all = db.all("users", u -> schoolsOf(u).contains(school) && staff(u) && (like(name(u), key) || like(s(u, "mobile"), key)));
                return ok(paged(o("teacherList", map(page(all, d), u -> o("id", l(u, "id"), "photoUrl", s(u, "photoUrl", ""), "name", name(u),
                        "mobile", s(u, "mobile", ""), "roleIds", ""))), all, d));
            }
            case "4007": {
                if (!high(me)) return fail(-1, "没有直播管理权限");
                if (s(d, "title", "").trim().isEmpty()) return fail(-1, "请输入直播标题");
                long bid = l(d, "broadcastId");
                JsonObject b = bid == 0 ? db.insert("lives", o("userId", uid, "schoolId", school)) : db.get("lives", bid);
                if (b == null) return fail(-1, "直播不存在");
                String[] keys = {"title", "coverUrl", "broadcasterId"};
                for (String k : keys) b.addProperty(k, s(d, k, ""));
                String[] ints = {"categoryId", "display", "type", "price", "student", "vip", "retail"};
                for (String k : ints) b.addProperty(k, l(d, k));
                b.addProperty("broadcastTime", J.parseTime(s(d, "broadcastTime")));
                b.addProperty("closedTime", J.parseTime(s(d, "closedTime")));
                b.add("list", J.list(d, "list"));
                return ok(null);
            }
            case "4014": {
                long cat = l(d, "categoryId");
                String key = s(d, "nameLike", "");
                List<JsonObject> all = db.find("lives", b -> l(b, "schoolId") == school && (cat == 0 || l(b, "categoryId") == cat) && like(s(b, "title"), key));
                return ok(paged(o("broadcasts", map(page(all, d), b -> live(b, me))), all, d));
            }
            case "4011":
            case "4015": {
                JsonObject b = db.get("lives", l(d, "broadcastId"));
                if (b == null) return fail(-1, "直播不存在或已删除");
                if (db.first("liveBlacklist", x -> l(x, "appUserId") == uid && l(x, "schoolId") == l(b, "schoolId")) != null) return fail(-1, "您已被加入黑名单");
                JsonObject info = live(b, me);
                if (code.equals("4015")) {
                    // One viewing record per user and broadcast; 4029 reports on it through interactId.
                    JsonObject view = db.first("liveViews", v -> l(v, "broadcastId") == l(b, "id") && l(v, "userId") == uid);
                    if (view == null) view = db.insert("liveViews", o("broadcastId", l(b, "id"), "userId", uid, "time", 0, "likes", 0, "comment", 0, "share", 0));
                    info.addProperty("interactId", l(view, "id"));
                }
                return ok(info);
            }
            case "4005": {
                JsonObject b = db.get("lives", l(d, "broadcastId"));
                if (b == null) return fail(-1, "直播不存在或已删除");
                if (!high(me) && l(b, "userId") != uid) return fail(-1, "没有删除权限");
                db.remove("lives", l(b, "id"));
                return ok(null);
            }
            case "4016": {
                JsonObject b = db.get("lives", l(d, "broadcastId"));
                if (b == null) return fail(-1, "直播不存在或已删除");
                JsonObject info = live(b, me);
                boolean admin = high(me) || J.longs(b, "broadcasterId").contains(uid);
                int likes = 0;
                for (JsonObject v : db.all("liveViews", v -> l(v, "broadcastId") == l(b, "id"))) likes += i(v, "likes");
                return ok(o("columnList", java.util.Arrays.asList(o("name", "聊天室", "type", 1, "sortCode", 0),
                        o("name", "简介", "content", info.get("list"), "type", 3, "sortCode", 1)),
                        "admin", admin ? 1 : 0, "manage", admin ? 1 : 0, "redPackets", 0, "coupon", 0, "share", 1, "advice", 0, "likes", likes,
                        "mobile", s(me, "mobile", ""), "shareUrl", s(info, "shareUrl"), "bannerList", new JsonArray()));
            }
            case "4017": {
                return ok(o("list", map(db.find("liveBlacklist", x -> l(x, "schoolId") == school), x -> {
                    JsonObject u = user(l(x, "appUserId"));
                    return o("id", l(x, "id"), "appUserName", name(u), "mobile", u == null ? "" : s(u, "mobile", ""), "appUserCover", u == null ? "" : s(u, "photoUrl", ""));
                })));
            }
            case "4018": {
                if (!high(me)) return fail(-1, "没有管理权限");
                JsonObject u = has(d, "appUserId") && l(d, "appUserId") != 0 ? user(l(d, "appUserId")) : userByMobile(s(d, "mobile"));
                if (u == null) return fail(-1, "用户不存在");
                if (db.first("liveBlacklist", x -> l(x, "appUserId") == l(u, "id") && l(x, "schoolId") == school) != null) return fail(-1, "该用户已在黑名单中");
                db.insert("liveBlacklist", o("appUserId", l(u, "id"), "schoolId", school));
                return ok(null);
            }
            case "4019": {
                if (db.remove("liveBlacklist", l(d, "id")) == null) return fail(-1, "记录不存在");
                return ok(null);
            }
            case "4028": {
                long bid = l(d, "broadcastId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject v : db.all("liveViews", v -> l(v, "broadcastId") == bid && i(v, "share") > 0)) {
                    JsonObject u = user(l(v, "userId"));
                    list.add(o("name", name(u), "number", i(v, "share"), "photoUrl", u == null ? "" : s(u, "photoUrl", "")));
                }
                list.sort((a, b) -> i(b, "number") - i(a, "number"));
                return ok(o("list", list));
            }
            case "4029": {
                JsonObject view = db.get("liveViews", l(d, "interactId"));
                if (view == null) return fail(-1, "观看记录不存在");
                if (i(d, "share") == 1) view.addProperty("share", i(view, "share") + 1);
                view.addProperty("time", l(view, "time") + l(d, "time"));
                view.addProperty("likes", i(view, "likes") + i(d, "likes"));
                view.addProperty("comment", i(view, "comment") + i(d, "comment"));
                if (has(d, "status")) view.addProperty("status", i(d, "status"));
                return ok(o("pullUrl", base + "live/" + l(view, "broadcastId") + ".m3u8"));
            }
            case "4030":
                return ok(o("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                        "accessKeySecret", UUID.randomUUID().toString().replace("-", ""), "secretToken", UUID.randomUUID().toString().replace("-", ""),
                        "expireTime", J.fmt(System.currentTimeMillis() + 3_600_000L)));
            case "4031":
                return ok(liveComments(l(d, "broadcastId"), l(d, "commentId"), i(d, "pageSize", 20)));
            case "4032": {
                long bid = l(d, "broadcastId");
                if (db.get("lives", bid) == null) return fail(-1, "直播不存在或已删除");
                if (muted(uid) != null) return fail(-1, "您已被禁言");
                if (s(d, "comment", "").trim().isEmpty()) return fail(-1, "请输入内容");
                db.insert("liveComments", o("broadcastId", bid, "appUserId", uid, "comment", s(d, "comment")));
                return ok(liveComments(bid, 0, i(d, "pageSize", 20)));
            }
            case "4033": {
                long bid = l(d, "broadcastId");
                if (db.get("lives", bid) == null) return fail(-1, "直播不存在或已删除");
                if (db.first("liveReminders", r -> l(r, "broadcastId") == bid && l(r, "userId") == uid) != null) return fail(-1, "已经预约过了");
                db.insert("liveReminders", o("broadcastId", bid, "userId", uid));
                return ok(null);
            }
            // -- the older live screens
            case "2906":
                return ok(o("isAdministrator", high(me) ? 1 : 0));
            case "2902":
                return ok(o("broadcasters", map(db.all("users", u -> schoolsOf(u).contains(school) && staff(u)),
                        u -> o("broadcasterId", l(u, "id"), "name", name(u), "photoUrl", s(u, "photoUrl", "")))));
            case "2901": {
                if (!high(me)) return fail(-1, "没有直播管理权限");
                if (s(d, "title", "").trim().isEmpty()) return fail(-1, "请输入直播标题");
                JsonObject b = has(d, "broadcastId") ? db.get("oldLives", l(d, "broadcastId")) : db.insert("oldLives", o("schoolId", school, "status", 0));
                if (b == null) return fail(-1, "直播不存在");
                for (String k : new String[]{"title", "coverUrl", "password", "description", "broadcastTime"}) b.addProperty(k, s(d, k, ""));
                b.addProperty("broadcasterId", l(d, "broadcasterId"));
                return ok(null);
            }
            case "2903": {
                int st = i(d, "status");
                List<JsonObject> all = db.find("oldLives", b -> l(b, "schoolId") == school && (st == 2 ? i(b, "status") == 2 : i(b, "status") != 2));
                return ok(paged(o("broadcasts", map(page(all, d), this::oldLive)), all, d));
            }
            case "2918": {
                JsonObject b = db.get("oldLives", l(d, "broadcastId"));
                return b == null ? fail(-1, "直播不存在或已删除") : ok(o("broadcast", oldLive(b)));
            }
            case "2916":
            case "2917": {
                JsonObject b = db.get("oldLives", l(d, "broadcastId"));
                if (b == null) return fail(-1, "直播不存在或已删除");
                if (code.equals("2917")) b.addProperty("status", 1);
                String url = base + "live/old/" + l(b, "id") + (code.equals("2916") ? ".m3u8" : "");
                return ok(o("url", url, "playUrl", url, "pushUrl", url));
            }
            case "2910":
            case "2913": {
                JsonObject b = db.get("oldLives", l(d, "broadcastId"));
                if (b == null) return fail(-1, "直播不存在或已删除");
                if (code.equals("2910")) b.addProperty("status", 2);
                else db.remove("oldLives", l(b, "id"));
                return ok(null);
            }
            default:
                return fail(-1, "不支持的交易码：" + code);
        }
    }
}
