/*
 * MVP contract for third-app access. The presenter's getAppRequestData fetches request data for a
 * URL. The view then either shows the web page from the AppRequestVo or, when login has expired,
 * gets noLogin with a URL.
 */
package com.lanvonia.xmstmemployee.core.web.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.web.entity.AppRequestVo;

/**
 * 描述：第三方App接入
 */
public interface IThirdAppAccessContrast {

    interface View extends IBaseView {

        /**
         * 显示H5页面
         */
        void showWebPage(AppRequestVo appRequestVo);

        /**
         * 登录信息已过期
         */
        void noLogin(String url);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 获取请求主体
         */
        void getAppRequestData(String url);
    }

}
