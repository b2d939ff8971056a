/*
 * Defines the contract for a museum detail screen. The presenter queries the details, and the view
 * shows ticket types and a banner built from video and picture items.
 */
package com.lanvonia.xmstmemployee.core.ticket.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;

import java.util.List;

/**
 * 描述: 门票打开美术馆详情.
 *
 */
public interface IMuseumDetailContrast {

    interface View extends IBaseView{
        void showData(List<TicketTypeInfoVo> list);
        void showBanner(List<VideoPictureWrapperVO> mediaList);
    }

    interface Presenter extends IBasePresenter {
        void queryMuseumDetail();
        void test();
    }
}
