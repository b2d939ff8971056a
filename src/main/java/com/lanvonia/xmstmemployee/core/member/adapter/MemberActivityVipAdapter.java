/*
 * Shows VIP-only activities as cards with an image, a name and a validity range. Each card has an
 * operate view that opens MemberEventDetailActivity. For each row, bindItemData loads the image
 * through Glide, fills the texts, and sets a click listener that carries the item's id to the
 * detail screen.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.view.MemberEventDetailActivity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Filename:    MemberActivityVipAdapter
 * Dscription:  VIP专属活动
 */
public class MemberActivityVipAdapter extends BaseRecyclerAdapter<MemberActivityVo, MemberActivityVipAdapter.ViewHolder> implements PropertyKeys, IntentParam {
    private Intent intent;
    private Activity mActivity;

    public MemberActivityVipAdapter(Context mContext) {
        super(mContext);
        // The context must be an Activity because it is later used to start the detail screen; any
        // other Context fails here with a ClassCastException.
        this.mActivity = (Activity) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_member_activity_vip, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void bindItemData(ViewHolder holder, MemberActivityVo item) {
        // Rounds only the top corners, with radius 20 and no margin. The same drawable serves as
        // placeholder and error image, so a missing or failed image still fills the slot.
        Glide.with(mContext)
                .load(item.activityImage)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(R.drawable.ic_error_place_holder_margin_10_top)
                .error(R.drawable.ic_error_place_holder_margin_10_top)
                .into(holder.ivActivityPic);

        holder.tvActivityTitle.setText(item.activityName+"");
        // Joins validDateStart and validDateEnd with 至 between them; for example, start A and end
        // B give "A至B".
        holder.tvActivityTime.setText(item.validDateStart + "至" + item.validDateEnd);

        // Set on every bind, replacing the previous listener, so a recycled row opens the item it
        // currently shows. The lambda captures that item.
        holder.tvOperate.setOnClickListener(v -> {
            this.intent = new Intent(mActivity, MemberEventDetailActivity.class);
            // Passes the activity id under the key "id"; the receiving screen must read the same
            // key. The intent field is rebuilt on each click, so nothing carries over between
            // clicks.
            this.intent.putExtra("id",item.id);
            mActivity.startActivity(this.intent);
        });
    }

    public static class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.iv_activity_pic)
        ImageView ivActivityPic;
        @BindView(R.id.tv_activity_title)
        TextView tvActivityTitle;
        @BindView(R.id.tv_activity_time)
        TextView tvActivityTime;
        @BindView(R.id.tv_operate)
        TextView tvOperate;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
