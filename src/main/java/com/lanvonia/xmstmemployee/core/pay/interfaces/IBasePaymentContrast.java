/*
 * Pairs the view and presenter contracts for loading payment channels: the presenter's
 * queryPayChanel takes request parameters, and the view receives the resulting channel list
 * through showPayChanel.
 */
package com.lanvonia.xmstmemployee.core.pay.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;

import java.util.HashMap;
import java.util.List;

public interface IBasePaymentContrast {
    interface View extends IBaseView {
        void showPayChanel(List<PreferenceVo.ChannelPreferenceVo> payMethodList);
    }

    interface Presenter extends IBasePresenter {
        void queryPayChanel(HashMap<String, Object> param);
    }

}
