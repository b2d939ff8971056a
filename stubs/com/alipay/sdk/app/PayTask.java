// Stand-in for the Alipay (支付宝) SDK (com.alipay.sdk, not served by Maven Central): only what
// this app calls. Billing stand-in: nothing is ever paid; every payment ends as cancelled by the
// user (resultStatus 6001), the answer the SDK gives then.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";
    private static final String CANCELLED_MEMO = "操作已经取消。";

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "15.0.0-stand-in";
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("result", "");
        result.put("memo", CANCELLED_MEMO);
        return result;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={" + CANCELLED + "};memo={" + CANCELLED_MEMO + "};result={}";
    }
}
