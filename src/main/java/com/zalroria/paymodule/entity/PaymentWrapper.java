/*
 * Plain data holder for a payment response, with fields for several payment channels, read and
 * written directly through public fields. WeChatPay copies appId, partnerId, prepayId, packageX,
 * nonceStr, timeStamp and sign into a WeChat PayReq.
 */
package com.zalroria.paymodule.entity;

import com.google.gson.annotations.SerializedName;

public class PaymentWrapper {
    /**
     * 支付方式
     */
    public int payType = 1;

    /**
     * 支付流水号
     */
    public String payOrderNo;

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 下面是微信支付结果字段
     */
    public String appId;

    public String prepayId;

    /**
     * Gson maps the JSON key "package", a reserved Java word, onto packageX.
     */
    @SerializedName("package")
    public String packageX;

    public String partnerId;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    /**
     * 下面是支付宝支付结果字段
     */
    public String alipayStr;
    public String tn;
    /**
     * 二维码地址
     */
    public String codeUrl;
    /**
     * 建设银行 自定义数据
     */
    public String ccbStr;

    public String redirectUrl;

    public String timeEnd;
    public String transactionId;
    public String tradeNo;
    public String isSubscribe;
    public String bankType;
    public String buyerLogonId;
    public String storeName;
    public String buyerUserId;
    public String openId;
    public String paySign;
    public String gmtPayment;
    public String qrCode;
    public String feeType;
    public String deviceInfo;
    public String mode;
    public String signType;

}
