/*
 * Connects the payment-channel contract to the repository. queryPayChanel forwards the parameters,
 * switches the result onto the Android main thread and hands the channel list to the view. Errors,
 * completion and the subscription go to the onFailed, onCompleted and disposable handlers
 * inherited from BusBasePresenter.
 */
package com.lanvonia.xmstmemployee.core.pay.presenter;

import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.pay.interfaces.IBasePaymentContrast;
import com.lanvonia.xmstmemployee.core.pay.repository.IPaymentRepository;
import com.lanvonia.xmstmemployee.core.pay.repository.PaymentRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class PaymentPresenter extends BusBasePresenter<IBasePaymentContrast.View> implements IBasePaymentContrast.Presenter, PropertyValues {

    IPaymentRepository paymentRepository=PaymentRepository.getInstance();

    public PaymentPresenter(IBasePaymentContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the presenter cannot query again, because queryPayChanel dereferences the
        // repository.
        paymentRepository=null;
    }

    @Override
    public void queryPayChanel(HashMap<String, Object> param) {

        paymentRepository.queryPayChannel(param).observeOn(AndroidSchedulers.mainThread()).subscribe(channelPreferenceVos -> {
            view.showPayChanel(channelPreferenceVos);
        }, onFailed, onCompleted, disposable);
    }
}
