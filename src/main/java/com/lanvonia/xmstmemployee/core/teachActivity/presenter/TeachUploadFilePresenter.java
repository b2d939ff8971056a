/*
 * Backs the upload page for activity photos and videos. getDetailActivityFiles reloads the files
 * already attached to the activity, copies each one's path into its URL fields, sets its
 * progressStatus and splits them into photo and video lists for the view. save sends the edited
 * parameters through the repository's edit call and, on success, confirms with showUploadSuc and a
 * toast.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachUploadFileContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 上传风采瞬间
 */
public class TeachUploadFilePresenter extends BusBasePresenter<ITeachUploadFileContrast.View> implements ITeachUploadFileContrast.Presenter {

    private TeachActivityRepository teachActivityRepository = TeachActivityRepository.getInstance();

    public TeachUploadFilePresenter(ITeachUploadFileContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so neither save nor getDetailActivityFiles may be
        // called after onDestroy.
        teachActivityRepository = null;
        super.onDestroy();
    }

    @Override
    public void save(Map<String, Object> paramters) {

        // Failures go to the inherited onFailed, so showUploadSuc and the toast run only after
        // edit succeeds. Observing on the main thread lets the view and toast calls touch the UI.
        teachActivityRepository.edit(paramters).observeOn(AndroidSchedulers.mainThread()).subscribe(
                o -> {
                    view.loaded();
                    view.showUploadSuc();
                    view.toast("保存成功！");
                }, onFailed, onCompleted, disposable
        );
    }

    @Override
    public void getDetailActivityFiles() {

        // When activityFiles is null or empty, neither showPhotos nor showVideos is called, so the
        // view keeps what it had.
        teachActivityRepository.getDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(
                res -> {
                    if (res.activityFiles != null && res.activityFiles.size() > 0) {

                        List<BaseUploadVo> photoDatas = new ArrayList<>();
                        List<BaseUploadVo> videoDatas = new ArrayList<>();

                        for (BaseUploadVo vo : res.activityFiles) {
                            // These are the response's own objects, so the serviceUrl,
                            // progressStatus, originUrl and isVideo values set here also stay on
                            // res.activityFiles.
                            vo.serviceUrl = vo.path;
                            vo.progressStatus = 100;
                            vo.originUrl= vo.path;
                            // This uses the same case-sensitive test as the highlights tab, so
                            // b.mov goes to videos and a.jpg or any unmatched type goes to photos.
                            // fileType must be non-null for every entry.
                            if (vo.fileType.contains(".mp4") ||
                                    vo.fileType.contains(".3gp") ||
                                    vo.fileType.contains(".mov")) {
                                vo.isVideo = true;
                                videoDatas.add(vo);
                            } else {
                                photoDatas.add(vo);
                            }
                        }

                        // Each list is sent only when it is non-empty. For example, three photos
                        // and no videos call showPhotos once and never call showVideos.
                        if (photoDatas.size() > 0) {
                            view.showPhotos(photoDatas);
                        }

                        if (videoDatas.size() > 0) {
                            view.showVideos(videoDatas);
                        }
                    }
                }, onFailed, onCompleted, disposable
        );
    }
}
