/*
 * Handles scanned codes on the employee scan screen. Ticket credentials go through the
 * TicketValidRepository singleton, and teaching activity reservations go through the
 * TeachActivityRepository singleton. All results are observed on the Android main thread and share
 * the base presenter's onCompleted and disposable. A verified ticket leads either to voice
 * feedback and a success screen or to a photo pop-up. On failure the scan restarts and the
 * server's message may be shown.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.zalroria.luqiaomodule.api.RetrofitException;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.api.BusServerError;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IQRCodeScanContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketValidRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class QRCodeScanPresenter extends BusBasePresenter<IQRCodeScanContrast.View> implements IQRCodeScanContrast.Presenter {

    private TicketValidRepository repository = TicketValidRepository.getInstance();
    private TeachActivityRepository teachActivityRepository = TeachActivityRepository.getInstance();

    public QRCodeScanPresenter(IQRCodeScanContrast.View view) {
        super(view);
    }

    @Override
    public void validTicket(HashMap<String, Object> param) {
        repository.verifyByEmployee(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    // Any code other than 1 takes the voice feedback path and ends in
                    // validSuccess. Code 1 skips the voice feedback and opens the photo pop-up
                    // instead.
                    if (vo == null || vo.code != 1) {
                        // A voice file from the server takes priority over text-to-speech.
                        // Otherwise, a pass pattern of 1 speaks the channel name. Any other
                        // pattern picks a fixed phrase by channelType: types 3 and 4 each have
                        // their own phrase, and every other type gets a welcome phrase.
                        if (!StringUtils.isEmpty(vo.voiceFileUrl)) {
                            view.audioPlayer(vo.voiceFileUrl);
                        } else {
                            if (vo.ticketPassPattern == 1) {
                                view.setTTS(vo.channelName);
                            } else {
                                if (vo.channelType == 3) {
                                    view.setTTS("会员卡");
                                } else if (vo.channelType == 4) {
                                    view.setTTS("请入园");
                                } else {
                                    view.setTTS("欢迎光临");
                                }
                            }
                        }
                        view.validSuccess(vo);
                        return;
                    }
                    view.showPhotoPop(vo);
                }, throwable -> {
                    // The scan restarts on every error, before the error is classified. An
                    // unlawful-request code calls failed; a system-level code or an empty message
                    // shows nothing; any other message is shown as a toast.
                    view.restartScan();
                    RetrofitException e = (RetrofitException) throwable;
                    if (e.errorCode == BusServerError.REQUEST_UNLAWFUL.errorCode) {
                        view.failed();
                        return;
                    }
                    if (e.errorCode == BusServerError.SYSTEM.errorCode || StringUtils.isEmpty(e.errorMsg)) {
                        return;
                    }
                    view.toast(e.errorMsg + "");
                }, onCompleted, disposable);
    }

    @Override
    public void getUserReservationInfo(HashMap<String, Object> params) {

        teachActivityRepository.getUserReservationInfo(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> view.getReservationInfo(vo), throwable -> view.getReservationInfoFailed(throwable.getMessage()), onCompleted, disposable);
    }

    @Override
    public void validTeachActivity(HashMap<String, Object> params) {
        teachActivityRepository.valid(params).observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> view.validTeachActivitySuc(), throwable -> {
                    view.loaded();
                    view.toast(throwable.getMessage());
                    view.restartScan();
                }, onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
        repository = null;
        super.onDestroy();
    }

}
