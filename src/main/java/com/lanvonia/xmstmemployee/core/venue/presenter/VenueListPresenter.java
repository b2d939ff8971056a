/*
 * Presenter for the paged venue list. It passes the view to BusPageListPresenter and supplies the
 * repository the base class asks for, fixing the item type to VenueInfoVo.
 */
package com.lanvonia.xmstmemployee.core.venue.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;
import com.lanvonia.xmstmemployee.core.venue.interfaces.IVenueListContrast;
import com.lanvonia.xmstmemployee.core.venue.repository.IVenueRepository;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

public class VenueListPresenter extends BusPageListPresenter<VenueInfoVo, IVenueRepository, IVenueListContrast.View>
    implements IVenueListContrast.Presenter {

    private VenueRepository venueRepository;

    public VenueListPresenter(IVenueListContrast.View view) {
        super(view);
    }

    /**
     * Returns the shared VenueRepository singleton. Every caller of getInstances therefore uses
     * the same instance and its cached open days.
     */
    @Override
    protected IVenueRepository getRepository() {
        return VenueRepository.getInstances();
    }
}
