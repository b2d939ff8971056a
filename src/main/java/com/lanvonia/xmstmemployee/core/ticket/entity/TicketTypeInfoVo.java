package com.lanvonia.xmstmemployee.core.ticket.entity;

import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 描述: 门票类型.
 *
 */
public class TicketTypeInfoVo implements Serializable {
    /**
     * 门票最新
     */
    public String theaterRepertoireId;//展览id
    public String theaterCalendarId; //场次id
    public String commodityTicketId;// 门票商品类目
    public String commodityTicketTypeId; //门票小程序类目

    public String ticketTypeId;
    public String ticketTypeName;
    public int price;
    public int marketPrice; // 原价
    public int quantity;


    /**
     * Starts at 1, so a newly built object already counts one ticket.
     */
    public int ticketTypeQuantity = 1; //默认选中1张
    public int num;  //票价中 实名制对应的 联系人数量
    public String entId;
    public String remark; //备注

    /**
     * Rules are held both as key/value maps and as the typed beans below. They are separate fields
     * and nothing here keeps them in sync.
     */
    public List<TicketRuleVo> ruleMapList;
    //门票票种规则
    public Map<String, String> ruleCollectMap; //取票信息

    public Map<String, String> ruleOrderMap;//预约信息
    public Map<String, String> rulePriceMap;//优惠政策
    public Map<String, String> ruleRefundMap;//退票规则
    public Map<String, String> ruleVerifyMap; //验证规则

    public RuleCollectBean ruleCollect;//取票信息

    /**
     * The rule beans are non-static inner classes, so each instance needs an enclosing
     * TicketTypeInfoVo instance.
     */
    public class RuleCollectBean implements Serializable {


        public int collectType;//取票类型 1.入园验证 2.场馆取票

        public String printTemplateId;// 取票打印模板 id

        public String printTemplateName; // 取票打印模板实时名称

        public int printQuantityLimit;//取票打印限制 0:无限
    }

    public RuleOrderBean ruleOrder; //预约信息


    public class RuleOrderBean implements Serializable {

        public int reservationDayAdvance;//预约规则 0:实时预约当日场次 1.提前一天预约
        public int quantityLimit;//数量限制 0:无限制
        public int quantityLimitType;//数量限制类型 1. 均可预约 2. 代理商 3. 非代理商
        /**
         * With type 2, buying 3 tickets needs 3 contacts, one per ticket.
         */
        public int realNameRequireType;//实名制 0:否 1:是 1张票联系人与总数一致 2:1张票对应1个联系人, 这里注意联系人与总数一致 而且没有联系人的时候不显示联系人
        public int validType;// 有效期 0:永久有效 1. 时间区间
        public int validDayBefore;//购买前 validType=1时生效
        public int validDayAfter;//购买后 validType=1时生效
        public String smsTemplateId; //短信模板id
        public String smsTemplateName;//短信模板名称
        public String remarks;//预约预约备注


    }

    public RulePriceBean rulePrice;//优惠政策

    public class RulePriceBean implements Serializable {
        public int type;//优惠政策 1折扣 2固定参观时间
        public int discount;//折扣 0-100
        /**
         * The value is in fen: 1000 is 10.00 yuan.
         */
        public int maxAmount;//最小起购价 单位：分
    }

    public RuleVerifyBean ruleVerify; //验证规则

    public class RuleVerifyBean implements Serializable {
        public int verifyType;// 验证方式 0:直接验证 1.语音验证
        /**
         * Six-digit HHmmss strings, e.g. "093000" is 09:30:00. Compare them as strings only at
         * this fixed width.
         */
        public String verifyTimeStart;// 可验证时间起 不填默认不限制 格式 HHmmss
        public String verifyTimeEnd;// 可验证时间止 不填默认不限制 格式 HHmmss
        public int verifyDelayTime;// 游玩时长 单位 s 0:不限制
        public String voiceTheme;//语音主题
        public String voiceId;//语音id 语音主题带出 语音id
    }

    public RuleRefundBean ruleRefund;//退票规则

    public class RuleRefundBean implements Serializable {
        public int refundType;//退票规则 1. 有效期内可退 2.自动退款 3. 核销前可退 4. 未取票时可退 5.指定时间 6.过期不可退 7.随时可退 8.人工审核退款
        public int refundChargeType;//退票手续费 0:金额 1.比例
        public int refundChargeRate;//退票手续费 0填无限制
        public int refundDayAdvance;//退票提前天数
        public int auditFlag;//退款限制 0:无审核限制退票 1. 审核后可退票
    }

    public List<TheaterInfoVo.TheaterTimesBean> theaterTimes; //演出时间列表(套票用到)


    //选中的联系人
    public List<ContactInfoVo> selectedContactsList;
    /**
     * selectedAmount and selectedNum hold the current selection next to the server fields.
     */
    public int selectedAmount; //本次选择的张数
    public int selectedNum;    //本次返回的联系人数量
}
