/*
 * Order-submission screen with a vertical RecyclerView of OrderInfoVo rows, driven by
 * OrderPayPresenter. initViews builds the toolbar, the presenter and the adapter. initData then
 * gives the adapter an empty list. The presenter shows and hides a loading dialog through loading
 * and loaded.
 */
package com.lanvonia.xmstmemployee.core.order.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.order.adapter.OrderPayAdapter;
import com.lanvonia.xmstmemployee.core.order.entity.OrderInfoVo;
import com.lanvonia.xmstmemployee.core.order.interfaces.IOrderPayContrast;
import com.lanvonia.xmstmemployee.core.order.presenter.OrderPayPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderPayActivity extends BusBaseActivity<IOrderPayContrast.Presenter>
    implements IOrderPayContrast.View, BaseRecyclerAdapter.OnItemClickListener<OrderInfoVo> {
    @BindView(R.id.rv_order_pay)
    RecyclerView rv_order_pay;
  OrderPayAdapter adapter;

  @Override protected void setContentResource() {
        setContentView(R.layout.activity_order_pay);
    }

  @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

  @Override protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
    mToolbar.initToolbarWithBackAndTitle("提交订单");
        presenter = new OrderPayPresenter(this);
        adapter = new OrderPayAdapter(this);
        // The activity handles row clicks through its own onItemClick.
        adapter.setOnItemClickListener(this);
        rv_order_pay.setAdapter(adapter);
    // A LinearLayoutManager lays the rows out vertically. A RecyclerView draws nothing until it
    // has one.
    rv_order_pay.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override protected void initData() {
        List<OrderInfoVo> ls = new ArrayList<>();
        // The list starts empty, so no rows are shown until the adapter gets items.
        adapter.setItems(ls);
    }

    @Override public void loading() {
        showLoadingDialog("正在提交数据");
    }

    @Override public void loaded() {
        hideLoadingDialog();
    }

  @Override public void onItemClick(OrderInfoVo orderVo, int position, View v) {
    }
}
