// Stand-in backend, guided tours ("explain"): areas, themes, session types and time slots, the
// tours themselves (claim, cancel, start, finish move a tour's state and a move its state does not
// allow is refused), the session calendar, and the overview figures computed from the records.
// Records come from seed-explain.json; times there are relative to the server's start.
package com.lanvonia.stubserver;

import com.lanvonia.stubserver.StubServer.ApiError;
import com.lanvonia.stubserver.StubServer.Request;
import com.lanvonia.stubserver.StubServer.Staff;
import com.lanvonia.stubserver.StubServer.Venue;

import static com.lanvonia.stubserver.StubServer.time;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

class ExplainRoutes {

    static final String P = "ticket-admin/explain/";
    static final String INFO = P + "mktExplainInfo/";

    /** explainState: 1 待开始, 2 召集中, 3 讲解中, 4 已完成, 5 已结束, -1 已取消 */
    static final int NOT_STARTED = 1, CALLING = 2, EXPLAINING = 3, COMPLETED = 4, CANCELED = -1;
    /** type: 1 fixed session, 2 temporary */
    static final int TEMPORARY = 2;
    /** a tour may be started this many minutes before its planned start */
    static final int ADVANCE_MINUTES = 30;

    static class Area {
        String id, venueId, entId, hallId, areaName;
    }

    static class Theme {
        String id, venueId, areaId, themeName, summary, rallyPoint, imgUrl;
    }

    static class TimeSlot {
        String id, dealTime;
    }

    static class Arrange {
        String id, venueId, themeId, typeName;
        List<TimeSlot> times;
    }

    static class Assess {
        String assessTime, customerAdvice, customerAssess, linkPhone;
        double customerGrade;
    }

    static class Tour {
        String id, venueId, areaId, themeId, explainerId, explainContact, rallyPoint, createTime;
        int type = 1;
        int explainState = NOT_STARTED;
        /** seed only: start in minutes from now, or day offset plus "HH:mm", or a day of last month */
        Integer startIn, startDay, lastMonthDay, realStartAgo, realEndAgo;
        String startTime;
        /** kept as text in the app's form yyyy-MM-dd HH:mm:ss */
        String startDateTime, realStartTime, realEndTime;
        int explainTime;
        List<Assess> customerAssesses;
    }

    /** A teaching activity a staff member took part in, for the overview's activity figures. */
    static class TeachActivity {
        String staffId, venueId, role;
        Integer startDay, lastMonthDay;
        int duration, evaluateNum;
        double grade;
        boolean ended;
    }

    private final StubServer server;
    private final List<Area> areas;
    private final List<Theme> themes;
    private final List<Arrange> arranges;
    private final List<Tour> tours;
    private final List<TeachActivity> teachActivities;
    private int nextId = 1;

    ExplainRoutes(StubServer server) {
        this.server = server;
        areas = server.seedList("explainAreas", Area.class);
        themes = server.seedList("explainThemes", Theme.class);
        arranges = server.seedList("explainArranges", Arrange.class);
        tours = server.seedList("explainTours", Tour.class);
        teachActivities = server.seedList("explainTeachActivities", TeachActivity.class);
        long now = System.currentTimeMillis();
        for (Tour tour : tours) {
            tour.startDateTime = time(seedTime(now, tour.startIn, tour.startDay, tour.lastMonthDay, tour.startTime));
            if (tour.realStartAgo != null) {
                tour.realStartTime = time(now - tour.realStartAgo * 60000L);
            }
            if (tour.realEndAgo != null) {
                tour.realEndTime = time(now - tour.realEndAgo * 60000L);
                tour.explainTime = (tour.realStartAgo - tour.realEndAgo);
            }
            tour.createTime = time(parse(tour.startDateTime) - 3 * 86400000L);
        }
    }

    void register() {
        server.routes.putIfAbsent("ticket-admin/org/orgHallArea/dropList", this::areaList);
        server.routes.put(P + "theme/list", this::themeList);
        server.routes.put("ticket-admin/teach/activityType/themeDropList", this::themeDropList);
        server.routes.put(P + "mktExplainArrange/dropList", this::arrangeList);
        server.routes.put(P + "mktExplainArrangeDetail/timeDrop", this::timeList);
        server.routes.put(INFO + "addInfo", this::addInfo);
        server.routes.put(INFO + "launch", this::launch);
        server.routes.put(INFO + "staffPage", this::staffPage);
        server.routes.put(INFO + "staffDetail", this::staffDetail);
        server.routes.put(INFO + "getExplainDateList", this::dateList);
        server.routes.put(INFO + "explainDailyArrangeList", this::dailyArrangeList);
        server.routes.put(INFO + "serviceList", this::serviceList);
        server.routes.put(INFO + "receiveExplainByStaff", r -> move(r, "claim"));
        server.routes.put(INFO + "cancelExplainByStaff", r -> move(r, "cancel"));
        server.routes.put(INFO + "startExplainByStaff", r -> move(r, "start"));
        server.routes.put(INFO + "finishExplainByStaff", r -> move(r, "finish"));
        server.routes.put(INFO + "stateChange", this::stateChange);
        server.routes.put(INFO + "explainActivityView", this::activityView);
    }

    // ---------------------------------------------------------------------------------------
    // Pickers: areas, themes, session types, time slots
    // ---------------------------------------------------------------------------------------

    Object areaList(Request request) throws ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        List<Area> result = new ArrayList<>();
        for (Area area : areas) {
            if (empty(venueId) || venueId.equals(area.venueId)) {
                result.add(area);
            }
        }
        return result;
    }

    Object themeList(Request request) throws ApiError {
        server.requireStaff(request);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Theme theme : themesOf(request)) {
            result.add(themeRecord(theme));
        }
        return result;
    }

    Object themeDropList(Request request) throws ApiError {
        server.requireStaff(request);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Theme theme : themesOf(request)) {
            Map<String, Object> record = themeRecord(theme);
            record.put("typeName", theme.themeName);
            record.put("summary", theme.summary);
            record.put("rallyPoint", theme.rallyPoint);
            result.add(record);
        }
        return result;
    }

    private List<Theme> themesOf(Request request) {
        String venueId = request.str("venueId");
        String areaId = request.str("areaId");
        List<Theme> result = new ArrayList<>();
        for (Theme theme : themes) {
            if ((empty(venueId) || venueId.equals(theme.venueId)) && (empty(areaId) || areaId.equals(theme.areaId))) {
                result.add(theme);
            }
        }
        return result;
    }

    private Map<String, Object> themeRecord(Theme theme) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", theme.id);
        record.put("themeName", theme.themeName);
        record.put("areaId", theme.areaId);
        Area area = area(theme.areaId);
        record.put("areaName", area == null ? null : area.areaName);
        record.put("venueId", theme.venueId);
        return record;
    }

    Object arrangeList(Request request) throws ApiError {
        server.requireStaff(request);
        String themeId = request.str("themeId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Arrange arrange : arranges) {
            if (arrange.themeId.equals(themeId)) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", arrange.id);
                record.put("venueId", arrange.venueId);
                record.put("typeName", arrange.typeName);
                record.put("state", 1);
                result.add(record);
            }
        }
        return result;
    }

    Object timeList(Request request) throws ApiError {
        server.requireStaff(request);
        Arrange arrange = arrange(request.str("id"));
        List<Map<String, Object>> result = new ArrayList<>();
        if (arrange != null && arrange.times != null) {
            for (TimeSlot slot : arrange.times) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", slot.id);
                record.put("arrangeId", arrange.id);
                record.put("dealTime", slot.dealTime);
                result.add(record);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------
    // Making tours: a temporary one (addInfo) or a fixed or temporary session (launch)
    // ---------------------------------------------------------------------------------------

    Object addInfo(Request request) throws ApiError {
        Staff staff = server.requireStaff(request);
        Theme theme = themeFor(request);
        long now = System.currentTimeMillis();
        Tour tour = newTour(staff, theme, request, now, TEMPORARY);
        tour.rallyPoint = or(request.str("rallyPoint"), theme.rallyPoint);
        return tour.id;
    }

    Object launch(Request request) throws ApiError {
        Staff staff = server.requireStaff(request);
        Theme theme = themeFor(request);
        int type = request.integer("type", 0);
        String startDateTime = request.str("startDateTime");
        if (empty(startDateTime)) {
            throw new ApiError(StubServer.CODE_BUSINESS, "请选择讲解时间");
        }
        long start = parse(startDateTime);
        if (type == 1) {
            TimeSlot slot = slot(request.str("dealTimeId"));
            if (slot == null) {
                throw new ApiError(StubServer.CODE_BUSINESS, "请选择讲解时间段");
            }
            // the day from the date picker, the hour from the slot's "HH:mm-HH:mm"
            start = parse(startDateTime.substring(0, 10) + " " + slot.dealTime.substring(0, 5) + ":00");
        } else if (type != TEMPORARY) {
            throw new ApiError(StubServer.CODE_BUSINESS, "场次类型错误");
        }
        Tour tour = newTour(staff, theme, request, start, type);
        tour.rallyPoint = theme.rallyPoint;
        return tour.id;
    }

    private Theme themeFor(Request request) throws ApiError {
        if (area(request.str("areaId")) == null) {
            throw new ApiError(StubServer.CODE_BUSINESS, "请选择讲解区域");
        }
        Theme theme = theme(request.str("themeId"));
        if (theme == null || !theme.areaId.equals(request.str("areaId"))) {
            throw new ApiError(StubServer.CODE_BUSINESS, "请选择讲解主题");
        }
        return theme;
    }

    private Tour newTour(Staff staff, Theme theme, Request request, long start, int type) {
        Tour tour = new Tour();
        tour.id = "t-new-" + (nextId++);
        tour.venueId = or(request.str("venueId"), theme.venueId);
        tour.areaId = theme.areaId;
        tour.themeId = theme.id;
        tour.explainerId = staff.id;
        tour.type = type;
        tour.explainContact = or(request.str("explainContact"), theme.summary);
        tour.startDateTime = time(start);
        tour.createTime = time(System.currentTimeMillis());
        tours.add(tour);
        return tour;
    }

    // ---------------------------------------------------------------------------------------
    // Lists: my tours (paged, by month), one tour, the session calendar
    // ---------------------------------------------------------------------------------------

    Object staffPage(Request request) throws ApiError {
        Staff staff = server.requireStaff(request);
        String venueId = request.str("venueId");
        String month = month(request.str("monthType"));
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Tour tour : sortedByStartDesc()) {
            if (staff.id.equals(tour.explainerId) && tour.explainState != CANCELED
                    && (empty(venueId) || venueId.equals(tour.venueId)) && tour.startDateTime.startsWith(month)) {
                mine.add(infoRecord(tour));
            }
        }
        return StubServer.page(mine, request);
    }

    Object staffDetail(Request request) throws ApiError {
        server.requireStaff(request);
        return infoRecord(tour(request.str("id")));
    }

    Object dateList(Request request) throws ApiError {
        server.requireStaff(request);
        String today = time(System.currentTimeMillis()).substring(0, 10);
        TreeSet<String> dates = new TreeSet<>();
        for (Tour tour : toursAt(request.str("venueId"))) {
            String day = tour.startDateTime.substring(0, 10);
            if (day.compareTo(today) >= 0) {
                dates.add(day);
            }
        }
        return new ArrayList<>(dates);
    }

    Object dailyArrangeList(Request request) throws ApiError {
        server.requireStaff(request);
        String date = request.str("explainDate");
        TreeSet<String> starts = new TreeSet<>();
        for (Tour tour : toursAt(request.str("venueId"))) {
            if (date != null && tour.startDateTime.startsWith(date)) {
                starts.add(tour.startDateTime);
            }
        }
        List<Map<String, Object>> am = new ArrayList<>();
        List<Map<String, Object>> pm = new ArrayList<>();
        for (String start : starts) {
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("arrangeTime", start.substring(11, 16));
            slot.put("startDateTime", start);
            slot.put("state", 1);
            (Integer.parseInt(start.substring(11, 13)) < 12 ? am : pm).add(slot);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amArrangeList", am);
        data.put("pmArrangeList", pm);
        return data;
    }

    Object serviceList(Request request) throws ApiError {
        server.requireStaff(request);
        String date = request.str("date");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Tour tour : toursAt(request.str("venueId"))) {
            if (tour.startDateTime.equals(date)) {
                result.add(infoRecord(tour));
            }
        }
        return result;
    }

    private List<Tour> toursAt(String venueId) {
        List<Tour> result = new ArrayList<>();
        for (Tour tour : tours) {
            if (tour.explainState != CANCELED && (empty(venueId) || venueId.equals(tour.venueId))) {
                result.add(tour);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------
    // State moves
    // ---------------------------------------------------------------------------------------

    /** stateChange from the detail screen: state -1 cancel, 2 start, 3 finish. */
    Object stateChange(Request request) throws ApiError {
        int state = request.integer("state", 0);
        if (state == CANCELED) {
            return move(request, "cancel");
        } else if (state == 2) {
            return move(request, "start");
        } else if (state == 3) {
            return move(request, "finish");
        }
        throw new ApiError(StubServer.CODE_BUSINESS, "不支持的讲解状态");
    }

    Object move(Request request, String action) throws ApiError {
        Staff staff = server.requireStaff(request);
        Tour tour = tour(request.str("id"));
        boolean waiting = tour.explainState == NOT_STARTED || tour.explainState == CALLING;
        boolean mine = staff.id.equals(tour.explainerId);
        long now = System.currentTimeMillis();
        switch (action) {
            case "claim":
                if (!empty(tour.explainerId)) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "该讲解已被领取");
                }
                if (!waiting) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "该讲解已过场，不能领取");
                }
                tour.explainerId = staff.id;
                break;
            case "cancel":
                if (!mine) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "只能取消自己的讲解");
                }
                if (!waiting) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "讲解已开始，不能取消");
                }
                // a temporary tour ends here; a scheduled session goes back to be claimed
                if (tour.type == TEMPORARY) {
                    tour.explainState = CANCELED;
                } else {
                    tour.explainerId = null;
                }
                break;
            case "start":
                // a due tour nobody claimed may be started straight away, which takes it
                if (!mine && !empty(tour.explainerId)) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "该讲解已被他人领取");
                }
                if (!waiting) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "讲解不是待开始状态，不能开始");
                }
                if (now < parse(tour.startDateTime) - ADVANCE_MINUTES * 60000L) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "未到讲解开始时间");
                }
                tour.explainerId = staff.id;
                tour.explainState = EXPLAINING;
                tour.realStartTime = time(now);
                break;
            case "finish":
                if (!mine) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "只能结束自己的讲解");
                }
                if (tour.explainState != EXPLAINING) {
                    throw new ApiError(StubServer.CODE_BUSINESS, "讲解未开始，不能结束");
                }
                tour.explainState = COMPLETED;
                tour.realEndTime = time(now);
                tour.explainTime = (int) ((now - parse(tour.realStartTime)) / 60000L);
                break;
            default:
                throw new IllegalArgumentException(action);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Overview figures
    // ---------------------------------------------------------------------------------------

    Object activityView(Request request) throws ApiError {
        Staff staff = server.requireStaff(request);
        String venueId = request.str("venueId");
        String month = month(request.str("monthType"));
        Venue venue = null;
        for (Venue v : server.venues) {
            if (v.id.equals(empty(venueId) ? staff.venueId : venueId)) {
                venue = v;
            }
        }
        String venueName = venue == null ? null : venue.venueName;

        int count = 0, effective = 0, minutes = 0, evaluations = 0, graded = 0;
        double gradeSum = 0;
        for (Tour tour : tours) {
            if (staff.id.equals(tour.explainerId) && tour.explainState != CANCELED
                    && (empty(venueId) || venueId.equals(tour.venueId)) && tour.startDateTime.startsWith(month)) {
                count++;
                if (tour.explainState >= COMPLETED) {
                    effective++;
                    minutes += tour.explainTime;
                }
                int judged = tour.customerAssesses == null ? 0 : tour.customerAssesses.size();
                evaluations += judged;
                if (judged > 0) {
                    gradeSum += grade(tour);
                    graded++;
                }
            }
        }
        Map<String, Object> explainView = view(count, effective, minutes, evaluations, graded == 0 ? 0 : gradeSum / graded, venueName, "讲解员");

        count = 0;
        effective = 0;
        minutes = 0;
        evaluations = 0;
        graded = 0;
        gradeSum = 0;
        TreeSet<String> roles = new TreeSet<>();
        long now = System.currentTimeMillis();
        for (TeachActivity activity : teachActivities) {
            String start = time(seedTime(now, null, activity.startDay, activity.lastMonthDay, "10:00"));
            if (staff.id.equals(activity.staffId) && (empty(venueId) || venueId.equals(activity.venueId)) && start.startsWith(month)) {
                count++;
                roles.add(activity.role);
                if (activity.ended) {
                    effective++;
                    minutes += activity.duration;
                }
                evaluations += activity.evaluateNum;
                if (activity.evaluateNum > 0) {
                    gradeSum += activity.grade;
                    graded++;
                }
            }
        }
        Map<String, Object> activityView = view(count, effective, minutes, evaluations, graded == 0 ? 0 : gradeSum / graded, venueName, String.join("、", roles));

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activityView", activityView);
        data.put("explainView", explainView);
        return data;
    }

    private static Map<String, Object> view(int count, int effective, int minutes, int evaluations, double grade, String venueName, String roles) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("activityNum", String.valueOf(count));
        view.put("effectiveNum", String.valueOf(effective));
        view.put("activityTime", String.valueOf(minutes));
        view.put("evaluateNum", evaluations);
        view.put("averageGrade", Math.round(grade * 10) / 10.0);
        view.put("venueName", venueName);
        view.put("activityRoles", roles);
        return view;
    }

    // ---------------------------------------------------------------------------------------
    // Records as the app reads them (ExplainInfoVo and MktExplainArrangePageVO share the names)
    // ---------------------------------------------------------------------------------------

    private Map<String, Object> infoRecord(Tour tour) {
        Theme theme = theme(tour.themeId);
        Area area = area(tour.areaId);
        Staff explainer = empty(tour.explainerId) ? null : server.findStaffById(tour.explainerId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", tour.id);
        r.put("venueId", tour.venueId);
        r.put("areaId", tour.areaId);
        r.put("areaName", area == null ? null : area.areaName);
        r.put("themeId", tour.themeId);
        r.put("themeName", theme == null ? null : theme.themeName);
        r.put("type", tour.type);
        r.put("explainState", tour.explainState);
        // the coarse state of the detail screen: -1 cancelled, 1 waiting, 3 under way, 5 over
        r.put("state", tour.explainState == CANCELED ? CANCELED
                : tour.explainState <= CALLING ? NOT_STARTED : tour.explainState == EXPLAINING ? EXPLAINING : 5);
        r.put("explainerId", tour.explainerId);
        r.put("explainer", explainer == null ? null : explainer.userName);
        r.put("startDateTime", tour.startDateTime);
        r.put("advanceExplainTime", time(parse(tour.startDateTime) - ADVANCE_MINUTES * 60000L));
        r.put("realStartTime", tour.realStartTime);
        r.put("realEndTime", tour.realEndTime);
        r.put("explainTime", tour.explainTime);
        r.put("explainContact", tour.explainContact);
        r.put("rallyPoint", tour.rallyPoint);
        r.put("imgUrl", theme == null ? null : theme.imgUrl);
        r.put("createTime", tour.createTime);
        r.put("assessUrl", tour.explainState >= COMPLETED ? "https://museum.example/assess?explainId=" + tour.id : null);
        List<Map<String, Object>> assesses = new ArrayList<>();
        if (tour.customerAssesses != null) {
            for (Assess a : tour.customerAssesses) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("activityId", tour.id);
                m.put("assessTime", a.assessTime);
                m.put("customerAdvice", a.customerAdvice);
                m.put("customerAssess", a.customerAssess);
                m.put("customerGrade", a.customerGrade);
                m.put("linkPhone", StubServer.maskMobile(a.linkPhone));
                assesses.add(m);
            }
        }
        r.put("customerAssesses", assesses);
        r.put("judgeNum", assesses.size());
        r.put("customerGrade", grade(tour));
        return r;
    }

    private static double grade(Tour tour) {
        if (tour.customerAssesses == null || tour.customerAssesses.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (Assess a : tour.customerAssesses) {
            sum += a.customerGrade;
        }
        return Math.round(sum / tour.customerAssesses.size() * 10) / 10.0;
    }

    private List<Tour> sortedByStartDesc() {
        List<Tour> sorted = new ArrayList<>(tours);
        sorted.sort((a, b) -> b.startDateTime.compareTo(a.startDateTime));
        return sorted;
    }

    private Tour tour(String id) throws ApiError {
        for (Tour tour : tours) {
            if (tour.id.equals(id)) {
                return tour;
            }
        }
        throw new ApiError(StubServer.CODE_BUSINESS, "讲解不存在");
    }

    private Area area(String id) {
        for (Area area : areas) {
            if (area.id.equals(id)) {
                return area;
            }
        }
        return null;
    }

    private Theme theme(String id) {
        for (Theme theme : themes) {
            if (theme.id.equals(id)) {
                return theme;
            }
        }
        return null;
    }

    private Arrange arrange(String id) {
        for (Arrange arrange : arranges) {
            if (arrange.id.equals(id)) {
                return arrange;
            }
        }
        return null;
    }

    private TimeSlot slot(String id) {
        for (Arrange arrange : arranges) {
            for (TimeSlot slot : arrange.times) {
                if (slot.id.equals(id)) {
                    return slot;
                }
            }
        }
        return null;
    }

    /** "yyyy-MM" of this month (monthType 1) or last month (2). */
    private static String month(String monthType) {
        Calendar c = Calendar.getInstance();
        if ("2".equals(monthType)) {
            c.add(Calendar.MONTH, -1);
        }
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    private static long seedTime(long now, Integer startIn, Integer startDay, Integer lastMonthDay, String time) {
        if (startIn != null) {
            return now / 60000L * 60000L + startIn * 60000L;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        if (lastMonthDay != null) {
            c.add(Calendar.MONTH, -1);
            c.set(Calendar.DAY_OF_MONTH, lastMonthDay);
        } else if (startDay != null) {
            c.add(Calendar.DAY_OF_MONTH, startDay);
        }
        String[] hm = (time == null ? "10:00" : time).split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long parse(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException("bad time " + text);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String or(String s, String fallback) {
        return empty(s) ? fallback : s;
    }
}
