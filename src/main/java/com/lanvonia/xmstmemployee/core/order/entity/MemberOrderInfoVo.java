/*
 * Carries one member-card order: header fields, a payment summary, refund records and the card
 * items, each nested as its own bean. All three nested beans are inner, not static, classes. Each
 * instance therefore holds a reference to an enclosing MemberOrderInfoVo, and serializing one also
 * serializes that outer order.
 */
package com.lanvonia.xmstmemployee.core.order.entity;

import java.io.Serializable;
import java.util.List;

public class MemberOrderInfoVo implements Serializable {

    public int orderType;
    public String id;
    public String orderNo;
    public String orderTime;
    public int state;
    public int payState;
    public String paymentTime;
    public int price;
    public int quantity;
    public int amount;
    public String commodityMemberCardName;
    public long srvTimeStamp;
    public String orderExpireTime;
    public int orderExpireFlag;
    public String path;
    public String venueId;
    public String venueName;
    /**
     * Both lists hold the same item type under different field names, so each is filled only from
     * data bearing its own name.
     */
    public List<MemberCardFabricationItemsBean> memberCardFabricationItemVO;
    public List<MemberCardFabricationItemsBean> memberCardFabricationItems;
    public PaymentBean payment;
    public List<RefundItemsBean> refundItems;

    public class RefundItemsBean implements Serializable {
        public String refundNo;
        public String refundTime;
        public int refundAmount;
        public int refundCardNum;
        public int refundState;
        public String refundWay;
    }
    /**
     * Has the same fields as OrderInfoVo.PaymentBean, but here amount keeps its plain name and has
     * no renaming annotation.
     */
    public class PaymentBean implements Serializable {
        public int amount;
        public int discountAmount;
        public int receivableAmount;
        public String payTradeNo;
        public int payChannel;
        public int refundedAmount;
    }

    public class MemberCardFabricationItemsBean implements Serializable {
        public String id;
        public String memberCardId;
        public String name;
        public String identityNumber;
        public String identityType;
        public String identityName;
        public int state;
        public String activateDateEnd;
        public String cdkey;
        public String faceUrl;
    }
}
