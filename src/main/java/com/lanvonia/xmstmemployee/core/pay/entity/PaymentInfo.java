/*
 * Serializable result of a payment request: order numbers, a method code and a nested bean of
 * parameters. The bean holds the fields for the payment call, an Alipay string, a QR code or a
 * code URL.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentInfo implements Serializable {
    public boolean isOk;
    public String orderNo;
    public String payOrderNo;
    public int rechargeMethods;

    public ExtPamBean extPam;


    public static class ExtPamBean implements Serializable {
        public String appid;
        /**
         * Gson reads the JSON key "package" into this field, since package is a Java keyword and
         * cannot be a field name.
         */
        @SerializedName("package")
        public String packageX;
        public String nonceStr;
        public String timeStamp;
        public String prepayId;
        public String sign;
        public String partnerId;
        public String appId;
        public String alipayStr;
        public String qr_code;
        public String code_url;
    }
}
