/*
 * Pairs a view that shows one AppMenuVo with a presenter whose queryBizScanResult takes a single
 * string.
 */
package com.lanvonia.xmstmemployee.core.homepage.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.homepage.entity.AppMenuVo;

public interface IQRCodeScanContrast {
    interface View extends IBaseView {
        void showData(AppMenuVo vo);
    }

    interface Presenter extends IBasePresenter {
        void queryBizScanResult(String s);
    }
}
