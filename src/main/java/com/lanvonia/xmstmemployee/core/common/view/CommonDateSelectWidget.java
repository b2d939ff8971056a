/*
 * Shows the open days as a horizontal, single-select list and forwards the chosen day to a
 * caller-supplied CallBack. Construction creates a CommonDateSelectPresenter and starts the
 * open-day query. The presenter answers through showDateInfo, which fills the adapter, and through
 * showPop, which opens the date popup. Tapping the view with id lin asks the presenter for the
 * popup list.
 */
package com.lanvonia.xmstmemployee.core.common.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.common.interfaces.ICommonDateSelectContrast;
import com.lanvonia.xmstmemployee.core.common.presenter.CommonDateSelectPresenter;
import com.lanvonia.xmstmemployee.core.member.adapter.DataAdapter;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import java.util.List;

/**
 <p><b>Classname:</b> CommonDateSelectWidget </p>
 <p><b>Description:</b> 用于选择时间如：2018-03_03周六 </p>
 */

public class CommonDateSelectWidget extends BaseWidgetHolder<ICommonDateSelectContrast.Presenter> implements ICommonDateSelectContrast.View {

    @BindView(R.id.rv_time)
    RecyclerView rvDate;

    /**
     * Holds the list last passed to showDateInfo. It stays null until the first query result
     * arrives, and item clicks walk it to clear the old selection.
     */
    private List<OpenDayVo> dataList;

    private CallBack mCallBack;

    private DataAdapter dateAdapter;

    /**
     * rvDate is used inside initView, so it must already be bound by the super constructor.
     * initView runs before mCallBack is assigned, which works because the callback is only read
     * from item clicks.
     */
    public CommonDateSelectWidget(BaseActivity mActivity, CallBack callBack) {
        super(mActivity);
        initView();
        mCallBack = callBack;
    }

    private void initView() {

        presenter = new CommonDateSelectPresenter(this);
        dateAdapter = new DataAdapter(mActivity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setLayoutManager(layoutManager);
        rvDate.setAdapter(dateAdapter);

        dateAdapter.setOnItemClickListener((item, position, v) -> {
            OpenDayVo bean = (OpenDayVo) item;
            // state 0 marks a day that cannot be selected
            if (bean.state == 0) return;
            // Clearing every flag before setting the tapped one keeps exactly one day selected,
            // and notifyDataSetChanged redraws all rows for the change.
            for (OpenDayVo vo : dataList) vo.isSelected = false;
            bean.isSelected = true;
            dateAdapter.notifyDataSetChanged();
            mCallBack.selectedDate(bean);
        });
        presenter.queryOpenDate("");
    }


    @OnClick(R.id.lin)
    public void clickView(View view) {
        switch (view.getId()) {

            case R.id.lin:
                presenter.showPop();
                break;
        }
    }

    @Override
    public void showDateInfo(List<OpenDayVo> dataList) {

        this.dataList = dataList;

        dateAdapter.setItems(dataList);
    }

    @Override
    public void showPop(List<OpenDayVo> dataList) {
        PopupWindowUtils.selectDate(mActivity, dataList);
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface CallBack {
        void selectedDate(OpenDayVo item);
    }
}
