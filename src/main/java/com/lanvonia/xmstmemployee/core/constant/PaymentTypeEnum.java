/*
 * Ties each numeric payment code to three display titles and, for some channels, an icon resource.
 * A table built at class load turns codes back into constants and falls back to WeChat for any
 * code it lacks. The title getters go through that same lookup.
 */
package com.lanvonia.xmstmemployee.core.constant;

import com.lanvonia.xmstmemployee.R;

import java.util.HashMap;
import java.util.Map;

public enum PaymentTypeEnum {


    AliPay(0, "支付宝免密支付","支付宝支付", "支付宝支付"),
    WeChat(1, "微信免密支付","微信支付", "微信支付"),
    WeChatH5(11, "微信免密支付","微信支付", "微信支付"),
    UnionPay(5, "银联免密支付","银联支付", "银联支付"),
    Account(7, "卡包余额支付","卡包余额支付", "卡包余额支付"),
    CloudFlashPay(51, "云闪付免密支付","云闪付支付", "云闪付支付"),
    VOUCHER_PAY(101,"优惠券抵扣","优惠券抵扣", "优惠券抵扣"),
    DCEP_CCB(32,"建行钱包免密支付","建行钱包", "建行钱包"),
    DCEP_ABC(33, "农业银行子钱包免密支付","农行钱包", "农业银行子钱包"),
    DCEP_BOC(34, "农行钱包免密支付","中行钱包", "农行钱包"),
    DCEP_ICBC(35, "工行钱包免密支付","工行钱包", "工行钱包"),
    DCEP_COMM(36, "交行钱包免密支付","交行钱包", "交行钱包"),
    DCEP_PSBC(37, "邮储钱包免密支付","邮储钱包", "邮储钱包"),
    DCEP_CMB(38, "招行钱包免密支付","招行钱包", "招行钱包"),
    DCEP_MYB(39, "网商银行钱包免密支付","网商银行钱包", "网商银行钱包"),
    DCEP_WEB(40, "微众银行钱包免密支付","微众银行钱包", "微众银行钱包"),

    DEFAULT(-1, "","","")
    ;

    PaymentTypeEnum(int code, String noSecretTitle, String paymentTitle, String gasPaymentTitle) {
        this.code = code;
        this.noSecretTitle = noSecretTitle;
        this.paymentTitle = paymentTitle;
        this.gasPaymentTitle = gasPaymentTitle;
    }

    /**
     * Every code is distinct, so the table holds all seventeen constants, with DEFAULT under -1.
     */
    private static final Map<Integer, PaymentTypeEnum> stringToEnum = new HashMap<>();

    static { // 初始化map
        for (PaymentTypeEnum pte : values()) {
            stringToEnum.put(pte.code, pte );
        }
    }

    /**
     * Never returns null: an unknown code such as 99 gives WeChat, while -1 gives DEFAULT with its
     * empty titles.
     */
    public static PaymentTypeEnum getValue(int code) {
        PaymentTypeEnum pte = stringToEnum.get(code);
        if( pte == null ) {
            return WeChat;
        } else {
            return pte;
        }
    }

    private int code;

    private String noSecretTitle;

    private String paymentTitle;

    private String gasPaymentTitle;

    public int getType() {
        return code;
    }

    /**
     * Looks this constant up again by its own code. Since codes are unique, that lookup returns
     * this constant, so the result is its own gas title; for example, DCEP_ABC gives 农业银行子钱包.
     */
    public String getGasPaymentTitle() {
        PaymentTypeEnum value = PaymentTypeEnum.getValue(PaymentTypeEnum.values()[ordinal()].code);
        if (value != null){
            return value.gasPaymentTitle;
        }
        return "无";
    }

    /**
     * Uses the same self-lookup as the gas title; here DCEP_ABC gives 农行钱包.
     */
    public String getPaymentTitle() {
        PaymentTypeEnum value = PaymentTypeEnum.getValue(PaymentTypeEnum.values()[ordinal()].code);
        if (value != null){
            return value.paymentTitle;
        }
        return "无";
    }

    /**
     * Uses the same self-lookup; WeChatH5 gives 微信免密支付, the same as WeChat.
     */
    public String getNoSecretTitle() {
        PaymentTypeEnum value = PaymentTypeEnum.getValue(PaymentTypeEnum.values()[ordinal()].code);
        if (value != null){
            return value.noSecretTitle;
        }
        return "无";
    }

    /**
     * Only WeChat, WeChatH5, AliPay, UnionPay and CloudFlashPay map to an icon. Every other
     * constant, including the bank wallets, VOUCHER_PAY and DEFAULT, returns 0.
     */
    public int getIconRes() {
        int result = 0;
        switch (this) {
            case WeChat:
            case WeChatH5:
                result = R.drawable.ic_no_secrect_wechat;
                break;
            case AliPay:
                result = R.drawable.ic_no_secrect_ali;
                break;
            case UnionPay:
                result = R.drawable.ic_no_secrect_union;
                break;
            case CloudFlashPay:
                result = R.drawable.ic_cloud_flash_pay;
                break;
        }
        return result;
    }
}
