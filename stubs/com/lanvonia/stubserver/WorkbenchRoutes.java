// Stand-in backend, workbench area: ticket channels and commodities on sale, check
// points, ticket and member-card verification with their records, visitors' face photos and the
// log of their changes. Records come from seed-workbench.json and change in memory: a verification
// marks the ticket used (or the member card entered for today) and adds a record that the record
// lists then show; a face photo submit replaces the visitor's photo and adds a change-log entry.
// Seed dates are relative: "dayOffset" (tickets: 0 = today) and "daysAgo" (records).
package com.lanvonia.stubserver;

import static com.lanvonia.stubserver.StubServer.day;
import static com.lanvonia.stubserver.StubServer.isEmpty;
import static com.lanvonia.stubserver.StubServer.now;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WorkbenchRoutes {

    static class Position {
        String id;
        String entId;
        String venueId;
        String hallId;
        int positionType;
        String positionCode;
        String positionName;
        /** 0 in use, 1 disabled */
        int state;
        int delFlag;
        Boolean isOutSide;
    }

    static class Channel {
        String id;
        String entId;
        String channelName;
        int channelType;
        int channelSubType;
        String remarks;
        int reservationDayAdvance;
        int state;
        boolean delFlag;
    }

    static class TicketType {
        String ticketTypeId;
        String ticketTypeName;
        int price;
        int windowPrice;
        int retailPrice;
        /** tickets on sale per day */
        int stock;
    }

    static class Commodity {
        String commodityTicketId;
        String commodityTicketName;
        String venueId;
        String picture;
        List<TicketType> infoVOS;
    }

    static class Ticket {
        String ticketId;
        String ticketNo;
        /** the text of the ticket's QR code */
        String qrCode;
        String commodityTicketId;
        String commodityTicketName;
        String ticketTypeId;
        String ticketTypeName;
        String venueId;
        /** halls whose check points admit the ticket; empty = every hall of the venue */
        List<String> hallIds;
        /** day of visit relative to today */
        int dayOffset;
        String channelId;
        String visitorName;
        int identityType;
        String identityTypeName;
        String visitorIdentity;
        String mobile;
        String repertoireName;
        String startTime;
        /** entries the ticket allows (0 taken as 1) and entries made */
        int passCount;
        int usedCount;
        List<Map<String, Object>> transList;
    }

    static class Visitor {
        String identity;
        String name;
        String mobile;
        String photoUrl;
        String venueId;
        int type;
        int businessType;
        String createTime;
    }

    private static final String[] VERIFY_TYPE_NAMES = new String[10];

    static {
        VERIFY_TYPE_NAMES[7] = "身份证核验";
        VERIFY_TYPE_NAMES[8] = "手机号核验";
        VERIFY_TYPE_NAMES[9] = "扫码核验";
    }

    private final StubServer server;
    final List<Position> positions;
    final List<Channel> channels;
    final List<Commodity> commodities;
    final List<Ticket> tickets;
    final List<Visitor> visitors;
    /** one per ticket verification, newest last (TicketOrderInfoVo form) */
    final List<Map<String, Object>> ticketTrans = new ArrayList<>();
    /** one per member-card verification, newest last (TicketOrderInfoVo form) */
    final List<Map<String, Object>> memberCardTrans = new ArrayList<>();
    /** one per face photo change, newest last (VisitorInfoVo form) */
    final List<Map<String, Object>> faceChangeLogs = new ArrayList<>();

    WorkbenchRoutes(StubServer server) {
        this.server = server;
        positions = server.seedList("positions", Position.class);
        channels = server.seedList("ticketChannels", Channel.class);
        commodities = server.seedList("commodities", Commodity.class);
        tickets = server.seedList("tickets", Ticket.class);
        visitors = server.seedList("visitors", Visitor.class);
        for (Ticket ticket : tickets) {
            ticket.transList = new ArrayList<>();
        }
        for (Map<?, ?> record : server.seedList("ticketTransRecords", Map.class)) {
            ticketTrans.add(datedRecord(record, "transTime"));
        }
        for (Map<?, ?> record : server.seedList("memberCardTransRecords", Map.class)) {
            memberCardTrans.add(datedRecord(record, "transTime"));
        }
        for (Map<?, ?> record : server.seedList("faceChangeLogs", Map.class)) {
            faceChangeLogs.add(datedRecord(record, "createTime"));
        }
    }

    static void register(StubServer server) {
        WorkbenchRoutes r = new WorkbenchRoutes(server);
        server.routes.put("ticket-admin/mobile/position/listPosition", r::listPosition);
        server.routes.put("ticket-admin/mobile/commodityTicket/listChannel", r::listChannel);
        server.routes.put("ticket-admin/mobile/commodityTicket/mktCommodity", r::mktCommodity);
        server.routes.put("ticket-admin/mobile/mktTicket/pageByEmployee", r::pageByEmployee);
        server.routes.put("ticket-admin/mobile/mktTicket/verifyByEmployee", r::verifyByEmployee);
        server.routes.put("ticket-admin/mobile/mktTicket/pageMktTicketTransEmployee", r::pageTicketTrans);
        server.routes.put("ticket-admin/mobile/memberVerify/pageMktMemberCardTransVOByEmployee", r::pageMemberCardTrans);
        server.routes.put("ticket-admin/mobile/photo/queryPhotoByEmployee", r::queryPhoto);
        server.routes.put("ticket-admin/mobile/photo/updatePhotoByEmployee", r::updatePhoto);
        server.routes.put("ticket-admin/mobile/photo/pageBiometricOperateLog", r::pageFaceChangeLog);
    }

    // ---------------------------------------------------------------------------------------
    // Check points, channels, commodities
    // ---------------------------------------------------------------------------------------

    /** position/listPosition: the venue's check points in use. */
    Object listPosition(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        List<Position> result = new ArrayList<>();
        for (Position position : positions) {
            if (position.venueId.equals(venueId) && position.state == 0 && position.delFlag == 0) {
                result.add(position);
            }
        }
        return result;
    }

    /** commodityTicket/listChannel: the sales channels ("all" first). */
    Object listChannel(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return channels;
    }

    /** commodityTicket/mktCommodity: the venue's commodities with, per ticket type, tickets sold for the date (and channel) and stock left. */
    Object mktCommodity(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        String date = request.str("date");
        String channelId = request.str("channelId");
        boolean allChannels = channelId == null || channelId.isEmpty() || "all".equals(channelId);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Commodity commodity : commodities) {
            if (!commodity.venueId.equals(venueId)) {
                continue;
            }
            int commoditySold = 0;
            List<Map<String, Object>> types = new ArrayList<>();
            for (TicketType type : commodity.infoVOS) {
                int soldAll = 0;
                int sold = 0;
                for (Ticket ticket : tickets) {
                    if (ticket.commodityTicketId.equals(commodity.commodityTicketId) && ticket.ticketTypeId.equals(type.ticketTypeId)
                            && day(ticket.dayOffset).equals(date)) {
                        soldAll++;
                        if (allChannels || channelId.equals(ticket.channelId)) {
                            sold++;
                        }
                    }
                }
                commoditySold += sold;
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("ticketTypeId", type.ticketTypeId);
                info.put("ticketTypeName", type.ticketTypeName);
                info.put("price", type.price);
                info.put("windowPrice", type.windowPrice);
                info.put("retailPrice", type.retailPrice);
                info.put("soldCount", sold);
                info.put("stock", String.valueOf(Math.max(0, type.stock - soldAll)));
                types.add(info);
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("commodityTicketId", commodity.commodityTicketId);
            record.put("commodityTicketName", commodity.commodityTicketName);
            record.put("picture", commodity.picture);
            record.put("soldCount", commoditySold);
            record.put("infoVOS", types);
            result.add(record);
        }
        return StubServer.page(result, request);
    }

    // ---------------------------------------------------------------------------------------
    // Tickets of a person and verification
    // ---------------------------------------------------------------------------------------

    /** mktTicket/pageByEmployee: a person's tickets (by ID number or phone) for a date at the venue. */
    Object pageByEmployee(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        String date = request.str("date");
        String identity = request.str("identity");
        String mobile = request.str("mobile");
        if (isEmpty(identity) && isEmpty(mobile)) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请输入身份证号或电话号码");
        }
        Position position = findPosition(request.str("positionId"));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Ticket ticket : tickets) {
            boolean person = !isEmpty(identity) ? identity.equalsIgnoreCase(ticket.visitorIdentity) : mobile.equals(ticket.mobile);
            if (person && ticket.venueId.equals(venueId) && day(ticket.dayOffset).equals(date)) {
                Map<String, Object> record = ticketRecord(ticket);
                record.put("isPass", refusal(ticket, position) == null);
                result.add(record);
            }
        }
        return StubServer.page(result, request);
    }

    /**
     * mktTicket/verifyByEmployee: by ticketId (verifyInfoType 7 ID number, 8 phone) or by the
     * scanned qrCode (hex of the code's characters, or the code itself), at the venue's check point.
     * A member card (no check point needed yet) answers code 1 with its photo until it comes back
     * with its memberCardId; then it enters at the check point.
     */
    Object verifyByEmployee(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String venueId = request.str("venueId");
        Position position = findPosition(request.str("positionId"));
        if (position != null && !position.venueId.equals(venueId)) {
            position = null;
        }
        String ticketId = request.str("ticketId");
        String qrCode = request.str("qrCode");
        int verifyInfoType = request.integer("verifyInfoType", 9);
        Ticket ticket = null;
        Map<String, Object> card = null;
        if (!isEmpty(ticketId)) {
            ticket = findTicket(ticketId, null);
        } else if (!isEmpty(qrCode)) {
            String text = unhex(qrCode);
            ticket = findTicket(null, text != null ? text : qrCode);
            if (ticket == null && text != null) {
                ticket = findTicket(null, qrCode);
            }
            if (ticket == null) {
                card = findCard(text != null ? text : qrCode);
                if (card == null && text != null) {
                    card = findCard(qrCode);
                }
            }
        }
        if (card != null) {
            return verifyCard(card, request, staff, position, qrCode);
        }
        if (position == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择核验点位");
        }
        if (ticket == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "无效的票码，未查询到门票");
        }
        String refusal = refusal(ticket, position);
        if (refusal != null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, refusal);
        }
        ticket.usedCount++;
        String now = now();
        Map<String, Object> trans = new LinkedHashMap<>();
        trans.put("verifyType", String.valueOf(verifyInfoType));
        trans.put("transTime", now);
        trans.put("verifyTypeName", verifyTypeName(verifyInfoType));
        trans.put("positionName", position.positionName);
        ticket.transList.add(trans);

        Map<String, Object> record = ticketRecord(ticket);
        record.put("venueName", server.venueName(ticket.venueId));
        record.put("positionName", position.positionName);
        record.put("verifyType", verifyInfoType);
        record.put("verifyTypeName", verifyTypeName(verifyInfoType));
        record.put("transOperator", staff.userName);
        record.put("transTime", now);
        record.put("venueId", ticket.venueId);
        ticketTrans.add(record);
        ReportRoutes.addEntrance(server, ticket.venueId, 1, "ticket");

        Channel channel = findChannel(ticket.channelId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 0);
        result.put("commodityTicketName", ticket.commodityTicketName);
        result.put("ticketTypeName", ticket.ticketTypeName);
        result.put("channelName", channel == null ? null : channel.channelName);
        result.put("channelType", channel == null ? 0 : channel.channelType);
        result.put("ticketPassPattern", 0);
        result.put("ticketPassCount", Math.max(1, ticket.passCount) - ticket.usedCount);
        result.put("qrCode", qrCode);
        return result;
    }

    /** A held member card (the server's, which the member area serves) at the gate; its last entry day is kept on it. */
    private Object verifyCard(Map<String, Object> card, StubServer.Request request, StubServer.Staff staff, Position position, String qrCode)
            throws StubServer.ApiError {
        String cardId = String.valueOf(card.get("memberCardId"));
        String validDateEnd = (String) card.get("validDateEnd");
        if (!card.get("venueId").equals(request.str("venueId"))) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该会员卡不能在本场馆使用");
        }
        String today = day(0);
        if (validDateEnd != null && validDateEnd.compareTo(today) < 0) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "会员卡已过期");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("qrCode", qrCode);
        result.put("memberCardId", cardId);
        result.put("commodityTicketName", card.get("commodityMemberCardName"));
        result.put("ticketTypeName", "会员卡");
        result.put("channelName", "会员通道");
        result.put("channelType", 3);
        result.put("ticketPassPattern", 0);
        if (!cardId.equals(request.str("memberCardId"))) {
            // the holder's photo is to be compared with the person before entry
            result.put("code", 1);
            result.put("photoUrl", card.containsKey("photoUrl") ? card.get("photoUrl") : "");
            return result;
        }
        // confirmed: an entry at the check point (the member area writes off activity bookings)
        if (position == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择核验点位");
        }
        if (today.equals(card.get("lastEntryDate"))) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该会员卡今日已核验，请勿重复使用");
        }
        card.put("lastEntryDate", today);
        String now = now();
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("ticketId", cardId);
        record.put("memberCardNo", card.get("memberCardNo"));
        record.put("commodityMemberCardName", card.get("commodityMemberCardName"));
        record.put("visitorName", card.get("name"));
        record.put("identityTypeName", card.get("identityName"));
        record.put("visitorIdentity", card.get("identityNumberDesensit"));
        record.put("validDateEnd", validDateEnd);
        record.put("venueId", card.get("venueId"));
        record.put("venueName", server.venueName((String) card.get("venueId")));
        record.put("positionName", position.positionName);
        record.put("verifyType", 9);
        record.put("verifyTypeName", "会员卡扫码核验");
        record.put("transOperator", staff.userName);
        record.put("transTime", now);
        memberCardTrans.add(record);
        ReportRoutes.addEntrance(server, (String) card.get("venueId"), 1, "memberCard");
        result.put("code", 0);
        return result;
    }

    /** Why the ticket can't pass at the point now, or null when it can. */
    private String refusal(Ticket ticket, Position position) {
        if (ticket.usedCount >= Math.max(1, ticket.passCount)) {
            return "该票已核验，请勿重复使用";
        }
        if (ticket.dayOffset != 0) {
            return ticket.dayOffset < 0 ? "门票已过期" : "未到入场日期";
        }
        if (position != null && !ticket.venueId.equals(position.venueId)) {
            return "该票不能在本场馆使用";
        }
        if (position != null && ticket.hallIds != null && !ticket.hallIds.isEmpty() && !ticket.hallIds.contains(position.hallId)) {
            return "该票不能在此点位核验";
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // Records
    // ---------------------------------------------------------------------------------------

    /** mktTicket/pageMktTicketTransEmployee: the venue's ticket verifications of a month (yyyy-MM), newest first. */
    Object pageTicketTrans(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return StubServer.page(ofMonth(ticketTrans, "transTime", request), request);
    }

    /** memberVerify/pageMktMemberCardTransVOByEmployee: the venue's member-card verifications of a month. */
    Object pageMemberCardTrans(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return StubServer.page(ofMonth(memberCardTrans, "transTime", request), request);
    }

    private static List<Map<String, Object>> ofMonth(List<Map<String, Object>> records, String timeKey, StubServer.Request request) {
        String month = request.str("date");
        String venueId = request.str("venueId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> record = records.get(i);
            String time = String.valueOf(record.get(timeKey));
            if ((isEmpty(month) || time.startsWith(month)) && (isEmpty(venueId) || venueId.equals(record.get("venueId")))) {
                result.add(record);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------
    // Face photos
    // ---------------------------------------------------------------------------------------

    /** photo/queryPhotoByEmployee: the visitor with that ID number; an empty record when there is none. */
    Object queryPhoto(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Visitor visitor = findVisitor(request.str("identity"));
        return visitor == null ? new LinkedHashMap<String, Object>() : visitorRecord(visitor);
    }

    /** photo/updatePhotoByEmployee: the visitor's new photo; logged as a change by this staff member. */
    Object updatePhoto(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        Visitor visitor = findVisitor(request.str("identity"));
        if (visitor == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "未查询到该用户信息");
        }
        String photoUrl = request.str("photoUrl");
        if (isEmpty(photoUrl)) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请上传人脸信息");
        }
        visitor.photoUrl = photoUrl;
        String mobile = request.str("mobile");
        if (!isEmpty(mobile)) {
            visitor.mobile = mobile;
        }
        Map<String, Object> log = visitorRecord(visitor);
        log.put("creator", staff.userName);
        log.put("createTime", now());
        faceChangeLogs.add(log);
        return visitorRecord(visitor);
    }

    /** photo/pageBiometricOperateLog: face photo changes of a month (yyyy-MM), by name, newest first. */
    Object pageFaceChangeLog(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String month = request.str("date");
        String name = request.str("name");
        String mobile = request.str("mobile");
        List<Map<String, Object>> result = new ArrayList<>();
        for (int i = faceChangeLogs.size() - 1; i >= 0; i--) {
            Map<String, Object> log = faceChangeLogs.get(i);
            if (!isEmpty(month) && !String.valueOf(log.get("createTime")).startsWith(month)) {
                continue;
            }
            if (!isEmpty(name) && !String.valueOf(log.get("name")).contains(name)) {
                continue;
            }
            if (!isEmpty(mobile) && !String.valueOf(log.get("mobile")).contains(mobile)) {
                continue;
            }
            result.add(log);
        }
        return StubServer.page(result, request);
    }

    // ---------------------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------------------

    private Map<String, Object> ticketRecord(Ticket ticket) {
        Map<String, Object> record = new LinkedHashMap<>();
        Channel channel = findChannel(ticket.channelId);
        record.put("ticketId", ticket.ticketId);
        record.put("ticketNo", ticket.ticketNo);
        record.put("commodityTicketName", ticket.commodityTicketName);
        record.put("ticketTypeName", ticket.ticketTypeName);
        record.put("visitorName", ticket.visitorName);
        record.put("identityType", ticket.identityType);
        record.put("identityTypeName", ticket.identityTypeName);
        record.put("visitorIdentity", ticket.visitorIdentity);
        record.put("repertoireName", ticket.repertoireName);
        record.put("startTime", ticket.startTime);
        record.put("distributionChannelName", channel == null ? null : channel.channelName);
        record.put("transList", new ArrayList<>(ticket.transList));
        return record;
    }

    private Map<String, Object> visitorRecord(Visitor visitor) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("identity", visitor.identity);
        record.put("name", visitor.name);
        record.put("nameDesensit", maskName(visitor.name));
        record.put("mobile", visitor.mobile);
        record.put("mobileDesensit", StubServer.maskMobile(visitor.mobile));
        record.put("photoUrl", visitor.photoUrl);
        record.put("venueId", visitor.venueId);
        record.put("type", visitor.type);
        record.put("businessType", visitor.businessType);
        record.put("createTime", visitor.createTime);
        return record;
    }

    /** A seed record with its time made from "daysAgo" and "time" (HH:mm:ss). */
    private static Map<String, Object> datedRecord(Map<?, ?> seed, String timeKey) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : seed.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                value = ((Double) value).intValue();
            }
            record.put(String.valueOf(entry.getKey()), value);
        }
        Object daysAgo = record.remove("daysAgo");
        Object time = record.remove("time");
        if (daysAgo != null) {
            record.put(timeKey, day(-((Number) daysAgo).intValue()) + " " + (time == null ? "10:00:00" : time));
        }
        return record;
    }

    private Position findPosition(String id) {
        for (Position position : positions) {
            if (position.id.equals(id)) {
                return position;
            }
        }
        return null;
    }

    private Channel findChannel(String id) {
        for (Channel channel : channels) {
            if (channel.id.equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private Ticket findTicket(String ticketId, String qrCode) {
        for (Ticket ticket : tickets) {
            if ((ticketId != null && ticketId.equals(ticket.ticketId)) || (qrCode != null && qrCode.equals(ticket.qrCode))) {
                return ticket;
            }
        }
        return null;
    }

    private Map<String, Object> findCard(String qrCode) {
        for (Map<String, Object> card : server.memberCards) {
            if (qrCode != null && qrCode.equals(card.get("memberCardQr"))) {
                return card;
            }
        }
        return null;
    }

    private Visitor findVisitor(String identity) {
        for (Visitor visitor : visitors) {
            if (identity != null && identity.equalsIgnoreCase(visitor.identity)) {
                return visitor;
            }
        }
        return null;
    }

    private static String verifyTypeName(int verifyInfoType) {
        String name = verifyInfoType >= 0 && verifyInfoType < VERIFY_TYPE_NAMES.length ? VERIFY_TYPE_NAMES[verifyInfoType] : null;
        return name == null ? "扫码核验" : name;
    }

    /**
     * The app sends a scanned code as hex: two digits for each character below U+0100, four for
     * the others. Answers the text, or null when the value is not such hex.
     */
    static String unhex(String hex) {
        if (hex.isEmpty() || !hex.matches("[0-9a-f]+")) {
            return null;
        }
        if (hex.length() % 2 == 0) {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            String ascii = new String(bytes, StandardCharsets.ISO_8859_1);
            if (ascii.chars().allMatch(c -> c >= 0x20 && c < 0x7f)) {
                return ascii;
            }
        }
        return null;
    }

    static String maskName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        return name.charAt(0) + (name.length() == 2 ? "*" : "*" + name.substring(name.length() - 1));
    }

}
