/*
 * Summary statistics shown twice in ExplainViewVo; activityNum and effectiveNum are strings while
 * evaluateNum is an int.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import java.io.Serializable;

public class MktViewVO implements Serializable {
    public String activityNum;
    public String activityRoles;
    public String activityTime;
    /** 平均得分 */
    public double averageGrade;
    public String effectiveNum;
    /** 评价人次 */
    public int evaluateNum;
    public String venueName;
}
