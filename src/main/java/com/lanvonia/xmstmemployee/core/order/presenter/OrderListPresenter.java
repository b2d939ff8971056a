/*
 * Pages ordinary orders into the order list view by giving the paged-list base OrderRepository as
 * its data source. The class adds nothing beyond choosing that source.
 */
package com.lanvonia.xmstmemployee.core.order.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusPageListPresenter;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderListContrast;
import com.lanvonia.xmstmemployee.core.order.repository.IOrderRepository;
import com.lanvonia.xmstmemployee.core.order.repository.OrderRepository;

public class OrderListPresenter extends BusPageListPresenter<OrderInfoVo, IOrderRepository, IOrderListContrast.View>
        implements IOrderListContrast.Presenter {

    public OrderListPresenter(IOrderListContrast.View view) {
        super(view);
    }

    @Override
    protected IOrderRepository getRepository() {
        return OrderRepository.getInstances();
    }
}
