/*
 * One slot in a day's schedule, held in MktExplainDailyVO's morning or afternoon list.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import java.io.Serializable;

public class MktExplainDailyArrangeVO implements Serializable {

    /** 排班时间 */
    public String arrangeTime;
    /** 出发时间 */
    public String startDateTime;
    public int state;
}
