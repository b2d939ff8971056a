/*
 * Pairs the presenter and view contracts for the QR list screen: the presenter's queryQrCodeList
 * fetches the tickets and the view's showData receives them.
 */
package com.lanvonia.xmstmemployee.core.qrcode.interfaces;

import com.zalroria.luqiaomodule.mvp.IBasePresenter;
import com.zalroria.luqiaomodule.mvp.IBaseView;
import com.lanvonia.xmstmemployee.core.qrcode.entity.TicketCodeVo;

import java.util.List;

public interface IQrCodeContrast {

  interface Presenter extends IBasePresenter {


    /**
     * 查询二维码列表
     */
    void queryQrCodeList();


  }

  interface View extends IBaseView {

    /**
     * 显示二维码列表
     *
     * @param qrCodeList
     */
    void showData(List<TicketCodeVo> qrCodeList);
  }
}
