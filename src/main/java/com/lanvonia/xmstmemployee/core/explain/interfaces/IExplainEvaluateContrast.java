/*
 * Contract for listing customer assessments. refreshDetailInfo starts a load, and the View then
 * receives either the CustomerAssessesBean list through showEvaluate or a message through
 * showEmpty.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

import java.util.List;

public interface IExplainEvaluateContrast {

    public interface View extends IBaseView {

        void showEvaluate(List<ExplainInfoVo.CustomerAssessesBean> list);
        void showEmpty(String msg);
    }

    public interface Presenter extends IBasePresenter {

        void refreshDetailInfo();
    }
}
