/*
 * Runs the ticket booking screen, where the user picks a date, chooses tickets and manages the
 * contacts attached to the order. Views are bound by the generated binding class, and initViews
 * builds the toolbar, the presenter and the four list and date widgets. Adapter and popup
 * callbacks report user actions to TicketOrderPresenter, which answers through the show* view
 * methods that refill the adapters. Every ticket change recomputes the badge count and the total
 * price. Submitting hands the selected tickets to TicketRepository and opens the submit screen. An
 * EventBus message closes the screen.
 */
package com.lanvonia.xmstmemployee.core.ticket.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.widget.MyRecycleView;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.common.view.CommonDateSelectWidget;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.entity.IdentityTypeVo;
import com.lanvonia.xmstmemployee.core.ticket.adapter.ChildCommonContactsAdapter;
import com.lanvonia.xmstmemployee.core.ticket.adapter.ChildContactsInfoAdapter;
import com.lanvonia.xmstmemployee.core.ticket.adapter.TicketOrderAdapter;
import com.lanvonia.xmstmemployee.core.ticket.entity.QueryTheaterDTO;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.ITicketOrderContrast;
import com.lanvonia.xmstmemployee.core.ticket.presenter.TicketOrderPresenter;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.utils.SigningUtils;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketOrderActivity extends BusBaseActivity<ITicketOrderContrast.Presenter> implements ITicketOrderContrast.View {

    @BindView(R.id.iv_ticket_logo)
    ImageView ivTicketStatus;
    @BindView(R.id.tv_ticket_num)
    TextView tvTicketNum;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.layout_toolbar)
    AppBarLayout topLayout;
    @BindView(R.id.el_child_info)
    ExpandableLayout elChildInfo;
    @BindView(R.id.tv_take_child)
    TextView tvTakeChild;
    @BindView(R.id.rv_contracts_child)
    RecyclerView rvContractsChild;
    @BindView(R.id.rv_contracts_child_info)
    RecyclerView rvContractsChildInfo;
    @BindView(R.id.swipe_target)
    MyRecycleView rvTicket;
    @BindView(R.id.tv_pay_submit)
    TextView tvPaySubmit;

    /**
     * Tickets used for the count and total; replaced both by showData and by the adapter's current
     * selection whenever a ticket changes.
     */
    private List<TicketListVo> ticketList = new ArrayList<>();
    private ChildCommonContactsAdapter childCommonAdapter;
    private ChildContactsInfoAdapter childContactsInfoAdapter;
    private TicketOrderAdapter ticketAdapter;
    /**
     * Upload widget that should receive picker results in onActivityResult; whichever callback
     * supplied one last, the contact editor or the ticket adapter, owns it.
     */
    private BaseUploadImgWidget upLoadWidget;
    /**
     * Identity types passed to the contact edit popup; stays empty until the presenter delivers
     * them through showIdentityTypeList.
     */
    private List<IdentityTypeVo> identityTypeVos = new ArrayList<>();
    CommonDateSelectWidget commonDateSelectWidget;

    private Intent intent;


    /**
     * Starts as today's date in the DATE_FORMAT_DATE format and is replaced by the date widget; it
     * drives theater queries and is passed to the submit screen.
     */
    private String selectDate = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE);

    @Override
    protected void initViews() {
        setFullscreen(true, false);
        ViewUtils.setDarkStatusIcon(this, true);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("门票预订");
        mToolbar.setLeftIcon(R.drawable.ic_turn_left_white);
        // The presenter is created before the adapters are wired, because their click callbacks
        // all call into it.
        presenter = new TicketOrderPresenter(this);
        presenter.queryContactsList();

        initNotchScreen();

        initDateAdapter();
        initChildCommonContactsAdapter();
        initChildCommonContactsInfoAdapter();
        initTicketAdapter();

    }


    //删除常用联系人里的一个
    private void initChildCommonContactsInfoAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContractsChildInfo.setLayoutManager(manager);

        childContactsInfoAdapter = new ChildContactsInfoAdapter(this);
        rvContractsChildInfo.setAdapter(childContactsInfoAdapter);

        // The edit icon opens the editor in update mode, and the close icon deselects the contact;
        // the presenter then rebuilds the selected lists, which come back through
        // showChildCommonContacts and showChildInfoContacts.
        childContactsInfoAdapter.setOnItemClickListener((item, position, v) -> {
            ContactInfoVo vo = (ContactInfoVo) item;
            switch (v.getId()) {
                case R.id.iv_Edit:
                    operateContactsInfo(vo,false);
                    break;
                case R.id.iv_close:
                    vo.isSelected = false;
                    presenter.updateChildSelectedContactList();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void popContactsInfoList(List<ContactInfoVo> item,int type,boolean isChild) {
        // The popup's add action opens an empty editor in add mode, and any change to the list's
        // selection asks the presenter to refresh the selected contacts.
        PopupWindowUtils.contactsListInfo(this, item, type,isChild,new PopupWindowUtils.ContactsListCallBack() {
            @Override
            public void addContacts() {
                ContactInfoVo vo = new ContactInfoVo();
                operateContactsInfo(vo,true);
            }

            @Override
            public void handleContactsInfo(List<ContactInfoVo> list) {
                presenter.updateChildSelectedContactList();
            }
        });


    }

    /**
     * Shows the contact editor; isAdd chooses whether the saved parameters go to addContact or to
     * updateContact, and the editor's upload widget is kept so image picker results can reach it.
     */
    private void operateContactsInfo(ContactInfoVo vo,boolean isAdd){
        PopupWindowUtils.contactsEditView(this,isAdd, vo, identityTypeVos,new PopupWindowUtils.ContactsOperateCallBack() {
            @Override
            public void handleSave(HashMap<String, Object> param) {
                if(isAdd){
                    presenter.addContact(param);
                }else{
                    presenter.updateContact(param);
                }

            }

            @Override
            public void handleUploadWidget(BaseUploadImgWidget baseUploadImgWidget) {
                upLoadWidget = baseUploadImgWidget;
            }
        });
    }

    //添加常用联系人
    private void initChildCommonContactsAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvContractsChild.setLayoutManager(manager);

        childCommonAdapter = new ChildCommonContactsAdapter(this);
        rvContractsChild.setAdapter(childCommonAdapter);

        childCommonAdapter.setOnItemClickListener((item, position, v) -> {
            ContactInfoVo vo = (ContactInfoVo) item;
            // The last cell in this row opens the full contact list popup instead of toggling a
            // contact; with 4 items, position 3 opens the popup and positions 0 to 2 toggle.
            if (position == childCommonAdapter.getItemCount() - 1) {
                presenter.queryChildContactsListPop();
            } else {
                vo.isSelected = !vo.isSelected;
                if (vo.isSelected) {
                    // Only newly selected contacts get a fresh server-side timestamp; deselecting
                    // leaves the old value in place.
                    vo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                }
                presenter.updateChildSelectedContactList();
            }
        });
    }


    //初始化日期的选择
    private void initDateAdapter() {

        // Picking a day stores it and reloads every theater for that day.
        commonDateSelectWidget = new CommonDateSelectWidget(this, item -> {
            selectDate = item.day;
            presenter.queryAllTheater(selectDate);
        });
    }


    private void initTicketAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvTicket.setLayoutManager(manager);

        ticketAdapter = new TicketOrderAdapter(this, new TicketOrderAdapter.CallBack() {
            @Override
            public void handleOperate() {
                // The adapter is the source of truth for the selection, so the list is copied back
                // from it before the totals are recomputed.
                ticketList = ticketAdapter.getSelectedTicket();
                updateTicketSelectedInfo();
            }

            @Override
            public void handleUpload(BaseUploadImgWidget baseUploadImgWidget) {
                upLoadWidget = baseUploadImgWidget;
            }

            @Override
            public void handleTheater(TicketTypeInfoVo ticketTypeInfoVo) {

                // Asks for theaters for just this one ticket type on the current date, wrapped as
                // a single-item DTO list.
                List<QueryTheaterDTO> queryTheaterDTOS = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                ids.add(ticketTypeInfoVo.ticketTypeId);
                QueryTheaterDTO dto = new QueryTheaterDTO();
                dto.commodityTicketId = ticketTypeInfoVo.commodityTicketId;
                dto.ticketTypeIds = ids;

                queryTheaterDTOS.add(dto);
                presenter.queryTheaterList(selectDate, queryTheaterDTOS, false);

            }
        });
        rvTicket.setAdapter(ticketAdapter);
    }

    private void initNotchScreen() {
        NotchScreenManager.getInstance().getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                Log.i(TAG, "Is this screen notch? " + notchScreenInfo.hasNotch);
                if (notchScreenInfo.hasNotch) {
                    // The margin is rewritten for each notch rectangle, so with several rectangles
                    // the last one's bottom edge is used; the cast requires the toolbar's parent
                    // to be a RelativeLayout.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        Log.i(TAG, "notch screen Rect =  " + rect.toShortString());
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                        layoutParams.topMargin = rect.bottom;
                        topLayout.setLayoutParams(layoutParams);
                    }
                } else {
                    // Without a notch, the toolbar is pushed down by the status bar height
                    // instead.
                    int statusHeight = ScreenUtils.getStatusBarHeight(activity());
                    Log.i(TAG, "statusHeight =  " + statusHeight);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
                    layoutParams.topMargin = statusHeight;
                    topLayout.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Sums num × price over every ticket type of every ticket and updates the badge, the cart
     * icon, the submit button and the amount text.
     */
    private void updateTicketSelectedInfo() {
        if (ticketList.size() <= 0) {
            ivTicketStatus.setSelected(false);
            tvTicketNum.setVisibility(View.GONE);
            tvPayAmount.setText("¥0");
        }
        int sum = 0, num = 0;
        for (TicketListVo listVo : ticketList) {
            List<TicketTypeInfoVo> childList = listVo.infoVOS;

            for (TicketTypeInfoVo childItem : childList) {
                // For example, 2 tickets at 5000 plus 1 at 3000 give sum 13000 and num 3, in
                // whatever unit price uses; MoneyUtils then formats the sum for display.
                sum = sum + (childItem.num * childItem.price);
                num = num + childItem.num;


            }

        }


        // The badge shows the exact count from 1 to 99, "99+" from 100, and is hidden at 0; for
        // example, num 120 shows "99+".
        if (num > 0 && num < 100) {
            tvTicketNum.setText(num + "");
            tvTicketNum.setVisibility(View.VISIBLE);
        } else if (num >= 100) {
            tvTicketNum.setText("99+");
            tvTicketNum.setVisibility(View.VISIBLE);
        } else {
            tvTicketNum.setText("0");
            tvTicketNum.setVisibility(View.GONE);
        }

        ivTicketStatus.setSelected(num > 0);
        // Submitting is possible only when the total is positive, so free tickets alone leave the
        // button disabled.
        tvPaySubmit.setEnabled(sum > 0);
        String str = MoneyUtils.getMoneyStringInSimple(sum);
        setSpannableStr(tvPayAmount, "¥" + str, str, 19);
    }


    private void setSpannableStr(TextView textView, String totalStr, String priStr, int txSize) {
        // Finds where priStr starts in totalStr and bolds and resizes only that range; for "¥12.5"
        // and "12.5", the start is 1 and the end is 5, so the ¥ sign stays plain.
        int indexPri = totalStr.indexOf(priStr);
        indexPri = indexPri + priStr.length();
        SpannableStringUtils.getInstance(totalStr)
                .setTextStyle(indexPri - priStr.length(), indexPri, Typeface.BOLD)
                .setTextSize(indexPri - priStr.length(), indexPri, txSize)
                .setText(textView);
    }


    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_order);
    }

    @Override
    protected void initData() {
        presenter.queryOpenDate("");
        presenter.querySelectedTicketList();
        presenter.queryAllTheater(selectDate);
    }

    @Override
    public void showData(List<TicketListVo> list) {
        ticketAdapter.setItems(list);
        // The adapter and the local list are set from the same list, so the totals reflect
        // everything the presenter returned until the user changes a ticket.
        this.ticketList = list;
        updateTicketSelectedInfo();
    }

    @Override
    public void showIdentityTypeList(List<IdentityTypeVo> identityTypeVos) {
        this.identityTypeVos = identityTypeVos;
    }

    @Override
    public void showChildCommonContacts(List<ContactInfoVo> items) {
        childCommonAdapter.setItems(items);


    }

    @Override
    public void showChildInfoContacts(List<ContactInfoVo> items) {
        childContactsInfoAdapter.setItems(items);
    }


    public void queryAllTheater() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showDateData(List<OpenDayVo> data) {

    }


    @OnClick({R.id.tv_child_add, R.id.tv_take_child, R.id.tv_pay_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_child_add:
                operateContactsInfo(new ContactInfoVo(),true);
                break;
            case R.id.tv_take_child:
                // The expansion follows the selected state from before the toggle, so the layout
                // is expanded exactly when tvTakeChild ends up selected.
                elChildInfo.setExpanded(!tvTakeChild.isSelected());
                tvTakeChild.setSelected(!tvTakeChild.isSelected());
                break;
            case R.id.tv_pay_submit:
                // The selected tickets travel through the repository singleton, not the intent;
                // only the date is passed as the "selectDate" extra.
                TicketRepository.getInstances().saveOrderListData(ticketAdapter.getSelectedTicket());
                intent = new Intent(this, TicketOrderSubmitActivity.class);
                intent.putExtra("selectDate", selectDate);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled or failed result returns before the upload widget or the superclass sees it.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (upLoadWidget != null) {
            upLoadWidget.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onMsg(EventBusMessage msg) {
        // Only messages whose type is 401 close this screen; all other types are ignored.
        if (msg.type == 401) {
            finish();
        }
    }
}
