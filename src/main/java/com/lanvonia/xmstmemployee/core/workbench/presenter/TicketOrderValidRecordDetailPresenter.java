/*
 * Shows the detail of one validation record: queryDetail reads back the record stored in the
 * shared TicketValidRecordRepository singleton by TicketValidRecordPresenter.setCurrentItem and
 * passes it to the view on the main thread.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketOrderValidRecordDetailContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRecordRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class TicketOrderValidRecordDetailPresenter extends BusBasePresenter<ITicketOrderValidRecordDetailContrast.View> implements ITicketOrderValidRecordDetailContrast.Presenter {
    private TicketValidRecordRepository data;
    public TicketOrderValidRecordDetailPresenter(ITicketOrderValidRecordDetailContrast.View view) {
        super(view);
        data = TicketValidRecordRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        // Drops the repository reference before the base cleanup, so queryDetail must not run
        // after onDestroy.
        data=null;
        super.onDestroy();
    }

    @Override
    public void queryDetail(HashMap<String, Object> param) {
      // getCurrentRecord emits the item held at the moment of this call, so the detail shows
      // whatever was selected last.
      data.getCurrentRecord().observeOn(AndroidSchedulers.mainThread()).subscribe(ticketOrderInfoVo -> {
          if(ticketOrderInfoVo!=null)
              view.showData(ticketOrderInfoVo);
      },onFailed,onCompleted,disposable);
    }
}
