// Stand-in for the UnionPay (银联) payment SDK (com.unionpay, not served by Maven Central): only what
// this app calls. Billing stand-in: nothing is ever paid. startPay opens UPPayCancelActivity,
// which answers at once the way the SDK reports a cancelled payment: RESULT_OK with the extra
// "pay_result" = "cancel" (request code 10, as the SDK uses).
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {

    public static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, UPPayCancelActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return 0;
    }
}
