/*
 * Declares the entrance detail contract: the presenter loads one record by id, and the view shows
 * it as a MemberOperateRecordVo.
 */
package com.lanvonia.xmstmemployee.core.member.interfaces;

import com.lanvonia.xmstmemployee.core.member.entity.MemberOperateRecordVo;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;

/**
 * 会员入场详情契约类
 *
 */
public interface IMemberEntranceDetailContrast {

    interface View extends IBaseView {

        void showData(MemberOperateRecordVo item);

    }

    interface Presenter extends IBasePresenter {

        void queryDetail(String id);

    }

}
