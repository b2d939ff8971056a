/*
 * Serves order data as a process-wide singleton by delegating to two API objects: paged list
 * loading goes to the list API and detail lookups go to the detail API. Callers obtain the
 * instance through getInstances and receive RxJava observables without any caching or
 * transformation here.
 */
package com.lanvonia.xmstmemployee.core.order.repository;

import com.zalroria.luqiaomodule.model.PageData;
import com.lanvonia.xmstmemployee.core.order.api.TicketOrderDetailApi;
import com.lanvonia.xmstmemployee.core.order.api.TicketOrderListApi;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderRepository implements IOrderRepository {
    /**
     * Created lazily on the first getInstances call and shared afterwards.
     */
    private static OrderRepository instances;

    private TicketOrderListApi ticketOrderListApi = new TicketOrderListApi();
    private TicketOrderDetailApi ticketOrderDetailApi = new TicketOrderDetailApi();

    /**
     * Package-private, so code outside this package must go through getInstances.
     */
    OrderRepository() {
    }

    public static OrderRepository getInstances() {
        // The unsynchronized check skips locking once the instance exists; the second check inside
        // the lock stops two racing threads from each building one.
        if (instances == null) {
            synchronized (OrderRepository.class) {
                if (instances == null) {
                    instances = new OrderRepository();
                }
            }
        }
        return instances;
    }

    @Override
    public Observable<PageData<OrderInfoVo>> listFirstPage(Map paramMap) {
        // Casting through the raw Observable only reinterprets the list API's observable as
        // carrying PageData of OrderInfoVo; nothing is converted, so a mismatched element type
        // surfaces later at the subscriber.
        return (Observable<PageData<OrderInfoVo>>) (Observable) ticketOrderListApi.loadFirstPage(paramMap);
    }

    @Override
    public Observable<PageData<OrderInfoVo>> listNextPage(Map paramMap) {
        return (Observable<PageData<OrderInfoVo>>) (Observable) ticketOrderListApi.loadNextPage(paramMap);
    }

    @Override
    public Observable<OrderInfoVo> queryOrderDetail(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // The detail API receives the order id under the single key "id".
        params.put("id", id);
        return ticketOrderDetailApi.loadData(params);
    }
}
