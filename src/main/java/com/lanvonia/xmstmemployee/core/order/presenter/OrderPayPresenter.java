/*
 * Presenter for the order-pay screen that holds no state and adds no behaviour, and its onDestroy
 * only hands off to the base teardown.
 */
package com.lanvonia.xmstmemployee.core.order.presenter;

import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderPayContrast;

public class OrderPayPresenter extends BusBasePresenter<IOrderPayContrast.View> implements IOrderPayContrast.Presenter {

    public OrderPayPresenter(IOrderPayContrast.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
