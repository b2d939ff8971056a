/*
 * Contract for fetching payment channels as an Observable list built from request parameters the
 * caller supplies.
 */
package com.lanvonia.xmstmemployee.core.pay.repository;

import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface IPaymentRepository {
    Observable<List<PreferenceVo.ChannelPreferenceVo>> queryPayChannel(HashMap<String, Object> originParams);
}
