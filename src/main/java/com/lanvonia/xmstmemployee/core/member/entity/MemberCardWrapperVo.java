package com.lanvonia.xmstmemployee.core.member.entity;

import java.io.Serializable;

/**
 * 会员卡实体类，用于手动操作
 *
 */
public class MemberCardWrapperVo extends MemberCardInfoVo implements Serializable {

    /**
     * 是否有会员信息
     */
    public boolean hasMemberInfo;

    /**
     * 头像
     */
    public String headUrl;

    /**
     * 会员卡名称
     */
    public String title;
    /**
     * 会员卡号
     */
    public String cardNo;
    /**
     * 截止时间
     */
    public String deadline;

}
