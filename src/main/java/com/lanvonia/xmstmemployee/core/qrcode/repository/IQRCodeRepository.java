/*
 * Contract for loading the QR ticket list as an Observable, built from a parameter map keyed by
 * venueId.
 */
package com.lanvonia.xmstmemployee.core.qrcode.repository;

import com.lanvonia.xmstmemployee.core.qrcode.entity.TicketCodeVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface IQRCodeRepository {

  /**
   * 获取二维码列表
   *
   * @param paramMap key:venueId,value:场馆编号
   */
  Observable<List<TicketCodeVo>> getTicket(HashMap<String, Object> paramMap);
}
