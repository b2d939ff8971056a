/*
 * Defines the scan screen contract. The presenter verifies scanned ticket credentials or teaching
 * activity reservations, and the view answers with audio, text-to-speech, a photo pop-up, a
 * success screen or a restarted scan.
 */
package com.lanvonia.xmstmemployee.core.workbench.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;

import java.util.HashMap;

public interface IQRCodeScanContrast {


    interface Presenter extends IBasePresenter {

        /**
         * 凭证校验
         *
         * @param param
         */
        void validTicket(HashMap<String, Object> param);

        //获取教学活动预约用户信息
        void getUserReservationInfo(HashMap<String, Object> params);

        //教学活动用户核销
        void validTeachActivity(HashMap<String, Object> params);

    }

    interface View extends IBaseView {

        void failed();

        /**
         * The scan presenter calls this for results whose code is not 1, after it has started the
         * voice feedback.
         */
        void validSuccess(ValidTicketVo vo);

        /**
         * The scan presenter calls this only when the result code is 1, and plays no voice
         * feedback in that case.
         */
        void showPhotoPop(ValidTicketVo vo);

        void setTTS(String message);

        void audioPlayer(String url);

        /**
         * 扫码失败，重新继续扫码
         */
        void restartScan();

        //获取教学活动预约用户信息
        void getReservationInfo(MktTeachActivityReservationVO vo);
        /**
         * Receives the throwable's message, which may be null.
         */
        void getReservationInfoFailed(String msg);

        //教学活动核销成功
        void validTeachActivitySuc();
    }


}
