/*
 * Presenter for renewing a member card. queryMemberCardDetail loads one card for display, and pay
 * submits a renewal payment. Both show a loading indicator before the request and clear it on
 * success, on the main thread, while failures go to the inherited onFailed handler. pay builds its
 * request map the same way MemberCardBuyPresenter does.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardRenewalContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MemberCardRenewalPresenter extends BusBasePresenter<IMemberCardRenewalContrast.View> implements IMemberCardRenewalContrast.Presenter {
    private MemberCardRepository memberCardRepository;

    public MemberCardRenewalPresenter(IMemberCardRenewalContrast.View view) {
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
        // The indicator is shown before the map is built; the success path clears it, and clearing
        // it on error is left to onFailed.
        view.loading();
        UserInfo instance = UserInfo.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        // The fixed keys are written after putAll, so they replace any caller entries with the
        // same names; channel, for example, is always sent as "2".
        map.putAll(temp);
        map.put("channel", "2");
        map.put("customerMobile", instance.mobileNo);
        map.put("osTypeString", "android");
        map.put("payType", 1);
        map.put("venueId", VenueRepository.getVenueId());
        memberCardRepository.pay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PayInfo>() {
                    @Override
                    public void accept(PayInfo payInfo) throws Exception {
                        // loaded runs before the null check, so the indicator is cleared even when
                        // no PayInfo is passed on.
                        view.loaded();
                        if (payInfo != null) {
                            view.callPayInfo(payInfo);
                        }
                    }
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryMemberCardDetail(String memberCardId) {
        view.loading();
        // The id is passed to the repository unchecked; the result goes straight to showData once
        // the indicator has been cleared.
        memberCardRepository.queryMemberCardDetail(memberCardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberCardInfoVo>() {
                    @Override
                    public void accept(MemberCardInfoVo memberCardInfoVo) throws Exception {
                        view.loaded();
                        view.showData(memberCardInfoVo);
                    }
                }, onFailed, onCompleted, disposable);
    }
}
