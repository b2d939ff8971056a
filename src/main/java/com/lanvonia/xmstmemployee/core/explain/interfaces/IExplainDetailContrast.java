/*
 * Contract for one explain's detail screen. queryExplainDetail loads an ExplainInfoVo for
 * showExplain, while start, cancel and finish change the session's state using map parameters. The
 * View also receives a status int and a refreshData callback.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

import java.util.Map;

public interface IExplainDetailContrast {

    public interface View extends IBaseView {

        void showExplain(ExplainInfoVo explainInfoVo);

        void showStatus(int status);

        void refreshData();
    }

    public interface Presenter extends IBasePresenter {

        void start(Map<String, Object> map);
        void cancel(Map<String, Object> map);
        void finish(Map<String, Object> map);

        void queryExplainDetail(Map<String, Object> map);
    }
}
