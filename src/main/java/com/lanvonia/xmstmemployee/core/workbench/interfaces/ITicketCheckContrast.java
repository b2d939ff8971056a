/*
 * Defines the ticket check contract. The presenter loads the positions available for checking, and
 * the view shows them in a pop-up or resets its position title when there are none.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.workbench.entity.PositionVo;

import java.util.HashMap;
import java.util.List;

public interface ITicketCheckContrast {

    interface Presenter extends IBasePresenter {

        /**
         * 检票
         *
         * @param param
         */
        void validTicket(HashMap<String, Object> param);

        void queryPosition(HashMap<String, Object> param);
    }

    interface View extends IBaseView {

        void validSuccess();

        void showPositionPop(List<PositionVo> List);

        void resetPositionTitle();
    }

}
