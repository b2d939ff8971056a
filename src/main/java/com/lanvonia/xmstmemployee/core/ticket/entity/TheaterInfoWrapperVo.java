/*
 * Groups the shows for one ticket product with one price entry per ticket type. Each price entry
 * has its own stock count and unlimited-stock flag.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 展演数据.
 *
 */
public class TheaterInfoWrapperVo implements Serializable {
    public List<TheaterInfoVo> theaterInfoVOS;
    public int quantity;
    public int quantityUnlimitFlag; //0:库存有限 1. 无限
    public String commodityTicketId;

    public List<PriceDetailVOSBean> priceDetailVOS;


    /**
     * Holds one ticket type's price, stock and booking flag. quantity acts as a stock limit only
     * when quantityUnlimitFlag is 0, meaning limited stock.
     */
    public static class PriceDetailVOSBean implements Serializable {
        /**
         * ticketTypeId : 06c4e0f2de49443b8aec3cf4286cffed
         * price : 5
         * quantity : 98765
         * quantityUnlimitFlag : 1
         * bookFlag : 1
         */

        public String ticketTypeId;
        public int price;
        public int quantity;
        public int quantityUnlimitFlag;//0:库存有限 1. 无限
        public int bookFlag;//0 无场次

    }
}
