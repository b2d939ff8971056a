package com.lanvonia.xmstmemployee.core.order.adapter;

import android.app.Activity;

/**
 * 提交订单: the orders to pay, shown as the order records show them (venue, state, time, ticket
 * count and amount).
 */
public class OrderPayAdapter extends OrderTicketAdapter {

    public OrderPayAdapter(Activity activity) {
        super(activity);
    }
}
