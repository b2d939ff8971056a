/*
 * Plugs the QR list endpoint into BusApi by overriding getMethod, typed to a list of TicketCodeVo.
 */
package com.lanvonia.xmstmemployee.core.qrcode.api;

import com.lanvonia.xmstmemployee.base.api.BusApi;
import com.lanvonia.xmstmemployee.core.qrcode.entity.TicketCodeVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class QrCodeListApi extends BusApi<List<TicketCodeVo>> {

  @Override
  protected Observable<?> getMethod(Retrofit retrofit, Map<String, Object> originalParams) {
    // Builds a Retrofit implementation of ApiService and sends the parameter map, after
    // convertMapToBody, as the POST body.
    return retrofit.create(ApiService.class).queryQrCodeList(convertMapToBody(originalParams));
  }
}
