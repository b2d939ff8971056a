/*
 * MVP contract for the detail screen: the presenter fetches one item by id and type, and the view
 * receives it through showData.
 */
package com.lanvonia.xmstmemployee.core.notice.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

public interface INoticeDetailContrast {

    interface View extends IBaseView {

        void showData(NoticeVo noticeVo);

    }

    interface Presenter extends IBasePresenter {

        /**
         * advType picks the notice or advertising detail endpoint.
         */
        void queryDetail(String id,int advType);

    }

}
