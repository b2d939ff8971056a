/*
 * Holds one ticket commodity for the sales list: its name, picture and total soldCount. Each
 * infoVOS entry gives one ticket type's prices, stock and discount rule.
 */
package com.lanvonia.xmstmemployee.core.workbench.entity;

import java.io.Serializable;
import java.util.List;

public class TicketOrderVo implements Serializable {

    public String commodityTicketId;
    public String commodityTicketName;
    public int soldCount;
    public String picture;
    public List<InfoVOSBean> infoVOS;

    public static class InfoVOSBean implements Serializable {

        public int price;
        public int soldCount;
        public String ticketTypeId;
        public String ticketTypeName;
        public int windowPrice;
        public int retailPrice;
        public String stock;
        public RulePriceBean rulePrice;

        /**
         * These classes are nested statically, so they keep no reference to an outer instance and
         * serialize on their own.
         */
        public static class RulePriceBean implements Serializable {

            public int discount;
            public int type;
        }
    }
}
