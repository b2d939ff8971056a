package com.lanvonia.xmstmemployee.core.member.entity;

import java.io.Serializable;

/**
 * 会员信息实体类
 *
 */
public class MemberInfoVo implements Serializable {

    /**
     * 会员卡名称
     */
    public String userName;

    /**
     * 会员卡Id
     */
    public String memberCardId;

    /**
     * 姓名
     */
    public String name;

    /**
     * 会员卡姓名密文
     */
    public String nameCipher;

    /**
     * 状态 状态1、新卡待激活，2正常，3挂失，4禁用-过期,5禁用，6禁用-退卡
     */
    public int state;

    /**
     * 会员卡二维码
     */
    public String cardUrlPath;

    /**
     * 有效日期结束
     */
    public String validDateEnd;

    /**
     * 用户身份证ID
     */
    public String identityNumberDesensit;

    /**
     * 会员卡号
     */
    public String memberCardNo;

    /**
     * 卡唯一标识
     */
    public String memberCardQr;

    /**
     * 历史是否充值标记：1充值过，2未充值过
     */
    public int historyRechargeFlag;

    /**
     * ic卡绑定标记：1绑定，2未绑定
     */
    public int icBindFlag;

    /**
     * 移动端标记
     */
    public boolean isSelected;

}
