/*
 * Fills a member-card carousel with either the cards offered for purchase (queryMemberCard) or the
 * member's own cards (queryMemberInfo). Both queries fall back to a one-item placeholder list
 * built from the current venue when the result is null, empty or an error, so the view always
 * receives at least one card and a current card. setMemberCardId stores an id that queryMemberInfo
 * reads when choosing which carousel position to select, so it must be called before that query to
 * have any effect.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberCardCommonContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberCardRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MemberCardCommonPresenter extends BusBasePresenter<IMemberCardCommonContrast.View> implements IMemberCardCommonContrast.Presenter {
    private MemberCardRepository memberCardRepository;
    private VenueRepository venueRepository;
    /**
     * Card id chosen by the caller; when it is null or empty, queryMemberInfo leaves the selected
     * position at 0.
     */
    private String memberCardId;

    public MemberCardCommonPresenter(IMemberCardCommonContrast.View view) {
        super(view);
        memberCardRepository = MemberCardRepository.getInstance();
    }


    @Override
    public void onDestroy() {
        memberCardRepository = null;
        memberCardId = null;
        super.onDestroy();
    }

    @Override
    public void queryMemberCard() {
        memberCardRepository.queryBuyableMemberCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MemberCardInfoVo>>() {
                    @Override
                    public void accept(List<MemberCardInfoVo> memberCardInfoVos) throws Exception {
                        // A null or empty result takes the placeholder branch, so get(0) on the
                        // next lines never runs on an empty list.
                        if (memberCardInfoVos != null && memberCardInfoVos.size() >= 1) {
                            view.showMemberCard(memberCardInfoVos);
                            view.setCurrentMemberCard(memberCardInfoVos.get(0));
                        } else {
                            List<MemberCardInfoVo> defaultList = getDefaultList();
                            view.showMemberCard(defaultList);
                            view.setCurrentMemberCard(defaultList.get(0));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the loading indicator is cleared here and the placeholder is
                        // shown, instead of passing the error to the inherited onFailed handler.
                        view.loaded();
                        List<MemberCardInfoVo> defaultList = getDefaultList();
                        view.showMemberCard(defaultList);
                        view.setCurrentMemberCard(defaultList.get(0));
                    }
                }, onCompleted, disposable);
    }


    @Override
    public void queryMemberInfo() {
        memberCardRepository.queryMemberCard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MemberCardInfoVo>>() {
                    @Override
                    public void accept(List<MemberCardInfoVo> memberCardInfoVos) throws Exception {
                        if (memberCardInfoVos == null || memberCardInfoVos.size() < 1) {
                            List<MemberCardInfoVo> defaultList = getDefaultList();
                            view.showMemberCard(defaultList);
                            view.setCurrentMemberCard(defaultList.get(0));
                        } else {
                            // The empty check runs once, before the loop; with no stored id the
                            // loop only sets the flag on each card.
                            boolean isEmpty = StringUtils.isEmpty(memberCardId);
                            int index = 0;
                            for (int i = 0; i < memberCardInfoVos.size(); i++) {
                                MemberCardInfoVo infoVo = memberCardInfoVos.get(i);
                                // Every card returned by this query is flagged isMemberInfo, while
                                // cards loaded by queryMemberCard are left unflagged.
                                infoVo.isMemberInfo = true;
                                if (!isEmpty) {
                                    // There is no break, so the last matching card wins; ids [A,
                                    // B, A] with memberCardId A give index 2. If nothing matches,
                                    // index stays 0.
                                    if (StringUtils.isEquals(memberCardId, infoVo.memberCardId)) {
                                        index = i;
                                    }
                                }
                            }
                            view.showMemberCard(memberCardInfoVos);
                            // The current card is always the first element, whatever index was
                            // found above; setCurrentPosition then receives the computed index
                            // separately.
                            view.setCurrentMemberCard(memberCardInfoVos.get(0));
                            view.setCurrentPosition(index);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.loaded();
                        List<MemberCardInfoVo> defaultList = getDefaultList();
                        view.showMemberCard(defaultList);
                        view.setCurrentMemberCard(defaultList.get(0));
                    }
                }, onCompleted, disposable);
    }

    @Override
    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    /**
     * Builds the one-card placeholder, using the current venue's name as the card name and a fixed
     * label in validDateEnd. VenueRepository.getCurrentVenue() must return non-null, because
     * venueName is read without a check.
     */
    public List<MemberCardInfoVo> getDefaultList() {
        VenueInfoVo currentVenue = VenueRepository.getCurrentVenue();
        List<MemberCardInfoVo> list = new ArrayList<>();
        MemberCardInfoVo memberCardInfoVo = new MemberCardInfoVo();
        memberCardInfoVo.name = currentVenue.venueName;
        memberCardInfoVo.validDateEnd = "全年畅玩全馆";
        list.add(memberCardInfoVo);
        return list;
    }
}
