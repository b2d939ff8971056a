/*
 * queryMemberCard loads the member's cards from MemberCardRepository and, on the main thread,
 * shows their QR codes or the empty view. No placeholder card is built, unlike in the carousel
 * presenters. Null, empty and failed results all end in showEmptyView, and failures also clear the
 * loading indicator.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberQRCodeContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MemberQrCodePresenter extends BusBasePresenter<IMemberQRCodeContrast.View>
        implements IMemberQRCodeContrast.Presenter {

    private MemberCardRepository memberCardRepository;

    public MemberQrCodePresenter(IMemberQRCodeContrast.View view) {
        super(view);
        memberCardRepository = MemberCardRepository.getInstance();
    }


    @Override
    public void onDestroy() {
        // queryMemberCard dereferences this field, so it must not be called after onDestroy.
        memberCardRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryMemberCard() {
        memberCardRepository.queryMemberCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MemberCardInfoVo>>() {
                    @Override
                    public void accept(List<MemberCardInfoVo> list) throws Exception {
                        // A null list and an empty list are handled alike; only a non-empty list
                        // reaches showMemberQrCode.
                        if (list == null || list.size() <= 0) {
                            view.showEmptyView();
                        } else {
                            view.showMemberQrCode(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is handled here rather than by onFailed: the indicator is
                        // cleared and the empty view is shown.
                        view.loaded();
                        view.showEmptyView();
                    }
                }, onCompleted, disposable);
    }
}
