/*
 * Carries one member card as public fields: owner and venue ids, the card product it was sold as,
 * and holder identity in hash, cipher and masked forms. It also holds validity dates, state,
 * prices, the activation, refund and recharge rules, binding and photo flags, and a list of text
 * entries. Most yes/no settings are int codes using 1 and 2, while isMemberInfo and
 * isMemberCardEmpty are true booleans. MemberCardWrapperVo extends this class, and
 * MemberOperateRecordVo nests one. The card contracts pass it either singly or in lists.
 */
package com.lanvonia.xmstmemployee.core.member.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡信息实体类
 *
 */
public class MemberCardInfoVo implements Serializable {

    /**
     * id
     */
    public String id;

    /**
     * 客户id（姓名、编号、性别）
     */
    public String customerId;

    /**
     * 场馆Id
     */
    public String venueId;

    /**
     * 档口Id
     */
    public String entId;

    /**
     * 商品会员卡Id
     */
    public String commodityMemberCardId;

    /**
     * 商品会员卡名称
     */
    public String commodityMemberCardName;

    /**
     * 会员卡图片路径
     */
    public String memberCardImagePath;

    /**
     * 会员卡编号
     */
    public String memberCardNo;

    /**
     * 会员卡id
     */
    public String memberCardId;

    /**
     * 会员卡二维码路径
     */
    public String memberCardQr;

    /**
     * 会员卡名称
     */
    public String name;

    /**
     * 会员卡名称 姓名为Hash
     */
    public String nameHash;

    /**
     * 会员卡名称密文
     */
    public String nameCipher;

    /**
     * 姓名脱敏
     */
    public String nameDesensit;

    /**
     * 身份证号码为Hash
     */
    public String identityNumberHash;

    /**
     * 身份证号码密文
     */
    public String identityNumberCipher;

    /**
     * 身份证号码脱敏
     */
    public String identityNumberDesensit;

    /**
     * 身份证类型：1大陆居民身份证，2香港澳门以及境外身份证
     */
    public int identityType;

    /**
     * 身份证姓名
     */
    public String identityName;

    /**
     * 有效日期开始
     */
    public String validDateStart;

    /**
     * 有效日期结束
     */
    public String validDateEnd;

    /**
     * 状态 状态1、新卡待激活，2正常，3挂失，4禁用-过期,5禁用，6禁用-退卡
     */
    public int state;

    /**
     * 会员卡备注
     */
    public String commoditySummary;

    /**
     * 商品会员卡售卖有效期至
     */
    public String saleEndTime;

    /**
     * 时间单位：1天，2月，3年
     */
    public int timeUnitType;

    /**
     * 售价
     */
    public int marketPrice;

    /**
     * 零售价
     */
    public int retailPrice;

    /**
     * 激活方式：1线上，2线下
     */
    public int activateWay;

    /**
     * 渠道方激活id
     */
    public String activateSourceId;

    /**
     * 是否允许退款：1允许，2不允许 （购票时锁定，到取消订单可退款）
     */
    public int allowRefundFlag;

    /**
     * 退卡多少天以内允许退款（购票时锁定，到取消订单可退款）
     */
    public int refundWithinDay;

    /**
     * 历史最早的充值标记：1充值过，2未充值过
     */
    public int historyRechargeFlag;

    /**
     * 是否允许充值：1允许，2不允许（购票时锁定，到取消订单可退款）
     */
    public int allowRechargeFlag;

    /**
     * 充值规则类型
     */
    public int rechargeRuleType;

    /**
     * 充值优惠折扣
     */
    public int rechargeDiscount;

    /**
     * ic卡绑定标记：1绑定，2未绑定
     */
    public int icBindFlag;

    /**
     * 拍照权限：1允许拍照，2不允许拍照
     */
    public int photoCaptureFlag;

    /**
     * 会员卡二维码
     */
    public String cardUrlPath;

    /**
     * 图文描述列表
     */
    public List<SysTextinfoListBean> sysTextinfoList;

    /**
     * 场馆名称（无卡时的占位卡显示）
     */
    public String venueName;

    /**
     * 移动端标记：是否有会员信息
     */
    public boolean isMemberInfo;

    /**
     * 移动端标记：会员卡是否为空
     */
    public boolean isMemberCardEmpty;

    /**
     * Static nested class, so unlike the beans inside MemberActivityVo it can be created without
     * an outer instance. Every field is a String.
     */
    public static class SysTextinfoListBean implements Serializable {

        public String contentType;

        /**
         * modifyDt and createDt are kept as unparsed strings, so no date format is checked here.
         */
        public String modifyDt;

        public String contents;

        public String createDt;

        public String clobId;

        public String tbId;

        public String tbName;

        public String shortContent;

    }

}
