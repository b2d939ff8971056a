/*
 * Embeds a payment-method picker and launcher in a host fragment or activity. Construction
 * registers on EventBus, creates a PaymentPresenter and wires the adapter. queryChanel fetches
 * channels, which come back through showPayChanel and setPayMethodList with the last saved choice
 * preselected. getPayType reads the user's pick, and callThirdPartyPayment dispatches a server
 * PayInfo to account, WeChat app or H5, Alipay, UnionPay or a generic web page. Each outcome
 * returns to the PayMethodCallBack by its own path: the Alipay handler, EventBus events for
 * WeChat, and onActivityResult for UnionPay, which the host must forward.
 */
package com.lanvonia.xmstmemployee.core.pay.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.luqiaomodule.fragment.BaseFragment;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.paymodule.constant.PayValues;
import com.zalroria.paymodule.entity.PaymentWrapper;
import com.zalroria.paymodule.pay.AliPay;
import com.zalroria.paymodule.pay.AliPayResult;
import com.zalroria.paymodule.pay.WeChatPay;
import com.zalroria.utilsmodule.util.PreferencesUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.SystemUtils;
import com.unionpay.UPPayAssistEx;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.application.BusApplication;
import com.lanvonia.xmstmemployee.core.constant.PaymentTypeEnum;
import com.lanvonia.xmstmemployee.core.pay.adapter.BasePayMethodAdapter;
import com.lanvonia.xmstmemployee.core.pay.constant.PayMethodEnum;
import com.lanvonia.xmstmemployee.core.pay.entity.BasePaymentWrapper;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;
import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;
import com.lanvonia.xmstmemployee.core.pay.entity.WeChatExtData;
import com.lanvonia.xmstmemployee.core.pay.interfaces.IBasePaymentContrast;
import com.lanvonia.xmstmemployee.core.pay.presenter.PaymentPresenter;
import com.lanvonia.xmstmemployee.core.web.view.ThirdAppAccessWebActivity;
import com.lanvonia.xmstmemployee.core.web.view.WeChatPayWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasePayMethodWidget extends BaseWidgetHolder<IBasePaymentContrast.Presenter> implements IBasePaymentContrast.View {

    @BindView(R.id.rv_pay_methods)
    NonScrollRecyclerView rv;
    private BasePayMethodAdapter payMethodsAdapter;
    private PayMethodCallBack mPayMethodCallBack;
    /**
     * Set only when a generic H5 payment page is opened; nothing here resets it.
     */
    private boolean isPaySuccess;
    /**
     * Order number of the last dispatched payment, read later by onActivityResult and by event
     * 505, since those paths carry no order number of their own.
     */
    private String orderNo;


    public BasePayMethodWidget(BaseFragment activity, PayMethodCallBack payMethodCallBack) {
        super(activity);
        initView();
        this.mPayMethodCallBack = payMethodCallBack;
    }


    public BasePayMethodWidget(BaseActivity activity, PayMethodCallBack payMethodCallBack) {
        super(activity);
        initView();
        this.mPayMethodCallBack = payMethodCallBack;

    }


    private void initView() {

        //订阅微信支付的广播
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard prevents a second registration of the same widget, which EventBus rejects
            // with an exception.
            EventBus.getDefault().register(this);
        }

        presenter = new PaymentPresenter(this);

        initPayMethods();

    }


    /**
     * 查询渠道
     *
     * @param param
     */
    public void queryChanel(HashMap<String, Object> param) {
        // Results arrive asynchronously on the main thread via showPayChanel, replacing the
        // adapter's items.
        presenter.queryPayChanel(param);
    }

    /**
     * 初始化支付方式
     */
    private void initPayMethods() {

        payMethodsAdapter = new BasePayMethodAdapter(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(payMethodsAdapter);

    }


    /**
     * Initialised with the other fields after the superclass constructor and before initView, so
     * it holds the choice saved by getPayType as of when this widget was built; later saves do not
     * update it.
     */
    private int currentPayType = PreferencesUtils.getInt(mActivity, "payTypeCode", PaymentTypeEnum.DEFAULT.getType());

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public int getPayType() {
        int payMethodType = payMethodsAdapter.getPayMethodType();
        // -1 means nothing is selected. The toast asks the user to choose, but the value is still
        // returned, so callers must check for it. Only a real choice is saved for preselection
        // next time.
        if (payMethodType == -1) {
            toast("请选择支付方式");
        } else {
            //保存支付方式
            PreferencesUtils.putInt(mActivity, "payTypeCode", payMethodType);
        }
        return payMethodType;
    }


    public void callThirdPartyPayment(PayInfo t) {

        if (t == null) {
            return;
        }

        // Unknown payment types stop here with a toast and no callback.
        PayMethodEnum payMethodEnum = PayMethodEnum.getValue(t.paymentType);

        if (payMethodEnum == null) {
            toast("支付方式异常");
            return;
        }

        orderNo = t.payDetail != null ? t.payDetail.orderNo : null;

        switch (payMethodEnum) {
            case Account:
                // Account payments need no third-party step, so success is reported at once.
                mPayMethodCallBack.paySuccess(t.payDetail.orderNo);
                break;
//          微信支付
            case WeChat:
                callWeChatPay(t.payDetail);
                break;
//          微信H5
            case WeChatH5:
                callWeChatH5Pay(t.payDetail);
                break;
            case AliPay:
                callAliPay(mActivity, t.payDetail);
                break;
//          银联
            case UnionPay:
                if (t.payDetail != null) {
                    orderNo = t.payDetail.orderNo;
                    callUnionPay(t.payDetail);
                } else {
                    // Without pay details the order is reported as cancelled, using the orderNo
                    // just recorded, which is null in this branch.
                    mPayMethodCallBack.payCancel(orderNo);
                }
                break;

            default:
                //第三方支付到这里统一跳H5

                if (!StringUtils.isEmpty(t.payDetail.dcUrl)) {

                    orderNo = t.payDetail.orderNo;
                    // The flag is set when the page opens, not when payment completes, and no
                    // callback fires from this path.
                    isPaySuccess = true;
                    //跳转h5
                    Intent intent = new Intent(mActivity, ThirdAppAccessWebActivity.class);
                    intent.putExtra("url", t.payDetail.dcUrl);
                    mActivity.startActivity(intent);

                } else {
                    ToastUtils.showEToast(mActivity, "没有可使用的支付方式");
                }

                break;
        }
    }


    public void callWeChatPay(PaymentWrapper payDetail) {
        if (payDetail == null) {
            return;
        }
        WeChatPay weChatPay =
                WeChatPay.getInstance(BusApplication.getContext(), "WECHAT_APP_ID");
        // The order number is packed as JSON into the attach field sent with the WeChat request;
        // the outcome comes back later through onPayResponse.
        WeChatExtData weChatExtData = new WeChatExtData(payDetail.orderNo, 1);
        Gson gson = new Gson();
        String attach = gson.toJson(weChatExtData);
        weChatPay.callWeChatPay(BusApplication.getContext(), payDetail, attach);
    }


    public void callAliPay(final Activity activity, final PaymentWrapper payDetail) {
        if (payDetail == null) {
            return;
        }

        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result,
        // tagged with the order number, is then posted to mHandler for delivery.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            AliPay payTask = new AliPay();
            // 调用支付接口，获取支付结果
            Map<String, String> result = payTask.payV2(activity, payDetail.alipayStr);
            AliPayResult aliPayResult = new AliPayResult(result);
            aliPayResult.orderNo = payDetail.orderNo;
            Message msg = new Message();
            msg.what = 3023;
            msg.obj = aliPayResult;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper, the handler binds to the thread that constructs the widget, so
     * callbacks run there rather than on the payment thread. It treats each message as an
     * AliPayResult, since only callAliPay posts to it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AliPayResult payResult = (AliPayResult) msg.obj;
            String resultStatus = payResult.resultStatus;

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, PayValues.ALI_PAY_CODE_OK)) {
                mPayMethodCallBack.paySuccess(payResult.orderNo);
            } else if (TextUtils.equals(resultStatus, PayValues.ALI_PAY_CODE_CANCEL)) {
                mPayMethodCallBack.payCancel(payResult.orderNo);
            } else {
                // Any status other than success or cancel, including an empty one, counts as
                // failure.
                mPayMethodCallBack.payFailed(payResult.orderNo);
            }
        }
    };


    // 调用银联支付
    private void callUnionPay(PaymentWrapper payDetail) {
        String orderNo = payDetail.orderNo;
        String mode = payDetail.mode;
        String tn = payDetail.tn;

        Log.e("---tn-->", tn);
        Log.e("---mode-->", mode);

        // The SDK reports back through the host's onActivityResult, which must forward to this
        // widget. The outcome is matched to the orderNo field set in callThirdPartyPayment.
        UPPayAssistEx.startPay(mActivity, "", "", tn, mode);

    }


    //微信H5
    private void callWeChatH5Pay(BasePaymentWrapper payDetail) {
        String orderNo = payDetail.orderNo;
        if (SystemUtils.isInstalledWeiXin(mActivity)) {
            // The web view opens only for URLs on the WeChat pay host; any other URL does nothing
            // and reports no outcome.
            if (payDetail.url.contains("wx.tenpay.com")) {

                Intent intent = new Intent(mActivity, WeChatPayWebViewActivity.class);
                intent.putExtra("url", payDetail.url);
                mActivity.startActivity(intent);
            }

        } else {
            toast("请先安装微信");
        }
    }

    public void setPayMethodList(List<PreferenceVo.ChannelPreferenceVo> tempPayMethodList) {

        // With the default type no saved choice exists, so nothing is preselected. Otherwise a
        // grouped entry with children is searched one level down, and the group itself stays
        // unchecked. Example: saved type 3 with list [group{2,3}, item 5] checks only child 3.
        if (currentPayType != PaymentTypeEnum.DEFAULT.getType()) {
            for (PreferenceVo.ChannelPreferenceVo dishesSecondItemsVo : tempPayMethodList) {
                if (dishesSecondItemsVo.groupFlag && dishesSecondItemsVo.channelList.size() > 0) {
                    for (PreferenceVo.ChannelPreferenceVo dishesFirstItemsVo : dishesSecondItemsVo.channelList
                            ) {
                        if (dishesFirstItemsVo.type == currentPayType) {
                            dishesFirstItemsVo.isChecked = true;
                        }
                    }
                } else {
                    if (dishesSecondItemsVo.type == currentPayType) {
                        dishesSecondItemsVo.isChecked = true;
                    }
                }
            }
        }

        // Checks are set on the passed objects themselves before the adapter receives them.
        payMethodsAdapter.setItems(tempPayMethodList);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is inspected; other result codes are ignored and no callback fires.
        if (resultCode == Activity.RESULT_OK) {
            //处理银联支付
            loaded();
            if (data != null && data.hasExtra("pay_result")) {
                String result = data.getExtras().getString("pay_result");
                if (result.equalsIgnoreCase("success")) {
                    // String concatenation turns a null orderNo into the text "null". Result
                    // strings other than the three matched ones produce no callback.
                    mPayMethodCallBack.paySuccess("" + orderNo);
                } else if (result.equalsIgnoreCase("fail")) {
                    mPayMethodCallBack.payFailed("" + orderNo);
                    ToastUtils.showText(mActivity, "支付失败！");
                } else if (result.equalsIgnoreCase("cancel")) {
                    mPayMethodCallBack.payCancel("" + orderNo);
                    ToastUtils.showText(mActivity, "你已取消了本次订单的支付！");
                }
            }
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showText(mActivity, msg);
    }



    /*
     * =======================================================================================
     * ===========================================微信支付响应=====================================
     * =======================================================================================
     */

    /**
     * 微信支付返回
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResponse(EventBusMessage message) {
        // Delivered on the main thread. Codes 501 and 503 pass the event's msg as the order
        // number, 502 passes an empty string, 505 falls back to the stored orderNo, and any other
        // code is ignored.
        switch (message.type) {
            case 501:
                mPayMethodCallBack.paySuccess((String) message.msg);
                break;

            case 502:
                mPayMethodCallBack.payFailed("");

                break;

            case 503:
                mPayMethodCallBack.payCancel((String) message.msg);
                break;
            case 505:
                mPayMethodCallBack.paySuccess("" + orderNo);
                break;

            default:
                break;
        }

    }

    @Override
    public void showPayChanel(List<PreferenceVo.ChannelPreferenceVo> payMethodList) {
        setPayMethodList(payMethodList);
    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void onDestroy() {
        // Unregistering stops EventBus from holding this widget and delivering events to it after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if(presenter!=null){
            presenter=null;
        }
        super.onDestroy();

    }

    /**
     * Implemented by the host to learn each payment's outcome, keyed by order number; which method
     * fires depends on the channel path above.
     */
    public interface PayMethodCallBack {
        //支付成功
        void paySuccess(String orderNo);

        //支付失败
        void payFailed(String orderNo);

        //支付取消
        void payCancel(String orderNo);
    }

}
