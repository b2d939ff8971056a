// Stand-in backend, orders and payment area: member-card products and the order path of the
// buy and renewal screens, member-card orders (list, detail, cancel, refund), ticket orders (list,
// detail), pay channels and entry QR codes. Records come from seed-order.json and change in memory;
// the products, the held cards (seed-member.json) and the ticket orders are the server's, which the
// member and ticket areas serve too.
// Nothing here ever marks an order paid: an order is created unpaid (待支付) and stays so, as the
// payment stand-ins never report a payment.
package com.lanvonia.stubserver;

import static com.lanvonia.stubserver.StubServer.now;
import static com.lanvonia.stubserver.StubServer.time;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class OrderRoutes {

    // order states (the app's OrderStateEnum)
    static final int ORDER_WAIT_PAY = 1;
    static final int ORDER_PAID = 2;
    static final int ORDER_TICKET_OUT = 3;
    static final int ORDER_COMPLETE = 4;
    static final int ORDER_CANCEL = 5;
    static final int ORDER_REFUND = 6;
    // activation-code states (ActivateCodeStateEnum)
    static final int CODE_INACTIVE = 1;
    static final int CODE_LOST = 3;

    /** A member-card product on sale (MemberCardInfoVo). */
    static class Card {
        String id;
        String venueId;
        String name;
        String commoditySummary;
        int marketPrice;
        int retailPrice;
        int allowRefundFlag;
        int allowRechargeFlag;
        List<Map<String, Object>> sysTextinfoList;
    }

    static class CardItem {
        String id;
        String memberCardId;
        String name;
        String identityNumber;
        String cdkey;
        int state;
        String activateDateEnd;
    }

    static class Refund {
        String refundNo;
        String refundTime;
        int refundAmount;
        int refundCardNum;
        int refundState;
        String refundWay;
    }

    static class Payment {
        int amount;
        int discountAmount;
        int receivableAmount;
        String payTradeNo;
        int payChannel;
        int refundedAmount;
    }

    /** A member-card order (MemberOrderInfoVo); staffId is the seller, kept on the server. */
    static class MemberOrder {
        String id;
        String orderNo;
        String orderTime;
        int orderType;
        int state;
        int payState;
        String paymentTime;
        int price;
        int quantity;
        int amount;
        String commodityMemberCardId;
        String commodityMemberCardName;
        String renewMemberCardId;
        String orderExpireTime;
        String venueId;
        String venueName;
        transient String staffId;
        int payChannel;
        List<CardItem> memberCardFabricationItemVO = new ArrayList<>();
        Payment payment;
        List<Refund> refundItems = new ArrayList<>();
    }

    /** A ticket order (OrderInfoVo). */
    static class TicketOrder {
        String id;
        String orderNo;
        String orderTime;
        String reservationTime;
        int orderState;
        int ticketNum;
        String linkPhone;
        int amount;
        String venueId;
        String venueName;
        String staffId;
        List<Map<String, Object>> orderItems;
        List<Map<String, Object>> ticketItems;
        Map<String, Object> payment;
        List<Map<String, Object>> refundItems;
    }

    static class Channel {
        String channelName;
        String name;
        String describe;
        String channelLogoUrl;
        int type;
        boolean groupFlag;
        boolean foldFlag;
        List<Channel> channelList;
        int order;
    }

    /** An entry QR code (TicketCodeVo) of a venue. */
    static class QrCode {
        String venueId;
        String ticketNoQr;
        String commodityTicketName;
        String title;
        int state;
        String visitorName;
        String visitorIdentity;
        String commodityTicketPicture;
        String validTime;
        String distributionChannelName;
        String ticketTypeName;
    }

    private final StubServer server;
    final List<Card> products;
    final List<MemberOrder> memberOrders;
    final List<TicketOrder> ticketOrders;
    final List<Channel> channels;
    final List<QrCode> qrCodes;
    private int sequence = 100;

    private OrderRoutes(StubServer server) {
        this.server = server;
        products = server.memberCardProducts;
        memberOrders = server.seedList("memberOrders", MemberOrder.class);
        for (MemberOrder order : memberOrders) {
            order.staffId = "10001";
        }
        ticketOrders = server.ticketOrders;
        channels = server.seedList("payChannels", Channel.class);
        qrCodes = server.seedList("ticketQrCodes", QrCode.class);
    }

    static void register(StubServer server) {
        OrderRoutes r = new OrderRoutes(server);
        server.prefixRoutes.put("ticket-portal/member/card/order/list/", r::products);
        server.prefixRoutes.put("ticket-portal/member/card/order/memberCardRechageInfo/", r::rechargeInfo);
        server.routes.put("ticket-portal/member/card/order/pay", r::pay);
        server.routes.put("ticket-portal/member/card/order/listOfOrder", r::memberOrderList);
        server.routes.put("ticket-portal/member/card/order/detailOfOrder", r::memberOrderDetail);
        server.prefixRoutes.put("ticket-portal/member/card/order/cancel/", r::cancel);
        server.routes.put("ticket-portal/member/card/order/refund", r::refund);
        server.routes.put("ticket-portal/app/payType/list", r::payChannels);
        server.routes.put("ticket-portal/mktOrder/info/listOfPage", r::ticketOrderList);
        server.routes.put("ticket-portal/mktOrder/info/detail", r::orderDetail);
        server.routes.put("ticket-portal/ticket/qr/list", r::qrList);
    }

    // ---------------------------------------------------------------------------------------

    /** order/list/{venueId}: the member cards on sale at the venue. */
    private Object products(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        List<Card> result = new ArrayList<>();
        for (Card card : products) {
            if (card.venueId.equals(request.pathTail)) {
                result.add(card);
            }
        }
        return result;
    }

    /** memberCardRechageInfo/{memberCardId}: the product a held card renews, with its prices. */
    private Object rechargeInfo(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        Map<String, Object> held = findHeld(request.pathTail);
        Card product = held == null ? null : findProduct((String) held.get("commodityMemberCardId"));
        if (product == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "会员卡不存在");
        }
        if (product.allowRechargeFlag != 1) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该会员卡不支持续费");
        }
        return product;
    }

    /**
     * order/pay: creates an unpaid order for num cards of the product (a held card's id renews that
     * card) and answers the pay request for the chosen channel. The amount is the server's
     * price times num.
     */
    private Object pay(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        int payChannel = request.integer("payChannel", -1);
        if (findChannel(payChannel) == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择支付方式");
        }
        int num = request.integer("num", 0);
        if (num < 1) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择购买数量");
        }
        String cardId = request.str("commodityMemberCardId");
        Card product = findProduct(cardId);
        Map<String, Object> held = null;
        if (product == null) {
            held = findHeld(cardId);
            product = held == null ? null : findProduct((String) held.get("commodityMemberCardId"));
        }
        if (product == null) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "会员卡不存在");
        }
        String venueId = request.str("venueId");
        if (venueId == null || !venueId.equals(product.venueId)) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "该会员卡不在本场馆销售");
        }
        MemberOrder order = new MemberOrder();
        int n = ++sequence;
        Date now = new Date();
        order.id = "mo" + n;
        order.orderNo = "M" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + n;
        order.orderTime = time(now.getTime());
        order.orderExpireTime = time(now.getTime() + 15 * 60 * 1000L);
        order.orderType = request.integer("orderType", 0);
        order.state = ORDER_WAIT_PAY;
        order.price = product.retailPrice;
        order.quantity = num;
        order.amount = num * product.retailPrice;
        order.commodityMemberCardId = product.id;
        order.commodityMemberCardName = product.name;
        order.renewMemberCardId = held == null ? null : (String) held.get("memberCardId");
        order.venueId = product.venueId;
        order.venueName = server.venueName(product.venueId);
        order.staffId = staff.id;
        order.payChannel = payChannel;
        memberOrders.add(0, order);

        Map<String, Object> detail = new java.util.LinkedHashMap<>();
        detail.put("orderNo", order.orderNo);
        detail.put("payOrderNo", "P" + order.orderNo);
        switch (payChannel) {
            case 0: // Alipay: the order string the Alipay SDK takes
                // A real server answers the Alipay SDK with an order string that carries a sign
                // and sign_type computed over its fields. This string holds only app_id,
                // out_trade_no and total_amount and has no signature, so the SDK cannot start a
                // real payment with it.
                detail.put("alipayStr", "app_id=stand-in&out_trade_no=" + order.orderNo + "&total_amount=" + order.amount);
                break;
            case 1: // WeChat app payment
                // For WeChat app payment, the prepayId comes from WeChat and the sign is the
                // server's signature over appId, partnerId, prepayId, package, nonceStr and
                // timeStamp. Here appId, partnerId and sign are fixed strings and prepayId is only
                // built from the order sequence, so the WeChat SDK cannot start a real payment
                // from this answer.
                detail.put("appId", "stand-in");
                detail.put("partnerId", "stand-in");
                detail.put("prepayId", "prepay" + n);
                detail.put("package", "Sign=WXPay");
                detail.put("nonceStr", "n" + n);
                detail.put("timeStamp", String.valueOf(now.getTime() / 1000));
                detail.put("sign", "stand-in");
                break;
            case 5: // UnionPay: the trade number and mode ("01" = test)
                detail.put("tn", "tn" + order.orderNo);
                detail.put("mode", "01");
                break;
            default:
                break;
        }
        Map<String, Object> payInfo = new java.util.LinkedHashMap<>();
        payInfo.put("paymentType", payChannel);
        payInfo.put("thirdPayable", payChannel != 7);
        payInfo.put("payDetail", detail);
        return payInfo;
    }

    /** order/listOfOrder: the seller's member-card orders at the venue; state 2 paid, 3 refunded. */
    private Object memberOrderList(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String venueId = request.str("venueId");
        Integer state = request.number("state") == null ? null : request.integer("state", 0);
        List<MemberOrder> result = new ArrayList<>();
        for (MemberOrder order : memberOrders) {
            if (!staff.id.equals(order.staffId) || (venueId != null && !venueId.equals(order.venueId))) {
                continue;
            }
            if (state != null && state == 2 && order.state != ORDER_PAID) {
                continue;
            }
            if (state != null && state == 3 && order.refundItems.isEmpty()) {
                continue;
            }
            result.add(order);
        }
        return StubServer.page(result, request);
    }

    private Object memberOrderDetail(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        return ownOrder(staff, request.str("orderId"));
    }

    /** order/cancel/{id}: only an unpaid order can be cancelled. */
    private Object cancel(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        MemberOrder order = ownOrder(staff, request.pathTail);
        if (order.state != ORDER_WAIT_PAY) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "只有待支付的订单可以取消");
        }
        order.state = ORDER_CANCEL;
        return order.id;
    }

    /**
     * order/refund: refunds quantity cards of a paid order; only cards not yet activated can be
     * refunded. They lapse, a refund record is added, and an order with no card left is refunded.
     */
    private Object refund(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        MemberOrder order = ownOrder(staff, request.str("orderId"));
        if (order.state != ORDER_PAID && order.state != ORDER_TICKET_OUT && order.state != ORDER_COMPLETE) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "订单当前状态不能退款");
        }
        int quantity = request.integer("quantity", 0);
        List<CardItem> inactive = new ArrayList<>();
        for (CardItem item : order.memberCardFabricationItemVO) {
            if (item.state == CODE_INACTIVE) {
                inactive.add(item);
            }
        }
        if (quantity < 1) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "请选择退款数量");
        }
        if (quantity > inactive.size()) {
            throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "可退会员卡数量不足（未激活 " + inactive.size() + " 张）");
        }
        for (int i = 0; i < quantity; i++) {
            inactive.get(i).state = CODE_LOST;
        }
        Refund refund = new Refund();
        refund.refundNo = "R" + order.orderNo + (order.refundItems.size() + 1);
        refund.refundTime = now();
        refund.refundAmount = quantity * order.price;
        refund.refundCardNum = quantity;
        refund.refundState = 1;
        refund.refundWay = "原路退回";
        order.refundItems.add(refund);
        if (order.payment != null) {
            order.payment.refundedAmount += refund.refundAmount;
        }
        boolean anyLeft = false;
        for (CardItem item : order.memberCardFabricationItemVO) {
            anyLeft |= item.state != CODE_LOST;
        }
        if (!anyLeft) {
            order.state = ORDER_REFUND;
        }
        return refund.refundNo;
    }

    private Object payChannels(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        return channels;
    }

    /** mktOrder/info/listOfPage: ticket orders; state 0 all, 1 unpaid, 2 paid or issued, 3 completed. */
    private Object ticketOrderList(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        int state = request.integer("state", 0);
        List<TicketOrder> result = new ArrayList<>();
        for (TicketOrder order : ticketOrders) {
            if (!staff.id.equals(order.staffId)) {
                continue;
            }
            boolean match = state == 0
                    || (state == 1 && order.orderState == ORDER_WAIT_PAY)
                    || (state == 2 && (order.orderState == ORDER_PAID || order.orderState == ORDER_TICKET_OUT))
                    || (state == 3 && order.orderState == ORDER_COMPLETE);
            if (match) {
                result.add(order);
            }
        }
        return StubServer.page(result, request);
    }

    /**
     * mktOrder/info/detail?id=: an order by id (or order number): a ticket order as it is, a
     * member-card order in the same form, its state as orderState.
     */
    private Object orderDetail(StubServer.Request request) throws StubServer.ApiError {
        StubServer.Staff staff = server.requireStaff(request);
        String id = request.str("id");
        for (TicketOrder order : ticketOrders) {
            if (staff.id.equals(order.staffId) && (order.id.equals(id) || order.orderNo.equals(id))) {
                return order;
            }
        }
        MemberOrder order = ownOrder(staff, id);
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("id", order.id);
        data.put("orderNo", order.orderNo);
        data.put("orderTime", order.orderTime);
        data.put("orderState", order.state);
        data.put("orderExpireTime", order.orderExpireTime);
        data.put("ticketNum", order.quantity);
        data.put("amount", order.amount);
        data.put("venueName", order.venueName);
        return data;
    }

    private Object qrList(StubServer.Request request) throws StubServer.ApiError {
        server.requireStaff(request);
        String venueId = request.str("venueId");
        List<QrCode> result = new ArrayList<>();
        for (QrCode code : qrCodes) {
            if (code.venueId.equals(venueId)) {
                result.add(code);
            }
        }
        return result;
    }

    // ---------------------------------------------------------------------------------------

    private MemberOrder ownOrder(StubServer.Staff staff, String idOrNo) throws StubServer.ApiError {
        for (MemberOrder order : memberOrders) {
            if (staff.id.equals(order.staffId) && (order.id.equals(idOrNo) || order.orderNo.equals(idOrNo))) {
                return order;
            }
        }
        throw new StubServer.ApiError(StubServer.CODE_BUSINESS, "订单不存在");
    }

    private Card findProduct(String id) {
        for (Card card : products) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        return null;
    }

    private Map<String, Object> findHeld(String id) {
        for (Map<String, Object> card : server.memberCards) {
            if (card.get("id").equals(id) || card.get("memberCardId").equals(id)) {
                return card;
            }
        }
        return null;
    }

    private Channel findChannel(int type) {
        for (Channel channel : channels) {
            if (channel.type == type) {
                return channel;
            }
            if (channel.channelList != null) {
                for (Channel sub : channel.channelList) {
                    if (sub.type == type) {
                        return sub;
                    }
                }
            }
        }
        return null;
    }

}
