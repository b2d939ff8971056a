/*
 * Binds each ticket-type row of an order form: it shows name, struck-through market price, bold
 * price and remark, and lets the user set a count from 0 to 5 and pick a repertoire, then a
 * session. The count text in edtNum is what gets stored. The minus and plus buttons only rewrite
 * that text, and a text-change subscription copies it into item.num, resizes the contact selection
 * through ContactsOperateWidget and calls CallBack.ticketNumOperate. The repertoire picker writes
 * theaterRepertoireId and theaterTimes onto the item, and the session picker reads them. Upload
 * requests from the contact widget are forwarded to CallBack.handleUpload.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.luqiaomodule.util.ToastUtils;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.ticket.entity.TheaterInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;
import com.lanvonia.xmstmemployee.core.ticket.view.widget.ContactsOperateWidget;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @describe 门票下单子项 适配器
 */

public class TicketOrderSubAdapter extends BaseRecyclerAdapter<TicketTypeInfoVo, TicketOrderSubAdapter.ViewHolder> implements PropertyKeys, IntentParam {
    private Intent intent;
    /**
     * Context cast to Activity in the constructor; bindItemData casts it further to BaseActivity,
     * so any other context fails with ClassCastException.
     */
    private Activity mActivity;
    private CallBack mCallBack;
    /**
     * Host hooks: handleUpload receives the contact widget's upload requests, and ticketNumOperate
     * is called after every stored count change.
     */
    public interface CallBack {
        void handleUpload(BaseUploadImgWidget upLoadWidget);
        void ticketNumOperate();
    }

    public TicketOrderSubAdapter(Context mContext, CallBack callBack) {
        super(mContext);
        mActivity = (Activity) mContext;
        mCallBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the parent's layout params;
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_ticket_list_sub, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketTypeInfoVo item) {
        // A new widget is created on every bind for this holder's two lists. The count
        // subscription below captures it, so it is the instance resized when the count changes.
        ContactsOperateWidget contactsOperateWidget = new ContactsOperateWidget
                ((BaseActivity)mActivity, holder.rvCommonContacts, holder.rvContractsSelected, new ContactsOperateWidget.CallBack() {
            @Override
            public void handleUpload(BaseUploadImgWidget upLoadWidget) {
                mCallBack.handleUpload(upLoadWidget);
            }
        });
        // Sizes the contact selection to the current count before any edit.
        contactsOperateWidget.setSelectedList(item.selectedContactsList,item.num);

        // Hides the dotted divider only on the last row.
        if(holder.getAdapterPosition()==getItemCount()-1){
            holder.ivDotLine.setVisibility(View.GONE);
        }else {
            holder.ivDotLine.setVisibility(View.VISIBLE);
        }
        holder.linOrder.setVisibility(View.VISIBLE);
        holder.tvTitle.setText(item.ticketTypeName);
        String originAmountStr = MoneyUtils.getMoneyRoundingModeString(item.marketPrice);
        String amountStr = MoneyUtils.getMoneyStringInSimple(item.price);
        setStrikeThroughSpan(holder.tvOriginAmount,originAmountStr,originAmountStr);
        // Only the digits are bolded and set to size 17, not the "¥". For example, "¥88" spans
        // indexes 1 to 3.
        setSpannableStr(holder.tvAmount,"¥"+amountStr,amountStr,17);
        holder.tvDesc.setText(item.remark);
        // Fixed limit text of 5, matching the caps enforced by the count handlers below.
        holder.tvLimitNum.setText(5+"");
        // Built from item.num at bind time. With num 2, the "需填2位" prefix is the part colored by
        // setTakeNumStr.
        String s = "需填" + item.num + "位";
        String takeNumStr = s+",用于入园身份验证";
        setTakeNumStr(holder.tvTakeNum,takeNumStr,s);
        // Holders are recycled. Without this, the old subscription would keep writing into the
        // previous item and call ticketNumOperate again.
        if (holder.numDisposable != null) {
            holder.numDisposable.dispose();
        }
        holder.edtNum.setText(item.num+"");
        // skip(1) drops the value textChanges emits on subscribe, so binding alone neither
        // rewrites item.num nor calls ticketNumOperate. A typed count above 5 is set back to 5;
        // later edits keep the buttons within 0..5, store the count, resize the contact list and
        // notify the host.
        holder.numDisposable = RxTextView.textChanges(holder.edtNum)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s1 -> {
                    int num = StringUtils.parseCount(s1);
                    // Rewriting the text fires another change. For example, typing 8 sets "5", and
                    // the next emission then disables plus and stores 5.
                    if (num > 5) {
                        holder.edtNum.setText(5 + "");
                        return;
                    }
                    // Plus is disabled at 5 and minus at 0, so the buttons cannot leave 0..5.
                    holder.tvPlus.setEnabled(num <5);
                    holder.tvReduce.setEnabled(num >0);
                    item.num = num;
                    contactsOperateWidget.setSelectedList(item.selectedContactsList,item.num);
                    mCallBack.ticketNumOperate();
                });

        // Minus only edits the text; the subscription stores it. For example, 3 becomes "2", and 0
        // or less is written as "0".
        holder.tvReduce.setOnClickListener(v -> {
            int num = StringUtils.parseCount(holder.edtNum.getText());
            if(num<=0){
                holder.edtNum.setText("0");
            }else {
                holder.edtNum.setText((num-1)+"");
            }
        });
        // Plus turns 4 into "5", and any value of 5 or more is written as "5".
        holder.tvPlus.setOnClickListener(v -> {
            int num = StringUtils.parseCount(holder.edtNum.getText());
            if(num<5){
                holder.edtNum.setText((num+1)+"");
            }else {
                holder.edtNum.setText(5+"");
            }
        });

        // The click goes to mOnClickListener, with the row's adapter position kept as the view's
        // tag.
        holder.tvBuyRule.setTag(holder.getAdapterPosition());
        holder.tvBuyRule.setOnClickListener(mOnClickListener);

        holder.tvTheaterTitle.setOnClickListener(v -> setTheaterPickers(item,holder.tvTheaterTitle));
        // Sessions come from the chosen repertoire, so this shows a toast instead of a picker
        // until theaterRepertoireId is set.
        holder.tvTheaterTime.setOnClickListener(v -> {
            if(!StringUtils.isEmpty(item.theaterRepertoireId)){
                setTheaterTimePickers(item,holder.tvTheaterTime);
            }else {
                ToastUtils.showText(mActivity,"请先选择剧目");
            }
        });
    }

    /**
     * Colors the first occurrence of s in takeNumStr. Here s is always the leading part, so the
     * span starts at 0.
     */
    private void setTakeNumStr(TextView textView, String takeNumStr, String s) {
        int startIndex =takeNumStr.indexOf(s);
        int endIndex = startIndex+s.length();
        SpannableStringUtils.getInstance(takeNumStr)
                .setForegroundColor(startIndex,endIndex, Color.parseColor("#EF6D38"))
                .setText(textView);
    }

    /**
     * Bolds and resizes the first occurrence of s within aStr.
     */
    private void setSpannableStr(TextView textView, String aStr, String s, int textSize) {
        int startIndex =aStr.indexOf(s);
        int endIndex = startIndex+s.length();
        SpannableStringUtils.getInstance(aStr)
                .setTextStyle(startIndex,endIndex, Typeface.BOLD)
                .setTextSize(startIndex,endIndex, textSize)
                .setText(textView);
    }

    /**
     * Strikes through aStr from 0 to the length of s; the caller passes the same string twice, so
     * the whole text is struck.
     */
    private void setStrikeThroughSpan(TextView textView, String aStr,String s) {
        int startIndex = 0;
        int endIndex = startIndex+s.length();
        SpannableStringUtils.getInstance(aStr)
                .setStrikeThroughSpan(startIndex,endIndex)
                .setText(textView);
    }

    /**
     * Builds the picker every time, but shows it only when the item has sessions. Each session's
     * title is rewritten as "startTime-endTime" before setPicker.
     */
    private void setTheaterTimePickers(TicketTypeInfoVo item,TextView textView ) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes item.theaterTimes, the same list handed to setPicker. The
                // chosen session's theaterCalendarId and title are written to the item and the
                // label.
                TheaterInfoVo.TheaterTimesBean theaterTimesBean = item.theaterTimes.get(options1);
                if (theaterTimesBean != null) {
                    item.theaterCalendarId = theaterTimesBean.theaterCalendarId;
                    textView.setText(theaterTimesBean.title+"");
                }
            }
        });
        builder.setTitleText("选择剧目场次");
        builder.setCancelText("取消");
        builder.setSubmitText("确定");

        OptionsPickerView pvOptions = builder.build();
        if(item.theaterTimes!=null && item.theaterTimes.size()>0){
            for (TheaterInfoVo.TheaterTimesBean theaterTimesBean : item.theaterTimes) {
                theaterTimesBean.title = theaterTimesBean.startTime+"-"+theaterTimesBean.endTime;
            }
            pvOptions.setPicker(item.theaterTimes);
            pvOptions.show();
        }
    }

    /**
     * Loads the repertoires for item.commodityTicketId from TicketRepository and shows them only
     * if the list is non-empty. A selection replaces the item's repertoire id and session list, so
     * the next session picker offers the new sessions.
     */
    private void setTheaterPickers(TicketTypeInfoVo item,TextView textView ) {
        List<TheaterInfoVo> tempList = TicketRepository.getInstances().getTheaterRepository(item.commodityTicketId);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes tempList, the same list handed to setPicker.
                TheaterInfoVo theaterInfoVo = tempList.get(options1);
                if (theaterInfoVo != null) {
                    item.theaterRepertoireId =theaterInfoVo.theaterRepertoireId;
                    item.theaterTimes = theaterInfoVo.theaterTimes;
                    textView.setText(theaterInfoVo.repertoireName);
                }
            }
        });
        builder.setTitleText("选择剧目");
        builder.setCancelText("取消");
        builder.setSubmitText("确定");

        OptionsPickerView pvOptions = builder.build();
        if(tempList!=null && tempList.size()>0){
            pvOptions.setPicker(tempList);
            pvOptions.show();
        }
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount_origin)
        TextView tvOriginAmount;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_buy_rule)
        TextView tvBuyRule;
        @BindView(R.id.tv_num_limit)
        TextView tvLimitNum;
        @BindView(R.id.tv_reduce)
        TextView tvReduce;
        @BindView(R.id.tv_plus)
        TextView tvPlus;
        @BindView(R.id.edt_num)
        EditText edtNum;
        @BindView(R.id.iv_dot_line)
        ImageView ivDotLine;
        @BindView(R.id.lin_order)
        LinearLayout linOrder;
        @BindView(R.id.tv_ticket_theater_title)
        TextView tvTheaterTitle;
        @BindView(R.id.tv_ticket_theater_time)
        TextView tvTheaterTime;
        @BindView(R.id.tv_take_num)
        TextView tvTakeNum;
        @BindView(R.id.rv_common_contacts)
        RecyclerView rvCommonContacts;
        @BindView(R.id.rv_contracts_selected)
        NonScrollRecyclerView rvContractsSelected;
        /**
         * Count-text subscription of the current bind, kept here so the next bind of this holder
         * can dispose it.
         */
        Disposable numDisposable;


        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated ViewHolder binding.
            ButterKnife.bind(this, view);
        }
    }
}
