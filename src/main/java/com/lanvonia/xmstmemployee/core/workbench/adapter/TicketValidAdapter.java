/*
 * Binds ticket orders for verification, one expandable card per TicketOrderInfoVo. Each bind fills
 * the ticket texts and hides every title and value pair whose value is empty. It then enables the
 * verify button from item.isPass and a two-second pause after the last transaction, measured by
 * SigningUtils.getRealServiceTs(). Tapping tvOperatePosition flips item.isShowed and re-binds the
 * row, which expands a nested PositionValidInfoAdapter list built from item.transList. Because
 * expansion state lives on the item, it survives view recycling.
 */
package com.lanvonia.xmstmemployee.core.workbench.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.luqiaomodule.widget.NonScrollRecyclerView;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 核销
 */
public class TicketValidAdapter extends BaseRecyclerAdapter<TicketOrderInfoVo, TicketValidAdapter.ViewHolder> implements PropertyValues {
    /**
     * Holds only the value computed in the latest bindItemData call; it is overwritten for each
     * row.
     */
    private long canOperateTime;

    public TicketValidAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.items_ticket_info_valid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, TicketOrderInfoVo item) {
        // Every row's button shares mOnClickListener, so the position stored as the tag is the
        // only row-specific data the button carries.
        holder.tvValid.setTag(holder.getAdapterPosition());
        holder.tvValid.setOnClickListener(mOnClickListener);


        setTextStr(holder.tvTicketName, item.commodityTicketName);
        setTextStr(holder.tvTicketType, item.ticketTypeName);
        setTextStr(holder.tvOrderNo, item.ticketNo);
        setTextStr(holder.tvUserName, item.visitorName);
        setTextStr(holder.tvIdType, item.identityTypeName);
        setTextStr(holder.tvIdNo, item.visitorIdentity);

        // Each title is shown or hidden together with its value, so a missing visitor name leaves
        // neither a label nor a blank line. Identity type, identity number, show name and show
        // time follow the same rule.
        if (!StringUtils.isEmpty(item.visitorName)) {
            holder.tvUserNameTitle.setVisibility(View.VISIBLE);
            holder.tvUserName.setVisibility(View.VISIBLE);
        } else {
            holder.tvUserNameTitle.setVisibility(View.GONE);
            holder.tvUserName.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.identityTypeName)) {
            holder.tvIdTypeTitle.setVisibility(View.VISIBLE);
            holder.tvIdType.setVisibility(View.VISIBLE);
        } else {
            holder.tvIdTypeTitle.setVisibility(View.GONE);
            holder.tvIdType.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.visitorIdentity)) {
            holder.tvIdNoTitle.setVisibility(View.VISIBLE);
            holder.tvIdNo.setVisibility(View.VISIBLE);
        } else {
            holder.tvIdNoTitle.setVisibility(View.GONE);
            holder.tvIdNo.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.repertoireName)) {
            holder.tvTheaterTitle.setVisibility(View.VISIBLE);
            holder.tvTheater.setVisibility(View.VISIBLE);
        } else {
            holder.tvTheaterTitle.setVisibility(View.GONE);
            holder.tvTheater.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.startTime)) {
            holder.tvTheaterTimeTitle.setVisibility(View.VISIBLE);
            holder.tvTheaterTime.setVisibility(View.VISIBLE);
        } else {
            holder.tvTheaterTimeTitle.setVisibility(View.GONE);
            holder.tvTheaterTime.setVisibility(View.GONE);
        }

        setTextStr(holder.tvTheater, item.repertoireName);
        setTextStr(holder.tvTheaterTime, item.startTime);

        setTextStr(holder.tvPayType, item.distributionChannelName);

        holder.elPosition.setExpanded(item.isShowed);
        // The end-side arrow points up while the list is expanded and down otherwise. The zeros
        // leave the other sides without a drawable.
        holder.tvOperatePosition.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                0, item.isShowed ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, 0);

        // The 2000 offset pairs with the two-second timer below. For example, a lastTransTimeTs of
        // 10000 at server time 11000 gives 12000, so the row is still inside its pause.
        canOperateTime = item.lastTransTimeTs + 2000;
        if (canOperateTime > SigningUtils.getRealServiceTs()) {
            // Here canOperateTime is ahead of the clock, so the button is enabled only if the
            // clock passes it between reads; otherwise the button is disabled and the card is
            // drawn at 0.8 alpha.
            holder.tvValid.setEnabled((item.isPass && canOperateTime - SigningUtils.getRealServiceTs() < 0 ? true : false));
            holder.relLayout.setAlpha(item.isPass && canOperateTime - SigningUtils.getRealServiceTs() < 0 ? 1.0f : 0.8f);

            // After two seconds, the row is re-bound on the main thread. In the example above, a
            // re-bind at 13000 finds 12000 no longer ahead, so the else branch applies.
            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        // The position is looked up again because the list may have changed during
                        // the wait. A negative index means the item has left itemList, and no
                        // update is sent.
                        int position = itemList.indexOf(item);
                        if (position >= 0) {
                            notifyItemChanged(position);
                        }
                    });
        } else {
            // Outside the pause, isPass alone decides: the button is enabled at full opacity when
            // isPass is true, and disabled at 0.8 alpha when it is false.
            holder.tvValid.setEnabled(item.isPass);
            holder.relLayout.setAlpha(item.isPass ? 1.0f : 0.8f);
        }

        // The nested list is rebuilt when there are transactions and cleared otherwise. A new
        // adapter is attached on each such bind.
        if (item.transList != null && item.transList.size() > 0) {
            holder.rvPosition.setLayoutManager(new LinearLayoutManager(mContext));
            PositionValidInfoAdapter positionValidInfoAdapter = new PositionValidInfoAdapter(mContext);
            holder.rvPosition.setAdapter(positionValidInfoAdapter);
            positionValidInfoAdapter.setItems(item.transList);
        } else {
            holder.rvPosition.setAdapter(null);
        }

        // The position is read when the button is tapped, not when the row is bound, so the update
        // reaches the row's current place. The toggle is stored on item before the re-bind reads
        // it.
        holder.tvOperatePosition.setOnClickListener(v -> {
            item.isShowed = !item.isShowed;
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    /**
     * This follows the same rule as PositionValidInfoAdapter.setTextStr: an empty value writes an
     * empty string, so a recycled view drops its old text.
     */
    public void setTextStr(TextView tv, String str) {
        if (StringUtils.isEmpty(str)) {
            tv.setText("");
        } else {
            tv.setText(str);
        }
    }

    static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.rel_layout)
        public RelativeLayout relLayout;
        @BindView(R.id.tv_ticket_name)
        public TextView tvTicketName;
        @BindView(R.id.tv_ticket_type)
        public TextView tvTicketType;
        @BindView(R.id.tv_ticket_order_no)
        public TextView tvOrderNo;
        @BindView(R.id.tv_name_title)
        public TextView tvUserNameTitle;
        @BindView(R.id.tv_name)
        public TextView tvUserName;
        @BindView(R.id.tv_id_type_title)
        public TextView tvIdTypeTitle;
        @BindView(R.id.tv_id_type)
        public TextView tvIdType;
        @BindView(R.id.tv_id_no_title)
        public TextView tvIdNoTitle;
        @BindView(R.id.tv_id_no)
        public TextView tvIdNo;
        @BindView(R.id.tv_theater_title)
        public TextView tvTheaterTitle;
        @BindView(R.id.tv_theater)
        public TextView tvTheater;
        @BindView(R.id.tv_theater_time_title)
        public TextView tvTheaterTimeTitle;
        @BindView(R.id.tv_theater_time)
        public TextView tvTheaterTime;
        @BindView(R.id.tv_pay_type)
        public TextView tvPayType;
        @BindView(R.id.tv_valid)
        public TextView tvValid;
        @BindView(R.id.tv_operate_position)
        public TextView tvOperatePosition;
        @BindView(R.id.el_position)
        public ExpandableLayout elPosition;
        @BindView(R.id.rv_position)
        public NonScrollRecyclerView rvPosition;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
