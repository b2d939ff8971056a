/*
 * Pairs an empty view with an empty presenter for card activation, so only the inherited base
 * methods apply.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

/**
 * 会员卡激活契约类
 *
 */
public interface IMemberCardActivateContrast {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }

}
