/*
 * Defines the info tab's contract. refreshDetailInfo passes the batch detail, which may be null,
 * to showBatchDetail, and passes the batch's comma-split tag strings to showTag.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;

/**
 * 教学活动主详情-详情页
 */
public interface ITeachDetailInfoContrast {

    interface View extends IBaseView {

        // 显示批次详情
        void showBatchDetail(TeachActivityInfoVo.ActivityBatchDetailVOBean dataBean);

        void showTimes(String times);

        void showTag(String[] tags);
    }

    interface Presenter extends IBasePresenter {

        // 刷新数据
        void refreshDetailInfo();
     }
}
