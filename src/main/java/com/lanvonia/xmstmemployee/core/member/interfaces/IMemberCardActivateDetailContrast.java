/*
 * Declares the contract for activating a card by code. The presenter offers queryActivityCodeList
 * and activate, and the view receives a MemberCardActivateCodeVo list and a completion callback.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardActivateCodeVo;

import java.util.HashMap;
import java.util.List;

/**
 * 会员卡激活详情契约类
 *
 */
public interface IMemberCardActivateDetailContrast {

    interface View extends IBaseView {

        void showData(List<MemberCardActivateCodeVo> list);

        void activateCallBack();

    }

    interface Presenter extends IBasePresenter {

        void queryActivityCodeList();

        /**
         * The parameter map is untyped, so key names and value types are not checked at compile
         * time.
         */
        void activate(HashMap<String,Object> map);

    }

}
