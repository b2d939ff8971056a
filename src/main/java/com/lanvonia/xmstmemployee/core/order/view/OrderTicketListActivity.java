/*
 * Shows a paged list of ticket orders, filtered by a four-tab strip. initViews attaches the tab
 * listener before adding the tabs. initData then reads the "state" extra and selects the matching
 * tab. A tab selection stores its state in the shared state field and starts a refresh. onRefresh
 * and onLoadMore send customerId and that state to OrderListPresenter for the first or next page.
 * Tapping an item opens TicketOrderDetailActivity with its order id. The tabs must exist before
 * initData runs, or getTabAt has nothing to select.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.order.adapter.OrderTicketAdapter;
import com.lanvonia.xmstmemployee.core.order.constants.OrderListRedirectEnum;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderListContrast;
import com.lanvonia.xmstmemployee.core.order.presenter.OrderListPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.utils.BusCommonSettingUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class OrderTicketListActivity extends BusBasePageListActivity<OrderInfoVo, OrderListPresenter, OrderTicketAdapter> implements IOrderListContrast.View {
    @BindView(R.id.tb_line)
    TabLayout tbLine;
    /**
     * The array order fixes each tab's position, and the positions 0 to 3 are what get mapped
     * through OrderListRedirectEnum.
     */
    String[] tabStr = {"全部", "待支付", "已出票", "已完成"};
    private Intent intent;
    /**
     * Holds the current filter, shared by the tab listener and both paging requests. It defaults
     * to the "all" state.
     */
    int state = OrderListRedirectEnum.ORDER_REDIRECT_STATE_ALL.state;

    @Override
    protected OrderTicketAdapter getAdapter(Context context) {
        // The context argument is ignored; the activity itself is passed to the adapter.
        return new OrderTicketAdapter(this);
    }

    @Override
    protected OrderListPresenter getPresenter(IBasePageListContrast.View<OrderInfoVo> view) {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initData() {
        // If the extra is absent, the default keeps the list on the "all" state.
        state = getIntent().getIntExtra("state", OrderListRedirectEnum.ORDER_REDIRECT_STATE_ALL.state);
        OrderListRedirectEnum olre = OrderListRedirectEnum.fromStatus(state);
        // The enum's state is used as a tab index, so state values must equal tab positions.
        // Selecting the tab fires onTabSelected, which sets the same state read above and reloads.
        tbLine.getTabAt(olre.state).select();
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("订单记录");
        BusCommonSettingUtils.initActivitySetting(this);
        // The listener is added before the tabs. TabLayout selects the first tab added to an empty
        // strip, so this handler already runs for position 0 while the tabs are being built.
        tbLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                state = OrderListRedirectEnum.fromStatus(tab.getPosition()).state;
                // Only the shared state field changes here; the reload reads it when onRefresh
                // builds its parameters.
                layoutRefresh.setRefreshing(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Re-tapping the current tab does nothing, so selecting the tab that is already chosen
            // does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < tabStr.length; i++) {
            TabLayout.Tab tab = tbLine.newTab();
            // Inflating with tbLine as parent but not attaching it gives the view the parent's
            // layout params. The tab then owns the view through setCustomView.
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.tabview_common, tbLine, false);
            view.setText(tabStr[i] + "");
            tab.setCustomView(view);
            tbLine.addTab(tab);
        }
    }

    @Override
    public void onRefresh() {
        // A new map is built on each call, so each request carries whatever state is current at
        // that moment.
        HashMap<String, Object> params = new HashMap<>();
        // customerId is sent as a string, while state stays an int.
        params.put("customerId", UserInfo.getInstance().customerId + "");
        params.put("state", state);
        ((OrderListPresenter) presenter).listFirstPage(params);
    }

    @Override
    public void onLoadMore() {
        HashMap<String, Object> params = new HashMap<>();
        // These are the same keys as in onRefresh, so the next page continues the same filter.
        // Changing state without a refresh would mix pages from two filters.
        params.put("customerId", UserInfo.getInstance().customerId + "");
        params.put("state", state);
        ((OrderListPresenter) presenter).listNextPage(params);
    }

    @Subscribe
    public void onMsg(EventBusMessage msg) {
        int type = msg.type;
    }

    @Override
    public void onItemClick(OrderInfoVo orderInfoVo, int position, View v) {
        intent = new Intent(this, TicketOrderDetailActivity.class);
        // The "orderId" key must match the key that TicketOrderDetailActivity.initData reads.
        intent.putExtra("orderId", orderInfoVo.id);
        startActivity(intent);
    }
}
