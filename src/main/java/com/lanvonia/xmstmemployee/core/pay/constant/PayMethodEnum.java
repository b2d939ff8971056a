/*
 * Maps integer payment type codes to constants that carry a display text, with lookups by code for
 * the text and for an icon resource.
 */
package com.lanvonia.xmstmemployee.core.pay.constant;

import com.zalroria.paymodule.constant.PayValues;
import com.lanvonia.xmstmemployee.R;

import java.util.HashMap;
import java.util.Map;

public enum PayMethodEnum implements PayValues {

    Account(7, "账户支付"),
    WeChat(1, "微信支付"),
    WeChatH5(11, "微信支付"),
    UnionPay(5, "银联支付"),
    AliPay(0, "支付宝钱包支付"),

    //数字货币
    DCEP_CCB(32,"建行银行子钱包"),
    DCEP_ABC(33,"农业银行子钱包"),
    DCEP_BOC(34,"中国银行子钱包"),
    DCEP_ICBC(35,"工商银行子钱包"),
    DCEP_COMM(36,"交通银行子钱包"),
    DCEP_PSBC(37,"邮政储蓄银行子钱包"),
    DCEP_CMB(38,"招商银行子钱包"),
    DCEP_MYB(39,"网商银行子钱包"),
    DCEP_WEB(40,"微众银行子钱包"),
    ;


    /**
     * Keyed by code and filled once in the static block; each code here is distinct, so no entry
     * replaces another.
     */
    private static final Map<Integer, PayMethodEnum> stringToEnum = new HashMap<>();

    private int code;
    private String text;

    // Initialize map from code to enum constant
    static {
        for (PayMethodEnum el : values()) {
            stringToEnum.put(el.code, el);
        }
    }

    private PayMethodEnum(int code, String text) {
        this.code = code;
        this.text = text;
    }

    /**
     * Returns null for any code that matches no constant, for example 2.
     */
    public static PayMethodEnum getValue(int type) {
        return stringToEnum.get(type);
    }

    public int getType() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Unknown codes fall back to a fixed placeholder text instead of null.
     */
    public static String getPayWayTextByType(int payWayType) {
        PayMethodEnum enums = PayMethodEnum.getValue(payWayType);
        if (enums != null) {
            return enums.text;
        }
        return "无";
    }

    /**
     * Only WeChat (1), AliPay (0) and UnionPay (5) map to drawables; for example 5 gives
     * ic_union_pay, while 11 (WeChatH5), the wallet codes and unknown codes all give 0.
     */
    public static int getPayMethodIconRes(int payWayType) {
        PayMethodEnum enums = PayMethodEnum.getValue(payWayType);
        if (enums == null) {
            return 0;
        }
        switch (enums) {
            case WeChat:
                return R.drawable.ic_wechat_pay;
            case AliPay:
                return R.drawable.ic_ali_pay;
            case UnionPay:
                return R.drawable.ic_union_pay;
            default:
                return 0;
        }
    }
}
