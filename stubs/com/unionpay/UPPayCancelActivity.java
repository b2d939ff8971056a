// Stand-in for the UnionPay (银联) payment SDK (com.unionpay, not served by Maven Central): the
// payment screen, which always ends cancelled ("pay_result" = "cancel"). It has to be declared in
// the app's manifest.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UPPayCancelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", "cancel");
        setResult(RESULT_OK, data);
        finish();
    }
}
