// Stand-in backend, teaching activities and uploads: the staff member's activity list,
// detail, end and edit, reservation look-up and verification by count, the temporary object-storage
// credentials and the face-photo upload. Object storage is a second small HTTP server on 127.0.0.1
// standing in for Huawei OBS: it takes a PUT of a file under the credentials' token (refused once
// they have expired) and serves the file back by GET. Records come from seed-teach.json.
package com.lanvonia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import static com.lanvonia.stubserver.StubServer.time;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class TeachRoutes {

    static final String TEACH = "ticket-admin/teach/mktTeachActivityInfo/emp/";
    static final String BUCKET = "museum-files";

    static class Activity {
        String activityId;
        String venueId;
        String activityName;
        String activityTypeName;
        int actStatus;
        /** start time relative to the server's start, in minutes */
        int startInMinutes;
        int activityDuration;
        String activityPosition;
        String activityPlayer;
        String activityExplain;
        String activityDetail;
        String activityPic;
        String activityAccessCode;
        String tag;
        int verifyType;
        int quantityLimit;
        int feeType;
        int activityPrice;
        int refundType;
        List<Integer> actPersonTypes;
        List<Map<String, Object>> files;
        List<Map<String, Object>> evaluations;
        String realEndTime;
    }

    static class Reservation {
        String reservationId;
        String activityId;
        /** the text of the visitor's reservation QR code */
        String reservationQr;
        String customerName;
        String customerPhone;
        int reservationQuantity;
        int verifyQuantity;
        String verifyTime;
        String reservationTime;
    }

    static class Credential {
        String token;
        long expiresAt;
    }

    private final StubServer server;
    private final List<Activity> activities;
    private final List<Reservation> reservations;
    private final long lifetimeMs;
    private final long startedAt = System.currentTimeMillis();
    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    /** object key (bucket/key) → bytes */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final String obsBase;

    static void register(StubServer server) {
        new TeachRoutes(server);
    }

    private TeachRoutes(StubServer server) {
        this.server = server;
        activities = server.seedList("teachActivities", Activity.class);
        reservations = server.seedList("teachReservations", Reservation.class);
        JsonElement minutes = server.seed.get("obsCredentialMinutes");
        lifetimeMs = (minutes == null ? 30 : minutes.getAsLong()) * 60_000L;
        obsBase = startObjectStorage();
        JsonElement seeded = server.seed.get("obsObjects");
        if (seeded != null) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) seeded).entrySet()) {
                objects.put(BUCKET + "/" + e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
            }
        }
        for (Activity a : activities) {
            if (a.files != null) {
                for (Map<String, Object> f : a.files) {
                    f.put("path", String.valueOf(f.get("path")).replace("{obs}", obsBase + "/" + BUCKET));
                }
            }
        }
        server.routes.put(TEACH + "list", this::list);
        server.routes.put(TEACH + "detail", this::detail);
        server.routes.put(TEACH + "over", this::over);
        server.routes.put(TEACH + "edit", this::edit);
        server.routes.put(TEACH + "geUserReservationInfo", this::reservationInfo);
        server.routes.put(TEACH + "verify", this::verify);
        server.routes.put("oauth/obs/temp/ak", this::temporaryAk);
        server.routes.put("ticket-admin/liveness/quality", this::faceUpload);
    }

    private String startTime(Activity a) {
        return time(startedAt + a.startInMinutes * 60_000L);
    }

    private Activity activity(StubServer.Request request) throws StubServer.ApiError {
        String id = request.str("activityId");
        for (Activity a : activities) {
            if (a.activityId.equals(id)) {
                return a;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "活动不存在");
    }

    /** emp/list: the activities of the asked venue (all when none is asked), paged. */
    Object list(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Activity a : activities) {
            if (venueId != null && !venueId.isEmpty() && !venueId.equals(a.venueId)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("activityId", a.activityId);
            row.put("venueId", a.venueId);
            row.put("activityName", a.activityName);
            row.put("activityTypeName", a.activityTypeName);
            row.put("actStatus", a.actStatus);
            int reserved = 0;
            int verified = 0;
            for (Reservation r : reservations) {
                if (r.activityId.equals(a.activityId)) {
                    reserved += r.reservationQuantity;
                    verified += r.verifyQuantity;
                }
            }
            row.put("reservationNum", reserved);
            row.put("verifyNum", verified);
            int evaluations = a.evaluations == null ? 0 : a.evaluations.size();
            double sum = 0;
            for (int i = 0; i < evaluations; i++) {
                sum += ((Number) a.evaluations.get(i).get("customerGrade")).doubleValue();
            }
            row.put("evaluateNum", evaluations);
            row.put("evaluateAverageGrade", evaluations == 0 ? 0 : Math.round(sum / evaluations * 10) / 10.0);
            row.put("activityPic", a.activityPic);
            row.put("activityPosition", a.activityPosition);
            row.put("activityAccessCode", a.activityAccessCode);
            row.put("activityStartTime", startTime(a));
            row.put("activityEndTime", time(startedAt + (a.startInMinutes + a.activityDuration) * 60_000L));
            row.put("activityDuration", a.activityDuration);
            row.put("tag", a.tag);
            row.put("verifyType", a.verifyType);
            row.put("actPersonTypes", a.actPersonTypes);
            rows.add(row);
        }
        return StubServer.page(rows, request);
    }

    /** emp/detail (form field activityId): the batch, its files, the evaluation code and evaluations. */
    Object detail(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Activity a = activity(request);
        Map<String, Object> batch = new LinkedHashMap<>();
        batch.put("id", a.activityId);
        batch.put("state", a.actStatus);
        batch.put("activityName", a.activityName);
        batch.put("activityTypeName", a.activityTypeName);
        batch.put("activityPosition", a.activityPosition);
        batch.put("activityPlayer", a.activityPlayer);
        batch.put("activityExplain", a.activityExplain);
        batch.put("activityDetail", a.activityDetail);
        batch.put("realStartTime", startTime(a));
        batch.put("realEndTime", a.realEndTime);
        batch.put("quantityLimit", a.quantityLimit);
        batch.put("activityDuration", a.activityDuration);
        batch.put("feeType", a.feeType);
        batch.put("activityPrice", a.activityPrice);
        batch.put("refundType", a.refundType);
        batch.put("verifyType", a.verifyType);
        batch.put("tag", a.tag);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activityBatchDetailVO", batch);
        data.put("activityFiles", a.files == null ? new ArrayList<>() : a.files);
        data.put("activityAccessCode", a.activityAccessCode);
        data.put("activityEvaluateVOs", a.evaluations == null ? new ArrayList<>() : a.evaluations);
        return data;
    }

    /** emp/over: ends a running or waiting activity. */
    Object over(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Activity a = activity(request);
        if (a.actStatus == 3) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "活动已结束");
        }
        a.actStatus = 3;
        a.realEndTime = time(System.currentTimeMillis());
        return true;
    }

    /** emp/edit: the activity's photos and videos become the given files. */
    @SuppressWarnings("unchecked")
    Object edit(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Activity a = activity(request);
        Object files = request.params.get("files");
        List<Map<String, Object>> kept = new ArrayList<>();
        if (files instanceof List) {
            for (Object o : (List<Object>) files) {
                Map<String, Object> f = (Map<String, Object>) o;
                if (Boolean.TRUE.equals(f.get("isAdd"))) {
                    continue; // the grid's add tile
                }
                Object path = f.get("path");
                if (path == null || String.valueOf(path).isEmpty()) {
                    throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "文件尚未上传完成");
                }
                Map<String, Object> file = new LinkedHashMap<>();
                for (String key : new String[]{"path", "fileType", "fileName", "originalName", "type"}) {
                    file.put(key, f.get(key));
                }
                kept.add(file);
            }
        }
        a.files = kept;
        return true;
    }

    private Reservation reservation(String activityId, String id) throws StubServer.ApiError {
        // the scanner sends the code's text as hex
        String text = id == null ? null : WorkbenchRoutes.unhex(id);
        for (Reservation r : reservations) {
            if (id != null && (id.equals(r.reservationId) || (text != null ? text : id).equals(r.reservationQr))) {
                if (!r.activityId.equals(activityId)) {
                    throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该预约不属于本活动");
                }
                return r;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "未找到预约信息");
    }

    /** emp/geUserReservationInfo: the reservation behind a scanned code, for this activity. */
    Object reservationInfo(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Activity a = activity(request);
        Reservation r = reservation(a.activityId, request.str("reservationId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reservationId", r.reservationId);
        data.put("activityId", a.activityId);
        data.put("activityName", a.activityName);
        data.put("activityTypeName", a.activityTypeName);
        data.put("actStatus", a.actStatus);
        data.put("activityPic", a.activityPic);
        data.put("activityPosition", a.activityPosition);
        data.put("realStartTime", startTime(a));
        data.put("customerName", r.customerName);
        data.put("customerPhone", r.customerPhone);
        data.put("reservationQuantity", r.reservationQuantity);
        data.put("verifyQuantity", r.verifyQuantity);
        data.put("amount", r.reservationQuantity);
        data.put("verifyTime", r.verifyTime);
        data.put("reservationTime", r.reservationTime);
        data.put("reservationQr", r.reservationQr);
        return data;
    }

    /** emp/verify: admits verifyNum attendees; never more than were booked in all. */
    Object verify(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Activity a = activity(request);
        Reservation r = reservation(a.activityId, request.str("reservationId"));
        int num = request.integer("verifyNum", 0);
        int left = r.reservationQuantity - r.verifyQuantity;
        if (num < 1) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择核验人数");
        }
        if (num > left) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "核验人数超出预约人数，剩余可核验" + left + "人");
        }
        r.verifyQuantity += num;
        r.verifyTime = time(System.currentTimeMillis());
        return true;
    }

    /** oauth/obs/temp/ak: temporary object-storage credentials, valid for the seed's minutes. */
    Object temporaryAk(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Credential c = new Credential();
        c.token = UUID.randomUUID().toString().replace("-", "");
        c.expiresAt = System.currentTimeMillis() + lifetimeMs;
        credentials.put(c.token, c);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ak", "AK" + c.token.substring(0, 12).toUpperCase());
        data.put("sk", "SK" + c.token.substring(12));
        data.put("securityToken", c.token);
        data.put("endPoint", obsBase);
        data.put("bucketName", BUCKET);
        data.put("accessDomain", obsBase + "/" + BUCKET);
        data.put("keySuffix", "employee");
        data.put("expiresAt", String.valueOf(c.expiresAt));
        data.put("expiresAtFormat", time(c.expiresAt));
        return data;
    }

    /**
     * ticket-admin/liveness/quality: multipart part "file" holding a JPEG or PNG photo; answers its
     * address as faceUrl and as path (UploadFileVo: the profile and face screens read path).
     */
    Object faceUpload(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        byte[] photo = multipartFile(request);
        boolean jpeg = photo != null && photo.length > 3 && (photo[0] & 0xff) == 0xff && (photo[1] & 0xff) == 0xd8;
        boolean png = photo != null && photo.length > 8 && photo[1] == 'P' && photo[2] == 'N' && photo[3] == 'G';
        if (!jpeg && !png) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请上传清晰的人脸照片");
        }
        String key = "employee/face/" + UUID.randomUUID().toString().replace("-", "") + (png ? ".png" : ".jpg");
        objects.put(BUCKET + "/" + key, photo);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("faceUrl", obsBase + "/" + BUCKET + "/" + key);
        data.put("path", data.get("faceUrl"));
        data.put("fileName", key.substring(key.lastIndexOf('/') + 1));
        data.put("fileType", png ? ".png" : ".jpg");
        data.put("size", String.valueOf(photo.length));
        data.put("state", "1");
        return data;
    }

    /** The bytes of the part named "file" of a multipart/form-data body, or null. */
    static byte[] multipartFile(StubServer.Request request) {
        String type = request.contentType;
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                return null;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, boundary, headerEnd + 4);
            if (next < 0) {
                return null;
            }
            if (headers.contains("name=\"file\"")) {
                int end = next - 2; // the CRLF before the boundary
                byte[] part = new byte[Math.max(0, end - headerEnd - 4)];
                System.arraycopy(body, headerEnd + 4, part, 0, part.length);
                return part;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------------------------------
    // Object storage: PUT /<bucket>/<key> with header x-obs-security-token, GET /<bucket>/<key>
    // ---------------------------------------------------------------------------------------

    private String startObjectStorage() {
        try {
            HttpServer obs = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            obs.createContext("/", this::storage);
            obs.start();
            return "http://127.0.0.1:" + obs.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("object storage stand-in could not start", e);
        }
    }

    private void storage(HttpExchange exchange) throws IOException {
        String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(1), "UTF-8");
        int status;
        byte[] out = new byte[0];
        String contentType = "application/xml";
        if ("PUT".equals(exchange.getRequestMethod())) {
            Credential c = credentials.get(String.valueOf(exchange.getRequestHeaders().getFirst("x-obs-security-token")));
            byte[] data = StubServer.readAll(exchange.getRequestBody());
            // Only the x-obs-security-token header is checked here, for a known, unexpired token.
            // Huawei OBS also requires a request signature made with the AK/SK, and no
            // Authorization header is read in this stub.
            if (c == null || System.currentTimeMillis() > c.expiresAt) {
                status = 403;
                out = "<Error><Code>InvalidSecurityToken</Code><Message>The security token has expired or is invalid</Message></Error>".getBytes(StandardCharsets.UTF_8);
            } else if (!key.startsWith(BUCKET + "/")) {
                status = 404;
                out = "<Error><Code>NoSuchBucket</Code></Error>".getBytes(StandardCharsets.UTF_8);
            } else {
                objects.put(key, data);
                status = 200;
            }
        } else if (objects.containsKey(key)) {
            status = 200;
            out = objects.get(key);
            String name = key.toLowerCase();
            // The Content-Type is guessed from the key's extension in this stub, while OBS serves
            // back the Content-Type that was stored with the PUT.
            contentType = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        } else {
            status = 404;
            out = "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[obs] " + exchange.getRequestMethod() + " /" + key + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
