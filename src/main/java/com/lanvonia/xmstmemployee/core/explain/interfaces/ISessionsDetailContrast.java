/*
 * Contract for a session list. getArrangePage delivers MktExplainArrangePageVO rows to the View,
 * and receive, cancel, start and finish act on a session with map parameters. The View is told
 * about outcomes through finishSuc and refreshData.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainArrangePageVO;

import java.util.List;
import java.util.Map;

public interface ISessionsDetailContrast {

    public interface View extends IBaseView {

        void getArrangePageSuc(List<MktExplainArrangePageVO> list);

        void finishSuc();

        void refreshData();
    }

    public interface Presenter extends IBasePresenter {

        void getArrangePage(Map<String, Object> map);

        void receive(Map<String, Object> map);
        void cancel(Map<String, Object> map);

        void start(Map<String, Object> map);
        void finish(Map<String, Object> map);
    }
}
