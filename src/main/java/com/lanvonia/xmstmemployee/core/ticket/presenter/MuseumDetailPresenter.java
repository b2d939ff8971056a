/*
 * Builds the banner for the current museum page from the museum detail held by TicketRepository.
 * Each picture URL becomes one banner item, and the museum's video is attached to the first item.
 * When no detail is cached, a one-item banner is still shown so the view has a slot to render.
 */
package com.lanvonia.xmstmemployee.core.ticket.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.IMuseumDetailContrast;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 票务模块 博物馆主页
 *
 */
public class MuseumDetailPresenter extends BusBasePresenter<IMuseumDetailContrast.View>
    implements IMuseumDetailContrast.Presenter {

  private TicketRepository ticketRepository;

  public MuseumDetailPresenter(IMuseumDetailContrast.View view) {
    super(view);
    ticketRepository = TicketRepository.getInstances();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void queryMuseumDetail() {
    TicketListVo ticketListVo = ticketRepository.getCurrentMuseumDetail();

    if (ticketListVo != null) {
      // The detail was already read synchronously above; Observable.just with observeOn only moves
      // the banner building onto the main thread.
      Observable.just(ticketListVo)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              museum -> {
                List<VideoPictureWrapperVO> videoPictureWrapperVOS = new ArrayList<>();
                List<String> picUrl = museum.getPicUrl();
                if (picUrl != null && picUrl.size() > 0) {
                  // For example, three picture URLs give three items, and only the first carries
                  // videoUrl. A null or empty URL list leaves the banner with no items.
                  for (int i = 0; i < picUrl.size(); i++) {
                    VideoPictureWrapperVO videoPictureWrapperVO = new VideoPictureWrapperVO();
                    videoPictureWrapperVO.picUrl = picUrl.get(i);
                    if (i == 0) {
                      videoPictureWrapperVO.videoUrl = museum.videoUrl;
                    }
                    videoPictureWrapperVOS.add(videoPictureWrapperVO);
                  }
                }
                // 展示banner
                view.showBanner(videoPictureWrapperVOS);
              });
    } else {

      // A single default item keeps the banner from being empty when no museum detail is cached.
      List<VideoPictureWrapperVO> videoPictureWrapperVOS = new ArrayList<>();
      videoPictureWrapperVOS.add(new VideoPictureWrapperVO());

      // 展示banner
      view.showBanner(videoPictureWrapperVOS);
    }
  }

  @Override
  public void test() {
    List<TicketTypeInfoVo> data = new ArrayList<>();
    TicketTypeInfoVo vo = new TicketTypeInfoVo();
    data.add(vo);
    data.add(vo);
    data.add(vo);
    data.add(vo);
    data.add(vo);
    view.showData(data);
  }
}
