/*
 * Builds and fills member-card pages for the bannerview library. The class is both the page holder
 * and its HolderCreator: getLayoutId names the item layout, and createViewHolder makes a fresh
 * holder sharing the same Activity. Each onBind looks up the item's views by id and sets click
 * listeners that open member screens with a "memberCardId" extra. It loads the round avatar and
 * fills either the empty-card or the held-card layout, like MemberCenterAdapter but without
 * position tags.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardBuyActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberCardRenewalActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberOperateRecordActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberQrCodeActivity;
import com.lanvonia.xmstmemployee.core.member.view.MemberTheaterOrderActivity;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * 会员中心卡片栏viewholder
 **/
public class MemberCenterCardInfoViewHolder implements ViewHolder<MemberCardInfoVo>, HolderCreator<MemberCenterCardInfoViewHolder> {

    private Context mContext;
    /**
     * One Intent field shared by every listener of every page. Each click overwrites it just
     * before startActivity.
     */
    private Intent intent;

    public MemberCenterCardInfoViewHolder(Activity activity) {
        mContext = activity;
    }

    @Override
    public void onBind(View itemView, MemberCardInfoVo item, int position, int size) {

        RelativeLayout rel = itemView.findViewById(R.id.rel);
        ImageView ivHead = itemView.findViewById(R.id.iv_head);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        TextView tvId = itemView.findViewById(R.id.tv_id);
        TextView tvCardEntityNo = itemView.findViewById(R.id.tv_card_entity_no);
        TextView tvDateLine = itemView.findViewById(R.id.tv_date_line);
        Button btnBuy = itemView.findViewById(R.id.btn_buy);
        LinearLayout linCardOperate = itemView.findViewById(R.id.lin_card_operate);


        // Buy opens the purchase screen without extras. Its listener is set for held cards too,
        // where the button is GONE.
        itemView.findViewById(R.id.btn_buy).setOnClickListener(v -> {
            //跳转购卡页
            mContext.startActivity(new Intent(mContext,MemberCardBuyActivity.class));
        });
        // Each lambda captures this bind's item, so it sends the memberCardId of the card shown
        // when the click happens.
        itemView.findViewById(R.id.tv_member_record_query).setOnClickListener(v->{
            intent = new Intent(mContext,MemberOperateRecordActivity.class);
            intent.putExtra("memberCardId",item.memberCardId);
            mContext.startActivity(intent);
        });
        itemView.findViewById(R.id.tv_member_theatre_order).setOnClickListener(v -> {
            intent = new Intent(mContext,MemberTheaterOrderActivity.class);
            intent.putExtra("memberCardId",item.memberCardId);
            mContext.startActivity(intent);
        });
        itemView.findViewById(R.id.tv_member_qr_code).setOnClickListener(v -> {
            intent = new Intent(mContext, MemberQrCodeActivity.class);
            intent.putExtra("memberCardId",item.memberCardId);
            mContext.startActivity(intent);
        });
        itemView.findViewById(R.id.tv_member_renewal).setOnClickListener(v -> {
            intent = new Intent(mContext,MemberCardRenewalActivity.class);
            intent.putExtra("memberCardId",item.memberCardId);
            mContext.startActivity(intent);
        });
        itemView.findViewById(R.id.tv_member_card_entity).setOnClickListener(v->{
            //实体卡，暂无操作
        });
        //图片头像设置
        if (!StringUtils.isEmpty(item.cardUrlPath)){
            // Circle-cropped avatar with the same drawable as placeholder and on error; a null or
            // empty URL uses that drawable directly.
            Glide.with(mContext)
                    .load(item.cardUrlPath)
                    .error(R.drawable.ic_member_card_user_head_logo)
                    .placeholder(R.drawable.ic_member_card_user_head_logo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivHead);
        }else {
            ivHead.setImageResource(R.drawable.ic_member_card_user_head_logo);
        }

        //基本数据填充
        //如果是空卡片
        if (item.isMemberCardEmpty){
            // The empty card hides the operation row (INVISIBLE keeps its space) and the card
            // number (GONE) and shows the buy button.
            tvName.setText(item.venueName);
            tvDateLine.setText("全年畅玩全馆");
            tvId.setText("");
            linCardOperate.setVisibility(View.INVISIBLE);
            tvCardEntityNo.setVisibility(View.GONE);
            btnBuy.setVisibility(View.VISIBLE);
        }else {
            tvName.setText(item.name);
            tvId.setText(item.identityNumberDesensit);
            tvDateLine.setText("有效期至："+item.validDateEnd);
            // Label adds ": " after the prefix, unlike the RecyclerView adapter's text.
            tvCardEntityNo.setText("实体卡号: "+item.memberCardNo);
            tvCardEntityNo.setVisibility(View.VISIBLE);
            linCardOperate.setVisibility(View.VISIBLE);
            btnBuy.setVisibility(View.GONE);
        }

    }

    @Override
    public MemberCenterCardInfoViewHolder createViewHolder() {
        // Cast back to Activity to reuse the constructor; it holds because the constructor only
        // accepts an Activity.
        return new MemberCenterCardInfoViewHolder((Activity) mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.items_member_center_card;
    }
}
