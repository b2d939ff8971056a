/*
 * Holds one process-wide WeChat API handle, created and registered with an app id on the first
 * getInstance call, and turns a PaymentWrapper into a PayReq sent to the WeChat app. Later
 * getInstance calls ignore their arguments and return that first instance. Each callWeChatPay
 * first checks that WeChat is installed and returns false without sending otherwise; true only
 * means the request was passed to sendReq, not that payment succeeded.
 */
package com.zalroria.paymodule.pay;

import android.content.Context;

import com.zalroria.paymodule.constant.PayValues;
import com.zalroria.paymodule.entity.PaymentWrapper;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPay implements PayValues {
    private IWXAPI msgApi;
    private Context context;

    public IWXAPI getMsgApi() {
        return msgApi;
    }
    private WeChatPay(Context context, String appId) {
        this.context = context;
        msgApi = WXAPIFactory.createWXAPI(context, appId);
        // Registers the app id with the new handle before it is returned for any sendReq.
        msgApi.registerApp(appId);
    }

    /**
     * Shared instance; getInstance is the only place in this class that assigns it.
     */
    static WeChatPay instance;

    public static WeChatPay getInstance(Context context, String appId) {
        if (instance == null) {
            synchronized (WeChatPay.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new WeChatPay(context, appId);
                }
            }
        }
        return instance;
    }

    public boolean callWeChatPay(Context context, PaymentWrapper requestInfo) {
        // Uses the context passed to this call for the install check.
        if (SystemUtils.isInstalledWeiXin(context)) {
            PayReq payInfo = new PayReq();
            payInfo.appId = requestInfo.appId;
            payInfo.partnerId = requestInfo.partnerId;
            payInfo.prepayId = requestInfo.prepayId;
            // packageX carries the value that arrived under the JSON key "package".
            payInfo.packageValue = requestInfo.packageX;
            payInfo.nonceStr = requestInfo.nonceStr;
            payInfo.timeStamp = requestInfo.timeStamp;
            payInfo.sign = requestInfo.sign;

            msgApi.sendReq(payInfo);
            return true;
        } else {
            return false;
        }
    }

    public boolean callWeChatPay(Context context, PaymentWrapper requestInfo,String extData) {
        if (SystemUtils.isInstalledWeiXin(context)) {
            PayReq payInfo = new PayReq();
            payInfo.appId = requestInfo.appId;
            payInfo.partnerId = requestInfo.partnerId;
            payInfo.prepayId = requestInfo.prepayId;
            payInfo.packageValue = requestInfo.packageX;
            payInfo.nonceStr = requestInfo.nonceStr;
            payInfo.timeStamp = requestInfo.timeStamp;
            payInfo.sign = requestInfo.sign;
            // extData is the only field this overload adds; otherwise it matches the two-argument
            // version.
            payInfo.extData = extData;

            msgApi.sendReq(payInfo);
            return true;
        } else {
            return false;
        }
    }
}
