/*
 * Defines the contract for the detail of one verification record. The presenter queries it with a
 * parameter map, and the view shows the resulting TicketOrderInfoVo.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;

import java.util.HashMap;

public interface ITicketOrderValidRecordDetailContrast {

    interface Presenter extends IBasePresenter {

        void queryDetail(HashMap<String, Object> params);
    }

    interface View extends IBaseView {

        void showData(TicketOrderInfoVo vo);

    }

}
