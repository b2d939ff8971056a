/*
 * Thin wrapper that creates a new Alipay PayTask on each call and passes the order string through.
 */
package com.zalroria.paymodule.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zalroria.paymodule.constant.PayValues;

import java.util.Map;

public class AliPay implements PayValues {

    public String getSDKVersion(Activity activity) {
        return new PayTask(activity).getVersion();
    }

    /**
     * 支付接口
     */
     public Map<String, String> payV2(Activity activity, String orderInfo) {
        PayTask alipay = new PayTask(activity);
       return alipay.payV2(orderInfo, true);
    }


    /**
     * Returns the raw string form, which AliPayResult's string constructor parses.
     */
    public String pay(Activity activity, String orderInfo) {
        PayTask alipay = new PayTask(activity);
        return alipay.pay(orderInfo, true);
    }


}
