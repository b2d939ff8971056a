// Stand-in backend, report centre: entrance figures of a day and ticket sales of a date
// range at a venue, summed from the records under "entrances" and "sales" (seed-report.json).
// Both lists live in the server's seed object, so other areas can append to them, in the file or
// at run time (server.seed.getAsJsonArray("entrances").add(...), or addEntrance below): a
// verification in the workbench counts as an entrance. Each record has "venueId" and "time"
// ("yyyy-MM-dd HH:mm:ss"); a seed record may give "daysAgo" and "clock" ("HH:mm:ss") instead of
// "time", which is then worked out from today when the server starts.
//   entrances: num (persons, default 1), childNum (under 1.2 m, default 0), type (ticket, team,
//              memberCard, nkw; default ticket), leaveTime (absent while the visitors are inside)
//   sales:     ticketName, channel, num, amount (cents, 0 = free ticket), visitDate (yyyy-MM-dd,
//              the day booked: counts as a reservation of that day)
package com.lanvonia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReportRoutes {

    private final StubServer server;

    ReportRoutes(StubServer server) {
        this.server = server;
        for (String key : new String[]{"entrances", "sales"}) {
            if (!server.seed.has(key) || !server.seed.get(key).isJsonArray()) {
                server.seed.add(key, new JsonArray());
            }
            for (JsonElement e : server.seed.getAsJsonArray(key)) {
                JsonObject record = e.getAsJsonObject();
                if (!record.has("time") && record.has("daysAgo")) {
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DATE, -record.get("daysAgo").getAsInt());
                    String clock = record.has("clock") ? record.get("clock").getAsString() : "09:00:00";
                    record.addProperty("time", day(day.getTime()) + " " + clock);
                    if (record.has("visitDaysAgo")) {
                        Calendar visit = Calendar.getInstance();
                        visit.add(Calendar.DATE, -record.get("visitDaysAgo").getAsInt());
                        record.addProperty("visitDate", day(visit.getTime()));
                    }
                }
            }
        }
    }

    static void register(StubServer server) {
        ReportRoutes r = new ReportRoutes(server);
        server.routes.put("ticket-admin/mobile/statistic/venueTrans", r::venueTrans);
        server.routes.put("ticket-admin/mobile/statistic/ticketSell", r::ticketSell);
    }

    /** Adds an entrance now (a verification at a check point). */
    static void addEntrance(StubServer server, String venueId, int num, String type) {
        JsonObject record = new JsonObject();
        record.addProperty("venueId", venueId);
        record.addProperty("time", StubServer.now());
        record.addProperty("num", num);
        record.addProperty("type", type);
        synchronized (server) {
            server.seed.getAsJsonArray("entrances").add(record);
        }
    }

    /** statistic/venueTrans: entered, inside now, reservations and children on "date" at the venue. */
    Object venueTrans(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = venue(request);
        String date = request.str("date");
        if (date == null || date.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择日期");
        }
        String now = StubServer.now();
        int trans = 0, inside = 0, children = 0, reservations = 0;
        for (JsonObject e : records("entrances", venueId)) {
            if (!str(e, "time").startsWith(date)) {
                continue;
            }
            int num = integer(e, "num", 1);
            trans += num;
            children += integer(e, "childNum", 0);
            String leave = str(e, "leaveTime");
            if (date.equals(now.substring(0, 10)) && (leave.isEmpty() || leave.compareTo(now) > 0)) {
                inside += num;
            }
        }
        for (JsonObject s : records("sales", venueId)) {
            if (date.equals(str(s, "visitDate"))) {
                reservations += integer(s, "num", 1);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transNum", trans);
        data.put("inSideNum", inside);
        data.put("reservationNum", reservations);
        data.put("childTransNum", children);
        return data;
    }

    /** statistic/ticketSell: sales from startDate to endDate (both whole days) at the venue. */
    Object ticketSell(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = venue(request);
        String start = request.str("startDate");
        String end = request.str("endDate");
        if (start == null || end == null || start.isEmpty() || end.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择日期");
        }
        int amount = 0, num = 0, free = 0;
        Map<String, Map<String, Object>> byTicket = new LinkedHashMap<>();
        Map<String, Map<String, Object>> byChannel = new LinkedHashMap<>();
        for (JsonObject s : records("sales", venueId)) {
            if (!inRange(str(s, "time"), start, end)) {
                continue;
            }
            int n = integer(s, "num", 1);
            int a = integer(s, "amount", 0);
            num += n;
            amount += a;
            if (a == 0) {
                free += n;
            }
            add(byTicket, "ticketName", str(s, "ticketName"), n, a);
            add(byChannel, "distributionChannelName", str(s, "channel"), n, a);
        }
        int team = 0, memberCard = 0, nkw = 0;
        for (JsonObject e : records("entrances", venueId)) {
            if (!inRange(str(e, "time"), start, end)) {
                continue;
            }
            String type = str(e, "type");
            int n = integer(e, "num", 1);
            if ("team".equals(type)) {
                team += n;
            } else if ("memberCard".equals(type)) {
                memberCard += n;
            } else if ("nkw".equals(type)) {
                nkw += n;
            }
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("sellAmount", amount);
        total.put("sellNum", num);
        total.put("nkwTransNum", nkw);
        total.put("memberCardTransNum", memberCard);
        total.put("teamTransNum", team);
        total.put("freeNum", free);
        List<Map<String, Object>> channels = new ArrayList<>(byChannel.values());
        channels.sort((x, y) -> Integer.compare((Integer) y.get("num"), (Integer) x.get("num")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalSellAmount", amount);
        data.put("totalSellNum", num);
        data.put("total", total);
        data.put("analysis", new ArrayList<>(byTicket.values()));
        data.put("channelDetail", channels);
        return data;
    }

    private String venue(StubServer.Request request) throws StubServer.ApiError {
        String venueId = request.str("venueId");
        if (venueId == null || venueId.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择场馆");
        }
        return venueId;
    }

    private List<JsonObject> records(String key, String venueId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.seed.getAsJsonArray(key)) {
            if (venueId.equals(str(e.getAsJsonObject(), "venueId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static void add(Map<String, Map<String, Object>> groups, String nameKey, String name, int num, int amount) {
        Map<String, Object> group = groups.get(name);
        if (group == null) {
            group = new LinkedHashMap<>();
            group.put(nameKey, name);
            group.put("num", 0);
            group.put("amount", 0);
            groups.put(name, group);
        }
        group.put("num", (Integer) group.get("num") + num);
        group.put("amount", (Integer) group.get("amount") + amount);
    }

    private static boolean inRange(String time, String start, String end) {
        if (time.length() < 10) {
            return false;
        }
        String day = time.substring(0, 10);
        return day.compareTo(start) >= 0 && day.compareTo(end) <= 0;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String key, int defaultValue) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? defaultValue : e.getAsInt();
    }
}
