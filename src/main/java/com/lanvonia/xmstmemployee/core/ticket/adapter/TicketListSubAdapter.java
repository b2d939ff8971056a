/*
 * Lists ticket types in a RecyclerView. Each row shows the name, a struck-through market price, a
 * bold price, a remark, a per-order limit and a quantity editor. setItems caps the visible rows at
 * two, and setExpand changes that count. bindItemData wires the minus and plus buttons and the
 * edit field, so each change of the typed number is written to the item's num and reported through
 * CallBack.ticketNumOperate. The buy-rule link builds rule sections with getTicketRuleList and
 * getMapToList and hands them to a popup.
 */
package com.lanvonia.xmstmemployee.core.ticket.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketRuleVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TicketListSubAdapter extends BaseRecyclerAdapter<TicketTypeInfoVo, TicketListSubAdapter.ViewHolder> implements PropertyKeys, IntentParam {
    private Activity mActivity;
    private Intent intent;
    /**
     * Number of rows to show: 0 means all items; otherwise getItemCount returns it whenever it
     * differs from the item count.
     */
    private int mCount;
    /**
     * Called on each change of a row's quantity text after the skipped first emission.
     */
    private CallBack mCallBack;

    public interface CallBack {
        void ticketNumOperate();
    }

    public TicketListSubAdapter(Context context, CallBack callBack) {
        super(context);
        // The cast requires an Activity; the buy-rule popup also needs that Activity to implement
        // DialogUtils.ZalroriaDialogInterface.
        mActivity = (Activity) context;
        this.mCallBack = callBack;
    }

    public void setItems(List<TicketTypeInfoVo> itemList) {
        // Five items give mCount 2, so two rows show until setExpand raises the count; one item
        // gives 1, and an empty list gives 0, which getItemCount treats as show all.
        if (itemList.size() >= 2) {
            mCount = 2;
        } else {
            mCount = itemList.size();
        }
        super.setItems(itemList);
    }

    @Override
    public TicketListSubAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_ticket_list_sub, viewGroup, false);
        return new TicketListSubAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {

        // With 5 items and mCount 2 this returns 2; after setExpand(5) the two counts match, so
        // the real size is returned.
        if (mCount != 0 && mCount != super.getItemCount()) {
            return mCount;
        } else {
            return super.getItemCount();
        }
    }

    /**
     * Sets the visible row count, then redraws the whole list so rows appear or vanish.
     */
    public void setExpand(int count) {
        this.mCount = count;
        getItemCount();
        notifyDataSetChanged();
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketTypeInfoVo item) {
        //在这绑定数据
        if (holder.getAdapterPosition() == getItemCount() - 1) {//列表中的最后一项不显示虚线
            holder.ivDotLine.setVisibility(View.GONE);
        } else {
            holder.ivDotLine.setVisibility(View.VISIBLE);
        }

        holder.tvTitle.setText(item.ticketTypeName);

        String originAmount = MoneyUtils.getMoneyRoundingModeString(item.marketPrice);
        String amount = MoneyUtils.getMoneyStringInSimple(item.price);
        setStrikeThroughSpan(holder.tvOriginAmount, originAmount, originAmount);
        setSpannableStr(holder.tvAmount, "¥" + amount, amount, 17);
        holder.tvDesc.setText(item.remark);

        // The limit is 999 when there is no order rule or quantityLimitType is 1. Otherwise it is
        // the smaller of the rule's limit and item.quantity: limit 5 with quantity 3 gives 3, and
        // limit 2 with quantity 3 gives 2.
        int limitNum = 999;
        if (item.ruleOrder == null || item.ruleOrder.quantityLimitType == 1) {
            limitNum = 999;
        } else {
            if (item.ruleOrder.quantityLimit > item.quantity) {
                limitNum = item.quantity;
            } else {
                limitNum = item.ruleOrder.quantityLimit;
            }
        }

        // A limit of 999 is shown as a bare number; any other limit is shown as a per-order limit
        // text.
        if (limitNum == 999) {
            holder.tvLimitNum.setText(limitNum + "");
        } else {
            holder.tvLimitNum.setText("每单限制" + limitNum + "张");
        }


        final int finalLimitNum = limitNum;
        // Holders are reused for other items, so the previous subscription is disposed; if it kept
        // running, it would go on writing into the item bound before.
        if (holder.numDisposable != null) {
            holder.numDisposable.dispose();
        }
        // textChanges emits the current text at once on subscribe; skip(1) drops that, so the
        // setText below is what first sets the buttons, sets item.num and fires the callback.
        holder.numDisposable = RxTextView.textChanges(holder.edtNum).skip(1).subscribe(charSequence -> {
            int temp = StringUtils.parseCount(charSequence);
            // Plus stays enabled only below the limit and minus only above zero; with limit 3,
            // typing 3 disables plus.
            holder.tvPlus.setEnabled(temp < finalLimitNum);
            holder.tvReduce.setEnabled(temp > 0);
            item.num = temp;
            mCallBack.ticketNumOperate();
        });

        // Must come after subscribing, so the restored selectedNum passes through the listener
        // above into item.num.
        holder.edtNum.setText(item.selectedNum + "");


        // Both buttons only set the text, and the change listener then updates item.num and calls
        // back; minus never goes below 0.
        holder.tvReduce.setOnClickListener((v) -> {
            int ticketNum = StringUtils.parseCount(holder.edtNum.getText());
            if (ticketNum <= 0) {
                holder.edtNum.setText("0");
            } else {
                holder.edtNum.setText((ticketNum - 1) + "");
            }
        });

        // Plus clamps at the limit: with limit 3 and text 3 it writes 3 again rather than 4.
        holder.tvPlus.setOnClickListener((v) -> {
            int ticketNum = StringUtils.parseCount(holder.edtNum.getText());
            if (ticketNum < finalLimitNum) {
                holder.edtNum.setText((ticketNum + 1) + "");
            } else {
                holder.edtNum.setText(finalLimitNum + "");
            }
        });

        holder.tvBuyRule.setOnClickListener((v) -> {
            // The cast throws on tap if the host activity does not implement this dialog
            // interface.
            PopupWindowUtils.ticketRule((DialogUtils.ZalroriaDialogInterface) mActivity, getTicketRuleList(item));

        });

    }


    /**
     * Bolds and resizes the first occurrence of targetStr; for "¥12.5" and "12.5" the span runs
     * from 1 to 5, leaving the currency sign plain.
     */
    private void setSpannableStr(TextView textView, String wholeName, String targetStr, int textSize) {

        int start = wholeName.indexOf(targetStr);
        int end = start + targetStr.length();
        SpannableStringUtils.getInstance(wholeName)
            .setTextStyle(start, end, Typeface.BOLD)
            .setTextSize(start, end, textSize)
            .setText(textView);
    }

    /**
     * The strike span always starts at 0 and covers the length of targetStr; the caller passes the
     * same string twice, so the whole text is struck through.
     */
    private void setStrikeThroughSpan(TextView textView, String wholeName, String targetStr) {
        int start = 0;
        int end = start + targetStr.length();
        SpannableStringUtils.getInstance(wholeName)
            .setStrikeThroughSpan(start, end)
            .setText(textView);
    }


    /**
     * Adds up to four sections in a fixed order (ruleOrderMap, ruleCollectMap, ruleVerifyMap,
     * ruleRefundMap), each only when its map is non-null and non-empty, so an item with no rules
     * yields an empty list.
     */
    public List<TicketRuleVo> getTicketRuleList(TicketTypeInfoVo typeInfoVo) {
        List<TicketRuleVo> list = new ArrayList<>();

        if (typeInfoVo.ruleOrderMap != null && typeInfoVo.ruleOrderMap.size() > 0) {
            TicketRuleVo ticketRuleVo = new TicketRuleVo();
            ticketRuleVo.title = "下单规则";
            ticketRuleVo.ruleMap = getMapToList(typeInfoVo.ruleOrderMap);
            list.add(ticketRuleVo);
        }

        if (typeInfoVo.ruleCollectMap != null && typeInfoVo.ruleCollectMap.size() > 0) {
            TicketRuleVo ticketRuleVo = new TicketRuleVo();
            ticketRuleVo.title = "取票规则";
            ticketRuleVo.ruleMap = getMapToList(typeInfoVo.ruleCollectMap);
            list.add(ticketRuleVo);
        }

        if (typeInfoVo.ruleVerifyMap != null && typeInfoVo.ruleVerifyMap.size() > 0) {
            TicketRuleVo ticketRuleVo = new TicketRuleVo();
            ticketRuleVo.title = "核验规则";
            ticketRuleVo.ruleMap = getMapToList(typeInfoVo.ruleVerifyMap);
            list.add(ticketRuleVo);
        }

        if (typeInfoVo.ruleRefundMap != null && typeInfoVo.ruleRefundMap.size() > 0) {
            TicketRuleVo ticketRuleVo = new TicketRuleVo();
            ticketRuleVo.title = "退款规则";
            ticketRuleVo.ruleMap = getMapToList(typeInfoVo.ruleRefundMap);
            list.add(ticketRuleVo);
        }
        return list;
    }


    /**
     * Makes one sub-entry per map entry, in the map's own iteration order; an empty map gives an
     * empty list, and a null map throws.
     */
    public List<TicketRuleVo.TicketRuleSubVo> getMapToList(Map<String, String> maps) {
        List<TicketRuleVo.TicketRuleSubVo> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            TicketRuleVo.TicketRuleSubVo subVo = new TicketRuleVo.TicketRuleSubVo();
            subVo.key = entry.getKey();
            subVo.value = entry.getValue();
            list.add(subVo);
        }

        return list;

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
        @BindView(R.id.rv_common_contacts)
        RecyclerView rvCommonContacts;
        @BindView(R.id.rv_contracts_selected)
        NonScrollRecyclerView rvContractsSelected;
        /**
         * Subscription to edtNum changes for the item currently bound; replaced on each bind.
         */
        Disposable numDisposable;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before any bindItemData call uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
