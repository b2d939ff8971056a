/*
 * Presenter for the detail screen. It asks the shared NoticeRepository singleton for one item by
 * id and advertisement type, then hands the result to the view.
 */
package com.lanvonia.xmstmemployee.core.notice.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;
import com.lanvonia.xmstmemployee.core.notice.interfaces.INoticeDetailContrast;
import com.lanvonia.xmstmemployee.core.notice.repository.NoticeRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NoticesDetailPresenter extends BusBasePresenter<INoticeDetailContrast.View> implements INoticeDetailContrast.Presenter {

    private NoticeRepository noticeRepository = NoticeRepository.getInstance();

    public NoticesDetailPresenter(INoticeDetailContrast.View view) {
        super(view);
    }

    @Override
    public void queryDetail(String id, int advType) {
        // Results are observed on the Android main thread so that showData can touch views. Errors
        // and completion go to the base class handlers, and the fourth argument receives the
        // subscription's Disposable when it starts.
        noticeRepository.queryNoticeDetail(id,advType).observeOn(AndroidSchedulers.mainThread()).subscribe(noticeVo -> {
            view.showData(noticeVo);
        },onFailed,onCompleted,disposable);
    }

}
