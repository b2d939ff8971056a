/*
 * Starts a member-card purchase payment. pay copies the caller's parameters and adds fixed
 * channel, OS and pay-type fields, the signed-in user's mobile number and the current venue id. It
 * sends them through MemberCardRepository.pay and passes a non-null PayInfo to the view on the
 * main thread. Failures go to the inherited onFailed handler.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardBuyContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MemberCardBuyPresenter extends BusBasePresenter<IMemberCardBuyContrast.View> implements IMemberCardBuyContrast.Presenter {
    private MemberCardRepository memberCardRepository;

    public MemberCardBuyPresenter(IMemberCardBuyContrast.View view) {
        super(view);
        memberCardRepository = MemberCardRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        memberCardRepository = null;
        super.onDestroy();
    }

    @Override
    public void pay(HashMap<String, Object> temp) {
        UserInfo instance = UserInfo.getInstance();
        // Copying into a new map leaves the caller's map untouched. The fixed keys are put after
        // putAll, so they replace any same-named entries from the caller; a caller-supplied
        // payType of 2, for example, is sent as 1.
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(temp);
        map.put("channel", "2");
        map.put("customerMobile", instance.mobileNo);
        map.put("osTypeString", "android");
        map.put("payType", 1);
        map.put("venueId", VenueRepository.getVenueId());
        // No loading indicator is shown or cleared here, so any progress display is left to the
        // caller and the inherited handlers.
        memberCardRepository.pay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayInfo>() {
                    @Override
                    public void accept(PayInfo payInfo) throws Exception {
                        if (payInfo != null) {
                            view.callPayInfo(payInfo);
                        }
                    }
                }, onFailed, onCompleted, disposable);
    }
}
