/*
 * Presenter for the member-card activation detail screen. It sends an activation request and a
 * query for the activity-code list through the repository returned by
 * MemberCardRepository.getInstance(). Each result is switched onto the Android main thread before
 * it reaches the view. Errors, completion and the subscription are handed to the onFailed,
 * onCompleted and disposable members inherited from BusBasePresenter.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardActivateDetailContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class MemberCardActivateDetailPresenter extends BusBasePresenter<IMemberCardActivateDetailContrast.View>
        implements IMemberCardActivateDetailContrast.Presenter {
    private MemberCardRepository memberCardRepository;

    public MemberCardActivateDetailPresenter(IMemberCardActivateDetailContrast.View view) {
        super(view);
        memberCardRepository = MemberCardRepository.getInstance();
    }


    @Override
    public void onDestroy() {
        // activate and queryActivityCodeList both dereference this field, so neither may be called
        // after onDestroy.
        memberCardRepository = null;
        super.onDestroy();
    }

    @Override
    public void activate(HashMap<String, Object> param) {
        // The returned MemberInfoVo is ignored; a success only triggers activateCallBack, which
        // runs on the main thread so the view can update its UI.
        memberCardRepository.activate(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberInfoVo>() {
                    @Override
                    public void accept(MemberInfoVo memberInfoVo) throws Exception {
                        view.activateCallBack();
                    }
                }, onFailed, onCompleted, disposable);
    }

    @Override
    public void queryActivityCodeList() {
        // The list goes straight to showData with no null or empty check, and no loading indicator
        // is shown or cleared here.
        memberCardRepository.queryActivityCodeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> view.showData(list), onFailed, onCompleted, disposable);
    }
}
