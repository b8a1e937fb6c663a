// Stand-in for the freight platform's backend (account platform, driver centre, basic abilities,
// supervision, wisdom-truck, Gaea token/district): a loopback HTTP server for the endpoints of
// ApiService and GaeaApi, with in-memory state loaded from seed.json beside it.
package com.zenvetra.stub.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    static final String OK = "00000", TOKEN_ERROR = "1007", BAD_CREDENTIALS = "RBAC001",
            CODE_PENDING = "SMS001", WRONG_CODE = "SMS002", BAD = "A0400";
    private static final long TTL = 7200, DAY = 86_400_000L;
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    private static final class Session {
        final JsonObject acc; final String refresh; long until;
        Session(JsonObject acc, String refresh) { this.acc = acc; this.refresh = refresh; until = System.currentTimeMillis() + TTL * 1000; }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, JsonObject> accounts = new HashMap<>(), regions = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>(), codes = new HashMap<>(), refreshes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Set<String> gaeaTokens = new HashSet<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonElement> reports = new ArrayList<>();
    private final JsonObject seed;
    private int nextId = 5000;

    private BackendServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/com/zenvetra/stub/backend/seed.json"), UTF_8)).getAsJsonObject();
        index(seed.getAsJsonArray("regions"), null);
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = merge("accountTemplate", e.getAsJsonObject());
            days(a, "realNameAuthVO", "idCardEndDate");
            JsonObject da = days(a, "driverAuthVO", "driverLicenseEndDate");
            if (da != null) { da.add("driverId", a.get("driverId")); da.add("userId", a.get("userId")); }
            accounts.put(str(a, "phone"), a);
        }
        for (String kind : new String[]{"waybills", "goods"}) {
            JsonArray list = seed.getAsJsonArray(kind), merged = new JsonArray();
            for (JsonElement e : list) {
                JsonObject o = merge(kind.equals("goods") ? "goodsTemplate" : "waybillTemplate", e.getAsJsonObject()), ad = new JsonObject();
                addr(ad, "sender", o, str(o, "from"));
                addr(ad, "receiver", o, str(o, "to"));
                o.add("addressInfoDTO", ad);
                merged.add(o);
            }
            seed.add(kind, merged);
        }
        files.put("app.apk", apk());
        files.put("app.apk.md5", md5(files.get("app.apk")).getBytes(UTF_8));
        files.put("sample.pdf", pdf());
        files.put("logo.png", png());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued for the phone, by any of the code endpoints. */
    public static String lastCode(String phone) { return LAST_CODES.get(phone); }

    /** Ends every access token issued so far; their refresh tokens still work. */
    public synchronized void expireTokens() { sessions.values().forEach(s -> s.until = 0); }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("[backend] listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                byte[] f = files.get(path.substring(6));
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, f == null ? 404 : 200, type == null ? "application/octet-stream" : type, f == null ? new byte[0] : f);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean gaea = path.startsWith("gaea/");
            String code = OK, msg = "success";
            JsonElement data = null;
            try {
                synchronized (this) { data = GSON.toJsonTree(route(ex, path, params(ex, body))); }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            }
            JsonObject out = new JsonObject();
            out.addProperty(gaea ? "biz_code" : "code", code);
            out.addProperty(gaea ? "biz_message" : "message", msg);
            out.add("data", data);
            send(ex, code.equals("404") ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String path, JsonObject q) {
        boolean open = path.contains("/open/") || path.startsWith("account-platform/login/")
                || path.startsWith("account-platform/oauth/") || path.startsWith("gaea/")
                || path.equals("basic-ability/file/getThumbnailFileTemporaryUrl"); // the login page's logo
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject me = open ? null : me(auth);
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
        switch (path) {
            case "account-platform/oauth/token": return token(q);
            case "account-platform/login/sendCode": {
                String phone = str(q, "mobile");
                Long t = codeTimes.get(phone);
                if (t != null && codes.containsKey("L" + phone) && System.currentTimeMillis() - t < 60_000)
                    throw new Fail(CODE_PENDING, "验证码一分钟内只能获取一次");
                sendCode("L", phone);
                codeTimes.put(phone, System.currentTimeMillis());
                return "验证码已发送";
            }
            case "account-platform/login/register": {
                String phone = str(q, "username");
                checkCode("L", phone, str(q, "password"));
                return issue(accounts.computeIfAbsent(phone, p -> {
                    JsonObject a = merge("accountTemplate", new JsonObject());
                    a.addProperty("phone", p);
                    a.addProperty("userId", ++nextId);
                    return a;
                }));
            }
            case "account-platform/auth/refresh": return true;
            case "account-platform/auth/logout": {
                Session s = sessions.remove(bearer(auth));
                refreshes.remove(s.refresh);
                return true;
            }
            case "resource/open/thirdparty/sms/sendVerifyCode":
                account(str(q, "phone"));
                sendCode("R", str(q, "phone"));
                return new JsonObject();
            case "account-platform/open/setPasswordByVerifyCode": {
                JsonObject a = account(str(q, "mobile"));
                checkCode("R", str(q, "mobile"), str(q, "code"));
                if (str(q, "password").isEmpty()) throw new Fail(BAD, "密码不能为空");
                a.addProperty("password", str(q, "password"));
                return "密码设置成功";
            }
            case "driver-center/driver/mine/setting/getVerificationCode":
                sendCode("P", str(q, "phone"));
                return "验证码已发送";
            case "driver-center/driver/mine/setting/changeDriverPhone": {
                String phone = str(q, "phone");
                checkCode("P", phone, str(q, "verificationCode"));
                if (accounts.containsKey(phone)) throw new Fail(BAD, "该手机号已被使用");
                accounts.remove(str(me, "phone"));
                me.addProperty("phone", phone);
                accounts.put(phone, me);
                return true;
            }
            case "driver-center/driver/mine/carrier/createCarrier":
                if (!me.has("fleetName")) me.addProperty("fleetName", name(me) + "的车队");
                return new JsonObject();
            case "basic-ability/file/uploadFile": {
                if (!q.has("file")) throw new Fail(BAD, "未收到文件");
                JsonObject r = new JsonObject();
                r.add("fileName", q.get("file"));
                r.addProperty("url", host + str(q, "file"));
                return r;
            }
            case "basic-ability/file/getThumbnailFileTemporaryUrl": {
                String f = str(q, "filename");
                if (!files.containsKey(f)) throw new Fail(BAD, "文件不存在");
                JsonObject r = new JsonObject();
                // These links never expire, unlike the platform's temporary URLs. The thumbnail is
                // the whole file with the process argument added to the query, so nothing is
                // resized.
                r.addProperty("thumbnail", host + f + "?process=" + str(q, "process"));
                r.addProperty("url", host + f);
                return r;
            }
            case "driver-center/driver/transport/bill/search": {
                String status = str(q, "transportCollectionStatus"), id = str(q, "transportBillId");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject w : waybills(me))
                    if ((status.isEmpty() || status.equals("0") || status.equals(str(w, "transportCollectionStatus")))
                            && (id.isEmpty() || id.equals(str(w, "id")))
                            && hit(w, str(q, "param"), "transportBillNumber", "shippingBillNumber", "goodsInfoDTO.goodsName",
                            "shipperInfoDTO.shipperName", "carrierInfoDTO.carLicensePlate", "addressInfoDTO.senderLocation",
                            "addressInfoDTO.receiverLocation")) list.add(w);
                list.sort(Comparator.comparingDouble(w -> -num(w, "transportBillTime")));
                return page(list, q);
            }
            case "driver-center/driver/transport/bill/detail": {
                JsonObject w = waybills(me).stream().filter(x -> str(x, "id").equals(str(q, "transportBillId"))).findFirst()
                        .orElseThrow(() -> new Fail(BAD, "运单不存在")), d = new JsonObject(), ad = w.getAsJsonObject("addressInfoDTO").deepCopy();
                ad.add("id", w.get("id"));
                ad.add("transportBillId", w.get("id"));
                d.add("addressInfoDTO", ad);
                d.add("businessScopeType", w.get("businessScopeType"));
                d.addProperty("companyId", str(w, "companyId"));
                d.add("carrierInfoDTO", w.get("carrierInfoDTO"));
                d.add("transportBillNumber", w.get("transportBillNumber"));
                return d;
            }
            case "driver-center/driver/shipping/bill/checkUserHasOrder":
                return waybills(me).stream().anyMatch(w -> num(w, "shippingBillId") == num(q, "shippingBillId")
                        && num(w, "transportCollectionStatus") < 3 && num(w, "discardStatus") == 0);
            case "driver-center/driver/shipping/bill/search": {
                double lat = num(q, "userLat"), lng = num(q, "userLng");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject().deepCopy(), ad = g.getAsJsonObject("addressInfoDTO");
                    boolean ok = num(q, "projectId") <= 0 || num(q, "projectId") == num(g, "projectId");
                    for (String side : new String[]{"senderProvince", "senderCity", "senderDistrict", "receiverProvince", "receiverCity", "receiverDistrict"}) {
                        String v = str(q, side);
                        ok &= v.isEmpty() || v.equals("0") || v.equals(str(ad, side));
                    }
                    if (!ok || !hit(g, str(q, "param"), "routeName", "driverShippingBillGoodsVO.goodsName",
                            "addressInfoDTO.senderLocation", "addressInfoDTO.receiverLocation")) continue;
                    if (lat != 0 || lng != 0) {
                        JsonObject r = regions.get(str(g, "from"));
                        double p1 = Math.toRadians(lat), p2 = Math.toRadians(num(r, "lat"));
                        double h = Math.pow(Math.sin((p2 - p1) / 2), 2)
                                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(num(r, "lng") - lng) / 2), 2);
                        ad.addProperty("senderDistance", Math.round(12_742_000 * Math.asin(Math.sqrt(h))));
                    }
                    list.add(g);
                }
                list.sort(Comparator.comparingDouble(g -> num(g.getAsJsonObject("addressInfoDTO"), "senderDistance")));
                return list;
            }
            case "driver-center/driver/shipping/bill/detail":
                for (JsonElement g : seed.getAsJsonArray("goods"))
                    if (num(g.getAsJsonObject(), "id") == num(q, "shippingBillId")) return new JsonObject();
                throw new Fail(BAD, "货源不存在");
            case "supervision/data/report/loadAndUnloadPositionMessage":
            case "wisdom-truck/transport/truck/uploadAppTruckTrack":
                reports.add(q.has("list") ? q.get("list") : q);
                return "success";
            case "driver-center/driver/mine/truck/searchTruck": {
                JsonArray r = new JsonArray();
                for (JsonElement t : me.getAsJsonArray("trucks"))
                    if (!q.has("auditStatus") || str(q, "auditStatus").equals(str(t.getAsJsonObject(), "auditStatus"))) r.add(t);
                return r;
            }
            case "driver-center/driver/mine/balance/searchBalance": return me.get("balance");
            case "driver-center/driver/mine/driver/getDriverBaseInfo": {
                JsonObject v = new JsonObject();
                for (String k : new String[]{"driverId", "fleetNum", "realNameAuthVO", "driverAuthVO", "platformAuditPostpositionState", "isFirstTime"})
                    v.add(k, me.get(k));
                v.add("driverPhone", me.get("phone"));
                v.addProperty("bankCardNum", me.getAsJsonArray("bankCards").size());
                v.addProperty("truckNum", me.getAsJsonArray("trucks").size());
                v.add("driverContractList", me.get("contracts"));
                v.addProperty("driverContract", signed(me));
                if (me.has("fleetName")) {
                    JsonObject fleet = new JsonObject(), carrier = new JsonObject();
                    fleet.add("name", me.get("fleetName"));
                    carrier.add("fleetInfoVO", fleet);
                    v.add("carrierInfoVO", carrier);
                }
                return v;
            }
            case "driver-center/driver/mine/driver/getRealNameInfo":
            case "driver-center/driver/mine/driver/getDriverAuthInfo": {
                JsonObject a = me;
                if (q.has("driverId"))
                    a = accounts.values().stream().filter(x -> num(x, "driverId") == num(q, "driverId")).findFirst()
                            .orElseThrow(() -> new Fail(BAD, "司机不存在"));
                return a.get("realNameAuthVO");
            }
            case "driver-center/driver/mine/contract/searchDriverContractList": return me.get("contracts");
            case "driver-center/driver/mine/contract/validDriverContract": return signed(me);
            case "driver-center/driver/mine/bank/checkCarrierVirtualAccountSuccess":
            case "driver-center/driver/mine/bank/checkVirtualAccountSuccess":
                if (path.contains("Carrier") && !me.has("fleetName")) return false;
                for (JsonElement t : me.getAsJsonArray("virtualAccounts")) if (t.getAsLong() == num(q, "taxSourceId")) return true;
                return false;
            case "driver-center/driver/mine/question/queryUnReadQuestion":
                return questions(me).stream().filter(x -> num(x, "isReply") == 1 && num(x, "isRead") == 0).count();
            case "driver-center/driver/mine/question/addQuestion": {
                if (str(q, "description").isEmpty()) throw new Fail(BAD, "反馈内容不能为空");
                JsonObject x = new JsonObject();
                x.addProperty("id", ++nextId);
                x.add("description", q.get("description"));
                x.addProperty("file", str(q, "file"));
                x.addProperty("createTime", System.currentTimeMillis());
                x.addProperty("isReply", 0);
                x.addProperty("isRead", 0);
                me.getAsJsonArray("questions").add(x);
                return str(x, "id");
            }
            case "driver-center/driver/mine/question/readReply": {
                JsonObject x = questions(me).stream().filter(o -> str(o, "id").equals(str(q, "id"))).findFirst()
                        .orElseThrow(() -> new Fail(BAD, "反馈不存在"));
                if (num(x, "isReply") == 1) x.addProperty("isRead", 1);
                return x;
            }
            case "driver-center/driver/mine/question/searchQuestionList": {
                List<JsonObject> list = questions(me);
                list.removeIf(x -> q.has("isReply") && num(x, "isReply") != num(q, "isReply"));
                list.sort(Comparator.comparingDouble(x -> -num(x, "createTime")));
                return page(list, q);
            }
            case "driver-center/driver/mine/driver/gaea/token": return gaeaToken();
            case "basic-ability/getRegion": return seed.get("regions");
            case "driver-center/open/getPlatformConfig": return seed.get("platformConfig");
            case "basic-ability/open/getNewAppVersion": {
                JsonObject v = seed.getAsJsonObject("version").deepCopy();
                v.addProperty("url", host + "app.apk");
                v.add("appName", q.get("appName"));
                return v;
            }
            case "resource/platform/taxSourceConfig/getTaxSourceConfigByCompanyId":
                for (JsonElement t : seed.getAsJsonArray("taxSources"))
                    if (num(t.getAsJsonObject(), "companyId") == num(q, "companyId")) return t;
                throw new Fail(BAD, "未找到税源配置");
            case "gaea/oauth/token": {
                if (!str(q, "client_id").equals("open_api")) throw new Fail(BAD, "invalid client");
                JsonObject t = new JsonObject();
                t.addProperty("access_token", gaeaToken());
                t.addProperty("token_type", "bearer");
                t.addProperty("refresh_token", UUID.randomUUID().toString());
                t.addProperty("expires_in", TTL);
                t.add("scope", q.get("scope"));
                return t;
            }
            case "gaea/district/getDistrictByCode": {
                if (!gaeaTokens.contains(bearer(auth)))
                    throw new Fail(TOKEN_ERROR, "invalid token");
                JsonObject r = regions.get(str(q, "code")), c = new JsonObject();
                if (r == null) throw new Fail(BAD, "unknown district " + str(q, "code"));
                c.add("amap_district_lat", r.get("lat"));
                c.add("amap_district_lng", r.get("lng"));
                return c;
            }
            default: throw new Fail("404", "no such endpoint: " + path);
        }
    }

    private JsonObject token(JsonObject q) {
        switch (str(q, "grant_type")) {
            case "password": {
                JsonObject a = accounts.get(str(q, "username"));
                if (a == null || str(a, "password").isEmpty()) throw new Fail(BAD_CREDENTIALS, "账号未注册或未设置密码");
                if (!str(a, "password").equalsIgnoreCase(str(q, "password"))) throw new Fail(BAD_CREDENTIALS, "用户名或密码错误");
                return issue(a);
            }
            case "refresh_token": {
                Session old = sessions.get(refreshes.remove(str(q, "refresh_token")));
                if (old == null) throw new Fail(TOKEN_ERROR, "身份信息失效，请重新登录");
                return issue(old.acc);
            }
            default: throw new Fail(BAD, "unsupported grant_type");
        }
    }

    private JsonObject issue(JsonObject a) {
        String at = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
        sessions.put(at, new Session(a, rt));
        refreshes.put(rt, at);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", at);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", rt);
        t.addProperty("expires_in", TTL);
        t.addProperty("scope", "server");
        t.add("userPhone", a.get("phone"));
        return t;
    }

    private JsonObject me(String auth) {
        Session s = sessions.get(bearer(auth));
        if (s == null || s.until < System.currentTimeMillis()) throw new Fail(TOKEN_ERROR, "身份信息失效，请重新登录");
        return s.acc;
    }

    private static String bearer(String auth) {
        return auth != null && auth.regionMatches(true, 0, "bearer ", 0, 7) ? auth.substring(7) : "";
    }

    private String gaeaToken() {
        String t = UUID.randomUUID().toString();
        gaeaTokens.add(t);
        return t;
    }

    /**
     * Nothing reaches the phone. The four-digit code is stored under purpose plus phone, kept for
     * lastCode and printed to standard output, where the platform's endpoint would send it by SMS.
     */
    private void sendCode(String purpose, String phone) {
        if (phone.isEmpty()) throw new Fail(BAD, "手机号不能为空");
        String c = String.format("%04d", RANDOM.nextInt(10_000));
        codes.put(purpose + phone, c);
        LAST_CODES.put(phone, c);
        System.out.println("[backend] sms code for " + phone + ": " + c);
    }

    private void checkCode(String purpose, String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(purpose + phone))) throw new Fail(WRONG_CODE, "验证码错误或已失效");
        codes.remove(purpose + phone);
    }

    private JsonObject account(String phone) {
        JsonObject a = accounts.get(phone);
        if (a == null) throw new Fail(BAD_CREDENTIALS, "该手机号未注册");
        return a;
    }

    private static String name(JsonObject a) {
        JsonElement r = a.get("realNameAuthVO");
        return r != null && r.isJsonObject() ? str(r.getAsJsonObject(), "name") : str(a, "phone");
    }

    private static boolean signed(JsonObject a) {
        return a.getAsJsonObject("contracts").getAsJsonArray("NORMAL").size() > 0;
    }

    private List<JsonObject> waybills(JsonObject a) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("waybills"))
            if (num(a, "driverId") != 0 && num(e.getAsJsonObject(), "driverId") == num(a, "driverId")) r.add(e.getAsJsonObject());
        return r;
    }

    private static List<JsonObject> questions(JsonObject a) {
        List<JsonObject> r = new ArrayList<>();
        a.getAsJsonArray("questions").forEach(e -> r.add(e.getAsJsonObject()));
        return r;
    }

    private static JsonObject page(List<JsonObject> all, JsonObject q) {
        int n = (int) Math.max(1, num(q, "pageNum")), size = num(q, "pageSize") > 0 ? (int) num(q, "pageSize") : 10;
        JsonArray rec = new JsonArray();
        all.stream().skip((long) (n - 1) * size).limit(size).forEach(rec::add);
        JsonObject p = new JsonObject();
        p.add("records", rec);
        p.addProperty("total", all.size());
        p.addProperty("pageSize", size);
        p.addProperty("pageNum", n);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    /** True when the keyword is empty or found in one of the dotted fields. */
    private static boolean hit(JsonObject o, String kw, String... fields) {
        if (kw.isEmpty()) return true;
        for (String f : fields) {
            JsonObject cur = o;
            String[] parts = f.split("\\.");
            for (int i = 0; cur != null && i < parts.length - 1; i++)
                cur = cur.get(parts[i]) instanceof JsonObject ? cur.getAsJsonObject(parts[i]) : null;
            if (cur != null && str(cur, parts[parts.length - 1]).contains(kw)) return true;
        }
        return false;
    }

    private JsonObject merge(String template, JsonObject o) {
        JsonObject r = seed.getAsJsonObject(template).deepCopy();
        o.entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
        return r;
    }

    private static JsonObject days(JsonObject a, String vo, String field) {
        JsonObject o = a.get(vo) instanceof JsonObject ? a.getAsJsonObject(vo) : null;
        if (o != null) o.addProperty(field, System.currentTimeMillis() + (long) (num(o, field) * DAY));
        return o;
    }

    private void index(JsonArray list, String parent) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            regions.put(str(r, "id"), r);
            if (parent != null) parents.put(str(r, "id"), parent);
            if (!r.has("children")) r.add("children", new JsonArray());
            index(r.getAsJsonArray("children"), str(r, "id"));
        }
    }

    /** Fills codes, names and location text of one side of an address from a region code. */
    private void addr(JsonObject ad, String side, JsonObject rec, String code) {
        List<JsonObject> path = new ArrayList<>();
        for (String c = code; c != null; c = parents.get(c)) path.add(0, regions.get(c));
        String[] level = {"Province", "City", "District"};
        StringBuilder loc = new StringBuilder();
        for (int i = 0; i < path.size(); i++) {
            ad.add(side + level[i], path.get(i).get("id"));
            ad.add(side + level[i] + "Name", path.get(i).get("name"));
            loc.append(str(path.get(i), "name"));
        }
        ad.addProperty(side + "Location", loc.toString());
        ad.add(side + "Name", rec.get(side + "Name"));
        ad.add(side + "Phone", rec.get(side + "Phone"));
    }

    private JsonObject params(HttpExchange ex, byte[] body) {
        JsonObject q = new JsonObject();
        form(q, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), s = new String(body, UTF_8).trim();
        if (type.contains("multipart/")) {
            String b = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(b))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!m.find()) continue;
                String ext = m.group(1).contains(".") ? m.group(1).substring(m.group(1).lastIndexOf('.')) : "";
                String name = "u" + (++nextId) + ext;
                files.put(name, part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1));
                q.addProperty("file", name);
            }
        } else if (s.startsWith("{")) {
            JsonParser.parseString(s).getAsJsonObject().entrySet().forEach(e -> q.add(e.getKey(), e.getValue()));
        } else if (s.startsWith("[")) {
            q.add("list", JsonParser.parseString(s));
        } else {
            form(q, s);
        }
        return q;
    }

    private static void form(JsonObject q, String s) {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The served app.apk is a zip holding one text manifest stamped with the current time, not an
     * installable package like the one the platform's update endpoint serves.
     */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest stub-build=\"" + System.currentTimeMillis() + "\"/>").getBytes(UTF_8));
        }
        return out.toByteArray();
    }

    private static byte[] pdf() {
        List<String> objs = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>"));
        for (int p = 1; p <= 2; p++)
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents " + (p + 4)
                    + " 0 R /Resources << /Font << /F1 7 0 R >> >> >>");
        for (int p = 1; p <= 2; p++) {
            String c = "BT /F1 24 Tf 60 90 Td (Page " + p + ") Tj ET";
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder sb = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder();
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int start = sb.length();
        sb.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n").append(xref)
                .append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(ISO_8859_1);
    }

    private static byte[] png() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) img.setRGB(i % 64, i / 64, 0x1E88E5);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
