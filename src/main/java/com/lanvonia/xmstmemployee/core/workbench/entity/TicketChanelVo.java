/*
 * Holds one ticket channel listed for a venue, plus an isSelected flag that the ticket commodity
 * presenter sets to true on the first channel it receives.
 */
package com.lanvonia.xmstmemployee.core.workbench.entity;

import java.io.Serializable;

public class TicketChanelVo implements Serializable {

    public String id;
    public String entId;
    public String channelName;
    public int channelType;
    public int channelSubType;
    public String remarks;
    public int reservationDayAdvance;
    public String operator;
    public String operatorId;
    public String creator;
    public String createTime;
    public String operateTime;
    public int state;
    public boolean delFlag;

    /**
     * 是否选中
     */
    public boolean isSelected;


}
