/*
 * Lists face authentication change records a month at a time, filtered by the name typed in the
 * search box. onRefresh asks the presenter for the first page and onLoadMore for the next, each
 * with selectDate, keySearch, an empty mobile and a page size of 10. Typing and the month picker
 * feed those two fields. Typing stores the trimmed text and refreshes; the picker rewrites
 * selectDate and the label and sets the refresh indicator. Empty and no-network states show their
 * own image and text.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.workbench.adapter.FaceChangeRecordAdapter;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IFaceChangeRecordContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.FaceChangeRecordPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class FaceChangeRecordActivity extends BusBasePageListActivity<VisitorInfoVo, IFaceChangeRecordContrast.Presenter, FaceChangeRecordAdapter> implements IFaceChangeRecordContrast.View {
    @BindView(R.id.rel)
    RelativeLayout layout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private TimePickerView pvTime;
    private String selectDate;
    private Intent intent;
    /**
     * Null until the first edit, so early requests send a null "name"; HashMap accepts null
     * values.
     */
    private String keySearch;
    @BindView(R.id.et_query_content)
    EditText etQueryContent;

    @Override
    protected FaceChangeRecordAdapter getAdapter(Context context) {
        return new FaceChangeRecordAdapter(this);
    }

    @Override
    protected IFaceChangeRecordContrast.Presenter getPresenter(IBasePageListContrast.View<VisitorInfoVo> view) {
        return new FaceChangeRecordPresenter(this);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_face_change_record);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("人脸认证变更记录");

        selectDate = TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM"));
        // The label uses the same dash form as the request, unlike the year/month characters on
        // the member record screen.
        tvDate.setText(TimeUtils.getCurrentTimeInString(new SimpleDateFormat("yyyy-MM")));

        initTimePicker();

        // textChanges emits the current text on subscribe, and skip(1) drops it so opening the
        // screen does not search. throttleLast then keeps only the last change in each 300 ms
        // window, so three keystrokes within 300 ms give one refresh.
        RxTextView.textChanges(etQueryContent)
                .skip(1)
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .subscribe(
                        charSequence -> {
                            // The text is read from the field, not from charSequence, and trimmed,
                            // so a box of spaces searches with an empty name.
                            keySearch = etQueryContent.getText().toString().trim();
                            onRefresh();
                        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void noMessage() {
        super.noMessage();
        // Runs after super.noMessage, so any image or text the base class sets there is
        // overwritten.
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("暂时没有数据");
    }

    @Override
    public void networkNoConnection() {
        // Only the empty-state image and text change here.
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("网络不佳，请重新请求");
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void onRefresh() {
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("date", selectDate);
        requestParam.put("size", 10);
        requestParam.put("name", keySearch);
        // mobile is always empty, so only the name narrows the search.
        requestParam.put("mobile", "");
        presenter.listFirstPage(requestParam);
    }

    @Override
    public void onLoadMore() {
        HashMap<String, Object> requestParam = new HashMap<>();
        requestParam.put("date", selectDate);
        requestParam.put("name", keySearch);
        requestParam.put("mobile", "");
        requestParam.put("size", 10);
        presenter.listNextPage(requestParam);
    }

    @Override
    public void onItemClick(VisitorInfoVo item, int position, View v) {
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                pvTime.show();
                break;
        }
    }

    private void initTimePicker() {
        // On confirm, the chosen month replaces selectDate and the refresh indicator is shown.
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(this, (date, v) -> {
            tvDate.setText(TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy-MM")));
            // selectDate and the label get the same yyyy-MM text, so what the user sees is what
            // the request sends.
            selectDate = TimeUtils.getTime(date.getTime(), new SimpleDateFormat("yyyy-MM"));
            tvDate.setText(selectDate);
            layoutRefresh.setRefreshing(true);
        });
        // Only the year and month wheels are shown.
        pvTimeBuilder.setType(new boolean[]{true, true, false, false, false, false});
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 1900);
        endCalendar.setTime(new Date());
        // Choosable months run from 1900 up to the current month.
        pvTimeBuilder.setRangDate(startCalendar, endCalendar);

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        // The picker opens on the current month, matching the initial selectDate.
        pvTimeBuilder.setDate(startDate);
        pvTimeBuilder.isCyclic(false);
        // Dismissing the picker by tapping outside leaves selectDate unchanged.
        pvTimeBuilder.setOutSideCancelable(true);
        pvTime = pvTimeBuilder.build();
    }
}
