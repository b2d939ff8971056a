/*
 * Defines the contract between the today-data screen and its presenter. The presenter runs the
 * ticket-sales and entry queries. The view receives either the lists it should show or an empty
 * signal.
 */
package com.lanvonia.xmstmemployee.core.dataReport.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.dataReport.entity.DataReportVo;
import com.lanvonia.xmstmemployee.core.dataReport.entity.TicketSalesVo;

import java.util.HashMap;
import java.util.List;

/**
 * 今日数据
 */
public interface IDataReportTodayContrast {

    /**
     * View
     */
    interface View extends IBaseView {
        /**
         * The channel and ticket breakdowns arrive as raw beans, and each has its own empty
         * callback.
         */
        void showTicketSalesChanel(List<TicketSalesVo.ChannelDetailBean> beans);

        void showTicketSaleNum(List<TicketSalesVo.AnalysisBean> beans);

        /**
         * The overall sales and entry summaries are passed as DataReportVo rows instead.
         * queryEntranceToday takes no parameters, while queryTicketSell takes a parameter map.
         */
        void showOverallTicketSales(List<DataReportVo> dataReportVoList);

        void showEntranceToday(List<DataReportVo> dataReportVoList);

        void showTicketSalesChanelEmpty();

        void showTicketSaleNumEmpty();

    }

    /**
     * Presenter
     */
    interface Presenter extends IBasePresenter {

        // 查询门票售出情况
        void queryTicketSell(HashMap<String, Object> param);

        // 查询今日入场情况
        void queryEntranceToday();
    }

}
