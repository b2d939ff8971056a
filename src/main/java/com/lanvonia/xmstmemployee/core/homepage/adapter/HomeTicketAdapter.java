/*
 * Lists home-page ticket products in a RecyclerView, showing at most the first two items of the
 * base adapter's list. bindItemData fills a row from a HomePageTicketVo and loads the product
 * picture through one Glide request manager created with the adapter. It also hides the divider
 * under the last row shown. ButterKnife fills each row's view fields when its ViewHolder is built.
 */
package com.lanvonia.xmstmemployee.core.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.zalroria.utilsmodule.util.MoneyUtils;
import com.zalroria.utilsmodule.util.ScreenUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyKeys;
import com.lanvonia.xmstmemployee.core.homepage.entity.HomePageTicketVo;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页-票务商品
 */
public class HomeTicketAdapter extends BaseRecyclerAdapter<HomePageTicketVo, HomeTicketAdapter.ViewHolder> implements PropertyKeys, IntentParam {

    private RequestManager glide;
    /**
     * Corner radius in pixels for the ticket picture, converted from 10dp at construction; on a
     * screen with density 2 it is 20.
     */
    private int radius;

    public HomeTicketAdapter(Context mContext) {
        super(mContext);
        radius = ScreenUtils.dpToPxInt(mContext, 10);
        // One request manager serves all rows and is bound to the context passed in.
        glide = Glide.with(mContext);
    }

    @Override
    public int getItemCount() {

        //最多显示两项
        if (itemList.size() > 2) {
            return 2;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public HomeTicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_home_ticket, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void bindItemData(HomeTicketAdapter.ViewHolder holder, HomePageTicketVo data) {

        // Only a row with a ticket name fills in title, price, type and image. Otherwise title and
        // price are cleared, the default image is shown and the type label is hidden.
        if (!StringUtils.isEmpty(data.commodityTicketName)) {
            holder.tvTicketTitle.setText(data.commodityTicketName + "");
            holder.tvTicketPrice.setText(MoneyUtils.getMoneyRoundingModeString(data.windowPrice));
            // Appending "" turns a null ticketTypeName into the text "null".
            holder.tvTicketType.setText(data.ticketTypeName + "");

            //票务图标
            if (!StringUtils.isEmpty(data.pictures)) {
                // Rounds only the left corners, by radius pixels with no margin. The default
                // drawable covers both loading and failure.
                glide.load(data.pictures).error(R.drawable.ic_home_ticket_logo_default_left_corner_10).placeholder(R.drawable.ic_home_ticket_logo_default_left_corner_10)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.LEFT))).into(holder.ivTicket);
            } else {
                holder.ivTicket.setImageResource(R.drawable.ic_home_ticket_logo_default_left_corner_10);
            }

            //门票分类
            holder.tvTicketType.setVisibility(View.VISIBLE);
        } else {
            holder.tvTicketTitle.setText("");
            holder.tvTicketPrice.setText("");
            // Cancels any load still pending for this recycled row, so it cannot later replace the
            // default image set below.
            glide.clear(holder.ivTicket);
            holder.ivTicket.setImageResource(R.drawable.ic_home_ticket_logo_default_left_corner_10);
            holder.tvTicketType.setVisibility(View.GONE);
        }


        //线条
        if (holder.getAdapterPosition() == (getItemCount() - 1)) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

    }

    public static class ViewHolder extends BaseRecyclerHolder {

        @BindView(R.id.iv_ticket)
        ImageView ivTicket;
        @BindView(R.id.tv_ticket_title)
        TextView tvTicketTitle;
        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;
        @BindView(R.id.tv_ticket_type)
        TextView tvTicketType;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view, which must happen before bindItemData
            // uses them.
            ButterKnife.bind(this, view);
        }
    }

}
