/*
 * Carries an order to be submitted: order-level totals, channel and payment codes, plus a list of
 * OrderItemVo lines. Each line repeats the venue and amounts and adds ticket, show and visitor
 * details.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import java.util.List;

public class SubmitTicketWrapperVO {
    public String venueId;
    public int amount;
    public int receivableAmount;

    /**
     * Static nested, so it can be created without a wrapper instance. itemType starts at 1 unless
     * a caller changes it.
     */
    public static class OrderItemVo {
        public int itemType = 1;   //1门票 2套票
        public String venueId;
        public int amount;
        public int receivableAmount;
        public String commodityTicketId;
        public String commodityTicketTypeId;
        public String distributionChannelSubType;
        public String theaterRepertoireId;
        public String theaterHallId;
        public String theaterCalendarId;
        public String entId;
        public String ticketTypeId;
        public String ticketTypeName;
        public int quantity;
        public int price;
        public int marketPrice;
        public int ticketTypeQuantity;
        public int num;



        public List<ContactInfoVo> mktOrderItemVisitorList;
    }

    public String reservationTime;// 入园时间
    public String distributionChannelSubType;
    public int payType;// 1.现金 2.POS 3.微信 4.支付宝
    public int ticketNum; // 商品数量
    public int payChannel;//ent1预约 ART缓冲
    public int orderType;//5.员工

    /**
     * Starts as null; nothing in this class creates the list.
     */
    public List<OrderItemVo> mktOrderItemList;// 门票提交list

}
