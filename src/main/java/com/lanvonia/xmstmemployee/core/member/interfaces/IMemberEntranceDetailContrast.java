package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

/**
 * 会员入场详情契约类
 *
 */
public interface IMemberEntranceDetailContrast {

    /**
     * Adds nothing beyond IBaseView.
     */
    interface View extends IBaseView {

    }

    /**
     * Adds nothing beyond IBasePresenter.
     */
    interface Presenter extends IBasePresenter {

    }

}
