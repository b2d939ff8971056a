/*
 * Models a ticket order as returned by both the detail and the paged-list endpoints: order header
 * and state codes, the ordered items, payment, issued tickets and refunds. The nested beans are
 * static, so each can be created and serialized without an outer OrderInfoVo.
 */
package com.lanvonia.xmstmemployee.core.order.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderInfoVo implements Serializable {
    public String id;
    public String orderNo;
    public String orderTime;
    public String reservationTime;
    public int orderState;
    public String orderExpireTime;
    public int orderExpireFlag;
    public int ticketNum;
    public int state;
    public String linkPhone;
    public int amount;
    public String venueName;
    public List<OrderItemsBean> orderItems;
    public PaymentBean payment;
    public int current;
    public int size;
    public List<TicketItemsBean> ticketItems;
    public long srvTimeStamp;
    public List<RefundItemsBean> refundItems;
    public int refundState;

    public static class OrderItemsBean implements Serializable {
        public int price;
        public String commodityTicketId;
        public String commodityTicketName;
        public String ticketTypeName;
        public int quantity;
        public int amount;
    }

    public static class PaymentBean implements Serializable {
        public String payTradeNo;
        public int payChannel;
        /**
         * Gson maps the JSON key amount to this field, so renaming amountX in Java leaves the wire
         * format unchanged. Dropping the annotation would make Gson look for a key named amountX
         * instead.
         */
        @SerializedName("amount")
        public int amountX;
        public int discountAmount;
        public int receivableAmount;
        public int refundedAmount;
    }

    public static class TicketItemsBean implements Serializable {
        /**
         * As with amountX, the annotation binds the JSON key id to idX, so only the Java name
         * differs from the payload.
         */
        @SerializedName("id")
        public String idX;
        public String name;
        public String commodityTicketName;
        public String ticketTypeName;
        public String validTimeStart;
        public String validTimeEnd;
        public int ticketState;
        public int printState;
        public int transState;
    }

    public static class RefundItemsBean implements Serializable {
        public String refundNo;
        public String refundTime;
        public int refundAmount;
        public int refundState;
        public String refundWay;
    }
}
