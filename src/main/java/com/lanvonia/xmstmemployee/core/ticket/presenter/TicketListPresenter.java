/*
 * Paged list of tickets; all paging behaviour comes from BusPageListPresenter, and this class only
 * chooses the data source.
 */
package com.lanvonia.xmstmemployee.core.ticket.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.ITicketListContrast;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;

public class TicketListPresenter extends BusPageListPresenter<TicketListVo, TicketRepository, ITicketListContrast.View>
  implements ITicketListContrast.Presenter {

  public TicketListPresenter(ITicketListContrast.View view) {
    super(view);
  }

  @Override
  protected TicketRepository getRepository() {
    // Supplies the shared TicketRepository instance that the paging base class queries.
    return TicketRepository.getInstances();
  }
}
