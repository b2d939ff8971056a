/*
 * Presenter for the member center screen, which loads two independent sections. One is the
 * member's cards from MemberCardRepository; the other is the first page of member activities from
 * MemberEventRepository. Card results that are null, empty or failed become a single placeholder
 * card marked isMemberCardEmpty and carrying the current venue's name and id. Activity results
 * that are null, have a null list, are empty or fail switch the view to its empty state. Each
 * result is delivered on the Android main thread.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCenterContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.member.repository.MemberEventRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCenterPresenter extends BusBasePresenter<IMemberCenterContrast.View> implements IMemberCenterContrast.Presenter {
    private MemberCardRepository memberCardRepository;
    private VenueRepository venueRepository;
    private MemberEventRepository memberEventRepository;

    public MemberCenterPresenter(IMemberCenterContrast.View view) {
        super(view);
        memberCardRepository = MemberCardRepository.getInstance();
        venueRepository = VenueRepository.getInstances();
        memberEventRepository = MemberEventRepository.getInstances();

    }

    @Override
    public void onDestroy() {
        // All three repository references are released before the base teardown, so neither query
        // may run after onDestroy.
        memberCardRepository = null;
        memberEventRepository = null;
        venueRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryMemberCard() {
        // The current venue is read once, before the request, and captured by both callbacks, so
        // the placeholder shows the venue as it was when the call was made. It must be non-null if
        // a placeholder is built.
        VenueInfoVo currentVenue = VenueRepository.getCurrentVenue();
        memberCardRepository.queryMemberCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MemberCardInfoVo>>() {
                    @Override
                    public void accept(List<MemberCardInfoVo> memberCardInfoVos) throws Exception {
                        if (memberCardInfoVos == null || memberCardInfoVos.size() <= 0) {
                            List<MemberCardInfoVo> list = new ArrayList<>();
                            MemberCardInfoVo memberCardInfoVo = new MemberCardInfoVo();
                            memberCardInfoVo.venueName = currentVenue.venueName;
                            memberCardInfoVo.venueId = currentVenue.id;
                            // isMemberCardEmpty marks the entry as a placeholder; apart from that
                            // flag it carries only the venue name and id.
                            memberCardInfoVo.isMemberCardEmpty = true;
                            list.add(memberCardInfoVo);
                            view.showMemberCard(list);
                        } else {
                            view.showMemberCard(memberCardInfoVos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors clear the loading indicator here and fall back to the same
                        // placeholder as an empty result, rather than going to onFailed.
                        view.loaded();
                        List<MemberCardInfoVo> list = new ArrayList<>();
                        MemberCardInfoVo memberCardInfoVo = new MemberCardInfoVo();
                        memberCardInfoVo.isMemberCardEmpty = true;
                        memberCardInfoVo.venueName = currentVenue.venueName;
                        memberCardInfoVo.venueId = currentVenue.id;
                        list.add(memberCardInfoVo);
                        view.showMemberCard(list);
                    }
                }, onCompleted, disposable);
    }

    @Override
    public void queryMemberActivity(HashMap<String, Object> param) {
        // Only the first page is requested; param is passed through unchanged.
        memberEventRepository.listFirstPage(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PageData<MemberActivityVo>>() {
                    @Override
                    public void accept(PageData<MemberActivityVo> memberActivityVoList) throws Exception {
                        // The checks run in order, for a null page, a null list and an empty list,
                        // so the size call is never made on null; any of the three shows the empty
                        // view.
                        if (memberActivityVoList == null || memberActivityVoList.list == null || memberActivityVoList.list.size() <= 0) {
                            view.showEmptyView();
                        } else {
                            view.showActivityVip(memberActivityVoList.list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is treated like an empty result once the loading indicator has
                        // been cleared.
                        view.loaded();
                        view.showEmptyView();
                    }
                }, onCompleted, disposable);
    }
}
