/*
 * Defines the main detail screen's contract. queryDetail loads a TeachActivityInfoVo, and the view
 * receives first its batch state through showStatus and then the whole object through showCurData.
 * cancel ends the activity and reports back through cancelSuc.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;

import java.util.Map;

/**
 * 教学活动主详情
 * EventBusMessage ==> 901
 */
public interface ITeachDetailContrast {

    interface View extends IBaseView {

        // 显示状态
        void showStatus(int status);

        // 显示当前数据
        void showCurData(TeachActivityInfoVo dataBean);

        // 取消成功
        void cancelSuc();
    }

    interface Presenter extends IBasePresenter {

        // 查询主详情
        void queryDetail(Map<String, Object> paramters);

        // 取消
        void cancel(Map<String, Object> paramters);
    }
}
