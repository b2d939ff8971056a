/*
 * Defines the highlights tab's contract. refreshDetailInfo hands the activity's files, with videos
 * already flagged, to showData, or a message to showEmpty when there are none, and also sends text
 * to showContent.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import java.util.List;

/**
 * 教学活动主详情-风采瞬间
 */
public interface ITeachWonderfulMomentsContrast {

    interface View extends IBaseView {

        void showContent(String content);


        // 显示图片和视频
        void showData(List<BaseUploadVo> datas);

        // 显示数据为空的时候
        void showEmpty(String msg);
    }

    interface Presenter extends IBasePresenter {


        // 刷新数据
        void refreshDetailInfo();
    }
}
