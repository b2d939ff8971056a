/*
 * Pages through the tickets of the current venue, totals what the user picks in the adapter into a
 * bottom bar, and on submit stores the picks in TicketRepository and opens TicketOrderActivity.
 * Each adapter callback replaces ticketList and redraws the count badge, the amount and the submit
 * state. The screen registers with EventBus in initViews, unregisters in onDestroy, and closes
 * itself when message type 401 arrives. The top bar is pushed down by the notch or status bar
 * height.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.base.view.NewBusBasePageListActivity;
import com.lanvonia.xmstmemployee.core.ticket.adapter.TicketListAdapter;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.ITicketListContrast;
import com.lanvonia.xmstmemployee.core.ticket.presenter.TicketListPresenter;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//展示所有票券,选择票券和票的套数
public class TicketListActivity extends NewBusBasePageListActivity<TicketListVo, TicketListPresenter, TicketListAdapter>
        implements ITicketListContrast.View {

    @BindView(R.id.layout_toolbar)
    AppBarLayout topLayout;
    @BindView(R.id.iv_ticket_logo)
    ImageView ivTicketStatus;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;

    /**
     * Replaced on each adapter callback with the adapter's current selection, and read by
     * updateTicketSelectedInfo.
     */
    private List<TicketListVo> ticketList = new ArrayList<>();
    private Intent intent;

    @Override
    protected void initViews() {
        super.initViews();

        // EventBus throws when an object registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //沉浸式
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("门票");
        mToolbar.setLeftIcon(R.drawable.ic_turn_left_white);

        //加入刘海屏和水滴屏的适配
        initNotchScreen();
    }

    @Override
    protected TicketListAdapter getAdapter(Context context) {
        // Whenever the adapter calls handleOperate, the totals are rebuilt from getSelectedTicket
        // rather than updated step by step.
        return new TicketListAdapter(this, new TicketListAdapter.CallBack() {
            @Override
            public void handleOperate() {
                ticketList.clear();
                ticketList = ((TicketListAdapter) mAdapter).getSelectedTicket();
                updateTicketSelectedInfo();
            }
        });
    }

    private void initNotchScreen() {
        NotchScreenManager.getInstance().getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {

                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);

                if (notchScreenInfo.hasNotch) {//刘海屏幕
                    // Each notch rect overwrites the margin, so with several rects the last one's
                    // bottom wins. A rect ending at 80 px puts the bar 80 px down.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG, "notch screen Rect =  " + rect.toShortString());

                        // The cast requires topLayout's parent to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
                        layoutParams.topMargin = rect.bottom;
                        topLayout.setLayoutParams(layoutParams);
                    }
                } else {//普通屏幕

                    int statusHeight = ScreenUtils.getStatusBarHeight(activity());//状态栏高度
                    Log.i(TAG, "statusHeight =  " + statusHeight);

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
                    layoutParams.topMargin = statusHeight;
                    topLayout.setLayoutParams(layoutParams);
                }
            }
        });
    }

    //更新选中票券信息
    private void updateTicketSelectedInfo() {
        // With nothing selected, the loop adds nothing and the later steps still run. They end
        // with a hidden badge, an unselected logo, a disabled button and the amount text rewritten
        // from zero.
        if (ticketList.size() <= 0) {
            ivTicketStatus.setSelected(false);
            tvTicketNum.setVisibility(View.GONE);
            tvPayAmount.setText("¥0");
        }

        int payAmount = 0;
        int totalNum = 0;
        for (TicketListVo ticketListVo : ticketList) {
            List<TicketTypeInfoVo> infoVoList = ticketListVo.infoVOS;
            for (TicketTypeInfoVo vo : infoVoList) {
                // Example: two of a type priced 50 and one of a type priced 80 give payAmount 180
                // and totalNum 3, so the badge shows 3.
                payAmount += vo.num * vo.price;
                totalNum += vo.num;//用于显示底部已选票数
            }
        }

        // Counts from 1 to 99 show as digits, 100 or more shows 99+, and zero hides the badge.
        if (totalNum > 0 && totalNum < 100) {
            tvTicketNum.setText("" + totalNum);
            tvTicketNum.setVisibility(View.VISIBLE);
        } else if (totalNum >= 100) {
            tvTicketNum.setText("99+");
            tvTicketNum.setVisibility(View.VISIBLE);
        } else {
            tvTicketNum.setText("0");
            tvTicketNum.setVisibility(View.GONE);
        }

        ivTicketStatus.setSelected(totalNum > 0);
        // Submit depends on the amount, not the count, so tickets picked at price 0 show a badge
        // but leave the button disabled.
        tvPaySubmit.setEnabled(payAmount > 0);

        String amount = MoneyUtils.getMoneyStringInSimple(payAmount);
        // The ¥ prefix keeps its normal style, while the amount part is bolded and given size 19.
        setSpannableStr(tvPayAmount, "¥" + amount, amount, 19);
    }

    private void setSpannableStr(TextView mTextView, String data, String value, int size) {
        // The value is located with indexOf, which finds its first occurrence. With "¥12" and "12"
        // this gives begin 1 and end 3, so only the digits are styled.
        int begin = data.indexOf(value);
        int end = begin + value.length();

        SpannableStringUtils builder16 = SpannableStringUtils.getInstance(data);
        builder16.setTextStyle(begin, end, Typeface.BOLD)
                .setTextSize(begin, end, size)
                .setText(mTextView);
    }

    @Override
    protected TicketListPresenter getPresenter(IBasePageListContrast.View<TicketListVo> view) {
        return new TicketListPresenter(this);
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_list);
    }

    @Override
    protected void initData() {
        // The loading dialog is shown before the first page request is made.
        showLoadingDialog("");

        onRefresh();
    }

    @Override
    public void onRefresh() {
        // onRefresh and onLoadMore send the same parameters, so a next page continues the same
        // query. Which page is loaded is chosen by the presenter call.
        HashMap<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        params.put("channelSubType", "001");
        params.put("ticketName", "");
        params.put("ticketUnitType", 0);
        presenter.listFirstPage(params);
    }

    @Override
    public void onLoadMore() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("venueId", VenueRepository.getVenueId());
        params.put("channelSubType", "001");
        params.put("ticketName", "");
        params.put("ticketUnitType", 0);
        presenter.listNextPage(params);
    }

    @Override
    public void onItemClick(TicketListVo item, int position, View vIndex) {
    }

    @OnClick({R.id.tv_pay_submit})
    public void clickView(View view) {
        if (view.getId() == R.id.tv_pay_submit) {
            // The selection is read again from the adapter rather than from ticketList. It is
            // saved in the shared repository before TicketOrderActivity starts, so it is in place
            // when that screen opens.
            TicketRepository.getInstances().saveData(((TicketListAdapter) mAdapter).getSelectedTicket());

            intent = new Intent(this, TicketOrderActivity.class);
            startActivity(intent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onMsg(EventBusMessage message) {
        // Any other message type is ignored.
        if (message.type == 401) {
            finish();
        }
    }
}
