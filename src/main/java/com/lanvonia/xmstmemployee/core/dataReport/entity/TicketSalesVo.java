/*
 * Holds the ticket-sales result: overall totals, a per-ticket breakdown in analysis and a
 * per-channel breakdown in channelDetail.
 */
package com.lanvonia.xmstmemployee.core.dataReport.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 门票销售Data
 */
public class TicketSalesVo implements Serializable {

    public int totalSellAmount;
    public int totalSellNum;

    public TotalBean total;
    public List<AnalysisBean> analysis;
    public List<ChannelDetailBean> channelDetail;

    /**
     * The nested beans implement Serializable as well. Without that, writing a TicketSalesVo that
     * holds them would throw NotSerializableException.
     */
    public static class TotalBean implements Serializable {

        public int sellAmount;
        public int sellNum;
        public int nkwTransNum;
        public int memberCardTransNum;
        public int teamTransNum;
        public int freeNum;
    }

    public static class AnalysisBean implements Serializable {

        public String ticketName;
        public int num;
        public int amount;
        public int scale;

    }

    // 售票渠道
    public static class ChannelDetailBean implements Serializable {

        public int num;
        public int amount;
        public String distributionChannelName;
    }
}
