// Stand-in backend, member area: member cards, activation codes and physical cards,
// member activities, bookings and entrance records, theatre sessions and open days. Records come
// from seed-member.json and change in memory (activation uses a code up, confirm/cancel change a
// booking's state, the activities' scanner writes off an activity booking). The member cards and
// the products they are of are the server's, which the orders area serves too (buying, renewal).
package com.lanvonia.stubserver;

import static com.lanvonia.stubserver.StubServer.day;
import static com.lanvonia.stubserver.StubServer.now;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MemberRoutes {

    private final StubServer server;
    final List<Map<String, Object>> memberCards;
    final List<Map<String, Object>> activateCodes;
    final List<Map<String, Object>> physicalCards;
    final List<Map<String, Object>> activities;
    final List<Map<String, Object>> bookings;
    final List<Map<String, Object>> entrances;
    final List<Map<String, Object>> theatreSessions;
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    private MemberRoutes(StubServer server) {
        this.server = server;
        memberCards = server.memberCards;
        activateCodes = (List) server.seedList("memberActivateCodes", LinkedHashMap.class);
        physicalCards = (List) server.seedList("memberPhysicalCards", LinkedHashMap.class);
        activities = (List) server.seedList("memberActivities", LinkedHashMap.class);
        bookings = (List) server.seedList("memberBookings", LinkedHashMap.class);
        entrances = (List) server.seedList("memberEntrances", LinkedHashMap.class);
        theatreSessions = (List) server.seedList("theatreSessions", LinkedHashMap.class);
    }

    static void register(StubServer server) {
        MemberRoutes m = new MemberRoutes(server);
        server.prefixRoutes.put("ticket-portal/member/card/listOfMemberCard/", m::listOfMemberCard);
        // the scanner's activity mode (index 1) confirms a member card after its photo check: that
        // writes off the card's activity booking; everything else stays with the workbench
        StubServer.Handler verify = server.routes.get("ticket-admin/mobile/mktTicket/verifyByEmployee");
        server.routes.put("ticket-admin/mobile/mktTicket/verifyByEmployee", r -> r.integer("index", 0) == 1
                && !isEmpty(r.str("memberCardId")) ? m.writeOffActivity(r) : verify.handle(r));
        server.prefixRoutes.put("ticket-portal/member/card/order/listOfActivityCode/", m::activityCodeList);
        server.routes.put("ticket-portal/member/card/order/activate", m::activate);
        server.routes.put("ticket-admin/admin/member/mktCommodityMemberActivity/list", m::activityList);
        server.prefixRoutes.put("ticket-admin/admin/member/mktCommodityMemberActivity/detail/", m::activityDetail);
        server.routes.put("ticket-portal/member/card/bookingOfList", m::bookingList);
        server.prefixRoutes.put("ticket-portal/member/card/reservationDetail/", m::bookingDetail);
        server.prefixRoutes.put("ticket-portal/member/card/reservationConfirm/", m::bookingConfirm);
        server.prefixRoutes.put("ticket-portal/member/card/reservationCancel/", m::bookingCancel);
        server.routes.put("ticket-portal/member/card/entranceHallOfList", m::entranceList);
        server.prefixRoutes.put("ticket-portal/member/card/entranceHallDetail/", m::entranceDetail);
        server.routes.put("ticket-portal/member/card/ticketHallTheaterOflist", m::theatreList);
        server.routes.putIfAbsent("ticket-portal/public/sys/venue/listOpenDay", m::listOpenDay);
    }

    // ---- cards -----------------------------------------------------------------------------

    /** listOfMemberCard/{venueId}: the venue's activated member cards. */
    Object listOfMemberCard(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return byVenue(memberCards, request.pathTail);
    }

    /** listOfActivityCode/{venueId}: the venue's activation codes not used yet. */
    Object activityCodeList(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> code : byVenue(activateCodes, request.pathTail)) {
            if (!Boolean.TRUE.equals(code.get("used"))) {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("id", code.get("id"));
                vo.put("cdkey", code.get("cdkey"));
                result.add(vo);
            }
        }
        return result;
    }

    /**
     * order/activate: activityWay 1 uses an activation code (activityCode, or activityCodeId when
     * picked), 3 a physical card number. An unknown or used code/card is refused; otherwise it is
     * used up and a new member card for the named holder is issued.
     */
    Object activate(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        String code = request.str("activityCode");
        String name = request.str("customerName");
        String idNumber = request.str("customerIdentityNumber");
        if (isEmpty(code) || isEmpty(name) || isEmpty(idNumber)) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "激活信息不完整");
        }
        boolean byCard = request.integer("activityWay", 1) == 3;
        Map<String, Object> found = null;
        for (Map<String, Object> item : byCard ? physicalCards : activateCodes) {
            boolean same = byCard ? code.equals(item.get("cardNo")) : code.equals(item.get("cdkey"));
            if (same && (venueId == null || venueId.equals(item.get("venueId")))) {
                found = item;
            }
        }
        String codeId = request.str("activityCodeId");
        if (!byCard && found != null && !isEmpty(codeId) && !codeId.equals(found.get("id"))) {
            found = null;
        }
        if (found == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, byCard ? "实体卡号不存在" : "激活码不存在");
        }
        if (Boolean.TRUE.equals(found.get("used"))) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, byCard ? "该实体卡已激活" : "激活码已被使用");
        }
        OrderRoutes.Card commodity = null;
        for (OrderRoutes.Card product : server.memberCardProducts) {
            if (product.id.equals(found.get("commodityMemberCardId"))) {
                commodity = product;
            }
        }
        found.put("used", true);
        Map<String, Object> card = new LinkedHashMap<>();
        String id = "mc-new-" + (nextId++);
        card.put("id", id);
        card.put("memberCardId", id);
        card.put("venueId", found.get("venueId"));
        card.put("commodityMemberCardId", found.get("commodityMemberCardId"));
        card.put("commodityMemberCardName", commodity == null ? "会员卡" : commodity.name);
        card.put("name", name);
        card.put("nameDesensit", name.substring(0, 1) + "*");
        card.put("identityType", request.integer("identityType", 1));
        card.put("identityName", isEmpty(request.str("identityTypeName")) ? "身份证" : request.str("identityTypeName"));
        card.put("identityNumberDesensit", mask(idNumber));
        card.put("memberCardNo", byCard ? code : "NO" + System.currentTimeMillis() % 100000000);
        card.put("memberCardQr", "MEMBER-" + id);
        card.put("validDateStart", day(0));
        card.put("validDateEnd", (Calendar.getInstance().get(Calendar.YEAR) + 1) + day(0).substring(4));
        card.put("state", 2);
        memberCards.add(card);

        Map<String, Object> info = new LinkedHashMap<>();
        info.put("memberCardId", id);
        info.put("name", name);
        info.put("userName", name);
        info.put("state", 2);
        info.put("validDateEnd", card.get("validDateEnd"));
        info.put("identityNumberDesensit", card.get("identityNumberDesensit"));
        info.put("memberCardNo", card.get("memberCardNo"));
        return info;
    }

    // ---- activities ------------------------------------------------------------------------

    /** mktCommodityMemberActivity/list: the venue's activities, past ones with outDateState=1. */
    Object activityList(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        boolean past = request.integer("outDateState", 0) == 1;
        String today = day(0);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> a : byVenue(activities, request.str("venueId"))) {
            boolean ended = String.valueOf(a.get("validDateEnd")).compareTo(today) < 0;
            if (ended == past) {
                result.add(a);
            }
        }
        return StubServer.page(result, request);
    }

    /** mktCommodityMemberActivity/detail/{id}. */
    Object activityDetail(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return find(activities, request.pathTail, "活动不存在");
    }

    /** Writes off the card's booking (state 1 → 2) of an activity of the venue that runs today. */
    @SuppressWarnings("unchecked")
    Object writeOffActivity(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String cardId = request.str("memberCardId");
        String today = day(0);
        for (Map<String, Object> a : byVenue(activities, request.str("venueId"))) {
            if (String.valueOf(a.get("validDateStart")).compareTo(today) > 0 || String.valueOf(a.get("validDateEnd")).compareTo(today) < 0) {
                continue;
            }
            for (Map<String, Object> booking : (List<Map<String, Object>>) a.get("mktMemberCardReservationDetailList")) {
                if (cardId.equals(booking.get("memberCardId")) && state(booking) == 1) {
                    booking.put("state", 2);
                    booking.put("verifyTime", now());
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("code", 0);
                    result.put("qrCode", request.str("qrCode"));
                    result.put("memberCardId", cardId);
                    result.put("commodityTicketName", a.get("activityName"));
                    result.put("ticketTypeName", "会员活动");
                    result.put("channelName", "会员通道");
                    result.put("channelType", 3);
                    return result;
                }
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该会员卡没有待核销的会员活动预约");
    }

    // ---- bookings and entrances ------------------------------------------------------------

    /** bookingOfList: the venue's bookings, of one card when memberCardId is given. */
    Object bookingList(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return StubServer.page(ofCard(bookings, request), request);
    }

    /** reservationDetail/{id}: one booking with its card. */
    Object bookingDetail(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return withCard(find(bookings, request.pathTail, "预约记录不存在"));
    }

    /** reservationConfirm/{id}: a booked visit becomes an entrance (state 2) and is recorded. */
    Object bookingConfirm(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Map<String, Object> booking = find(bookings, request.pathTail, "预约记录不存在");
        if (state(booking) != 1) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该预约不能确认入馆");
        }
        String now = now();
        booking.put("state", 2);
        booking.put("verifyTime", now);
        Map<String, Object> entrance = new LinkedHashMap<>(booking);
        entrance.put("id", "en-new-" + (nextId++));
        entrances.add(0, entrance);
        return null;
    }

    /** reservationCancel/{id}: only a booked visit (state 1) can be cancelled (state 3). */
    Object bookingCancel(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Map<String, Object> booking = find(bookings, request.pathTail, "预约记录不存在");
        if (state(booking) != 1) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该预约不能取消");
        }
        booking.put("state", 3);
        return null;
    }

    /** entranceHallOfList: the venue's entrance records, of one card when memberCardId is given. */
    Object entranceList(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> e : ofCard(entrances, request)) {
            result.add(withCard(e));
        }
        return StubServer.page(result, request);
    }

    /** entranceHallDetail/{id}. */
    Object entranceDetail(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return withCard(find(entrances, request.pathTail, "入馆记录不存在"));
    }

    // ---- theatre and open days -------------------------------------------------------------

    /** ticketHallTheaterOflist: the venue's theatre sessions on the date, for a known card. */
    Object theatreList(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String cardId = request.str("memberCardId");
        if (!isEmpty(cardId)) {
            find(memberCards, cardId, "会员卡不存在");
        }
        String date = request.str("date");
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (Map<String, Object> s : byVenue(theatreSessions, request.str("venueId"))) {
            Map<String, Object> copy = new LinkedHashMap<>(s);
            copy.put("date", date);
            sessions.add(copy);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("date", date);
        data.put("sessions", sessions);
        return data;
    }

    /** listOpenDay: seven days from selectDay (or today); Mondays are closed (state 0). */
    Object listOpenDay(StubServer.Request request) {
        Calendar c = Calendar.getInstance();
        String from = request.str("selectDay");
        try {
            if (!isEmpty(from)) {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(from));
            }
        } catch (Exception ignored) {
            // today
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("day", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
            day.put("state", c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ? 0 : 1);
            days.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    // ---- helpers ---------------------------------------------------------------------------

    private List<Map<String, Object>> ofCard(List<Map<String, Object>> all, StubServer.Request request) {
        String cardId = request.str("memberCardId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> r : byVenue(all, request.str("venueId"))) {
            if (isEmpty(cardId) || cardId.equals(r.get("memberCardId"))) {
                result.add(r);
            }
        }
        return result;
    }

    private Map<String, Object> withCard(Map<String, Object> record) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        for (Map<String, Object> card : memberCards) {
            if (card.get("memberCardId").equals(record.get("memberCardId"))) {
                copy.put("memberCard", card);
            }
        }
        return copy;
    }

    private static List<Map<String, Object>> byVenue(List<Map<String, Object>> all, String venueId) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : all) {
            if (venueId == null || venueId.equals(item.get("venueId"))) {
                result.add(item);
            }
        }
        return result;
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, String id, String missing) throws StubServer.ApiError {
        for (Map<String, Object> item : all) {
            if (id != null && (id.equals(item.get("id")) || id.equals(item.get("memberCardId")))) {
                return item;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, missing);
    }

    private static int state(Map<String, Object> item) {
        Object s = item.get("state");
        return s instanceof Number ? ((Number) s).intValue() : 0;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String mask(String id) {
        return id.length() <= 8 ? id : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }
}
