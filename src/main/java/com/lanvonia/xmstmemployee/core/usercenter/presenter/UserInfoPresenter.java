/*
 * Edits the user profile. Updates are sent as a parameter map; on success the view is told and the
 * profile is re-fetched, which merges it into the UserInfo singleton, persists it and shows the
 * fresh DTO. Image upload checks the local path first and only then calls the file repository,
 * delivering the result on the main thread.
 */
package com.lanvonia.xmstmemployee.core.usercenter.presenter;

import android.util.Log;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.repository.FileRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.usercenter.interfaces.IUserInfoContrast;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;

public class UserInfoPresenter extends BusBasePresenter<IUserInfoContrast.View> implements IUserInfoContrast.Presenter {
    IUserCenterRepository repository = UserCenterRepository.getInstance();
    private FileRepository fileRepository;
    public UserInfoPresenter(IUserInfoContrast.View view) {
        super(view);
        this.fileRepository = FileRepository.getInstance();
    }

    //修改
    @Override
    public void updateInfo(HashMap<String, Object> param) {
        repository.updateUserInfo(param)
                .subscribe(
                        customerVo -> {
                            Log.e(TAG, "updateInfo: UserInfo.save");
                            view.toast("更改信息成功！");
                            // Re-fetching, rather than using the update response, brings the
                            // stored session and the screen up to date with the server after each
                            // change.
                            getUserInfo();
                        },
                        onFailed,
                        onCompleted,
                        this.disposable);

    }

    @Override
    public void getUserInfo() {
        repository.getUserInfo()
                .subscribe(
                        customerVo -> {
                            Log.e(TAG, "getUserInfo: UserInfo.save");
                            UserInfo.getInstance().save(customerVo);
                            // The view gets the raw response, not the merged singleton, so empty
                            // fields appear empty here even when the stored session keeps older
                            // values.
                            view.showUserInfo(customerVo);
                        },
                        onFailed,
                        onCompleted,
                        this.disposable);
    }

    @Override
    public void uploadImage(String localCompressImgPath) {
        // An empty path is not an error: the view receives uploadSucceed(null) and nothing is
        // uploaded.
        if (StringUtils.isEmpty(localCompressImgPath)) {
            view.uploadSucceed(null);

            return;
        }
        File file = new File(localCompressImgPath);
        //判断图片是否存在
        if (!file.exists()) {
            // A missing file only shows a toast; no upload callback fires, so the view must not
            // wait for one.
            view.toast("本地图片不存在");
            return;
        }
        fileRepository.uploadImage(file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        uploadImageVo -> {
                            view.uploadSucceed(uploadImageVo);
                        },
                        onFailed,
                        onCompleted,
                        this.disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the user repository is dropped; fileRepository keeps its reference.
        repository = null;
    }
}
