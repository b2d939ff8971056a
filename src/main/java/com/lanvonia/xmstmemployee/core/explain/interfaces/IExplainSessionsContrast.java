/*
 * Contract for browsing sessions by date. getExplainDateList yields date strings to the View, and
 * explainDailyArrangeList loads a MktExplainDailyVO holding morning and afternoon slot lists.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.explain.entity.MktExplainDailyVO;

import java.util.List;
import java.util.Map;

public interface IExplainSessionsContrast {

    public interface View extends IBaseView {

        void getExplainDateListSuc(List<String> list);

        void explainDailyArrangeListSuc(MktExplainDailyVO mktExplainDailyVO);
    }

    public interface Presenter extends IBasePresenter {

        void getExplainDateList(Map<String, Object> map);

        void explainDailyArrangeList(Map<String, Object> map);
    }
}
