/*
 * Lists a member's activity reservations in a RecyclerView under one sticky header. bindItemData
 * fills each row's name, reservation date, time and verification time, and picks a status icon
 * from the item's state. getItemCount caps the rows at ten until showAll(true) is set. Every
 * position reports header id 0, so a single header inflated from the header layout stays above all
 * rows.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.StringUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;

/**
 * Filename:    MemberActivityReservationAdapter
 * Dscription:  我的预约记录列表
 */
public class MemberActivityReservationAdapter extends BaseRecyclerAdapter<MemberActivityVo.MemberCardInfoBean, MemberActivityReservationAdapter.ViewHolder> implements PropertyKeys, IntentParam, StickyRecyclerHeadersAdapter<MemberActivityReservationViewHolder> {
    private Intent intent;
    private Activity mActivity;
    private boolean isShowAll;
    public MemberActivityReservationAdapter(Context mContext) {
        super(mContext);
        // The context must be an Activity; any other Context fails here with a ClassCastException.
        this.mActivity = (Activity) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_member_activity_reservation, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only stores the flag. The RecyclerView picks up the new count the next time it asks
     * getItemCount, for example after a notify call on this adapter.
     */
    public void showAll(boolean isShowAll){
        this.isShowAll = isShowAll;
    }
    @Override
    public int getItemCount() {
        // Example: with 15 items the list shows 10 while isShowAll is false and all 15 once it is
        // true; with 7 items it shows 7 either way.
        if(itemList.size()>10){
          if(isShowAll){
              return itemList.size();
          }else{
              return 10;
          }
        }else{
            return itemList.size();
        }
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberActivityVo.MemberCardInfoBean item) {
        holder.tvName.setText(item.name+"");
        holder.tvReservationDate.setText(item.reservationDate+"");
        // An empty time is shown as empty text. The valid time below is cleared the same way, so a
        // recycled row never keeps the previous item's text.
        holder.tvReservationTime.setText(StringUtils.isEmpty(item.commodityMemberActivityTime)?"":item.commodityMemberActivityTime);
         if(!StringUtils.isEmpty(item.verifyTime)){
             holder.tvValidTime.setText(item.verifyTime + "");
         }else{
             holder.tvValidTime.setText("");
         }
        // State 2 shows the checked icon, 1 shows the unchecked icon, and any other value hides
        // the icon with INVISIBLE. INVISIBLE keeps the icon's space, so the row layout does not
        // shift.
        if(item.state ==2){
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.drawable.ic_activity_valid_status_checked);
        }else if(item.state ==1){
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.ivStatus.setImageResource(R.drawable.ic_activity_valid_status_unchecked);
        }else{
            holder.ivStatus.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public MemberActivityReservationViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Uses the inflater held by the base adapter. The header carries no per-position data,
        // since onBindHeaderViewHolder leaves it as inflated.
        return new MemberActivityReservationViewHolder(mInflater.inflate(R.layout.items_member_activity_reservation_header, parent, false));
    }

    @Override
    public long getHeaderId(int position) {
        // Returning the same id for every position groups all rows under one header.
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(MemberActivityReservationViewHolder holder, int position) {

    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills them in the constructor.
     */
    public static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_reservation_date)
        TextView tvReservationDate;
        @BindView(R.id.tv_reservation_time)
        TextView tvReservationTime;
        @BindView(R.id.tv_valid_time)
        TextView tvValidTime;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
