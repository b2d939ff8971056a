/*
 * Pairs a view that renders a list of AppMenuVo entries with a presenter whose queryMenuList takes
 * no arguments.
 */
package com.lanvonia.xmstmemployee.core.homepage.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;

import java.util.List;

public interface IMenuMoreContrast {
    interface View extends IBaseView {
        void showMenuList(List<AppMenuVo> listData);
    }

    interface Presenter extends IBasePresenter {
        void queryMenuList();
    }
}
