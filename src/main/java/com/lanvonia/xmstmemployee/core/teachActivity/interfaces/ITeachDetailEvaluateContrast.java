/*
 * Defines the evaluations tab's contract. refreshDetailInfo reloads the activity detail and passes
 * its evaluation list to showEvaluate when that list is non-empty, while showEmpty takes the
 * message to display.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;

import java.util.List;

/**
 * 教学活动主详情-评价
 */
public interface ITeachDetailEvaluateContrast {

    interface View extends IBaseView {


        // 显示评价
        void showEvaluate(List<TeachActivityInfoVo.ActivityEvaluateVOsBean> datas);

        // 显示评价为空的时候
        void showEmpty(String msg);
    }

    interface Presenter extends IBasePresenter {


        // 刷新数据
        void refreshDetailInfo();
    }
}
