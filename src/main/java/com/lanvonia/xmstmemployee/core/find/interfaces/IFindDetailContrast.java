/*
 * MVP contract for a find item's detail screen. The presenter loads an item by id, and the view
 * receives the item plus a list of video or picture entries for a banner.
 */
package com.lanvonia.xmstmemployee.core.find.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.find.entity.FindVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;

import java.util.List;

public interface IFindDetailContrast {

    interface Presenter extends IBasePresenter {
        void queryDetail(String id);
    }

    interface View extends IBaseView {
        void showData(FindVo data);
        void showBanner(List<VideoPictureWrapperVO> listVideoPictureWrapper);
    }
}
