/*
 * Extracts only resultStatus from an Alipay result, given either as a semicolon-separated string
 * or as a map; orderNo is never assigned here. On empty or null input both fields stay null.
 */
package com.zalroria.paymodule.pay;

import android.text.TextUtils;

import com.zalroria.utilsmodule.util.StringUtils;

import java.util.Map;
import java.util.Set;

public class AliPayResult {
    public String resultStatus;  //返回码
    public String orderNo;  //商户订单号

    public AliPayResult(String rawResult) {

        if (TextUtils.isEmpty(rawResult))
            return;

        // Example: "resultStatus={9000};memo={}" splits into two parts, and only the first matches
        // the prefix.
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {

            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            }
        }
    }

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        Set<String> keySet = rawResult.keySet();
        // Scans every key and keeps the value stored under "resultStatus"; any other keys are
        // ignored.
        for (String key : keySet) {
            if (StringUtils.isEquals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // For "resultStatus={9000}" the prefix ends at index 14 and the last brace is at 19, so
        // the result is "9000".
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }
}
