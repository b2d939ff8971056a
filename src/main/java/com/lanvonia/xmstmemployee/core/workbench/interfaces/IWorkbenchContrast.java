/*
 * Defines the workbench contract. The presenter queries the menu, and the view shows either the
 * menu's child entries or an empty state.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.main.entity.MenuWrapperVo;

import java.util.List;

public interface IWorkbenchContrast {


    interface Presenter extends IBasePresenter {
        void queryMenu();
    }

    interface View extends IBaseView {
        /**
         * 菜单列表展示
         */
        void showMenuList(List<MenuWrapperVo.ChildrenBean> list);

        /**
         * 菜单列表为空
         */
        void showMenuEmpty();
    }

}
