/*
 * Shows member cards in a RecyclerView, one item per MemberCardInfoVo. The constructor works out a
 * card width from the screen width once. bindItemData then sizes each card, loads the round
 * avatar, and fills either an "empty card" layout with a buy button or a held-card layout with an
 * operation row. Every clickable view is tagged with its adapter position and shares the base
 * class's mOnClickListener, so the click handler must read the tag to find the item. The context
 * passed in must be an Activity.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;

/**
 * 会员中心-卡片栏列表适配器
 **/
public class MemberCenterAdapter extends BaseRecyclerAdapter<MemberCardInfoVo,MemberCenterAdapter.ViewHolder> implements PropertyKeys, IntentParam {

    /**
     * Screen width in pixels, read once in the constructor; later size changes are not picked up.
     */
    private float screenWidth;
    private int margin;
    private int width;
    /**
     * Scratch reference reused by every bind; it always points at the params of the holder being
     * bound.
     */
    private RecyclerView.LayoutParams lp;
    private Activity mActivity;


    public MemberCenterAdapter(Context context) {
        super(context);
        // Cast throws ClassCastException if the adapter is built with a non-Activity context.
        mActivity = (Activity) context;
        //获取屏幕宽度
        screenWidth = ScreenUtils.getWindowWidth(context);
        //获取dp转px
        margin = (int) ScreenUtils.dpToPx(context,15);
        // Card width leaves a 15dp gap on each side. Example: 1080px screen at density 3 gives
        // margin 45 and width 1080 - 90 = 990.
        width = (int)(screenWidth - margin * 2);



    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_member_center_card, parent, false);
        return new MemberCenterAdapter.ViewHolder(view);
    }

    @Override
    protected void bindItemData(ViewHolder holder, MemberCardInfoVo item) {
        //卡片设置
        if (itemList.size() <= 1){
            // With zero or one item, the card gets margins on both sides and sits centred. With
            // more items, only the left margin is set, and the right margin keeps whatever value
            // the params already have.
            lp = (RecyclerView.LayoutParams) holder.relLayout.getLayoutParams();
            lp.width = width;
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            holder.relLayout.setLayoutParams(lp);
        }else {
            lp = (RecyclerView.LayoutParams) holder.relLayout.getLayoutParams();
            lp.width = width;
            lp.leftMargin = margin;
            holder.relLayout.setLayoutParams(lp);
        }
        //头像设置
        if (!StringUtils.isEmpty(item.cardUrlPath)){
            // Glide loads the URL with a circle crop. The placeholder shows while loading and the
            // same drawable shows if the load fails.
            Glide.with(mContext)
                    .load(item.cardUrlPath)
                    .error(R.drawable.ic_member_card_user_head_logo)
                    .placeholder(R.drawable.ic_member_card_user_head_logo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.ivHead);
        }else {
            // A null or empty URL shows the default head image directly, with no request.
            holder.ivHead.setImageResource(R.drawable.ic_member_card_user_head_logo);
        }
        //基本数据填充
        //如果是空卡片
        if (item.isMemberCardEmpty){
            // An empty card shows the venue name and fixed text. The operation row turns
            // INVISIBLE, so it keeps its space, while the card number is GONE. The buy button
            // carries its position tag like the operation views.
            holder.tvName.setText(item.venueName);
            holder.tvDateLine.setText("全年畅玩全馆");
            holder.tvId.setText("");
            holder.linCardOperate.setVisibility(View.INVISIBLE);
            holder.tvCardEntityNo.setVisibility(View.GONE);
            holder.btnBuy.setVisibility(View.VISIBLE);
            holder.btnBuy.setOnClickListener(mOnClickListener);
            holder.btnBuy.setTag(holder.getAdapterPosition());
        }else {
            // A held card shows the holder's name, the masked ID, the end date and the physical
            // card number. It shows the operation row and hides the buy button.
            holder.tvName.setText(item.name);
            holder.tvId.setText(item.identityNumberDesensit);
            holder.tvDateLine.setText("有效期至："+item.validDateEnd);
            holder.tvCardEntityNo.setText("实体卡号"+item.memberCardNo);
            holder.tvCardEntityNo.setVisibility(View.VISIBLE);
            holder.linCardOperate.setVisibility(View.VISIBLE);
            holder.btnBuy.setVisibility(View.GONE);
        }

        // The five operation views are tagged and wired for both card states, even when the row is
        // invisible.
        holder.tvRecordQuery.setTag(holder.getAdapterPosition());
        holder.tvRecordQuery.setOnClickListener(mOnClickListener);

        holder.tvTheatreOrder.setTag(holder.getAdapterPosition());
        holder.tvTheatreOrder.setOnClickListener(mOnClickListener);

        holder.tvQrCode.setTag(holder.getAdapterPosition());
        holder.tvQrCode.setOnClickListener(mOnClickListener);

        holder.tvRenewal.setTag(holder.getAdapterPosition());
        holder.tvRenewal.setOnClickListener(mOnClickListener);

        holder.tvCardEntity.setTag(holder.getAdapterPosition());
        holder.tvCardEntity.setOnClickListener(mOnClickListener);

    }



    /**
     * Fields are package-visible so the binding class can assign them from outside.
     */
    public static class ViewHolder extends BaseRecyclerHolder{

        @BindView(R.id.rel)
        RelativeLayout relLayout;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_card_entity_no)
        TextView tvCardEntityNo;
        @BindView(R.id.tv_date_line)
        TextView tvDateLine;
        @BindView(R.id.btn_buy)
        Button btnBuy;
        @BindView(R.id.lin_card_operate)
        LinearLayout linCardOperate;
        @BindView(R.id.tv_member_record_query)
        TextView tvRecordQuery;
        @BindView(R.id.tv_member_theatre_order)
        TextView tvTheatreOrder;
        @BindView(R.id.tv_member_qr_code)
        TextView tvQrCode;
        @BindView(R.id.tv_member_renewal)
        TextView tvRenewal;
        @BindView(R.id.tv_member_card_entity)
        TextView tvCardEntity;



        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through MemberCenterAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,view);
        }
    }
}
