/*
 * Pairs one ticket product id with the ticket type ids to query for it.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述: 请求当前票时票种集合.
 *
 */
public class QueryTheaterDTO implements Serializable {
    public String commodityTicketId; //商品id
    public List<String> ticketTypeIds; //票种id集合
}
