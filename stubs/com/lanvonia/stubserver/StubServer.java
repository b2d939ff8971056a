// Stand-in backend for the museum staff app (the real server is not available): a small HTTP
// server on 127.0.0.1 that keeps its records in memory, loaded from seed.json beside this file.
// Every response has the app's wire form {"code":200,"msg":"success","data":...}.
package com.lanvonia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the staff app's calls: dispatch strips leading slashes, merges query, form or JSON body
 * fields into one Request, picks an exact route or else the first prefix route the path extends,
 * and runs the handler while holding this server's lock. The handler's result, or its ApiError
 * code and message, goes back in the envelope, and an HTTP 200 is sent in every case except a
 * WebRoutes.Page result, which writes its own response. Login tokens and issued SMS codes live
 * only in this object's maps, so a restart drops every session and pending code.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18080;
    static final String SEED_FILE = "stubs/com/lanvonia/stubserver/seed.json";
    static final String SEED_PROPERTY = "museum.seed";

    static final int CODE_OK = 200;
    static final int CODE_BUSINESS = 400;
    static final int CODE_NO_LOGIN = 401;
    static final int CODE_NOT_FOUND = 404;
    static final int CODE_SYSTEM = 500;
    static final int CODE_NO_ACCOUNT = 1001;

    static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000L;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // ---------------------------------------------------------------------------------------
    // Records (field names are the seed's and, where they are sent back, the app's)
    // ---------------------------------------------------------------------------------------

    static class Staff {
        String id;
        String account;
        /** plain text in the seed; kept as lower-case MD5 hex after loading */
        String password;
        String mobile;
        String userName;
        String nickName;
        int sex;
        int status;
        String entId;
        String entName;
        String deptName;
        String venueId;
        String venueName;
        String faceUrl;
        List<String> roles;
        String createTime;
        /** menuEnName of each menu entry this staff member is granted */
        List<String> menus;
    }

    static class Menu {
        String id;
        String menuName;
        String menuEnName;
        int menuType;
        int visible;
        String parentId;
        String target;
        int orderNum;
        List<Menu> children;
    }

    static class AppVersion {
        String versionsId;
        int appType;
        String appNo;
        String versionsNo;
        int appBusinessType;
        String versionsDesc;
        String downUrl;
        int mustUp;
        String updateTime;
        int delFlag;
    }

    static class Venue {
        String id;
        String entId;
        String venueName;
        String venueCategoryId;
        int distance;
        String location;
        String contactTel;
        String operator;
        String operateTime;
        String regionCode;
        String cityCode;
        String streetCode;
        String provinceCode;
        double lng;
        double lat;
    }

    static class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Request, error and handler types
    // ---------------------------------------------------------------------------------------

    /** One incoming call: query-string, form and JSON-body fields are merged into params. */
    static class Request {
        String method;
        String path;
        /** the part of the path after a prefix route, e.g. the {id} */
        String pathTail;
        String token;
        Map<String, Object> params = new LinkedHashMap<>();
        /** the raw request body (multipart uploads read their parts from it) */
        byte[] body = new byte[0];
        String contentType;

        String str(String key) {
            Object value = params.get(key);
            if (value == null) {
                return null;
            }
            if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return String.valueOf(value).trim();
        }

        int integer(String key, int defaultValue) {
            Double value = number(key);
            return value == null ? defaultValue : value.intValue();
        }

        Double number(String key) {
            String value = str(key);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return Double.valueOf(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** A business failure answered as {"code": code, "msg": message}. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Request request) throws ApiError;
    }

    // ---------------------------------------------------------------------------------------
    // State
    // ---------------------------------------------------------------------------------------

    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();

    /** exact paths (without leading slash) */
    final Map<String, Handler> routes = new LinkedHashMap<>();
    /** path prefixes ending in '/', the rest of the path becomes Request.pathTail */
    final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();

    final JsonObject seed;
    final List<Staff> staffList;
    final List<Menu> menus;
    final List<AppVersion> appVersions;
    final List<Venue> venues;
    // records that more than one area serves, kept once here:
    /** member-card products on sale, with their renewal terms (allowRechargeFlag, prices) */
    final List<OrderRoutes.Card> memberCardProducts;
    /** the member cards held (the member centre's cards; the orders area renews them, the workbench checks them at the gate) */
    final List<Map<String, Object>> memberCards;
    /** ticket orders: the ticket area makes them, the orders area lists and shows them */
    final List<OrderRoutes.TicketOrder> ticketOrders;
    /** token → staff id */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile → last issued code */
    final Map<String, SmsCode> smsCodes = new HashMap<>();

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws IOException {
        seed = loadSeed();
        staffList = seedList("staff", Staff.class);
        for (Staff staff : staffList) {
            staff.password = md5(staff.password == null ? "" : staff.password);
        }
        menus = seedList("menus", Menu.class);
        appVersions = seedList("appVersions", AppVersion.class);
        venues = seedList("venues", Venue.class);
        memberCardProducts = seedList("orderCardProducts", OrderRoutes.Card.class);
        memberCards = (List) seedList("memberCardInfos", LinkedHashMap.class);
        ticketOrders = seedList("ticketOrders", OrderRoutes.TicketOrder.class);
        registerRoutes();

        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool();
        httpServer.setExecutor(executor);
        httpServer.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port);
        System.out.println("[stub] listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    // ---------------------------------------------------------------------------------------
    // Routes: one handler method per endpoint
    // ---------------------------------------------------------------------------------------

    private void registerRoutes() {
        // start and main screen
        routes.put("ticket-admin/sys/menu/listUserMenu", this::listUserMenu);
        routes.put("ticket-admin/public/queryLastAppVersion", this::queryLastAppVersion);
        routes.put("ticket-admin/mobile/venue/listPage", this::listVenuePage);
        // login and user centre
        routes.put("oauth/oauth/token", this::oauthToken);
        routes.put("oauth/login-check/sysuser", this::sendSmsCode);
        routes.put("oauth/oauth/logout", this::logout);
        routes.put("pub/app/login/resetPassword", this::resetPassword);
        prefixRoutes.put("ticket-admin/sys/user/info/", this::staffInfo);
        new UserCenterRoutes(this).register();
        WorkbenchRoutes.register(this);
        TeachRoutes.register(this);
        ReportRoutes.register(this);
        new ExplainRoutes(this).register();
        WebRoutes.register(this);
        NoticeNewsRoutes.register(this);
        CollectIssueRoutes.register(this);
        OrderRoutes.register(this);
        MemberRoutes.register(this);
        TicketRoutes.register(this);
    }

    /** ticket-admin/sys/menu/listUserMenu: the menu tree cut down to the staff member's grants. */
    Object listUserMenu(Request request) throws ApiError {
        Staff staff = requireStaff(request);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Menu top : menus) {
            List<Map<String, Object>> children = new ArrayList<>();
            if (top.children != null) {
                for (Menu child : top.children) {
                    if (staff.menus != null && staff.menus.contains(child.menuEnName)) {
                        children.add(menuRecord(child));
                    }
                }
            }
            if (!children.isEmpty()) {
                Map<String, Object> record = menuRecord(top);
                record.put("children", children);
                result.add(record);
            }
        }
        return result;
    }

    /** ticket-admin/public/queryLastAppVersion: newest enabled version of the asked app type. */
    Object queryLastAppVersion(Request request) {
        int appType = request.integer("appType", 1);
        AppVersion latest = null;
        for (AppVersion version : appVersions) {
            if (version.appType != appType || version.delFlag != 1) {
                continue;
            }
            if (latest == null || compareVersions(version.versionsNo, latest.versionsNo) > 0) {
                latest = version;
            }
        }
        return latest;
    }

    /** ticket-admin/mobile/venue/listPage: venues, optionally by name, nearest first when located. */
    Object listVenuePage(Request request) throws ApiError {
        requireStaff(request);
        String name = request.str("venueName");
        Double lat = request.number("lat");
        Double lng = request.number("lng");
        boolean located = lat != null && lng != null && lat > 0 && lng > 0;
        List<Venue> matched = new ArrayList<>();
        for (Venue venue : venues) {
            if (name != null && !name.isEmpty()
                    && (venue.venueName == null || !venue.venueName.contains(name))) {
                continue;
            }
            Venue copy = GSON.fromJson(GSON.toJson(venue), Venue.class);
            copy.distance = located ? distanceMeters(lat, lng, venue.lat, venue.lng) : 0;
            matched.add(copy);
        }
        if (located) {
            Collections.sort(matched, (a, b) -> Integer.compare(a.distance, b.distance));
        }
        return page(matched, request);
    }

    /** oauth/oauth/token: password login (grant_type password) or SMS code login (sms_code). */
    Object oauthToken(Request request) throws ApiError {
        String grantType = request.str("grant_type");
        Staff staff;
        if ("password".equals(grantType)) {
            String username = request.str("username");
            String password = request.str("password");
            staff = findStaff(username);
            if (staff == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            }
            if (password == null || !staff.password.equalsIgnoreCase(md5(password))) {
                throw new ApiError(CODE_BUSINESS, "账号或密码错误");
            }
        } else if ("sms_code".equals(grantType)) {
            String mobile = request.str("mobile");
            staff = findStaffByMobile(mobile);
            if (staff == null) {
                throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
            }
            consumeSmsCode(mobile, request.str("code"));
        } else {
            throw new ApiError(CODE_BUSINESS, "不支持的登录方式");
        }
        return signIn(staff);
    }

    /** The venue's name, or null for an unknown id. */
    String venueName(String venueId) {
        for (Venue venue : venues) {
            if (venue.id.equals(venueId)) {
                return venue.venueName;
            }
        }
        return null;
    }

    /** A new access token for the staff member, with the fields the app keeps of the login. */
    Map<String, Object> signIn(Staff staff) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, staff.id);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", token);
        data.put("userId", staff.id);
        data.put("accountno", staff.account);
        data.put("mobile", staff.mobile);
        data.put("nickName", staff.nickName);
        data.put("faceUrl", staff.faceUrl);
        data.put("sex", staff.sex);
        data.put("state", staff.status);
        data.put("venueId", staff.venueId);
        data.put("venueName", staff.venueName);
        return data;
    }

    /** oauth/login-check/sysuser: issue a 6-digit code to a staff member's phone. */
    Object sendSmsCode(Request request) throws ApiError {
        String mobile = request.str("mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new ApiError(CODE_BUSINESS, "请输入手机号");
        }
        if (findStaffByMobile(mobile) == null) {
            throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_LIFETIME_MS));
        // The code is only printed to standard output, so a tester reads it from the server
        // console. No text message goes to the phone, unlike a backend that delivers SMS login
        // codes.
        System.out.println("[sms] " + mobile + " code " + code);
        return null;
    }

    /** oauth/oauth/logout: the token stops being valid. */
    Object logout(Request request) {
        if (request.token != null) {
            tokens.remove(request.token);
        }
        return null;
    }

    /** pub/app/login/resetPassword: mobileNo + SMS code, password arrives MD5-hashed. */
    Object resetPassword(Request request) throws ApiError {
        String mobile = request.str("mobileNo");
        String password = request.str("password");
        Staff staff = findStaffByMobile(mobile);
        if (staff == null) {
            throw new ApiError(CODE_NO_ACCOUNT, "账号不存在");
        }
        if (password == null || password.isEmpty()) {
            throw new ApiError(CODE_BUSINESS, "请输入新密码");
        }
        consumeSmsCode(mobile, request.str("code"));
        staff.password = password.toLowerCase();
        return null;
    }

    /** ticket-admin/sys/user/info/{id}: a staff member's profile. */
    Object staffInfo(Request request) throws ApiError {
        requireStaff(request);
        Staff staff = findStaffById(request.pathTail);
        if (staff == null) {
            throw new ApiError(CODE_BUSINESS, "用户不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", staff.id);
        data.put("entId", staff.entId);
        data.put("entName", staff.entName);
        data.put("accountno", staff.account);
        data.put("loginName", staff.account);
        data.put("userName", staff.userName);
        data.put("nickName", staff.nickName);
        data.put("mobile", staff.mobile);
        data.put("linkPhoneDesensit", maskMobile(staff.mobile));
        data.put("deptName", staff.deptName);
        data.put("venueId", staff.venueId);
        data.put("venueName", staff.venueName);
        data.put("faceUrl", staff.faceUrl);
        data.put("roles", staff.roles == null ? new ArrayList<String>() : staff.roles);
        data.put("status", staff.status);
        data.put("sex", staff.sex);
        data.put("createTime", staff.createTime);
        return data;
    }

    // ---------------------------------------------------------------------------------------
    // Helpers for handlers
    // ---------------------------------------------------------------------------------------

    /** The logged-in staff member of the request's token header, else code 401. */
    Staff requireStaff(Request request) throws ApiError {
        String staffId = request.token == null ? null : tokens.get(request.token);
        Staff staff = staffId == null ? null : findStaffById(staffId);
        if (staff == null) {
            throw new ApiError(CODE_NO_LOGIN, "未登录或登录已过期");
        }
        return staff;
    }

    /** The code must be the last one issued to this phone and still fresh; it is used up. */
    void consumeSmsCode(String mobile, String code) throws ApiError {
        SmsCode issued = mobile == null ? null : smsCodes.get(mobile);
        if (issued == null || code == null || !issued.code.equals(code)) {
            throw new ApiError(CODE_BUSINESS, "验证码错误");
        }
        smsCodes.remove(mobile);
        if (System.currentTimeMillis() > issued.expiresAt) {
            throw new ApiError(CODE_BUSINESS, "验证码已过期");
        }
    }

    /** Page of a list by the request's "current" (1-based) and "size". */
    static Map<String, Object> page(List<?> all, Request request) {
        int size = Math.max(1, request.integer("size", 10));
        int current = Math.max(1, request.integer("current", 1));
        int total = all.size();
        int from = Math.min(total, (current - 1) * size);
        int to = Math.min(total, from + size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", new ArrayList<>(all.subList(from, to)));
        data.put("total", total);
        data.put("size", size);
        data.put("current", current);
        data.put("pages", (total + size - 1) / size);
        return data;
    }

    Staff findStaff(String accountOrMobile) {
        if (accountOrMobile == null) {
            return null;
        }
        for (Staff staff : staffList) {
            if (accountOrMobile.equals(staff.account) || accountOrMobile.equals(staff.mobile)) {
                return staff;
            }
        }
        return null;
    }

    Staff findStaffByMobile(String mobile) {
        for (Staff staff : staffList) {
            if (mobile != null && mobile.equals(staff.mobile)) {
                return staff;
            }
        }
        return null;
    }

    Staff findStaffById(String id) {
        for (Staff staff : staffList) {
            if (id != null && id.equals(staff.id)) {
                return staff;
            }
        }
        return null;
    }

    static Map<String, Object> menuRecord(Menu menu) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", menu.id);
        record.put("menuName", menu.menuName);
        record.put("menuEnName", menu.menuEnName);
        record.put("menuType", menu.menuType);
        record.put("visible", menu.visible);
        record.put("parentId", menu.parentId);
        record.put("target", menu.target);
        record.put("orderNum", menu.orderNum);
        return record;
    }

    /** A moment in the app's form, yyyy-MM-dd HH:mm:ss. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    /** The day offset days from today, yyyy-MM-dd. */
    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Compares dotted version numbers part by part ("1.10.0" is newer than "1.9.2"). */
    static int compareVersions(String a, String b) {
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? parseIntOrZero(pa[i]) : 0;
            int y = i < pb.length ? parseIntOrZero(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in metres. */
    static int distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Seed
    // ---------------------------------------------------------------------------------------

    /** The seed's list under key, as records of the given class (empty when absent). */
    <T> List<T> seedList(String key, Class<T> type) {
        JsonElement element = seed.get(key);
        if (element == null || !element.isJsonArray()) {
            return new ArrayList<>();
        }
        List<T> list = new ArrayList<>();
        for (JsonElement item : (JsonArray) element) {
            list.add(GSON.fromJson(item, type));
        }
        return list;
    }

    private static JsonObject loadSeed() throws IOException {
        String text = null;
        File file = new File(SEED_FILE);
        if (!file.isFile() && System.getProperty(SEED_PROPERTY) != null) {
            file = new File(System.getProperty(SEED_PROPERTY));
        }
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = StubServer.class.getResourceAsStream("seed.json");
            if (in != null) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            throw new IOException("seed not found: " + SEED_FILE + " (or -D" + SEED_PROPERTY + "=path)");
        }
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        // each area's records may stand in a file of its own beside it: seed-<area>.json
        File[] areaFiles = file.isFile() ? file.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json")) : null;
        if (areaFiles != null) {
            for (File area : areaFiles) {
                JsonObject more = JsonParser.parseString(new String(Files.readAllBytes(area.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : more.entrySet()) {
                    seed.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return seed;
    }

    // ---------------------------------------------------------------------------------------
    // HTTP plumbing
    // ---------------------------------------------------------------------------------------

    private void dispatch(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        try {
            Request request = parseRequest(exchange, path);
            Handler handler = routes.get(path);
            if (handler == null) {
                for (Map.Entry<String, Handler> entry : prefixRoutes.entrySet()) {
                    if (path.startsWith(entry.getKey()) && path.length() > entry.getKey().length()) {
                        handler = entry.getValue();
                        request.pathTail = path.substring(entry.getKey().length());
                        break;
                    }
                }
            }
            if (handler == null) {
                throw new ApiError(CODE_NOT_FOUND, "接口不存在: " + path);
            }
            Object data;
            synchronized (this) {
                data = handler.handle(request);
            }
            if (data instanceof WebRoutes.Page) {
                ((WebRoutes.Page) data).send(exchange);
                return;
            }
            envelope.put("code", CODE_OK);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", CODE_SYSTEM);
            envelope.put("msg", "系统异常: " + e);
            envelope.put("data", null);
        }
        System.out.println("[stub] " + exchange.getRequestMethod() + " /" + path + " -> " + envelope.get("code")
                + (CODE_OK == (Integer) envelope.get("code") ? "" : " " + envelope.get("msg")));
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request parseRequest(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = path;
        request.token = exchange.getRequestHeaders().getFirst("token");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request.params);
        }
        request.body = readAll(exchange.getRequestBody());
        request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(request.body, StandardCharsets.UTF_8).trim();
        if (!body.isEmpty()) {
            String contentType = request.contentType;
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    && !body.startsWith("{")) {
                parseForm(body, request.params);
            } else if (contentType == null || !contentType.startsWith("multipart/")) {
                Map<String, Object> json = GSON.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() {
                }.getType());
                if (json != null) {
                    request.params.putAll(json);
                }
            }
        }
        return request;
    }

    private static void parseForm(String text, Map<String, Object> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
