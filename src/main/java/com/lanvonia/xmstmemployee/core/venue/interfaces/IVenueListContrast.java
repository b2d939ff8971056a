/*
 * Contract that pairs the venue-list view with its presenter. The presenter adds nothing to the
 * shared paged-list contract, and the view fixes it to VenueInfoVo with its data, empty and
 * offline callbacks.
 */
package com.lanvonia.xmstmemployee.core.venue.interfaces;

import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.core.venue.entity.VenueInfoVo;

public interface IVenueListContrast {

  interface Presenter extends IBasePageListContrast.Presenter {}

  interface View extends IBasePageListContrast.View<VenueInfoVo> {
    @Override
    void showData(PageData<VenueInfoVo> pageData);

    @Override
    void noMessage();

    @Override
    void networkNoConnection();
  }


}
