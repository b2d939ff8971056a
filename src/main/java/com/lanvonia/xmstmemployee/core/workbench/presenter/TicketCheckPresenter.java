/*
 * Loads the check-in positions available for ticket checking from the TicketValidRepository
 * singleton and shows them for selection when asked. When there are none, it clears the current
 * position kept in that repository. The presenter also holds a user center repository reference,
 * which it clears on destroy.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import android.util.Log;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.usercenter.repository.IUserCenterRepository;
import com.lanvonia.xmstmemployee.core.usercenter.repository.UserCenterRepository;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketCheckContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class TicketCheckPresenter extends BusBasePresenter<ITicketCheckContrast.View> implements ITicketCheckContrast.Presenter {

    IUserCenterRepository data = UserCenterRepository.getInstance();
    private TicketValidRepository ticketValidRepository = TicketValidRepository.getInstance();

    public TicketCheckPresenter(ITicketCheckContrast.View view) {
        super(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        data = null;
        ticketValidRepository = null;
    }

    @Override
    public void validTicket(HashMap<String, Object> param) {
    }

    @Override
    public void queryPosition(HashMap<String, Object> param) {
        // The caller must put a Boolean under isShowPop; if the key is missing, unboxing throws
        // before any request is sent.
        boolean isShowPop = (boolean) param.get("isShowPop");
        ticketValidRepository.queryPositionList(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // An empty or null list resets the title and clears the stored current
                    // position, and a toast appears only if a pop-up was requested. A non-empty
                    // list with isShowPop false changes neither the view nor the current position.
                    if (list == null || list.size() <= 0) {
                        if (isShowPop) {
                            view.toast("暂时没有可选择的点位");
                        }
                        view.resetPositionTitle();
                        TicketValidRepository.getInstance().setCurPosition(null);
                        return;
                    }
                    if (isShowPop) {
                        view.showPositionPop(list);
                    }
                }, throwable -> {
                    Log.e(TAG, "position data empty");
                    TicketValidRepository.getInstance().setCurPosition(null);
                }, onCompleted, disposable);

    }


}
