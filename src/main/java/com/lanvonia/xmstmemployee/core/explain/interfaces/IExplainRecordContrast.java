/*
 * Paged list contract for explain records. It extends the base page-list contracts with
 * ExplainInfoVo items, adds start, cancel and finish actions on a record, and adds two refresh
 * callbacks on the View.
 */
package com.lanvonia.xmstmemployee.core.explain.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.explain.entity.ExplainInfoVo;

import java.util.Map;

public interface IExplainRecordContrast {

    public interface View extends IBasePageListContrast.View<ExplainInfoVo> {

        void refreshData();
        /**
         * refreshData and refreshData1 are separate callbacks; which action triggers which is
         * decided by the presenter implementation.
         */
        void refreshData1();
    }

    public interface Presenter extends IBasePageListContrast.Presenter {

        void start(Map<String, Object> map);
        void cancel(Map<String, Object> map);
        void finish(Map<String, Object> map);
    }
}
