/*
 * Uploads one local image through FileRepository and hands the result to the view together with
 * the caller's requestCode.
 */
package com.lanvonia.xmstmemployee.core.uploadfile.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.uploadfile.interfaces.IUploadPicContrast;
import com.lanvonia.xmstmemployee.core.uploadfile.repository.FileRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * 上传图片P
 */

public class UploadPicPresenter extends BusBasePresenter<IUploadPicContrast.View> implements IUploadPicContrast.Presenter {
    /**
     * Cleared in onDestroy, so fileUpload must not run after it.
     */
    private FileRepository fileRepository;

    public UploadPicPresenter(IUploadPicContrast.View view) {
        super(view);
        fileRepository = FileRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        fileRepository = null;
        super.onDestroy();
    }

    @Override
    public void fileUpload(String url,int requestCode) {
        // An empty path counts as a success with a blank UploadFileVo, so the view gets its
        // callback without any request being sent.
        if (StringUtils.isEmpty(url)) {
            view.uploadSucceed(new UploadFileVo(),requestCode);
            return;
        }
        File file = new File(url);
        // A missing file only shows a toast: there is no loading state and no uploadSucceed
        // callback.
        if (!file.exists()) {
            view.toast("本地文件不存在");
        } else {
            view.loading();
            // The map runs on the main thread because it comes after observeOn; loaded is called
            // only on success here, and failures go to onFailed.
            fileRepository.uploadImage(file)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(uploadImageVo -> {
                        // path 取返回的图片地址
                        uploadImageVo.path = uploadImageVo.faceUrl;
                        return uploadImageVo;
                    })
                    .subscribe(uploadImageVo -> {
                        view.loaded();
                        view.uploadSucceed(uploadImageVo,requestCode);
                    }, onFailed, onCompleted, disposable);
        }
    }
}
