/*
 * Holds one row of the paged teaching activity list, which TeachActivityRecordPresenter loads for
 * ITeachActivityRecordContrast.View. Each row carries the activity's reservation, verification and
 * evaluation counts, its average grade, its times and place, and its verify type.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.entity;

import java.io.Serializable;
import java.util.List;

public class TeachRecordVo implements Serializable {

    public String activityId;
    public String activityName;
    public String activityTypeName;
    public int actStatus; //状态 待开展 开展中 已结束
    public int reservationNum; //预约人数
    public int verifyNum; //核销人数
    public int evaluateNum; //评价人数
    public double evaluateAverageGrade;//评价分值
    public String activityPic;
    public String activityPosition;

    public String activityAccessCode;

    private String activityBindId;
    private String venueId;
    public String activityStartTime;
    public String activityEndTime;
    public int activityDuration;
    public String tag;
    /**
     * 核销方式
     */
    public int verifyType;


    public List<Integer> actPersonTypes; // 参与活动的人员标签

}
