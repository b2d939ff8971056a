/*
 * Declares the about-us screen contract: the presenter makes one fetch call, and the view receives
 * the resulting AboutUs entity to display.
 */
package com.lanvonia.xmstmemployee.core.usercenter.setting.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.usercenter.entity.AboutUs;

public interface IAboutUsContrast {

    interface View extends IBaseView{
        void showAboutUs(AboutUs aboutUs);
    }

    interface Presenter extends IBasePresenter{
        void getAboutUsInfo();
    }
}
