/*
 * Declares the card renewal contract. The presenter loads one card by id and starts payment, and
 * the view receives the card detail and a PayInfo.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;

import java.util.HashMap;

/**
 * 会员卡续费契约类
 *
 */
public interface IMemberCardRenewalContrast {

    interface View extends IBaseView {

        void showData(MemberCardInfoVo memberCardInfo);

        void callPayInfo(PayInfo payInfo);

    }

    interface Presenter extends IBasePresenter {

        void queryMemberCardDetail(String id);

        /**
         * Parameters are passed in an untyped map, as in the purchase contract.
         */
        void pay(HashMap<String, Object> map);

    }

}
