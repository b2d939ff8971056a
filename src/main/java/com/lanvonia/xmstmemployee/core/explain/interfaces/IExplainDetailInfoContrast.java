/*
 * Read-only detail contract: refreshExplainDetailInfo takes no arguments, so whatever identifies
 * the explain must come from presenter state, and the result reaches the View through showData.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

public interface IExplainDetailInfoContrast {

    public interface View extends IBaseView {

        void showData(ExplainInfoVo explainInfoVo);
    }

    public interface Presenter extends IBasePresenter {

        void refreshExplainDetailInfo();
    }
}
