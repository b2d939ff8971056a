/*
 * Pairs the view and presenter of the multi-file object-storage upload: the presenter fetches
 * credentials and uploads each file, reporting progress through uploadStatus, completion through
 * uploadSuc and the current selection through showSelectedFiles.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import java.util.List;

public interface IUploadFileContrast {

    interface View extends IBaseView{
        void showSelectedFiles(List<BaseUploadVo> files);
        void uploadStatus(BaseUploadVo file);
        void uploadSuc(BaseUploadVo file);
    }

    interface Presenter extends IBasePresenter{
        void uploadFiles(List<BaseUploadVo> files,int type);

        void uploadFilesVideo(BaseUploadVo file);

        void updateFiles(List<BaseUploadVo> tempSelected);

        void queryAk();
    }
}
