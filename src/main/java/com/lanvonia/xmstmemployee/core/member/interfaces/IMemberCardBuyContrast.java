/*
 * Declares the card purchase contract. The presenter's pay takes an untyped parameter map, and the
 * view receives a PayInfo through callPayInfo.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.pay.entity.PayInfo;

import java.util.HashMap;

/**
 * 会员卡购买契约类
 *
 */
public interface IMemberCardBuyContrast {

    interface View extends IBaseView {

        void callPayInfo(PayInfo payInfo);

    }

    interface Presenter extends IBasePresenter {

        void pay(HashMap<String, Object> map);

    }

}
