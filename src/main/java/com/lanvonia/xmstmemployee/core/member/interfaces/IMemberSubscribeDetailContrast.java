/*
 * Declares the reservation detail contract. Given a record id, the presenter loads the details,
 * cancels the reservation or confirms it, and the view shows a MemberOperateRecordVo.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

/**
 * 预约详情契约类
 *
 */
public interface IMemberSubscribeDetailContrast {

    interface View extends IBaseView {

        void showData(MemberOperateRecordVo memberOperateRecordVo);

        /**
         * Takes no data and only asks the view to close.
         */
        void finishView();

    }

    interface Presenter extends IBasePresenter {

        void queryDetail(String id);

        void reservationCancel(String id);

        void reservationConfirm(String id);

    }

}
