/*
 * Drives the ticket-validation screen: paging of ticket orders comes from the base list presenter
 * through the repository returned by getRepository, and validTicket sends one validation request
 * and reports the result. Both outcomes first call view.loaded() to end the loading state, then
 * either pass the order to validSuccess or decide whether to show an error toast.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.api.BusServerError;
import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketValidContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.ITicketValidRepository;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * Title: TicketValidPresenter
 * Description: 有效验票
 */

public class TicketValidPresenter extends BusPageListPresenter<TicketOrderInfoVo,ITicketValidRepository, ITicketValidContrast.View> implements ITicketValidContrast.Presenter {
    private TicketValidRepository data;

    public TicketValidPresenter(ITicketValidContrast.View view) {
        super(view);
    }

    @Override
    protected ITicketValidRepository getRepository() {
        // Returns the shared singleton, so every instance of this presenter sees the same selected
        // position and cached position list.
        return TicketValidRepository.getInstance();
    }

    /**
     * 验证
     */
    @Override
    public void validTicket(HashMap<String, Object> params) {
        // verifyByEmployee adds venueId, and hallId and positionId when a position is selected, to
        // params before sending.
        repository.verifyByEmployee(params).observeOn(AndroidSchedulers.mainThread()).subscribe(order -> {
            view.loaded();
            view.validSuccess(order);
        }, throwable -> {
            view.loaded();
            // The handler treats every error as a RetrofitException to read its errorCode and
            // errorMsg.
            RetrofitException busServerError = (RetrofitException) throwable;
            // A toast appears only for a code that is neither REQUEST_UNLAWFUL nor SYSTEM with a
            // non-empty message; for example, a SYSTEM error with text, or any code with an empty
            // message, shows nothing.
            if (busServerError.errorCode != BusServerError.REQUEST_UNLAWFUL.errorCode && busServerError.errorCode != BusServerError.SYSTEM.errorCode && !StringUtils.isEmpty(busServerError.errorMsg)) {
                view.toast("" + busServerError.errorMsg);
            }
        }, onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
        // Clears the inherited repository reference before the base cleanup.
        repository = null;
        super.onDestroy();
    }
}
