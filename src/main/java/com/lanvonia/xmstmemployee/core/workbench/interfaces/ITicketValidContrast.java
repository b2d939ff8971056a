/*
 * Extends the paged list contract for ticket verification. It lists TicketOrderInfoVo rows and
 * lets the presenter verify a credential; the view receives the result together with audio or
 * text-to-speech feedback.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;

import java.util.HashMap;

public interface ITicketValidContrast extends IBasePageListContrast {


    interface Presenter extends IBasePageListContrast.Presenter {

        /**
         * 凭证核销
         *
         * @param param
         */
        void validTicket(HashMap<String, Object> param);


    }

    interface View extends IBasePageListContrast.View<TicketOrderInfoVo>{

        void validSuccess(ValidTicketVo vo);

        void setTTS(String message);

        void audioPlayer(String url);
    }

}
