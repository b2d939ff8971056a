/*
 * Wraps a single long time value as a serializable date entry.
 */
package com.lanvonia.xmstmemployee.core.ticket.entity;

import java.io.Serializable;

public class TicketDateVo implements Serializable {

    public long time; //时间对象
}
