/*
 * One ticket entry from the ticket list query, naming the ticket and its category. windowPrice is
 * an int already in yuan, so fractional amounts cannot be held here.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;

public class HomePageTicketVo implements Serializable {

    /**
     * 票类的id
     */
    public String commodityTicketId;
    /**
     * 类别id
     */
    public String ticketTypeId;

    /**
     * 票类/票种名称
     */
    public String commodityTicketName;
    /**
     * 票类所属类目的名称
     */
    public String ticketTypeName;

    /**
     * 票的价钱 已经转换成元的单位
     */
    public int windowPrice;

    /**
     * 图片
     */
    public String pictures;
}
