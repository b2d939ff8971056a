/*
 * Fetches the QR ticket list for the current venue and passes it to the view: queryQrCodeList puts
 * the venueId from VenueRepository into a parameter map, asks the shared QRCodeRepository for an
 * Observable, and delivers the result on the Android main thread.
 */
package com.lanvonia.xmstmemployee.core.qrcode.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.qrcode.interfaces.IQrCodeContrast;
import com.lanvonia.xmstmemployee.core.qrcode.repository.QRCodeRepository;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class QrCodePresenter extends BusBasePresenter<IQrCodeContrast.View> implements IQrCodeContrast.Presenter{


    private final QRCodeRepository qrRepository;

    public QrCodePresenter(IQrCodeContrast.View view) {
        super(view);
        qrRepository = QRCodeRepository.getInstance();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取二维码列表
     */
    @Override
    public void queryQrCodeList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("venueId", VenueRepository.getVenueId());

        // observeOn moves delivery to the main thread so showData can touch views; the failure and
        // completion handlers and the disposable come from BusBasePresenter.
        qrRepository.getTicket(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext -> view.showData(onNext), onFailed, onCompleted, disposable);
    }
}
