/*
 * Lazily created, process-wide repository that answers channel queries by delegating to a
 * QueryPayChannelApi instance. It returns that Observable unchanged, so threading and error
 * handling stay with the subscriber.
 */
package com.lanvonia.xmstmemployee.core.pay.repository;

import com.lanvonia.xmstmemployee.base.constant.BusinessProperty;
import com.lanvonia.xmstmemployee.core.pay.api.QueryPayChannelApi;
import com.lanvonia.xmstmemployee.core.pay.entity.PreferenceVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class PaymentRepository implements IPaymentRepository, BusinessProperty {
    QueryPayChannelApi queryPayChannelApi= new QueryPayChannelApi();

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer one from each building an instance.
     */
    public static PaymentRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (PaymentRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PaymentRepository();
                }
            }
        }
        return INSTANCE;
    }

    private static PaymentRepository INSTANCE = null;

    private PaymentRepository() {
    }


    @Override
    public Observable<List<PreferenceVo.ChannelPreferenceVo>> queryPayChannel(HashMap<String, Object> originParams) {

        return queryPayChannelApi.loadData(originParams);

    }

}
