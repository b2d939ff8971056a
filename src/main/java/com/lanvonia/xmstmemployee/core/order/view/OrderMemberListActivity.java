/*
 * Lists the member orders of the current account and venue, ten per page, filtered by a state
 * taken from the launching intent or from the three tabs. Choosing a tab changes the state field
 * and starts the refresh spinner. onRefresh and onLoadMore build the same query map from that
 * state and pass it to the presenter's first-page or next-page call. Tapping a row opens
 * MemberOrderDetailActivity for that order.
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
import com.lanvonia.xmstmemployee.core.order.adapter.OrderMemberAdapter;
import com.lanvonia.xmstmemployee.core.order.constants.OrderMemberListRedirectEnum;
import com.lanvonia.xmstmemployee.core.order.entity.MemberOrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IMemberOrderListContrast;
import com.lanvonia.xmstmemployee.core.order.presenter.MemberOrderListPresenter;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.BusCommonSettingUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 会员订单
 */

public class OrderMemberListActivity
    extends BusBasePageListActivity<MemberOrderInfoVo, MemberOrderListPresenter, OrderMemberAdapter>
    implements IMemberOrderListContrast.View {
    @BindView(R.id.tb_line) TabLayout tbLine;
  private Intent intent;

    /**
     * Tab position i maps to a state in the tab listener: 0 means all, 1 means paid, 2 means
     * refunded.
     */
    String[] tabStr = {"全部", "已支付", "已退款"};
  /**
   * -1 means no filter: the query map then carries no "state" key.
   */
  int state = -1;

    @Override protected OrderMemberAdapter getAdapter(Context context) {
        return new OrderMemberAdapter(OrderMemberListActivity.this);
    }

  @Override protected MemberOrderListPresenter getPresenter(
      IBasePageListContrast.View<MemberOrderInfoVo> view) {
        return new MemberOrderListPresenter(OrderMemberListActivity.this);
    }

    @Override protected void initData() {
      state = getIntent().getIntExtra("state", -1);
      OrderMemberListRedirectEnum redirectEnum = OrderMemberListRedirectEnum.fromStatus(state);
      // setScrollPosition only moves the indicator to the enum's position, so the tab listener
      // does not fire and state keeps the intent's value for this first load.
      tbLine.setScrollPosition(redirectEnum.state, 0f, true);
        onRefresh();
    }

    @Override protected void setContentResource() {
        setContentView(R.layout.activity_order_list);
    }


    @Override protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("会员订单");
        BusCommonSettingUtils.initActivitySetting(this);

      // The listener is added before the tabs, so any selection made while the tabs are being
      // added also goes through it.
      tbLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(TabLayout.Tab tab) {
          int i = tab.getPosition();
          if (i == 0) {
            state = -1;
          } else if (i == 1) {
            state = OrderMemberListRedirectEnum.ORDER_REDIRECT_STATE_PAY_SUCCESS.state;
          } else if (i == 2) {
            state = OrderMemberListRedirectEnum.ORDER_REDIRECT_STATE_COMPLETE.state;
          }
          // Starting the spinner makes the layout call onRefresh, which loads the new state's list.
          layoutRefresh.setRefreshing(true);

        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override public void onTabReselected(TabLayout.Tab tab) {

        }
      });
      for (int i = 0; i < tabStr.length; i++) {
        TabLayout.Tab tab = tbLine.newTab();
        // attachToRoot is false because the tab, not the layout, takes ownership of the view
        // through setCustomView.
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tabview_common, tbLine,
            false);
        tv.setText(tabStr[i] + "");
        tab.setCustomView(tv);
        tbLine.addTab(tab);
      }

    }

    @Override public void onRefresh() {
      // For example, state -1 sends only accountNo, size 10 and venueId, while tab 1 also sends
      // the paid state.
      Map<String, Object> param = new HashMap<>();
      // Adding "" turns accountNo into a String, so a null value is sent as the text null.
      param.put("accountNo", UserInfo.getInstance().accountNo + "");
      if (state != -1) {
        param.put("state", state);
      }
      param.put("size", 10);
      param.put("venueId", VenueRepository.getVenueId());
      presenter.listFirstPage(param);
    }

    @Override public void onLoadMore() {
      Map<String, Object> param = new HashMap<>();
      param.put("accountNo", UserInfo.getInstance().accountNo + "");
      if (state != -1) {
        param.put("state", state);
      }
      param.put("size", 10);
      param.put("venueId", VenueRepository.getVenueId());
      // It has the same filters as onRefresh, so a next page always continues the list that is
      // shown.
      presenter.listNextPage(param);
    }

    @Subscribe public void onMsg(EventBusMessage msg) {
        int type = msg.type;
    }

  @Override public void onItemClick(MemberOrderInfoVo orderVo, int position, View v) {
    intent = new Intent(this, MemberOrderDetailActivity.class);
    // The detail screen receives only the order id.
    intent.putExtra("orderId", orderVo.id);
    startActivity(intent);
    }
}
