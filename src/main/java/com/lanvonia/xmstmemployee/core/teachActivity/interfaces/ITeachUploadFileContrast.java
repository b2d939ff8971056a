/*
 * Defines the contract of the page that uploads an activity's photos and videos.
 * getDetailActivityFiles sorts the files already attached into showPhotos and showVideos. save
 * sends the edited parameters and, on success, the view gets showUploadSuc.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import java.util.List;
import java.util.Map;

/**
 * 教学活动主详情-上传风采瞬间
 */
public interface ITeachUploadFileContrast {

    interface View extends IBaseView {

        // 照片列表
        void showPhotos(List<BaseUploadVo> datas);

        // 视频列表
        void showVideos(List<BaseUploadVo> datas);
        // 保存成功
        void showUploadSuc();
    }

    interface Presenter extends IBasePresenter {

        // 保存
        void save(Map<String, Object> paramters);
        // 查询图片或视频
        void getDetailActivityFiles();
     }
}
