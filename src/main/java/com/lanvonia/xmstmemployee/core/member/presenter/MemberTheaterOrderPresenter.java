/*
 * Requests the theater list of a ticket hall through the member card repository singleton. It
 * passes the caller's parameter map straight through and observes the result on the Android main
 * thread. Errors, completion and the subscription handle go to the onFailed, onCompleted and
 * disposable members inherited from the base presenter.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberTheaterOrderContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class MemberTheaterOrderPresenter extends BusBasePresenter<IMemberTheaterOrderContrast.View> implements IMemberTheaterOrderContrast.Presenter{

    private MemberCardRepository memberCardRepository;

    public MemberTheaterOrderPresenter(IMemberTheaterOrderContrast.View view) {
        super(view);

        memberCardRepository = MemberCardRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // The repository reference is null after this, so no query may be issued once the
        // presenter is destroyed.
        memberCardRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryTheater() {
    }

    @Override
    public void ticketHallTheaterOfList(HashMap<String, Object> params) {
        memberCardRepository.ticketHallTheaterOfList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ticketHallTheaterVo -> {
                        },
                        onFailed,
                        onCompleted,
                        disposable
                );
    }

}
