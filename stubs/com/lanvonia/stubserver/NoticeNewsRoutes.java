// Stand-in server, notices and news area: the notice list and detail, the
// advertising (banner, theme, wisdom map, travel guide) list and detail by advType, and the venue
// news list. Records come from seed-notice.json ("notices", "advertisings", "news"); lists are
// newest first as seeded and page by "current"/"size".
package com.lanvonia.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class NoticeNewsRoutes {

    private final StubServer server;
    private final List<JsonObject> notices;
    private final List<JsonObject> advertisings;
    private final List<JsonObject> news;

    private NoticeNewsRoutes(StubServer server) {
        this.server = server;
        notices = server.seedList("notices", JsonObject.class);
        advertisings = server.seedList("advertisings", JsonObject.class);
        news = server.seedList("news", JsonObject.class);
    }

    static void register(StubServer server) {
        NoticeNewsRoutes r = new NoticeNewsRoutes(server);
        server.routes.put("ticket-portal/public/ope/opeNotice/listOfPage", r::listNotice);
        server.prefixRoutes.put("ticket-portal/public/ope/opeNotice/detail/", req -> detail(r.notices, req, "公告不存在"));
        server.routes.put("ticket-portal/ope/opeAdvertising/listOfPage", r::listAdvertising);
        server.prefixRoutes.put("ticket-portal/ope/opeAdvertising/detail/", r::advertisingDetail);
        server.routes.put("pub/operate/queryMetroNews", req -> StubServer.page(r.news, req));
    }

    /** Published notices (status 1) of the asked channel. */
    Object listNotice(StubServer.Request request) {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject notice : notices) {
            if (notice.get("status").getAsInt() == 1 && matches(notice, "channel", request.str("channel"))) {
                matched.add(notice);
            }
        }
        return StubServer.page(matched, request);
    }

    /** A logged-in staff member's advertising of one advType. */
    Object listAdvertising(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject adv : advertisings) {
            if (matches(adv, "advType", request.str("advType"))) {
                matched.add(adv);
            }
        }
        return StubServer.page(matched, request);
    }

    Object advertisingDetail(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return detail(advertisings, request, "广告不存在");
    }

    private static Object detail(List<JsonObject> records, StubServer.Request request, String missing) throws StubServer.ApiError {
        for (JsonObject record : records) {
            if (record.get("id").getAsString().equals(request.pathTail)) {
                return record;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, missing);
    }

    private static boolean matches(JsonObject record, String key, String asked) {
        return asked == null || asked.isEmpty() || (record.has(key) && record.get(key).getAsString().equals(asked));
    }
}
