package com.lanvonia.xmstmemployee.core.member.entity;

import java.io.Serializable;

/**
 * 会员预约操作实体类
 *
 */
public class MemberOperateRecordVo implements Serializable {

    /**
     * id
     */
    public String id;

    /**
     * 客户id
     */
    public String customerId;

    /**
     * 场馆id
     */
    public String venueId;

    /**
     * 预约
     */
    public String reservationName;

    /**
     * 真实节目名称
     */
    public String repertoireName;

    /**
     * 档期id
     */
    public String theaterCalendarId;

    /**
     * 使用人id
     */
    public String memberCardId;

    /**
     * 状态
     */
    public int state;

    /**
     * 预约类型：1线上，2电话预约
     */
    public int reservationType;

    /**
     * 入场时间开始
     */
    public String entranceStartTime;

    /**
     * 入场时间结束
     */
    public String entranceEndTime;

    /**
     * 预约日期
     */
    public String reservationDate;

    /**
     * 预约二维码
     */
    public String reservationQr;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 创建人
     */
    public String creator;

    /**
     * 更新时间
     */
    public String modifyTime;

    /**
     * 更新人
     */
    public String modifier;

    /**
     * 提交时间
     */
    public String submitTime;

    /**
     * 核销时间
     */
    public String verifyTime;

    /**
     * 会员信息
     */
    public MemberCardInfoVo memberCard;

}
