/*
 * Carries one member activity as public fields: venue, name and address, validity dates and daily
 * time slot, enrollment limits, state, text and banner. It also holds two nested lists, one of
 * reservation entries and one of attached files. Dates and times are kept as plain strings.
 * enrollLimitType is documented with the same codes as EnrollLimitTypeEnum, and state with those
 * of MemberActivityStateEnum, so each can be decoded with that enum's fromState. personNumLimit
 * starts at 999 until a value is assigned. IMemberCardEventContrast pages lists of this type, and
 * IMemberEventDetailContrast shows one together with its reservation list.
 */
package com.lanvonia.xmstmemployee.core.member.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员活动实体类
 *
 */
public class MemberActivityVo implements Serializable {

    /**
     * id
     */
    public String id;

    /**
     * 场馆id
     */
    public String venueId;

    /**
     * 活动名称
     */
    public String activityName;

    /**
     * 活动详细地址
     */
    public String activityAddress;

    /**
     * 有效日期开始
     */
    public String validDateStart;

    /**
     * 有效日期结束
     */
    public String validDateEnd;

    /**
     * 使用时段开始
     */
    public String timeSlotStart;

    /**
     * 使用时段结束
     */
    public String timeSlotEnd;

    /**
     * 入场报名限制标记：1限制，2不限制
     */
    public int enrollLimitFlag;

    /**
     * 报名限制类型：1新卡用户，2续费用户，3消费用户
     */
    public int enrollLimitType;

    /**
     * 超过限制人数
     */
    public int personNumLimit = 999;

    /**
     * 报名限制日期类型：D每天，W周，M月，Y年
     */
    public String enrollLimitDate;

    /**
     * 活动限制说明
     */
    public String activityLimitDesc;

    /**
     * 活动状态：1预约中，2完成入馆，3取消预约
     */
    public int state;

    /**
     * 活动预约文本
     */
    public String sysTextContent;

    /**
     * 活动banner
     */
    public String activityImage;

    /**
     * 预约列表
     */
    public List<MemberCardInfoBean> mktMemberCardReservationDetailList;

    /**
     * 活动图片
     */
    public List<ActivityInfoBean> sysPartFilesList;

    /**
     * Non-static inner class, so each instance needs an enclosing MemberActivityVo. Its state
     * field is documented with four codes rather than the three of MemberActivityStateEnum.
     */
    public class MemberCardInfoBean implements Serializable {

        /**
         * id
         */
        public String id;

        /**
         * 会员卡id
         */
        public String memberCardId;

        /**
         * 姓名
         */
        public String name;

        /**
         * 使用人姓名密文
         */
        public String nameCipher;

        /**
         * 活动预约时间段
         */
        public String commodityMemberActivityTime;

        /**
         * 提交时间
         */
        public String submitTime;

        /**
         * 核销时间
         */
        public String verifyTime;

        /**
         * 状态 状态：1未提交，2预约中，3完成入馆，4取消预约
         */
        public int state;

        /**
         * 预约日期
         */
        public String reservationDate;

    }

    /**
     * Also a non-static inner class. orderid is an int, so file entries can be ordered
     * numerically.
     */
    public class ActivityInfoBean implements Serializable {

        /**
         * 路径
         */
        public String path;

        /**
         * 排序
         */
        public int orderid;

        /**
         * id
         */
        public String fileid;

        /**
         * 文件名
         */
        public String filename;

        /**
         * 文件类型：1图片，2视频
         */
        public int typeclass;

        /**
         * 状态: 0:禁用,1:启用
         */
        public int status;

    }

}
