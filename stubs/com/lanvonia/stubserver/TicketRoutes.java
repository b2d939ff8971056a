// Stand-in server, tickets, contacts and coupons area: the staff member's
// frequent contacts (ticket-portal/mkt/favorite/*, kept per staff member, identity numbers
// checked and unique), the coupon wallet by status (pri/app/coupon/queryPageCoupon), the ticket
// catalogue with its ticket types, the open days, the theatre sessions by ticket, and the ticket
// order (ticket-portal/ticket/order/pay), which checks date, visitors, stock and amount, takes the
// stock, and adds the order, unpaid, with one ticket per visitor, to the server's ticket orders
// (which the orders area lists and shows). Records come from seed-ticket.json ("identityTypes",
// "contacts", "coupons", "ticketInfos", "theaters").
package com.lanvonia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class TicketRoutes {

    private static final Gson GSON = new Gson();
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    private final StubServer server;
    private final List<JsonObject> identityTypes;
    private final List<JsonObject> contacts;
    private final List<JsonObject> coupons;
    private final List<JsonObject> tickets;
    private final List<JsonObject> theaters;
    private int nextId = 1000;

    private TicketRoutes(StubServer server) {
        this.server = server;
        identityTypes = server.seedList("identityTypes", JsonObject.class);
        contacts = server.seedList("contacts", JsonObject.class);
        coupons = server.seedList("coupons", JsonObject.class);
        tickets = server.seedList("ticketInfos", JsonObject.class);
        theaters = server.seedList("theaters", JsonObject.class);
    }

    static TicketRoutes register(StubServer server) {
        TicketRoutes r = new TicketRoutes(server);
        server.routes.put("ticket-portal/mkt/favorite/listFavorite", r::listContacts);
        server.routes.put("ticket-portal/mkt/favorite/add", req -> r.saveContact(req, true));
        server.routes.put("ticket-portal/mkt/favorite/update", req -> r.saveContact(req, false));
        server.routes.put("ticket-portal/mkt/favorite/delete", r::deleteContact);
        server.routes.put("ticket-portal/mkt/favorite/identityType", req -> r.identityTypes);
        server.routes.put("pri/app/coupon/queryPageCoupon", r::listCoupons);
        server.routes.put("ticket-portal/public/ticket/info/listPage", r::listTickets);
        server.routes.put("ticket-portal/public/ticket/info/listPriceTheater", r::listPriceTheater);
        server.routes.put("ticket-portal/ticket/order/pay", r::pay);
        return r;
    }

    // ---- contacts ------------------------------------------------------------------------

    private List<JsonObject> own(List<JsonObject> records, StubServer.Staff staff) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : records) {
            if (staff.id.equals(record.get("staffId").getAsString())) {
                mine.add(record);
            }
        }
        return mine;
    }

    Object listContacts(StubServer.Request request) throws StubServer.ApiError {
        return own(contacts, server.requireStaff(request));
    }

    /** Adds a contact, or (update) changes the staff member's own contact "id". */
    Object saveContact(StubServer.Request request, boolean add) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String name = request.str("name");
        String identity = request.str("identity");
        if (name == null || name.isEmpty() || identity == null || identity.isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "姓名和证件号码不能为空");
        }
        if (!ID_CARD.matcher(identity).matches()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "身份证号码格式不正确");
        }
        JsonObject contact = null;
        if (!add) {
            for (JsonObject c : own(contacts, staff)) {
                if (c.get("id").getAsString().equals(request.str("id"))) {
                    contact = c;
                }
            }
            if (contact == null) {
                throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "联系人不存在");
            }
        }
        for (JsonObject c : own(contacts, staff)) {
            if (c != contact && identity.equalsIgnoreCase(c.get("identity").getAsString())) {
                throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该证件号码的联系人已存在");
            }
        }
        if (contact == null) {
            contact = new JsonObject();
            contact.addProperty("id", "c" + (nextId++));
            contact.addProperty("staffId", staff.id);
            contact.addProperty("customerId", staff.id);
            contact.addProperty("identityType", 1);
            contacts.add(contact);
        }
        contact.addProperty("name", name);
        contact.addProperty("nameDesensit", name.length() < 2 ? name : "*" + name.substring(1));
        contact.addProperty("identity", identity);
        contact.addProperty("identityNumberDesensit", identity.substring(0, 3) + "***********" + identity.substring(14));
        Object certifier = request.params.get("contactCertifier");
        contact.addProperty("hasOtherIdentity", certifier == null ? 0 : 1);
        contact.add("contactCertifier", certifier == null ? null : GSON.toJsonTree(certifier));
        Object face = request.params.get("faceFile");
        if (face instanceof Map) {
            contact.addProperty("faceUrl", String.valueOf(((Map<?, ?>) face).get("path")));
            contact.addProperty("photoCaptureFlag", 1);
        }
        return contact;
    }

    Object deleteContact(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        for (JsonObject c : own(contacts, staff)) {
            if (c.get("id").getAsString().equals(request.str("id"))) {
                contacts.remove(c);
                return true;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "联系人不存在");
    }

    // ---- coupons -------------------------------------------------------------------------

    /** condition "1" unused, "2" used, "3" expired: the staff member's coupons in that state. */
    Object listCoupons(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject coupon : own(coupons, staff)) {
            if (coupon.get("state").getAsString().equals(request.str("condition"))) {
                matched.add(coupon);
            }
        }
        return StubServer.page(matched, request);
    }

    // ---- tickets -------------------------------------------------------------------------

    Object listTickets(StubServer.Request request) {
        List<JsonObject> matched = new ArrayList<>();
        String venueId = request.str("venueId");
        if ("1".equals(venueId)) {
            venueId = "v1"; // the app's default venue id "1" (no venue picked yet) is the main venue
        }
        for (JsonObject ticket : tickets) {
            if (venueId == null || venueId.isEmpty() || venueId.equals(ticket.get("venueId").getAsString())) {
                matched.add(ticket);
            }
        }
        return StubServer.page(matched, request);
    }

    /** For each asked ticket (rels): its stock, prices by ticket type and theatre sessions. */
    Object listPriceTheater(StubServer.Request request) {
        List<Map<String, Object>> wrappers = new ArrayList<>();
        Object rels = request.params.get("rels");
        if (!(rels instanceof List)) {
            return wrappers;
        }
        for (Object rel : (List<?>) rels) {
            Object id = rel instanceof Map ? ((Map<?, ?>) rel).get("commodityTicketId") : null;
            JsonObject ticket = ticket(String.valueOf(id));
            if (ticket == null) {
                continue;
            }
            Map<String, Object> wrapper = new LinkedHashMap<>();
            wrapper.put("commodityTicketId", id);
            wrapper.put("quantity", ticket.get("stock").getAsInt());
            wrapper.put("quantityUnlimitFlag", 0);
            List<JsonObject> shows = new ArrayList<>();
            for (JsonObject theater : theaters) {
                if (theater.get("commodityTicketId").getAsString().equals(id)) {
                    shows.add(theater);
                }
            }
            wrapper.put("theaterInfoVOS", shows);
            List<Map<String, Object>> prices = new ArrayList<>();
            for (JsonElement type : ticket.getAsJsonArray("infoVOS")) {
                Map<String, Object> price = new LinkedHashMap<>();
                price.put("ticketTypeId", type.getAsJsonObject().get("ticketTypeId").getAsString());
                price.put("price", type.getAsJsonObject().get("price").getAsInt());
                price.put("quantity", ticket.get("stock").getAsInt());
                prices.add(price);
            }
            wrapper.put("priceDetailVOS", prices);
            wrappers.add(wrapper);
        }
        return wrappers;
    }

    private JsonObject ticket(String commodityTicketId) {
        for (JsonObject ticket : tickets) {
            if (ticket.get("commodityTicketId").getAsString().equals(commodityTicketId)) {
                return ticket;
            }
        }
        return null;
    }

    /** Creates the order (unpaid) and one ticket per visitor; answers the order id. */
    Object pay(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        JsonObject order = GSON.toJsonTree(request.params).getAsJsonObject();
        if (!order.has("reservationTime") || order.get("reservationTime").isJsonNull()
                || order.get("reservationTime").getAsString().isEmpty()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择参观日期");
        }
        JsonArray items = order.has("mktOrderItemList") ? order.getAsJsonArray("mktOrderItemList") : new JsonArray();
        int amount = 0;
        int count = 0;
        String day = order.get("reservationTime").getAsString();
        Map<JsonObject, Integer> taken = new LinkedHashMap<>();
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> issued = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject ticket = ticket(item.get("commodityTicketId").getAsString());
            JsonObject type = ticket == null ? null : type(ticket, item.get("ticketTypeId").getAsString());
            if (type == null) {
                throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "门票已下架");
            }
            JsonArray visitors = item.has("mktOrderItemVisitorList") ? item.getAsJsonArray("mktOrderItemVisitorList") : new JsonArray();
            for (JsonElement v : visitors) {
                JsonObject visitor = v.isJsonObject() ? v.getAsJsonObject() : null;
                if (visitor == null || !visitor.has("name") || visitor.get("name").isJsonNull()
                        || visitor.get("name").getAsString().isEmpty()) {
                    throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请为每张门票选择游客");
                }
                Map<String, Object> t = line(ticket, type);
                t.put("id", "T" + (nextId++));
                t.put("name", visitor.get("name").getAsString());
                t.put("validTimeStart", day);
                t.put("validTimeEnd", day);
                t.put("ticketState", 0);
                issued.add(t);
            }
            int quantity = item.get("quantity").getAsInt();
            count += quantity;
            amount += quantity * type.get("price").getAsInt();
            taken.merge(ticket, quantity, Integer::sum);
            Map<String, Object> line = line(ticket, type);
            line.put("commodityTicketId", ticket.get("commodityTicketId").getAsString());
            line.put("price", type.get("price").getAsInt());
            line.put("quantity", quantity);
            line.put("amount", quantity * type.get("price").getAsInt());
            lines.add(line);
        }
        if (count == 0 || count != order.get("ticketNum").getAsInt()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择门票");
        }
        if (amount != order.get("amount").getAsInt()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "订单金额有误，请重新下单");
        }
        for (Map.Entry<JsonObject, Integer> e : taken.entrySet()) {
            if (e.getKey().get("stock").getAsInt() < e.getValue()) {
                throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "余票不足");
            }
        }
        for (Map.Entry<JsonObject, Integer> e : taken.entrySet()) {
            e.getKey().addProperty("stock", e.getKey().get("stock").getAsInt() - e.getValue());
        }
        OrderRoutes.TicketOrder made = new OrderRoutes.TicketOrder();
        made.id = "o" + (nextId++);
        made.orderNo = "NO" + System.currentTimeMillis();
        made.orderTime = StubServer.now();
        made.reservationTime = day;
        made.orderState = OrderRoutes.ORDER_WAIT_PAY;
        made.ticketNum = count;
        made.linkPhone = StubServer.maskMobile(staff.mobile);
        made.amount = amount;
        made.venueId = request.str("venueId");
        made.venueName = server.venueName(made.venueId);
        made.staffId = staff.id;
        made.orderItems = lines;
        made.ticketItems = issued;
        made.refundItems = new ArrayList<>();
        server.ticketOrders.add(0, made);
        return made.id;
    }

    /** The names of a ticket and its type, as an order's lines and tickets carry them. */
    private static Map<String, Object> line(JsonObject ticket, JsonObject type) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("commodityTicketName", ticket.get("commodityTicketName").getAsString());
        line.put("ticketTypeName", type.get("ticketTypeName").getAsString());
        return line;
    }

    private static JsonObject type(JsonObject ticket, String ticketTypeId) {
        for (JsonElement type : ticket.getAsJsonArray("infoVOS")) {
            if (type.getAsJsonObject().get("ticketTypeId").getAsString().equals(ticketTypeId)) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }
}
