/*
 * Declares the shared member-card contract. The presenter queries member info and cards and
 * accepts a card id. The view receives the card list, a current position and a current card.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

import java.util.List;

/**
 * 会员卡共有数据库契约类
 *
 */
public interface IMemberCardCommonContrast {

    interface View extends IBaseView {

        void showMemberCard(List<MemberCardInfoVo> list);

        // 箭头切换
        void setCurrentPosition(int p);

        /**
         * Receives a whole MemberCardInfoVo, separate from the int index passed to
         * setCurrentPosition.
         */
        void setCurrentMemberCard(MemberCardInfoVo memberCardInfoVo);

    }

    interface Presenter extends IBasePresenter {

        // 查询会员信息
        void queryMemberInfo();

        // 数据库操作查询会员卡
        void queryMemberCard();

        void setMemberCardId(String id);

    }

}
