/*
 * Payment details that add string fields to the payment module's PaymentWrapper and can be
 * serialized.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

import com.zalroria.paymodule.entity.PaymentWrapper;

import java.io.Serializable;

/**
 * @Description: 支付信息
 */
public class BasePaymentWrapper extends PaymentWrapper implements Serializable {
    public String url;
    public String charset;
    public String version;
    public String preEntrustwebId;
    public String dcUrl;
    public String dcToken;
    public String planId;
    public String mwebUrl;
}
