/*
 * Pairs a view that can show one AppBizTypeVo or finish with a presenter whose queryMenuList takes
 * an integer business type.
 */
package com.lanvonia.xmstmemployee.core.homepage.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppBizTypeVo;

public interface IMenuDetailPageContrast {
    interface View extends IBaseView {
        void finishView();
        void showMenu(AppBizTypeVo bizTypeVo);
    }

    interface Presenter extends IBasePresenter {
        void queryMenuList(int bizType);
    }
}
