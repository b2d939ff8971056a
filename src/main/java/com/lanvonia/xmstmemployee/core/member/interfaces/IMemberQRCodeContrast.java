/*
 * Declares the member QR code contract. The presenter queries cards, and the view either shows
 * them from a MemberCardInfoVo list or shows an empty state.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

import java.util.List;

/**
 * 会员二维码契约类
 *
 */
public interface IMemberQRCodeContrast {

    interface View extends IBaseView {

        void showMemberQrCode(List<MemberCardInfoVo> memberCardList);

        void showEmptyView();

    }

    interface Presenter extends IBasePresenter {

        void queryMemberCard();

    }

}
