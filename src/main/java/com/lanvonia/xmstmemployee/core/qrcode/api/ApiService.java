/*
 * Declares the Retrofit endpoint that POSTs a caller-built request body to the ticket QR list path
 * and emits the wrapped list of TicketCodeVo records.
 */
package com.lanvonia.xmstmemployee.core.qrcode.api;

import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.qrcode.entity.TicketCodeVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

  /**
   * 查询二维码列表
   */
  @POST("ticket-portal/ticket/qr/list")
  Observable<OriginalResponse<List<TicketCodeVo>>> queryQrCodeList(@Body RequestBody body);
}
