/*
 * Pairs the view and presenter of a single image upload; the presenter passes requestCode back in
 * uploadSucceed so the view can tell which request finished.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;

public interface IUploadPicContrast {

    interface View extends IBaseView{
        void uploadSucceed(UploadFileVo imageVo,int requestCode);
    }

    interface Presenter extends IBasePresenter{
        void fileUpload(String url,int requestCode);
    }

}
