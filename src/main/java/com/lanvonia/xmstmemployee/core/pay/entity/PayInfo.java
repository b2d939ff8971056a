/*
 * Holds one payment's type, URL, subtype and detail wrapper.
 */
package com.lanvonia.xmstmemployee.core.pay.entity;

public class PayInfo {
    public int paymentType;
    public String payUrl;
    public String orderSubType;
    public BasePaymentWrapper payDetail;
    public boolean thirdPayable;
}
