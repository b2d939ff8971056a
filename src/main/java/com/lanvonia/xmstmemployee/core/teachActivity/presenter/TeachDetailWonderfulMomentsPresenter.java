/*
 * Reloads the activity detail from the shared repository and feeds its files to the highlights
 * tab. Each file whose fileType contains .mp4, .3gp or .mov is flagged as a video in place, and
 * then the whole list goes to showData. A null or empty list sends a fixed message to showEmpty
 * instead, and showContent is called after either branch.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachWonderfulMomentsContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 风采瞬间
 */
public class TeachDetailWonderfulMomentsPresenter extends BusBasePresenter<ITeachWonderfulMomentsContrast.View> implements ITeachWonderfulMomentsContrast.Presenter {

    private TeachActivityRepository teachActivityRepository = TeachActivityRepository.getInstance();

    public TeachDetailWonderfulMomentsPresenter(ITeachWonderfulMomentsContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so refreshDetailInfo must not be called after
        // onDestroy.
        teachActivityRepository = null;
        super.onDestroy();
    }

    @Override
    public void refreshDetailInfo() {
        teachActivityRepository.getDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(
                resp -> {
                    // 显示图片和视频
                    if (resp.activityFiles != null && resp.activityFiles.size() > 0) {

                        for (BaseUploadVo baseUploadVo : resp.activityFiles) {
                            // This is a case-sensitive substring match, so a fileType of clip.mp4
                            // is flagged but clip.MP4 is not. Entries that don't match keep
                            // whatever isVideo value they already had.
                            if (baseUploadVo.fileType.contains(".mp4") ||
                                    baseUploadVo.fileType.contains(".3gp") ||
                                    baseUploadVo.fileType.contains(".mov")) {
                                baseUploadVo.isVideo = true;
                            }
                        }
                        // The response's own objects are passed on with their flags set, so photos
                        // and videos stay in one list in their original order.
                        view.showData(resp.activityFiles);
                    } else {
                        view.showEmpty("暂无精彩瞬间数据");
                    }

                    // 这里注意, 显示
                    view.showContent("注意！注意！注意！这个是模拟数据需要修改...");
                }, onFailed, onCompleted, disposable
        );
    }
}
