/*
 * Presenter for the paged notice and advertising list. The paging logic lives in the base class;
 * this class only supplies the shared NoticeRepository singleton as the data source. That
 * repository routes each page request by the "advType" entry of the parameter map.
 */
package com.lanvonia.xmstmemployee.core.notice.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;
import com.lanvonia.xmstmemployee.core.notice.interfaces.INoticesContrast;
import com.lanvonia.xmstmemployee.core.notice.repository.INoticeRepository;
import com.lanvonia.xmstmemployee.core.notice.repository.NoticeRepository;

import java.util.Map;

public class NoticesPresenter extends BusPageListPresenter<NoticeVo, INoticeRepository, INoticesContrast.View> implements INoticesContrast.Presenter {

    public NoticesPresenter(INoticesContrast.View view) {
        super(view);
    }

    @Override
    protected INoticeRepository getRepository() {
        // Every call returns the same singleton, so all presenters share one repository and its
        // API objects.
        return NoticeRepository.getInstance();
    }

    @Override
    public void listFirstPage(Map<String, Object> paramMap) {
        // paramMap must carry an integer "advType"; the repository casts it and uses it to pick
        // the notice or advertising list.
        super.listFirstPage(paramMap);
    }

    @Override
    public void listNextPage(Map<String, Object> paramMap) {
        super.listNextPage(paramMap);
    }

}
