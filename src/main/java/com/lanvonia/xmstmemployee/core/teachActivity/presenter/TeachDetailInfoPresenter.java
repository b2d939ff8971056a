/*
 * Fills the info tab from the shared repository's detail. The batch detail is passed to
 * showBatchDetail as it is, and then its comma-separated tag field, when present, is split and
 * shown as tags.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachActivityInfoVo;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachDetailInfoContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 详情页
 */
public class TeachDetailInfoPresenter extends BusBasePresenter<ITeachDetailInfoContrast.View> implements ITeachDetailInfoContrast.Presenter {

    private TeachActivityRepository teachActivityRepository = TeachActivityRepository.getInstance();

    public TeachDetailInfoPresenter(ITeachDetailInfoContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so refreshDetailInfo must not run after onDestroy.
        teachActivityRepository = null;
        super.onDestroy();
    }

    @Override
    public void refreshDetailInfo() {

        teachActivityRepository.getDetail().observeOn(AndroidSchedulers.mainThread()).subscribe(
                resp -> {
                    TeachActivityInfoVo.ActivityBatchDetailVOBean activityBatchDetailVO=resp.activityBatchDetailVO;
                    // This is called even when the batch detail is null, so the view's
                    // showBatchDetail has to accept null.
                    view.showBatchDetail(resp.activityBatchDetailVO);
                    // A null batch or a null or empty tag skips showTag entirely, so the view gets
                    // no tag call in that case.
                    if(activityBatchDetailVO!=null && !StringUtils.isEmpty(activityBatchDetailVO.tag)){
                        // split takes a regex, but a comma matches itself. "art,music" gives [art,
                        // music], and trailing empty pieces are dropped, so "art," gives [art].
                        String[] tags = resp.activityBatchDetailVO.tag.split(",");
                        view.showTag(tags);
                    }

                }, onFailed, onCompleted, disposable
        );
    }
}
