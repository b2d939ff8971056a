/*
 * Drives the paged ticket commodity list through the base paging presenter and the
 * TicketCommodityRepository singleton. It also loads the venue's ticket channels using the current
 * venue id from VenueRepository. Both channel calls deliver on the Android main thread and pass
 * errors to the base onFailed handler.
 */
package com.lanvonia.xmstmemployee.core.workbench.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketChanelVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketCommodityContrast;
import com.lanvonia.xmstmemployee.core.workbench.repository.ITicketCommodityRepository;
import com.lanvonia.xmstmemployee.core.workbench.repository.TicketCommodityRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class TicketCommodityPresenter extends BusPageListPresenter<TicketOrderVo, ITicketCommodityRepository, ITicketCommodityContrast.View> implements ITicketCommodityContrast.Presenter {


    public TicketCommodityPresenter(ITicketCommodityContrast.View view) {
        super(view);
    }

    @Override
    protected TicketCommodityRepository getRepository() {
        return TicketCommodityRepository.getInstance();
    }


    @Override
    public void queryChanel() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        repository.queryChanelList(params).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // A null or empty list leaves the view untouched. Otherwise the first channel, index 0
            // of, say, a three-channel list, is marked selected and shown as the current one.
            if (list == null || list.size() <= 0) {
                return;
            }
            TicketChanelVo channel = list.get(0);
            channel.isSelected = true;
            view.showCurrentChanel(channel);
        }, onFailed, onCompleted, disposable);
    }

    @Override
    public void showChannel() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        // Unlike queryChanel, this passes the full list to the view unchanged and marks no channel
        // as selected.
        repository.queryChanelList(params).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> view.showChanel(list), onFailed, onCompleted, disposable);
    }

    @Override
    public void onDestroy() {
        repository = null;
        super.onDestroy();
    }

}
