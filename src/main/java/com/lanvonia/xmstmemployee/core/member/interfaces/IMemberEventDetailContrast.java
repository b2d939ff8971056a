/*
 * Declares the activity detail contract. From one activity id, the view receives the activity, its
 * reservation entries and a picture banner list.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;

import java.util.List;

/**
 * 会员活动详情契约类
 *
 */
public interface IMemberEventDetailContrast {

    interface View extends IBaseView {

        void showData(MemberActivityVo memberActivityDetail);

        void showMemberReservation(List<MemberActivityVo.MemberCardInfoBean> memberCardReservationList);

        /**
         * Takes VideoPictureWrapperVO from the ticket package rather than the activity's own
         * ActivityInfoBean type.
         */
        void showPictureBanner(List<VideoPictureWrapperVO> pictureWrapperVOS);

    }

    interface Presenter extends IBasePresenter {

        void queryMemberActivityDetail(String id);

    }

}
