/*
 * Declares the order data contract: paged order listing inherited from the base page-list
 * repository, plus a detail lookup for one order by id.
 */
package com.lanvonia.xmstmemployee.core.order.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;

import io.reactivex.Observable;

public interface IOrderRepository extends IBasePageListRepository<OrderInfoVo> {

    //查询订单详情
    Observable<OrderInfoVo> queryOrderDetail(String id);
}
