/*
 * Declares the member center contract. The presenter queries cards and member activities, and the
 * view shows the card list, the activity list or an empty state.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

import java.util.HashMap;
import java.util.List;

/**
 * 会员中心契约类
 *
 */
public interface IMemberCenterContrast {

    interface View extends IBaseView {

        void showMemberCard(List<MemberCardInfoVo> memberCardList);

        void showActivityVip(List<MemberActivityVo> memberActivityList);

        void showEmptyView();

    }

    interface Presenter extends IBasePresenter {

        void queryMemberCard();

        /**
         * Query parameters are passed as an untyped map, so their keys are not checked at compile
         * time.
         */
        void queryMemberActivity(HashMap<String, Object> params);
    }

}
