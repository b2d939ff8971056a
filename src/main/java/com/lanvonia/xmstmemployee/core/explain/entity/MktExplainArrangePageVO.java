/*
 * One session row for the sessions-detail list, passed in a list to
 * ISessionsDetailContrast.View.getArrangePageSuc. It holds the explainer, timing, sign-up count
 * and state fields.
 */
package com.lanvonia.xmstmemployee.core.explain.entity;

import java.io.Serializable;

public class MktExplainArrangePageVO implements Serializable {

    /** 提前讲解时间 */
    public String advanceExplainTime;
    public String areaName;
    public String assessUrl;
    public String explainContact;
    public String explainExpireTime;
    /** 1待开始/2召集中/3讲解中/4已完成/5已结束 */
    public int explainState;
    public int explainTime;
    public String explainer;
    public String explainerId;
    public String id;
    public String imgUrl;
    /** 报名人数 */
    public int joinNum;
    public int joinState;
    /** 集合点 */
    public String rallyPoint;
    public String realEndTime;
    public String realStartTime;
    public String startDateTime;
    public String themeName;
    public String venueId;

}
